package ru.selvatra.android.presentation.utils.listeners;

/**
 * Universal interface click listener
 */
public interface OnItemClickListener<Item> {
    /**
     * Receives only the item, not the clicked view or its position.
     */
    void onItemClick(Item item);
}
