/*
 * Pads the ends of a horizontal RecyclerView row without spacing between items. There is twice
 * offset before the first item and offset after the last. isLeft is checked first, so a single
 * item gets only the doubled left padding.
 */
package ru.selvatra.android.presentation.utils.dividers;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int offset;

    public HorizontalSpaceItemDecoration(Context context, int offset) {
        this.offset = offset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view);

        int itemCount = state.getItemCount();

        boolean isLeft = position == 0;
        boolean isRight = position == (itemCount - 1);

        if (isLeft) {
            outRect.set(offset * 2, 0, 0, 0);
        } else if (isRight) {
            outRect.set(0, 0, offset, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }
}
