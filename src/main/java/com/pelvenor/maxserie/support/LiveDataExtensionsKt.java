/*
 * Derives a LiveData whose values are those of the source passed through a Kotlin mapper, by
 * wrapping the mapper in MapFunction for Transformations.map.
 */
package com.pelvenor.maxserie.support;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Transformations;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataExtensionsKt {
	public static final <T, U> LiveData<U> map(LiveData<T> source, Function1<? super T, ? extends U> mapper) {
		Intrinsics.checkParameterIsNotNull(source, "$receiver");
		Intrinsics.checkParameterIsNotNull(mapper, "mapper");
		LiveData data = Transformations.map(source, (Function) (new MapFunction(mapper)));
		// A null result is turned into a thrown NullPointerException instead of being returned.
		if (data == null) {
			Intrinsics.throwNpe();
		}

		return data;
	}
}
