/*
 * Stand-in for com.google.android.gms:play-services-wallet, which no registry here serves
 * (Google Pay): the payment sheet's answer. It is read back from a result intent's extra
 * EXTRA_PAYMENT_METHOD_TOKEN; an intent without it holds no payment data.
 */
package com.google.android.gms.wallet;

import android.content.Intent;

import androidx.annotation.Nullable;

public final class PaymentData {

    public static final String EXTRA_PAYMENT_METHOD_TOKEN =
            "com.google.android.gms.wallet.EXTRA_PAYMENT_METHOD_TOKEN";

    private final PaymentMethodToken mPaymentMethodToken;

    private PaymentData(PaymentMethodToken paymentMethodToken) {
        mPaymentMethodToken = paymentMethodToken;
    }

    @Nullable
    public static PaymentData getFromIntent(Intent intent) {
        String token = intent.getStringExtra(EXTRA_PAYMENT_METHOD_TOKEN);
        if (token == null) {
            return null;
        }
        return new PaymentData(new PaymentMethodToken(token));
    }

    @Nullable
    public PaymentMethodToken getPaymentMethodToken() {
        return mPaymentMethodToken;
    }
}
