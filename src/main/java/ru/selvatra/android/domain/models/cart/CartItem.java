/*
 * Represents one line of a cart: a shop item, its chosen size, its quantity, the size lists
 * offered for it and its return flags. It also carries UI state flags for selection, a
 * need-to-select hint and whether an animation was shown. Availability is derived from the
 * selected size rather than stored. Equality and hashing compare identity and catalogue data but
 * ignore quantity, allSizes and every UI flag except isNeedSelected. The Parcelable implementation
 * writes and reads a fixed subset of fields in matching order so the item can pass between Android
 * components.
 */
package ru.selvatra.android.domain.models.cart;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;

public class CartItem implements Parcelable {

    private long id;
    private ShortShopItem shortItem;
    private ShopItemFilter.Size selectedSize;
    private int quantity;

    private List<ShopItemFilter.Size> sizesForFitting;
    private List<ShopItemFilter.Size> availableSizes;
    private List<ShopItemFilter.Size> allSizes;

    private boolean canReturn;
    private boolean returnCreated;
    private boolean isShouldHideSingleSize;
    /**
     * These UI flags start false and are not constructor arguments; they change only through their
     * setters or toggle.
     */
    private boolean isNeedSelected = false;
    private boolean isAnimationWasShowed = false;
    private boolean isSelected = false;
    private boolean isCancelled = false;

    public CartItem(long id, ShortShopItem shortItem, ShopItemFilter.Size selectedSize, int quantity, List<ShopItemFilter.Size> sizesForFitting, List<ShopItemFilter.Size> availableSizes, List<ShopItemFilter.Size> allSizes, boolean canReturn, boolean returnCreated, boolean isShouldHideSingleSize, boolean isCancelled) {
        this.id = id;
        this.shortItem = shortItem;
        this.selectedSize = selectedSize;
        this.quantity = quantity;
        this.sizesForFitting = sizesForFitting;
        this.availableSizes = availableSizes;
        this.allSizes = allSizes;
        this.canReturn = canReturn;
        this.returnCreated = returnCreated;
        this.isShouldHideSingleSize = isShouldHideSingleSize;
        this.isCancelled = isCancelled;
    }

    public boolean isCancelled() {
        return isCancelled;
    }

    public long getId() {
        return id;
    }

    public ShortShopItem getShortItem() {
        return shortItem;
    }

    public ShopItemFilter.Size getSelectedSize() {
        return selectedSize;
    }

    public void setSelectedSize(ShopItemFilter.Size selectedSize) {
        this.selectedSize = selectedSize;
    }

    /**
     * An item is available exactly when its selected size reports availability.
     */
    public boolean isAvailable() {
        return isAvailableSize() == 1;
    }

    /**
     * Returns 1 for an available selected size and 0 otherwise; selectedSize must be non-null,
     * since it is dereferenced directly.
     */
    public int isAvailableSize() {
        return selectedSize.isAvailable() ? 1 : 0;
    }

    public int getQuantity() {
        return quantity;
    }

    public List<ShopItemFilter.Size> getSizesForFitting() {
        return sizesForFitting;
    }

    public List<ShopItemFilter.Size> getAvailableSizes() {
        return availableSizes;
    }

    public List<ShopItemFilter.Size> getAllSizes() {
        return allSizes;
    }

    public boolean isCanReturn() {
        return canReturn;
    }

    public boolean isReturnCreated() {
        return returnCreated;
    }

    public boolean isShouldHideSingleSize() {
        return isShouldHideSingleSize;
    }

    public boolean isNeedSelected() {
        return isNeedSelected;
    }

    public void setNeedSelected(boolean needSelected) {
        isNeedSelected = needSelected;
    }

    public boolean isAnimationWasShowed() {
        return isAnimationWasShowed;
    }

    public void setAnimationWasShowed(boolean animationWasShowed) {
        isAnimationWasShowed = animationWasShowed;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Flips the selection and returns the new value, so an item that was not selected returns true
     * after one call.
     */
    public boolean toggle() {
        setSelected(!isSelected);
        return isSelected;
    }

    /**
     * Two items are equal when id, isNeedSelected, both return flags, the short item, the selected
     * size and both size lists match, with null equal only to null. Quantity, allSizes,
     * isShouldHideSingleSize, isCancelled, isSelected and isAnimationWasShowed are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CartItem cartItem = (CartItem) o;

        if (id != cartItem.id) return false;
        if (isNeedSelected != cartItem.isNeedSelected) return false;
        if (canReturn != cartItem.canReturn) return false;
        if (returnCreated != cartItem.returnCreated) return false;
        if (shortItem != null ? !shortItem.equals(cartItem.shortItem) : cartItem.shortItem != null)
            return false;
        if (selectedSize != null ? !selectedSize.equals(cartItem.selectedSize) : cartItem.selectedSize != null)
            return false;
        if (sizesForFitting != null ? !sizesForFitting.equals(cartItem.sizesForFitting) : cartItem.sizesForFitting != null)
            return false;
        return availableSizes != null ? availableSizes.equals(cartItem.availableSizes) : cartItem.availableSizes == null;

    }

    /**
     * Combines a subset of the fields that equals compares, so equal items always hash alike. The
     * long id is folded into an int by XORing its high half into its low half: for id = (1L << 32)
     * | 5 the start value is 5 ^ 1 = 4. Each further field is then mixed in as 31 * result plus
     * its hash.
     */
    @Override
    public int hashCode() {
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (shortItem != null ? shortItem.hashCode() : 0);
        result = 31 * result + (selectedSize != null ? selectedSize.hashCode() : 0);
        result = 31 * result + (sizesForFitting != null ? sizesForFitting.hashCode() : 0);
        result = 31 * result + (availableSizes != null ? availableSizes.hashCode() : 0);
        result = 31 * result + (canReturn ? 1 : 0);
        result = 31 * result + (returnCreated ? 1 : 0);
        return result;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other misaligns every later value. Fields that are not in the parcel, such as quantity,
     * allSizes, isShouldHideSingleSize and isCancelled, keep their Java defaults of 0, null or
     * false.
     */
    protected CartItem(Parcel in) {
        this.id = in.readLong();
        this.shortItem = in.readParcelable(ShortShopItem.class.getClassLoader());
        this.selectedSize = in.readParcelable(ShopItemFilter.Size.class.getClassLoader());
        this.sizesForFitting = in.createTypedArrayList(ShopItemFilter.Size.CREATOR);
        this.availableSizes = in.createTypedArrayList(ShopItemFilter.Size.CREATOR);
        // Each boolean is stored as one byte, 1 for true and 0 for false, and any non-zero byte
        // reads back as true.
        this.canReturn = in.readByte() != 0;
        this.returnCreated = in.readByte() != 0;
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeParcelable(this.shortItem, flags);
        dest.writeParcelable(this.selectedSize, flags);
        dest.writeTypedList(this.sizesForFitting);
        dest.writeTypedList(this.availableSizes);
        dest.writeByte(this.canReturn ? (byte) 1 : (byte) 0);
        dest.writeByte(this.returnCreated ? (byte) 1 : (byte) 0);
    }

    /**
     * Used by Android to rebuild items from a parcel, either one at a time through the parcel
     * constructor or as a typed array of the requested size.
     */
    public static final Parcelable.Creator<CartItem> CREATOR = new Parcelable.Creator<CartItem>() {
        @Override
        public CartItem createFromParcel(Parcel source) {
            return new CartItem(source);
        }

        @Override
        public CartItem[] newArray(int size) {
            return new CartItem[size];
        }
    };
}
