/*
 * Holds a string with its color, size and font style, all kept as given. Only the color passes
 * through Utils.checkColor, on each read. ShortShopItem takes getText as the plain value and keeps
 * the whole object for formatting.
 */
package ru.selvatra.android.domain.models.special;

import ru.selvatra.android.presentation.utils.Utils;

public class Text {
    private String text;
    private String textColor;
    private String textSize;
    private String fontStyle;

    public Text(String text, String textColor, String textSize, String fontStyle) {
        this.text = text;
        this.textColor = textColor;
        this.textSize = textSize;
        this.fontStyle = fontStyle;
    }

    public String getText() {
        return text;
    }

    public String getTextColor() {
        return Utils.checkColor(textColor);
    }

    public String getTextSize() {
        return textSize;
    }

    public String getFontStyle() {
        return fontStyle;
    }
}
