/*
 * Spaces items laid out in a grid of cols columns in a RecyclerView. Rows after the first get
 * offset above them, the first row gets offsetTop, and the last row gets offsetBottom below.
 * Horizontal spacing depends on the column and on whether the item sits in a partially filled last
 * row. Sizes are pixels in the three-argument constructor and dp in the five-argument one.
 */
package ru.selvatra.android.presentation.utils.dividers;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.selvatra.android.R;

public class MatrixLineDecoration extends RecyclerView.ItemDecoration {

    private int offset;
    private int cols;
    private float density;
    private int offsetBottom;
    private int offsetTop;

    public MatrixLineDecoration(Context context, int cols) {
        this(context, context.getResources().getDimensionPixelOffset(R.dimen.default_padding), cols);
    }

    public MatrixLineDecoration(Context context, int offset, int cols) {
        density = context.getResources().getDisplayMetrics().density;
        this.offset = offset;
        this.cols = cols;
    }

    /**
     * Delegates to read density, then overwrites the default padding it passed with the dp offset
     * converted to pixels; top and bottom stay zero in the other constructors.
     */
    public MatrixLineDecoration(Context context, int cols, int offset, int top, int bottom) {
        this(context, context.getResources().getDimensionPixelOffset(R.dimen.default_padding), cols);
        this.offset = (int) (offset * density);
        this.offsetTop = (int) (top * density);
        this.offsetBottom = (int) (bottom * density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int itemCount = state.getItemCount();
        // itemCount / cols is the number of full rows, and multiplied by cols it gives the first
        // position of a partial last row; with 8 items in 3 columns that is 6.
        int itemPerLastRowCount = itemCount / cols;
        int left;
        int right;
        // Positions below cols form the first row, which gets offsetTop instead of offset.
        int top  = (position >= cols)? offset : 0;
        top += (position < cols)? offsetTop : 0;
        // Only items in the last row, full or partial, match. With 8 items in 3 columns,
        // (7 / 3) * 3 = 6, so positions 6 and 7 match.
        int bottom = position >= (itemCount - 1) / cols * cols ? offsetBottom : 0;

        //если это последняя строка
        if (position >= (itemPerLastRowCount * cols) && itemCount % cols != 0){
            // In a partial last row, the first column gets offset on both sides; with 8 items in 3
            // columns, position 6 gets offset left and right.
            if (position % cols == 0){
                left = offset;
                right = offset;
            } else if (position % cols == 1){
                // Here position % cols is 1, so the inner checks resolve to the second branch: 12
                // dp on the left and nothing on the right.
                if (position % cols == 0){
                    right = (int) (density * 12);
                    left = 0;
                } else if (position % cols == 1){
                    right = 0;
                    left = (int) (density * 12);
                } else {
                    right = 0;
                    left = 0;
                }
            } else {
                left = 0;
                right = 0;
            }
        } else {
            // In full rows the first column gets offset on the left, the last on the right, and
            // middle columns half on each side; with cols 1 the first test always matches, so the
            // single column gets only a left offset.
            if (position % cols == 0){
                left = offset;
                right = 0;
            } else if (position % cols == cols - 1){
                left = 0;
                right = offset;
            } else {
                left = offset / 2;
                right = offset / 2;
            }
        }


        // Only items matched by bottom get offsetBottom below.
        outRect.set(left, top, right, bottom);
    }
}
