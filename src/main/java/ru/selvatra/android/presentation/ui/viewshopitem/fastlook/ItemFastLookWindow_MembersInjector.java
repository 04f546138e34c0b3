/*
 * Fills the Picasso and presenter fields of an ItemFastLookWindow from two Dagger providers.
 * injectMembers takes one value from each provider per call, Picasso first and then the presenter,
 * and hands each to a static setter that writes the field directly. The static setters can also be
 * called on their own with values already obtained, bypassing the providers.
 */
package ru.selvatra.android.presentation.ui.viewshopitem.fastlook;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.viewshopitem.fastlook.FastlookPresenter;

public final class ItemFastLookWindow_MembersInjector implements MembersInjector<ItemFastLookWindow> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<FastlookPresenter> fastLookPresenterProvider;

  public ItemFastLookWindow_MembersInjector(Provider<Picasso> picassoProvider,
      Provider<FastlookPresenter> fastLookPresenterProvider) {
    this.picassoProvider = picassoProvider;
    this.fastLookPresenterProvider = fastLookPresenterProvider;
  }

  public static MembersInjector<ItemFastLookWindow> create(Provider<Picasso> picassoProvider,
      Provider<FastlookPresenter> fastLookPresenterProvider) {
    return new ItemFastLookWindow_MembersInjector(picassoProvider, fastLookPresenterProvider);
  }

  @Override
  public void injectMembers(ItemFastLookWindow instance) {
    // Each provider is asked again on every injection, so whether two windows share an instance
    // depends on how that provider is scoped.
    injectPicasso(instance, picassoProvider.get());
    injectFastLookPresenter(instance, fastLookPresenterProvider.get());
  }

  public static void injectPicasso(ItemFastLookWindow instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectFastLookPresenter(ItemFastLookWindow instance,
      FastlookPresenter fastLookPresenter) {
    instance.fastLookPresenter = fastLookPresenter;
  }
}
