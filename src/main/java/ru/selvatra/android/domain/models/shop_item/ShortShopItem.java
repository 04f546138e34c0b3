/*
 * Holds the display data for one shop item: its name, description, prices, discount, flags, sizes,
 * chains and images. The item can be built from plain strings, from Text objects that carry both
 * the string and its formatting, or from an image list whose first entry becomes the main image
 * URL. It crosses a Parcel through writeToParcel and the Parcel constructor, which must keep the
 * same field order. Equality and hashing use a fixed subset of the fields. The wish-list flag is
 * the only field changed after construction.
 */
package ru.selvatra.android.domain.models.shop_item;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.selvatra.android.domain.models.BaseItem;
import ru.selvatra.android.domain.models.special.Text;
import ru.selvatra.android.presentation.utils.Utils;

public class ShortShopItem extends BaseItem implements Parcelable, Cloneable{

    private String name;
    /**
     * The four Text format fields are set only by the Text-based constructor. The string-based
     * constructors leave them null, so their getters can return null.
     */
    private Text nameFormat;
    private String description;
    private Text descriptionFormat;
    /**
     * Every constructor fills this from a String with Long.parseLong. A null or non-numeric id
     * throws NumberFormatException, so no item is created.
     */
    private long id;
    private String code;
    private String cost;
    private Text costFormat;
    private String oldCost;
    private Text oldCostFormat;
    private int discount;
    private boolean isNew;
    private boolean inWishList;
    private String status;
    /**
     * These empty-list initializers only survive if no constructor overwrites them. Every public
     * constructor assigns the lists passed in, and those may be null. getChainsToString needs
     * chains to be non-null.
     */
    private List<ShopItemFilter.Size> sizes = new ArrayList<>();
    private List<Chain> chains = new ArrayList<>();
    private String season;
    private String availableDate;
    private String imageUrl;
    /**
     * Only the image-list constructor assigns this. The other constructors keep the empty list, so
     * getImages never returns null for them.
     */
    private List<String> images = new ArrayList<>();
    private boolean isHideAddBasket;
    private boolean isShowRequestButton;
    private boolean isShouldHideSingleSize;

    /**
     * Reads fields in exactly the order writeToParcel writes them, so any change to one method
     * must be mirrored in the other. Only these fields cross a Parcel. After unparcelling, status
     * and the Text formats are null, and images is the empty list from its initializer.
     */
    protected ShortShopItem(Parcel in) {
        name = in.readString();
        description = in.readString();
        id = in.readLong();
        code = in.readString();
        imageUrl = in.readString();
        cost = in.readString();
        oldCost = in.readString();
        discount = in.readInt();
        isNew = in.readByte() != 0;
        inWishList = in.readByte() != 0;
        sizes = in.createTypedArrayList(ShopItemFilter.Size.CREATOR);
        chains = in.createTypedArrayList(Chain.CREATOR);
        season = in.readString();
        availableDate = in.readString();
        isHideAddBasket = in.readByte() != 0;
        isShowRequestButton = in.readByte() != 0;
        isShouldHideSingleSize = in.readByte() != 0;
    }

    public static final Creator<ShortShopItem> CREATOR = new Creator<ShortShopItem>() {
        @Override
        public ShortShopItem createFromParcel(Parcel in) {
            return new ShortShopItem(in);
        }

        @Override
        public ShortShopItem[] newArray(int size) {
            return new ShortShopItem[size];
        }
    };

    public ShortShopItem(String name,
                         String description,
                         String id,
                         String code,
                         String imageUrl,
                         String cost,
                         String oldCost,
                         int discount,
                         boolean isNew,
                         boolean inWishList,
                         String status,
                         List<ShopItemFilter.Size> sizes,
                         List<Chain> chains,
                         String season,
                         String availableDate,
                         boolean isHideAddBasket,
                         boolean isShowRequestButton,
                         boolean isShouldHideSingleSize) {
        this.name = name;
        this.description = description;
        // For example, "12345" becomes 12345L, while "12a" throws before any later field is
        // assigned.
        this.id = Long.parseLong(id);
        this.code = code;
        this.imageUrl = imageUrl;
        this.cost = cost;
        this.oldCost = oldCost;
        this.discount = discount;
        this.isNew = isNew;
        this.inWishList = inWishList;
        this.status = status;
        this.sizes = sizes;
        this.chains = chains;
        this.season = season;
        this.availableDate = availableDate;
        this.isHideAddBasket = isHideAddBasket;
        this.isShowRequestButton = isShowRequestButton;
        this.isShouldHideSingleSize = isShouldHideSingleSize;
    }

    public ShortShopItem(Text name,
                        Text description,
                        String id,
                        String code,
                        String imageUrl,
                        Text cost,
                        Text oldCost,
                        int discount,
                        boolean isNew,
                        boolean inWishList,
                        String status,
                        List<ShopItemFilter.Size> sizes,
                        List<Chain> chains,
                        String season,
                        String availableDate,
                        boolean isHideAddBasket,
                        boolean isShowRequestButton,
                        boolean isShouldHideSingleSize) {
        // getText is called on name, description, cost and oldCost, so none of these may be null.
        // The plain string is kept next to the Text, so getName and the other plain getters work
        // the same whichever constructor was used.
        this.name = name.getText();
        this.nameFormat = name;
        this.description = description.getText();
        this.descriptionFormat = description;
        this.id = Long.parseLong(id);
        this.code = code;
        this.imageUrl = imageUrl;
        this.cost = cost.getText();
        this.costFormat = cost;
        this.oldCost = oldCost.getText();
        this.oldCostFormat = oldCost;
        this.discount = discount;
        this.isNew = isNew;
        this.inWishList = inWishList;
        this.status = status;
        this.sizes = sizes;
        this.chains = chains;
        this.season = season;
        this.availableDate = availableDate;
        this.isHideAddBasket = isHideAddBasket;
        this.isShowRequestButton = isShowRequestButton;
        this.isShouldHideSingleSize = isShouldHideSingleSize;
    }

