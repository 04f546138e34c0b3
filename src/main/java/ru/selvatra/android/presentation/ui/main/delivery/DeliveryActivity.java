/*
 * Hosts one search screen chosen by an int extra. buildIntent packs the type, plus a country id
 * for city search. onCreate reads the type back and shows SearchCountryFragment,
 * SearchCityFragment or SearchDistrictFragment. setFragmentContainerId is called before any
 * showFragment call, and the container it names comes from the layout set just before it.
 */
package ru.selvatra.android.presentation.ui.main.delivery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.base.BaseActivity;

public class DeliveryActivity extends BaseActivity {

    public static final String TYPE_ARG = "type_arg";
    public static final String COUNTRY_ID_ARG = "country_id_arg";
    public static final int TYPE_COUNTRY = 0;
    public static final int TYPE_CITY = 1;
    public static final int TYPE_DISTRICT = 2;

    public static Intent buildIntent(Context context, int type) {
        Intent intent = new Intent(context, DeliveryActivity.class);
        intent.putExtra(TYPE_ARG, type);
        return intent;
    }

    /**
     * This overload is meant for TYPE_CITY, the only branch in onCreate that reads COUNTRY_ID_ARG.
     */
    public static Intent buildIntent(Context context, int type, long countryId) {
        Intent intent = new Intent(context, DeliveryActivity.class);
        intent.putExtra(TYPE_ARG, type);
        intent.putExtra(COUNTRY_ID_ARG, countryId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container);
        setFragmentContainerId(R.id.container_fragment);
        if (getIntent() != null) {
            // The default of -1 matches no case, so a missing or unknown type falls to default and
            // the activity finishes without showing a fragment.
            int type = getIntent().getIntExtra(TYPE_ARG, -1);
            switch (type) {
                case TYPE_COUNTRY:
                    showFragment(SearchCountryFragment.newInstance());
                    break;
                case TYPE_CITY:
                    // If COUNTRY_ID_ARG is absent, the city fragment receives -1. This happens,
                    // for example, when the one-argument buildIntent is used with TYPE_CITY.
                    showFragment(SearchCityFragment.newInstance(getIntent().getLongExtra(COUNTRY_ID_ARG, -1)));
                    break;
                case TYPE_DISTRICT:
                    showFragment(SearchDistrictFragment.newInstance());
                    break;
                default:
                    finish();
            }
        }
    }

}
