/*
 * Holds one product's full detail data as an Android Parcelable and turns it into the pieces that
 * product screens and lists use. An instance is built either from the long constructor or from a
 * Parcel, and the Parcel constructor reads fields in exactly the order writeToParcel writes them.
 * toShort condenses the item into a ShortShopItem and derives a product number from the url.
 * getShopItemDetails produces an ordered list of ShopItemDetail sections, each tagged with a TYPE_
 * constant so a consumer can switch on getType. The wish-list flag is the only field changed after
 * construction, through toggle and setInWishList, and it takes no part in equals or hashCode.
 */
package ru.selvatra.android.domain.models.shop_item;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.selvatra.android.domain.models.BaseItem;
import ru.selvatra.android.domain.models.main.BrandBlock;
import ru.selvatra.android.presentation.utils.Utils;

public class ShopItem implements Parcelable {

    /**
     * Values for parentCategory. The field is stored and parcelled as a plain int, so nothing here
     * checks that it holds one of these five.
     */
    public static final int PARENT_NOT_SET = 0;
    public static final int PARENT_WOMEN = 1;
    public static final int PARENT_MEN = 2;
    public static final int PARENT_CHILDREN = 3;
    public static final int PARENT_HOUSE = 4;

    private String id;
    /**
     * details, onModelDetails, parameters, compositions, chains and totalLooks are each read with
     * isEmpty in getShopItemDetails, so a null in any of them makes that method throw;
     * getChainsToString also iterates chains.
     */
    private List<Detail> details;
    private List<Detail> onModelDetails;
    private List<Detail> parameters;
    private List<ShortShopItem> extras;
    private boolean isNew;
    private String description;
    private BrandBlock brand;
    private String price;
    private String oldPrice;
    private int discount;
    /**
     * Product media. toShort uses the first entry's url as the short item's image, and getImages
     * and getItems both return this same list.
     */
    private List<DetailImageOrVideo> items;
    private boolean inWishList;
    private String stylishComment;
    private ShopItemFilter filter;
    private List<TotalLook> totalLooks;
    private String url;
    private int parentCategory;
    private String sizeTableUrl;
    private List<Chain> chains;
    private List<Composition> compositions;
    /**
     * May be null. It is parcelled behind a presence byte, and getShopItemDetails adds a
     * Recommended section only when it is set.
     */
    private ItemsList itemsList;
    private Collection collection;
    private boolean isHideAddBasket;
    private boolean isShowRequestButton;
    /**
     * When true, getShopItemDetails leaves out the Size section entirely, whatever the sizes are.
     */
    private boolean isShouldHideSingleSize;

    /**
     * Stores every reference as given, without copying lists or checking for null. The parameter
     * order differs from the field declaration order, so match arguments by name.
     */
    public ShopItem(String id, BrandBlock brand, String description, String price, String oldPrice,
                    int discount, boolean inWishList, boolean isNew, List<DetailImageOrVideo> items,
                    List<Detail> details, List<Detail> onModelDetails, List<Detail> parameters,
                    String stylishComment, List<ShortShopItem> extras, boolean isHideAddBasket,
                    boolean isShowRequestButton, boolean isShouldHideSingleSize, ShopItemFilter filter,
                    List<TotalLook> totalLooks, String url, int parentCategory, String sizeTableUrl,
                    List<Composition> compositions, List<Chain> chains, ItemsList itemsList, Collection collection) {
        this.id = id;
        this.brand = brand;
        this.description = description;
        this.price = price;
        this.oldPrice = oldPrice;
        this.discount = discount;
        this.inWishList = inWishList;
        this.isNew = isNew;
        this.items = items;
        this.details = details;
        this.onModelDetails = onModelDetails;
        this.parameters = parameters;
        this.stylishComment = stylishComment;
        this.extras = extras;
        this.isHideAddBasket = isHideAddBasket;
        this.isShowRequestButton = isShowRequestButton;
        this.isShouldHideSingleSize = isShouldHideSingleSize;
        this.filter = filter;
        this.totalLooks = totalLooks;
        this.url = url;
        this.parentCategory = parentCategory;
        this.sizeTableUrl = sizeTableUrl;
        this.compositions = compositions;
        this.chains = chains;
        this.itemsList = itemsList;
        this.collection = collection;
    }

