/*
 * Draws thin divider lines under the rows of a vertical RecyclerView list. getItemOffsets reserves
 * a line-height gap below each row. onDraw paints a rectangle in the line paint's color into that
 * gap for each attached child, from the default padding to the parent's right edge. Title and
 * literal header holders get no line, and color filter rows start at twice the padding. Two opt-in
 * flags, read on every pass, can skip view type 0 rows or the last attached child.
 */
package ru.selvatra.android.presentation.utils.dividers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.cart.checkout.select_city.SearchBaseAdapter;
import ru.selvatra.android.presentation.ui.catalogue.filter.FilterItemsAdapter;
import ru.selvatra.android.presentation.ui.profile.settings.LocationAdapter;

public class LineItemDecoration extends RecyclerView.ItemDecoration {

    private Paint linePaint;
    private int rightOffset;
    private int leftOffset;

    private int offset;
    private Rect mBounds = new Rect();
    private boolean isIgnoreZeroViewType = false;
    private boolean isIgnoreLast = false;

    /**
     * Builds the decoration with the decorator color resource, the same as the one-argument
     * constructor.
     */
    public static LineItemDecoration createDefault(Context context) {
        return new LineItemDecoration(context, ContextCompat.getColor(context, R.color.decorator));
    }

    public LineItemDecoration(Context context, int linePaintColor) {
        offset = context.getResources().getDimensionPixelOffset(R.dimen.line_decoration_size);
        rightOffset = 0;
        leftOffset = context.getResources().getDimensionPixelOffset(R.dimen.default_padding);
        linePaint = new Paint();
        linePaint.setColor(linePaintColor);
    }

    public LineItemDecoration(Context context) {
        this(context, ContextCompat.getColor(context, R.color.decorator));
    }

    /**
     * Returns this so the call can be chained right after construction.
     */
    public LineItemDecoration ignoreZeroViewType() {
        isIgnoreZeroViewType = true;
        return this;
    }

    /**
     * Affects only drawing: the last attached child, which is the last visible row rather than
     * necessarily the last adapter item, gets no line, but its gap is still reserved.
     */
    public void ignoreLast() {
        isIgnoreLast = true;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // View type 0 reserves no space when ignored, and onDraw draws no line for such rows.
        if (parent.getLayoutManager().getItemViewType(view) == 0 && isIgnoreZeroViewType) {
            super.getItemOffsets(outRect, view, parent, state);
        } else {
            outRect.set(0, 0, 0, offset);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

        // rightOffset is zero, so every line runs to the parent's full width.
        final int right = parent.getWidth() - rightOffset;

        c.save();

        // With isIgnoreLast and no attached children this is -1, and the loop simply does not run.
        final int childCount = parent.getChildCount() - (isIgnoreLast ? 1 : 0);
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            // Adding translationY keeps the line attached to a row while it is animated; top sits
            // one line height above, so the line fills exactly the gap that getItemOffsets
            // reserved.
            final int bottom = mBounds.bottom + Math.round(child.getTranslationY());
            final int top = bottom - offset;

            RecyclerView.ViewHolder holder = parent.findViewHolderForAdapterPosition(parent.getChildAdapterPosition(child));

            if (holder instanceof LocationAdapter.TitleViewHolder || holder instanceof SearchBaseAdapter.LiteralViewHolder
                    || (isIgnoreZeroViewType && parent.getLayoutManager().getItemViewType(child) == 0)) {
                //do not draw
            } else if (holder instanceof FilterItemsAdapter.ColorItemViewHolder) {
                // Color filter rows are indented by twice the default padding.
                c.drawRect(leftOffset * 2, top, right, bottom, linePaint);
            } else {
                c.drawRect(leftOffset, top, right, bottom, linePaint);
            }
        }

        c.restore();
    }


}
