/*
 * Dagger members injector that writes a presenter into the package-private mServiceMenuPresenter
 * field of a ServiceMenuFragment. It sits in the fragment's package so it can assign that field
 * directly.
 */
package ru.selvatra.android.presentation.ui.profile.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.profile.service.ServiceMenuPresenter;

public final class ServiceMenuFragment_MembersInjector implements MembersInjector<ServiceMenuFragment> {
  private final Provider<ServiceMenuPresenter> mServiceMenuPresenterProvider;

  public ServiceMenuFragment_MembersInjector(
      Provider<ServiceMenuPresenter> mServiceMenuPresenterProvider) {
    this.mServiceMenuPresenterProvider = mServiceMenuPresenterProvider;
  }

  public static MembersInjector<ServiceMenuFragment> create(
      Provider<ServiceMenuPresenter> mServiceMenuPresenterProvider) {
    return new ServiceMenuFragment_MembersInjector(mServiceMenuPresenterProvider);
  }

  @Override
  public void injectMembers(ServiceMenuFragment instance) {
    // Each call takes a fresh get() from the provider; whether that returns the same presenter
    // depends on how the provider is scoped.
    injectMServiceMenuPresenter(instance, mServiceMenuPresenterProvider.get());
  }

  public static void injectMServiceMenuPresenter(ServiceMenuFragment instance,
      ServiceMenuPresenter mServiceMenuPresenter) {
    instance.mServiceMenuPresenter = mServiceMenuPresenter;
  }
}
