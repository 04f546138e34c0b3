/*
 * Draws divider lines in the order history list only under order rows. Every row reserves a
 * line-height gap below it. onDraw walks the attached children except the last and paints into a
 * child's gap, from the default padding to the right edge, when that child is an order holder and
 * the next-row condition holds.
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
import ru.selvatra.android.presentation.ui.profile.ordershistory.OrdersAdapter;

public class OrderHistoryDecoration extends RecyclerView.ItemDecoration {

    private Paint linePaint;
    private int rightOffset;
    private int leftOffset;

    private int offset;
    private Rect mBounds = new Rect();

    public OrderHistoryDecoration(Context context, int linePaintColor) {
        offset = context.getResources().getDimensionPixelOffset(R.dimen.line_decoration_size);
        rightOffset = 0;
        leftOffset = context.getResources().getDimensionPixelOffset(R.dimen.default_padding);
        linePaint = new Paint();
        linePaint.setColor(linePaintColor);
    }

    public OrderHistoryDecoration(Context context) {
        this(context, ContextCompat.getColor(context, R.color.decorator));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, offset);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

        final int right = parent.getWidth() - rightOffset;

        c.save();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Children without an adapter position, such as rows being removed, are skipped.
            if (position != RecyclerView.NO_POSITION) {
                parent.getDecoratedBoundsWithMargins(child, mBounds);
                // translationY keeps the line with a moving row; top is one line height above,
                // matching the reserved gap.
                final int bottom = mBounds.bottom + Math.round(child.getTranslationY());
                final int top = bottom - offset;

                // True when the following child is an order row, or when i + 1 reaches childCount
                // - 1. With 5 children, i runs 0 to 3: i = 3 always qualifies, while i = 0 to 2
                // need an order row right after.
                boolean isBottonSeparator = i + 1 >= childCount - 1 || parent.findViewHolderForAdapterPosition(parent.getChildAdapterPosition(parent.getChildAt(i + 1))) instanceof OrdersAdapter.OrderViewHolder;

                if (isBottonSeparator
                        && parent.findViewHolderForAdapterPosition(position) instanceof OrdersAdapter.OrderViewHolder) {
                    c.drawRect(leftOffset, top, right, bottom, linePaint);
                }
            }
        }

        c.restore();
    }
}
