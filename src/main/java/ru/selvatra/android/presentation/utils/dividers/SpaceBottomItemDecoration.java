/*
 * Gives most RecyclerView items a top gap of offset pixels and drops that gap around the banner,
 * stars, check-version and empty rows of MainItemsAdapter. getItemOffsets remembers where it last
 * saw a banner at position 0, a stars row and a check-version row, and the row directly after each
 * of these gets no gap. This memory lives in the instance across calls, so one decoration should
 * serve one list. A remembered index is dropped only when getItemOffsets sees a different holder
 * type at that position.
 */
package ru.selvatra.android.presentation.utils.dividers;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.main.tabs.MainItemsAdapter;

public class SpaceBottomItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * context is not read here. The index fields are reset to NO_INDEX and the banner flag to
     * false, matching their initializers.
     */
    public SpaceBottomItemDecoration(Context context, int offset) {
        this.offset = offset;
        this.isBannerFirst = false;
        this.bannerIndex = NO_INDEX;
        this.starsIndex = NO_INDEX;
        this.checkVersionIndex = NO_INDEX;
    }

    public SpaceBottomItemDecoration(Context context) {
        this(context, context.getResources().getDimensionPixelOffset(R.dimen.medium_padding));
    }

    private int offset;

    public static final int NO_INDEX = -1;
    private int bannerIndex = NO_INDEX;
    private int starsIndex = NO_INDEX;
    private int checkVersionIndex = NO_INDEX;

    private boolean isBannerFirst = false;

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

        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        // A remembered index whose position now holds another item type is forgotten.
        if (holder != null && position == bannerIndex
                && !(holder instanceof MainItemsAdapter.BannersViewHolder)) {
            isBannerFirst = false;
            bannerIndex = NO_INDEX;
        }
        if (holder != null && position == starsIndex
                && !(holder instanceof MainItemsAdapter.StarsViewHolder)) {
            starsIndex = NO_INDEX;
        }
        if (holder != null && position == checkVersionIndex
                && !(holder instanceof MainItemsAdapter.CheckVersionViewHolder)) {
            checkVersionIndex = NO_INDEX;
        }
        if (holder instanceof MainItemsAdapter.EmptyViewHolder) {
            outRect.set(0, 0, 0, 0);
            return;
        } else if (isFirst && holder instanceof MainItemsAdapter.BannersViewHolder) {
            // isBannerFirst goes back to false once another item type sits at bannerIndex.
            isBannerFirst = true;
            bannerIndex = position;
            outRect.set(0, 0, 0, 0);
            return;
        } else if (holder instanceof MainItemsAdapter.StarsViewHolder) {
            starsIndex = position;
            outRect.set(0, offset, 0, 0);
            return;
        } else if (holder instanceof MainItemsAdapter.CheckVersionViewHolder) {
            checkVersionIndex = position;
            outRect.set(0, 0, 0, 0);
            return;
        } else if (isBannerFirst && bannerIndex + 1 == position) {
            outRect.set(0, 0, 0, 0);
            return;
        } else if (starsIndex + 1 == position) {
            outRect.set(0, 0, 0, 0);
            return;
        } else if (checkVersionIndex + 1 == position) {
            outRect.set(0, 0, 0, 0);
            return;
        }

        // For the remaining items, position 0 gets no gap and every other position, the last one
        // included, gets offset above it.
        if (isFirst) {
            outRect.set(0, 0, 0, 0);
        } else if (isLast) {
            outRect.set(0, offset, 0, 0);
        } else {
            outRect.set(0, offset, 0, 0);
        }
    }
}
