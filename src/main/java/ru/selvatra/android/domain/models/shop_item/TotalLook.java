/*
 * Pairs one image string with a list of ShortShopItem entries and reports the fixed item type 2.
 * It parcels the image first and then the list, and reads them back in that same order.
 * ShortShopItem.CREATOR rebuilds each entry, so only the fields ShortShopItem parcels survive the
 * round trip.
 */
package ru.selvatra.android.domain.models.shop_item;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import ru.selvatra.android.domain.models.BaseItem;

public class TotalLook extends BaseItem implements Parcelable {

    private String image;
    private List<ShortShopItem> items;

    public TotalLook(String image, List<ShortShopItem> items) {
        this.image = image;
        this.items = items;
    }

    public String getImage() {
        return image;
    }

    public List<ShortShopItem> getItems() {
        return items;
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
        dest.writeTypedList(items);
    }

    protected TotalLook(Parcel in) {
        image = in.readString();
        // Must stay in step with writeToParcel: the image string first, then the typed list.
        items = in.createTypedArrayList(ShortShopItem.CREATOR);
    }

    public static final Creator<TotalLook> CREATOR = new Creator<TotalLook>() {
        @Override
        public TotalLook createFromParcel(Parcel in) {
            return new TotalLook(in);
        }

        @Override
        public TotalLook[] newArray(int size) {
            return new TotalLook[size];
        }
    };
}
