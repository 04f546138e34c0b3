package stubs.device;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;

import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/**
 * A finger on the device stand-in's screen, for the device and the tests alike (issue 19): a tap is
 * a down and an up MotionEvent at the centre of the view's rectangle on screen, dispatched to the
 * window that shows it, once the nearest scrolling parent has brought it into view. A tap fails
 * when the view is not shown, or when the touch reaches another view than the one tapped or the
 * parent of it that takes the click.
 */
public final class Finger {

    private Finger() {
    }

    /** Taps the view; an AssertionError names the view when a person could not tap it. */
    public static void tap(View view) {
        Rect rect = inView(view);
        View root = view.getRootView();
        float x = rect.exactCenterX();
        float y = rect.exactCenterY();
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        boolean taken = root.dispatchTouchEvent(down);
        down.recycle();
        View reached = taken ? reached(root) : null;
        if (reached != null && !takes(view, reached)) {
            cancel(root, now, x, y);
            throw new AssertionError("a tap on " + ScreenCheck.describe(view) + " reaches " + ScreenCheck.describe(reached)
                    + ", which lies over it");
        }
        MotionEvent up = MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(up);
        up.recycle();
        if (reached == null) throw new AssertionError("a tap on " + ScreenCheck.describe(view) + " reaches no view");
    }

    /** Taps the field, as a person does to write in it, clears it and types the text key by key. */
    public static void type(EditText field, String text) {
        tap(field);
        if (!field.isFocused()) field.requestFocus();
        field.getText().clear();
        for (int i = 0; i < text.length(); i++) field.append(text.substring(i, i + 1));
    }

    /** Scrolls the view into sight if need be; its shown rectangle in its window's coordinates. */
    private static Rect inView(View view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError(ScreenCheck.describe(view) + " is not shown");
        }
        Rect rect = new Rect();
        if (!view.getGlobalVisibleRect(rect) || rect.width() * rect.height() < view.getWidth() * view.getHeight()) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (!view.getGlobalVisibleRect(rect)) throw new AssertionError(ScreenCheck.describe(view) + " is outside the window");
        }
        return rect;
    }

    /** The innermost view that took the down event: the end of the chain of touch targets. */
    private static View reached(View root) {
        View view = root;
        while (view instanceof ViewGroup) {
            Object target = ReflectionHelpers.getField(view, "mFirstTouchTarget");
            if (target == null) break;
            view = ReflectionHelpers.getField(target, "child");
        }
        return view == root ? null : view;
    }

    /** The tapped view itself, or one of its parents up to the nearest one that takes clicks. */
    private static boolean takes(View tapped, View reached) {
        View view = tapped;
        while (true) {
            if (view == reached) return true;
            if (view.isClickable() || view.isLongClickable()) return false;
            ViewParent parent = view.getParent();
            if (!(parent instanceof View)) return false;
            view = (View) parent;
        }
    }

    private static void cancel(View root, long time, float x, float y) {
        MotionEvent cancel = MotionEvent.obtain(time, time + 60, MotionEvent.ACTION_CANCEL, x, y, 0);
        root.dispatchTouchEvent(cancel);
        cancel.recycle();
    }
}
