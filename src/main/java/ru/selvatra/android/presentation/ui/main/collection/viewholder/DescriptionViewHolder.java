/*
 * Fills a collection's name and description into two text views. bind sets both texts and passes
 * each view to Utils.visible right after, and keeps no state between binds beyond the views found
 * in the constructor.
 */
package ru.selvatra.android.presentation.ui.main.collection.viewholder;

import android.view.View;
import android.widget.TextView;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.mvp.main.collection.CollectionDescriptionItem;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.Utils;

public class DescriptionViewHolder extends BaseViewHolder<CollectionDescriptionItem> {

    private TextView titleTextView;
    private TextView descriptionTextView;

    public DescriptionViewHolder(View view) {
        super(view, null);

        // Both views are looked up once per holder with the base holder's findViewById, so bind
        // only sets text on the stored references.
        titleTextView = findViewById(R.id.tv_tittle_description);
        descriptionTextView = findViewById(R.id.tv_description);
    }

    @Override
    public void bind(CollectionDescriptionItem data) {
        titleTextView.setText(data.getName());
        Utils.visible(titleTextView);

        descriptionTextView.setText(data.getDescription());
        Utils.visible(descriptionTextView);
    }
}
