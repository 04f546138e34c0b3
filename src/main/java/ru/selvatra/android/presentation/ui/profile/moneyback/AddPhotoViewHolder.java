/*
 * Holds the grid cell the user taps to add a photo; it binds no data.
 */
package ru.selvatra.android.presentation.ui.profile.moneyback;

import android.view.View;

import ru.selvatra.android.presentation.ui.base.BaseViewHolder2;

public class AddPhotoViewHolder extends BaseViewHolder2 {

    public AddPhotoViewHolder(View itemView) {
        super(itemView);
    }
}
