/*
 * Hosts the checkout flow and drives an injected CheckoutPresenter, acting both as the presenter's
 * view and as the listener for each checkout step fragment. Choices made in the step fragments are
 * forwarded to the presenter, which calls back the open methods to move between screens. A screen
 * either replaces the whole container with a new CheckoutRootFragment through showRootFragment, or
 * is pushed inside the current root through openFragment, so a root must be shown first. The
 * presenter is bound in onResume, unbound in onPause and told to destroy the view in onDestroy.
 */
package ru.selvatra.android.presentation.ui.cart.checkout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.data.network.models.search.SearchCity;
import ru.selvatra.android.data.network.models.search.SearchCountry;
import ru.selvatra.android.data.network.models.search.SearchDistrict;
import ru.selvatra.android.domain.models.cart.checkout.Address;
import ru.selvatra.android.domain.models.cart.checkout.ContactData;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryAddress;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryTime;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryType;
import ru.selvatra.android.domain.models.cart.checkout.PaymentType;
import ru.selvatra.android.domain.models.cart.checkout.PickupPoint;
import ru.selvatra.android.presentation.mvp.cart.checkout.CheckoutPresenter;
import ru.selvatra.android.presentation.mvp.cart.checkout.ICheckoutView;
import ru.selvatra.android.presentation.ui.auth.PrivateInfoFragment;
import ru.selvatra.android.presentation.ui.base.BaseActivity;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.ui.cart.checkout.delivery_type.ChangeDeliveryAddressFragment;
import ru.selvatra.android.presentation.ui.cart.checkout.delivery_type.CourierDeliveryFragment;
import ru.selvatra.android.presentation.ui.cart.checkout.delivery_type.SelectDeliveryTimeFragment;
import ru.selvatra.android.presentation.ui.cart.checkout.delivery_type.SelectDeliveryTypeFragment;
import ru.selvatra.android.presentation.ui.cart.checkout.payment_type.PaymentTypeFragment;
import ru.selvatra.android.presentation.ui.cart.checkout.select_city.SearchLocaleFragment;
import ru.selvatra.android.presentation.ui.cart.checkout.select_city.SelectRegionFragment;
import ru.selvatra.android.presentation.ui.global.SelectAddressActivity;
import ru.selvatra.android.presentation.ui.main.bottomtabs.BaseBottomTabContainerFragment;
import ru.selvatra.android.presentation.ui.map.MapFragment;
import ru.selvatra.android.presentation.ui.profile.MyAddressesFragment;
import ru.selvatra.android.presentation.utils.NotFinalPair;
import ru.selvatra.android.presentation.utils.analytics.AnalyticsUtil;

