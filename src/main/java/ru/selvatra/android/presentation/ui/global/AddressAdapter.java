/*
 * Lists address search results as single-line rows, each showing an address name, and passes a
 * tapped row's address to the click listener.
 */
package ru.selvatra.android.presentation.ui.global;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.AddressDomain;
import ru.selvatra.android.presentation.ui.base.BaseAdapter2;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder2;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

class AddressAdapter extends BaseAdapter2<AddressDomain, AddressAdapter.AddressViewHolder> {

    public AddressAdapter(Context context, OnItemClickListener<AddressDomain> onItemClickListener) {
        super(context, onItemClickListener);
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AddressViewHolder addressViewHolder = new AddressViewHolder(inflate(R.layout.item_single_line, parent));
        // The listener is attached once, when the holder is created, and the position is looked up
        // only when the tap happens. That way a recycled holder reports the address it is
        // currently showing. If the listener is null, taps do nothing.
        addressViewHolder.itemView.setOnClickListener((view) -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(getItem(addressViewHolder.getAdapterPosition()));
            }
        });
        return addressViewHolder;
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {
        // Binding only sets the name text; all click handling was set up at creation.
        holder.mAddressNameTextView.setText(getItem(position).getName());
    }

    static class AddressViewHolder extends BaseViewHolder2 {
        TextView mAddressNameTextView = (TextView) findViewById(R.id.tv_single_line);

        AddressViewHolder(View itemView) {
            super(itemView);
        }
    }
}
