/*
 * Sets the PreferencesUtil field of a WebViewFragment from a Dagger provider. injectMembers asks
 * the provider for a value on each call and passes it to the static setter, which assigns the
 * field directly. That setter can also be used alone with an instance already in hand.
 */
package ru.selvatra.android.presentation.ui.webview;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.data.preferences.PreferencesUtil;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<PreferencesUtil> mPreferencesUtilProvider;

  public WebViewFragment_MembersInjector(Provider<PreferencesUtil> mPreferencesUtilProvider) {
    this.mPreferencesUtilProvider = mPreferencesUtilProvider;
  }

  public static MembersInjector<WebViewFragment> create(
      Provider<PreferencesUtil> mPreferencesUtilProvider) {
    return new WebViewFragment_MembersInjector(mPreferencesUtilProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    injectMPreferencesUtil(instance, mPreferencesUtilProvider.get());
  }

  public static void injectMPreferencesUtil(WebViewFragment instance,
      PreferencesUtil mPreferencesUtil) {
    instance.mPreferencesUtil = mPreferencesUtil;
  }
}
