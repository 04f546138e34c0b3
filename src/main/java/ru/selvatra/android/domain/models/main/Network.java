/*
 * Holds a social network link with its type name and converts that name into one of the integer
 * TYPE_ ids.
 */
package ru.selvatra.android.domain.models.main;

public class Network {

    public static final int TYPE_NONE = -1;
    public static final int TYPE_FACEBOOK_ID = 0;
    public static final int TYPE_TWITTER_ID = 1;
    public static final int TYPE_VK_ID = 2;
    public static final int TYPE_INSTAGRAM_ID = 3;
    public static final int TYPE_TELEGRAM_ID = 4;


    private static final String TYPE_FACEBOOK = "facebook";
    private static final String TYPE_TWITTER = "twitter";
    private static final String TYPE_VK = "vk";
    private static final String TYPE_INSTAGRAM = "instagram";
    private static final String TYPE_TELEGRAM = "telegram";

    private String link;
    private String type;

    public Network(String link, String type) {
        this.link = link;
        this.type = type;
    }

    public String getLink() {
        return link;
    }

    public String getType() {
        return type;
    }

    /**
     * Matches the type string exactly and case-sensitively, so "vk" gives TYPE_VK_ID (2) while
     * "VK" or an unknown name gives TYPE_NONE (-1). type must be non-null, since a switch on a
     * null String throws NullPointerException.
     */
    public int getIntType() {
        switch (type) {
            case TYPE_FACEBOOK:
                return TYPE_FACEBOOK_ID;
            case TYPE_TWITTER:
                return TYPE_TWITTER_ID;
            case TYPE_VK:
                return TYPE_VK_ID;
            case TYPE_INSTAGRAM:
                return TYPE_INSTAGRAM_ID;
            case TYPE_TELEGRAM:
                return TYPE_TELEGRAM_ID;
        }

        return TYPE_NONE;
    }
}
