/*
 * Shows each SortItem as a gray single-line row, and passes row clicks to the listener given in
 * the constructor. The currently selected option's text is shown disabled.
 */
package ru.selvatra.android.presentation.ui.catalogue.filter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.catalogue.SortItem;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class SortItemsAdapter extends BaseAdapter<SortItemsAdapter.SortItemViewHolder, SortItem> {
    public SortItemsAdapter(Context context, OnItemClickListener<SortItem> onItemClickListener) {
        super(context, onItemClickListener);
    }

    @NonNull
    @Override
    public SortItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflate(R.layout.item_single_line, parent);
        return new SortItemViewHolder(view, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull SortItemViewHolder holder, int position) {
        SortItem item = getItem(position);
        holder.bind(item);
    }

    static class SortItemViewHolder extends BaseViewHolder<SortItem> {
        TextView mTextView;

        SortItemViewHolder(View itemView, OnItemClickListener<SortItem> onItemClickListener) {
            super(itemView, onItemClickListener);
            mTextView = findViewById(R.id.single_line_title_tv);
            // The background is set once, when the holder is created, so every recycled row keeps
            // the gray color.
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.gray));
        }

        @Override
        public void bind(SortItem sortItem) {
            super.bind(sortItem);
            mTextView.setText(sortItem.getName());
            // This is set on every bind because holders are reused. Without it, a row could keep
            // the enabled or disabled state of the item it showed before. Example: a holder that
            // showed a selected item is disabled, and it becomes enabled again when bound to an
            // unselected one.
            mTextView.setEnabled(!sortItem.isSelected());
        }
    }
}
