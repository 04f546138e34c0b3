/*
 * Holds the API base URL, chosen once in the constructor: the production host by default, replaced
 * by the test host when Utils.isDevOrPre() is true. Both end in a slash, so callers append
 * relative paths such as auth/refresh-token directly.
 */
package ru.selvatra.android.data.network;

import javax.inject.Inject;

import ru.selvatra.android.data.preferences.PreferencesUtil;
import ru.selvatra.android.presentation.utils.Utils;

public class HostRepository {

    private String host;

    @Inject
    public HostRepository(PreferencesUtil preferencesUtil) {
        
        host = "https://www.shop.example/mobileapi/v12/";
        if (Utils.isDevOrPre()) host = "https://test.shop.example/mobileapi/v12/";
    }

    public String getHost() {
        return host;
    }
}
