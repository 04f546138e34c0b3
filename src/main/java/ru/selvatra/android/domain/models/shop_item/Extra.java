/*
 * Titled block of related short shop items tied to a category id, which can be passed between
 * Android components in a Parcel.
 */
package ru.selvatra.android.domain.models.shop_item;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Extra implements Parcelable {
    private String title;
    private int categoryId;
    private List<ShortShopItem> items;

    public Extra(String title, int categoryId, List<ShortShopItem> items) {
        this.title = title;
        this.categoryId = categoryId;
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public List<ShortShopItem> getItems() {
        return items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeInt(this.categoryId);
        // writeList records each element with its class, so the reader needs ShortShopItem's class
        // loader to rebuild the elements.
        dest.writeList(this.items);
    }

    protected Extra(Parcel in) {
        this.title = in.readString();
        this.categoryId = in.readInt();
        // readList appends into an existing list, so a new ArrayList is made first. Title and
        // categoryId are read before it, in the same order they were written.
        this.items = new ArrayList<>();
        in.readList(this.items, ShortShopItem.class.getClassLoader());
    }

    public static final Parcelable.Creator<Extra> CREATOR = new Parcelable.Creator<Extra>() {
        @Override
        public Extra createFromParcel(Parcel source) {
            return new Extra(source);
        }

        @Override
        public Extra[] newArray(int size) {
            return new Extra[size];
        }
    };
}
