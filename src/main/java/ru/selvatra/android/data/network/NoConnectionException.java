/*
 * IOException carrying one error message and an optional code; the code stays 0 when only the
 * message is given.
 */
package ru.selvatra.android.data.network;

import java.io.IOException;

public class NoConnectionException extends IOException {

    private String mError;
    private int code;

    public NoConnectionException(String error) {
        mError = error;
    }

    public NoConnectionException(String error, int code) {
        mError = error;
        this.code = code;
    }

    public String getError() {

        return mError;
    }

    public int getCode() {
        return code;
    }
}