    public ShortShopItem(String name,
                         String description,
                         String id,
                         String code,
                         List<String> images,
                         String cost,
                         String oldCost,
                         int discount,
                         boolean isNew,
                         boolean inWishList,
                         String status,
                         List<ShopItemFilter.Size> sizes,
                         List<Chain> chains,
                         String season,
                         String availableDate,
                         boolean isHideAddBasket,
                         boolean isShowRequestButton,
                         boolean isShouldHideSingleSize) {
        // The call delegates to the plain string constructor with Utils.first(images) as imageUrl.
        // That constructor never touches images, so the list is stored afterwards. Java requires
        // this(...) to come first, which is why images is assigned on the next line.
        this(name, description, id, code, Utils.first(images), cost, oldCost, discount, isNew, inWishList, status, sizes, chains, season, availableDate, isHideAddBasket, isShowRequestButton, isShouldHideSingleSize);
        this.images = images;
    }

    /**
     * Flips the flag in place. inWishList is part of equals but not hashCode, so toggling changes
     * equality with other instances while the hash stays the same.
     */
    public void toggleWishListState() {
        inWishList = !inWishList;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<String> getImages() {
        return images;
    }

    public String getName() {
        return name;
    }

    public Text getNameFormat() {
        return nameFormat;
    }

    public String getDescription() {
        return description;
    }

    public Text getDescriptionFormat() {
        return descriptionFormat;
    }

    public long getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getCost() {
        return cost;
    }

    public Text getCostFormat() { return costFormat; }

    public String getOldCost() {
        return oldCost;
    }

    public Text getOldCostFormat() {
        return oldCostFormat;
    }

    public int getDiscount() {
        return discount;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isInWishList() {
        return inWishList;
    }

    public void setInWishList(boolean inWishList) {
        this.inWishList = inWishList;
    }

    public String getStatus() {
        return status;
    }

    public List<ShopItemFilter.Size> getSizes() {
        return sizes;
    }

    @Override
    public int getType() {
        // The fixed code 50 tells this item apart from other BaseItem subclasses such as
        // TotalLook, which returns 2.
        return 50;
    }

    public boolean isHideAddBasket() {
        return isHideAddBasket;
    }

    public boolean isShowRequestButton() {
        return isShowRequestButton;
    }

    public boolean isShouldHideSingleSize() {
        return isShouldHideSingleSize;
    }

    /**
     * Joins each chain's toString with "/". The separator goes before every element except the
     * first, so chains A, B, C give "A/B/C", one chain gives "A", and an empty list gives "".
     */
    public String getChainsToString() {
        StringBuilder itemChainsSb = new StringBuilder();
        for (int i = 0; i < chains.size(); i++) {
            if (i > 0) {
                itemChainsSb.append("/");
            }
            itemChainsSb.append(chains.get(i));
        }
        return itemChainsSb.toString();
    }

    public String getSeason() {
        return season;
    }

    public String getAvailableDate() {
        return availableDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(description);
        dest.writeLong(id);
        dest.writeString(code);
        dest.writeString(imageUrl);
        dest.writeString(cost);
        dest.writeString(oldCost);
        dest.writeInt(discount);
        dest.writeByte((byte) (isNew ? 1 : 0));
        dest.writeByte((byte) (inWishList ? 1 : 0));
        // writeTypedList pairs with createTypedArrayList on the reading side, which rebuilds each
        // element through its own CREATOR.
        dest.writeTypedList(sizes);
        dest.writeTypedList(chains);
        dest.writeString(season);
        dest.writeString(availableDate);
        dest.writeByte((byte) (isHideAddBasket ? 1 : 0));
        dest.writeByte((byte) (isShowRequestButton ? 1 : 0));
        dest.writeByte((byte) (isShouldHideSingleSize ? 1 : 0));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ShortShopItem that = (ShortShopItem) o;
        return id == that.id &&
                discount == that.discount &&
                isNew == that.isNew &&
                inWishList == that.inWishList &&
                Objects.equals(name, that.name) &&
                Objects.equals(description, that.description) &&
                Objects.equals(code, that.code) &&
                Objects.equals(cost, that.cost) &&
                Objects.equals(oldCost, that.oldCost) &&
                Objects.equals(season, that.season) &&
                Objects.equals(availableDate, that.availableDate);
   }

    @Override
    public int hashCode() {
        // Every field hashed here is also compared in equals, so equal items get equal hashes.
        // inWishList is left out, so the hash stays the same when the wish-list state changes.
        return Objects.hash(name, description, id, code, cost, oldCost, discount, isNew, season, availableDate);
    }

    @Override
    public ShortShopItem clone() {
        // Delegates to super.clone(). If a CloneNotSupportedException is thrown, null is returned
        // instead of propagating it, so callers must handle a null result.
        try {
            return (ShortShopItem) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
}
