package ru.selvatra.android.presentation.mvp.main.collection;

import ru.selvatra.android.domain.models.BaseItem;

/**
 * Header row above the first catalogue block's items, with the block name and the link text.
 */
public class TitleItem extends BaseItem {

    private String title;
    private String linkText;

    TitleItem(String title, String linkText) {
        this.title = title;
        this.linkText = linkText;
    }

    public String getTitle() {
        return title;
    }

    public String getLinkText() {
        return linkText;
    }

    @Override
    public int getType() {
        return TITLE;
    }
}
