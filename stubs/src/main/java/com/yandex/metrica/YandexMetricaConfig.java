/*
 * Stand-in for com.yandex.android:mobmetricalib, which no registry here serves: the activation
 * settings, which the stand-in SDK does not use.
 */
package com.yandex.metrica;

public final class YandexMetricaConfig {

    private YandexMetricaConfig() {
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder();
    }

    public static final class Builder {

        private Builder() {
        }

        public YandexMetricaConfig build() {
            return new YandexMetricaConfig();
        }
    }
}
