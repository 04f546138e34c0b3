/*
 * Fills PaymentActivity's own injected field and the fields it inherits from BaseWebViewActivity.
 * injectMembers first sets the base class's preferences util and preferences repository through
 * BaseWebViewActivity_MembersInjector. It then sets the subclass's own mPreferencesUtil from a
 * separate provider, so each injection makes three get() calls. The static injectMPreferencesUtil
 * here writes only the field declared in PaymentActivity.
 */
package ru.selvatra.android.presentation.ui.profile.cards;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.data.preferences.PreferencesUtil;
import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.presentation.ui.base.BaseWebViewActivity_MembersInjector;

public final class PaymentActivity_MembersInjector implements MembersInjector<PaymentActivity> {
  private final Provider<PreferencesUtil> mPreferencesUtilProvider;

  private final Provider<IPreferencesRepository> mPreferencesRepositoryProvider;

  /**
   * Supplies the field declared in PaymentActivity; mPreferencesUtilProvider supplies the
   * same-typed field of the base class.
   */
  private final Provider<PreferencesUtil> mPreferencesUtilProvider2;

  public PaymentActivity_MembersInjector(Provider<PreferencesUtil> mPreferencesUtilProvider,
      Provider<IPreferencesRepository> mPreferencesRepositoryProvider,
      Provider<PreferencesUtil> mPreferencesUtilProvider2) {
    this.mPreferencesUtilProvider = mPreferencesUtilProvider;
    this.mPreferencesRepositoryProvider = mPreferencesRepositoryProvider;
    this.mPreferencesUtilProvider2 = mPreferencesUtilProvider2;
  }

  public static MembersInjector<PaymentActivity> create(
      Provider<PreferencesUtil> mPreferencesUtilProvider,
      Provider<IPreferencesRepository> mPreferencesRepositoryProvider,
      Provider<PreferencesUtil> mPreferencesUtilProvider2) {
    return new PaymentActivity_MembersInjector(mPreferencesUtilProvider, mPreferencesRepositoryProvider, mPreferencesUtilProvider2);
  }

  @Override
  public void injectMembers(PaymentActivity instance) {
    // Base-class fields are set before the subclass field.
    BaseWebViewActivity_MembersInjector.injectMPreferencesUtil(instance, mPreferencesUtilProvider.get());
    BaseWebViewActivity_MembersInjector.injectMPreferencesRepository(instance, mPreferencesRepositoryProvider.get());
    injectMPreferencesUtil(instance, mPreferencesUtilProvider2.get());
  }

  public static void injectMPreferencesUtil(PaymentActivity instance,
      PreferencesUtil mPreferencesUtil) {
    instance.mPreferencesUtil = mPreferencesUtil;
  }
}
