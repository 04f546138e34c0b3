/*
 * Hosts the app's bottom-bar navigation and routes every screen request from its presenters and
 * child fragments into one of the per-tab container fragments. Each bottom tab is a container
 * fragment added once under a fixed string tag; moving between tabs hides the visible container
 * and shows or adds the target one in a single transaction, so containers and their inner back
 * stacks survive tab switches. Incoming intents are reduced in onCreate to a deep link, an
 * optional id and a tab to show, which are handed to MainActivityPresenter. The two injected view
 * presenters are bound in onResume and unbound in onPause, so their view callbacks arrive only
 * while the activity is resumed. External screens such as checkout, auth, web view and delivery
 * search are started as separate activities.
 */
package ru.selvatra.android.presentation.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.data.mapper.DeeplinkUtil;
import ru.selvatra.android.data.network.models.main.QuizId;
import ru.selvatra.android.data.network.models.search.SearchCountry;
import ru.selvatra.android.domain.models.DeeplinkInfo;
import ru.selvatra.android.domain.models.cart.CartItem;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryAddress;
import ru.selvatra.android.domain.models.cart.checkout.PickupPoint;
import ru.selvatra.android.domain.models.catalogue.CatalogueList;
import ru.selvatra.android.domain.models.catalogue.Chain;
import ru.selvatra.android.domain.models.catalogue.SubCatalogueItem;
import ru.selvatra.android.domain.models.main.CapitalDetail;
import ru.selvatra.android.domain.models.main.InstagramFeed;
import ru.selvatra.android.domain.models.main.Network;
import ru.selvatra.android.domain.models.main.StarItem;
import ru.selvatra.android.domain.models.main.TextBlock;
import ru.selvatra.android.domain.models.markets.Brand;
import ru.selvatra.android.domain.models.profile.UserProfile;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.presentation.mvp.main.IMainActivityView;
import ru.selvatra.android.presentation.mvp.main.MainActivityPresenter;
import ru.selvatra.android.presentation.mvp.main.MainTabPresenter;
import ru.selvatra.android.presentation.mvp.profile.IProfileActivityView;
import ru.selvatra.android.presentation.mvp.profile.IProfileListener;
import ru.selvatra.android.presentation.mvp.profile.ProfileActivityPresenter;
import ru.selvatra.android.presentation.ui.auth.AuthActivity;
import ru.selvatra.android.presentation.ui.auth.OfferFragment;
import ru.selvatra.android.presentation.ui.base.BaseBottomBarActivity;
import ru.selvatra.android.presentation.ui.cart.CartFragment;
import ru.selvatra.android.presentation.ui.cart.checkout.CheckoutActivity;
import ru.selvatra.android.presentation.ui.catalogue.list.CatalogueSeasonFragment;
import ru.selvatra.android.presentation.ui.main.bottomtabs.BaseBottomTabContainerFragment;
import ru.selvatra.android.presentation.ui.main.bottomtabs.BrandsBottomTabFragment;
import ru.selvatra.android.presentation.ui.main.bottomtabs.CatalogueBottomTabFragment;
import ru.selvatra.android.presentation.ui.main.bottomtabs.CatalogueSeasonBottomTabFragment;
import ru.selvatra.android.presentation.ui.main.bottomtabs.MainBottomTabFragment;
import ru.selvatra.android.presentation.ui.main.bottomtabs.ProfileBottomTabFragment;
import ru.selvatra.android.presentation.ui.main.bottomtabs.WishListBottomTabFragment;
import ru.selvatra.android.presentation.ui.main.capital.CapitalDetailsFragment;
import ru.selvatra.android.presentation.ui.main.collection.CollectionFragment;
import ru.selvatra.android.presentation.ui.main.contacts.BoscoContactsFragment;
import ru.selvatra.android.presentation.ui.main.contacts.ShopOnMapFragment;
import ru.selvatra.android.presentation.ui.main.delivery.DeliveryActivity;
import ru.selvatra.android.presentation.ui.main.delivery.DeliveryFragment;
import ru.selvatra.android.presentation.ui.main.special.SpecialFragment;
import ru.selvatra.android.presentation.ui.main.starview.StarDetailsFragment;
import ru.selvatra.android.presentation.ui.main.stylist.StylistFragment;
import ru.selvatra.android.presentation.ui.main.tabs.MainFragment;
import ru.selvatra.android.presentation.ui.map.MapFragment;
import ru.selvatra.android.presentation.ui.profile.ConfirmChangePhoneFragment;
import ru.selvatra.android.presentation.ui.profile.MyAddressesFragment;
import ru.selvatra.android.presentation.ui.profile.PersonalDataFragment;
import ru.selvatra.android.presentation.ui.profile.ProfileFragment;
import ru.selvatra.android.presentation.ui.profile.cards.MyCardsFragment;
import ru.selvatra.android.presentation.ui.profile.familycard.FamilyCardFragment;
import ru.selvatra.android.presentation.ui.profile.notification_list.NotificationListFragment;
import ru.selvatra.android.presentation.ui.profile.notifications.NotificationsFragment;
import ru.selvatra.android.presentation.ui.profile.online_consultant.OnlineConsultantActivity;
import ru.selvatra.android.presentation.ui.profile.ordershistory.OrdersHistoryFragment;
import ru.selvatra.android.presentation.ui.search.list.SearchListFragment;
import ru.selvatra.android.presentation.ui.subscribe.SubscribeItemActivity;
import ru.selvatra.android.presentation.ui.viewshopitem.RequestItemFragment;
import ru.selvatra.android.presentation.ui.viewshopitem.ViewShopItemRootFragment;
import ru.selvatra.android.presentation.ui.webview.WebViewActivity;
import ru.selvatra.android.presentation.ui.wishlist.WishListFragment;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.Utils;

