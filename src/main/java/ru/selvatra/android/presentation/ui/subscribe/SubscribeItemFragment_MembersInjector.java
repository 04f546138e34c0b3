/*
 * Fills the two @Inject fields of SubscribeItemFragment as a Dagger MembersInjector. Each
 * injectMembers call takes one value from each Provider and assigns it to the fragment's
 * package-private fields. The fragment can therefore use its presenter and Picasso only after this
 * has run, which onAttach triggers through the subscribe component.
 */
package ru.selvatra.android.presentation.ui.subscribe;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.subscribe.SubscribeItemPresenter;

public final class SubscribeItemFragment_MembersInjector implements MembersInjector<SubscribeItemFragment> {
  private final Provider<SubscribeItemPresenter> mPresenterProvider;

  private final Provider<Picasso> mPicassoProvider;

  public SubscribeItemFragment_MembersInjector(
      Provider<SubscribeItemPresenter> mPresenterProvider, Provider<Picasso> mPicassoProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<SubscribeItemFragment> create(
      Provider<SubscribeItemPresenter> mPresenterProvider, Provider<Picasso> mPicassoProvider) {
    return new SubscribeItemFragment_MembersInjector(mPresenterProvider, mPicassoProvider);
  }

  @Override
  public void injectMembers(SubscribeItemFragment instance) {
    // The presenter is assigned before Picasso; neither assignment checks for null.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  /**
   * These static helpers set one field directly, without a provider.
   */
  public static void injectMPresenter(
      SubscribeItemFragment instance, SubscribeItemPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMPicasso(SubscribeItemFragment instance,
                                    Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
