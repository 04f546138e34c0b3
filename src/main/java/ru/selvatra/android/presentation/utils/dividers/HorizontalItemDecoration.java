/*
 * Spaces the items of a horizontal RecyclerView row. Each inner edge gets half of offset, so
 * neighbours end up about offset apart. The first item gets the full offset on its left and the
 * last item the full offset on its right. After addStartAdnEnd, those two outer edges are widened
 * by a dimension resource that is resolved on every call. A top offset is added only while
 * isOffsetTop is true.
 */
package ru.selvatra.android.presentation.utils.dividers;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.selvatra.android.R;

public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {

    private int offset;
    /**
     * Holds a dimension resource id, not pixels; getItemOffsets turns it into pixels through the
     * view's resources.
     */
    private int offsetHorizontal = R.dimen.border_padding;
    private boolean isOffsetTop = false;
    private boolean isOffsetStart = false;
    private boolean isOffsetEnd = false;

    public HorizontalItemDecoration(Context context, int offset) {
        this.offset = offset;
    }

    public HorizontalItemDecoration(Context context) {
        this(context, context.getResources().getDimensionPixelOffset(R.dimen.default_padding));
    }

    /**
     * Expects a dimension resource id, because the value is later passed to
     * getDimensionPixelOffset.
     */
    public void addStartAdnEnd(int offsetH) {
        this.offsetHorizontal = offsetH;
        this.isOffsetStart = true;
        this.isOffsetEnd = true;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {


        int position = parent.getChildAdapterPosition(view);

        int itemCount = state.getItemCount();

        boolean isLeft = position == 0;
        boolean isRight = position == (itemCount - 1);

        int offsetTop = isOffsetTop ? offset : 0;
        int offsetStart = isOffsetStart ? view.getContext().getResources().getDimensionPixelOffset(offsetHorizontal) : 0;
        int offsetEnd = isOffsetEnd ? view.getContext().getResources().getDimensionPixelOffset(offsetHorizontal) : 0;

        // The left case wins for a single item, so it gets offset plus start on the left but only
        // half of offset on the right; with offset 16 and start 8, the first item gets 24 on the
        // left and 8 on the right.
        if (isLeft) {
            outRect.set(offset + offsetStart, offsetTop, offset / 2, 0);
        } else if (isRight) {
            outRect.set(offset / 2, offsetTop, offset + offsetEnd, 0);
        } else {
            outRect.set(offset / 2, offsetTop, offset / 2, 0);
        }
    }
}
