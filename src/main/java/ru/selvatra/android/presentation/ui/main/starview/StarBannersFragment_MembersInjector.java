/*
 * Fills the four injected fields of StarBannersFragment. injectMembers first sets the inherited
 * GlobalInfoUtil through BaseBasketFragment's injector, then sets Picasso, the presenter and
 * ResourcesUtils through this class's static setters. Each provider is read once per call. The
 * fragment's onAttach uses all three of its own fields right after injection, so each must be set
 * by then.
 */
package ru.selvatra.android.presentation.ui.main.starview;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.main.starview.StarBannersPresenter;
import ru.selvatra.android.presentation.ui.base.BaseBasketFragment_MembersInjector;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.ResourcesUtils;

@SuppressWarnings("JavadocReference")
public final class StarBannersFragment_MembersInjector
    implements MembersInjector<StarBannersFragment> {
  /**
   * Provides the field declared in BaseBasketFragment, so it is routed through that class's
   * injector rather than a setter here.
   */
  private final Provider<GlobalInfoUtil> mGlobalInfoUtilProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<StarBannersPresenter> mPresenterProvider;

  private final Provider<ResourcesUtils> mResourcesUtilsProvider;

  /**
   * The constructor only stores the providers; none is read until injectMembers runs, and then
   * each is read on every call.
   */
  public StarBannersFragment_MembersInjector(
      Provider<GlobalInfoUtil> mGlobalInfoUtilProvider,
      Provider<Picasso> mPicassoProvider, Provider<StarBannersPresenter> mPresenterProvider,
      Provider<ResourcesUtils> mResourcesUtilsProvider) {
    this.mGlobalInfoUtilProvider = mGlobalInfoUtilProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mResourcesUtilsProvider = mResourcesUtilsProvider;
  }

  /**
   * Builds the same injector as the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<StarBannersFragment> create(
      Provider<GlobalInfoUtil> mGlobalInfoUtilProvider,
      Provider<Picasso> mPicassoProvider, Provider<StarBannersPresenter> mPresenterProvider,
      Provider<ResourcesUtils> mResourcesUtilsProvider) {
    return new StarBannersFragment_MembersInjector(mGlobalInfoUtilProvider, mPicassoProvider, mPresenterProvider, mResourcesUtilsProvider);
  }

  @Override
  public void injectMembers(StarBannersFragment instance) {
    // Base-class field first, then the subclass's own fields in declaration order.
    BaseBasketFragment_MembersInjector.injectMGlobalInfoUtil(instance, mGlobalInfoUtilProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMResourcesUtils(instance, mResourcesUtilsProvider.get());
  }

  /**
   * These setters assign the field without checks, so a null provider value leaves the fragment
   * failing later in onAttach.
   */
  public static void injectMPicasso(StarBannersFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  /**
   * The presenter set here is the one onAttach hands the TextBlock to, so replacing it after
   * onAttach would bypass that call.
   */
  public static void injectMPresenter(StarBannersFragment instance,
                                      StarBannersPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * ResourcesUtils is passed to the adapter in onAttach, where holders use it to size cards.
   */
  public static void injectMResourcesUtils(StarBannersFragment instance,
      ResourcesUtils mResourcesUtils) {
    instance.mResourcesUtils = mResourcesUtils;
  }
}
