/*
 * Fills the two injected helper fields of AnalyticsUtil from providers. injectMembers takes one
 * instance from each provider per call, FirebaseUtil first, and writes it straight into the
 * package-private field. The static inject methods do the same assignment with instances that the
 * caller supplies.
 */
package ru.selvatra.android.presentation.utils.analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalyticsUtil_MembersInjector implements MembersInjector<AnalyticsUtil> {
  private final Provider<FirebaseUtil> mFirebaseUtilProvider;

  private final Provider<FacebookUtil> mFacebookUtilProvider;

  public AnalyticsUtil_MembersInjector(
      Provider<FirebaseUtil> mFirebaseUtilProvider,
      Provider<FacebookUtil> mFacebookUtilProvider) {
    this.mFirebaseUtilProvider = mFirebaseUtilProvider;
    this.mFacebookUtilProvider = mFacebookUtilProvider;
  }

  public static MembersInjector<AnalyticsUtil> create(
      Provider<FirebaseUtil> mFirebaseUtilProvider,
      Provider<FacebookUtil> mFacebookUtilProvider) {
    return new AnalyticsUtil_MembersInjector(mFirebaseUtilProvider, mFacebookUtilProvider);
  }

  @Override
  public void injectMembers(AnalyticsUtil instance) {
    // get() runs on every injectMembers call, so whether instances share one helper depends on how
    // the providers are scoped.
    injectMFirebaseUtil(instance, mFirebaseUtilProvider.get());
    injectMFacebookUtil(instance, mFacebookUtilProvider.get());
  }

  public static void injectMFirebaseUtil(AnalyticsUtil instance, FirebaseUtil mFirebaseUtil) {
    instance.mFirebaseUtil = mFirebaseUtil;
  }

  public static void injectMFacebookUtil(AnalyticsUtil instance, FacebookUtil mFacebookUtil) {
    instance.mFacebookUtil = mFacebookUtil;
  }
}
