/*
 * Holds a token string, readable through getToken.
 */
package com.pelvenor.maxserie.ui.common;

public final class LoginResponse {
    private String token;

    public String getToken() {
        return token;
    }
}
