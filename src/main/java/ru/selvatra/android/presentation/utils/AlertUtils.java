/*
 * Builds and shows a modal AlertDialog. The shorter overloads fill in defaults and funnel into the
 * seven-argument version, which adds each button only when its listener is non-null.
 */
package ru.selvatra.android.presentation.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import ru.selvatra.android.R;

public class AlertUtils {

    /**
     * positiveTitle and negativeTitle are string resource ids, unboxed when their button is added,
     * so each must be non-null whenever its matching listener is. With both listeners null the
     * dialog shows no button.
     */
    public static void showAlert(Activity activity, String title, String message, Integer positiveTitle, DialogInterface.OnClickListener positiveListener, Integer negativeTitle, DialogInterface.OnClickListener negativeListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        if (title != null) {
            builder.setTitle(title);
        }
        builder.setMessage(message);

        if (positiveListener != null) {
            builder.setPositiveButton(positiveTitle, positiveListener);
        }
        if (negativeListener != null) {
            builder.setNegativeButton(negativeTitle, negativeListener);
        }
        // The back key does not close the dialog, so it closes only when a button is pressed.
        builder.setCancelable(false);
        builder.create().show();
    }

    public static void showAlert(Activity activity, String title, String message, Integer positiveTitle, DialogInterface.OnClickListener positiveListener) {
        showAlert(activity, title, message, positiveTitle, positiveListener, null, null);
    }

    /**
     * Uses R.string.ok as the button text, whereas the one-argument variant below uses
     * R.string.alert_ok.
     */
    public static void showAlert(Activity activity, String message, DialogInterface.OnClickListener positiveListener) {
        showAlert(activity, null, message, R.string.ok, positiveListener, null, null);
    }

    /**
     * Shows a single button whose listener just dismisses the dialog.
     */
    public static void showAlert(Activity activity, String message) {
        showAlert(activity, null, message, R.string.alert_ok, (dialog, which) -> {
            dialog.dismiss();
        });
    }
}
