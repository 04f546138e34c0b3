/*
 * Fills the injected fields of CapitalDetailsFragment from three providers. create only stores the
 * providers, and injectMembers calls get on each of them on every injection. The inherited
 * GlobalInfoUtil is set first, then Picasso, then the presenter. The static inject methods write
 * the fields directly, so those fields cannot be private.
 */
package ru.selvatra.android.presentation.ui.main.capital;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.main.capital.CapitalDetailsPresenter;
import ru.selvatra.android.presentation.ui.base.BaseBasketFragment_MembersInjector;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;

public final class CapitalDetailsFragment_MembersInjector implements MembersInjector<CapitalDetailsFragment> {
  private final Provider<GlobalInfoUtil> mGlobalInfoUtilProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<CapitalDetailsPresenter> mCapitalDetailsPresenterProvider;

  public CapitalDetailsFragment_MembersInjector(Provider<GlobalInfoUtil> mGlobalInfoUtilProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<CapitalDetailsPresenter> mCapitalDetailsPresenterProvider) {
    this.mGlobalInfoUtilProvider = mGlobalInfoUtilProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mCapitalDetailsPresenterProvider = mCapitalDetailsPresenterProvider;
  }

  public static MembersInjector<CapitalDetailsFragment> create(
      Provider<GlobalInfoUtil> mGlobalInfoUtilProvider, Provider<Picasso> mPicassoProvider,
      Provider<CapitalDetailsPresenter> mCapitalDetailsPresenterProvider) {
    return new CapitalDetailsFragment_MembersInjector(mGlobalInfoUtilProvider, mPicassoProvider, mCapitalDetailsPresenterProvider);
  }

  @Override
  public void injectMembers(CapitalDetailsFragment instance) {
    // The superclass field is set through the base class's injector helper, before any field
    // declared in CapitalDetailsFragment.
    BaseBasketFragment_MembersInjector.injectMGlobalInfoUtil(instance, mGlobalInfoUtilProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
    injectMCapitalDetailsPresenter(instance, mCapitalDetailsPresenterProvider.get());
  }

  /**
   * Direct field write; it needs mPicasso to be visible from this package.
   */
  public static void injectMPicasso(CapitalDetailsFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  /**
   * Same direct assignment for the presenter, which onAttach uses right after injection.
   */
  public static void injectMCapitalDetailsPresenter(CapitalDetailsFragment instance,
      CapitalDetailsPresenter mCapitalDetailsPresenter) {
    instance.mCapitalDetailsPresenter = mCapitalDetailsPresenter;
  }
}
