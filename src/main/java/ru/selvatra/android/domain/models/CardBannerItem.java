/*
 * Banner card for main-tab lists that can be passed between Android components through a Parcel.
 * Its fields are set once by the constructor with no setters. getType() returns the view type
 * given at construction, and getTitle() returns the same string resource for every instance.
 */
package ru.selvatra.android.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.main.MainTabItem;

public class CardBannerItem implements MainTabItem, Parcelable {
    private String id;
    private String name;
    private String image;
    private int viewType;

    public CardBannerItem(String id, String name, String image, int viewType) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.viewType = viewType;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: id, name, image, viewType.
     * Changing one order without the other mixes up the fields.
     */
    protected CardBannerItem(Parcel in) {
        id = in.readString();
        name = in.readString();
        image = in.readString();
        viewType = in.readInt();
    }

    public static final Creator<CardBannerItem> CREATOR = new Creator<CardBannerItem>() {
        @Override
        public CardBannerItem createFromParcel(Parcel in) {
            return new CardBannerItem(in);
        }

        @Override
        public CardBannerItem[] newArray(int size) {
            return new CardBannerItem[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }


    @Override
    public int getType() {
        return viewType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(image);
        dest.writeInt(viewType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getTitle() {
        return R.string.dresses;
    }
}
