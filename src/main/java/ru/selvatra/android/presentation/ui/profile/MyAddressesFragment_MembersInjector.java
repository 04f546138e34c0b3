/*
 * Puts a MyAddressesPresenter into a MyAddressesFragment, following Dagger's MembersInjector
 * contract. injectMembers asks the stored Provider for a presenter on each call and passes it to
 * the static setter. Callers can also use that setter directly with a presenter they already hold.
 */
package ru.selvatra.android.presentation.ui.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.profile.MyAddressesPresenter;

public final class MyAddressesFragment_MembersInjector implements MembersInjector<MyAddressesFragment> {
  private final Provider<MyAddressesPresenter> mMyAddressesPresenterProvider;

  public MyAddressesFragment_MembersInjector(
      Provider<MyAddressesPresenter> mMyAddressesPresenterProvider) {
    this.mMyAddressesPresenterProvider = mMyAddressesPresenterProvider;
  }

  public static MembersInjector<MyAddressesFragment> create(
      Provider<MyAddressesPresenter> mMyAddressesPresenterProvider) {
    return new MyAddressesFragment_MembersInjector(mMyAddressesPresenterProvider);
  }

  @Override
  public void injectMembers(MyAddressesFragment instance) {
    injectMMyAddressesPresenter(instance, mMyAddressesPresenterProvider.get());
  }

  public static void injectMMyAddressesPresenter(
      MyAddressesFragment instance, MyAddressesPresenter mMyAddressesPresenter) {
    // Writes straight into the fragment's field, so that field must stay non-private and visible
    // from this package.
    instance.mMyAddressesPresenter = mMyAddressesPresenter;
  }
}
