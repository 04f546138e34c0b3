/*
 * Binds DeliveryTime.Item rows for a single-choice list, and every row uses the same checkable
 * layout. One list-wide mType is reported as the view type of every row. It picks the holder
 * subclass, and that subclass decides which text the row shows. The adapter never changes the
 * selection itself: the owner passes the selected index through the constructor or through
 * setItems(items, position). Binding shows the radio mark only on the row at that index.
 */
package ru.selvatra.android.presentation.ui.dialog.cart.checkout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryTime;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class DateDeliveryAdapter extends BaseAdapter<DateDeliveryAdapter.DateTimeViewHolder, DeliveryTime.Item> {

    /**
     * -1 matches no position, so no row shows the selected mark.
     */
    private int mSelectedPosition = -1;
    /**
     * Returned by getItemViewType for every row, so every row in the list shares one view type.
     */
    private int mType = SelectDateDeliveryDialog.DATE;

    public DateDeliveryAdapter(Context context, OnItemClickListener<DeliveryTime.Item> onItemClickListener, int selectedPosition) {
        super(context, onItemClickListener);
        mSelectedPosition = selectedPosition;
    }

    /**
     * The position is stored before the items, so any binding that follows compares rows against
     * the new selection.
     */
    public void setItems(List<DeliveryTime.Item> items, int selectedPosition) {
        mSelectedPosition = selectedPosition;
        super.setItems(items);
    }

    public void setType(int type) {
        this.mType = type;
    }

    @Override
    public DateTimeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view type other than DATE or TIME falls back to the plain DateTimeViewHolder, which
        // does not override bind, so this class sets no title text for it.
        switch (viewType) {
            case SelectDateDeliveryDialog.DATE:
                return new DateDeliveryViewHolder(inflate(R.layout.item_checkable_round_single, parent), mOnItemClickListener);
            case SelectDateDeliveryDialog.TIME:
                return new TimeDeliveryViewHolder(inflate(R.layout.item_checkable_round_single, parent), mOnItemClickListener);
        }

        return new DateTimeViewHolder(inflate(R.layout.item_checkable_round_single, parent), mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(DateTimeViewHolder holder, int position) {
        DeliveryTime.Item item = getItem(position);
        holder.bind(item);
        // With mSelectedPosition 2, row 2 gets the selected radio image and every other row is
        // cleared. Clearing matters because holders are recycled.
        holder.updateImageState(mSelectedPosition == position);
    }

    @Override
    public int getItemViewType(int position) {
        return mType;
    }

    /**
     * Looks up the title and check views once per holder in the shared layout.
     */
    class DateTimeViewHolder extends BaseViewHolder<DeliveryTime.Item> {

        TextView mTitle;
        ImageView mIsCheck;

        DateTimeViewHolder(View itemView, OnItemClickListener<DeliveryTime.Item> onItemClickListener) {
            super(itemView, onItemClickListener);

            mTitle = (TextView) findViewById(R.id.tvSingleLine);
            mIsCheck = (ImageView) findViewById(R.id.cbCheck);
        }

        public void updateImageState(boolean isSelected) {
            if (isSelected) {
                mIsCheck.setImageResource(R.drawable.ic_radio_button_selected);
            } else {
                // Removes any mark left over from the holder's previous row.
                mIsCheck.setImageDrawable(null);
            }
        }
    }

    class DateDeliveryViewHolder extends DateTimeViewHolder {


        public DateDeliveryViewHolder(View itemView, OnItemClickListener<DeliveryTime.Item> onItemClickListener) {
            super(itemView, onItemClickListener);
        }

        @Override
        public void bind(DeliveryTime.Item item) {
            super.bind(item);
            // Date rows show the item's formatted name.
            mTitle.setText(item.getFormatName());
        }
    }

    class TimeDeliveryViewHolder extends DateTimeViewHolder {

        public TimeDeliveryViewHolder(View itemView, OnItemClickListener<DeliveryTime.Item> onItemClickListener) {
            super(itemView, onItemClickListener);
        }

        @Override
        public void bind(DeliveryTime.Item item) {
            super.bind(item);
            // Time rows show the item's plain name.
            mTitle.setText(item.getName());
        }
    }
}
