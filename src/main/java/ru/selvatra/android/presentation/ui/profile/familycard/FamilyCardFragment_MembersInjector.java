/*
 * Fills the family card fragment's three injected fields from providers. injectMembers asks each
 * provider for a value and assigns it straight to the matching package-visible field, so those
 * fragment fields cannot be private. The static inject methods set a single field on their own,
 * and create builds an injector exactly as the constructor does.
 */
package ru.selvatra.android.presentation.ui.profile.familycard;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.profile.familycard.AddFamilyCardPresenter;
import ru.selvatra.android.presentation.mvp.profile.familycard.FamilyCardPresenter;

public final class FamilyCardFragment_MembersInjector implements MembersInjector<FamilyCardFragment> {
  private final Provider<FamilyCardPresenter> mFamilyCardPresenterProvider;

  private final Provider<AddFamilyCardPresenter> mAddFamilyCardPresenterProvider;

  private final Provider<Picasso> mPicassoProvider;

  public FamilyCardFragment_MembersInjector(
      Provider<FamilyCardPresenter> mFamilyCardPresenterProvider,
      Provider<AddFamilyCardPresenter> mAddFamilyCardPresenterProvider,
      Provider<Picasso> mPicassoProvider) {
    this.mFamilyCardPresenterProvider = mFamilyCardPresenterProvider;
    this.mAddFamilyCardPresenterProvider = mAddFamilyCardPresenterProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<FamilyCardFragment> create(
      Provider<FamilyCardPresenter> mFamilyCardPresenterProvider,
      Provider<AddFamilyCardPresenter> mAddFamilyCardPresenterProvider,
      Provider<Picasso> mPicassoProvider) {
    return new FamilyCardFragment_MembersInjector(mFamilyCardPresenterProvider, mAddFamilyCardPresenterProvider, mPicassoProvider);
  }

  @Override
  public void injectMembers(FamilyCardFragment instance) {
    // Each field gets whatever its provider returns at this moment; whether that is a shared or a
    // new instance depends on the provider.
    injectMFamilyCardPresenter(instance, mFamilyCardPresenterProvider.get());
    injectMAddFamilyCardPresenter(instance, mAddFamilyCardPresenterProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMFamilyCardPresenter(FamilyCardFragment instance,
      FamilyCardPresenter mFamilyCardPresenter) {
    instance.mFamilyCardPresenter = mFamilyCardPresenter;
  }

  public static void injectMAddFamilyCardPresenter(FamilyCardFragment instance,
      AddFamilyCardPresenter mAddFamilyCardPresenter) {
    instance.mAddFamilyCardPresenter = mAddFamilyCardPresenter;
  }

  public static void injectMPicasso(FamilyCardFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
