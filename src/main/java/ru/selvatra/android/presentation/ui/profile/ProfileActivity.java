/*
 * Hosts the profile area: a bottom-bar activity whose fragment container starts with
 * ProfileFragment, then adds or swaps in personal data, orders, addresses, cards, notifications,
 * delivery and other screens when the presenter asks. The injected ProfileActivityPresenter drives
 * this through the IProfileActivityView methods; it is bound in onResume, unbound in onPause and
 * destroyed in onDestroy. Child fragments report back through the Listener interfaces this
 * activity implements. Choosing another tab, or going back from the root profile screen, finishes
 * this activity and starts MainActivity.
 */
package ru.selvatra.android.presentation.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.data.network.models.search.SearchCountry;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryAddress;
import ru.selvatra.android.domain.models.profile.UserProfile;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.presentation.mvp.profile.IProfileActivityView;
import ru.selvatra.android.presentation.mvp.profile.IProfileListener;
import ru.selvatra.android.presentation.mvp.profile.ProfileActivityPresenter;
import ru.selvatra.android.presentation.ui.auth.AuthActivity;
import ru.selvatra.android.presentation.ui.auth.OfferFragment;
import ru.selvatra.android.presentation.ui.base.BaseBottomBarActivity;
import ru.selvatra.android.presentation.ui.main.MainActivity;
import ru.selvatra.android.presentation.ui.main.contacts.BoscoContactsFragment;
import ru.selvatra.android.presentation.ui.main.delivery.DeliveryActivity;
import ru.selvatra.android.presentation.ui.main.delivery.DeliveryFragment;
import ru.selvatra.android.presentation.ui.profile.cards.MyCardsFragment;
import ru.selvatra.android.presentation.ui.profile.familycard.FamilyCardFragment;
import ru.selvatra.android.presentation.ui.profile.notifications.NotificationsFragment;
import ru.selvatra.android.presentation.ui.profile.online_consultant.OnlineConsultantActivity;
import ru.selvatra.android.presentation.ui.profile.ordershistory.OrdersHistoryFragment;
import ru.selvatra.android.presentation.ui.subscribe.SubscribeItemActivity;
import ru.selvatra.android.presentation.ui.webview.WebViewActivity;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.Utils;

