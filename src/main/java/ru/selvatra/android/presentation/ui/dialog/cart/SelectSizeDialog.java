/*
 * Dialog for choosing a size for a cart item. onViewCreated fills a three-column SizeItemsAdapter
 * grid with every size that CartDialogUtils.filterSizes keeps from the item's full size list, and
 * it shows the subscribe description only when one of them is not available. onItemClick records
 * the tapped size as the adapter's single selection, sets up the positive button with true if the
 * size is available and passes the item's short form and the size to the optional Listener.
 * getSelectedSize reads the choice back from the adapter.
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

import java.util.ArrayList;
import java.util.List;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.presentation.ui.base.CartBaseDialogFragment;
import ru.selvatra.android.presentation.utils.HelperUtilsKt;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class SelectSizeDialog extends CartBaseDialogFragment implements OnItemClickListener<ShopItemFilter.Size> {
    private RecyclerView mSizesRecyclerView;
    private ViewGroup mSubscribeDescriptionContainer;
    private SizeItemsAdapter mSizeItemsAdapter;
    private Listener mListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_select_size_alert_dialog, null);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSizesRecyclerView = view.findViewById(R.id.rv_sizes);
        mSizesRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mSizeItemsAdapter = new SizeItemsAdapter(getContext(), this);
        mSizesRecyclerView.setAdapter(mSizeItemsAdapter);
        // No size is removed here, so the grid shows exactly what filterSizes returns, including
        // the item's current size.
        List<ShopItemFilter.Size> list = new ArrayList<>(CartDialogUtils.filterSizes(getItem().getAllSizes()));
        mSizeItemsAdapter.setItems(list);
        mSubscribeDescriptionContainer = view.findViewById(R.id.subscribe_description_container);
        // Example: with S available and M not available, hasUnavailable is true and the
        // description is shown; with only available sizes, it is hidden.
        boolean hasUnavailable = HelperUtilsKt.findList(list, size -> !size.isAvailable()) != null;
        Utils.makeVisibleOrGone(mSubscribeDescriptionContainer, hasUnavailable);
        // Stays false until an available size is tapped; no later tap sets it back.
        setupPositiveButton(false);
    }

    public void setListener(@Nullable Listener listener) {
        mListener = listener;
    }

    @Nullable
    public ShopItemFilter.Size getSelectedSize() {
        // Null until the first tap; the adapter exists only after onViewCreated.
        return mSizeItemsAdapter.getSelectedSize();
    }

    @Override
    public void onItemClick(ShopItemFilter.Size size) {
        // setSelectedSize rebinds every row, so the previously tapped row loses its check mark.
        mSizeItemsAdapter.setSelectedSize(size);
        // A tap on an unavailable size still becomes the selection and reaches the listener, but
        // it leaves the button as it was.
        if (size.isAvailable()) {
            setupPositiveButton(true);
        }
        if (mListener != null) {
            mListener.onFittingSizeClick(getItem().getShortItem(), size);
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
        void onFittingSizeClick(ShortShopItem mShortItem, ShopItemFilter.Size size);
    }
}
