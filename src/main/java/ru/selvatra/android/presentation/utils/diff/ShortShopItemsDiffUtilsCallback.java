/*
 * Compares two snapshots of the shop item list for DiffUtil. Items pair by id, and DiffUtil asks
 * for content equality only on those pairs, so unchanged rows are left alone.
 */
package ru.selvatra.android.presentation.utils.diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

import ru.selvatra.android.domain.models.shop_item.ShortShopItem;

/**
 * Diff of two shop item lists: the same item by id, unchanged by ShortShopItem.equals.
 */
public class ShortShopItemsDiffUtilsCallback extends DiffUtil.Callback {

    private final List<ShortShopItem> mOldList;
    private final List<ShortShopItem> mNewList;

    /**
     * Keeps both lists as given, with no copy and no null check.
     */
    public ShortShopItemsDiffUtilsCallback(List<ShortShopItem> oldList, List<ShortShopItem> newList) {
        mOldList = oldList;
        mNewList = newList;
    }

    @Override
    public int getOldListSize() {
        return mOldList.size();
    }

    @Override
    public int getNewListSize() {
        return mNewList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        ShortShopItem oldItem = mOldList.get(oldItemPosition);
        ShortShopItem newItem = mNewList.get(newItemPosition);
        // Pairing by id alone means that an item with id 42 at old position 0 and new position 3
        // becomes a move. If its contents also differ, it becomes a change too.
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        ShortShopItem oldItem = mOldList.get(oldItemPosition);
        ShortShopItem newItem = mNewList.get(newItemPosition);
        return Objects.equals(oldItem, newItem);
    }
}
