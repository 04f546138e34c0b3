/*
 * A mall with an address, phones, a picture and the brand shops inside it. Equality and hash use
 * only id and name, so equal malls can still differ in their phones, address, picture and shop
 * list.
 */
package ru.selvatra.android.domain.models.markets;

import java.util.List;
import java.util.Objects;

public class Mall {

    private int id;

    private String name;

    private String address;

    private List<String> phones;

    private String picture;

    /**
     * May be null; BrandShop.fromMall checks for that before reading it.
     */
    private List<BrandShop> brandShops;

    /**
     * Lists are stored as passed, without copying, so changes made through the caller's list show
     * here too.
     */
    public Mall(int id, String name, String address, List<String> phones, String picture, List<BrandShop> brandShops) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.phones = phones;
        this.picture = picture;
        this.brandShops = brandShops;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public List<String> getPhones() {
        return phones;
    }

    public String getPicture() {
        return picture;
    }

    public List<BrandShop> getBrandShops() {
        return brandShops;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Mall mall = (Mall) o;
        return id == mall.id &&
                Objects.equals(name, mall.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name);
    }
}
