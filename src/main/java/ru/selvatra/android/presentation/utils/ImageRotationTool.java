package ru.selvatra.android.presentation.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;

/**
 * Turns a picked image upright. A camera photo is a file whose EXIF tag holds the orientation; a
 * gallery image is a content URI whose orientation the media store keeps.
 */
public class ImageRotationTool {
    private static final String TAG = "ImageRotationTool";

    private ImageRotationTool() {

    }

    /**
     * Returns the clockwise rotation in degrees: 0, 90, 180 or 270. Anything unreadable gives 0.
     */
    public static int getRotation(Context context, Uri imageUri, boolean isCamera) {
        int rotation = isCamera ? getRotationFromCamera(imageUri) : getRotationFromGallery(context, imageUri);
        LogUtil.info(TAG + " Image rotation: " + rotation);
        return rotation;
    }

    private static int getRotationFromCamera(Uri imageUri) {
        try {
            ExifInterface exif = new ExifInterface(imageUri.getPath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    private static int getRotationFromGallery(Context context, Uri imageUri) {
        String[] columns = {MediaStore.Images.ImageColumns.ORIENTATION};
        Cursor cursor = context.getContentResolver().query(imageUri, columns, null, null, null);
        if (cursor == null) {
            return 0;
        }
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns the same bitmap when there is nothing to turn, else a new rotated copy.
     */
    public static Bitmap rotate(Bitmap bitmap, int rotation) {
        if (rotation == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
