/*
 * Stand-in for com.google.android.gms:play-services-wallet, which no registry here serves
 * (Google Pay): which cards a payment request accepts.
 */
package com.google.android.gms.wallet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Only collects the values; unlike the library's class, it has no getters to read them back.
 */
public final class CardRequirements {

    private boolean mAllowPrepaidCards;
    private final List<Integer> mAllowedCardNetworks = new ArrayList<>();

    private CardRequirements() {
    }

    public static Builder newBuilder() {
        return new CardRequirements().new Builder();
    }

    public final class Builder {

        private Builder() {
        }

        public Builder setAllowPrepaidCards(boolean allowPrepaidCards) {
            mAllowPrepaidCards = allowPrepaidCards;
            return this;
        }

        public Builder addAllowedCardNetworks(Collection<Integer> cardNetworks) {
            mAllowedCardNetworks.addAll(cardNetworks);
            return this;
        }

        public CardRequirements build() {
            return CardRequirements.this;
        }
    }
}
