/*
 * Shows one seller's order in the body container under a bottom bar with the profile tab selected.
 * When the money-back fragment reports through its Listener, the activity swaps in the reasons
 * screen or the success screen. Tapping any other tab closes this screen and reopens the main
 * screen on that tab. Activity results are passed on to whichever fragment this activity last
 * showed.
 */
package ru.selvatra.android.presentation.ui.orderview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.cart.checkout.Checkout;
import ru.selvatra.android.presentation.ui.base.BaseBottomBarActivity;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.ui.main.MainActivity;
import ru.selvatra.android.presentation.ui.profile.moneyback.MoneybackFragment;
import ru.selvatra.android.presentation.ui.profile.moneyback.ReasonsFragment;
import ru.selvatra.android.presentation.ui.profile.moneyback.RequestSuccessFragment;

public class OrderViewActivity extends BaseBottomBarActivity implements MoneybackFragment.Listener {

    private static final String CHECKOUT_EXTRA = "checkout_extra";
    private BaseFragment mBaseFragment;

    /**
     * The seller goes in as a Parcelable extra, so Checkout.Seller must stay Parcelable. The badge
     * count uses a second key that onCreate reads back.
     */
    public static Intent buildIntent(Context context, Checkout.Seller seller, int badgeCount) {
        Intent intent = new Intent(context, OrderViewActivity.class);
        intent.putExtra(CHECKOUT_EXTRA, seller);
        intent.putExtra("badge_count_extra", badgeCount);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setFragmentContainerId(R.id.fl_body);
        setBadgeCount(getIntent().getIntExtra("badge_count_extra", R.id.tab_main));

        // The listener is cleared before finishing so that further taps cannot start MainActivity
        // again; the handler returns false in every case, so a tap on the profile tab does nothing
        // here.
        mNewBottomBar.setOnNavigationItemSelectedListener(item -> {
            if (item.getItemId() != R.id.tab_profile) {
                mNewBottomBar.setOnNavigationItemSelectedListener(null);
                finish();
                startActivity(MainActivity.buildIntent(this, item.getItemId()));
            }
            return false;
        });

        // The fragment is added only on first creation; after a restore, mBaseFragment stays null
        // until a money-back callback sets it, so activity results are not forwarded until then.
        if (savedInstanceState == null) {
            if (getIntent().getParcelableExtra(CHECKOUT_EXTRA) != null) {
                mBaseFragment = showFragment(OrderViewFragment.newInstance((Checkout.Seller) getIntent().getParcelableExtra(CHECKOUT_EXTRA)));
            }
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onOpenReasonsScreenClick() {
        // The reasons screen goes on the back stack so that back returns to the money-back screen;
        // the success screen in onSendRequestComplete is shown without a back stack.
        mBaseFragment = showFragmentWithBackStack(ReasonsFragment.newInstance());
    }

    @Override
    public void onSendRequestComplete() {
        mBaseFragment = showFragment(RequestSuccessFragment.newInstance());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mBaseFragment != null) {
            mBaseFragment.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getDefaultSelectedTabId() {
        return R.id.tab_profile;
    }
}
