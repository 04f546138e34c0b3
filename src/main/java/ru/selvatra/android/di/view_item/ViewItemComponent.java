/*
 * Dagger subcomponent carrying ViewItemScope and ViewItemModule, so the size-selection bottom
 * fragment and the shop item root fragment share its scoped bindings when injected from one
 * instance.
 */
package ru.selvatra.android.di.view_item;

import dagger.Subcomponent;

import ru.selvatra.android.presentation.ui.viewshopitem.SelectSizeBottomFragment;
import ru.selvatra.android.presentation.ui.viewshopitem.ViewShopItemRootFragment;

@ViewItemScope
@Subcomponent(modules = ViewItemModule.class)
public interface ViewItemComponent {
    void inject(SelectSizeBottomFragment selectSizeBottomFragment);

    void inject(ViewShopItemRootFragment viewShopItemRootFragment);
}
