/*
 * Holds a list of cities and builds a structural copy of one: copy walks every city and its malls,
 * creating new City and Mall objects that keep ids, names, addresses and pictures but start with
 * empty phone and brand-shop lists.
 */
package ru.selvatra.android.domain.models.markets;

import java.util.ArrayList;
import java.util.List;

public class BoutiqueList {

    private List<City> cities;

    public BoutiqueList(List<City> cities) {
        this.cities = cities;
    }

    public List<City> getCities() {
        return cities;
    }

    /**
     * Adding to or removing from the copy's lists leaves the source lists untouched.
     */
    public static BoutiqueList copy(BoutiqueList list) {
        List<Mall> malls;
        City city;
        BoutiqueList newList = new BoutiqueList(new ArrayList<>());
        for (City city1 : list.getCities()) {
            malls = new ArrayList<>();
            for (Mall mall : city1.getMalls()) {
                malls.add(new Mall(mall.getId(), mall.getName(), mall.getAddress(), new ArrayList<>(), mall.getPicture(), new ArrayList<>()));
            }
            city = new City(city1.getId(), city1.getName(), malls, new ArrayList<>());
            newList.getCities().add(city);
        }
        return newList;
    }
}
