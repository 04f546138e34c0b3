/*
 * Minimal RecyclerView holder whose only addition is a typed findViewById that searches inside the
 * item view, so callers can assign the result without a cast.
 */
package ru.selvatra.android.presentation.ui.base;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder2 extends RecyclerView.ViewHolder {

    public BaseViewHolder2(View itemView) {
        super(itemView);

    }

    public <T extends View> T findViewById(@IdRes int id) {
        return itemView.findViewById(id);
    }

}
