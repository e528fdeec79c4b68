package com.pelvenor.maxserie.support.glide;

import android.content.Context;

import com.pelvenor.maxserie.support.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

public class MaxSeriesRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    MaxSeriesRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public RequestBuilder a(RequestListener requestListener) {
        return this.applyListener(requestListener);
    }

    @Override
    public RequestBuilder apply(RequestOptions requestOptions) {
        return this.applyOptions(requestOptions);
    }

    @Override
    public RequestBuilder load(Object model) {
        return this.loadModel(model);
    }

    @Override
    public RequestBuilder load(String string) {
        return this.loadString(string);
    }

    @Override
    public RequestBuilder b() {
        return this.cloneBuilder();
    }

    public  MaxSeriesRequestBuilder<TranscodeType> applyListener(RequestListener<TranscodeType> requestListener)  {
        return (MaxSeriesRequestBuilder<TranscodeType>)super.a(requestListener);
    }

    public  MaxSeriesRequestBuilder<TranscodeType> applyOptions(RequestOptions options)  {
        return (MaxSeriesRequestBuilder<TranscodeType>)super.apply(options);
    }

    public  MaxSeriesRequestBuilder<TranscodeType> loadModel(Object model)  {
        return (MaxSeriesRequestBuilder<TranscodeType>)super.load(model);
    }

    public  MaxSeriesRequestBuilder<TranscodeType> loadString(String string)  {
        return (MaxSeriesRequestBuilder<TranscodeType>)super.load(string);
    }

    public  MaxSeriesRequestBuilder<TranscodeType> setDiskCacheStrategy(DiskCacheStrategy strategy)  {
        this.b = (this.a() instanceof MaxSeriesRequestOptions ? (MaxSeriesRequestOptions)this.a() : (new MaxSeriesRequestOptions()).applyBase(this.b)).applyDiskCache(strategy);
        return this;
    }

    public  MaxSeriesRequestBuilder<TranscodeType> applyCenterCrop()  {
        this.b = (this.a() instanceof MaxSeriesRequestOptions ? (MaxSeriesRequestOptions)this.a() : (new MaxSeriesRequestOptions()).applyBase(this.b)).typedE();
        return this;
    }

    public  MaxSeriesRequestBuilder<TranscodeType> applyFitCenter()  {
        this.b = (this.a() instanceof MaxSeriesRequestOptions ? (MaxSeriesRequestOptions)this.a() : (new MaxSeriesRequestOptions()).applyBase(this.b)).typedH();
        return this;
    }

    @Override
    public Object clone() {
        return this.cloneBuilder();
    }

    public  MaxSeriesRequestBuilder<TranscodeType> cloneBuilder()  {
        return (MaxSeriesRequestBuilder<TranscodeType>)super.b();
    }
}
