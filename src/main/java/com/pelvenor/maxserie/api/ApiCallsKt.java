package com.pelvenor.maxserie.api;

import java.io.IOException;

public final class ApiCallsKt {
	// Runs the call asynchronously and emits its response, or the I/O failure, through a single
	public static final b.a.i<okhttp3.aa> toSingle(okhttp3.e_2 receiver) {
		b.a.i<okhttp3.aa> single = b.a.i.a(new b.a.l<okhttp3.aa>() {
			@Override
			public final void a(b.a.j<okhttp3.aa> emitter) {
				receiver.a(new okhttp3.f_2() {
					@Override
					public void a(okhttp3.e_2 call, IOException e) {
						okhttp3.y request = call.a();
						f.a.a_2.a(e, "failed to perform call to %s %s", request.b(), request.a());
						emitter.a(e);
					}

					@Override
					public void a(okhttp3.e_2 call, okhttp3.aa response) {
						emitter.a(response);
					}
				});
			}
		});
		return single;
	}
}
