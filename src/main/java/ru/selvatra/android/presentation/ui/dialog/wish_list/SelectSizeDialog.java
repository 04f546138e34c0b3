/*
 * Shows a shop item's sizes in a three-column grid and enables the positive button only after an
 * available size is tapped. setShortShopItem has to run before the view is created, because it
 * stores the item and sets the flag that onViewCreated reads to show or hide the subscribe note.
 * Every tap, whether the size is available or not, is forwarded to the listener together with the
 * item.
 */
package ru.selvatra.android.presentation.ui.dialog.wish_list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.presentation.ui.base.BaseDialogFragment;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class SelectSizeDialog extends BaseDialogFragment implements OnItemClickListener<ShopItemFilter.Size> {

  @Nullable
  private RecyclerView mSizesRecyclerView;
  @Nullable
  private ShortShopItem mItem;
  @Nullable
  private SizeItemsAdapter mSizeItemsAdapter;
  @Nullable
  private Listener mListener;
  @Nullable
  private ViewGroup mSubscribeDescriptionContainer;
  private boolean isNeedShowSubsDesc;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.dialog_fragment_select_size_alert_dialog, null);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mSubscribeDescriptionContainer = view.findViewById(R.id.subscribe_description_container);
    // The flag is computed in setShortShopItem; if that was never called, it stays false and the
    // note is hidden.
    if (isNeedShowSubsDesc) {
      Utils.visible(mSubscribeDescriptionContainer);
    } else {
      Utils.gone(mSubscribeDescriptionContainer);
    }
    mSizesRecyclerView = view.findViewById(R.id.rv_sizes);
    mSizesRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
    mSizeItemsAdapter = new SizeItemsAdapter(getContext(), this);
    mSizeItemsAdapter.setItem(mItem);
    mSizesRecyclerView.setAdapter(mSizeItemsAdapter);
    // The positive button starts disabled and dimmed to 40% opacity until onItemClick enables it.
    mPositiveButton.setSelected(false);
    mPositiveButton.setFocusable(false);
    mPositiveButton.setClickable(false);
    mPositiveButton.setAlpha(0.4f);
  }

  public void setListener(@Nullable Listener listener) {
    this.mListener = listener;
  }

  public void setShortShopItem(@Nullable ShortShopItem item) {
    mItem = item;
    isNeedShowSubsDesc = false;
    // Sets the flag as soon as one size is unavailable and stops the loop at that size. For
    // example, sizes [available, unavailable] give true, while all-available sizes or an empty
    // list give false.
    for (ShopItemFilter.Size size : item.getSizes()) {
      if (!size.isAvailable()) {
        isNeedShowSubsDesc = true;
        break;
      }
    }
  }

  @Override
  public void onItemClick(ShopItemFilter.Size item) {
    // Tapping an unavailable size neither selects it nor touches the button, yet the listener
    // below is still told about it.
    if (item.isAvailable()) {
      mSizeItemsAdapter.setSelectedSize(item);
      mPositiveButton.setSelected(true);
      mPositiveButton.setFocusable(true);
      mPositiveButton.setClickable(true);
      mPositiveButton.setAlpha(1f);
    }

    if (mListener != null) {
      mListener.onSelectSize(mItem, item);
    }
  }

  @Nullable
  public ShopItemFilter.Size getSelectedSize() {
    // Reads the adapter's selection, so onViewCreated must have run first to create the adapter.
    return mSizeItemsAdapter.getSelectedSize();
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
    void onSelectSize(ShortShopItem shortShopItem, ShopItemFilter.Size size);
  }
}
