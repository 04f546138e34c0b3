/*
 * Dagger MembersInjector for the contacts fragment. It holds a Provider for the presenter, and on
 * injectMembers it fetches one instance from it and writes it into the fragment's package-private
 * field. The static injectMBoscoContactsPresenter sets that field directly from an instance the
 * caller already has.
 */
package ru.selvatra.android.presentation.ui.main.contacts;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.main.contacts.BoscoContactsPresenter;

public final class BoscoContactsFragment_MembersInjector implements MembersInjector<BoscoContactsFragment> {
  private final Provider<BoscoContactsPresenter> mBoscoContactsPresenterProvider;

  public BoscoContactsFragment_MembersInjector(
      Provider<BoscoContactsPresenter> mBoscoContactsPresenterProvider) {
    this.mBoscoContactsPresenterProvider = mBoscoContactsPresenterProvider;
  }

  public static MembersInjector<BoscoContactsFragment> create(
      Provider<BoscoContactsPresenter> mBoscoContactsPresenterProvider) {
    return new BoscoContactsFragment_MembersInjector(mBoscoContactsPresenterProvider);
  }

  @Override
  public void injectMembers(BoscoContactsFragment instance) {
    // get() runs on every injection, so whether two fragments share one presenter depends on the
    // scope behind the provider.
    injectMBoscoContactsPresenter(instance, mBoscoContactsPresenterProvider.get());
  }

  public static void injectMBoscoContactsPresenter(BoscoContactsFragment instance,
      BoscoContactsPresenter mBoscoContactsPresenter) {
    instance.mBoscoContactsPresenter = mBoscoContactsPresenter;
  }
}
