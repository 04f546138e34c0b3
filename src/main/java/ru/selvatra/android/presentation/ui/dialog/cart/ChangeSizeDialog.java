/*
 * Dialog for changing the size of a cart item. onViewCreated fills a three-column SizeItemsAdapter
 * grid with the item's sizes that CartDialogUtils.filterSizes keeps, minus the size already
 * selected. It shows the subscribe description only when some listed size is not available.
 * onItemClick makes the tapped size the adapter's single selection, sets up the positive button
 * with true for available sizes and notifies the optional Listener; getSelectedSize reads the
 * choice back from the adapter.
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

public class ChangeSizeDialog extends CartBaseDialogFragment implements OnItemClickListener<ShopItemFilter.Size> {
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
        // Copied into a new ArrayList so that removeIf below changes only this dialog's list and
        // not the list filterSizes returned.
        List<ShopItemFilter.Size> list = new ArrayList<>(CartDialogUtils.filterSizes(getItem().getAllSizes()));
        // Исключаем из списка текущий выбранный размер
        list.removeIf(size -> size.getSizeId() == getItem().getSelectedSize().getSizeId());
        mSizeItemsAdapter.setItems(list);
        mSubscribeDescriptionContainer = view.findViewById(R.id.subscribe_description_container);
        // Example: sizes S (available) and M (not available) with S selected leave [M], so
        // hasUnavailable is true and the description is shown; if only available sizes remain, it
        // is hidden.
        boolean hasUnavailable = HelperUtilsKt.findList(list, size -> !size.isAvailable()) != null;
        Utils.makeVisibleOrGone(mSubscribeDescriptionContainer, hasUnavailable);
        // Stays false until an available size is tapped.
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
        // The selection is stored even for an unavailable size, so getSelectedSize can return a
        // size for which the button was not set up as true.
        mSizeItemsAdapter.setSelectedSize(size);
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
