/*
 * Compares two snapshots of the notification list for DiffUtil. Rows pair by id, and a paired row
 * is rebound only when the two items are not equal.
 */
package ru.selvatra.android.presentation.utils.diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

import ru.selvatra.android.domain.models.profile.NotificationListItem;

/**
 * Diff of two notification lists: the same notification by id, unchanged by equals (id and read state).
 */
public class NotificationDiffUtilsCallback extends DiffUtil.Callback {

    private final List<NotificationListItem> mOldList;
    private final List<NotificationListItem> mNewList;

    /**
     * Stores both lists by reference, without copying. A null list fails on the first size call.
     */
    public NotificationDiffUtilsCallback(List<NotificationListItem> oldList, List<NotificationListItem> newList) {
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
        NotificationListItem oldItem = mOldList.get(oldItemPosition);
        NotificationListItem newItem = mNewList.get(newItemPosition);
        // Objects.equals makes the id check null-safe. Two items with null ids count as the same
        // item, and a null id never matches a non-null one.
        return Objects.equals(oldItem.getId(), newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        NotificationListItem oldItem = mOldList.get(oldItemPosition);
        NotificationListItem newItem = mNewList.get(newItemPosition);
        return Objects.equals(oldItem, newItem);
    }
}
