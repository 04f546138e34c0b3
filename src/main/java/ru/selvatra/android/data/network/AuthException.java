/*
 * IOException that carries a refresh token string, set once at construction and returned unchanged
 * by its getter.
 */
package ru.selvatra.android.data.network;

import java.io.IOException;

public class AuthException extends IOException {

    private String refreshToken;

    public AuthException(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
