/*
 * Reserves vertical space for the items of a vertical RecyclerView list. The first item gets the
 * default padding above it and the last gets it below. Each item in between gets a gap of line
 * height below it. Pixel sizes and the paint color are fixed in the constructor.
 */
package ru.selvatra.android.presentation.utils.dividers;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.selvatra.android.R;

public class CataloguesItemDecoration extends RecyclerView.ItemDecoration {

    private Paint linePaint;
    private int rightOffset;

    private int lineHeight;
    private int offset;
    private Rect mBounds = new Rect();

    public CataloguesItemDecoration(Context context, int linePaintColor) {
        offset = context.getResources().getDimensionPixelOffset(R.dimen.default_padding);
        rightOffset = 0;
        lineHeight = context.getResources().getDimensionPixelOffset(R.dimen.line_decoration_size);
        linePaint = new Paint();
        linePaint.setColor(linePaintColor);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view);

        int itemCount = state.getItemCount();

        boolean isTop = position == 0;
        boolean isBottom = position == (itemCount - 1);

        // isTop is checked first, so a single item gets top padding but none below. With two or
        // more items, the first item also gets no line-height gap below it.
        if (isTop) {
            outRect.set(0, offset, 0, 0);
        } else if (isBottom) {
            outRect.set(0, 0, 0, offset);
        } else {
            outRect.set(0, 0, 0, lineHeight);
        }
    }


}
