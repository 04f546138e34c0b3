/*
 * Gathers a catalogue listing: breadcrumb chains, short shop items, offered and installed filters,
 * the installed sort, banners, brand properties and gift blocks. The page and item counts are not
 * constructor arguments; they are set through setters afterwards. Only part of the state crosses a
 * Parcel: chains, items, catalogueFilter, banners, priceFilter, both counts, brandProperties and
 * installedFilter. equals and hashCode look only at pagesCount and itemsCount.
 */
package ru.selvatra.android.domain.models.catalogue;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import ru.selvatra.android.domain.models.catalogue.filter.CatalogueFilter;
import ru.selvatra.android.domain.models.catalogue.filter.FastPriceFilter;
import ru.selvatra.android.domain.models.catalogue.filter.PriceFilter;
import ru.selvatra.android.domain.models.catalogue.sort.CatalogueSort;
import ru.selvatra.android.domain.models.main.TextBlock;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;

public class CatalogueList implements Parcelable {

    private List<Chain> catalogueChains;
    private List<ShortShopItem> shortShopItems;
    private CatalogueFilter catalogueFilter;
    private List<String> banners;
    private PriceFilter priceFilter;
    private BrandProperties brandProperties;
    private String type;

    private String title;

    private List<TextBlock> gifts;
    private TextBlock giftProperties;

    private CatalogueFilter installedFilter;
    private PriceFilter installedPriceFilter;
    private List<FastPriceFilter> fastPriceFilters;
    private CatalogueSort installedSort;

    /**
     * Both counts stay 0 until setPagesCount and setItemsCount are called, and they alone drive
     * equals and hashCode.
     */
    private int pagesCount;
    private int itemsCount;

    /**
     * Takes every field except the two counts, with type and title as the last two arguments.
     */
    public CatalogueList(List<Chain> catalogueChains, List<ShortShopItem> shortShopItems,
                         CatalogueFilter catalogueFilter, List<String> banners,
                         PriceFilter priceFilter, BrandProperties brandProperties,
                         List<TextBlock> gifts, TextBlock giftProperties,
                         CatalogueFilter installedFilter, PriceFilter installedPriceFilter,
                         List<FastPriceFilter> fastPriceFilters, CatalogueSort installedSort,
                         String type, String title) {
        this.catalogueChains = catalogueChains;
        this.shortShopItems = shortShopItems;
        this.catalogueFilter = catalogueFilter;
        this.banners = banners;
        this.priceFilter = priceFilter;
        this.brandProperties = brandProperties;
        this.gifts = gifts;
        this.giftProperties = giftProperties;
        this.installedFilter = installedFilter;
        this.installedPriceFilter = installedPriceFilter;
        this.fastPriceFilters = fastPriceFilters;
        this.installedSort = installedSort;
        this.type = type;
        this.title = title;
    }

    public int getPagesCount() {
        return pagesCount;
    }

    public void setPagesCount(int pagesCount) {
        this.pagesCount = pagesCount;
    }

    public int getItemsCount() {
        return itemsCount;
    }

    public void setItemsCount(int itemsCount) {
        this.itemsCount = itemsCount;
    }

    public List<Chain> getCatalogueChains() {
        return catalogueChains;
    }

    /**
     * Joins each chain's toString with "/"; for example, chains A, B, C give "A/B/C". An empty
     * list gives "", and a null list throws NullPointerException.
     */
    public String getChainsToString() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < catalogueChains.size(); i++) {
            if (i > 0)
                stringBuilder.append("/");
            stringBuilder.append(catalogueChains.get(i));
        }
        return stringBuilder.toString();
    }

    public List<ShortShopItem> getShortShopItems() {
        return shortShopItems;
    }

    public CatalogueFilter getCatalogueFilter() {
        return catalogueFilter;
    }

    public List<String> getBanners() {
        return banners;
    }

    public PriceFilter getPriceFilter() {
        return priceFilter;
    }

    public BrandProperties getBrandProperties() {
        return brandProperties;
    }

    public List<TextBlock> getGifts() {
        return gifts;
    }

    public TextBlock getGiftProperties() {
        return giftProperties;
    }

    public CatalogueFilter getInstalledFilter() {
        return installedFilter;
    }

    public PriceFilter getInstalledPriceFilter() {
        return installedPriceFilter;
    }

    public List<FastPriceFilter> getFastPriceFilters() {
        return fastPriceFilters;
    }

    public CatalogueSort getInstalledSort() {
        return installedSort;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    /**
     * title is the only constructor-set field with a setter, so it can be replaced after
     * construction.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the format the Parcel constructor relies on. gifts, giftProperties,
     * installedPriceFilter, fastPriceFilters, installedSort, type and title are not written, so
     * they are null after a round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.catalogueChains);
        dest.writeTypedList(this.shortShopItems);
        dest.writeParcelable(this.catalogueFilter, flags);
        dest.writeStringList(this.banners);
        dest.writeParcelable(this.priceFilter, flags);
        dest.writeInt(this.pagesCount);
        dest.writeInt(this.itemsCount);
        dest.writeParcelable(this.brandProperties, flags);
        dest.writeParcelable(this.installedFilter, flags);
    }

    /**
     * Reads in the same order as writeToParcel, so a field added to one side must be added at the
     * same position on the other.
     */
    protected CatalogueList(Parcel in) {
        this.catalogueChains = in.createTypedArrayList(Chain.CREATOR);
        this.shortShopItems = in.createTypedArrayList(ShortShopItem.CREATOR);
        this.catalogueFilter = in.readParcelable(CatalogueFilter.class.getClassLoader());
        this.banners = in.createStringArrayList();
        this.priceFilter = in.readParcelable(PriceFilter.class.getClassLoader());
        this.pagesCount = in.readInt();
        this.itemsCount = in.readInt();
        this.brandProperties = in.readParcelable(BrandProperties.class.getClassLoader());
        this.installedFilter = in.readParcelable(CatalogueFilter.class.getClassLoader());
    }

    public static final Parcelable.Creator<CatalogueList> CREATOR = new Parcelable.Creator<CatalogueList>() {
        @Override
        public CatalogueList createFromParcel(Parcel source) {
            return new CatalogueList(source);
        }

        @Override
        public CatalogueList[] newArray(int size) {
            return new CatalogueList[size];
        }
    };

    /**
     * Two lists with equal pagesCount and itemsCount are equal even if their items, filters or
     * titles differ. Because the check uses instanceof, a subclass instance can also compare
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CatalogueList)) return false;

        CatalogueList that = (CatalogueList) o;

        if (pagesCount != that.pagesCount) return false;
        return itemsCount == that.itemsCount;
    }

    /**
     * Mixes only the two counts, to match equals; for example, pagesCount 3 and itemsCount 40 give
     * 31*3+40 = 133.
     */
    @Override
    public int hashCode() {
        int result = pagesCount;
        result = 31 * result + itemsCount;
        return result;
    }

}
