/*
 * OkHttp interceptor that adds a bearer Authorization header carrying the token stored in
 * UserPrefs. The token is read again for each request, so a changed token applies to the next
 * call.
 */
package com.pelvenor.maxserie.api;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {

    private final UserPrefs prefs;

    public AuthInterceptor(UserPrefs prefs) {
        super();
        this.prefs = prefs;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        String authToken = prefs.getAuthToken();

        // With an empty token, the request goes out with no Authorization header. A non-empty
        // token replaces any existing Authorization value.
        if (authToken.length() > 0) {
            builder.header("Authorization", "Bearer " + authToken);
        }

        Response response = chain.proceed(builder.build());
        return response;
    }
}
