/*
 * Gson model of one entry in a notification list: id, type, title, text, image, link, two date
 * strings and a read flag, all set by parsing.
 */
package ru.selvatra.android.data.network.models.profile;

import com.google.gson.annotations.SerializedName;

public class NotificationListItemResponse {

    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type;
    @SerializedName("title")
    private String title;
    @SerializedName("text")
    private String text;
    @SerializedName("image_url")
    private String image;
    @SerializedName("link")
    private String link;
    /**
     * Kept as the raw JSON string, so no date parsing happens here and any format handling falls
     * to the caller.
     */
    @SerializedName("active_to")
    private String activeTo;
    @SerializedName("date")
    private String date;
    /**
     * Maps the JSON key "is_read". A missing key leaves false, so such an entry counts as unread.
     */
    @SerializedName("is_read")
    private boolean read;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public String getActiveTo() {
        return activeTo;
    }

    public String getDate() {
        return date;
    }

    public boolean isRead() {
        return read;
    }
}
