package com.pelvenor.maxserie.support;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.s;

import c.d.b.h;

public final class LiveDataExtensionsKt {
	public static final <T, U> LiveData<U> map(LiveData<T> $receiver, c.d.a.b_2<? super T, ? extends U> mapper) {
		h.b($receiver, "$receiver");
		h.b(mapper, "mapper");
		LiveData data = s.a($receiver, (android.arch.a.c.a_2) (new MapFunction(mapper)));
		if (data == null) {
			h.a();
		}

		return data;
	}
}
