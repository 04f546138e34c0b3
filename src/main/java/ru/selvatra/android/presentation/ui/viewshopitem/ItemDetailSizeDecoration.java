/*
 * Sets item offsets for a grid of sizes: every item from the second row on gets a top margin,
 * while left, right and bottom are set to zero in every branch. mNeedLeftSpacing is carried from
 * one call to the next, so its value depends on the order in which items are measured.
 */
package ru.selvatra.android.presentation.ui.viewshopitem;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemDetailSizeDecoration extends RecyclerView.ItemDecoration {

    private boolean mNeedLeftSpacing = false;
    private int mMarginTop;
    private int mSpanCount;

    public ItemDetailSizeDecoration(Context context, int marginTop, int spanCount) {
        // The margin is given in dp and converted to pixels once; the cast truncates, so 5 dp at
        // density 1.5 gives 7 px.
        mMarginTop = (int) (marginTop * context.getResources().getDisplayMetrics().density);
        mSpanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        int itemPosition = params.getViewAdapterPosition();
        // With spanCount 3, positions 0 to 2 form the first row and get no top margin; a view
        // without an adapter position (-1) also lands here.
        if (itemPosition < mSpanCount) {
            outRect.top = 0;
        } else {
            outRect.top = mMarginTop;
        }
        // spanCount must be nonzero, or the modulo throws ArithmeticException.
        if (itemPosition % mSpanCount == 0) {
            outRect.left = 0;
            outRect.right = 0;
            mNeedLeftSpacing = true;
        } else if ((itemPosition + 1) % mSpanCount == 0) {
            mNeedLeftSpacing = false;
            outRect.right = 0;
            outRect.left = 0;
        } else if (mNeedLeftSpacing) {
            mNeedLeftSpacing = false;
            outRect.left = 0;
            outRect.right = 0;
        } else if ((itemPosition + 2) % mSpanCount == 0) {
            mNeedLeftSpacing = false;
            outRect.left = 0;
            outRect.right = 0;
        } else {
            mNeedLeftSpacing = false;
            outRect.left = 0;
            outRect.right = 0;
        }
        outRect.bottom = 0;
    }
}
