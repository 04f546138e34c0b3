/*
 * Gson target for styled text: the text plus its size, font style and colour, each kept as the raw
 * string received, so any use as a number or colour needs parsing first.
 */
package ru.selvatra.android.data.network.models.main;

import com.google.gson.annotations.SerializedName;

public class TextResponse {

    @SerializedName("text_size")
    private String textSize;

    @SerializedName("font_style")
    private String fontStyle;

    @SerializedName("text_color")
    private String textColor;

    @SerializedName("text")
    private String text;

    public String getText() {
        return text;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getTextSize() {
        return textSize;
    }

    public String getFontStyle() {
        return fontStyle;
    }
}
