/*
 * A bottom sheet with a snapping vertical list of delivery date and time items; confirming reports
 * the item at the centre. newInstance carries the items in the fragment arguments. The confirm
 * listener comes from Builder.show, or from the parent fragment when the sheet is recreated.
 * onPostViewCreated pads the list with two empty items at each end and records the centred item
 * whenever scrolling settles. The confirm button sends the adapter item at that recorded index to
 * the listener and closes the sheet.
 */
package ru.selvatra.android.presentation.ui.cart.checkout.delivery_type;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryTime;
import ru.selvatra.android.presentation.ui.viewshopitem.BaseBottomFragment;

public class SelectDateTimeBottomFragment extends BaseBottomFragment {
    private static final String ITEMS_ARG = "items_arg";
    private RecyclerView mRecyclerView;
    private DateTimeAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private LinearSnapHelper mLinearSnapHelper;
    /**
     * Adapter index of the centred row, counting the padding. It starts at 2, the first real item
     * after two leading pads, so confirming without scrolling picks the first real item.
     */
    private int mCenterPosition = 2;
    private OnConfirmListener mOnConfirmListener;
    private List<DeliveryTime.Item> mItems = new ArrayList<>();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        // The dialog gets its content straight from getLayoutId, so the layout's views are
        // reachable through findViewById in onPostViewCreated.
        dialog.setContentView(getLayoutId());
        return dialog;
    }

    @SuppressWarnings("all")
    public static SelectDateTimeBottomFragment newInstance(List<DeliveryTime.Item> items) {
        Bundle args = new Bundle();
        // Copied into an ArrayList because the Bundle stores parcelable lists only as ArrayList.
        args.putParcelableArrayList(ITEMS_ARG, new ArrayList<>(items));
        SelectDateTimeBottomFragment fragment = new SelectDateTimeBottomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onPostViewCreated(View view, Bundle savedState) {
        // Copied, so the padding below never reaches the arguments that a recreated sheet reads.
        mItems = new ArrayList<>(getArguments().<DeliveryTime.Item>getParcelableArrayList(ITEMS_ARG));
        // A recreated sheet has lost the builder's listener; the fragment that showed it takes the
        // choice instead.
        if (mOnConfirmListener == null && getParentFragment() instanceof OnConfirmListener) {
            mOnConfirmListener = (OnConfirmListener) getParentFragment();
        }
        mAdapter = new DateTimeAdapter(getActivity());
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearSnapHelper = new LinearSnapHelper();

        mRecyclerView = findViewById(R.id.rv_items);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Takes the centred row to be two above the last visible row. For example, if
                    // the last visible row is 6, the item at 4 is read.
                    int lastItem = mLinearLayoutManager.findLastVisibleItemPosition();
                    DeliveryTime.Item item = mAdapter.getItem(lastItem - 2);
                    // Stores the item's own getPosition(), which the confirm button later uses as
                    // an adapter index, so the two must agree.
                    mCenterPosition = item.getPosition();
                }
            }
        });
        // The snap helper makes every scroll settle with a row centred, so the idle callback reads
        // a whole item.
        mLinearSnapHelper.attachToRecyclerView(mRecyclerView);

        // empty padding items so the first and last real items can reach the center
        mItems.add(0, DeliveryTime.Item.empty());
        mItems.add(0, DeliveryTime.Item.empty());
        mItems.add(DeliveryTime.Item.empty());
        mItems.add(DeliveryTime.Item.empty());

        mAdapter.setItems(mItems);
        findViewById(R.id.fab_select_date_time).setOnClickListener(v -> {
            // A sheet with no listener still closes on confirm, but the choice is dropped.
            if (mOnConfirmListener != null) {
                mOnConfirmListener.onConfirmDateTime(mAdapter.getItem(mCenterPosition));
            }
            dismiss();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_date_time_bottom_sheet;
    }

    public interface OnConfirmListener {
        void onConfirmDateTime(DeliveryTime.Item dateTime);
    }

    public static class Builder {
        /**
         * The builder keeps its own copy; setItems replaces the contents instead of appending.
         */
        private List<DeliveryTime.Item> mItems = new ArrayList<>();
        private OnConfirmListener mOnConfirmListener;
        private FragmentManager mFragmentManager;

        public Builder(FragmentManager fragmentManager) {
            mFragmentManager = fragmentManager;
        }

        public Builder setOnConfirmListener(OnConfirmListener onConfirmListener) {
            mOnConfirmListener = onConfirmListener;
            return this;
        }

        public Builder setItems(List<DeliveryTime.Item> items) {
            mItems.clear();
            mItems.addAll(items);
            return this;
        }

        public SelectDateTimeBottomFragment show() {
            // newInstance copies the builder's list into the arguments, so later builder changes
            // don't affect the shown sheet.
            SelectDateTimeBottomFragment fragment = newInstance(mItems);
            fragment.show(mFragmentManager, SelectDateTimeBottomFragment.class.getSimpleName());

            // Assigned after show() but before the view exists, because show() commits its
            // transaction asynchronously.
            fragment.mOnConfirmListener = mOnConfirmListener;
            return fragment;
        }
    }
}
