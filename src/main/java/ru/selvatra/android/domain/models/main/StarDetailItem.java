/*
 * Describes one entry of a star's detail: a name, description, image and a list of ShortShopItem
 * entries, plus an update flag and a position that travel with it through a Parcel. It is a
 * BaseItem that reports a fixed type, and a Parcelable whose writeToParcel and Parcel constructor
 * must keep the same field sequence.
 */
package ru.selvatra.android.domain.models.main;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import ru.selvatra.android.domain.models.BaseItem;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;

public class StarDetailItem extends BaseItem implements Parcelable {

    private String name;
    private String descriptions;
    private String image;

    private List<ShortShopItem> items;

    private boolean needUpdateItem;
    private int positionForUpdate;

    /**
     * Starts every new item with needUpdateItem false and positionForUpdate 0.
     */
    public StarDetailItem(String name, String descriptions, String image, List<ShortShopItem> items) {
        this.name = name;
        this.descriptions = descriptions;
        this.image = image;
        this.items = items;

        needUpdateItem = false;
        positionForUpdate = 0;
    }

    public String getName() {
        return name;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public String getImage() {
        return image;
    }

    /**
     * Returns 100 for every instance, whatever its contents.
     */
    @Override
    public int getType() {
        return 100;
    }

    public List<ShortShopItem> getItems() {
        return items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeString(descriptions);
        parcel.writeString(image);
        parcel.writeTypedList(items);
        // The flag goes out as a single byte, 1 for true and 0 for false; the constructor reads
        // any nonzero byte back as true.
        parcel.writeByte((byte) (needUpdateItem ? 1 : 0));
        parcel.writeInt(positionForUpdate);
    }

    protected StarDetailItem(Parcel in) {
        name = in.readString();
        descriptions = in.readString();
        image = in.readString();
        // Uses ShortShopItem.CREATOR to rebuild each element that writeTypedList wrote in
        // writeToParcel.
        items = in.createTypedArrayList(ShortShopItem.CREATOR);
        needUpdateItem = in.readByte() != 0;
        positionForUpdate = in.readInt();
    }

    public static final Parcelable.Creator<StarDetailItem> CREATOR = new Parcelable.Creator<StarDetailItem>() {
        @Override
        public StarDetailItem createFromParcel(Parcel in) {
            return new StarDetailItem(in);
        }

        @Override
        public StarDetailItem[] newArray(int size) {
            return new StarDetailItem[size];
        }
    };
}
