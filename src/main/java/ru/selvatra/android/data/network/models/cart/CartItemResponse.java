/*
 * Holds one cart line as Gson reads it from JSON: its id, the short item it points to, the chosen
 * size and quantity, three size lists, and return and cancel flags. Gson fills the private fields
 * by their serialized keys and callers read them through getters; only the cancelled flag can be
 * changed after parsing.
 */
package ru.selvatra.android.data.network.models.cart;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import ru.selvatra.android.data.network.models.shopitem.ShopItemFilterResponse;
import ru.selvatra.android.data.network.models.shopitem.ShortShopItemResponse;

public class CartItemResponse {
    @SerializedName("cart_item_id")
    private long cartItemId;
    @SerializedName("short_shop_item")
    private ShortShopItemResponse shortShopItem;
    @SerializedName("selected_size")
    private ShopItemFilterResponse.Size selectedSize;
    @SerializedName("quantity")
    private int quantity;
    /**
     * The three size lists start as empty lists, so a missing key gives an empty list rather than
     * null; an explicit JSON null still replaces them with null.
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
     * Defaults to true when the key is missing, unlike the other flags here, which fall back to
     * false.
     */
    @SerializedName("should_hide_single_size")
    private boolean isShouldHideSingleSize = true;
    @SerializedName(value = "is_canceled")
    private boolean itemCancelled;

    public long getCartItemId() {
        return cartItemId;
    }

    public ShortShopItemResponse getShortShopItem() {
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
     * Lets the client mark the line cancelled locally without fetching a new response.
     */
    public void setItemCancelled(boolean itemCancelled) {
        this.itemCancelled = itemCancelled;
    }
}
