/*
 * A single shared function object that configures an image request to center-crop and to skip the
 * disk cache. invoke casts its argument to the request builder, applies both settings and returns
 * Unit.
 */
package com.pelvenor.maxserie.support;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelvenor.maxserie.support.glide.MaxSeriesRequestBuilder;

final class BackdropImageConfigurer extends Lambda implements Function1 {
	public static final BackdropImageConfigurer INSTANCE;

	public final void configure(MaxSeriesRequestBuilder<Drawable> builder) {
		Intrinsics.checkParameterIsNotNull(builder, "$receiver");
		builder.applyCenterCrop();
		// NONE keeps this image from being stored on or read from the disk cache.
		builder.setDiskCacheStrategy(DiskCacheStrategy.NONE);
	}

	@Override
	public Object invoke(Object request) {
		this.configure((MaxSeriesRequestBuilder) request);
		return Unit.INSTANCE;
	}

	BackdropImageConfigurer() {
		super(1);
	}

	static {
		BackdropImageConfigurer instance = new BackdropImageConfigurer();
		INSTANCE = instance;
	}
}
