/*
 * Dialog for picking sizes of a cart item for fitting. onViewCreated builds a three-column grid
 * backed by FittinSizeItemsAdapter over the item from getItem(), and each tap comes back through
 * onItemClick. The positive button is set up with false at the start and with true once an
 * available size is tapped. Every tap, available or not, is passed to the optional Listener
 * together with the item's short form.
 */
package ru.selvatra.android.presentation.ui.dialog.cart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.presentation.ui.base.CartBaseDialogFragment;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class AddFittingSizeDialog extends CartBaseDialogFragment implements OnItemClickListener<ShopItemFilter.Size> {
    private RecyclerView mSizesRecyclerView;
    private FittinSizeItemsAdapter mSizeItemsAdapter;
    /**
     * Optional; while it is null, taps only affect the positive button.
     */
    private Listener mListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_select_fitting_size_alert_dialog, null);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSizesRecyclerView = view.findViewById(R.id.rv_sizes);
        // Three sizes per row.
        mSizesRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The adapter reads the cart item once, in its constructor, so the item must already be
        // set when the view is created.
        mSizeItemsAdapter = new FittinSizeItemsAdapter(getContext(), getItem(), this);
        mSizesRecyclerView.setAdapter(mSizeItemsAdapter);
        setupPositiveButton(false);
    }

    public void setListener(@Nullable Listener listener) {
        mListener = listener;
    }

    @Override
    public void onItemClick(ShopItemFilter.Size size) {
        // No branch sets the button back to false, so after one available size is tapped it stays
        // set up as true even if later taps hit unavailable sizes.
        if (size.isAvailable()) {
            setupPositiveButton(true);
        }
        if (mListener != null) {
            mListener.onFittingSizeClick(mItem.getShortItem(), size);
        }
    }

    @Override
    protected int getPositiveId() {
        return R.id.bn_positive;
    }

    @Override
    protected int getNegativeId() {
        return R.id.bn_negative;
    }

    public interface Listener {
        void onFittingSizeClick(ShortShopItem item, ShopItemFilter.Size size);
    }
}
