/*
 * Stand-in for com.google.android.gms:play-services-wallet, which no registry here serves
 * (Google Pay): how the payment gateway is to tokenize the card.
 */
package com.google.android.gms.wallet;

import android.os.Bundle;

/**
 * Only collects the values; unlike the library's class, it has no getters to read them back.
 */
public final class PaymentMethodTokenizationParameters {

    private int mTokenizationType;
    private final Bundle mParameters = new Bundle();

    private PaymentMethodTokenizationParameters() {
    }

    public static Builder newBuilder() {
        return new PaymentMethodTokenizationParameters().new Builder();
    }

    public final class Builder {

        private Builder() {
        }

        public Builder setPaymentMethodTokenizationType(int tokenizationType) {
            mTokenizationType = tokenizationType;
            return this;
        }

        public Builder addParameter(String name, String value) {
            mParameters.putString(name, value);
            return this;
        }

        public PaymentMethodTokenizationParameters build() {
            return PaymentMethodTokenizationParameters.this;
        }
    }
}
