package stubs.device;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

/**
 * What a person sees of a window, checked after each step of a run: two shown views that
 * carry text or take taps must not lie on one another (a view and its own parents aside), and a
 * shown button, or a clickable view standing as one, must carry a word or an image.
 *
 * The code lays some views over others on purpose; these kinds may overlap what lies under them:
 * - a snackbar (the material library's transient bar) over the screen;
 * - the loading veil (layout "loading" and "loading_lite", id loading_container) while it shows;
 * - the notifications badge on the profile tab's icon (id notifications_badge);
 * - the onboarding's city search, a bottom sheet that the code expands over the page (id location_list_container);
 * - a pickup point's card, a bottom sheet that the code raises over the map and its list (id pickup_point_info_container);
 * - the list of pickup points and a shop's card, bottom sheets that lie over their map (ids points_list_container,
 *   market_info_container), and the my-location button that floats over a map (id fl_geolocation);
 * - the address search that SelectAddressActivity adds over its region form, keeping the form
 *   under it for Back (layout fragment_add_delivery_address2, id address_search_container);
 * - a map, under the search card, lists and buttons that its screen lays over it (id map);
 * - the dim area around a bottom-sheet dialog, which closes it at a tap (the library's touch_outside).
 * OVERLAYS names each such kind by its id; such a view needs no word of its own either.
 */
public final class ScreenCheck {

    /** Ids of the views that the code shows over the others on purpose (see above). */
    private static final String[] OVERLAYS = {"loading_container", "notifications_badge", "location_list_container", "pickup_point_info_container",
            "points_list_container", "market_info_container", "fl_geolocation", "address_search_container",
            "map", "touch_outside"};

    private ScreenCheck() {
    }

    /** Checks each window root; an AssertionError lists every fault found. */
    public static void check(List<View> windows) {
        StringBuilder faults = new StringBuilder();
        for (View root : windows) check(root, faults);
        if (faults.length() > 0) throw new AssertionError("a person can't use this screen:\n" + faults);
    }

    private static void check(View root, StringBuilder faults) {
        List<View> views = new ArrayList<>();
        collect(root, views);
        List<View> seen = new ArrayList<>();
        List<Rect> rects = new ArrayList<>();
        for (View v : views) {
            if (!carriesText(v) && !v.isClickable()) continue;
            Rect rect = new Rect();
            if (!v.getGlobalVisibleRect(rect) || rect.isEmpty()) continue;
            for (int i = 0; i < seen.size(); i++) {
                View other = seen.get(i);
                if (Rect.intersects(rect, rects.get(i)) && !within(v, other) && !within(other, v)
                        && !overlay(v) && !overlay(other)) {
                    faults.append("  ").append(describe(other)).append(" and ").append(describe(v)).append(" lie on one another\n");
                }
            }
            seen.add(v);
            rects.add(rect);
            if ((v instanceof Button || v.isClickable() && !(v instanceof EditText) && !(v instanceof ViewGroup && hasField(v)))
                    && !overlay(v) && !hasWordOrImage(v)) {
                faults.append("  ").append(describe(v)).append(" takes taps and shows neither a word nor an image\n");
            }
        }
    }

    /** Shown views, parents before children; a hidden or transparent view hides its children. */
    private static void collect(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE || v.getAlpha() == 0 || v.getWidth() == 0 || v.getHeight() == 0) return;
        out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    private static boolean carriesText(View v) {
        return v instanceof TextView && (((TextView) v).getText().length() > 0
                || v instanceof EditText && ((TextView) v).getHint() != null && ((TextView) v).getHint().length() > 0);
    }

    /** Whether the view is the other one or lies inside it. */
    private static boolean within(View view, View other) {
        for (ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) if (p == other) return true;
        return view == other;
    }

    private static boolean overlay(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v instanceof Snackbar.SnackbarLayout) return true;
            String name = name(v);
            for (String overlay : OVERLAYS) if (overlay.equals(name)) return true;
        }
        return false;
    }

    private static boolean hasField(View v) {
        if (v instanceof EditText) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (hasField(((ViewGroup) v).getChildAt(i))) return true;
        }
        return false;
    }

    /** A word: a text, a hint that shows in its place, or a description; an image: a drawable in it, or a shown child that has one. */
    private static boolean hasWordOrImage(View v) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v.getContentDescription() != null && v.getContentDescription().length() > 0) return true;
        if (v instanceof TextView) {
            TextView text = (TextView) v;
            if (text.getText().length() > 0 || text.getHint() != null && text.getHint().length() > 0) return true;
            for (Object d : ((TextView) v).getCompoundDrawables()) if (d != null) return true;
        }
        if (v instanceof MaterialButton && ((MaterialButton) v).getIcon() != null) return true;
        if (v instanceof CompoundButton && ((CompoundButton) v).getButtonDrawable() != null) return true;
        if (v instanceof ImageView && ((ImageView) v).getDrawable() != null) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (hasWordOrImage(((ViewGroup) v).getChildAt(i))) return true;
        }
        return false;
    }

    /** The view's class and id name (or its nearest named parent's), with its text if it has one. */
    public static String describe(View v) {
        StringBuilder sb = new StringBuilder(v.getClass().getSimpleName());
        String name = name(v);
        if (name != null) sb.append(" ").append(name);
        for (View p = v; name == null && p.getParent() instanceof View; name = name(p)) p = (View) p.getParent();
        if (name != null && v.getId() == View.NO_ID) sb.append(" in ").append(name);
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            String text = ((TextView) v).getText().toString().replace('\n', ' ');
            sb.append(" \"").append(text.length() > 40 ? text.substring(0, 40) + "..." : text).append('"');
        }
        return sb.toString();
    }

    private static String name(View v) {
        if (v.getId() == View.NO_ID) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
