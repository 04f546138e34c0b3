/*
 * Dagger factory that builds a NotificationsUtil from an injected Context. The get() path reads
 * the provider once per call and passes the result to newInstance, so each call returns a new
 * NotificationsUtil rather than a shared one.
 */
package ru.selvatra.android.presentation.utils.notification;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsUtil_Factory implements Factory<NotificationsUtil> {
  private final Provider<Context> contextProvider;

  public NotificationsUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationsUtil get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationsUtil_Factory create(Provider<Context> contextProvider) {
    return new NotificationsUtil_Factory(contextProvider);
  }

  public static NotificationsUtil newInstance(Context context) {
    return new NotificationsUtil(context);
  }
}
