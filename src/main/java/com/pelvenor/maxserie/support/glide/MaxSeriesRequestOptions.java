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
        return (MaxSeriesRequestOptions)super.a();
    }

    public final MaxSeriesRequestOptions typedD() {
        return (MaxSeriesRequestOptions)super.d();
    }

    public final MaxSeriesRequestOptions typedE() {
        return (MaxSeriesRequestOptions)super.e();
    }

    public final MaxSeriesRequestOptions typedF() {
        return (MaxSeriesRequestOptions)super.f();
    }

    public final MaxSeriesRequestOptions typedG() {
        return (MaxSeriesRequestOptions)super.g();
    }

    public final MaxSeriesRequestOptions typedH() {
        return (MaxSeriesRequestOptions)super.h();
    }

    public final MaxSeriesRequestOptions typedI() {
        return (MaxSeriesRequestOptions)super.i();
    }

    public final MaxSeriesRequestOptions typedJ() {
        return (MaxSeriesRequestOptions)super.j();
    }

    @Override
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
    public RequestOptions a(Transformation transformation) {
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
    public RequestOptions a(boolean flag) {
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
    public RequestOptions b(boolean flag) {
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
        return (MaxSeriesRequestOptions)super.a(transformation);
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
        return (MaxSeriesRequestOptions)super.a(cacheable);
    }

    @Override
    public Object clone() {
        return this.cloneTyped();
    }

    @Override
    public RequestOptions d() {
        return this.typedD();
    }

    public final  MaxSeriesRequestOptions applyOnlyFromCache( boolean onlyFromCache)  {
        return (MaxSeriesRequestOptions)super.b(onlyFromCache);
    }

    @Override
    public RequestOptions e() {
        return this.typedE();
    }

    @Override
    public RequestOptions f() {
        return this.typedF();
    }

    @Override
    public RequestOptions g() {
        return this.typedG();
    }

    @Override
    public RequestOptions h() {
        return this.typedH();
    }

    @Override
    public RequestOptions i() {
        return this.typedI();
    }

    @Override
    public RequestOptions j() {
        return this.typedJ();
    }
}
