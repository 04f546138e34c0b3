/*
 * Reserves space under item-detail rows according to their view holder type, then paints into that
 * same space. The paint is either a thin divider in the given color, inset by the default padding
 * on each side, or a full-width band in the window background color. getItemOffsets and onDraw
 * make the same per-type choices, so each drawn rectangle sits exactly in the gap the offsets
 * created: dividers are lineOffset tall and bands viewOffset tall, both measured up from the row's
 * decorated bottom. Both methods call isNeedShowLine, which checks the holder one adapter position
 * further on. Description, on-model, parameters and compositions rows get a divider only when a
 * qualifying row follows them.
 */
package ru.selvatra.android.presentation.ui.viewshopitem;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ru.selvatra.android.R;

public class ItemDetailDecorator extends RecyclerView.ItemDecoration {
    /**
     * Reused for every child in onDraw, where it receives the decorated bounds including margins,
     * so no Rect is allocated per frame.
     */
    private Rect mBounds = new Rect();

    private int leftOffset;
    private int rightOffset;
    /**
     * Height of a divider, used both as the reserved bottom gap and as the drawn rectangle's
     * height, so the line fills the gap exactly.
     */
    private int lineOffset;
    /**
     * Height of the background bands reserved below size, more and total rows and above more rows.
     */
    private int viewOffset;


    private Paint linePaint;
    private Paint linePaintBg;

    public ItemDetailDecorator(Context context) {
        // Uses the decorator color resource for the divider.
        this(context, ContextCompat.getColor(context, R.color.decorator));
    }

