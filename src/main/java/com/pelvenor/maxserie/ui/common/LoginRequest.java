/*
 * Holds an access token and a user id, both fixed at construction.
 */
package com.pelvenor.maxserie.ui.common;

public final class LoginRequest {
    private final String accessToken;
    private final String userId;

    public LoginRequest(String accessToken, String userId) {
        this.accessToken = accessToken;
        this.userId = userId;
    }
}
