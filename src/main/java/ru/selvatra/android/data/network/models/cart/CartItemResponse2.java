/*
 * Mirrors CartItemResponse field for field and key for key, and differs only in reading the item
 * into a ShortShopItemResponse2. CartResponse's seller groups hold lists of this type. Gson fills
 * the private fields from JSON keys, getters expose them, and the cancelled flag alone has a
 * setter.
 */
package ru.selvatra.android.data.network.models.cart;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import ru.selvatra.android.data.network.models.shopitem.ShopItemFilterResponse;
import ru.selvatra.android.data.network.models.shopitem.ShortShopItemResponse2;

public class CartItemResponse2 {
    @SerializedName("cart_item_id")
    private long cartItemId;
    /**
     * The same short_shop_item key is parsed into ShortShopItemResponse2, so one JSON shape can be
     * read into either item model depending on which cart class is used.
     */
    @SerializedName("short_shop_item")
    private ShortShopItemResponse2 shortShopItem;
    @SerializedName("selected_size")
    private ShopItemFilterResponse.Size selectedSize;
    /**
     * Quantity is a primitive int, so a missing key reads as 0, just as a missing cart_item_id
     * reads as 0L.
     */
    @SerializedName("quantity")
    private int quantity;
    /**
     * Starting with empty lists means absent size keys yield empty lists, not null; a literal null
     * in the JSON still gives null.
     */
    @SerializedName("sizes_for_fitting")
    private List<ShopItemFilterResponse.Size> sizesForFitting = new ArrayList<>();
    @SerializedName("available_sizes")
    private List<ShopItemFilterResponse.Size> availableSizes = new ArrayList<>();
    @SerializedName("sizes")
    private List<ShopItemFilterResponse.Size> allSizes = new ArrayList<>();
    @SerializedName("can_return")
    private boolean canReturn;
    @SerializedName("returns_created")
    private boolean returnsCreated;
    /**
     * True unless the JSON says otherwise, while every other flag here falls back to false.
     */
    @SerializedName("should_hide_single_size")
    private boolean isShouldHideSingleSize = true;
    @SerializedName(value = "is_canceled")
    private boolean itemCancelled;

    public long getCartItemId() {
        return cartItemId;
    }

    public ShortShopItemResponse2 getShortShopItem() {
        return shortShopItem;
    }

    public ShopItemFilterResponse.Size getSelectedSize() {
        return selectedSize;
    }

    public int getQuantity() {
        return quantity;
    }

    public List<ShopItemFilterResponse.Size> getSizesForFitting() {
        return sizesForFitting;
    }

    public List<ShopItemFilterResponse.Size> getAvailableSizes() {
        return availableSizes;
    }

    public List<ShopItemFilterResponse.Size> getAllSizes() {
        return allSizes;
    }

    public boolean isCanReturn() {
        return canReturn;
    }

    public boolean isReturnsCreated() {
        return returnsCreated;
    }

    public boolean isShouldHideSingleSize() {
        return isShouldHideSingleSize;
    }

    public boolean isItemCancelled() {
        return itemCancelled;
    }

    /**
     * The only mutator, used to flag a line cancelled on the client side.
     */
    public void setItemCancelled(boolean itemCancelled) {
        this.itemCancelled = itemCancelled;
    }
}
