/*
 * Fills the two @Inject fields of SubscriptionFragment from Dagger providers. injectMembers asks
 * each provider for a value and writes it directly into the package-private field, which is why
 * those fields cannot be private. Every call reads the providers again, so whether the fragment
 * gets a shared or a new Picasso or presenter depends on how the providers are scoped.
 */
package ru.selvatra.android.presentation.ui.profile.subscription;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.profile.subscription.SubscriptionPresenter;

public final class SubscriptionFragment_MembersInjector implements MembersInjector<SubscriptionFragment> {
  private final Provider<Picasso> mPicassoProvider;

  private final Provider<SubscriptionPresenter> mSubscriptionPresenterProvider;

  public SubscriptionFragment_MembersInjector(Provider<Picasso> mPicassoProvider,
      Provider<SubscriptionPresenter> mSubscriptionPresenterProvider) {
    this.mPicassoProvider = mPicassoProvider;
    this.mSubscriptionPresenterProvider = mSubscriptionPresenterProvider;
  }

  public static MembersInjector<SubscriptionFragment> create(Provider<Picasso> mPicassoProvider,
      Provider<SubscriptionPresenter> mSubscriptionPresenterProvider) {
    return new SubscriptionFragment_MembersInjector(mPicassoProvider, mSubscriptionPresenterProvider);
  }

  @Override
  public void injectMembers(SubscriptionFragment instance) {
    // Picasso is written first, then the presenter; both are set before onAttach goes on to create
    // the adapter.
    injectMPicasso(instance, mPicassoProvider.get());
    injectMSubscriptionPresenter(instance, mSubscriptionPresenterProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null from a provider reaches the fragment
   * as is.
   */
  public static void injectMPicasso(SubscriptionFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMSubscriptionPresenter(SubscriptionFragment instance,
      SubscriptionPresenter mSubscriptionPresenter) {
    instance.mSubscriptionPresenter = mSubscriptionPresenter;
  }
}
