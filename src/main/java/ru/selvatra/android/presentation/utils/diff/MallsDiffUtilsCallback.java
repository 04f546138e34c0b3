/*
 * Tells DiffUtil how two snapshots of the mall list differ, so only changed rows update. DiffUtil
 * reads both sizes, pairs positions through areItemsTheSame, and calls areContentsTheSame only for
 * pairs that matched.
 */
package ru.selvatra.android.presentation.utils.diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

import ru.selvatra.android.domain.models.markets.Mall;

/**
 * Diff of two mall lists: the same mall by id, unchanged by Mall.equals.
 */
public class MallsDiffUtilsCallback extends DiffUtil.Callback {

    private final List<Mall> mOldList;
    private final List<Mall> mNewList;

    public MallsDiffUtilsCallback(List<Mall> oldList, List<Mall> newList) {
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
        Mall oldItem = mOldList.get(oldItemPosition);
        Mall newItem = mNewList.get(newItemPosition);
        // An edited mall keeps its id, so it pairs with its old row and is rebound instead of
        // being removed and reinserted.
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Mall oldItem = mOldList.get(oldItemPosition);
        Mall newItem = mNewList.get(newItemPosition);
        return Objects.equals(oldItem, newItem);
    }
}
