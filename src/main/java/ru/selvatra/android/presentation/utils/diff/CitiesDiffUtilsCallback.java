/*
 * DiffUtil callback over two City lists. A row is rebound only when the ids match and City.equals
 * reports a difference, so what counts as a change is whatever City.equals compares.
 */
package ru.selvatra.android.presentation.utils.diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

import ru.selvatra.android.domain.models.markets.City;

/**
 * Diff of two city lists: the same city by id, unchanged by City.equals.
 */
public class CitiesDiffUtilsCallback extends DiffUtil.Callback {

    /**
     * Kept by reference, as given; DiffUtil passes positions within the sizes reported below.
     */
    private final List<City> mOldList;
    private final List<City> mNewList;

    public CitiesDiffUtilsCallback(List<City> oldList, List<City> newList) {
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
        City oldItem = mOldList.get(oldItemPosition);
        City newItem = mNewList.get(newItemPosition);
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        City oldItem = mOldList.get(oldItemPosition);
        City newItem = mNewList.get(newItemPosition);
        // Objects.equals returns true when both are null and false when only one is; otherwise it
        // calls City.equals.
        return Objects.equals(oldItem, newItem);
    }
}