    /**
     * Rebuilds an item from a Parcel. Each read must mirror the write at the same position in
     * writeToParcel, because Parcel data carries no field names and one swapped or missing read
     * shifts every later field.
     */
    protected ShopItem(Parcel in) {
        this.id = in.readString();
        this.brand = in.readParcelable(BrandBlock.class.getClassLoader());
        this.description = in.readString();
        this.price = in.readString();
        this.oldPrice = in.readString();
        this.discount = in.readInt();
        // Each boolean travels as one byte, where any non-zero value means true.
        this.inWishList = in.readByte() != 0;
        this.isNew = in.readByte() != 0;
        this.items = in.createTypedArrayList(DetailImageOrVideo.CREATOR);
        this.details = in.createTypedArrayList(Detail.CREATOR);
        this.onModelDetails = in.createTypedArrayList(Detail.CREATOR);
        this.parameters = in.createTypedArrayList(Detail.CREATOR);
        this.stylishComment = in.readString();
        this.extras = in.createTypedArrayList(ShortShopItem.CREATOR);
        this.filter = in.readParcelable(ShopItemFilter.class.getClassLoader());
        this.totalLooks = in.createTypedArrayList(TotalLook.CREATOR);
        this.url = in.readString();
        this.parentCategory = in.readInt();
        this.sizeTableUrl = in.readString();
        this.compositions = in.createTypedArrayList(Composition.CREATOR);
        this.chains = in.createTypedArrayList(Chain.CREATOR);
        this.collection = in.readParcelable(Collection.class.getClassLoader());
        // A leading byte says whether itemsList was written. When it is 1, the name and then the
        // typed ShortShopItem list follow; when it is 0, nothing more is read for it and the field
        // stays null.
        this.itemsList = in.readByte() != 0 ? new ItemsList(in.readString(), in.createTypedArrayList(ShortShopItem.CREATOR)) : null;
        this.isHideAddBasket = in.readByte() != 0;
        this.isShowRequestButton = in.readByte() != 0;
        this.isShouldHideSingleSize = in.readByte() != 0;
    }

    /**
     * Builds a ShortShopItem from this item's fields and passes null for three of its arguments.
     * It reads brand, filter and url without guards, so all three must be non-null.
     */
    public ShortShopItem toShort() {
        // product id is the number right before ".html" in the item url
        String idProduct = "";
        // matches requires the whole url to fit the pattern, with at least one character before
        // the digits, and the unescaped dot matches any character. For ".../item-12345.html" the
        // lazy prefix stops at the first digit that lets the rest match, so group 1 is "12345". A
        // url without that shape leaves idProduct as the empty string.
        if (this.url.matches(".+?(\\d+).html")) {
            Pattern pattern = Pattern.compile(".+?(\\d+).html");
            Matcher matcher = pattern.matcher(this.url);
            // find runs only after matches has succeeded, so a match exists and group(1) is set.
            matcher.find();
            idProduct = matcher.group(1);
        }
        // With no media the short item gets an empty image url; otherwise it gets the first media
        // entry's url. The two constructor calls differ only in that argument.
        if (Utils.isEmpty(this.items)) {
            return new ShortShopItem(brand.getName(), description, id, idProduct, "", price, oldPrice, discount,
                    isNew, inWishList, null, filter.getSizes(), chains, null,
                    null, isHideAddBasket, isShowRequestButton, isShouldHideSingleSize);
        }
        return new ShortShopItem(brand.getName(), description, id, idProduct, this.items.get(0).getUrl(), price,
                oldPrice, discount, isNew, inWishList, null, filter.getSizes(), chains, null,
                null, isHideAddBasket, isShowRequestButton, isShouldHideSingleSize);
    }

