/*
 * Builds a fixed bottom menu whose entries are always visible. getMenuProperties returns five
 * entries in display order: main, brands, catalogue, wish list and profile. Each entry is created
 * fresh on every call. The season tab slot holds the brands entry, so refreshing it gives the same
 * brands Property whatever season is passed.
 */
package ru.selvatra.android.presentation.ui.base;

import java.util.ArrayList;
import java.util.List;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;

public class MenuCreatorHelper implements IMenuCreatorHelper {

    private GlobalInfoUtil mGlobalInfoUtil;

    public MenuCreatorHelper(GlobalInfoUtil globalInfoUtil) {
        mGlobalInfoUtil = globalInfoUtil;
    }

    @Override
    public List<Property> getMenuProperties() {
        // A new list is built on each call, so a caller can change it without affecting later
        // calls.
        List<Property> properties = new ArrayList<>();
        properties.add(getMain());
        properties.add(getBrands());
        properties.add(getCatalogue());
        properties.add(getWishList());
        properties.add(getProfile());

        return properties;
    }

    @Override
    public Property refreshSeasonTab(String activeSeason) {
        // The season string is not read; the result always equals the brands entry from
        // getMenuProperties.
        return getBrands();
    }

    private Property getMain() {
        return new Property(R.id.tab_main, R.string.bottom_main, R.drawable.icon, Property.VISIBLE);
    }

    /**
     * Pairs the tab_season id with the brands title and icon, which puts brands in the season tab
     * slot.
     */
    private Property getBrands() {
        return new Property(R.id.tab_season, R.string.bottom_brands, R.drawable.tab_brands_drawable, Property.VISIBLE);
    }

    private Property getCatalogue() {
        return new Property(R.id.tab_catalogue, R.string.bottom_catalogue, R.drawable.tab_catalogue_drawable, Property.VISIBLE);
    }

    private Property getWishList() {
        return new Property(R.id.tab_wish_list, R.string.bottom_wish_list, R.drawable.tab_wish_drawable, Property.VISIBLE);
    }

    private Property getProfile() {
        return new Property(R.id.tab_profile, R.string.bottom_profile, R.drawable.tab_profile_drawable, Property.VISIBLE);
    }
}
