/*
 * Shows place results as single-line rows containing each place's description, and passes a tapped
 * row's place to the click listener. It uses the same single-line row layout and the same click
 * setup as AddressAdapter.
 */
package ru.selvatra.android.presentation.ui.global;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.PlaceDomain;
import ru.selvatra.android.presentation.ui.base.BaseAdapter2;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder2;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class PlacesAdapter extends BaseAdapter2<PlaceDomain, PlacesAdapter.SingleLineViewHolder> {

    public PlacesAdapter(Context context, OnItemClickListener<PlaceDomain> onItemClickListener) {
        super(context, onItemClickListener);
    }

    @Override
    public SingleLineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SingleLineViewHolder singleLineViewHolder = new SingleLineViewHolder(inflate(R.layout.item_single_line, parent));
        // The listener is attached once per holder and resolves the position at tap time, so a
        // recycled row reports the place it currently shows. If the listener is null, taps are
        // ignored.
        singleLineViewHolder.itemView.setOnClickListener((view) -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(getItem(singleLineViewHolder.getAdapterPosition()));
            }
        });
        return singleLineViewHolder;
    }

    @Override
    public void onBindViewHolder(SingleLineViewHolder holder, int position) {
        holder.mSingleLineTextView.setText(getItem(position).getDescription());
    }

    static class SingleLineViewHolder extends BaseViewHolder2 {
        TextView mSingleLineTextView;

        SingleLineViewHolder(View itemView) {
            super(itemView);
            // The text view is looked up from itemView inside the constructor rather than in a
            // field initializer.
            mSingleLineTextView = itemView.findViewById(R.id.tv_single_line);
        }
    }
}
