/*
 * Fills the two @Inject fields of SubscribeCompleteItemFragment as a Dagger MembersInjector. Each
 * injectMembers call takes one value from each Provider and writes it straight into the fragment's
 * package-private fields. That is why those fields are not private and why this class sits in the
 * same package.
 */
package ru.selvatra.android.presentation.ui.subscribe;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.subscribe.SubscribeCompleteItemPresenter;

public final class SubscribeCompleteItemFragment_MembersInjector
    implements MembersInjector<SubscribeCompleteItemFragment> {
  private final Provider<SubscribeCompleteItemPresenter> mPresenterProvider;

  private final Provider<Picasso> mPicassoProvider;

  public SubscribeCompleteItemFragment_MembersInjector(
      Provider<SubscribeCompleteItemPresenter> mPresenterProvider,
      Provider<Picasso> mPicassoProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<SubscribeCompleteItemFragment> create(
      Provider<SubscribeCompleteItemPresenter> mPresenterProvider,
      Provider<Picasso> mPicassoProvider) {
    return new SubscribeCompleteItemFragment_MembersInjector(mPresenterProvider, mPicassoProvider);
  }

  @Override
  public void injectMembers(SubscribeCompleteItemFragment instance) {
    // The presenter is set before Picasso; whether get() returns a new or a shared instance
    // depends on the providers' bindings, not on this class.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  /**
   * These static helpers let a caller set a single field directly, without going through a
   * provider.
   */
  public static void injectMPresenter(
      SubscribeCompleteItemFragment instance,
      SubscribeCompleteItemPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMPicasso(
      SubscribeCompleteItemFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
