/*
 * Runs a step-by-step address picker inside one fragment container, swapping screens as each
 * choice comes back through the listener callbacks. Without a location id it starts at country
 * selection, then goes to cities, sometimes to districts, and then to street search. With a
 * location id it goes straight to street search, optionally prefilled from an existing delivery
 * address. Region choices build up in mAddress. mAddressDomain carries the prefilled street
 * details, which are merged with the chosen street before InputAddressParamsFragment opens.
 */
package ru.selvatra.android.presentation.ui.global;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ru.selvatra.android.R;
import ru.selvatra.android.data.network.models.search.SearchBase;
import ru.selvatra.android.data.network.models.search.SearchCity;
import ru.selvatra.android.data.network.models.search.SearchCountry;
import ru.selvatra.android.data.network.models.search.SearchDistrict;
import ru.selvatra.android.domain.models.AddressDomain;
import ru.selvatra.android.domain.models.cart.checkout.Address;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryAddress;
import ru.selvatra.android.presentation.ui.base.BaseActivity;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.ui.cart.checkout.select_city.SearchLocaleFragment;
import ru.selvatra.android.presentation.ui.cart.checkout.select_city.SelectRegionFragment;

public class SelectAddressActivity extends BaseActivity implements
        AddDeliveryAddressFragment.Listener, SelectRegionFragment.Listener {

    public static final String LOCATION_ID_EXTRA = "location_id_extra";
    public static final String SELECTED_DELIVERY_ADDRESS_EXTRA = "selected_delivery_address_extra";
    public static final String SELECTED_ADDRESS_EXTRA = "selected_address_extra";
    /**
     * Sentinel for "no location given". A caller that explicitly passes -1 gets the same
     * country-first flow.
     */
    private static final int LOCATION_ID_NOT_SET = -1;
    /**
     * Created on the first region callback and filled step by step with country, city and
     * district. It stays null when the flow starts from a location id.
     */
    private Address mAddress;
    /**
     * Set only when the launch intent carried a DeliveryAddress. It keeps the old metro, housing,
     * house and flat across the street search.
     */
    private AddressDomain mAddressDomain;

    /**
     * Starts directly at street search for locationId with nothing prefilled.
     */
    public static Intent buildIntent(Context context, long locationId) {
        Intent intent = new Intent(context, SelectAddressActivity.class);
        intent.putExtra(LOCATION_ID_EXTRA, locationId);
        return intent;
    }

    /**
     * Like the two-argument form, but also passes an address whose details prefill the street
     * step.
     */
    public static Intent buildIntent(Context context, long locationId, DeliveryAddress deliveryAddress) {
        Intent intent = new Intent(context, SelectAddressActivity.class);
        intent.putExtra(LOCATION_ID_EXTRA, locationId);
        intent.putExtra(SELECTED_DELIVERY_ADDRESS_EXTRA, deliveryAddress);
        return intent;
    }

    private BaseFragment mBaseFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_address);
        setFragmentContainerId(R.id.select_address_fragment_container);
        // Runs only on a fresh start, so recreation does not stack a second first screen onto the
        // restored one.
        if (savedInstanceState == null) {
            long locationId = getIntent().getLongExtra(LOCATION_ID_EXTRA, LOCATION_ID_NOT_SET);
            if (locationId == LOCATION_ID_NOT_SET) {
                // 1 - country selection
                mBaseFragment = showFragment(
                        SelectRegionFragment.newInstance(1),
                        R.id.select_address_fragment_container);
            } else {
                // Apartment is stored as the flat field. The id and street name become the
                // starting id and name, and onAddressSelected later replaces both.
                DeliveryAddress deliveryAddress = getIntent().getParcelableExtra(SELECTED_DELIVERY_ADDRESS_EXTRA);
                if (deliveryAddress != null) {
                    mAddressDomain = new AddressDomain(deliveryAddress.getId(), deliveryAddress.getStreet());
                    mAddressDomain.setMetro(deliveryAddress.getMetro());
                    mAddressDomain.setHousing(deliveryAddress.getHousing());
                    mAddressDomain.setHouse(deliveryAddress.getHouse());
                    mAddressDomain.setFlat(deliveryAddress.getApartment());
                }
                // Skips all region steps; the given id goes straight to
                // AddDeliveryAddressFragment.
                openSearchStreet(locationId);
            }
        }
    }

    @Override
    public void onAddressSelected(AddressDomain addressDomain) {
        // For an edited address, only the id and name are taken from the picked street, and the
        // old metro, housing, house and flat are kept. For example, editing street A with flat 12
        // and picking street B gives B with flat 12.
        if (mAddressDomain != null) {
            mAddressDomain.setId(addressDomain.getId());
            mAddressDomain.setName(addressDomain.getName());
        }
        // mAddress may still be null here when the flow began from a location id.
        showFragment(InputAddressParamsFragment.newInstance(mAddressDomain != null ? mAddressDomain : addressDomain, mAddress),
                R.id.select_address_fragment_container);
    }

    /**
     * Type 1 stores the country and opens the city list under that country id. Type 2 stores the
     * city. Type 3 stores the district. A non-numeric id throws NumberFormatException, and a
     * searchBase that does not match its type fails the cast.
     */
    public void onAddressSelected(final SearchBase searchBase, final int type) {
        if (mAddress == null) {
            mAddress = new Address();
        }
        // types: 1 - country, 2 - city, 3 - district
        switch (type) {
            case 1:
                mAddress.setSearchCountry((SearchCountry) searchBase);
                openSearchCities(Long.parseLong(searchBase.getId()), 2);
                break;
            case 2:
                mAddress.setSearchCity((SearchCity) searchBase);
                // this city requires a district to be selected
                if (Long.parseLong(searchBase.getId()) == 2609L) {
                    openSearchDistrict(3);
                } else {
                    // Clears any district left from an earlier pass, so getLocationId falls back
                    // to the city id.
                    mAddress.setSearchDistrict(null);
                    openSearchStreet(getLocationId());
                }
                break;
            case 3:
                mAddress.setSearchDistrict((SearchDistrict) searchBase);
                openSearchStreet(getLocationId());
                break;
        }
    }

    private void openSearchStreet(final long locationId) {
        mBaseFragment = showFragment(AddDeliveryAddressFragment.newInstance(locationId),
                R.id.select_address_fragment_container);
    }

    private void openSearchDistrict(final int type) {
        mBaseFragment = showFragment(SelectRegionFragment.newInstance(type),
                R.id.select_address_fragment_container);
    }

    private void openSearchCities(final long locationId, final int type) {
        mBaseFragment = showFragment(SelectRegionFragment.newInstance(type, locationId),
                R.id.select_address_fragment_container);
    }

    /**
     * Uses the district id when one is set and the city id otherwise. For example, district "15"
     * gives 15, and no district with city "40" gives 40. It assumes a city is set whenever the
     * district is null.
     */
    private long getLocationId() {
        if (mAddress == null) {
            return LOCATION_ID_NOT_SET;
        }
        return mAddress.getSearchDistrict() != null ?
                Long.parseLong(mAddress.getSearchDistrict().getId()) :
                Long.parseLong(mAddress.getSearchCity().getId());
    }

    @Override
    public void openSearchCountryScreen(SearchCountry searchCountry) {
        // This and the next two screens use showFragmentWithBackStack, unlike the region steps.
        // They differ only in the mode number and whether a country is passed.
        mBaseFragment = showFragmentWithBackStack(SearchLocaleFragment.newInstance(0,
                searchCountry), R.id.select_address_fragment_container);
    }

    @Override
    public void openSearchCityScreen(SearchCountry searchCountry) {
        mBaseFragment = showFragmentWithBackStack(SearchLocaleFragment.newInstance(1,
                searchCountry), R.id.select_address_fragment_container);
    }

    @Override
    public void openSearchRegionScreen() {
        mBaseFragment = showFragmentWithBackStack(SearchLocaleFragment.newInstance(2),
                R.id.select_address_fragment_container);
    }

    @Override
    public void openSelectDeliveryTypeScreen(SearchCountry searchCountry, SearchCity searchCity,
                                             SearchDistrict searchDistrict) {
        // Overwrites all three parts, so a null district here clears any earlier one.
        if (mAddress == null) {
            mAddress = new Address();
        }
        mAddress.setSearchCountry(searchCountry);
        mAddress.setSearchCity(searchCity);
        mAddress.setSearchDistrict(searchDistrict);
        onAppendAddressSelected(mAddress);
    }

    public void onAppendAddressSelected(Address address) {
        // Keys street search on the city id even when a district is set, unlike getLocationId. The
        // fragment is added through addFragment rather than shown in the container.
        mBaseFragment = AddDeliveryAddressFragment.newInstance(Long.valueOf(address.getSearchCity().getId()));
        addFragment(mBaseFragment);
    }

}
