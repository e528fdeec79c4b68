/*
 * OkHttp interceptor that adds a fixed X-App-Version header to every outgoing request before
 * passing it down the chain.
 */
package com.pelvenor.maxserie.api;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AppVersionInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // header replaces any existing X-App-Version value rather than adding a second one.
        Request request = chain.request().newBuilder().header("X-App-Version", "1.7").build();
        Response response = chain.proceed(request);
        return response;
    }
}
