/*
 * Glide request builder whose chaining calls return MaxSeriesRequestBuilder instead of the base
 * RequestBuilder. Each overridden base method forwards to a typed method, which calls the
 * superclass version and casts the result, so callers holding either type reach the same logic.
 * The disk-cache and crop setters also replace the builder's options with a
 * MaxSeriesRequestOptions, copying the current settings first, and store the result back in
 * requestOptions.
 */
package com.pelvenor.maxserie.support.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

public class MaxSeriesRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    MaxSeriesRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * The base-typed overrides only forward to the typed methods below. The typed methods call
     * super directly, so the two never recurse into each other.
     */
    @Override
    public RequestBuilder listener(RequestListener requestListener) {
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

    public RequestBuilder cloneAsRequestBuilder() {
        return this.cloneBuilder();
    }

    /**
     * The cast holds only if the base method returns an object of this builder's runtime class;
     * any other result throws ClassCastException.
     */
    public  MaxSeriesRequestBuilder<TranscodeType> applyListener(RequestListener<TranscodeType> requestListener)  {
        return (MaxSeriesRequestBuilder<TranscodeType>)super.listener(requestListener);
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
        // Reuses the mutable options when they are already MaxSeriesRequestOptions. Otherwise it
        // builds a new instance and copies the current requestOptions into it with applyBase, so
        // no earlier setting is lost before the disk cache strategy is applied.
        this.requestOptions = (this.getMutableOptions() instanceof MaxSeriesRequestOptions ? (MaxSeriesRequestOptions)this.getMutableOptions() : (new MaxSeriesRequestOptions()).applyBase(this.requestOptions)).applyDiskCache(strategy);
        return this;
    }

    public  MaxSeriesRequestBuilder<TranscodeType> applyCenterCrop()  {
        // Same options swap as setDiskCacheStrategy, then center-crop is added to the result.
        this.requestOptions = (this.getMutableOptions() instanceof MaxSeriesRequestOptions ? (MaxSeriesRequestOptions)this.getMutableOptions() : (new MaxSeriesRequestOptions()).applyBase(this.requestOptions)).typedCenterCrop();
        return this;
    }

    public  MaxSeriesRequestBuilder<TranscodeType> applyFitCenter()  {
        // Same options swap as setDiskCacheStrategy, then fit-center is added to the result.
        this.requestOptions = (this.getMutableOptions() instanceof MaxSeriesRequestOptions ? (MaxSeriesRequestOptions)this.getMutableOptions() : (new MaxSeriesRequestOptions()).applyBase(this.requestOptions)).typedFitCenter();
        return this;
    }

    @Override
    public RequestBuilder clone() {
        return this.cloneBuilder();
    }

    public  MaxSeriesRequestBuilder<TranscodeType> cloneBuilder()  {
        return (MaxSeriesRequestBuilder<TranscodeType>)super.clone();
    }
}
