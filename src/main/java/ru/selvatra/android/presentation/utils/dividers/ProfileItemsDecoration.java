/*
 * Spaces and underlines RecyclerView rows by item view type. getItemOffsets reserves a top gap of
 * offset pixels and/or a bottom strip of lineOffset pixels for each type. onDraw paints a line of
 * lineOffset height into that bottom strip for a set of types. Both methods key on the same view
 * type numbers, so a type must appear in both switches for its line to sit in reserved space
 * rather than over the item's content. Sizes come from dimension resources read once in the
 * constructor.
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

public class ProfileItemsDecoration extends RecyclerView.ItemDecoration {

    public static ProfileItemsDecoration createDefault(Context context) {
        return new ProfileItemsDecoration(context, ContextCompat.getColor(context, R.color.decorator));
    }

    public ProfileItemsDecoration(Context context, @ColorInt int lineColor) {
        // offset, lineOffset and leftOffset are pixel values fixed at construction, so a later
        // change of resources does not reach an existing instance.
        offset = context.getResources().getDimensionPixelOffset(R.dimen.medium_padding);
        lineOffset = context.getResources().getDimensionPixelOffset(R.dimen.line_decoration_size);
        leftOffset = context.getResources().getDimensionPixelOffset(R.dimen.default_padding);

        linePaint = new Paint();
        linePaint.setColor(lineColor);
    }

    public ProfileItemsDecoration(Context context) {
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

        // Types 40 and 60 get offset above. Type 40 and the long list below also get lineOffset
        // below for the divider, while 34 and 603 get nothing. Any unlisted type leaves outRect as
        // it was passed in.
        switch (viewType) {
            case 40:
                outRect.set(0, offset, 0, lineOffset);
                break;
            case 60:
                outRect.set(0, offset, 0, 0);
                break;
            case 34:
            case 603:
                outRect.set(0, 0, 0, 0);
                break;
            case 10:
            case 12:
            case 20:
            case 30:
            case 31:
            case 32:
            case 33:
            case 35:
            case 50:
            case 51:
            case 401:
            case 402:
            case 403:
            case 404:
            case 601:
            case 602:
                outRect.set(0, 0, 0, lineOffset);
                break;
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
            // Adding the child's translationY makes the line move with the item while it animates.
            // With bottom at 500 and lineOffset 2, the line spans 498 to 500.
            final int bottom = mBounds.bottom + Math.round(child.getTranslationY());
            final int left = bottom - lineOffset;

            RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(child);
            // A missing holder ends the loop, so children after it get no line in this pass.
            if (viewHolder == null) {
                break;
            }
            int viewType = viewHolder.getItemViewType();
            // Divider line under items of these view types only
            switch (viewType) {
                case 10:
                case 12:
                case 20:
                case 30:
                case 31:
                case 32:
                case 33:
                case 35:
                case 40:
                case 401:
                case 402:
                case 403:
                case 404:
                case 50:
                case 51:
                case 601:
                case 602:
                    // The line runs from leftOffset to the parent's full width, inside the bottom
                    // strip that getItemOffsets reserved for the same types.
                    c.drawRect(leftOffset, left, right, bottom, linePaint);
                    break;
            }
        }

        c.restore();
    }

}
