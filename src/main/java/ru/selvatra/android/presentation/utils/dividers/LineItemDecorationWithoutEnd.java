/*
 * Draws divider lines under the rows of a vertical RecyclerView list, but not under the last
 * attached child. Every row reserves a line-height gap below it. onDraw paints into the gaps of
 * all earlier children that still have an adapter position, from the default padding to the right
 * edge. Title rows of the shops, brands and notification adapters get no line, and color filter
 * rows start at twice the padding.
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
import ru.selvatra.android.presentation.ui.catalogue.filter.FilterItemsAdapter;
import ru.selvatra.android.presentation.ui.main.markets.BrandsAdapter;
import ru.selvatra.android.presentation.ui.main.markets.ShopsAdapter;
import ru.selvatra.android.presentation.ui.profile.notification_list.NotificationListAdapter;

public class LineItemDecorationWithoutEnd extends RecyclerView.ItemDecoration {

    private Paint linePaint;
    private int rightOffset;
    private int leftOffset;

    private int offset;
    private Rect mBounds = new Rect();

    public LineItemDecorationWithoutEnd(Context context, int linePaintColor) {
        offset = context.getResources().getDimensionPixelOffset(R.dimen.line_decoration_size);
        rightOffset = 0;
        leftOffset = context.getResources().getDimensionPixelOffset(R.dimen.default_padding);
        linePaint = new Paint();
        linePaint.setColor(linePaintColor);
    }

    public LineItemDecorationWithoutEnd(Context context) {
        this(context, ContextCompat.getColor(context, R.color.decorator));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Space is reserved for every row, including the last, so the final row keeps an empty gap
        // of line height.
        outRect.set(0, 0, 0, offset);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

        final int right = parent.getWidth() - rightOffset;

        c.save();

        final int childCount = parent.getChildCount();
        // Stops one short of childCount, so the last attached child gets no line even when more
        // adapter items follow it off screen.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);

            // Children without an adapter position, such as rows being removed during an
            // animation, are skipped before any bounds are read.
            if (position != RecyclerView.NO_POSITION) {
                parent.getDecoratedBoundsWithMargins(child, mBounds);
                // translationY keeps the line under the row while it moves, and top is one line
                // height above, matching the reserved gap.
                final int bottom = mBounds.bottom + Math.round(child.getTranslationY());
                final int top = bottom - offset;

                RecyclerView.ViewHolder holder = parent.findViewHolderForAdapterPosition(position);
                if (holder instanceof ShopsAdapter.TitleViewHolder || holder instanceof BrandsAdapter.TitleViewHolder || holder instanceof NotificationListAdapter.TitleViewHolder) {
                    //do not draw
                } else if (holder instanceof FilterItemsAdapter.ColorItemViewHolder) {
                    // Color filter rows are indented by twice the default padding; all other rows
                    // start at the default padding.
                    c.drawRect(leftOffset * 2, top, right, bottom, linePaint);
                } else {
                    c.drawRect(leftOffset, top, right, bottom, linePaint);
                }
            }
        }

        c.restore();
    }


}
