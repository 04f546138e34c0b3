/*
 * Stand-in for com.yandex.android:mobmetricalib, which no registry here serves. An analytics SDK:
 * activation does nothing and events go nowhere.
 */
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

public final class YandexMetrica {

    private YandexMetrica() {
    }

    public static void activate(Context context, YandexMetricaConfig config) {
    }

    public static void enableActivityAutoTracking(Application application) {
    }

    public static void reportEvent(String eventName, String eventJson) {
    }
}
