/*
 * Base activity for web screens. On creation it injects its dependencies and builds a header map
 * that holds the stored access token under access-token; subclasses read the map with getHeaders.
 */
package ru.selvatra.android.presentation.ui.base;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.data.preferences.PreferencesUtil;
import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.presentation.utils.Utils;

public abstract class BaseWebViewActivity extends BaseActivity {

    @Inject
    PreferencesUtil mPreferencesUtil;
    @Inject
    protected IPreferencesRepository mPreferencesRepository;
    private Map<String, String> mHeaders;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHeaders = new HashMap<>();
        // Injection must happen before the put below, which reads mPreferencesUtil.
        BoscoApp.getApplicationComponent().inject(this);
        mHeaders.put("access-token", mPreferencesUtil.getAccessToken());
        Utils.isDevOrPre();
    }

    protected Map<String, String> getHeaders() {
        return mHeaders;
    }
}
