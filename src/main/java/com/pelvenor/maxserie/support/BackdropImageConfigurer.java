package com.pelvenor.maxserie.support;

import android.graphics.drawable.Drawable;

import c.d.b.h;
import c.d.b.i;
import c.k;
import com.pelvenor.maxserie.support.glide.MaxSeriesRequestBuilder;

final class BackdropImageConfigurer extends i implements c.d.a.b_2 {
	public static final BackdropImageConfigurer INSTANCE;

	public final void configure(MaxSeriesRequestBuilder<Drawable> $receiver) {
		h.b($receiver, "$receiver");
		$receiver.applyCenterCrop();
		$receiver.setDiskCacheStrategy(com.b.a.c.b.i.b);
	}

	@Override
	public Object a(Object request) {
		this.configure((MaxSeriesRequestBuilder) request);
		return k.a;
	}

	BackdropImageConfigurer() {
		super(1);
	}

	static {
		BackdropImageConfigurer instance = new BackdropImageConfigurer();
		INSTANCE = instance;
	}
}
