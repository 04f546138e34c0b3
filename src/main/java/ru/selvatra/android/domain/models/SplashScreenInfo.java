/*
 * Splash screen description built from a version, an image URL, an optional image value, an expiry
 * date and a logo color name. Every constructor leads into the five-argument one, which turns the
 * color name into a LogoColor. getImage() prefers image and falls back to imageUrl, while equality
 * uses only version, imageUrl and activeTo.
 */
package ru.selvatra.android.domain.models;

import android.text.TextUtils;

import java.util.Date;
import java.util.Objects;

public class SplashScreenInfo {
    private String version;
    private String imageUrl;
    private String image;
    private final Date activeTo;
    private final LogoColor logoColor;

    public SplashScreenInfo() {
        this("");
    }

    /**
     * Resolves to the overload that takes a Date in third place, because the last argument is a
     * String. As a result image and activeTo are null and the color becomes DEFAULT.
     */
    public SplashScreenInfo(String imageUrl) {
        this("", imageUrl, null, "");
    }

    /**
     * Passes an empty color name, so logoColor is DEFAULT.
     */
    public SplashScreenInfo(String version, String imageUrl, String image, Date activeTo) {
        this(version, imageUrl, image, activeTo, "");
    }

    public SplashScreenInfo(String version, String imageUrl, Date activeTo, String logoColor) {
        this(version, imageUrl, null, activeTo, logoColor);
    }

    public SplashScreenInfo(String version, String imageUrl, String image, Date activeTo, String logoColor) {
        this.version = version;
        this.imageUrl = imageUrl;
        this.image = image;
        this.activeTo = activeTo;
        this.logoColor = colorFromString(logoColor);
    }

    public enum LogoColor {
        WHITE,
        BLACK,
        PRIMARY,
        COMBO,
        DEFAULT
    }

    /**
     * Matching is exact and case-sensitive: "white" gives WHITE, but "White", an empty string or
     * null give DEFAULT.
     */
    static LogoColor colorFromString(String logoColor) {
        if (logoColor == null) {
            return LogoColor.DEFAULT;
        }
        switch (logoColor) {
            case "white":
                return LogoColor.WHITE;
            case "black":
                return LogoColor.BLACK;
            case "primary":
                return LogoColor.PRIMARY;
            case "combo":
                return LogoColor.COMBO;
            default:
                return LogoColor.DEFAULT;
        }
    }

    public LogoColor logoColor() {
        return this.logoColor;
    }

    /**
     * True when image is null or empty, even if imageUrl is set.
     */
    public boolean isNull() {
        return TextUtils.isEmpty(image);
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImage() {
        return !TextUtils.isEmpty(image) ? image : imageUrl;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Date getActiveTo() {
        return activeTo;
    }

    /**
     * image and logoColor are not compared, so two instances that differ only in those are equal
     * and hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SplashScreenInfo that = (SplashScreenInfo) o;
        return Objects.equals(version, that.version) &&
                Objects.equals(imageUrl, that.imageUrl) &&
                Objects.equals(activeTo, that.activeTo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(version, imageUrl, activeTo);
    }
}
