/*
 * IOException holding a list of error messages and an optional numeric code; the code stays 0 when
 * the one-argument constructor is used.
 */
package ru.selvatra.android.data.network;

import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NetworkException extends IOException {

    private List<String> mErrors;
    private int code;

    public NetworkException(List<String> errors) {
        // Copies the list, so later changes to the caller's list don't show in getErrors().
        mErrors = new ArrayList<>(errors);
    }

    public NetworkException(List<String> errors, int code) {
        mErrors = errors;
        this.code = code;
    }

    public String getErrors() {
        return TextUtils.join(", ", mErrors);
    }

    public int getCode() {
        return code;
    }
}
