/*
 * Stand-in for com.google.android.gms:play-services-wallet, which no registry here serves
 * (Google Pay): it turns a finished payment task into the activity result that the payment sheet
 * would have sent. A task that failed comes back as RESULT_ERROR with its status, and one that
 * succeeded as RESULT_OK. The result is handed to the activity's onActivityResult on the main
 * thread once the task completes.
 */
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.Method;

public final class AutoResolveHelper {

    public static final int RESULT_ERROR = 1;

    private static final String EXTRA_STATUS_CODE = "com.google.android.gms.wallet.EXTRA_STATUS_CODE";
    private static final String EXTRA_STATUS_MESSAGE =
            "com.google.android.gms.wallet.EXTRA_STATUS_MESSAGE";

    private AutoResolveHelper() {
    }

    public static void resolveTask(Task<PaymentData> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(done -> {
            Intent data = new Intent();
            int resultCode;
            if (done.isSuccessful()) {
                resultCode = Activity.RESULT_OK;
                PaymentData paymentData = done.getResult();
                if (paymentData != null && paymentData.getPaymentMethodToken() != null) {
                    data.putExtra(PaymentData.EXTRA_PAYMENT_METHOD_TOKEN,
                            paymentData.getPaymentMethodToken().getToken());
                }
            } else {
                // Every failure becomes RESULT_ERROR here; the library would first start the
                // resolution of a ResolvableApiException.
                resultCode = RESULT_ERROR;
                Exception exception = done.getException();
                Status status = exception instanceof ApiException
                        ? ((ApiException) exception).getStatus()
                        : new Status(CommonStatusCodes.INTERNAL_ERROR);
                data.putExtra(EXTRA_STATUS_CODE, status.getStatusCode());
                data.putExtra(EXTRA_STATUS_MESSAGE, status.getStatusMessage());
            }
            new Handler(Looper.getMainLooper()).post(
                    () -> deliverResult(activity, requestCode, resultCode, data));
        });
    }

    @Nullable
    public static Status getStatusFromIntent(@Nullable Intent data) {
        if (data == null || !data.hasExtra(EXTRA_STATUS_CODE)) {
            return null;
        }
        return new Status(data.getIntExtra(EXTRA_STATUS_CODE, CommonStatusCodes.INTERNAL_ERROR),
                data.getStringExtra(EXTRA_STATUS_MESSAGE));
    }

    private static void deliverResult(Activity activity, int requestCode, int resultCode,
            Intent data) {
        if (activity.isFinishing()) {
            return;
        }
        try {
            // The result reaches onActivityResult by a reflective call and is dropped for a
            // finishing activity, whereas the library delivers it through the normal activity
            // result path.
            Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult",
                    int.class, int.class, Intent.class);
            onActivityResult.setAccessible(true);
            onActivityResult.invoke(activity, requestCode, resultCode, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
