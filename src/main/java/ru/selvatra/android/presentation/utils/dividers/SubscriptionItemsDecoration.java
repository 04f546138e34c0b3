/*
 * Separates RecyclerView rows with either a blank gap or a thin painted line, chosen by comparing
 * each row's adapter position with its view type. getItemOffsets reserves offset pixels below a
 * row whose position equals its type, and lineOffset pixels below any other row. onDraw paints a
 * line of lineOffset height into that reserved strip for exactly those other rows. Sizes come from
 * dimension resources read in the constructor, and offset and leftOffset are read from the same
 * resource.
 */
package ru.selvatra.android.presentation.utils.dividers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ru.selvatra.android.R;

public class SubscriptionItemsDecoration extends RecyclerView.ItemDecoration {

    public static SubscriptionItemsDecoration createDefault(Context context) {
        return new SubscriptionItemsDecoration(context, ContextCompat.getColor(context, R.color.decorator));
    }

    public SubscriptionItemsDecoration(Context context, @ColorInt int lineColor) {
        offset = context.getResources().getDimensionPixelOffset(R.dimen.default_padding);
        lineOffset = context.getResources().getDimensionPixelOffset(R.dimen.line_decoration_size);
        leftOffset = context.getResources().getDimensionPixelOffset(R.dimen.default_padding);

        linePaint = new Paint();
        linePaint.setColor(lineColor);
    }

    public SubscriptionItemsDecoration(Context context) {
        this(context, ContextCompat.getColor(context, R.color.decorator));
    }

    private int offset;
    private int lineOffset;
    private int leftOffset;
    private Paint linePaint;
    private Rect mBounds = new Rect();

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        int viewType = parent.getChildViewHolder(view).getItemViewType();

        // For example, an item at position 0 with view type 0 gets the offset gap and no line.
        // Keep this test in step with the adapter position != viewType test in onDraw.
        if (itemPosition == viewType) {
            outRect.set(0, 0, 0, offset);
        } else {
            outRect.set(0, 0, 0, lineOffset);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int right = parent.getWidth();

        int positionStart = 0;

        c.save();

        final int childCount = parent.getChildCount();
        for (int i = positionStart; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            parent.getDecoratedBoundsWithMargins(child, mBounds);
            // translationY is added so the line follows the row during item animations. With
            // bottom 300 and lineOffset 2, the line covers 298 to 300 and runs from leftOffset to
            // the parent's width.
            final int bottom = mBounds.bottom + Math.round(child.getTranslationY());
            final int left = bottom - lineOffset;

            RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(child);
            // A missing holder stops the loop, leaving later children without a line in this pass.
            if (viewHolder == null) {
                break;
            }
            int viewType = viewHolder.getItemViewType();
            if (parent.getChildAdapterPosition(child) != viewType) {
                c.drawRect(leftOffset, left, right, bottom, linePaint);
            }
        }

        c.restore();
    }

}