    public ItemDetailDecorator(Context context, @ColorInt int color) {
        leftOffset = context.getResources().getDimensionPixelOffset(R.dimen.default_padding);
        rightOffset = context.getResources().getDimensionPixelOffset(R.dimen.default_padding);
        lineOffset = context.getResources().getDimensionPixelOffset(R.dimen.line_decoration_size);

        viewOffset = context.getResources().getDimensionPixelOffset(R.dimen.filter_chips_side_padding);

        linePaint = new Paint();
        linePaint.setColor(color);

        linePaintBg = new Paint();
        // Bands use the window background color, so they look like empty gaps across the full
        // width rather than like lines.
        linePaintBg.setColor(ContextCompat.getColor(context, R.color.window_bg));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Here the holder is looked up by layout position, while onDraw looks it up by adapter
        // position; a null holder matches no branch and gets zero offsets.
        int position = parent.getLayoutManager().getPosition(view);
        RecyclerView.ViewHolder holder = parent.findViewHolderForLayoutPosition(position);
        // Every side starts at zero, so holder types not listed below, and comment rows, take no
        // extra space.
        int right = 0;
        int bot = 0;
        int left = 0;
        int top = 0;
        if (holder instanceof ItemDetailAdapter.TitleViewHolder) {
            bot = lineOffset;
        } else if (holder instanceof ItemDetailAdapter.SizeViewHolder) {
            bot = viewOffset;
        } else if (holder instanceof ItemDetailAdapter.DescriptionViewHolder) {
            // Example: a description row at position 3 reserves lineOffset only if the holder at
            // position 4 is a size, on-model, parameters, compositions or comment row.
            if (isNeedShowLine(parent, position)) {
                bot = lineOffset;
            }
        } else if (holder instanceof ItemDetailAdapter.OnModelViewHolder) {
            if (isNeedShowLine(parent, position)) {
                bot = lineOffset;
            }
        } else if (holder instanceof ItemDetailAdapter.ParametersViewHolder) {
            if (isNeedShowLine(parent, position)) {
                bot = lineOffset;
            }
        } else if (holder instanceof ItemDetailAdapter.CompositionsViewHolder) {
            if (isNeedShowLine(parent, position)) {
                bot = lineOffset;
            }
        } else if (holder instanceof ItemDetailAdapter.CommentViewHolder) {
            // comments get no offsets
        } else if (holder instanceof ItemDetailAdapter.MoreViewHolder) {
            // The more row is the only one that also gets space above it; onDraw fills both gaps.
            top = viewOffset;
            bot = viewOffset;
        } else if (holder instanceof ItemDetailAdapter.TotalViewHolder) {
            bot = viewOffset;
        }

        outRect.set(left, top, right, bot);
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int left = leftOffset;
        // Dividers run from leftOffset to the parent width minus rightOffset.
        final int right = parent.getWidth() - rightOffset;

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Children without an adapter position, such as rows being removed, are skipped
            // because the type check below needs a holder found by adapter position.
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            // Adding the translation keeps the decoration attached to a row while it is animated
            // vertically.
            final int bottom = mBounds.bottom + Math.round(child.getTranslationY());

            // Example: with a decorated bottom of 500, lineOffset 2 and viewOffset 24, a divider
            // covers 498 to 500 and a band covers 476 to 500.
            final int top = bottom - lineOffset;
            final int topOffset = bottom - viewOffset;
            RecyclerView.ViewHolder holder = parent.findViewHolderForAdapterPosition(position);
            if (holder instanceof ItemDetailAdapter.TitleViewHolder) {
                c.drawRect(left, top, right, bottom, linePaint);
            } else if (holder instanceof ItemDetailAdapter.SizeViewHolder) {
                // Bands span from zero to the measured width and ignore the side insets used for
                // dividers.
                c.drawRect(0, topOffset, parent.getMeasuredWidth(), bottom, linePaintBg);
            } else if (holder instanceof ItemDetailAdapter.DescriptionViewHolder) {
                if (isNeedShowLine(parent, position)) {
                    c.drawRect(left, top, right, bottom, linePaint);
                }
            } else if (holder instanceof ItemDetailAdapter.OnModelViewHolder) {
                if (isNeedShowLine(parent, position))
                    c.drawRect(left, top, right, bottom, linePaint);
            } else if (holder instanceof ItemDetailAdapter.ParametersViewHolder) {
                if (isNeedShowLine(parent, position))
                    c.drawRect(left, top, right, bottom, linePaint);
            } else if (holder instanceof ItemDetailAdapter.CompositionsViewHolder) {
                if (isNeedShowLine(parent, position)) {
                    c.drawRect(left, top, right, bottom, linePaint);
                }
            } else if (holder instanceof ItemDetailAdapter.CommentViewHolder) {
                // comments are not decorated
            } else if (holder instanceof ItemDetailAdapter.MoreViewHolder) {
                // This top band fills the viewOffset gap reserved above the more row, starting at
                // its decorated top.
                c.drawRect(0, mBounds.top, parent.getMeasuredWidth(), mBounds.top + viewOffset, linePaintBg);
                c.drawRect(0, topOffset, parent.getMeasuredWidth(), bottom, linePaintBg);
            } else if (holder instanceof ItemDetailAdapter.TotalViewHolder) {
                c.drawRect(0, topOffset, parent.getMeasuredWidth(), bottom, linePaintBg);
            }
        }
    }

    /**
     * Returns true only when the holder at the next adapter position is one of the listed types. A
     * next position not below the adapter item count, or a holder that is not attached (null),
     * gives false.
     */
    private boolean isNeedShowLine(RecyclerView parent, int currentPos) {
        // The pre-increment moves to the following row; the caller's variable is unchanged because
        // Java passes ints by value.
        int nextViewPos = ++currentPos;
        // A row at the last adapter position never gets a divider, because no next position passes
        // this bound.
        if (nextViewPos < parent.getAdapter().getItemCount()) {
            RecyclerView.ViewHolder holder = parent.findViewHolderForAdapterPosition(nextViewPos);
            if (holder instanceof ItemDetailAdapter.SizeViewHolder) {
                return true;
            } else if (holder instanceof ItemDetailAdapter.OnModelViewHolder) {
                return true;
            } else if (holder instanceof ItemDetailAdapter.ParametersViewHolder) {
                return true;
            } else if (holder instanceof ItemDetailAdapter.CompositionsViewHolder) {
                return true;
            } else if (holder instanceof ItemDetailAdapter.CommentViewHolder) {
                return true;
            }
        }
        return false;
    }

}
