/*
 * Gson's view of the boutique list, in which cities hold malls and shops, malls hold shops, shops
 * hold brands and a point, and brands hold categories. A shop can therefore sit directly under a
 * city or inside a mall. Each nested class is static, so it can be created without an enclosing
 * instance. Any list whose key is missing stays null rather than empty, so callers walking the
 * tree must check each level.
 */
package ru.selvatra.android.data.network.models.main;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.selvatra.android.data.network.models.Coordinates;

public class BoutiqueListResponse {

    /**
     * This is the top of the tree, and it is null when the response has no "cities" key.
     */
    @SerializedName("cities")
    private List<CityResponse> cities;

    public List<CityResponse> getCities() {
        return cities;
    }

    public static class CityResponse {

        /**
         * Ids are kept as strings exactly as sent.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("malls")
        private List<MallResponse> malls;
        /**
         * The JSON key "shops" is read into brandShops, here and in MallResponse alike.
         */
        @SerializedName("shops")
        private List<BrandShopResponse> brandShops;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<MallResponse> getMalls() {
            return malls;
        }

        public List<BrandShopResponse> getBrandShops() {
            return brandShops;
        }
    }

    /**
     * A mall with its own shops nested inside it.
     */
    public static class MallResponse {

        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("address")
        private String address;
        /**
         * Phones come as a list of strings in JSON order.
         */
        @SerializedName("phones")
        private List<String> phones;
        @SerializedName("picture")
        private String picture;
        @SerializedName("shops")
        private List<BrandShopResponse> brandShops;

        public String getId() {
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

        public List<BrandShopResponse> getBrandShops() {
            return brandShops;
        }
    }

    /**
     * A shop in the form it takes both under a city and under a mall, since the same class serves
     * both places.
     */
    public static class BrandShopResponse {

        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        /**
         * A nested object with lat and lon, read by Coordinates, which is null when absent.
         */
        @SerializedName("coordinates")
        private Coordinates coordinates;
        @SerializedName("address")
        private String address;
        @SerializedName("phones")
        private List<String> phones;
        @SerializedName("brands")
        private List<BrandResponse> brands;

        public String getId() {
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

        public List<String> getPhones() {
            return phones;
        }

        public List<BrandResponse> getBrands() {
            return brands;
        }
    }

    public static class BrandResponse {

        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("value")
        private String value;
        @SerializedName("filterValue")
        private String filterValue;
        @SerializedName("categories")
        private List<CategoryResponse> categories;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public String getFilterValue() {
            return filterValue;
        }

        public List<CategoryResponse> getCategories() {
            return categories;
        }
    }

    public static class CategoryResponse {

        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        /**
         * A primitive boolean read from JSON, which is false when the key is missing.
         */
        @SerializedName("active")
        private boolean active;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isActive() {
            return active;
        }
    }
}
