/*
 * A list row for a shop or mall card, whose id holds either a real id or the IS_TITLE or IS_EMPTY
 * marker set by the title and empty constructors. fromMall flattens a Mall into one BrandShop,
 * merging the brands of all its shops into a sorted list without duplicates. fromShop does the
 * same but shows a brand's name instead. The object is Parcelable, and the write and read order
 * are kept identical.
 */
package ru.selvatra.android.domain.models.markets;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import ru.selvatra.android.data.network.models.Coordinates;
import ru.selvatra.android.presentation.utils.Utils;

public class BrandShop implements Parcelable {

    /**
     * These marker values are stored in id by the name-only and no-arg constructors.
     */
    public static final int IS_TITLE = 1;
    public static final int IS_ITEM = 0;
    public static final int IS_EMPTY = -1;

    /**
     * Coordinates come from Utils.first of the mall's shop list, and only when that list is
     * non-null and non-empty; otherwise they stay null. Brands are gathered into a TreeSet, which
     * orders them by Brand.compareTo and drops any brand whose trimmed name matches an earlier one
     * ignoring case, so "Zara" and " zara" become one entry.
     */
    public static BrandShop fromMall(Mall mall) {
        Coordinates coordinates = null;
        if (mall.getBrandShops() != null && !mall.getBrandShops().isEmpty()) {
            coordinates = Utils.first(mall.getBrandShops()).getCoordinates();
        }
        Set<Brand> brands = new TreeSet<>();
        if (mall.getBrandShops() != null) {
            for (BrandShop shop : mall.getBrandShops()) {
                brands.addAll(shop.getBrands());
            }
        }
        return new BrandShop(mall.getId(), mall.getName(), coordinates, mall.getAddress(), mall.getPicture(), mall.getPhones(), new ArrayList<>(brands));
    }

    /**
     * Keeps all mall data, including the merged brands, and replaces only the displayed name with
     * the brand's name.
     */
    public static BrandShop fromShop(Mall mall, Brand brand) {
        BrandShop shop = fromMall(mall);
        shop.name = brand.getName();
        return shop;
    }

    private int id;

    private String name;

    private Coordinates coordinates;

    private String address;

    private String image;

    private List<String> phones;

    private List<Brand> brands;

    public BrandShop() {
        this.id = IS_EMPTY;
    }

    public BrandShop(String name) {
        this.id = IS_TITLE;
        this.name = name;
    }

    public BrandShop(int id, String name, Coordinates coordinates, String address, List<String> phones, List<Brand> brands) {
        this.id = id;
        this.name = name;
        this.coordinates = coordinates;
        this.address = address;
        this.phones = phones;
        this.brands = brands;
    }

    public BrandShop(int id, String name, Coordinates coordinates, String address, String image, List<String> phones, List<Brand> brands) {
        this.id = id;
        this.name = name;
        this.coordinates = coordinates;
        this.address = address;
        this.image = image;
        this.phones = phones;
        this.brands = brands;
    }

    /**
     * Reads fields in the order writeToParcel writes them; Coordinates is loaded with its own
     * class loader.
     */
    protected BrandShop(Parcel in) {
        id = in.readInt();
        name = in.readString();
        coordinates = in.readParcelable(Coordinates.class.getClassLoader());
        address = in.readString();
        image = in.readString();
        phones = in.createStringArrayList();
        brands = in.createTypedArrayList(Brand.CREATOR);
    }

    public static final Creator<BrandShop> CREATOR = new Creator<BrandShop>() {
        @Override
        public BrandShop createFromParcel(Parcel in) {
            return new BrandShop(in);
        }

        @Override
        public BrandShop[] newArray(int size) {
            return new BrandShop[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeParcelable(coordinates, flags);
        dest.writeString(address);
        dest.writeString(image);
        dest.writeStringList(phones);
        dest.writeTypedList(brands);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Coordinates getCoordinates() {
        return coordinates;
    }

    public String getAddress() {
        return address;
    }

    /**
     * An address longer than 52 characters is cut to its first 52 characters and gets "..." added,
     * so a 60-character address becomes 55 characters. A null or empty address is returned as it
     * is.
     */
    public String getShortAddress() {
        if (!TextUtils.isEmpty(address)) {
            if (address.length() > 52) {
                return address.substring(0, 52).concat("...");
            } else {
                return address;
            }
        } else {
            return address;
        }
    }

    public String getImage() {
        return image;
    }

    public List<String> getPhones() {
        return phones;
    }

    public List<Brand> getBrands() {
        return brands;
    }
}
