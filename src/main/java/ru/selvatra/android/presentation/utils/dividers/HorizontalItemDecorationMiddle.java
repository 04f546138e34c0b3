/*
 * Spaces the items of a horizontal RecyclerView row using sizes given in dp and converted to
 * pixels once with the display density. The outer edges of the first and last items take left and
 * right. Inner edges take half of middle each, and every item gets the same top and bottom.
 */
package ru.selvatra.android.presentation.utils.dividers;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalItemDecorationMiddle extends RecyclerView.ItemDecoration {

    private int left;
    private int top;
    private int right;
    private int bottom;
    private int middle;

    /**
     * Symmetric form: the same value on both outer edges, with zero top and bottom.
     */
    public HorizontalItemDecorationMiddle(Context context, int horizontal, int middle) {
        this(context, horizontal, 0, horizontal, 0, middle);
    }

    public HorizontalItemDecorationMiddle(Context context, int left, int top, int right, int bottom, int middle) {

        // The casts truncate, so with density 2.75 a value of 10 dp becomes 27 px rather than
        // 27.5.
        float scale = context.getResources().getDisplayMetrics().density;

        this.left   = (int)(left   * scale);
        this.top    = (int)(top    * scale);
        this.right  = (int)(right  * scale);
        this.bottom = (int)(bottom * scale);

        this.middle = (int)(middle * scale);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {


        int position = parent.getChildAdapterPosition(view);

        int itemCount = state.getItemCount();

        boolean isLeft = position == 0;
        boolean isRight = position == (itemCount - 1);

        // A lone item is both first and last, so it is tested first to receive both outer edges
        // instead of half of middle.
        if (isLeft && isRight) {
            outRect.set(left, top, right, bottom);
        } else if (isLeft) {
            outRect.set(left, top, middle / 2, bottom);
        } else if (isRight) {
            outRect.set(middle / 2, top, right, bottom);
        } else {
            outRect.set(middle / 2, top, middle / 2, bottom);
        }
    }
}
