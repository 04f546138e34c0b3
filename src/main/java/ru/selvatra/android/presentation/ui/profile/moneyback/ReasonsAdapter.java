/*
 * Shows a list of BackReason entries as single-line text rows and passes a tapped row's reason to
 * the listener given at construction. Each holder gets its click handler once, when it is created,
 * and binding only sets the reason's name.
 */
package ru.selvatra.android.presentation.ui.profile.moneyback;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.selvatra.android.R;
import ru.selvatra.android.data.network.models.profile.BackReason;
import ru.selvatra.android.presentation.ui.base.BaseAdapter2;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder2;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class ReasonsAdapter extends BaseAdapter2<BackReason, ReasonsAdapter.ItemViewHolder> {

    public ReasonsAdapter(Context context, OnItemClickListener<BackReason> onItemClickListener) {
        super(context, onItemClickListener);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder holder = new ItemViewHolder(inflate(R.layout.item_single_line, parent));
        // The position is read when the click happens, not when the holder is made, so a recycled
        // holder reports the reason it currently shows.
        holder.itemView.setOnClickListener(v -> {
            mOnItemClickListener.onItemClick(getItem(holder.getAdapterPosition()));
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.mTextView.setText(getItem(position).getName());
    }

    static class ItemViewHolder extends BaseViewHolder2 {
        /**
         * Field initializers run after super(itemView) returns, so this lookup happens once the
         * base holder has its view.
         */
        TextView mTextView = findViewById( R.id.tv_single_line);

        ItemViewHolder(View itemView) {
            super(itemView);
        }
    };

}
