/*
 * Adapter for a list of phone or e-mail entries, each row showing the value and an optional
 * description. The click listener is attached once per created holder and reports the item at the
 * holder's current position. The same class therefore serves both lists, and the caller's listener
 * decides what a tap means.
 */
package ru.selvatra.android.presentation.ui.main.contacts;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.main.PhoneEmailData;
import ru.selvatra.android.presentation.ui.base.BaseAdapter2;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder2;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class PhonesAndEmailsAdapter extends BaseAdapter2<PhoneEmailData, PhonesAndEmailsAdapter.ItemViewHolder> {

    PhonesAndEmailsAdapter(Context context, OnItemClickListener<PhoneEmailData> onItemClickListener) {
        super(context, onItemClickListener);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder holder = new ItemViewHolder(inflate(R.layout.item_phone_email, parent));
        // The listener is set here, not in onBindViewHolder, so a recycled holder keeps one
        // listener; getAdapterPosition is read at click time, so the reported item matches what
        // the holder shows at that moment.
        holder.itemView.setOnClickListener(v -> {
            mOnItemClickListener.onItemClick(getItem(holder.getAdapterPosition()));
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        final PhoneEmailData item = getItem(position);
        // type 0 is a phone, type 1 is an e-mail
        switch (item.getType()) {
            case 0:
                holder.mNameTextView.setText(item.getPhone());
                break;
            case 1:
                holder.mNameTextView.setText(item.getEmail());
                break;
        }
        // TextUtils.isEmpty treats null and "" alike, so an entry without a description hides the
        // view. Both branches set visibility because a recycled holder may carry the other state
        // from its previous item.
        if (TextUtils.isEmpty(item.getDescriptions())) {
            holder.mDescriptionTextView.setVisibility(View.GONE);
        } else {
            holder.mDescriptionTextView.setVisibility(View.VISIBLE);
            holder.mDescriptionTextView.setText(item.getDescriptions());
        }
    }

    /**
     * Holds the two text views found once per inflated row, so binding only sets text and
     * visibility.
     */
    static class ItemViewHolder extends BaseViewHolder2 {

        TextView mNameTextView;
        TextView mDescriptionTextView;

        ItemViewHolder(View itemView) {
            super(itemView);
            mNameTextView = findViewById(R.id.tv_phone_email);
            mDescriptionTextView = findViewById(R.id.tv_phone_email_description);
        }
    }
}
