/*
 * Dagger members injector for GlideModule. The create method wraps a provider of the client, and
 * injectMembers asks that provider for a client on each call, then assigns it through
 * injectClient.
 */
package ru.selvatra.android.presentation.utils.glide;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Fills the package-visible client field of GlideModule by direct assignment.
 */
public final class GlideModule_MembersInjector implements MembersInjector<GlideModule> {
  private final Provider<OkHttpClient> clientProvider;

  public GlideModule_MembersInjector(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static MembersInjector<GlideModule> create(Provider<OkHttpClient> clientProvider) {
    return new GlideModule_MembersInjector(clientProvider);
  }

  @Override
  public void injectMembers(GlideModule instance) {
    injectClient(instance, clientProvider.get());
  }

  /**
   * Static, so it can be called with a client already in hand, without a provider.
   */
  public static void injectClient(GlideModule instance, OkHttpClient client) {
    instance.client = client;
  }
}