/**
 * Acts as the listener for many child fragments and presenters at once, so most overrides here
 * only translate a callback into a tab switch, a fragment push or an activity start.
 */
public class MainActivity extends BaseBottomBarActivity implements IMainActivityView, IProfileListener, MainFragment.Listener,
        WishListFragment.Listener, DeliveryFragment.Listener, CartFragment.Listener, BottomNavigationView.OnNavigationItemSelectedListener,
        IProfileActivityView, PersonalDataFragment.Listener, ConfirmChangePhoneFragment.Listener, OfferFragment.Listener,
        MyAddressesFragment.Listener, ViewShopItemRootFragment.Listener, NotificationListFragment.Listener, MapFragment.Listener, CapitalDetailsFragment.Listener,
        SpecialFragment.Listener, StylistFragment.Listener, CollectionFragment.Listener, StarDetailsFragment.Listener, CatalogueSeasonFragment.Listener,
        SearchListFragment.Listener, RequestItemFragment.Listener {

    /**
     * Sentinel for the tab extra; buildIntent stores no tab extras for it, and onCreate uses it as
     * the default when the extra is absent.
     */
    private static final int NOT_SELECTED_TAB = -1;
    /**
     * The only tab value for which buildIntent leaves FLAG_ACTIVITY_CLEAR_TASK off.
     */
    public static final int SELECT_CART = 0;
    /**
     * Extra keys shared by buildIntent, onCreate and openDeepLink; renaming one must be done in
     * all three places.
     */
    private static final String SELECTED_TAB_EXTRA = "selected_tab_extra";
    private static final String SELECTED_TAB_INDEX_EXTRA = "selected_tab_index_extra";
    private static final String EXTRA_QUIZ = "quiz";
    private static final String EXTRA_QUIZ_ID = "quiz_id";
    private static final String EXTRA_LINK = "link";
    private static final String EXTRA_ID = "id";

    /**
     * Package ids that openLink prefers when a VIEW intent resolves to several apps; the first
     * matching entry in the resolver list wins.
     */
    private static final String TWITTER_APP_PACKAGE_ID = "com.twitter.android";
    private static final String INSTAGRAM_APP_PACKAGE_ID = "com.instagram.android";
    private static final String FACEBOOK_APP_PACKAGE_ID = "com.facebook.katana";
    private static final String FACEBOOK_LITE_APP_PACKAGE_ID = "com.facebook.lite";
    private static final String VK_APP_PACKAGE_ID = "com.vkontakte.android";
    /**
     * FACEBOOK_MASK decides which branch openLink takes, and the two app masks are the prefixes
     * getFacebookPageURL may put in front of the whole page URL.
     */
    private static final String FACEBOOK_MASK = "https://www.facebook.com/";
    private static final String FACEBOOK_APP_MASK = "fb://facewebmodal/f?href=";
    private static final String FACEBOOK_OLD_APP_MASK = "fb://page/";

    private BaseBottomTabContainerFragment mRootContainerFragment;

    /**
     * Built once in onCreate and reused by onLogoutClick; its buttons dismiss it before anything
     * else happens.
     */
    private AlertDialog logoutAlertDialog;

    /**
     * Injected in onCreate through the main component, so these fields are null until that call
     * runs.
     */
    @Inject
    MainActivityPresenter mMainActivityPresenter;
    @Inject
    MainTabPresenter mMainTabPresenter;
    @Inject
    ProfileActivityPresenter mProfileActivityPresenter;
    @Inject
    GlobalInfoUtil mGlobalInfoUtil;

    private ViewGroup mLoadingContainer;

    /**
     * Builds an intent with no tab extras and with the clear-task flag, because -1 is
     * NOT_SELECTED_TAB.
     */
    public static Intent buildIntent(Context context) {
        return buildIntent(context, -1);
    }

    public static Intent buildIntent(Context context, int selectedTabId) {
        return buildIntent(context, selectedTabId, -1);
    }

    /**
     * For example, (ctx, SELECT_CART, 2) gets both tab extras and no flag, while (ctx, -1, 5) gets
     * the flag and no extras, so selectIndexTab is dropped whenever no tab is chosen.
     */
    public static Intent buildIntent(Context context, int selectedTabId, int selectIndexTab) {
        Intent intent = new Intent(context, MainActivity.class);
        // The NOT_SELECTED_TAB check is already covered by the second test, so the flag is added
        // for every tab value except SELECT_CART.
        if (selectedTabId == NOT_SELECTED_TAB || selectedTabId != SELECT_CART) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        if (selectedTabId != NOT_SELECTED_TAB) {
            intent.putExtra(SELECTED_TAB_EXTRA, selectedTabId);
            intent.putExtra(SELECTED_TAB_INDEX_EXTRA, selectIndexTab);
        }
        return intent;
    }

    /**
     * Sets the container id before any fragment work, injects dependencies, extracts the deep-link
     * data from the launch intent and prepares the logout dialog.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tells the base activity where tab containers are placed; showTabScreen reads the
        // resulting fragmentContainerId.
        setFragmentContainerId(R.id.container);

        // Must run before the presenter setters below, since they use the injected fields.
        BoscoApp.getMainComponent().inject(this);
        mLoadingContainer = findViewById(R.id.loading_container);

        Uri deepLink = null;
        String deepLinkId = null;
        int needShowTab = NOT_SELECTED_TAB;

        Intent intent = getIntent();
        // When the intent is null, the presenter still gets a null link, a null id and
        // NOT_SELECTED_TAB.
        if (intent != null) {

            // A quiz extra takes priority over the link extra and the intent data, even when its
            // value does not parse to true, in which case no deep link is set.
            if (intent.hasExtra(EXTRA_QUIZ)) {
                String quizString = intent.getStringExtra(EXTRA_QUIZ);
                // Boolean.parseBoolean gives true only for "true" in any letter case, and false
                // for null or any other text.
                boolean needReplaceLink = Boolean.parseBoolean(quizString);
                if (needReplaceLink && intent.hasExtra(EXTRA_QUIZ_ID)) {
                    String quizId = intent.getStringExtra(EXTRA_QUIZ_ID);
                    deepLink = DeeplinkUtil.parseQuizId(quizId);
                }
            } else if (intent.hasExtra(EXTRA_LINK)) {
                deepLink = Uri.parse(getIntent().getStringExtra(EXTRA_LINK));
                if (getIntent().hasExtra(EXTRA_ID)) {
                    deepLinkId = getIntent().getStringExtra(EXTRA_ID);
                }
            } else if (intent.getData() != null) {
                // Falls back to the intent's data URI, as used by VIEW intents opened from outside
                // the app.
                deepLink = intent.getData();
            }

            // Read regardless of which deep-link branch ran.
            needShowTab = intent.getIntExtra(SELECTED_TAB_EXTRA, NOT_SELECTED_TAB);

        }
        mMainActivityPresenter.setDeepLink(deepLink);
        mMainActivityPresenter.setDeepLinkId(deepLinkId);
        mMainActivityPresenter.setNeedShowTab(needShowTab);

        // The dialog layout is inflated with a null parent because AlertDialog.setView attaches it
        // later.
        View logoutView = LayoutInflater.from(this).inflate(R.layout.dialog_login_exit, null);
        Button btnOk = logoutView.findViewById(R.id.positive);
        Button btnCancel = logoutView.findViewById(R.id.negative);

        // The lambdas read logoutAlertDialog when clicked, which is after the field is assigned
        // below, so dismiss always has a dialog.
        btnOk.setOnClickListener(v -> {
            logoutAlertDialog.dismiss();
            mProfileActivityPresenter.logout();
        });

        btnCancel.setOnClickListener(v -> logoutAlertDialog.dismiss());

        logoutAlertDialog = new AlertDialog.Builder(this)
                .setView(logoutView)
                .create();
    }

    /**
     * Hands the current intent to the presenter on each start.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mMainActivityPresenter.setIntent(getIntent());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the main tab presenter's first-attach flag before the main presenter is bound
        // again.
        mMainTabPresenter.setFirstAttach(true);
        mMainActivityPresenter.bindView(this);
        mProfileActivityPresenter.bindView(this);
    }

    /**
     * Unbinds before calling super so presenters stop calling into the view once the activity is
     * no longer resumed.
     */
    @Override
    protected void onPause() {
        mMainActivityPresenter.unbindView();
        mProfileActivityPresenter.unbindView();
        super.onPause();
    }

    /**
     * Destroys the presenters' views and clears the catalogue component, so the next MainActivity
     * builds a fresh one.
     */
    @Override
    protected void onDestroy() {
        mMainActivityPresenter.destroyView();
        mProfileActivityPresenter.destroyView();
        BoscoApp.clearCatalogueComponent();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    /**
     * Gives the first visible fragment, when it is a tab container, the chance to consume Back;
     * only that first visible fragment is consulted.
     */
    @Override
    public void onBackPressed() {
        boolean isBackPressed = false;
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                if (fragment instanceof BaseBottomTabContainerFragment) {
                    // The assignment stores the container's answer; true means it popped something
                    // and the tab switch below is skipped.
                    if (isBackPressed = ((BaseBottomTabContainerFragment) fragment).onBackPressed()) {
                        break;
                    }
                }
                // Stops after the first visible fragment whether or not it handled Back, so hidden
                // containers are never asked.
                break;
            }
        }
        // Unhandled Back on any tab other than main returns to main; only on the main tab does the
        // activity itself finish.
        if (!isBackPressed) {
            int tabId = getSelectedTabId();
            if (tabId != R.id.tab_main) {
                selectTab(R.id.tab_main);
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected int getDefaultSelectedTabId() {
        return R.id.tab_main;
    }

    @Override
    public void onUpdateBadgeCount(int count) {
    }

    /**
     * Tapping catalogue while it is already the selected tab pops that container to its root
     * instead of switching.
     */
    @Override
    public void showCatalogue() {
        if (mGlobalInfoUtil.getSelectedNavBarId() == R.id.tab_catalogue) {
            reSelectTab(R.id.tab_catalogue);
        } else {
            selectTab(R.id.tab_catalogue);
        }
    }

    /**
     * If a catalogue container already exists, showTabScreen ignores the new fragment and just
     * shows the existing one.
     */
    @Override
    public void showCatalogue(String categoryId) {
        String tag = "catalogue";
        showTabScreen(tag, CatalogueBottomTabFragment.newInstance(categoryId));
        selectTabId(R.id.tab_catalogue);
    }

    /**
     * Turns a catalogue list into a SubCatalogueItem and opens it in the catalogue container; the
     * "brand" type also passes the title to the fragment factory.
     */
    @Override
    public void showCatalogue(CatalogueList catalogueList) {
        Chain chain = Utils.last(catalogueList.getCatalogueChains());
        String title;
        String subCatalogueOption;
        boolean isBrand = false;
        // Known types pick a title and option; for example, type "new" gives the novelties string
        // and "only_new", while an unknown or empty type keeps the list's own title with
        // EXTRA_OPTION_NOT_SET.
        if (!TextUtils.isEmpty(catalogueList.getType())) {
            switch (catalogueList.getType()) {
                case "new":
                    title = getString(R.string.novelties);
                    subCatalogueOption = "only_new";
                    break;
                case "gifts":
                    title = getString(R.string.gifts);
                    subCatalogueOption = "only_gifts";
                    break;
                case "brand":
                    title = catalogueList.getTitle();
                    subCatalogueOption = SubCatalogueItem.EXTRA_OPTION_NOT_SET;
                    isBrand = true;
                    break;
                default:
                    title = catalogueList.getTitle();
                    subCatalogueOption = SubCatalogueItem.EXTRA_OPTION_NOT_SET;
                    break;
            }
        } else {
            title = catalogueList.getTitle();
            subCatalogueOption = SubCatalogueItem.EXTRA_OPTION_NOT_SET;
        }
        // An empty title falls back to the name of the last chain, when a last chain exists.
        if (TextUtils.isEmpty(title) && chain != null) {
            title = chain.getName();
        }
        // Without a chain, the globally selected category id is used instead.
        int categoryId = chain != null ? chain.getId() : mGlobalInfoUtil.getSelectedCategoryId();

        SubCatalogueItem subCatalogueItem = new SubCatalogueItem(title,
                categoryId,
                subCatalogueOption,
                1);

        String tag = "catalogue";
        showTabScreen(tag, isBrand ? CatalogueBottomTabFragment.newInstance(subCatalogueItem, catalogueList, title)
                : CatalogueBottomTabFragment.newInstance(subCatalogueItem, catalogueList));

        selectTabId(R.id.tab_catalogue);
    }

    /**
     * Integer.parseInt throws NumberFormatException for a null or non-numeric categoryId, and
     * nothing is shown in that case.
     */
    @Override
    public void showCatalogueBoscoCafe(String categoryId) {
        String tag = "catalogue";
        SubCatalogueItem subCatalogueItem = new SubCatalogueItem(getString(R.string.boscocafe),
                Integer.parseInt(categoryId));
        showTabScreen(tag, CatalogueBottomTabFragment.newInstance(subCatalogueItem));
        selectTabId(R.id.tab_catalogue);
    }

    @Override
    public void showNoveltiesCatalogue() {
        selectTab(R.id.tab_novelties);
    }

    /**
     * Opens the novelties container, but the highlighted bottom item depends on the global
     * novelties flag: tab_season when it is set, otherwise tab_catalogue.
     */
    @Override
    public void showNoveltiesCatalogue(String categoryId) {
        String tag = "novelties";
        String subCatalogueOption = "only_new";
        SubCatalogueItem subCatalogueItem = new SubCatalogueItem(getString(R.string.novelties),
                Integer.parseInt(categoryId),
                subCatalogueOption,
                2);
        showTabScreen(tag, CatalogueSeasonBottomTabFragment.newInstance(subCatalogueItem));
        if (mGlobalInfoUtil.isNovelties()) {
            selectTabId(R.id.tab_season);
        } else {
            selectTabId(R.id.tab_catalogue);
        }
    }

    @Override
    public void showDiscountsCatalogue() {
        selectTab(R.id.tab_discounts);
    }

    /**
     * Same pattern as novelties, with the "sale" option and the global discounts flag choosing
     * between tab_season and tab_catalogue.
     */
    @Override
    public void showDiscountsCatalogue(String categoryId) {
        String tag = "discounts";
        String subCatalogueOption = "sale";
        SubCatalogueItem subCatalogueItem = new SubCatalogueItem(getString(R.string.discounts),
                Integer.parseInt(categoryId),
                subCatalogueOption,
                2);
        showTabScreen(tag, CatalogueSeasonBottomTabFragment.newInstance(subCatalogueItem));
        if (mGlobalInfoUtil.isDiscounts()) {
            selectTabId(R.id.tab_season);
        } else {
            selectTabId(R.id.tab_catalogue);
        }
    }

    /**
     * Uses a season-style container under the "catalogue" tag, so it only appears when no
     * catalogue container exists yet.
     */
    @Override
    public void showGiftsCatalogue(String categoryId) {
        String tag = "catalogue";
        String subCatalogueOption = "only_gifts";
        SubCatalogueItem subCatalogueItem = new SubCatalogueItem(getString(R.string.gifts),
                Integer.parseInt(categoryId),
                subCatalogueOption,
                2);

        showTabScreen(tag, CatalogueSeasonBottomTabFragment.newInstance(subCatalogueItem));
        selectTabId(R.id.tab_catalogue);
    }

    @Override
    public void showMain() {
        selectTab(R.id.tab_main);
    }

    /**
     * The bottom-bar selection is left as it is here and in the other showMain variants.
     */
    @Override
    public void showMain(String expertId) {
        String tag = "main";
        showTabScreen(tag, MainBottomTabFragment.newInstance(expertId));
    }

    @Override
    public void showMain(String collectionId, int position) {
        String tag = "main";
        showTabScreen(tag, MainBottomTabFragment.newInstance(collectionId, position));
    }

    @Override
    public void showSpecialProject(DeeplinkInfo deeplinkInfo) {
        String tag = "main";
        showTabScreen(tag, MainBottomTabFragment.newInstance(deeplinkInfo));
    }

    /**
     * Pushed through the base activity's showFragment rather than into a tab container.
     */
    @Override
    public void showCart() {
        showFragment(CartFragment.newInstance());
    }

    /**
     * Wraps the id in QuizId so the main container picks the matching factory overload.
     */
    @Override
    public void openRateScreen(String quizId) {
        String tag = "main";
        showTabScreen(tag, MainBottomTabFragment.newInstance(new QuizId(quizId)));
    }

    @Override
    public void showCollections(TextBlock collection) {
        String tag = "main";
        showTabScreen(tag, MainBottomTabFragment.newInstance(collection));
    }

    @Override
    public void showWishList() {
        selectTab(R.id.tab_wish_list);
    }

    /**
     * fragmentId is not used; every call selects the profile tab.
     */
    @Override
    public void showProfile(int fragmentId) {
        showProfile();
    }

    private void showProfile() {
        selectTab(R.id.tab_profile);
    }

    /**
     * Without a "profile" container, one is created that opens orders history; otherwise the
     * existing container swaps in the history screen directly.
     */
    @Override
    public void showOrdersHistory() {
        if (getSupportFragmentManager().findFragmentByTag("profile") == null) {
            openOrdersHistoryScreen();
        } else {
            showFastOrdersHistory(false);
        }
    }

    @Override
    public void showOrdersHistory(String orderNumber) {
        if (getSupportFragmentManager().findFragmentByTag("profile") == null) {
            openOrdersHistoryScreen(orderNumber);
        } else {
            showFastOrdersHistory(false, orderNumber);
        }
    }

    /**
     * When called from inside the profile screen, Back is pressed first to leave it, then the
     * first ProfileBottomTabFragment found gets the history fragment.
     */
    @Override
    public void showFastOrdersHistory(boolean isCallFromProfile) {
        if (isCallFromProfile) {
            onBackPressed();
        }
        // If no profile container exists, the loop does nothing and no screen changes.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ProfileBottomTabFragment) {
                showProfile();
                ((ProfileBottomTabFragment) fragment).replaceFragment(OrdersHistoryFragment.newInstance());
                selectTabId(R.id.tab_profile);
                break;
            }
        }
    }

    @Override
    public void showFastOrdersHistory(boolean isCallFromProfile, String orderNumber) {
        if (isCallFromProfile) {
            onBackPressed();
        }
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ProfileBottomTabFragment) {
                showProfile();
                ((ProfileBottomTabFragment) fragment).replaceFragment(OrdersHistoryFragment.newInstance(orderNumber));
                selectTabId(R.id.tab_profile);
                break;
            }
        }
    }

    /**
     * Each auth launch uses its own request code, which onActivityResult forwards to the presenter
     * to decide what to open after login.
     */
    @Override
    public void showOrdersHistoryAfterAuth() {
        startActivityForResult(AuthActivity.buildIntent(this), 9011);
    }

    @Override
    public void showOrdersHistoryAfterAuth(String orderNumber) {
        startActivityForResult(AuthActivity.buildIntent(this, orderNumber), 9031);
    }

    @Override
    public void showWishListAfterAuth() {
        startActivityForResult(AuthActivity.buildIntent(this), 9021);
    }

    /**
     * Highlights the tab, then shows or creates its container by tag; an unknown id only changes
     * the highlight.
     */
    @Override
    public void selectTab(int tabId) {
        selectTabId(tabId);
        switch (tabId) {
            case R.id.tab_main: {
                String tag = "main";
                showTabScreen(tag);
                break;
            }
            case R.id.tab_catalogue: {
                String tag = "catalogue";
                showTabScreen(tag);
                break;
            }
            // The season tab is backed by the "brands" container.
            case R.id.tab_season: {
                String tag = "brands";
                showTabScreen(tag);
                break;
            }
            case R.id.tab_novelties: {
                String tag = "novelties";
                showTabScreen(tag);
                break;
            }
            case R.id.tab_discounts: {
                String tag = "discounts";
                showTabScreen(tag);
                break;
            }
            case R.id.tab_wish_list: {
                String tag = "wish_list";
                showTabScreen(tag);
                break;
            }
            case R.id.tab_profile: {
                String tag = "profile";
                showTabScreen(tag);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Highlights the tab and pops the matching container's inner stack to its root without
     * switching containers.
     */
    @Override
    public void reSelectTab(int tabId) {
        selectTabId(tabId);
        switch (tabId) {
            case R.id.tab_main: {
                String tag = "main";
                showReTabScreen(tag);
                break;
            }
            case R.id.tab_catalogue: {
                String tag = "catalogue";
                showReTabScreen(tag);
                break;
            }
            case R.id.tab_season: {
                String tag = "brands";
                showReTabScreen(tag);
                break;
            }
            // Novelties and discounts share the "season" transaction name here, unlike selectTab,
            // which uses their own tags.
            case R.id.tab_novelties:
            case R.id.tab_discounts: {
                String tag = "season";
                showReTabScreen(tag);
                break;
            }
            case R.id.tab_wish_list: {
                String tag = "wish_list";
                showReTabScreen(tag);
                break;
            }
            case R.id.tab_profile: {
                String tag = "profile";
                showReTabScreen(tag);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Matches by each container's transaction name, not by fragment tag, and pops every match.
     */
    private void showReTabScreen(String tag) {    //Called to pop back stack
        FragmentManager fragmentManager = getSupportFragmentManager();
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof BaseBottomTabContainerFragment) {
                BaseBottomTabContainerFragment fragmentWithSubFragment = (BaseBottomTabContainerFragment) fragment;
                if (tag.equals(fragmentWithSubFragment.getTransactionName())) {
                    fragmentWithSubFragment.popBackStackToRoot();
                }
            }
        }
    }

    private void showTabScreen(String tag) {
        showTabScreen(tag, null, false);
    }

    private void showTabScreen(String tag, BaseBottomTabContainerFragment subFragment) {
        showTabScreen(tag, subFragment, false);
    }

    /**
     * Switches to the container tagged tag, creating it from subFragment or the default factory
     * when missing, hiding the currently visible container and optionally popping the target to
     * its root.
     */
    private void showTabScreen(String tag, BaseBottomTabContainerFragment subFragment, boolean lastSubFragmentPopBackToRoot) {    //Called to navigate between tabs
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        Fragment currentFragment = null;
        // The first visible fragment is treated as the current tab container.
        for (Fragment fragment : fragments) {
            if (fragment.isVisible()) {
                currentFragment = fragment;
                break;
            }
        }
        // Returning early when the target is already visible avoids committing an empty
        // transaction and keeps the container's inner screen in place.
        Fragment fragmentByTag = fragmentManager.findFragmentByTag(tag);
        if (fragmentByTag != null && currentFragment == fragmentByTag && fragmentByTag.isAdded())
            return;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // subFragment is only used when the tag has no container yet; an existing container is
        // reused as is.
        if (fragmentByTag == null) {
            if (subFragment == null) {
                transaction.add(fragmentContainerId, createBottomTabContainerFragment(tag), tag);
            } else {
                transaction.add(fragmentContainerId, subFragment, tag);
            }
        } else {
            // Child fragments are shown in their own transaction because showing a parent does not
            // change the hidden state of its children.
            FragmentTransaction subFragmentTransaction = fragmentByTag.getChildFragmentManager().beginTransaction();
            for (Fragment subFragment2 : fragmentByTag.getChildFragmentManager().getFragments()) {
                if (subFragment2.isAdded())
                    subFragmentTransaction.show(subFragment2);
            }
            subFragmentTransaction.commit();
            transaction.show(fragmentByTag);
        }
        // Children of the old container are hidden too, mirroring the show step above.
        if (currentFragment != null) {
            FragmentTransaction subFragmentTransaction = currentFragment.getChildFragmentManager().beginTransaction();
            for (Fragment subFragment2 : currentFragment.getChildFragmentManager().getFragments()) {
                subFragmentTransaction.hide(subFragment2);
            }
            subFragmentTransaction.commit();
            transaction.hide(currentFragment);
        }
        // Uses the fragment list taken before this transaction, so a container added just now is
        // not popped.
        if (lastSubFragmentPopBackToRoot) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof BaseBottomTabContainerFragment) {
                    BaseBottomTabContainerFragment fragmentWithSubFragment = (BaseBottomTabContainerFragment) fragment;
                    if (tag.equals(fragmentWithSubFragment.getTransactionName())) {
                        fragmentWithSubFragment.popBackStackToRoot();
                    }
                }
            }
        }
        // Committed last, after the child transactions, so adding, showing and hiding happen
        // together in one step.
        transaction.commit();
    }

    /**
     * Any unknown tag falls back to a new main container.
     */
    private BaseBottomTabContainerFragment createBottomTabContainerFragment(String tag) {
        switch (tag) {
            case "main":
                return createMainBottomTabFragment();
            case "catalogue":
                return createCatalogueBottomTabFragment();
            case "brands":
                return createBrandsBottomTabFragment();
            case "novelties":
                return createNoveltiesBottomTabFragment();
            case "discounts":
                return createDiscountsBottomTabFragment();
            case "wish_list":
                return createWishListBottomTabFragment();
            case "profile":
                return createProfileBottomTabFragment();
            default:
                return createMainBottomTabFragment();
        }
    }

    private MainBottomTabFragment createMainBottomTabFragment() {
        return MainBottomTabFragment.newInstance();
    }

    private CatalogueBottomTabFragment createCatalogueBottomTabFragment() {
        return CatalogueBottomTabFragment.newInstance();
    }

    /**
     * Both season factories read the current global category id at creation time, so later
     * category changes do not affect an existing container.
     */
    private CatalogueSeasonBottomTabFragment createDiscountsBottomTabFragment() {
        return CatalogueSeasonBottomTabFragment.newInstance(new SubCatalogueItem(getString(R.string.discounts),
                mGlobalInfoUtil.getSelectedCategoryId(),
                "sale",
                2));
    }

    private CatalogueSeasonBottomTabFragment createNoveltiesBottomTabFragment() {
        return CatalogueSeasonBottomTabFragment.newInstance(new SubCatalogueItem(getString(R.string.novelties),
                mGlobalInfoUtil.getSelectedCategoryId(),
                "only_new",
                2));
    }

    private BrandsBottomTabFragment createBrandsBottomTabFragment() {
        return BrandsBottomTabFragment.newInstance();
    }

    private WishListBottomTabFragment createWishListBottomTabFragment() {
        return WishListBottomTabFragment.newInstance();
    }

    private ProfileBottomTabFragment createProfileBottomTabFragment() {
        return ProfileBottomTabFragment.newInstance();
    }

    @Override
    public void actionShopOnMap(PickupPoint pickupPoint) {
        showFragmentWithBackStack(ShopOnMapFragment.newInstance(pickupPoint));
    }

    @Override
    public void openWebViewScreen(String title, String url) {
        startActivity(WebViewActivity.buildIntent(this, title, url));
    }

    @Override
    public void showShopItemByCode(long code) {
        String tag = "catalogue";
        showTabScreen(tag, CatalogueBottomTabFragment.newInstance(code));
        selectTabId(R.id.tab_catalogue);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        mMainActivityPresenter.onActivityResult(requestCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void openStarDetailsScreen(StarItem starItem) {
        String tag = "main";
        showTabScreen(tag, MainBottomTabFragment.newInstance(starItem));
        selectTabId(R.id.tab_main);
    }

    @Override
    public void openCapitalDetailsScreen(CapitalDetail capitalDetail) {
        String tag = "main";
        showTabScreen(tag, MainBottomTabFragment.newInstance(capitalDetail));
        selectTabId(R.id.tab_main);
    }

    @Override
    public void onSocialFeedClick(InstagramFeed instagram) {
        openLink(this, instagram.getLink());
    }

    @Override
    public void onSocialNetworkClick(Network socialNetworkModel) {
        openLink(this, socialNetworkModel.getLink());
    }

    /**
     * Opens a social link, steering the VIEW intent to a known app package when one is among the
     * resolvers.
     */
    private void openLink(Activity activity, String linkUrl) {
        // Any link containing the Facebook page prefix is first rewritten for the app when a
        // suitable app version is enabled.
        if (linkUrl.contains(FACEBOOK_MASK)) {
            String link = getFacebookPageURL(activity, linkUrl);

            Intent facebookIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));

            // If a Facebook app is installed, use it. Otherwise, launch a browser
            List<ResolveInfo> list = activity.getPackageManager().queryIntentActivities(facebookIntent, 0);

            for (ResolveInfo resolveInfo : list) {
                if (resolveInfo.activityInfo != null) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    if (FACEBOOK_APP_PACKAGE_ID.equals(packageName) || FACEBOOK_LITE_APP_PACKAGE_ID.equals(packageName)) {
                        facebookIntent.setPackage(packageName);
                        break;
                    }
                }
            }
            // When the rewritten link cannot be handled, the original https URL is opened instead,
            // which a browser can resolve.
            if (facebookIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(facebookIntent);
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl)));
            }
        } else {
            // Other links are pinned to the first VK, Instagram or Twitter package found, or left
            // unpinned so the system chooses.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl));
            List<ResolveInfo> list = activity.getPackageManager().queryIntentActivities(intent, 0);
            for (ResolveInfo resolveInfo : list) {
                if (resolveInfo.activityInfo != null) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    if (VK_APP_PACKAGE_ID.equals(packageName) || INSTAGRAM_APP_PACKAGE_ID.equals(packageName) || TWITTER_APP_PACKAGE_ID.equals(packageName)) {
                        intent.setPackage(packageName);
                        break;
                    }
                }
            }
            // When nothing can handle the link, no activity is started and the tap is silently
            // ignored.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        }
    }

    /**
     * Returns the app-scheme form of a page URL when the Facebook app is installed and enabled,
     * choosing the prefix by comparing its version code with a fixed threshold.
     */
    public String getFacebookPageURL(Context context, String FACEBOOK_URL) {
        PackageManager packageManager = context.getPackageManager();
        try {
            // Throws NameNotFoundException when the package is absent, which lands in the catch
            // and returns the URL unchanged.
            int versionCode = packageManager.getPackageInfo(FACEBOOK_APP_PACKAGE_ID, 0).versionCode;
            boolean activated = packageManager.getApplicationInfo(FACEBOOK_APP_PACKAGE_ID, 0).enabled;
            // A disabled app also yields the unchanged URL.
            if (activated) {
                if (versionCode >= 3002850) {
                    return FACEBOOK_APP_MASK + FACEBOOK_URL;
                } else {
                    return FACEBOOK_OLD_APP_MASK + FACEBOOK_URL;
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return FACEBOOK_URL;
    }

    @Override
    public void showBrands() {
        selectTab(R.id.tab_season);
    }

    /**
     * A null code is ignored; otherwise the brand is opened through the main container, not the
     * season one.
     */
    @Override
    public void showBrands(String brandCode) {
        if (brandCode != null) {
            showTabScreen("main", MainBottomTabFragment.newInstance(new Brand(brandCode)));
            selectTabId(R.id.tab_main);
        }
    }

    @Override
    public void showStaticPage(int type) {
        showTabScreen("profile", ProfileBottomTabFragment.newInstance(type));
        selectTabId(R.id.tab_profile);
    }

    /**
     * The index of the tapped row in the table_sizes array is passed to the presenter after the
     * dialog closes.
     */
    private void showSelectSizeTypeDialog() {
        String[] items = getResources().getStringArray(R.array.table_sizes);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items);

        AlertDialog tableSizeTypeDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.select_table_size_type_title)
                .setAdapter(adapter, (dialog, which) -> {
                    dialog.dismiss();
                    mMainActivityPresenter.selectTableSizeType(which);
                })
                .create();
        showAlertDialog(tableSizeTypeDialog);
    }

    @Override
    public void openSearchCountryScreen() {
        startActivity(DeliveryActivity.buildIntent(this, 0));
    }

    /**
     * Long.parseLong throws NumberFormatException when the country id is not numeric.
     */
    @Override
    public void openSearchCityScreen(SearchCountry searchCountry) {
        long country = Long.parseLong(searchCountry.getId());
        startActivity(DeliveryActivity.buildIntent(this, 1, country));
    }

    @Override
    public void openSearchDistrictScreen() {
        startActivity(DeliveryActivity.buildIntent(this, 2));
    }

    /**
     * Like showCatalogue, but a switch also pops the target catalogue container to its root.
     */
    @Override
    public void openCatalogue() {
        if (mGlobalInfoUtil.getSelectedNavBarId() == R.id.tab_catalogue) {
            reSelectTab(R.id.tab_catalogue);
        } else {
            showTabScreen("catalogue", CatalogueBottomTabFragment.newInstance(), true);
            selectTabId(R.id.tab_catalogue);
        }
    }

    /**
     * The result comes back through onActivityResult to the presenter.
     */
    @Override
    public void openCheckoutScreen() {
        startActivityForResult(CheckoutActivity.buildIntent(this), 8870);
    }

    @Override
    public void openAuthScreenFromFamilyDialog() {
        startActivity(AuthActivity.buildIntent(this, AuthActivity.FROM_CART));
    }

    @Override
    public void openAuthScreen() {
        startActivity(AuthActivity.buildIntent(this, AuthActivity.FROM_CART));
    }

    @Override
    public void openSubscribeScreen(CartItem cartItem, ShopItemFilter.Size selectedSize) {
        startActivity(SubscribeItemActivity.buildIntent(this, cartItem, selectedSize));
    }

    @Override
    public void openSubscribeScreen(ShortShopItem model, ShopItemFilter.Size selectedSize) {
        startActivity(SubscribeItemActivity.buildIntent(this, model, selectedSize));
    }

    /**
     * Returning true lets the bottom bar mark the item as selected; the presenter then decides
     * what to show.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        mMainActivityPresenter.clickOnBottom(menuItem.getItemId());
        return true;
    }

    @Override
    public void onNavigationItemReselected(MenuItem menuItem) {
        mMainActivityPresenter.reClickOnBottom(menuItem.getItemId());
    }

    @Override
    public void openPersonalDataScreen() {
        showFragment(PersonalDataFragment.newInstance());
    }

    /**
     * The value 11 is passed unchanged to the profile container's factory, and it only applies
     * when no "profile" container exists yet.
     */
    @Override
    public void openOrdersHistoryScreen() {
        showTabScreen("profile", ProfileBottomTabFragment.newInstance(11));
        selectTabId(R.id.tab_profile);
    }

    @Override
    public void openOrdersHistoryScreen(String orderNumber) {
        showTabScreen("profile", ProfileBottomTabFragment.newInstance(11, orderNumber));
        selectTabId(R.id.tab_profile);
    }

    @Override
    public void openAddressesScreen() {
        showFragment(MyAddressesFragment.newInstance());
    }

    @Override
    public void openOfferScreen() {
        showFragment(OfferFragment.newInstance(false));
    }

    /**
     * Re-selecting profile pops its container to the root, refreshing the profile screen after a
     * state change.
     */
    @Override
    public void restart() {
        reSelectTab(R.id.tab_profile);
    }

    /**
     * Shows the dialog built in onCreate; logout runs only from its positive button.
     */
    @Override
    public void onLogoutClick() {
        showAlertDialog(logoutAlertDialog);
    }

    @Override
    public void onShowConfirmPhone(UserProfile userProfile, String phone, String phoneText, int expiresIn) {
        showFragment(ConfirmChangePhoneFragment.newInstance(userProfile, phone, phoneText, expiresIn));
    }

    /**
     * The confirm screen is popped first, and then a fresh profile fragment is put into
     * R.id.container.
     */
    @Override
    public void onConfirmCodeSuccess() {
        onBackPressed();
        showFragment(ProfileFragment.newInstance(), R.id.container);
    }

    @Override
    public void onAddressSelected(DeliveryAddress model) {

    }

    @Override
    public void openCardsScreen() {
        showFragment(MyCardsFragment.newInstance());
    }

    @Override
    public void openNotificationsScreen() {
        showFragment(NotificationsFragment.newInstance());
    }

    @Override
    public void openFamilyCardScreen() {
        showFragmentToBackStack(FamilyCardFragment.newInstance());
    }

    @Override
    public void onOfferAccept() {

    }

    @Override
    public void onPickupPointSelected(PickupPoint pickupPoint2) {

    }

    @Override
    public void openOnlineConsultantScreen(String login, String ssoLogin) {
        startActivity(OnlineConsultantActivity.buildIntent(this, login, ssoLogin));
    }

    @Override
    public void openDeliveryScreen() {
        showFragment(DeliveryFragment.newInstance());
    }

    @Override
    public void openSizeTableDialog() {
        showSelectSizeTypeDialog();
    }

    @Override
    public void openContactScreen() {
        showFragment(BoscoContactsFragment.newInstance());
    }

    /**
     * Restarts this activity with the link as an extra, so onCreate handles it through the link
     * branch; the intent also carries the clear-task flag from buildIntent.
     */
    @Override
    public void openDeepLink(String deepLink) {
        Bundle userExtras = new Bundle();
        userExtras.putString(EXTRA_LINK, deepLink);
        Intent intent = buildIntent(this);
        intent.putExtras(userExtras);
        // finish is called before startActivity, so the current instance is already finishing when
        // the new one is requested.
        finish();
        startActivity(intent);
    }
}
