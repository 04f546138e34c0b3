/*
 * Holds the image view of one photo cell; PhotosAdapter loads the photo into it and handles taps
 * on the cell.
 */
package ru.selvatra.android.presentation.ui.profile.moneyback;

import android.view.View;
import android.widget.ImageView;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder2;

public class PhotoViewHolder extends BaseViewHolder2 {

    /**
     * Package-visible so the adapter can load into it directly.
     */
    ImageView mPhotoImageView;

    public PhotoViewHolder(View itemView) {
        super(itemView);
        mPhotoImageView = findViewById(R.id.iv_photo);
    }
}
