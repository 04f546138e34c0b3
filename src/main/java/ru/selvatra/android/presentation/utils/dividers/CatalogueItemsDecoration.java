/*
 * Reserves spacing around the items of a vertical RecyclerView list, using pixel sizes read once
 * in the constructor. Every item gets the border padding left and right. The first item gets it on
 * top and the last at the bottom. Each inner gap gets half the small padding from both neighbours.
 */
package ru.selvatra.android.presentation.utils.dividers;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.selvatra.android.R;

public class CatalogueItemsDecoration extends RecyclerView.ItemDecoration {

    private int borders;
    private int between;

    public CatalogueItemsDecoration(Context context) {
        borders = context.getResources().getDimensionPixelOffset(R.dimen.default_padding);
        between = context.getResources().getDimensionPixelOffset(R.dimen.small_padding);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        int itemCount = state.getItemCount();

        boolean isTop = position == 0;
        boolean isBottom = position == (itemCount - 1);

        // Checked before isTop because a lone item is both first and last and needs the border on
        // all sides; the halves use integer division, so an odd small padding loses one pixel
        // between items.
        if (itemCount == 1) {
            outRect.set(borders, borders, borders, borders);
        } else if (isTop) {
            outRect.set(borders, borders, borders, between / 2);
        } else if (isBottom) {
            outRect.set(borders, between / 2, borders, borders);
        } else {
            outRect.set(borders, between / 2, borders, between / 2);
        }
    }
}
