/*
 * Fills the three injected fields of the gender chooser fragment (presenter, resource helper and
 * image loader) from providers held since construction. Each injectMembers call asks every
 * provider for a value, so whether the fragment gets a shared or a new instance depends on how
 * each provider is scoped. The static inject methods assign the fields directly, which relies on
 * those fields not being private and on this class being in the same package.
 */
package ru.selvatra.android.presentation.ui.onboard;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.onboard.OnboardGenderPresenter;
import ru.selvatra.android.presentation.utils.ResourcesUtils;

public final class OnboardGenderChooserFragment_MembersInjector implements MembersInjector<OnboardGenderChooserFragment> {
  private final Provider<OnboardGenderPresenter> mPresenterProvider;

  private final Provider<ResourcesUtils> mResourcesUtilsProvider;

  private final Provider<Picasso> mPicassoProvider;

  public OnboardGenderChooserFragment_MembersInjector(
      Provider<OnboardGenderPresenter> mPresenterProvider,
      Provider<ResourcesUtils> mResourcesUtilsProvider, Provider<Picasso> mPicassoProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mResourcesUtilsProvider = mResourcesUtilsProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<OnboardGenderChooserFragment> create(
      Provider<OnboardGenderPresenter> mPresenterProvider,
      Provider<ResourcesUtils> mResourcesUtilsProvider, Provider<Picasso> mPicassoProvider) {
    return new OnboardGenderChooserFragment_MembersInjector(mPresenterProvider, mResourcesUtilsProvider, mPicassoProvider);
  }

  /**
   * The fields are set in a fixed order, presenter first and image loader last, with one provider
   * call for each.
   */
  @Override
  public void injectMembers(OnboardGenderChooserFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMResourcesUtils(instance, mResourcesUtilsProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  /**
   * Callable on its own to set or replace just the presenter on an existing fragment, for example
   * in a test.
   */
  public static void injectMPresenter(OnboardGenderChooserFragment instance,
      OnboardGenderPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMResourcesUtils(OnboardGenderChooserFragment instance,
      ResourcesUtils mResourcesUtils) {
    instance.mResourcesUtils = mResourcesUtils;
  }

  public static void injectMPicasso(OnboardGenderChooserFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
