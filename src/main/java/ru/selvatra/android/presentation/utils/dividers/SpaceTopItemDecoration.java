/*
 * Pads every RecyclerView item by offset on the left and right, and splits the vertical space so
 * adjacent items share a gap of offset: offset/2 under one item plus offset/2 over the next.
 * ignoreFirst and doubleLast only switch their flags on and never off, so they take effect from
 * the next layout pass.
 */
package ru.selvatra.android.presentation.utils.dividers;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ru.selvatra.android.R;

public class SpaceTopItemDecoration extends RecyclerView.ItemDecoration {

    public SpaceTopItemDecoration(Context context, int offset) {
        this.offset = offset;
    }

    public SpaceTopItemDecoration(Context context) {
        this(context, context.getResources().getDimensionPixelOffset(R.dimen.default_padding));
    }

    private int offset;
    private boolean isIgnoreFirst = false;
    private boolean isDoubleLast = false;

    public void ignoreFirst() {
        this.isIgnoreFirst = true;
    }

    public void doubleLast() {
        this.isDoubleLast = true;
    }

    @Override
    public void getItemOffsets(
            @NonNull Rect outRect,
            @NonNull View view,
            @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state
    ) {
        int position = parent.getChildAdapterPosition(view);
        int itemCount = state.getItemCount();
        boolean isFirst = position == 0;
        boolean isLast = position == itemCount - 1;

        // With offset 16, a lone item gets 16 on every side (8 on top after ignoreFirst). The
        // first of many gets 16 over and 8 under, and the last gets 8 over and 16 under, or 32
        // with doubleLast.
        if (itemCount == 1) {
            int topOffset = isIgnoreFirst ? offset / 2 : offset;
            outRect.set(offset, topOffset, offset, offset);
        } else {
            if (isFirst) {
                int topOffset = isIgnoreFirst ? offset / 2 : offset;
                outRect.set(offset, topOffset, offset, offset / 2);

            } else if (isLast) {
                if (isDoubleLast) {
                    outRect.set(offset, offset / 2, offset, offset * 2);
                } else {
                    outRect.set(offset, offset / 2, offset, offset);
                }
            } else {
                // An odd offset loses a pixel to integer halving: 15 gives a gap of 14.
                outRect.set(offset, offset / 2, offset, offset / 2);
            }
        }

    }
}
