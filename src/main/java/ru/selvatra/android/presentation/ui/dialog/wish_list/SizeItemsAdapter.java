/*
 * Feeds the size grid by copying the item's sizes into the base adapter's list, picking a row
 * layout from each size's availability code and marking the row that equals the selected size.
 * Choosing a size redraws the whole list, so both the old and the new row change state. Clicks
 * reach the listener that is passed through the base adapter into each holder.
 */
package ru.selvatra.android.presentation.ui.dialog.wish_list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class SizeItemsAdapter extends BaseAdapter<SizeItemsAdapter.SizeItemViewHolder, ShopItemFilter.Size> {

  @Nullable
  private ShortShopItem mShopItem;
  @Nullable
  private ShopItemFilter.Size mSelectedSize;

  SizeItemsAdapter(Context context, OnItemClickListener<ShopItemFilter.Size> onItemClickListener) {
    super(context, onItemClickListener);
  }

  public void setItem(@Nullable ShortShopItem shopItem) {
    mShopItem = shopItem;
    List<ShopItemFilter.Size> items = new ArrayList<>();
    // The sizes are copied into a new ArrayList before setItems, so the adapter keeps its own list
    // rather than the item's collection.
    for (ShopItemFilter.Size size : mShopItem.getSizes()) {
      items.add(size);
    }
    setItems(items);
  }

  @Nullable
  public ShopItemFilter.Size getSelectedSize() {
    return mSelectedSize;
  }

  public void setSelectedSize(@Nullable ShopItemFilter.Size selectedSize) {
    this.mSelectedSize = selectedSize;
    // notifyDataSetChanged rebinds every row, which also clears the mark on the previously chosen
    // size.
    notifyDataSetChanged();
  }

  class SizeItemViewHolder extends BaseViewHolder<ShopItemFilter.Size> {

    ViewGroup mContainer;
    TextView mSizeTextView;
    ViewGroup mSelectedItemCheckBox;
    ImageView mIsSubscribedImageView;

    SizeItemViewHolder(View itemView, OnItemClickListener<ShopItemFilter.Size> listener) {
      super(itemView, listener);
      mContainer = findViewById(com.google.android.material.R.id.container);
      mSizeTextView = findViewById(R.id.tv_size);
      mSelectedItemCheckBox = findViewById(R.id.sizes);
      mIsSubscribedImageView = findViewById(R.id.ic_subscribed);
    }

    public void bind(ShopItemFilter.Size item, boolean isSelected) {
      super.bind(item);
      mSizeTextView.setText(item.getName());
      updateImageState(isSelected);
      updateSubscribedState(item);
    }

    /**
     * The label and the check container always receive the same selected flag.
     */
    private void updateImageState(boolean isSelected) {
      if (isSelected) {
        mSizeTextView.setSelected(true);
        mSelectedItemCheckBox.setSelected(true);
      } else {
        mSizeTextView.setSelected(false);
        mSelectedItemCheckBox.setSelected(false);
      }
    }

    private void updateSubscribedState(ShopItemFilter.Size item) {
      // The subscribed icon is updated only for unavailable sizes; for available sizes its state
      // is left as it is.
      if (!item.isAvailable()) {
        boolean isSubscribed = item.isSubscribe();
        mIsSubscribedImageView.setSelected(isSubscribed);
      }
    }

  }

  @Override
  public SizeItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view;
    // view type is the size's availability value
    switch (viewType) {
      // Codes 2 and 3 share the not-available layout, 1 gets the "last" layout, and any other
      // code, such as 0, gets the default layout.
      case 2:
        view = inflate(R.layout.item_size_checkable_in_cart_not_available, parent);
        return new SizeItemViewHolder(view, mOnItemClickListener);
      case 3:
        view = inflate(R.layout.item_size_checkable_in_cart_not_available, parent);
        return new SizeItemViewHolder(view, mOnItemClickListener);
      case 1:
        view = inflate(R.layout.item_size_checkable_in_cart_last, parent);
        return new SizeItemViewHolder(view, mOnItemClickListener);
      default:
        view = inflate(R.layout.item_size_checkable_in_cart, parent);
        return new SizeItemViewHolder(view, mOnItemClickListener);
    }
  }

  @Override
  public int getItemViewType(int position) {
    // The raw availability code becomes the view type, so RecyclerView reuses a holder only for
    // rows that carry the same code.
    return getItem(position).getAvailability();
  }

  @Override
  public void onBindViewHolder(SizeItemViewHolder holder, int position) {
    ShopItemFilter.Size item = getItem(position);
    // Selection is matched with equals, so a size equal to the selected one is marked even when it
    // is a different instance.
    holder.bind(item, item.equals(mSelectedSize));
  }
}
