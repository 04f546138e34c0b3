package ru.selvatra.android.cart;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import ru.selvatra.android.AppHost;

/**
 * The views of every window on screen (activity, dialogs, pop-up menus), the top window first, for
 * steps that AppHost takes in the activity's window only.
 */
final class Screen {

    private static final long TIMEOUT_MS = 30000;

    private Screen() {
    }

    static List<View> shown() {
        List<View> roots = new ArrayList<>(ReflectionHelpers.<List<View>>getField(WindowManagerGlobal.getInstance(), "mViews"));
        List<View> out = new ArrayList<>();
        for (int i = roots.size() - 1; i >= 0; i--) collect(roots.get(i), out);
        return out;
    }

    private static void collect(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    static View await(AppHost host, String idName) throws Exception {
        int id = host.top().getResources().getIdentifier(idName, "id", host.top().getPackageName());
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            for (View v : shown()) if (v.getId() == id) return v;
            if (System.currentTimeMillis() > end) throw new AssertionError("no " + idName + " on screen\n" + texts());
            host.settle();
        }
    }

    static void tap(AppHost host, String idName) throws Exception {
        View view = await(host, idName);
        if (view.hasOnClickListeners() && !view.isClickable()) throw new AssertionError(idName + " is not clickable");
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        host.settle();
    }

    static void tapText(AppHost host, String text) throws Exception {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            for (View v : shown()) {
                if (v instanceof TextView && !(v instanceof EditText) && ((TextView) v).getText().toString().equals(text)) {
                    while (!v.isClickable()) v = (View) v.getParent();
                    v.performClick();
                    host.settle();
                    return;
                }
            }
            if (System.currentTimeMillis() > end) throw new AssertionError("no \"" + text + "\" on screen\n" + texts());
            host.settle();
        }
    }

    static void type(AppHost host, String idName, String text) throws Exception {
        EditText field = (EditText) await(host, idName);
        field.requestFocus();
        field.setText(text);
        host.settle();
    }

    /** Every text on screen, one a line, the top window first. */
    static String texts() {
        StringBuilder sb = new StringBuilder();
        for (View v : shown()) {
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
                sb.append(((TextView) v).getText()).append("  (").append(id).append(")\n");
            }
        }
        return sb.toString();
    }

    static String text(AppHost host, String idName) throws Exception {
        return ((TextView) await(host, idName)).getText().toString();
    }
}