public class ProfileActivity extends BaseBottomBarActivity implements IProfileActivityView,
                                                                      IProfileListener,
                                                                      PersonalDataFragment.Listener,
                                                                      ConfirmChangePhoneFragment.Listener,
                                                                      DeliveryFragment.Listener,
                                                                      OfferFragment.Listener,
                                                                      MyAddressesFragment.Listener {

    @Inject ProfileActivityPresenter mProfileActivityPresenter;
    @Inject GlobalInfoUtil mGlobalInfoUtil;

    private ProfileFragment mProfileFragment;

    /**
     * Built once in onCreate and shown again for every logout click.
     */
    private AlertDialog logoutAlertDialog;

    /**
     * Used when the intent has no item extra, so the presenter then receives -1.
     */
    private static final int PROFILE_ITEM_NOT_SELECTED = -1;
    private static final String PROFILE_ITEM_EXTRA = "profile_item_extra";

    public static Intent buildIntent(Context context) {
        Intent intent = new Intent(context, ProfileActivity.class);
        // NEW_TASK together with CLEAR_TASK empties the current task and makes this activity its
        // new root.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * Adds an item type for the presenter but sets no task flags, so the activity opens on top of
     * the caller.
     */
    public static Intent buildIntent(Context context, int itemType) {
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra(PROFILE_ITEM_EXTRA, itemType);
        return intent;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow goes through the same rules as the system back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The container id must be set before any showFragment or addFragment call, and injection
        // must happen before the presenter is used further down in this method.
        setFragmentContainerId(R.id.fragment_container);
        BoscoApp.getProfileComponent().inject(this);

        // Any tab other than profile finishes this activity and opens MainActivity on that tab;
        // returning true keeps the bar's selection.
        mNewBottomBar.setOnNavigationItemSelectedListener(item -> {
            if (!(item.getItemId() == R.id.tab_profile)) {
                setSelectedResult(item.getItemId());
            }
            return true;
        });

        // Reselecting does nothing while the first fragment is ProfileFragment. Otherwise, for
        // example with a sub-screen open, it goes through setSelectedResult, even when the
        // reselected tab is profile itself.
        mNewBottomBar.setOnNavigationItemReselectedListener(item -> {
            if(!getSupportFragmentManager().getFragments().isEmpty() && getSupportFragmentManager().getFragments().get(0) instanceof ProfileFragment) return;

            setSelectedResult(item.getItemId());
        });

        // After recreation the fragment manager restores the fragments, so a new ProfileFragment
        // is added only on first launch and mProfileFragment stays null.
        if (savedInstanceState == null) {
            mProfileFragment = ProfileFragment.newInstance();
            showFragment(mProfileFragment, R.id.fragment_container);
        }

        Intent intentExtra = getIntent();
        if (intentExtra != null) {
            // A missing extra yields PROFILE_ITEM_NOT_SELECTED; the value is passed on in every
            // case, -1 included.
            int profileItemType = intentExtra.getIntExtra(PROFILE_ITEM_EXTRA, PROFILE_ITEM_NOT_SELECTED);
            mProfileActivityPresenter.setItemIdFromIntent(profileItemType);
        }

        View dialogLoginExitView = LayoutInflater.from(this).inflate(R.layout.dialog_login_exit, null);
        Button tvPositiveButton = dialogLoginExitView.findViewById(R.id.positive);
        Button tvNegativeButton = dialogLoginExitView.findViewById(R.id.negative);

        // These buttons use logoutAlertDialog, which is assigned below; that works because they
        // can only be clicked once the dialog is shown.
        tvPositiveButton.setOnClickListener(v -> {
            logoutAlertDialog.dismiss();
            mProfileActivityPresenter.logout();
        });
        tvNegativeButton.setOnClickListener(v -> logoutAlertDialog.dismiss());

        logoutAlertDialog = new AlertDialog.Builder(this)
            .setView(dialogLoginExitView)
            .create();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mProfileActivityPresenter.bindView(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mProfileActivityPresenter.unbindView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mProfileActivityPresenter.destroyView();
    }

    @Override
    public void onBackPressed() {
        // The last fragment in the manager's list decides how back behaves.
        Fragment lastFragment = Utils.last(getSupportFragmentManager().getFragments());

        // From the root profile screen, back finishes this activity and starts MainActivity, since
        // buildIntent without an item may have left nothing below it in the task.
        if (lastFragment instanceof ProfileFragment) {
            finish();
            startActivity(MainActivity.buildIntent(this));
            return;
        }

        // Personal data returns to a newly created ProfileFragment through showFragment instead of
        // popping the back stack.
        if (lastFragment instanceof PersonalDataFragment) {
            mProfileFragment = ProfileFragment.newInstance();
            showFragment(mProfileFragment, R.id.fragment_container);
            return;
        }

        // Any other screen gets default handling, which pops the back stack when there is an
        // entry.
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for this request code are not passed on
        if (requestCode == 9001) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    // -- IProfileActivityView
    @Override
    public void openAuthScreen() {
        startActivity(AuthActivity.buildIntent(this));
    }

    @Override
    public void openSubscribeScreen(ShortShopItem item, ShopItemFilter.Size size) {
        startActivity(SubscribeItemActivity.buildIntent(this, item, size));
    }

    @Override
    public void openCatalogue() {
        startActivity(MainActivity.buildIntent(this, R.id.tab_catalogue));
    }

    /**
     * Finishing before starting replaces this activity with MainActivity on the given tab instead
     * of leaving it underneath.
     */
    private void setSelectedResult(int itemId) {
        finish();
        startActivity(MainActivity.buildIntent(this, itemId));
    }

    @Override
    public void openPersonalDataScreen() {
        // Unlike the other sub-screens, personal data is added with a back stack entry, although
        // onBackPressed handles it separately anyway.
        addFragmentWithBackStack(PersonalDataFragment.newInstance(), R.id.fragment_container);
    }

    @Override
    public void openOrdersHistoryScreen() {
        addFragment(OrdersHistoryFragment.newInstance());
    }

    @Override
    public void openOrdersHistoryScreen(String orderId) {
        addFragment(OrdersHistoryFragment.newInstance(orderId));
    }

    @Override
    public void openAddressesScreen() {
        addFragment(MyAddressesFragment.newInstance());
    }

    @Override
    public void openOfferScreen() {
        addFragment(OfferFragment.newInstance(false));
    }

    @Override
    public void restart() {
        // Reuses the back logic, so the outcome depends on which fragment is on top, as in
        // onBackPressed.
        onBackPressed();
    }

    @Override
    public void onLogoutClick() {
        // Shows the single dialog built in onCreate; its buttons dismiss it, and the positive one
        // also logs out.
        showAlertDialog(logoutAlertDialog);
    }

    @Override
    public void onShowConfirmPhone(UserProfile userProfile, String phone, String rawPhone, int confirmedTimeout) {
        addFragment(ConfirmChangePhoneFragment.newInstance(userProfile, phone, rawPhone, confirmedTimeout));
    }

    @Override
    public void onConfirmCodeSuccess() {
        // Back runs first with the confirmation screen on top, then ProfileFragment is shown again
        // as a new instance.
        onBackPressed();

        mProfileFragment = ProfileFragment.newInstance();
        showFragment(mProfileFragment, R.id.fragment_container);
    }

    @Override
    public void openCardsScreen() {
        addFragment(MyCardsFragment.newInstance());
    }

    @Override
    public void openNotificationsScreen() {
        addFragment(NotificationsFragment.newInstance());
    }

    @Override
    public void openFamilyCardScreen() {
        addFragment(FamilyCardFragment.newInstance());
    }

    @Override
    public void openOnlineConsultantScreen(String name, String email) {
        startActivity(OnlineConsultantActivity.buildIntent(this, name, email));
    }

    @Override
    public void openDeliveryScreen() {
        addFragment(DeliveryFragment.newInstance());
    }

    @Override
    public void openSizeTableDialog() {
        showSelectSizeTypeDialog();
    }

    private void showSelectSizeTypeDialog() {
        // The tapped position in the table_sizes array is passed as is, so the array's order must
        // match what selectTableSizeType expects.
        ArrayAdapter<String> sizeTypeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.table_sizes));
        AlertDialog sizeTypeDialog = new AlertDialog.Builder(this)
            .setTitle(R.string.select_table_size_type_title)
            .setAdapter(sizeTypeAdapter, (dialog, which) -> {
                dialog.dismiss();
                mProfileActivityPresenter.selectTableSizeType(which);
            })
            .create();

        showAlertDialog(sizeTypeDialog);
    }

    @Override
    public void openContactScreen() {
        addFragment(BoscoContactsFragment.newInstance());
    }

    @Override
    public void openWebViewScreen(String title, String link) {
        startActivity(WebViewActivity.buildIntent(this, title, link));
    }

    @Override
    public void openSearchCountryScreen() {
        startActivity(DeliveryActivity.buildIntent(this, 0));
    }

    @Override
    public void openSearchCityScreen(SearchCountry data) {
        // The country id is parsed to long, so an id that is not numeric throws
        // NumberFormatException.
        startActivity(DeliveryActivity.buildIntent(this, 1, Long.parseLong(data.getId())));
    }

    @Override
    public void openSearchDistrictScreen() {
        startActivity(DeliveryActivity.buildIntent(this, 2));
    }

    @Override
    protected int getDefaultSelectedTabId() {
        return R.id.tab_profile;
    }

    /**
     * Required by MyAddressesFragment.Listener; choosing an address triggers nothing in this
     * activity.
     */
    @Override
    public void onAddressSelected(DeliveryAddress data) {
    }

    /**
     * Required by OfferFragment.Listener; accepting the offer triggers nothing here.
     */
    @Override
    public void onOfferAccept() {
    }
}
