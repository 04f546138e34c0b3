package stubs.device;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * A finger on the device stand-in's screen, for the device and the tests alike: a tap is
 * a down and an up MotionEvent at the centre of the view's rectangle on screen, dispatched to the
 * window that shows it, once the nearest scrolling parent has brought it into view. A tap fails
 * when the view is not shown, or when the touch reaches another view than the one tapped or the
 * parent of it that takes the click. A scroll is a finger's swipe across the list.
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

    /**
     * Swipes the list as a finger does: a down, moves and an up dragged across its shown rectangle in
     * its window, held still before the finger lifts so that nothing flings; what the code lets scroll
     * with the list (an app bar with scroll flags, a nested scrolling parent) moves as on a phone.
     * A position below 0 swipes one page on (four fifths of the shown list); else the swipes go on
     * until item POSITION (a pager's page) lies wholly in view, the app let come to rest (rest) after
     * each swipe as a person waits to see where the list stopped: pictures that arrive change the
     * items' heights. Fails when the list has no such item or stops short of it.
     */
    public static void scroll(View list, int position, Callable<?> rest) throws Exception {
        boolean vertical = list instanceof RecyclerView ? ((RecyclerView) list).getLayoutManager().canScrollVertically()
                : list.canScrollVertically(1) || list.canScrollVertically(-1);
        if (position < 0) {
            swipe(list, vertical, Integer.MAX_VALUE);
            return;
        }
        for (int swipes = 0; swipes < 100; swipes++) {
            int distance = distance(list, position, vertical);
            if (distance == 0) return;
            String before = place(list);
            swipe(list, vertical, distance);
            rest.call();
            if (place(list).equals(before)) break;
        }
        throw new AssertionError("swipes bring item " + position + " of " + ScreenCheck.describe(list) + " no further into view");
    }

    /**
     * How far the list's content must move on (back if below 0) for the item to lie wholly in view (its
     * start in view when it is longer than the list); a whole swipe's way when it is not laid out.
     */
    private static int distance(View list, int position, boolean vertical) {
        View item;
        if (list instanceof ViewPager || list instanceof ViewPager2) {
            int current = list instanceof ViewPager ? ((ViewPager) list).getCurrentItem() : ((ViewPager2) list).getCurrentItem();
            return Integer.signum(position - current) * Integer.MAX_VALUE;
        } else if (list instanceof RecyclerView) {
            RecyclerView.LayoutManager manager = ((RecyclerView) list).getLayoutManager();
            if (position >= manager.getItemCount()) throw new AssertionError("no item " + position + " in " + ScreenCheck.describe(list));
            item = manager.findViewByPosition(position);
            int first = ((RecyclerView) list).getChildAdapterPosition(manager.getChildAt(0));
            if (item == null) return position < first ? -Integer.MAX_VALUE : Integer.MAX_VALUE;
        } else if (list instanceof AbsListView) {
            AbsListView items = (AbsListView) list;
            if (position >= items.getCount()) throw new AssertionError("no item " + position + " in " + ScreenCheck.describe(list));
            item = items.getChildAt(position - items.getFirstVisiblePosition());
            if (item == null) return position < items.getFirstVisiblePosition() ? -Integer.MAX_VALUE : Integer.MAX_VALUE;
        } else {
            View content = ((ViewGroup) list).getChildAt(0);
            if (!(content instanceof ViewGroup) || ((ViewGroup) content).getChildCount() <= position) {
                throw new AssertionError("no item " + position + " in " + ScreenCheck.describe(list));
            }
            item = ((ViewGroup) content).getChildAt(position);
        }
        Rect shown = new Rect();
        list.getGlobalVisibleRect(shown);
        int[] at = new int[2];
        item.getLocationInWindow(at);
        int start = vertical ? at[1] : at[0];
        int end = start + (vertical ? item.getHeight() : item.getWidth());
        int from = vertical ? shown.top : shown.left;
        int to = vertical ? shown.bottom : shown.right;
        return start < from || end - start > to - from ? start - from : Math.max(0, end - to);
    }

    /** The list's first child and where it lies in the window: the same after a swipe when the list moved no further. */
    private static String place(View list) {
        View child = ((ViewGroup) list).getChildAt(0);
        int[] at = new int[2];
        if (child != null) child.getLocationInWindow(at);
        return System.identityHashCode(child) + " " + at[0] + " " + at[1];
    }

    /**
     * A drag from near the list's far end towards its near end (or back) that moves its content by
     * about distance px, at most four fifths of the shown list (the touch slop goes first, as on a phone).
     */
    private static void swipe(View list, boolean vertical, int distance) {
        Rect shown = new Rect();
        if (!list.isShown() || !list.getGlobalVisibleRect(shown)) throw new AssertionError(ScreenCheck.describe(list) + " is not shown");
        int length = vertical ? shown.height() : shown.width();
        int slop = ViewConfiguration.get(list.getContext()).getScaledTouchSlop() + 1;
        int travel = (int) Math.min(Math.abs((long) distance) + slop, length * 4 / 5);
        int sign = distance > 0 ? -1 : 1;
        float start = distance > 0 ? (vertical ? shown.bottom : shown.right) - length / 10f
                : (vertical ? shown.top : shown.left) + length / 10f;
        float across = vertical ? shown.exactCenterX() : shown.exactCenterY();
        View root = list.getRootView();
        long down = SystemClock.uptimeMillis();
        touch(root, down, MotionEvent.ACTION_DOWN, vertical, across, start, 16);
        int steps = Math.max(1, (travel - slop) / 40);
        for (int i = 0; i <= steps; i++) {
            touch(root, down, MotionEvent.ACTION_MOVE, vertical, across, start + sign * (slop + (travel - slop) * i / steps), 16);
        }
        // The finger holds still before it lifts, so the list takes no speed from it.
        for (int i = 0; i < 3; i++) touch(root, down, MotionEvent.ACTION_MOVE, vertical, across, start + sign * travel, 100);
        touch(root, down, MotionEvent.ACTION_UP, vertical, across, start + sign * travel, 100);
    }

    /** One touch event at the point across and along the list, at the main looper's time; then the looper runs for ms. */
    private static void touch(View root, long down, int action, boolean vertical, float across, float along, long ms) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action,
                vertical ? across : along, vertical ? along : across, 0);
        root.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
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
