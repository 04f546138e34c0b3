/*
 * Dagger factory for GooglePaymentUtils. get() asks the Context provider for a context and builds
 * a new instance on every call, with no caching. create wraps a provider in a factory, and
 * newInstance calls the constructor directly.
 */
package ru.selvatra.android.presentation.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GooglePaymentUtils_Factory implements Factory<GooglePaymentUtils> {
  private final Provider<Context> contextProvider;

  public GooglePaymentUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GooglePaymentUtils get() {
    return newInstance(contextProvider.get());
  }

  public static GooglePaymentUtils_Factory create(Provider<Context> contextProvider) {
    return new GooglePaymentUtils_Factory(contextProvider);
  }

  public static GooglePaymentUtils newInstance(Context context) {
    return new GooglePaymentUtils(context);
  }
}
