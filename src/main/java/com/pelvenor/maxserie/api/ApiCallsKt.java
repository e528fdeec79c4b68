/*
 * Adapts an OkHttp call into an RxJava Single: subscribing enqueues the call, the callback
 * completes the Single, and disposing cancels the call.
 */
package com.pelvenor.maxserie.api;

import java.io.IOException;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import timber.log.Timber;

public final class ApiCallsKt {
	// Runs the call asynchronously and emits its response, or the I/O failure, through a single
	public static final Single<Response> toSingle(Call receiver) {
		Single<Response> single = Single.create(new SingleOnSubscribe<Response>() {
			@Override
			public final void subscribe(SingleEmitter<Response> emitter) {
				receiver.enqueue(new Callback() {
					@Override
					public void onFailure(Call call, IOException e) {
						Request request = call.request();
						Timber.e(e, "failed to perform call to %s %s", request.method(), request.url());
						// tryOnError drops the error instead of passing it to RxJava's global
						// handler when the subscriber has already disposed, as after a cancel.
						emitter.tryOnError(e);
					}

					@Override
					public void onResponse(Call call, Response response) {
						// Any HTTP response succeeds here, including error status codes.
						emitter.onSuccess(response);
					}
				});
			}
		});
		return single.doOnDispose(receiver::cancel);
	}
}
