/*
 * Sets the presenter on a RequestItemFragment under Dagger's MembersInjector contract. The
 * injector keeps a Provider, and each injectMembers call takes one presenter from it and writes it
 * into the fragment's presenter field. The static injectPresenter performs the same write for a
 * presenter supplied directly.
 */
package ru.selvatra.android.presentation.ui.viewshopitem;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.viewshopitem.RequestItemPresenter;

public final class RequestItemFragment_MembersInjector implements MembersInjector<RequestItemFragment> {
  private final Provider<RequestItemPresenter> presenterProvider;

  public RequestItemFragment_MembersInjector(Provider<RequestItemPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RequestItemFragment> create(
      Provider<RequestItemPresenter> presenterProvider) {
    return new RequestItemFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RequestItemFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RequestItemFragment instance, RequestItemPresenter presenter) {
    instance.presenter = presenter;
  }
}
