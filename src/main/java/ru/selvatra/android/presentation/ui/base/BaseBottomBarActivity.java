/*
 * Activity base for screens that use the main layout with a bottom navigation bar. onCreate
 * injects GlobalInfoUtil and the menu helper, registers a connectivity receiver, builds the bar
 * items from the helper's properties and selects the subclass's default tab. While resumed, the
 * activity follows the notification count and shows it in a badge on the profile tab. onPause ends
 * those subscriptions, and onDestroy unregisters the receiver.
 */
package ru.selvatra.android.presentation.ui.base;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.presentation.services.InternetReceiver;
import ru.selvatra.android.presentation.ui.base.IMenuCreatorHelper.Property;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.analytics.AnalyticsUtil;

public abstract class BaseBottomBarActivity extends BaseActivity implements InternetReceiver.Listener, BottomNavigationView.OnNavigationItemSelectedListener, BottomNavigationView.OnNavigationItemReselectedListener {

    public static final String ACTIVE_SEASON = "active_season";
    protected static final String BADGE_COUNT_EXTRA = "badge_count_extra";
    protected BottomNavigationView mNewBottomBar;
    @Inject
    GlobalInfoUtil mGlobalInfoUtil;
    @Inject
    IMenuCreatorHelper mMenuCreatorHelper;
    private int mSelectedTabId;
    private int mBadgeCount;
    private BottomNavigationItemView seasonTab;
    private BottomNavigationItemView mProfileTab;
    private View mBadgeView;
    private TextView mBadgeTextView;
    private AnalyticsUtil mAnalyticsUtil;

    private InternetReceiver mInternetReceiver;
    private CompositeDisposable mCompositeDisposable;
    private Disposable mFavoritesUpdates;

