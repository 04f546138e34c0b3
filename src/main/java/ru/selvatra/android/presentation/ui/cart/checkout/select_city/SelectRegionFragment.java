/*
 * Screen for choosing the country, city and district of a delivery address before continuing
 * checkout. Taps on the three rows and on the continue button go to SelectRegionPresenter. It
 * answers through the ISelectRegionView methods: showing chosen values, toggling the district row
 * and the continue button, or asking to open another screen. Those screen changes are forwarded to
 * the host activity through Listener. The presenter receives the address in onAttach, is bound
 * while the fragment is resumed, and gets destroyView in onDestroy.
 */
package ru.selvatra.android.presentation.ui.cart.checkout.select_city;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.data.network.models.search.SearchCity;
import ru.selvatra.android.data.network.models.search.SearchCountry;
import ru.selvatra.android.data.network.models.search.SearchDistrict;
import ru.selvatra.android.domain.models.cart.checkout.Address;
import ru.selvatra.android.presentation.mvp.cart.checkout.ISelectRegionView;
import ru.selvatra.android.presentation.mvp.cart.checkout.SelectRegionPresenter;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.utils.Utils;

public class SelectRegionFragment extends BaseFragment
        implements ISelectRegionView, View.OnClickListener {

    private static final String COUNTRY_ID_ARG = "coutry_id_arg";
    private static final String ADDRESS = "address";

    @Inject
    SelectRegionPresenter mSelectCityPresenter;
    @Inject
    Picasso mPicasso;
    private ViewGroup mCountryButton;
    private ImageView mCountryFlagImageView;
    private TextView mCountryNameTextView;
    private ViewGroup mCityButton;
    private TextView mCityNameTextView;
    private ViewGroup mDistrictButton;
    private TextView mDistrictNameTextView;
    private Button mContinueButton;
    private Listener mListener;

    public static SelectRegionFragment newInstance(int searchType) {
        // Delegates with -1 as the country id.
        return newInstance(searchType, -1);
    }

    public static SelectRegionFragment newInstance(int searchType, long countryId) {
        Bundle args = new Bundle();
        args.putLong(COUNTRY_ID_ARG, countryId);
        SelectRegionFragment fragment = new SelectRegionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This is the only factory that sets the ADDRESS argument read in onAttach.
     */
    public static SelectRegionFragment newInstance(Address address) {
        Bundle args = new Bundle();
        args.putParcelable(ADDRESS, address);
        SelectRegionFragment fragment = new SelectRegionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        BoscoApp.getCartComponent().inject(this);
        // The host activity must implement Listener, otherwise this cast throws ClassCastException
        // when the fragment attaches.
        mListener = (Listener) context;
        // Fragments made by the countryId newInstance methods have no ADDRESS key, so setAddress
        // receives null.
        mSelectCityPresenter.setAddress((Address) getArguments().getParcelable(ADDRESS));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Binding spans onResume to onPause. destroyView in onDestroy is a separate, final call.
        mSelectCityPresenter.bindView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mSelectCityPresenter.unbindView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mSelectCityPresenter.destroyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_region;
    }

    @Override
    public void onPostViewCreated(View view, Bundle savedInstanceState) {
        mCountryButton = (ViewGroup) findViewById(R.id.fl_country);
        mCountryButton.setOnClickListener(this);
        mCountryFlagImageView = (ImageView) findViewById(R.id.iv_country_flag);
        mCountryNameTextView = (TextView) findViewById(R.id.tv_country_name);
        mCityButton = (ViewGroup) findViewById(R.id.fl_city);
        mCityButton.setOnClickListener(this);
        mCityNameTextView = (TextView) findViewById(R.id.tv_city_name);
        mDistrictButton = (ViewGroup) findViewById(R.id.fl_region);
        mDistrictButton.setOnClickListener(this);
        mDistrictNameTextView = (TextView) findViewById(R.id.tv_district_name);
        mContinueButton = (Button) findViewById(R.id.bn_continue);
        // The continue button starts unclickable and only becomes usable when the presenter calls
        // enabledContinueButton.
        mContinueButton.setOnClickListener(v -> {
            mSelectCityPresenter.onContinueClick();
        });
        mContinueButton.setClickable(false);
    }

    @Override
    public void showCountry(SearchCountry country) {
        // With no image URL the flag view is hidden rather than left showing an empty slot.
        if (!TextUtils.isEmpty(country.getImageUrl())) {
            Utils.visible(mCountryFlagImageView);
            mPicasso.load(country.getImageUrl()).into(mCountryFlagImageView);
        } else {
            Utils.gone(mCountryFlagImageView);
        }

        mCountryNameTextView.setText(country.getName());
    }

    @Override
    public void showCity(SearchCity city) {
        mCityNameTextView.setText(city.getName());
    }

    @Override
    public void showDistrict(SearchDistrict district) {
        mDistrictNameTextView.setText(district.getName());
    }

    @Override
    public void showDistrictSelector() {
        Utils.visible(mDistrictButton);
    }

    @Override
    public void hideDistrictSelector() {
        Utils.gone(mDistrictButton);
    }

    @Override
    public void enabledContinueButton() {
        // Clickable, focusable and selected change together, so the button's look matches its
        // behaviour. disabledContinueButton reverses all three.
        mContinueButton.setClickable(true);
        mContinueButton.setFocusable(true);
        mContinueButton.setSelected(true);
    }

    @Override
    public void disabledContinueButton() {
        mContinueButton.setClickable(false);
        mContinueButton.setFocusable(false);
        mContinueButton.setSelected(false);
    }

    @Override
    public void openSearchCountryScreen(SearchCountry country) {
        mListener.openSearchCountryScreen(country);
    }

    @Override
    public void openSearchCityScreen(SearchCountry country) {
        mListener.openSearchCityScreen(country);
    }

    @Override
    public void openSearchRegionScreen() {
        mListener.openSearchRegionScreen();
    }

    @Override
    public void showNoCountryFillMessage() {
        // The message is a fixed Russian string passed directly, not a string resource.
        showErrorMessage("Сперва выберите страну");
    }

    @Override
    public void onClick(View v) {
        // Only the three rows register this fragment as their click listener. The continue button
        // uses its own lambda.
        switch (v.getId()) {
            case R.id.fl_country:
                mSelectCityPresenter.onCountryClick();
                break;
            case R.id.fl_city:
                mSelectCityPresenter.onCityClick();
                break;
            case R.id.fl_region:
                mSelectCityPresenter.onDistrictClick();
                break;
        }
    }

    @Override
    public void openSelectDeliveryTypeScreen(SearchCountry country, SearchCity city,
                                             SearchDistrict district) {
        mListener.openSelectDeliveryTypeScreen(country, city, district);
    }

    /**
     * Implemented by the host activity, which performs the actual screen transitions. The fragment
     * only forwards the presenter's requests to it.
     */
    public interface Listener {
        void openSearchCountryScreen(SearchCountry country);

        void openSearchCityScreen(SearchCountry country);

        void openSearchRegionScreen();

        void openSelectDeliveryTypeScreen(SearchCountry country, SearchCity city,
                                          SearchDistrict district);
    }
}
