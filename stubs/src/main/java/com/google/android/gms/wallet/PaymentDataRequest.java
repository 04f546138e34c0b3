/*
 * Stand-in for com.google.android.gms:play-services-wallet, which no registry here serves
 * (Google Pay): what the payment sheet is asked to collect.
 */
package com.google.android.gms.wallet;

import java.util.ArrayList;
import java.util.List;

/**
 * Only collects the values; unlike the library's class, it offers no getters to read any of them
 * back.
 */
public final class PaymentDataRequest {

    private boolean mPhoneNumberRequired;
    private boolean mEmailRequired;
    private boolean mShippingAddressRequired;
    private TransactionInfo mTransactionInfo;
    private final List<Integer> mAllowedPaymentMethods = new ArrayList<>();
    private PaymentMethodTokenizationParameters mTokenizationParameters;
    private CardRequirements mCardRequirements;

    private PaymentDataRequest() {
    }

    public static Builder newBuilder() {
        return new PaymentDataRequest().new Builder();
    }

    public final class Builder {

        private Builder() {
        }

        public Builder setPhoneNumberRequired(boolean phoneNumberRequired) {
            mPhoneNumberRequired = phoneNumberRequired;
            return this;
        }

        public Builder setEmailRequired(boolean emailRequired) {
            mEmailRequired = emailRequired;
            return this;
        }

        public Builder setShippingAddressRequired(boolean shippingAddressRequired) {
            mShippingAddressRequired = shippingAddressRequired;
            return this;
        }

        public Builder setTransactionInfo(TransactionInfo transactionInfo) {
            mTransactionInfo = transactionInfo;
            return this;
        }

        public Builder addAllowedPaymentMethod(int paymentMethod) {
            mAllowedPaymentMethods.add(paymentMethod);
            return this;
        }

        public Builder setPaymentMethodTokenizationParameters(
                PaymentMethodTokenizationParameters parameters) {
            mTokenizationParameters = parameters;
            return this;
        }

        public Builder setCardRequirements(CardRequirements cardRequirements) {
            mCardRequirements = cardRequirements;
            return this;
        }

        public PaymentDataRequest build() {
            return PaymentDataRequest.this;
        }
    }
}
