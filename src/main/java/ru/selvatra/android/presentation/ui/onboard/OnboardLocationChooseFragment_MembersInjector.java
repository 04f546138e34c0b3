/*
 * Fills the location fragment's injected fields from Dagger providers: the presenter,
 * ResourcesUtils and Picasso. injectMembers calls get on each provider in turn and writes the
 * results through the static inject methods, which can also be called on their own.
 */
package ru.selvatra.android.presentation.ui.onboard;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.onboard.OnboardLocationPresenter;
import ru.selvatra.android.presentation.utils.ResourcesUtils;

public final class OnboardLocationChooseFragment_MembersInjector implements MembersInjector<OnboardLocationChooseFragment> {
  private final Provider<OnboardLocationPresenter> mPresenterProvider;

  private final Provider<ResourcesUtils> mResourcesUtilsProvider;

  private final Provider<Picasso> mPicassoProvider;

  public OnboardLocationChooseFragment_MembersInjector(
      Provider<OnboardLocationPresenter> mPresenterProvider,
      Provider<ResourcesUtils> mResourcesUtilsProvider, Provider<Picasso> mPicassoProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mResourcesUtilsProvider = mResourcesUtilsProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<OnboardLocationChooseFragment> create(
      Provider<OnboardLocationPresenter> mPresenterProvider,
      Provider<ResourcesUtils> mResourcesUtilsProvider, Provider<Picasso> mPicassoProvider) {
    return new OnboardLocationChooseFragment_MembersInjector(mPresenterProvider, mResourcesUtilsProvider, mPicassoProvider);
  }

  /**
   * The order is presenter, then resources utils, then Picasso. Each call fetches values from the
   * providers again, so whether an instance is shared depends on the providers' own scoping.
   */
  @Override
  public void injectMembers(OnboardLocationChooseFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMResourcesUtils(instance, mResourcesUtilsProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMPresenter(OnboardLocationChooseFragment instance,
      OnboardLocationPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMResourcesUtils(OnboardLocationChooseFragment instance,
      ResourcesUtils mResourcesUtils) {
    instance.mResourcesUtils = mResourcesUtils;
  }

  public static void injectMPicasso(OnboardLocationChooseFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
