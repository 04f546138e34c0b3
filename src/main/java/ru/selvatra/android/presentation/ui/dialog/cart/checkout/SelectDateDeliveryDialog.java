/*
 * Lets the user pick one DeliveryTime.Item from a list and report it on confirm. The caller sets
 * the items, the initial selection, the type and the listener before the dialog is shown, and
 * onCreateView builds the adapter from those fields. Tapping a row runs onItemClick, which records
 * the index and hands it back to the adapter. The positive button passes the selected item to the
 * listener and then closes the dialog.
 */
package ru.selvatra.android.presentation.ui.dialog.cart.checkout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryTime;
import ru.selvatra.android.presentation.ui.base.BaseDialogFragment;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class SelectDateDeliveryDialog extends BaseDialogFragment implements OnItemClickListener<DeliveryTime.Item> {

    /**
     * These values double as the adapter's view types and choose which item text is shown.
     */
    public static final int DATE = 0;
    public static final int TIME = 1;

    private RecyclerView mDatesRecyclerView;
    private DateDeliveryAdapter mDatesAdapter;
    private List<DeliveryTime.Item> mDates = new ArrayList<>();
    private Listener mListener;
    /**
     * -1 means nothing is chosen, and confirming then reports nothing.
     */
    private int mSelectedPosition = -1;
    private int mType = DATE;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_fragment_select_date_delivery_dialog, null);

        //init date recyclerView
        mDatesRecyclerView = view.findViewById(R.id.rv_dates);
        mDatesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        //init adapter
        mDatesAdapter = new DateDeliveryAdapter(getContext(), this, mSelectedPosition);
        mDatesAdapter.setType(mType);
        mDatesAdapter.setItems(mDates);

        mDatesRecyclerView.setAdapter(mDatesAdapter);

        // The lambda reads mSelectedPosition when the button is clicked, not when the dialog is
        // created, so it sees the latest tap.
        mOnPositiveOnClick = () -> {
            if (mListener != null) {
                // The guard only skips the callback; dismiss still runs when nothing is selected
                // or no listener is set.
                if (mSelectedPosition >= 0) {
                    mListener.onDateDeliveryClick(mDates.get(mSelectedPosition));
                }
            }

            dismiss();
        };

        return view;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * Dates, selection and type are read only in onCreateView, so they must be set before the view
     * is created. The listener is read at click time.
     */
    public void setDatesDelivery(List<DeliveryTime.Item> dates) {
        this.mDates = dates;
    }

    public void setSelectedPosition(int position) {
        this.mSelectedPosition = position;
    }

    public void setType(int type) {
        this.mType = type;
    }

    @Override
    protected int getPositiveId() {
        return R.id.bn_positive;
    }

    @Override
    protected int getNegativeId() {
        return R.id.bn_negative;
    }

    @Override
    public void onItemClick(DeliveryTime.Item date) {
        // indexOf matches by equals: an item not in the list gives -1 and clears the selection,
        // and equal duplicates resolve to the first index.
        mSelectedPosition = mDates.indexOf(date);
        // Passes the same list with the new index, so the adapter moves the radio mark.
        mDatesAdapter.setItems(mDates, mSelectedPosition);
    }

    public interface Listener {
        void onDateDeliveryClick(DeliveryTime.Item date);
    }
}
