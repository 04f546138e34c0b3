/*
 * Holds a shopping cart as shown for display and checkout: price and discount strings, bonus
 * counts, and a list of sellers that each own cart items. The constructor fills the pricing and
 * item data. The checkout details (contact, address, delivery address, payment type, pickup point)
 * and bonusesForSpent start unset and are filled later through setters. The aggregate methods walk
 * the sellers and then each seller's items, using each CartItem's availability and selection flags
 * to count quantities, select items or answer yes/no questions about the whole cart.
 */
package ru.selvatra.android.domain.models.cart;

import java.util.List;

import ru.selvatra.android.domain.models.cart.checkout.Address;
import ru.selvatra.android.domain.models.cart.checkout.ContactData;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryAddress;
import ru.selvatra.android.domain.models.cart.checkout.PaymentType;
import ru.selvatra.android.domain.models.cart.checkout.PickupPoint;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.presentation.utils.HelperUtilsKt;
import ru.selvatra.android.presentation.utils.Utils;

public class Cart {

    private long cartId;

    /**
     * Prices and discounts are kept as ready-made strings, so no arithmetic is done on them here;
     * totalPrice below is the only numeric total.
     */
    private String totalCartPrice;
    private String totalCartPriceWithoutDiscount;
    private String promoDiscount;
    private String familyCardName;
    private String familyCardImage;

    private String familyCardPercent;
    private String familyCardDiscount;

    private String activeFamilyCard;
    private String activePromoCode;

    /**
     * bonusesForSpent is not a constructor argument, so it stays 0 until setBonusesForSpent is
     * called.
     */
    private int totalBonuses;
    private int availableBonuses;
    private int bonusesForSpent;
    private int canGetBonus;
    private int totalPrice;

    private List<Seller> sellers;
    private List<String> limitations;

    /**
     * Checkout selections are not passed to the constructor and stay null until their setters run,
     * so readers must be ready for null.
     */
    private ContactData contactData;
    private Address address;
    private DeliveryAddress deliveryAddress;
    private PaymentType paymentType;
    private PickupPoint pickupPoint;

    public Cart(long cartId, String totalCartPrice, String totalCartPriceWithoutDiscount, String promoDiscount,
                String familyCardName, String familyCardImage, String familyCardPercent, String familyCardDiscount, String activeFamilyCard,
                String activePromoCode, int totalBonuses, int availableBonuses, int canGetBonus, int totalPrice,
                List<Seller> sellers, List<String> limitations) {
        this.cartId = cartId;
        this.totalCartPrice = totalCartPrice;
        this.totalCartPriceWithoutDiscount = totalCartPriceWithoutDiscount;
        this.promoDiscount = promoDiscount;
        this.familyCardName = familyCardName;
        this.familyCardImage = familyCardImage;
        this.familyCardPercent = familyCardPercent;
        this.familyCardDiscount = familyCardDiscount;
        this.activeFamilyCard = activeFamilyCard;
        this.activePromoCode = activePromoCode;
        this.totalBonuses = totalBonuses;
        this.availableBonuses = availableBonuses;
        this.canGetBonus = canGetBonus;
        this.totalPrice = totalPrice;
        this.sellers = sellers;
        this.limitations = limitations;
    }

    public long getCartId() {
        return cartId;
    }

    public String getTotalCartPrice() {
        return totalCartPrice;
    }

    public String getTotalCartPriceWithoutDiscount() {
        return totalCartPriceWithoutDiscount;
    }

    public String getPromoDiscount() {
        return promoDiscount;
    }

    public String getFamilyCardName() {
        return familyCardName;
    }

    public String getFamilyCardImage() {
        return familyCardImage;
    }

    public String getFamilyCardPercent() {
        return familyCardPercent;
    }

    public String getFamilyCardDiscount() {
        return familyCardDiscount;
    }

    public void setFamilyCardDiscount(String familyCardDiscount) {
        this.familyCardDiscount = familyCardDiscount;
    }

    public String getActiveFamilyCard() {
        return activeFamilyCard;
    }

    public void setActiveFamilyCard(String activeFamilyCard) {
        this.activeFamilyCard = activeFamilyCard;
    }

    public String getActivePromoCode() {
        return activePromoCode;
    }

    public void setActivePromoCode(String activePromoCode) {
        this.activePromoCode = activePromoCode;
    }

    public int getTotalBonuses() {
        return totalBonuses;
    }

    public int getAvailableBonuses() {
        return availableBonuses;
    }

    public int getBonusesForSpent() {
        return bonusesForSpent;
    }

    public void setBonusesForSpent(int bonusesForSpent) {
        this.bonusesForSpent = bonusesForSpent;
    }

