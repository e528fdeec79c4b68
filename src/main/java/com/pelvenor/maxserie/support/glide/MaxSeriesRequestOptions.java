/*
 * Request options whose setters and transformations return MaxSeriesRequestOptions, so chained
 * calls keep the subclass type. Each base method is overridden to forward to a final typed method,
 * and that typed method calls the superclass implementation and casts what it returns. Callers
 * that only know RequestOptions therefore reach the same code as callers using the typed names.
 * The casts hold only while the base methods return this object or a copy of the same runtime
 * class; any other result throws ClassCastException.
 */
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
    /**
     * Copy of these options. The typed cast depends on the base clone keeping the runtime class.
     */
    public final MaxSeriesRequestOptions cloneTyped() {
        return (MaxSeriesRequestOptions)super.clone();
    }

    /**
     * Each transformation method here calls the base method of the matching name and only narrows
     * its return type.
     */
    public final MaxSeriesRequestOptions typedOptionalCenterCrop() {
        return (MaxSeriesRequestOptions)super.optionalCenterCrop();
    }

    public final MaxSeriesRequestOptions typedCenterCrop() {
        return (MaxSeriesRequestOptions)super.centerCrop();
    }

    public final MaxSeriesRequestOptions typedOptionalFitCenter() {
        return (MaxSeriesRequestOptions)super.optionalFitCenter();
    }

    public final MaxSeriesRequestOptions typedOptionalCenterInside() {
        return (MaxSeriesRequestOptions)super.optionalCenterInside();
    }

    public final MaxSeriesRequestOptions typedFitCenter() {
        return (MaxSeriesRequestOptions)super.fitCenter();
    }

    public final MaxSeriesRequestOptions typedCenterInside() {
        return (MaxSeriesRequestOptions)super.centerInside();
    }

    public final MaxSeriesRequestOptions typedCircleCrop() {
        return (MaxSeriesRequestOptions)super.circleCrop();
    }

    /**
     * Alias of cloneTyped that returns the copy as the base type.
     */
    public RequestOptions cloneAsRequestOptions() {
        return this.cloneTyped();
    }

    @Override
    public RequestOptions sizeMultiplier(float sizeMultiplier) {
        return this.applySizeMultiplier(sizeMultiplier);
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
        // Merges toClone's settings into this instance, not the reverse. MaxSeriesRequestManager
        // and MaxSeriesRequestBuilder call it on a new empty instance to turn plain options into
        // typed ones.
        return this.applyBase(toClone);
    }

    @Override
    public RequestOptions priority(Priority priority) {
        return this.applyPriority(priority);
    }

    @Override
    public RequestOptions skipMemoryCache(boolean flag) {
        return this.applySkipMemoryCache(flag);
    }

    @Override
    public RequestOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return this.applyDiskCache(diskCacheStrategy);
    }

    @Override
    public RequestOptions signature(Key signature) {
        return this.applySignature(signature);
    }

    @Override
    public RequestOptions decode(Class resourceClass) {
        return this.applyResourceClass(resourceClass);
    }

    @Override
    public RequestOptions onlyRetrieveFromCache(boolean flag) {
        return this.applyOnlyFromCache(flag);
    }

    /**
     * The typed setters below make the actual calls to the base class; each returns the superclass
     * result cast to this type.
     */
    public final  MaxSeriesRequestOptions applySizeMultiplier( float sizeMultiplier)  {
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

    /**
     * The generic form ties option and value to the same type T at compile time for typed callers.
     */
    public final <T>  MaxSeriesRequestOptions applyOption(Option<T> option, T value)  {
        return (MaxSeriesRequestOptions)super.set(option, value);
    }

    /**
     * Accepts only Bitmap transformations, while the raw transform override passes any
     * Transformation to it.
     */
    public final  MaxSeriesRequestOptions applyTransform(Transformation<Bitmap> transformation)  {
        return (MaxSeriesRequestOptions)super.transform(transformation);
    }

    public final  MaxSeriesRequestOptions applyBase(RequestOptions toClone)  {
        return (MaxSeriesRequestOptions)super.apply(toClone);
    }

    public final  MaxSeriesRequestOptions applyPriority(Priority priority)  {
        return (MaxSeriesRequestOptions)super.priority(priority);
    }

    public final  MaxSeriesRequestOptions applyDiskCache(DiskCacheStrategy diskCacheStrategy)  {
        return (MaxSeriesRequestOptions)super.diskCacheStrategy(diskCacheStrategy);
    }

    public final  MaxSeriesRequestOptions applySignature(Key signature)  {
        return (MaxSeriesRequestOptions)super.signature(signature);
    }

    public final  MaxSeriesRequestOptions applyResourceClass(Class<?> resourceClass)  {
        return (MaxSeriesRequestOptions)super.decode(resourceClass);
    }

    public final  MaxSeriesRequestOptions applySkipMemoryCache( boolean skip)  {
        return (MaxSeriesRequestOptions)super.skipMemoryCache(skip);
    }

    @Override
    public RequestOptions clone() {
        return this.cloneTyped();
    }

    @Override
    public RequestOptions optionalCenterCrop() {
        return this.typedOptionalCenterCrop();
    }

    /**
     * Typed form of onlyRetrieveFromCache, reached through its override above like the other
     * setters.
     */
    public final  MaxSeriesRequestOptions applyOnlyFromCache( boolean onlyFromCache)  {
        return (MaxSeriesRequestOptions)super.onlyRetrieveFromCache(onlyFromCache);
    }

    @Override
    public RequestOptions centerCrop() {
        return this.typedCenterCrop();
    }

    @Override
    public RequestOptions optionalFitCenter() {
        return this.typedOptionalFitCenter();
    }

    @Override
    public RequestOptions optionalCenterInside() {
        return this.typedOptionalCenterInside();
    }

    @Override
    public RequestOptions fitCenter() {
        return this.typedFitCenter();
    }

    @Override
    public RequestOptions centerInside() {
        return this.typedCenterInside();
    }

    @Override
    public RequestOptions circleCrop() {
        return this.typedCircleCrop();
    }
}
