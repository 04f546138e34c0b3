/*
 * Stand-in for com.google.android.gms:play-services-wallet, which no registry here serves
 * (Google Pay): the question asked of PaymentsClient.isReadyToPay.
 */
package com.google.android.gms.wallet;

import java.util.ArrayList;
import java.util.List;

/**
 * Only collects the methods; the library's class has a getter for them.
 */
public final class IsReadyToPayRequest {

    private final List<Integer> mAllowedPaymentMethods = new ArrayList<>();

    private IsReadyToPayRequest() {
    }

    public static Builder newBuilder() {
        return new IsReadyToPayRequest().new Builder();
    }

    public final class Builder {

        private Builder() {
        }

        public Builder addAllowedPaymentMethod(int paymentMethod) {
            mAllowedPaymentMethods.add(paymentMethod);
            return this;
        }

        public IsReadyToPayRequest build() {
            return IsReadyToPayRequest.this;
        }
    }
}
