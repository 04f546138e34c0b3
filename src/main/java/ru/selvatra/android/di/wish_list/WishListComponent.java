/*
 * Subcomponent injecting WishListFragment; it carries the Singleton scope and declares no modules.
 */
package ru.selvatra.android.di.wish_list;

import dagger.Subcomponent;

import javax.inject.Singleton;

import ru.selvatra.android.presentation.ui.wishlist.WishListFragment;

@Subcomponent
@Singleton
public interface WishListComponent {
    void inject(WishListFragment fragment);
}
