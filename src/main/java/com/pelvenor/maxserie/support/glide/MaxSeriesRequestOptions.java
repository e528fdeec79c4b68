package com.pelvenor.maxserie.support.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class MaxSeriesRequestOptions extends RequestOptions implements Cloneable {
    public final MaxSeriesRequestOptions cloneTyped() {
        return (MaxSeriesRequestOptions)super.clone();
    }

    public final MaxSeriesRequestOptions typedD() {
        return (MaxSeriesRequestOptions)super.optionalCenterCrop();
    }

    public final MaxSeriesRequestOptions typedE() {
        return (MaxSeriesRequestOptions)super.centerCrop();
    }

    public final MaxSeriesRequestOptions typedF() {
        return (MaxSeriesRequestOptions)super.optionalFitCenter();
    }

    public final MaxSeriesRequestOptions typedG() {
        return (MaxSeriesRequestOptions)super.optionalCenterInside();
    }

    public final MaxSeriesRequestOptions typedH() {
        return (MaxSeriesRequestOptions)super.fitCenter();
    }

    public final MaxSeriesRequestOptions typedI() {
        return (MaxSeriesRequestOptions)super.centerInside();
    }

    public final MaxSeriesRequestOptions typedJ() {
        return (MaxSeriesRequestOptions)super.circleCrop();
    }

    public RequestOptions a() {
        return this.cloneTyped();
    }

    @Override
    public RequestOptions sizeMultiplier(float sizeMultiplier) {
        return this.applyFloat(sizeMultiplier);
    }

    @Override
    public RequestOptions override(int width, int height) {
        return this.applyOverrideSize(width, height);
    }

    @Override
    public RequestOptions format(DecodeFormat decodeFormat) {
        return this.applyDecodeFormat(decodeFormat);
    }

    @Override
    public RequestOptions downsample(DownsampleStrategy sizeReductionStrategy) {
        return this.applyDownsample(sizeReductionStrategy);
    }

    @Override
    public RequestOptions set(Option option, Object value) {
        return this.applyOption(option, value);
    }

    @Override
    public RequestOptions transform(Transformation transformation) {
        return this.applyTransform(transformation);
    }

    @Override
    public RequestOptions apply(RequestOptions toClone) {
        return this.applyBase(toClone);
    }

    @Override
    public RequestOptions priority(Priority engine) {
        return this.applyRequest(engine);
    }

    @Override
    public RequestOptions skipMemoryCache(boolean flag) {
        return this.applyCacheable(flag);
    }

    @Override
    public RequestOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return this.applyDiskCache(diskCacheStrategy);
    }

    @Override
    public RequestOptions signature(Key resourceDecoder) {
        return this.applyDecoder(resourceDecoder);
    }

    @Override
    public RequestOptions decode(Class resourceClass) {
        return this.applyResourceClass(resourceClass);
    }

    @Override
    public RequestOptions onlyRetrieveFromCache(boolean flag) {
        return this.applyOnlyFromCache(flag);
    }

    public final  MaxSeriesRequestOptions applyFloat( float sizeMultiplier)  {
        return (MaxSeriesRequestOptions)super.sizeMultiplier(sizeMultiplier);
    }

    public final  MaxSeriesRequestOptions applyOverrideSize( int width, int height)  {
        return (MaxSeriesRequestOptions)super.override(width, height);
    }

    public final  MaxSeriesRequestOptions applyDecodeFormat(DecodeFormat decodeFormat)  {
        return (MaxSeriesRequestOptions)super.format(decodeFormat);
    }

    public final  MaxSeriesRequestOptions applyDownsample(DownsampleStrategy sizeReductionStrategy)  {
        return (MaxSeriesRequestOptions)super.downsample(sizeReductionStrategy);
    }

    public final <T>  MaxSeriesRequestOptions applyOption(Option<T> option, T value)  {
        return (MaxSeriesRequestOptions)super.set(option, value);
    }

    public final  MaxSeriesRequestOptions applyTransform(Transformation<Bitmap> transformation)  {
        return (MaxSeriesRequestOptions)super.transform(transformation);
    }

    public final  MaxSeriesRequestOptions applyBase(RequestOptions toClone)  {
        return (MaxSeriesRequestOptions)super.apply(toClone);
    }

    public final  MaxSeriesRequestOptions applyRequest(Priority engine)  {
        return (MaxSeriesRequestOptions)super.priority(engine);
    }

    public final  MaxSeriesRequestOptions applyDiskCache(DiskCacheStrategy diskCacheStrategy)  {
        return (MaxSeriesRequestOptions)super.diskCacheStrategy(diskCacheStrategy);
    }

    public final  MaxSeriesRequestOptions applyDecoder(Key resourceDecoder)  {
        return (MaxSeriesRequestOptions)super.signature(resourceDecoder);
    }

    public final  MaxSeriesRequestOptions applyResourceClass(Class<?> resourceClass)  {
        return (MaxSeriesRequestOptions)super.decode(resourceClass);
    }

    public final  MaxSeriesRequestOptions applyCacheable( boolean cacheable)  {
        return (MaxSeriesRequestOptions)super.skipMemoryCache(cacheable);
    }

    @Override
    public RequestOptions clone() {
        return this.cloneTyped();
    }

    @Override
    public RequestOptions optionalCenterCrop() {
        return this.typedD();
    }

    public final  MaxSeriesRequestOptions applyOnlyFromCache( boolean onlyFromCache)  {
        return (MaxSeriesRequestOptions)super.onlyRetrieveFromCache(onlyFromCache);
    }

    @Override
    public RequestOptions centerCrop() {
        return this.typedE();
    }

    @Override
    public RequestOptions optionalFitCenter() {
        return this.typedF();
    }

    @Override
    public RequestOptions optionalCenterInside() {
        return this.typedG();
    }

    @Override
    public RequestOptions fitCenter() {
        return this.typedH();
    }

    @Override
    public RequestOptions centerInside() {
        return this.typedI();
    }

    @Override
    public RequestOptions circleCrop() {
        return this.typedJ();
    }
}
