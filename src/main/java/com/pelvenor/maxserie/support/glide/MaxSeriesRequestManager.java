/*
 * Glide request manager that hands out MaxSeriesRequestBuilder instances and keeps its default
 * options as MaxSeriesRequestOptions. Its overrides of as, load, asBitmap and asDrawable forward
 * to typed methods. asType builds each builder that the overridden as returns, passing along this
 * manager, its Glide instance and its context.
 */
package com.pelvenor.maxserie.support.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class MaxSeriesRequestManager extends RequestManager {
    public MaxSeriesRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public RequestBuilder as(Class clazz) {
        return this.asType(clazz);
    }

    @Override
    public RequestBuilder load(String string) {
        return this.loadString(string);
    }

    @Override
    protected void setRequestOptions(RequestOptions requestOptions) {
        // Plain options are wrapped so the typed builder calls keep working
        if (!(requestOptions instanceof MaxSeriesRequestOptions)) {
            // applyBase copies the plain options' settings into a fresh typed instance. Options
            // already of the typed class pass through unchanged.
            requestOptions = (new MaxSeriesRequestOptions()).applyBase(requestOptions);
        }

        super.setRequestOptions(requestOptions);
    }

    public MaxSeriesRequestBuilder<Drawable> loadString(String string) {
        // The casts in loadString, asBitmapRequest and asDrawableRequest succeed only when the
        // base methods create their builder through the overridden as, which returns a
        // MaxSeriesRequestBuilder.
        return (MaxSeriesRequestBuilder<Drawable>)super.load(string);
    }

    public <ResourceType> MaxSeriesRequestBuilder<ResourceType> asType(Class<ResourceType> resourceClass)  {
        // Each call creates a new builder, so every request chain starts from its own builder.
        return new MaxSeriesRequestBuilder<>(this.glide, this, resourceClass, this.context);
    }

    @Override
    public RequestBuilder asBitmap() {
        return this.asBitmapRequest();
    }

    @Override
    public RequestBuilder asDrawable() {
        return this.asDrawableRequest();
    }

    public MaxSeriesRequestBuilder<Bitmap> asBitmapRequest() {
        return (MaxSeriesRequestBuilder<Bitmap>)super.asBitmap();
    }

    public MaxSeriesRequestBuilder<Drawable> asDrawableRequest() {
        return (MaxSeriesRequestBuilder<Drawable>)super.asDrawable();
    }
}