    public int getCanGetBonus() {
        return canGetBonus;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public List<Seller> getSellers() {
        return sellers;
    }

    public List<String> getLimitations() {
        return limitations;
    }

    /**
     * Marks every available item of every seller as selected. Unavailable items keep whatever
     * selection flag they already had, and nothing is deselected here. Items are reached through
     * the nested class's private list directly. CartItem.isAvailable reads the item's selected
     * size, so each item needs one.
     */
    public void selectAllItems() {
        if (!Utils.isEmpty(sellers)) {
            for (Seller seller : sellers) {
                for (CartItem item : seller.cartItems) {
                    if (item.isAvailable()) {
                        item.setSelected(true);
                    }
                }
            }
        }
    }

    /**
     * True when at least one seller reports a selected item: findList is asked for a seller
     * matching hasSelectedItemInSeller, and a non-null result counts as found.
     */
    public boolean hasSelectedItem() {
        return !Utils.isEmpty(sellers) && HelperUtilsKt.findList(sellers, Seller::hasSelectedItemInSeller) != null;
    }

    /**
     * Sums the quantities of available items only, whereas getAllCartSize counts every item.
     * Example: one seller with an available item of quantity 2 and an unavailable one of quantity
     * 3 gives 2 here and 5 there.
     */
    public int getCartSize() {
        int size = 0;

        if (!Utils.isEmpty(sellers)) {
            for (Seller seller : sellers) {
                for (CartItem item : seller.getCartItems()) {
                    if (item.isAvailable()) {
                        size += item.getQuantity();
                    }
                }
            }
        }
        return size;
    }

    /**
     * Total quantity across all sellers regardless of availability; with the example above this
     * returns 5.
     */
    public int getAllCartSize() {
        int size = 0;

        if (!Utils.isEmpty(sellers)) {
            for (Seller seller : sellers) {
                for (CartItem item : seller.getCartItems()) {
                    size += item.getQuantity();
                }
            }
        }
        return size;
    }

    /**
     * Same seller search as hasSelectedItem but with hasAvailableItemInSeller, so it reports
     * whether any item in the cart is currently available.
     */
    public boolean hasAvailableItem() {
        return !Utils.isEmpty(sellers) && HelperUtilsKt.findList(sellers, Seller::hasAvailableItemInSeller) != null;
    }

    public ContactData getContactData() {
        return contactData;
    }

    public void setContactData(ContactData contactData) {
        this.contactData = contactData;
    }

    public Address getCityForDelivery() {
        return address;
    }

    /**
     * setCityForDelivery and setAddress write the same address field, so whichever runs last wins,
     * and getCityForDelivery returns that value.
     */
    public void setCityForDelivery(Address address) {
        this.address = address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public PickupPoint getPickupPoint() {
        return pickupPoint;
    }

    public void setPickupPoint(PickupPoint pickupPoint) {
        this.pickupPoint = pickupPoint;
    }

    public PaymentType getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(PaymentType paymentType) {
        this.paymentType = paymentType;
    }

    public DeliveryAddress getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(DeliveryAddress deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    /**
     * Scans all items in all sellers and stops at the first whose selected size has the same size
     * id as the given one; items with no selected size are skipped. It iterates getSellers
     * directly, so sellers must be non-null when this is called.
     */
    public boolean containsItem(ShopItemFilter.Size size) {
        for (Cart.Seller seller : getSellers()) {
            for (CartItem cartItem : seller.getCartItems()) {
                if (cartItem.getSelectedSize() != null && cartItem.getSelectedSize().getSizeId() == size.getSizeId()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Groups one seller's cart items together with that seller's price strings and a list of short
     * shop items.
     */
    public static class Seller {
        private String oldPrice;
        private String price;
        private String seller;
        private List<CartItem> cartItems;
        private List<ShortShopItem> shopItems;

        public Seller(String oldPrice, String price, String seller, List<CartItem> cartItems, List<ShortShopItem> shopItems) {
            this.oldPrice = oldPrice;
            this.price = price;
            this.seller = seller;
            this.cartItems = cartItems;
            this.shopItems = shopItems;
        }

        public List<CartItem> getCartItems() {
            return cartItems;
        }

        public List<ShortShopItem> getShopItems() {
            return shopItems;
        }

        public String getOldPrice() {
            return oldPrice;
        }

        public String getPrice() {
            return price;
        }

        public String getSeller() {
            return seller;
        }

        /**
         * True when cartItems is non-empty and findList returns an item whose isSelected is true.
         */
        public boolean hasSelectedItemInSeller() {
            return !Utils.isEmpty(cartItems) && HelperUtilsKt.findList(cartItems, CartItem::isSelected) != null;
        }

        /**
         * Same check with CartItem::isAvailable; like isAvailable itself, this relies on every
         * item having a selected size.
         */
        public boolean hasAvailableItemInSeller() {
            return !Utils.isEmpty(cartItems) && HelperUtilsKt.findList(cartItems, CartItem::isAvailable) != null;
        }
    }
}
