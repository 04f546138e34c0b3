/*
 * Hosts the subscription flow in its own activity. A caller builds an intent with either a cart
 * item or a short shop item, in both cases with a size. onCreate reads the extras back, wraps them
 * in a SubscribeItemRootFragment and shows it, or finishes at once if the data is incomplete.
 * Completion from the fragments returns RESULT_OK to the caller and closes the activity.
 */
package ru.selvatra.android.presentation.ui.subscribe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.cart.CartItem;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.presentation.ui.auth.AuthActivity;
import ru.selvatra.android.presentation.ui.base.BaseActivity;
import ru.selvatra.android.presentation.ui.viewshopitem.ViewShopItemRootFragment;

public class SubscribeItemActivity extends BaseActivity
        implements SubscribeCompleteItemFragment.Listener, ViewShopItemRootFragment.Listener {

    /**
     * These keys apply to intent extras only; onCreate passes the values on through
     * SubscribeItemRootFragment.newInstance, which stores them under its own keys.
     */
    private static final String EXTRA_CART_ITEM = "extra_cart_item";
    private static final String EXTRA_SIZE = "extra_size";
    private static final String EXTRA_SHORT_SHOP_ITEM = "extra_short_shop_item";
    public static final int RESULT_COMPLETE = 9888;

    public static Intent buildIntent(Context context, CartItem cartItem, ShopItemFilter.Size size) {
        Intent intent = new Intent(context, SubscribeItemActivity.class);
        intent.putExtra(EXTRA_CART_ITEM, cartItem);
        intent.putExtra(EXTRA_SIZE, size);
        return intent;
    }

    public static Intent buildIntent(Context context, ShortShopItem shortShopItem, ShopItemFilter.Size size) {
        Intent intent = new Intent(context, SubscribeItemActivity.class);
        intent.putExtra(EXTRA_SHORT_SHOP_ITEM, shortShopItem);
        intent.putExtra(EXTRA_SIZE, size);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container);
        setFragmentContainerId(R.id.container_fragment);
        if (getIntent() != null) {
            CartItem cartItem = getIntent().getParcelableExtra(EXTRA_CART_ITEM);
            ShortShopItem shortShopItem = getIntent().getParcelableExtra(EXTRA_SHORT_SHOP_ITEM);
            ShopItemFilter.Size size = getIntent().getParcelableExtra(EXTRA_SIZE);
            // The cart item is checked first, so it wins if both extras are present; a missing
            // size finishes the activity in either case.
            if (cartItem != null && size != null) {
                showFragment(SubscribeItemRootFragment.newInstance(cartItem, size));
            } else if (shortShopItem != null && size != null) {
                showFragment(SubscribeItemRootFragment.newInstance(shortShopItem, size));
            } else finish();
        } else finish();
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of popping a fragment back stack, so back always leaves the
        // whole flow.
        finish();
    }

    @Override
    public void completeSubscribe() {
        // The result is set before finishing so that it reaches the calling activity.
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    public void openAuthScreen() {
        // Opens the login screen on top of this activity, marked as coming from the cart.
        startActivity(AuthActivity.buildIntent(this, AuthActivity.FROM_CART));
    }
}
