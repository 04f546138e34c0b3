/*
 * Adds top spacing only above the item at adapter position 0, and only when that item is bound to
 * the season catalogue adapter's notification row holder; every other item's rect is left
 * unchanged. The offset is in pixels, either the default padding dimension or a value given by the
 * caller.
 */
package ru.selvatra.android.presentation.utils.dividers;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.adapters.SeasonCatalogueItemsAdapter;

public class CatalogueListItemsDecoration extends RecyclerView.ItemDecoration {

    private int offset;

    public CatalogueListItemsDecoration(Context context) {
        this(context, context.getResources().getDimensionPixelOffset(R.dimen.default_padding));
    }

    /**
     * The context is not read here; offset is used exactly as passed.
     */
    public CatalogueListItemsDecoration(Context context, int offset) {
        this.offset = offset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view);

        boolean isTop = position == 0;

        if (isTop) {
            // The holder is looked up only for the first position, so other rows never reach the
            // instanceof check.
            RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
            if (holder instanceof SeasonCatalogueItemsAdapter.NotificationItemViewHolder) {
                outRect.set(0, offset, 0, 0);
            }
        }
    }
}
