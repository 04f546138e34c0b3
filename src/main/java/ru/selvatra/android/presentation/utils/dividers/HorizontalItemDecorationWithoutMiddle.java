/*
 * Adds horizontal padding only at the ends of a horizontal RecyclerView row: offset before the
 * first item and after the last, with no gap between items. A single item matches both checks and
 * gets offset on both sides.
 */
package ru.selvatra.android.presentation.utils.dividers;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.selvatra.android.R;

public class HorizontalItemDecorationWithoutMiddle extends RecyclerView.ItemDecoration {

    private int offset;

    public HorizontalItemDecorationWithoutMiddle(Context context) {
        this(context, context.getResources().getDimensionPixelOffset(R.dimen.default_padding));
    }

    /**
     * The context is not read; offset is taken as pixels without conversion.
     */
    public HorizontalItemDecorationWithoutMiddle(Context context, int offset) {
        this.offset = offset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view);

        boolean isRight = position == (state.getItemCount() - 1);
        boolean isLeft  = position == 0;


        outRect.set(
                isLeft ? offset : 0,
                0,
                isRight ? offset : 0,
                0);
    }
}
