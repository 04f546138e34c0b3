/*
 * Fills the refund fragment's presenter and image loader fields from providers. injectMembers
 * takes one value from each provider and assigns it to the package-visible field. The static
 * inject methods set a single field, and create builds an injector just as the constructor does.
 */
package ru.selvatra.android.presentation.ui.profile.moneyback;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.profile.moneyback.MoneybackPresenter;

public final class MoneybackFragment_MembersInjector implements MembersInjector<MoneybackFragment> {
  private final Provider<MoneybackPresenter> mMoneybackPresenterProvider;

  private final Provider<Picasso> mPicassoProvider;

  public MoneybackFragment_MembersInjector(
      Provider<MoneybackPresenter> mMoneybackPresenterProvider,
      Provider<Picasso> mPicassoProvider) {
    this.mMoneybackPresenterProvider = mMoneybackPresenterProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<MoneybackFragment> create(
      Provider<MoneybackPresenter> mMoneybackPresenterProvider,
      Provider<Picasso> mPicassoProvider) {
    return new MoneybackFragment_MembersInjector(mMoneybackPresenterProvider, mPicassoProvider);
  }

  @Override
  public void injectMembers(MoneybackFragment instance) {
    // The presenter is set before the image loader, and onAttach needs both before it builds the
    // adapters.
    injectMMoneybackPresenter(instance, mMoneybackPresenterProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMMoneybackPresenter(MoneybackFragment instance,
      MoneybackPresenter mMoneybackPresenter) {
    instance.mMoneybackPresenter = mMoneybackPresenter;
  }

  public static void injectMPicasso(MoneybackFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
