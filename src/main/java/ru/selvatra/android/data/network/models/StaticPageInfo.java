/*
 * Gson model of a static page (code, name and Android content), plus the page code constants and
 * the request path template used to fetch one.
 */
package ru.selvatra.android.data.network.models;

import com.google.gson.annotations.SerializedName;

public class StaticPageInfo {

    /**
     * Use with String.format and one of the codes below. For example, ABOUT gives
     * static-page/by-code?code=about-us&os=android.
     */
    public static final String STATIC_PAGE_ENDPOINT = "static-page/by-code?code=%s&os=android";
    public static final String PAYMENT = "payment";
    public static final String ABOUT = "about-us";
    public static final String OFFER = "offer";
    public static final String RETURN_EXCHANGE = "return-exchange";
    public static final String SIZES_CHILDREN = "sizes-childrens";
    public static final String SIZES_MAN = "sizes-men";
    public static final String SIZES_WOMAN = "sizes-women";
    public static final String FAMILY_CARD = "family-card";

    @SerializedName("code")
    private String code;

    @SerializedName("name")
    private String name;

    /**
     * The body is read from content_android, not from a plain content key.
     */
    @SerializedName("content_android")
    private String content;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

}
