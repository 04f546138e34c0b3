package ru.selvatra.android.data.network.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The envelope of every shop API response: the payload under "data" and the messages of a failed
 * request under "errors".
 */
public class Base<T> {

    @SerializedName("data")
    private T data;

    @SerializedName("errors")
    private List<String> errors;

    public T getData() {
        return data;
    }

    public List<String> getErrors() {
        return errors;
    }
}
