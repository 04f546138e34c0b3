/*
 * A city with its malls and brand shops, identified by id plus name, so two City objects with the
 * same id and name are equal even if their mall or shop lists differ.
 */
package ru.selvatra.android.domain.models.markets;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class City {

    public static final int NOT_SELECTED_CITY = -1;

    private int id;

    private String name;

    private List<Mall> malls;

    private List<BrandShop> brandShops;

    /**
     * Starts both lists empty and mutable, so callers can add malls and shops straight away.
     */
    public City(int id, String name) {
        this.id = id;
        this.name = name;
        this.malls = new ArrayList<>();
        this.brandShops = new ArrayList<>();
    }

    public City(int id, String name, List<Mall> malls, List<BrandShop> shops) {
        this.id = id;
        this.name = name;
        this.malls = malls;
        this.brandShops = shops;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Mall> getMalls() {
        return malls;
    }

    public List<BrandShop> getBrandShops() {
        return brandShops;
    }

    /**
     * hashCode uses the same two fields, which keeps it consistent with equals for sets and map
     * keys.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        City city = (City) o;
        return id == city.id &&
                Objects.equals(name, city.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name);
    }
}
