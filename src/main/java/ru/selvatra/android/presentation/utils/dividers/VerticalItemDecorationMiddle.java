/*
 * Adds vertical spacing to RecyclerView items from sizes given in dp, converted once to pixels by
 * display density and truncated to int. The outer edges of the first and last items get top and
 * bottom. Each pair of neighbours shares middle, split as middle/2 under one item and middle/2
 * over the next.
 */
package ru.selvatra.android.presentation.utils.dividers;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class VerticalItemDecorationMiddle extends RecyclerView.ItemDecoration {
    private int top, left, right, bottom;
    private int middle;

    public VerticalItemDecorationMiddle(Context context, int border, int middle) {
        // Uses border for both top and bottom, and zero for left and right.
        this(context, 0, border, 0, border, middle);
    }

    public VerticalItemDecorationMiddle(Context context, int left, int top, int right, int bottom, int middle) {
        float density = context.getResources().getDisplayMetrics().density;
        this.left = (int) (density * left);
        this.top = (int) (density * top);
        this.right = (int) (density * right);
        this.bottom = (int) (density * bottom);
        // With density 2.5 and middle 10, middle becomes 25 and each half is 12, so neighbours sit
        // 24 pixels apart.
        this.middle = (int) (density * middle);
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int itemCount = state.getItemCount();
        boolean isFirst = position == 0;
        boolean isLast = position == itemCount - 1;

        if (isFirst && isLast) {
            outRect.set(left, top, right, bottom);
        } else if (isFirst) {
            outRect.set(left, top, right, middle / 2);
        } else if (isLast) {
            outRect.set(left, middle / 2, right, bottom);
        } else {
            outRect.set(left, middle / 2, right, middle / 2);
        }
    }
}
