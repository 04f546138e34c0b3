/*
 * Wraps the Google Pay API. It asks whether the device can pay by card and reports the answer
 * through OnReadyToPayListener, and it builds a PaymentDataRequest for a final price in roubles.
 * Both paths share one PaymentsClient for the production environment. getPaymentsClient creates
 * that client on first use and caches it, so later calls reuse it.
 */
package ru.selvatra.android.presentation.utils;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.CardRequirements;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentMethodTokenizationParameters;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.TransactionInfo;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;

import java.util.Arrays;

import javax.inject.Inject;

import ru.selvatra.android.di.PerActivity;

@PerActivity
public class GooglePaymentUtils {
    /**
     * ISO 4217 currency code set on every transaction.
     */
    private static final String ROUBLES_CODE = "RUB";

    private Context mContext;
    private PaymentsClient mPaymentsClient;

    /**
     * Receives the outcome of isReadyToPay: onReady or onNotReady for a boolean result, and
     * onError for an ApiException.
     */
    public interface OnReadyToPayListener {
        void onReady();

        void onNotReady();

        void onError(Exception exception);
    }

    @Inject
    public GooglePaymentUtils(Context context) {
        this.mContext = context;
    }

    /**
     * Targets the production environment; getPaymentsClient calls this only once and keeps the
     * result.
     */
    private PaymentsClient createPaymentClient() {
        Wallet.WalletOptions walletOptions = new Wallet.WalletOptions.Builder()
                .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
                .build();
        return Wallet.getPaymentsClient(mContext, walletOptions);
    }

    /**
     * Asks asynchronously whether the user can pay with a card or a tokenized card. The listener
     * is called from the Task's completion callback, not before this method returns.
     */
    public void isReadyToPay(OnReadyToPayListener readyToPayListener) {
        IsReadyToPayRequest isReadyToPayRequest = IsReadyToPayRequest.newBuilder()
                .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_CARD)
                .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_TOKENIZED_CARD)
                .build();

        PaymentsClient client = getPaymentsClient();
        Task<Boolean> task = client.isReadyToPay(isReadyToPayRequest);
        task.addOnCompleteListener(task1 -> {
            try {
                // getResult rethrows a task failure of type ApiException, which is logged and
                // passed to onError. A true result calls onReady and false calls onNotReady.
                boolean result = task1.getResult(ApiException.class);
                if (result) {
                    readyToPayListener.onReady();
                } else {
                    readyToPayListener.onNotReady();
                }
            } catch (ApiException exception) {
                LogUtil.exception(exception);
                readyToPayListener.onError(exception);
            }
        });
    }

    /**
     * The price string goes into the transaction unchanged, and the request asks for card payment
     * through a payment gateway.
     */
    public PaymentDataRequest createPaymentRequest(String price, String orderNumber) {
        return generateRequest(createTransaction(price));
    }

    private TransactionInfo createTransaction(String price) {
        // TOTAL_PRICE_STATUS_FINAL marks the price as the exact amount to be charged, in the
        // currency given by ROUBLES_CODE.
        return TransactionInfo.newBuilder()
                .setTotalPriceStatus(WalletConstants.TOTAL_PRICE_STATUS_FINAL)
                .setTotalPrice(price)
                .setCurrencyCode(ROUBLES_CODE)
                .build();
    }

    private PaymentDataRequest generateRequest(TransactionInfo transactionInfo) {
        // Card data is tokenized for a payment gateway; the gateway name, its public key and the
        // merchant id are passed as parameters.
        PaymentMethodTokenizationParameters params = PaymentMethodTokenizationParameters.newBuilder()
                .setPaymentMethodTokenizationType(WalletConstants.PAYMENT_METHOD_TOKENIZATION_TYPE_PAYMENT_GATEWAY)
                .addParameter("publicKey", "YOUR_GATEWAY_PUBLIC_KEY")
                .addParameter("gateway", "alfabank")
                .addParameter("gatewayMerchantId", "YOUR_GATEWAY_MERCHANT_ID")
                .build();

        // Asks the user for an email and a shipping address but no phone number, accepts prepaid
        // cards, and limits card networks to Visa, Mastercard and the other-network category.
        return PaymentDataRequest.newBuilder()
                .setPhoneNumberRequired(false)
                .setEmailRequired(true)
                .setShippingAddressRequired(true)
                .setTransactionInfo(transactionInfo)
                .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_CARD)
                .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_TOKENIZED_CARD)
                .setPaymentMethodTokenizationParameters(params)
                .setCardRequirements(CardRequirements.newBuilder()
                        .setAllowPrepaidCards(true)
                        .addAllowedCardNetworks(Arrays.asList(
                                WalletConstants.CARD_NETWORK_OTHER,
                                WalletConstants.CARD_NETWORK_VISA,
                                WalletConstants.CARD_NETWORK_MASTERCARD))
                        .build())
                .build();
    }

    /**
     * Lazy getter: the first call creates the client from mContext and stores it for every later
     * call.
     */
    public PaymentsClient getPaymentsClient() {
        if (mPaymentsClient == null) {
            mPaymentsClient = createPaymentClient();
        }
        return mPaymentsClient;
    }
}
