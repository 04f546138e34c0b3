/*
 * Stand-in for com.google.android.gms:play-services-wallet, which no registry here serves
 * (Google Pay): the gateway token inside PaymentData.
 */
package com.google.android.gms.wallet;

public final class PaymentMethodToken {

    private final String mToken;

    PaymentMethodToken(String token) {
        mToken = token;
    }

    public String getToken() {
        return mToken;
    }
}
