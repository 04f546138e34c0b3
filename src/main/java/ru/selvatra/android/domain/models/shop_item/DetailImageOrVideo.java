/*
 * Media entry for a shop item: an image or a video given by URL, with a preview URL that only the
 * video constructor sets.
 */
package ru.selvatra.android.domain.models.shop_item;

import android.os.Parcel;
import android.os.Parcelable;

public class DetailImageOrVideo implements Parcelable {
    private String url;
    private String videoPreviewUrl;
    private boolean isVideo;

    /**
     * Leaves videoPreviewUrl null, so a video built here has no preview.
     */
    public DetailImageOrVideo(String url, boolean isVideo) {
        this.url = url;
        this.isVideo = isVideo;
    }

    /**
     * Always marks the entry as a video and stores the preview URL with it.
     */
    public DetailImageOrVideo(String videoUrl, String videoPreviewUrl) {
        this.url = videoUrl;
        this.isVideo = true;
        this.videoPreviewUrl = videoPreviewUrl;
    }

    public String getUrl() {
        return url;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public String getVideoPreviewUrl() {
        return videoPreviewUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.videoPreviewUrl);
        // The flag is written as a byte, 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true. The order url, preview, flag must match on both sides.
        dest.writeByte(this.isVideo ? (byte) 1 : (byte) 0);
    }

    protected DetailImageOrVideo(Parcel in) {
        this.url = in.readString();
        this.videoPreviewUrl = in.readString();
        this.isVideo = in.readByte() != 0;
    }

    public static final Parcelable.Creator<DetailImageOrVideo> CREATOR = new Parcelable.Creator<DetailImageOrVideo>() {
        @Override
        public DetailImageOrVideo createFromParcel(Parcel source) {
            return new DetailImageOrVideo(source);
        }

        @Override
        public DetailImageOrVideo[] newArray(int size) {
            return new DetailImageOrVideo[size];
        }
    };
}
