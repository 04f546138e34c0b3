package ru.selvatra.android.presentation.utils.listeners;

/**
 * Universal interface LONG-click listener
 */
public interface OnItemLongClickListener<Item> {
    /**
     * Returns nothing, so the long press cannot be reported as consumed.
     */
    void onItemLongClick(Item item);
}
