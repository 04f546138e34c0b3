/*
 * Base for dialogs that show a cart item. setCartItem stores the item and works out from its sizes
 * whether the subscription description block should be shown, and onViewCreated applies that flag
 * to the view. The item must therefore be set before the view is created; otherwise the flag keeps
 * its default of false and the block is hidden.
 */
package ru.selvatra.android.presentation.ui.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.cart.CartItem;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.presentation.utils.Utils;

public abstract class CartBaseDialogFragment extends BaseDialogFragment {

    protected boolean isNeedShowSubsDesc;

    protected CartItem mItem;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ViewGroup subscribeDescContainer = view.findViewById(R.id.subscribe_description_container);
        // Layouts without this container skip the visibility step.
        if (subscribeDescContainer != null) {
            Utils.makeVisibleOrGone(subscribeDescContainer, isNeedShowSubsDesc);
        }
    }

    public void setCartItem(CartItem item) {
        mItem = item;

        isNeedShowSubsDesc = checkNeedShowSubsDescription(item);
    }

    public CartItem getItem() {
        return mItem;
    }

    /**
     * Returns true at the first unavailable size; an empty size list returns false, so the block
     * stays hidden.
     */
    private boolean checkNeedShowSubsDescription(CartItem item) {
        for (ShopItemFilter.Size size: item.getAvailableSizes()) {
            if (!size.isAvailable()) {
                return true;
            }
        }
        return false;
    }
}
