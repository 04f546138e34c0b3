/*
 * Root container for the subscribe screens. Each factory stores the given item under its own key,
 * plus the size, in an arguments bundle; the other item key is absent, so readers get null for it.
 * getTabRootFragment hands that bundle unchanged to SubscribeCompleteItemFragment, making it the
 * first screen shown in this container.
 */
package ru.selvatra.android.presentation.ui.subscribe;

import android.os.Bundle;

import ru.selvatra.android.domain.models.cart.CartItem;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.ui.main.bottomtabs.BaseBottomTabContainerFragment;

public class SubscribeItemRootFragment extends BaseBottomTabContainerFragment {

    /**
     * Both subscribe fragments read their arguments through these keys.
     */
    public static final String EXTRA_CART_ITEM = "extra_cart_item";
    public static final String EXTRA_SIZE = "extra_size";
    public static final String EXTRA_SHORT_SHOP_ITEM = "extra_short_shop_item";

    public static SubscribeItemRootFragment newInstance(CartItem cartItem, ShopItemFilter.Size size) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_CART_ITEM, cartItem);
        args.putParcelable(EXTRA_SIZE, size);
        SubscribeItemRootFragment fragment = new SubscribeItemRootFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseFragment getTabRootFragment() {
        // Creates a new completion fragment from the bundle the factory stored.
        return SubscribeCompleteItemFragment.newInstance(getArguments());
    }

    @Override
    public String getTransactionName() {
        // Fixed name identifying this container's fragment transactions.
        return "subscribe_item";
    }

    public static SubscribeItemRootFragment newInstance(ShortShopItem shortShopItem, ShopItemFilter.Size size) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_SHORT_SHOP_ITEM, shortShopItem);
        args.putParcelable(EXTRA_SIZE, size);
        SubscribeItemRootFragment fragment = new SubscribeItemRootFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
