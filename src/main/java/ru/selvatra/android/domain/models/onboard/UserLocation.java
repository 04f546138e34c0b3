/*
 * The country and city the user picked. Country fields are held separately and turned into a fresh
 * SearchCountry on demand, while the city is kept as a SearchCity that may be null. The city
 * getters cover that null by returning defaults.
 */
package ru.selvatra.android.domain.models.onboard;

import ru.selvatra.android.data.network.models.search.SearchCity;
import ru.selvatra.android.data.network.models.search.SearchCountry;

public class UserLocation {

    public static final int NO_ID = -1;

    private int countryId;

    private String image;

    private String name;

    private SearchCity city;

    public UserLocation(int countryId, String image, String name, SearchCity city) {
        this.countryId = countryId;
        this.image = image;
        this.name = name;
        this.city = city;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Builds a new object on each call, so edits to the returned country don't reach this
     * location; the int id becomes a string, e.g. 7 gives "7".
     */
    public SearchCountry getCountry() {
        SearchCountry country = new SearchCountry();
        country.setId(Integer.toString(countryId));
        country.setName(name);
        country.setImageUrl(image);
        return country;
    }

    public SearchCity getCity() {
        return city;
    }

    public void setCity(SearchCity city) {
        this.city = city;
    }

    /**
     * Gives an empty string, not null, when no city is set.
     */
    public String getCityName() {
        if (city == null) {
            return "";
        } else {
            return city.getName();
        }
    }

    /**
     * With no city this returns "-1", the string form of NO_ID, rather than null.
     */
    public String getCityId() {
        if (city == null) {
            return Integer.toString(NO_ID);
        } else {
            return city.getId();
        }
    }
}