    /**
     * Flips the wish-list flag in place. equals and hashCode ignore this flag, so flipping it does
     * not change the item's equality or hash.
     */
    public void toggle() {
        inWishList = !inWishList;
    }

    /**
     * Returns the same list as getTotalLooks.
     */
    public List<TotalLook> getTotalLook() {
        return totalLooks;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the whole BrandBlock, not only its name.
     */
    public BrandBlock getBrandTitle() {
        return brand;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public int getDiscount() {
        return discount;
    }

    public boolean isInWishList() {
        return inWishList;
    }

    public void setInWishList(boolean inWishList) {
        this.inWishList = inWishList;
    }

    public boolean isNew() {
        return isNew;
    }

    public List<DetailImageOrVideo> getImages() {
        return items;
    }

    public List<Detail> getDetails() {
        return details;
    }

    public List<Detail> getOnModelDetails() {
        return onModelDetails;
    }

    public List<Detail> getParameters() {
        return parameters;
    }

    public String getStylishComment() {
        return stylishComment;
    }

    public List<ShortShopItem> getExtras() {
        return extras;
    }

    public ShopItemFilter getFilter() {
        return filter;
    }

    public String getUrl() {
        return url;
    }

    public int getParentCategory() {
        return parentCategory;
    }

    public String getSizeTableUrl() {
        return sizeTableUrl;
    }

    public List<Composition> getCompositions() {
        return compositions;
    }

    public List<DetailImageOrVideo> getItems() {
        return items;
    }

    public List<TotalLook> getTotalLooks() {
        return totalLooks;
    }

    public List<Chain> getChains() {
        return chains;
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
     * Joins each chain's toString with "/" between entries and none at the ends. Three chains a, b
     * and c give "a/b/c", one chain gives "a", and an empty list gives the empty string.
     */
    public String getChainsToString() {
        // This local builder shadows the chains field, so the loop reaches the list through
        // this.chains.
        StringBuilder chains = new StringBuilder();
        for (int i = 0; i < this.chains.size(); i++) {
            if (i > 0)
                chains.append("/");
            chains.append(this.chains.get(i));
        }
        return chains.toString();
    }

    public ItemsList getItemsList() {
        return itemsList;
    }

    public Collection getCollection() {
        return collection;
    }

    /**
     * Writes fields in the exact order the Parcel constructor reads them. A new field must be
     * added at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeParcelable(this.brand, flags);
        dest.writeString(this.description);
        dest.writeString(this.price);
        dest.writeString(this.oldPrice);
        dest.writeInt(this.discount);
        dest.writeByte(this.inWishList ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isNew ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.items);
        dest.writeTypedList(this.details);
        dest.writeTypedList(this.onModelDetails);
        dest.writeTypedList(this.parameters);
        dest.writeString(this.stylishComment);
        dest.writeTypedList(this.extras);
        dest.writeParcelable(this.filter, flags);
        dest.writeTypedList(this.totalLooks);
        dest.writeString(this.url);
        dest.writeInt(this.parentCategory);
        dest.writeString(this.sizeTableUrl);
        dest.writeTypedList(this.compositions);
        dest.writeTypedList(this.chains);
        dest.writeParcelable(this.collection, flags);
        // Presence byte for the nullable itemsList. The name and items follow only when it is set,
        // which matches the conditional read in the Parcel constructor.
        dest.writeByte(this.itemsList != null ? (byte) 1 : (byte) 0);
        if (this.itemsList != null) {
            dest.writeString(this.itemsList.getName());
            dest.writeTypedList(this.itemsList.getItems());
        }
        dest.writeByte(this.isHideAddBasket ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShowRequestButton ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShouldHideSingleSize ? (byte) 1 : (byte) 0);
    }

    /**
     * Builds the product-screen sections in ascending TYPE_ order, from Title up to Recommended,
     * and skips sections that would be empty. brand and filter must be non-null, and so must every
     * list read with isEmpty.
     */
    public List<ShopItemDetail> getShopItemDetails() {
        List<ShopItemDetail> result = new ArrayList<>();
        // The title section is added only when the brand has a non-empty name. It also carries the
        // description, prices and collection.
        if (!TextUtils.isEmpty(brand.getName()))
            result.add(new Title(brand, brand.getName(), description, price, oldPrice, collection));
        if (!isShouldHideSingleSize) {
            // Sizes come through ShopItemFilter.getSizes, so they have already passed the flavor
            // filter.
            List<ShopItemFilter.Size> sizes = filter.getSizes();
            // In outlet mode an empty size list drops the section. In any other mode the Size
            // section is added even when the list is empty.
            if (Utils.isOutlet()) {
                if (!sizes.isEmpty())
                    result.add(new Size(sizes, sizeTableUrl));
            } else {
                result.add(new Size(sizes, sizeTableUrl));
            }
        }
        if (!details.isEmpty())
            result.add(new Description(details));
        if (!onModelDetails.isEmpty())
            result.add(new OnModel(onModelDetails));
        if (!parameters.isEmpty())
            result.add(new Parameters(parameters));
        if (!compositions.isEmpty())
            result.add(new Compositions(compositions));
        if (!TextUtils.isEmpty(stylishComment))
            result.add(new Comment(stylishComment));
        if (!chains.isEmpty())
            result.add(new More(chains));
        if (!totalLooks.isEmpty())
            result.add(new Total(totalLooks));
        // The recommended block appears only when itemsList was supplied or read from the Parcel.
        if (itemsList != null) {
            result.add(new Recommended(itemsList));
        }
        return result;
    }

    /**
     * Two items are equal when their id and brand match, each compared with Objects.equals so that
     * two nulls count as equal. Prices, flags and lists are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ShopItem shopItem = (ShopItem) o;
        return Objects.equals(id, shopItem.id) &&
                Objects.equals(brand, shopItem.brand);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, which keeps the two methods consistent.
        return Objects.hash(id, brand);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds items from a Parcel through the protected constructor. newArray only allocates an
     * array of nulls of the given size.
     */
    public static final Parcelable.Creator<ShopItem> CREATOR = new Parcelable.Creator<ShopItem>() {
        @Override
        public ShopItem createFromParcel(Parcel source) {
            return new ShopItem(source);
        }

        @Override
        public ShopItem[] newArray(int size) {
            return new ShopItem[size];
        }
    };

    /**
     * Total-look section. Unlike the other sections it is a static nested class and also extends
     * BaseItem, so it can be created without a ShopItem instance.
     */
    public static class Total extends BaseItem implements ShopItemDetail {

        private List<TotalLook> totalLooks;

        public Total(List<TotalLook> totalLooks) {
            this.totalLooks = totalLooks;
        }

        public List<TotalLook> getTotalLooks() {
            return totalLooks;
        }

        @Override
        public int getType() {
            return TYPE_TOTAL_LOOK;
        }
    }

    /**
     * Common type for the sections returned by getShopItemDetails. The TYPE_ constants run from 0
     * to 9 in the order the sections are added, and each class returns its own constant from
     * getType.
     */
    public interface ShopItemDetail {
        int TYPE_TITLE = 0;
        int TYPE_SIZE = 1;
        int TYPE_DESCRIPTION = 2;
        int TYPE_ON_MODEL = 3;
        int TYPE_PARAMETERS = 4;
        int TYPE_COMPOSITIONS = 5;
        int TYPE_COMMENT = 6;
        int TYPE_MORE = 7;
        int TYPE_TOTAL_LOOK = 8;
        int TYPE_RECOMMENDED = 9;

        int getType();
    }

    /**
     * This and the following section classes are inner classes. Each instance therefore keeps a
     * reference to the ShopItem that created it and can only be built through one, as
     * getShopItemDetails does.
     */
    public class Recommended implements ShopItemDetail {

        private ItemsList items;

        public Recommended(ItemsList items) {
            this.items = items;
        }

        public ItemsList getRecommended() {
            return items;
        }

        @Override
        public int getType() {
            return TYPE_RECOMMENDED;
        }
    }

    public class More implements ShopItemDetail {

        private List<Chain> chains;

        public More(List<Chain> chains) {
            this.chains = chains;
        }

        public List<Chain> getChains() {
            return chains;
        }

        @Override
        public int getType() {
            return TYPE_MORE;
        }
    }

    public class Comment implements ShopItemDetail {

        private String stylishComment;

        public Comment(String stylishComment) {
            this.stylishComment = stylishComment;
        }

        public String getStylishComment() {
            return stylishComment;
        }

        @Override
        public int getType() {
            return TYPE_COMMENT;
        }
    }

    public class Compositions implements ShopItemDetail {

        private List<Composition> compositions;

        public Compositions(List<Composition> compositions) {
            this.compositions = compositions;
        }

        public List<Composition> getCompositions() {
            return compositions;
        }

        @Override
        public int getType() {
            return TYPE_COMPOSITIONS;
        }
    }

    public class Parameters implements ShopItemDetail {

        private List<Detail> parameters;

        public Parameters(List<Detail> parameters) {
            this.parameters = parameters;
        }

        public List<Detail> getParameters() {
            return parameters;
        }

        @Override
        public int getType() {
            return TYPE_PARAMETERS;
        }
    }

    public class OnModel implements ShopItemDetail {

        private List<Detail> onModelDetails;

        public OnModel(List<Detail> onModelDetails) {
            this.onModelDetails = onModelDetails;
        }

        public List<Detail> getOnModelDetails() {
            return onModelDetails;
        }

        @Override
        public int getType() {
            return TYPE_ON_MODEL;
        }
    }

    public class Description implements ShopItemDetail {

        private List<Detail> details;

        public Description(List<Detail> details) {
            this.details = details;
        }

        public List<Detail> getDetails() {
            return details;
        }

        @Override
        public int getType() {
            return TYPE_DESCRIPTION;
        }
    }

    /**
     * Pairs the sizes with the size-table url. Outside outlet mode the list may be empty.
     */
    public class Size implements ShopItemDetail {

        private List<ShopItemFilter.Size> sizes;
        private String sizeTableUrl;

        public Size(List<ShopItemFilter.Size> sizes, String sizeTableUrl) {
            this.sizes = sizes;
            this.sizeTableUrl = sizeTableUrl;
        }

        public List<ShopItemFilter.Size> getSizes() {
            return sizes;
        }

        public String getSizeTableUrl() {
            return sizeTableUrl;
        }

        @Override
        public int getType() {
            return TYPE_SIZE;
        }
    }

    /**
     * Keeps the brand name as a separate title string next to the BrandBlock itself.
     */
    public class Title implements ShopItemDetail {

        private BrandBlock brand;
        private String title;
        private String description;
        private String price;
        private String oldPrice;
        private Collection collection;

        public Title(BrandBlock brand, String title, String description, String price, String oldPrice, Collection collection) {
            this.brand = brand;
            this.title = title;
            this.description = description;
            this.price = price;
            this.oldPrice = oldPrice;
            this.collection = collection;
        }

        public BrandBlock getBrand() {
            return brand;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getPrice() {
            return price;
        }

        public String getOldPrice() {
            return oldPrice;
        }

        public Collection getCollection() {
            return collection;
        }

        @Override
        public int getType() {
            return TYPE_TITLE;
        }
    }
}
