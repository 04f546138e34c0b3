/*
 * Copies plain text to the system clipboard, wrapped in an RxJava Completable so that callers
 * choose when, and on which scheduler, the copy runs.
 */
package ru.selvatra.android.presentation.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import io.reactivex.Completable;

public class ClipboardUtils {

    private ClipboardManager clipboard;

    public ClipboardUtils(Context context) {
        clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * Nothing is copied until the Completable is subscribed, and each subscription copies again.
     * The label becomes the ClipData description and the text the copied content.
     */
    public Completable copyTextToClipboard(String label, String text) {
        return Completable.fromRunnable(() -> {
            ClipData clip = ClipData.newPlainText(label, text);
            clipboard.setPrimaryClip(clip);
        });
    }
}
