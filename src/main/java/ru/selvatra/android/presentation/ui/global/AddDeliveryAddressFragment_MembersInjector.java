/*
 * Fills the single @Inject field of AddDeliveryAddressFragment. injectMembers gets one presenter
 * from the provider on every call and writes it straight into the package-visible field. onAttach
 * depends on this having run, because it calls setLocationId right after injecting.
 */
package ru.selvatra.android.presentation.ui.global;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.global.AddDeliveryAddressPresenter;

public final class AddDeliveryAddressFragment_MembersInjector implements MembersInjector<AddDeliveryAddressFragment> {
  private final Provider<AddDeliveryAddressPresenter> mDeliveryAddressPresenterProvider;

  public AddDeliveryAddressFragment_MembersInjector(
      Provider<AddDeliveryAddressPresenter> mDeliveryAddressPresenterProvider) {
    this.mDeliveryAddressPresenterProvider = mDeliveryAddressPresenterProvider;
  }

  public static MembersInjector<AddDeliveryAddressFragment> create(
      Provider<AddDeliveryAddressPresenter> mDeliveryAddressPresenterProvider) {
    return new AddDeliveryAddressFragment_MembersInjector(mDeliveryAddressPresenterProvider);
  }

  @Override
  public void injectMembers(AddDeliveryAddressFragment instance) {
    injectMDeliveryAddressPresenter(instance, mDeliveryAddressPresenterProvider.get());
  }

  public static void injectMDeliveryAddressPresenter(AddDeliveryAddressFragment instance,
      AddDeliveryAddressPresenter mDeliveryAddressPresenter) {
    instance.mDeliveryAddressPresenter = mDeliveryAddressPresenter;
  }
}
