/*
 * Sets the two @Inject fields of FamilyCardDetailFragment from providers. injectMembers asks each
 * provider for an instance and hands it to a static helper, which writes the package-visible field
 * directly. The fragment calls this through its profile component in onAttach.
 */
package ru.selvatra.android.presentation.ui.profile.familycard;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.profile.familycard.FamilyCardDetailPresenter;

public final class FamilyCardDetailFragment_MembersInjector implements MembersInjector<FamilyCardDetailFragment> {
  /**
   * The providers are asked again on every injectMembers call, so each injection gets whatever
   * they supply at that moment.
   */
  private final Provider<FamilyCardDetailPresenter> mFamilyCardDetailPresenterProvider;

  private final Provider<Picasso> mPicassoProvider;

  public FamilyCardDetailFragment_MembersInjector(
      Provider<FamilyCardDetailPresenter> mFamilyCardDetailPresenterProvider,
      Provider<Picasso> mPicassoProvider) {
    this.mFamilyCardDetailPresenterProvider = mFamilyCardDetailPresenterProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  /**
   * Builds the same injector as the constructor, from the same two providers.
   */
  public static MembersInjector<FamilyCardDetailFragment> create(
      Provider<FamilyCardDetailPresenter> mFamilyCardDetailPresenterProvider,
      Provider<Picasso> mPicassoProvider) {
    return new FamilyCardDetailFragment_MembersInjector(mFamilyCardDetailPresenterProvider, mPicassoProvider);
  }

  @Override
  public void injectMembers(FamilyCardDetailFragment instance) {
    // The presenter is set first, then Picasso. Each provider is called exactly once per
    // injection.
    injectMFamilyCardDetailPresenter(instance, mFamilyCardDetailPresenterProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMFamilyCardDetailPresenter(
      FamilyCardDetailFragment instance, FamilyCardDetailPresenter mFamilyCardDetailPresenter) {
    instance.mFamilyCardDetailPresenter = mFamilyCardDetailPresenter;
  }

  /**
   * Like the presenter helper, this overwrites the field with no null check, so it can also set a
   * value directly.
   */
  public static void injectMPicasso(FamilyCardDetailFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
