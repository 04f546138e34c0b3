/*
 * Sets the three injected fields of an InternetReceiver under Dagger's MembersInjector contract.
 * Providers are stored at construction or through create; injectMembers takes one value from each
 * and passes it to the matching static setter, which assigns the receiver's package-visible field
 * directly. InternetReceiver asks for injection in onReceive before it uses any of these fields,
 * so all three must be set by then.
 */
package ru.selvatra.android.presentation.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.domain.receiver.IReceiverInteractor;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class InternetReceiver_MembersInjector implements MembersInjector<InternetReceiver> {
  /**
   * Each provider is consulted once per injectMembers call, not when this injector is built.
   */
  private final Provider<GlobalInfoUtil> mGlobalInfoUtilProvider;

  private final Provider<IReceiverInteractor> mReceiverInteractorProvider;

  private final Provider<RxSchedulersAbs> mRxSchedulersAbsProvider;

  public InternetReceiver_MembersInjector(Provider<GlobalInfoUtil> mGlobalInfoUtilProvider,
      Provider<IReceiverInteractor> mReceiverInteractorProvider,
      Provider<RxSchedulersAbs> mRxSchedulersAbsProvider) {
    this.mGlobalInfoUtilProvider = mGlobalInfoUtilProvider;
    this.mReceiverInteractorProvider = mReceiverInteractorProvider;
    this.mRxSchedulersAbsProvider = mRxSchedulersAbsProvider;
  }

  public static MembersInjector<InternetReceiver> create(
      Provider<GlobalInfoUtil> mGlobalInfoUtilProvider,
      Provider<IReceiverInteractor> mReceiverInteractorProvider,
      Provider<RxSchedulersAbs> mRxSchedulersAbsProvider) {
    return new InternetReceiver_MembersInjector(mGlobalInfoUtilProvider, mReceiverInteractorProvider, mRxSchedulersAbsProvider);
  }

  @Override
  public void injectMembers(InternetReceiver instance) {
    // The order of these calls does not matter: each writes a different field and none reads
    // another.
    injectMGlobalInfoUtil(instance, mGlobalInfoUtilProvider.get());
    injectMReceiverInteractor(instance, mReceiverInteractorProvider.get());
    injectMRxSchedulersAbs(instance, mRxSchedulersAbsProvider.get());
  }

  public static void injectMGlobalInfoUtil(InternetReceiver instance,
      GlobalInfoUtil mGlobalInfoUtil) {
    instance.mGlobalInfoUtil = mGlobalInfoUtil;
  }

  public static void injectMReceiverInteractor(InternetReceiver instance,
      IReceiverInteractor mReceiverInteractor) {
    instance.mReceiverInteractor = mReceiverInteractor;
  }

  public static void injectMRxSchedulersAbs(InternetReceiver instance,
      RxSchedulersAbs mRxSchedulersAbs) {
    instance.mRxSchedulersAbs = mRxSchedulersAbs;
  }
}