    public int getSelectedTabId() {
        return mSelectedTabId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Injection must come after setContentView and before initBottomBar, which reads the bar
        // view, mMenuCreatorHelper and mGlobalInfoUtil.
        BoscoApp.getApplicationComponent().inject(this);
        mAnalyticsUtil = AnalyticsUtil.getInstance();
        mInternetReceiver = new InternetReceiver();
        registerReceiver(mInternetReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        mCompositeDisposable = new CompositeDisposable();
        initBottomBar();
        setupForInsets();
    }

    /**
     * Forwards window insets to every child of the main container.
     */
    private void setupForInsets() {
        ViewGroup mainContainer = findViewById(R.id.activity_main_fragment_container);
        // Each child gets the same insets object, and the listener returns it unchanged.
        mainContainer.setOnApplyWindowInsetsListener((v, insets) -> {
            for (int i = 0; i < mainContainer.getChildCount(); i++) {
                mainContainer.getChildAt(i).dispatchApplyWindowInsets(insets);
            }
            return insets;
        });
    }

    @Override
    protected void onDestroy() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; catching it lets onDestroy still reach super.
        try {
            unregisterReceiver(mInternetReceiver);
        } catch (IllegalArgumentException expected) {

        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The stored count is applied at once, then the publisher's later values update the badge
        // until onPause clears the composite.
        setNotificationBadgeText(mGlobalInfoUtil.getNotificationCount());

        mCompositeDisposable.add(
                mGlobalInfoUtil.getNotificationCountPublisher()
                        .subscribe(this::setNotificationBadgeText)
        );
    }

    private void setNotificationBadgeText(int count) {
        // The count is stored even when there is no badge view (no profile tab). A count of zero
        // or less hides the badge rather than showing 0.
        mBadgeCount = count;
        if (mBadgeTextView != null) {
            if (count > 0) {
                mBadgeTextView.setText(Integer.toString(count));
                Utils.visible(mBadgeTextView);
            } else {
                Utils.gone(mBadgeTextView);
            }
        }
    }

    @Override
    protected void onPause() {
        Utils.disposeIfCan(mFavoritesUpdates);

        if (mCompositeDisposable != null) {
            // clear() disposes the current subscriptions but leaves the composite usable, so
            // onResume can add a new one; dispose() would make it reject later additions.
            mCompositeDisposable.clear();
        }

        super.onPause();
    }

    protected void setBadgeCount(int count) {
        mBadgeCount = count;
    }

    private void initBottomBar() {
        mNewBottomBar = findViewById(R.id.new_bottom_bar);
        // Items are built only when the bar has no menu yet, so a bar that already has items is
        // left unchanged.
        if (mNewBottomBar.getMenu().size() == 0) {
            createMenu(mMenuCreatorHelper.getMenuProperties());
            showSeasonsToBottomBar(mGlobalInfoUtil.getActiveSeason());
        }

        BottomNavigationMenuView navigationMenuView = (BottomNavigationMenuView) mNewBottomBar.getChildAt(0);

        selectTabId(getDefaultSelectedTabId());
    }

    private void createMenu(List<Property> menuProperties) {
        for (IMenuCreatorHelper.Property property : menuProperties) {
            addMenuItem(property);
        }
    }

    private void addMenuItem(Property property) {
        // Each item starts with an empty title and order 0. The title and icon are set only when
        // the property gives a real resource rather than Property.NO_ID.
        MenuItem menuItem = mNewBottomBar.getMenu().add(Menu.NONE, property.getId(), 0, "");
        if (property.getTitle() != Property.NO_ID) {
            menuItem.setTitle(property.getTitle());
        }

        if (property.getDrawable() != Property.NO_ID) {
            menuItem.setIcon(property.getDrawable());
        }
        if (property.getId() == R.id.tab_profile) {
            // The profile item view is found inside the bar's first child, its menu view. The
            // badge layout is inflated into it and starts hidden until a positive count arrives.
            mProfileTab = (BottomNavigationItemView) mNewBottomBar.getChildAt(0).findViewById(R.id.tab_profile);
            mBadgeView = LayoutInflater.from(this).inflate(R.layout.notification_badge, mProfileTab, true);
            mBadgeTextView = mBadgeView.findViewById(R.id.notifications_badge);
            Utils.gone(mBadgeTextView);

        }

        menuItem.setVisible(property.isVisible());
    }

    private void refreshMenuItem(Property property) {
        MenuItem menuItem = mNewBottomBar.getMenu().findItem(property.getId());
        // Returns quietly for ids not in the menu. Unlike addMenuItem, title and icon are then set
        // without the NO_ID check.
        if (menuItem == null || menuItem.toString().equals("")) return;
        menuItem.setTitle(property.getTitle())
                .setIcon(property.getDrawable())
                .setVisible(property.isVisible());

    }

    @Override
    public void showSeasonsToBottomBar(String season) {
        // The helper builds the season tab's property for the given season, and the existing menu
        // item is updated from it.
        refreshMenuItem(mMenuCreatorHelper.refreshSeasonTab(season));
    }

    protected void selectTabId(int id) {
        // The id is stored here and in GlobalInfoUtil. Both listeners are removed while
        // setSelectedItemId runs, so a programmatic selection fires neither
        // onNavigationItemSelected nor onNavigationItemReselected; they are attached again
        // afterwards.
        mSelectedTabId = id;
        mGlobalInfoUtil.setSelectedNavBarTabId(id);
        mNewBottomBar.setOnNavigationItemSelectedListener(null);
        mNewBottomBar.setOnNavigationItemReselectedListener(null);
        mNewBottomBar.setSelectedItemId(id);
        mNewBottomBar.setOnNavigationItemSelectedListener(this);
        mNewBottomBar.setOnNavigationItemReselectedListener(this);
    }

    protected abstract int getDefaultSelectedTabId();

    protected AnalyticsUtil getAnalyticsUtil() {
        return mAnalyticsUtil;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Returning false tells BottomNavigationView not to show the tapped item as selected.
        return false;
    }

    @Override
    public void onNavigationItemReselected(@NonNull MenuItem item) {

    }

    public BottomNavigationView getBottomBar() {
        return mNewBottomBar;
    }

    public void hideBottomMenu() {
        Utils.gone(getBottomBar());
    }

    public void showBottomMenu() {
        Utils.visible(getBottomBar());
    }
}
