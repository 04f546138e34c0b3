/*
 * Fills the fragment's injected fields from Dagger providers. The base class's GlobalInfoUtil
 * field is set through that class's injector, then the presenter and Picasso are assigned
 * directly. Each injectMembers call takes one get() from every provider, so whether the fragment
 * shares instances depends on the providers' scopes. The fragment calls its component's inject in
 * onAttach, and this runs the assignments.
 */
package ru.selvatra.android.presentation.ui.main.starview;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.main.starview.StarDetailsPresenter;
import ru.selvatra.android.presentation.ui.base.BaseBasketFragment_MembersInjector;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;

public final class StarDetailsFragment_MembersInjector
        implements MembersInjector<StarDetailsFragment> {
  private final Provider<GlobalInfoUtil> mGlobalInfoUtilProvider;

  private final Provider<StarDetailsPresenter> mStarDetailsPresenterProvider;

  private final Provider<Picasso> mPicassoProvider;

  public StarDetailsFragment_MembersInjector(Provider<GlobalInfoUtil> mGlobalInfoUtilProvider,
      Provider<StarDetailsPresenter> mStarDetailsPresenterProvider, Provider<Picasso> mPicassoProvider) {
    this.mGlobalInfoUtilProvider = mGlobalInfoUtilProvider;
    this.mStarDetailsPresenterProvider = mStarDetailsPresenterProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<StarDetailsFragment> create(
      Provider<GlobalInfoUtil> mGlobalInfoUtilProvider,
      Provider<StarDetailsPresenter> mStarDetailsPresenterProvider, Provider<Picasso> mPicassoProvider) {
    return new StarDetailsFragment_MembersInjector(mGlobalInfoUtilProvider, mStarDetailsPresenterProvider, mPicassoProvider);
  }

  @Override
  public void injectMembers(StarDetailsFragment instance) {
    // The base class's field is injected first, using the base class's own injector.
    BaseBasketFragment_MembersInjector.injectMGlobalInfoUtil(instance, mGlobalInfoUtilProvider.get());
    injectMStarDetailsPresenter(instance, mStarDetailsPresenterProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  /**
   * The fields are written directly, which is why the fragment's injected fields cannot be
   * private.
   */
  public static void injectMStarDetailsPresenter(StarDetailsFragment instance,
      StarDetailsPresenter mStarDetailsPresenter) {
    instance.mStarDetailsPresenter = mStarDetailsPresenter;
  }

  public static void injectMPicasso(StarDetailsFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