public class CheckoutActivity
        extends BaseActivity
        implements ICheckoutView,
        ContactsFragment.Listener,
        SelectRegionFragment.Listener,
        SelectDeliveryTypeFragment.Listener,
        MapFragment.Listener,
        CourierDeliveryFragment.Listener,
        PaymentTypeFragment.Listener,
        MyAddressesFragment.Listener,
        SelectDeliveryTimeFragment.Listener,
        PrivateInfoFragment.Listener,
        ChangeDeliveryAddressFragment.Listener,
        TotalCheckoutInfoFragment.Listener {


    /**
     * Key and values of the extra placed in the result Intent when checkout ends by sending the
     * user elsewhere. NEED_OPEN is used as the result code, so the caller must check for it rather
     * than RESULT_OK.
     */
    public static final String NEED_OPEN_SCREEN = "need_open_screen";
    public final static int OPEN_CATALOGUE = 1;
    public final static int OPEN_ORDER_HISTORY = 2;
    public final static int NO_OPEN = -1;
    public static final int NEED_OPEN = 8870;

    public static Intent buildIntent(Context context) {
        return new Intent(context, CheckoutActivity.class);
    }

    /**
     * Filled by the cart component in onCreate, before the presenter is first bound in onResume.
     */
    @Inject
    CheckoutPresenter mCheckoutPresenter;

    /**
     * Container into which openFragment pushes screens. Only showRootFragment sets it, and it
     * stays null until a root-showing method has run.
     */
    private CheckoutRootFragment mRootFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before onResume, whose bindView call dereferences the presenter.
        BoscoApp.getCartComponent().inject(this);

        setContentView(R.layout.container);
        setFragmentContainerId(R.id.container_fragment);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with unbindView in onPause, so the presenter is rebound each time the activity
        // resumes.
        mCheckoutPresenter.bindView(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mCheckoutPresenter.unbindView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCheckoutPresenter.destroyView();
    }

    @Override
    public void onBackPressed() {
        // Only the first visible fragment is considered. If it is a tab container whose own
        // onBackPressed returns true, the press is consumed there. Any other first visible
        // fragment, or a false return, leaves the loop and falls through to super.onBackPressed.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();

        for (Fragment fragment : fragments) {
            if (fragment.isVisible()) {
                if (fragment instanceof BaseBottomTabContainerFragment) {
                    if (((BaseBottomTabContainerFragment) fragment).onBackPressed()) {
                        return;
                    }
                }
                break;
            }
        }

        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results reach the presenter, identified by the request code given to
        // openAddAddressScreen. super runs for every result.
        if (resultCode == RESULT_OK) {
            mCheckoutPresenter.onActivityResult(requestCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's home button behaves exactly like the back key.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Pushes a screen inside the current root container. When no root has been shown yet the call
     * silently does nothing. The presenter must therefore first open a root screen: contacts, or
     * the address or delivery-type screen with newFragment false.
     */
    private void openFragment(BaseFragment fragment) {
        if (mRootFragment != null) {
            mRootFragment.replaceFragment(fragment);
        }
    }

    @Override
    public void openContactsScreen(ContactData contactData) {
        showRootFragment(CheckoutRootFragment.newInstance(contactData));
    }

    /**
     * With newFragment true the region picker is pushed onto the current root. Otherwise a fresh
     * root starting on the REGION tab replaces everything, with a null address.
     */
    @Override
    public void openAddressScreen(boolean newFragment) {
        if (newFragment) {
            openFragment(SelectRegionFragment.newInstance(1));
        } else {
            showRootFragment(CheckoutRootFragment.newInstance(CheckoutRootFragment.REGION, null));
        }
    }

    /**
     * Pushes a nested root container, starting on the region picker for this address, inside the
     * current root instead of replacing it.
     */
    @Override
    public void openAddressScreen(Address address) {
        openFragment(CheckoutRootFragment.newInstance(CheckoutRootFragment.REGION, address));
    }

    @Override
    public void openSelectDeliveryTypeScreen(Address address, boolean newFragment) {
        if (newFragment) {
            openFragment(SelectDeliveryTypeFragment.newInstance(address));
        } else {
            showRootFragment(CheckoutRootFragment.newInstance(CheckoutRootFragment.DELIVERY, address));
        }
    }

    @Override
    public void openTotalCheckoutInfoScreen() {
        openFragment(TotalCheckoutInfoFragment.newInstance());
    }

    @Override
    public void openMapScreen(String deliveryAddress) {
        openFragment(MapFragment.newInstance(deliveryAddress));
    }

    @Override
    public void openPaymentTypeScreen() {
        openFragment(PaymentTypeFragment.newInstance());
    }

    @Override
    public void openSelectDeliveryAddressesScreen(DeliveryType deliveryType) {
        openFragment(CourierDeliveryFragment.newInstance(deliveryType));
    }

    @Override
    public void openSelectDeliveryTimeScreen(DeliveryTime selectedPeriodId) {
        openFragment(SelectDeliveryTimeFragment.newInstance(selectedPeriodId));
    }

    /**
     * The address is picked in a separate activity. Its result returns through onActivityResult
     * carrying this request code.
     */
    @Override
    public void openAddAddressScreen(int requestCode, long regionId) {
        startActivityForResult(SelectAddressActivity.buildIntent(this, regionId), requestCode);
    }

    @Override
    public void onContactsFilled(String name, String surname, String phone, String email) {
        mCheckoutPresenter.validateContactData(name, surname, phone, email);
    }

    /**
     * This method, the two below it and openSearchStreetScreen all use SearchLocaleFragment and
     * differ only in the mode number passed to it.
     */
    @Override
    public void openSearchCountryScreen(SearchCountry country) {
        openFragment(SearchLocaleFragment.newInstance(0, country));
    }

    @Override
    public void openSearchCityScreen(SearchCountry country) {
        openFragment(SearchLocaleFragment.newInstance(1, country));
    }

    @Override
    public void openSearchRegionScreen() {
        openFragment(SearchLocaleFragment.newInstance(2));
    }

    /**
     * Opens nothing directly. It hands the chosen country, city and district to the presenter,
     * with true as the last argument.
     */
    @Override
    public void openSelectDeliveryTypeScreen(SearchCountry selectedCountry, SearchCity selectedCity, SearchDistrict selectedDistrict) {
        mCheckoutPresenter.onAddressSelected(selectedCountry, selectedCity, selectedDistrict, true);
    }

    @Override
    public void onDeliveryTypeSelected(DeliveryType deliveryType) {
        mCheckoutPresenter.onDeliveryTypeSelected(deliveryType);
    }

    @Override
    public void showEditDeliveryCity(Address address) {
        openFragment(CheckoutRootFragment.newInstance(CheckoutRootFragment.REGION, address));
    }

    @Override
    public void onPickupPointSelected(PickupPoint pickupPoint) {
        mCheckoutPresenter.onPickupPointSelected(pickupPoint);
    }

    @Override
    public void onPaymentTypeSelected(PaymentType paymentType) {
        mCheckoutPresenter.onPaymentTypeSelected(paymentType);
    }

    @Override
    public void onAddressSelected(DeliveryAddress deliveryAddress) {
        mCheckoutPresenter.onDeliveryAddressSelected(deliveryAddress);
    }

    @Override
    public void onDeliveryDateSelected(NotFinalPair<DeliveryTime.Item, DeliveryTime.Item> selectedPeriod) {
        mCheckoutPresenter.onDeliveryDateSelected(selectedPeriod);
    }

    /**
     * Logs the receiver analytics event, then pushes the region picker onto the current root.
     */
    @Override
    public void onConfirmPrivateInfo() {
        AnalyticsUtil.getInstance().selectReceiver();
        openAddressScreen(true);
    }

    @Override
    public void onChangeDeliveryAddress(DeliveryAddress deliveryAddress) {
        openFragment(ChangeDeliveryAddressFragment.newInstance(deliveryAddress));
    }

    @Override
    public void openSearchStreetScreen() {
        openFragment(SearchLocaleFragment.newInstance(3));
    }

    @Override
    public void closeScreen() {
        finish();
    }

    /**
     * The root is recorded before it is shown, so that later openFragment calls push into this
     * container.
     */
    private void showRootFragment(CheckoutRootFragment fragment) {
        mRootFragment = fragment;
        showFragment(fragment);
    }

    /**
     * Ends with result code NEED_OPEN (8870) and NEED_OPEN_SCREEN set to OPEN_CATALOGUE (1).
     * returnToOrderHistory does the same with OPEN_ORDER_HISTORY (2).
     */
    @Override
    public void returnToCatalogue() {
        Intent intent = new Intent();
        intent.putExtra(NEED_OPEN_SCREEN, OPEN_CATALOGUE);
        setResult(NEED_OPEN, intent);
        finish();
    }

    @Override
    public void returnToOrderHistory() {
        Intent intent = new Intent();
        intent.putExtra(NEED_OPEN_SCREEN, OPEN_ORDER_HISTORY);
        setResult(NEED_OPEN, intent);
        finish();
    }
}
