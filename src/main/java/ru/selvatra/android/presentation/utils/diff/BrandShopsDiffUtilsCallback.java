/*
 * DiffUtil callback over two BrandShop lists. DiffUtil first reads both sizes, then pairs
 * positions with areItemsTheSame. Only for pairs that match does it call areContentsTheSame to
 * decide whether the row must be rebound.
 */
package ru.selvatra.android.presentation.utils.diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

import ru.selvatra.android.domain.models.markets.BrandShop;

/**
 * Diff of two brand shop lists: the same shop by id, unchanged when name, address and image match.
 */
public class BrandShopsDiffUtilsCallback extends DiffUtil.Callback {

    /**
     * Both lists are kept by reference, not copied, so they must not change while DiffUtil is
     * computing the diff.
     */
    private final List<BrandShop> mOldList;
    private final List<BrandShop> mNewList;

    public BrandShopsDiffUtilsCallback(List<BrandShop> oldList, List<BrandShop> newList) {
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
        BrandShop oldItem = mOldList.get(oldItemPosition);
        BrandShop newItem = mNewList.get(newItemPosition);
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        BrandShop oldItem = mOldList.get(oldItemPosition);
        BrandShop newItem = mNewList.get(newItemPosition);
        // Objects.equals treats two nulls as equal, so a shop with no image on both sides counts
        // as unchanged. Fields other than these three are not compared.
        return Objects.equals(oldItem.getName(), newItem.getName())
                && Objects.equals(oldItem.getAddress(), newItem.getAddress())
                && Objects.equals(oldItem.getImage(), newItem.getImage());
    }
}
