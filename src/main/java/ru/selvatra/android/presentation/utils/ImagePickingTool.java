/*
 * Builds a chooser that offers every gallery app and, when camera use is allowed, every camera
 * app, launches it with PICK_IMAGE_REQUEST_CODE, and turns the returned result into a downsampled,
 * rotated Bitmap. Camera apps are told to write into one fixed file in the external cache, shared
 * through a FileProvider. getImageFromResult later reads that same file whenever the result
 * carries no gallery URI. The minimum size used to choose a sample size is static state shared by
 * every caller and changed only through setMinQuality.
 */
package ru.selvatra.android.presentation.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.selvatra.android.R;

public class ImagePickingTool {
    private static final String TAG = "ImagePickingTool";
    public static final int PICK_IMAGE_REQUEST_CODE = 234;
    public static final int MAKE_PHOTO_REQUEST_CODE = 235;
    private static final int DEFAULT_MIN_WIDTH_QUALITY = 400;
    private static final int DEFAULT_MIN_HEIGHT_QUALITY = 400;
    private static final String TEMP_IMAGE_NAME = "tempImage";
    /**
     * Static, so a setMinQuality call changes the threshold for every later decode in the process,
     * not just for the caller's.
     */
    private static int minHeightQuality = DEFAULT_MIN_HEIGHT_QUALITY;
    private static int minWidthQuality = DEFAULT_MIN_WIDTH_QUALITY;

    private ImagePickingTool() {

    }

    /**
     * Both title-less overloads take the chooser title from string resources and delegate to the
     * titled variants.
     */
    public static void pickImage(Activity context) {
        pickImage(context, context.getString(R.string.photo_fetcher_title));
    }

    public static void pickImage(Fragment context) {
        pickImage(context, context.getString(R.string.photo_fetcher_title));
    }

    public static void pickImage(Activity context, String title) {
        Intent chooserIntent = getPickImageIntent(context, title);
        if (chooserIntent == null) {
            return;
        }
        context.startActivityForResult(chooserIntent, PICK_IMAGE_REQUEST_CODE);
    }

    /**
     * Resolves apps through the fragment's context but starts the chooser from the fragment, so
     * the result reaches that fragment's onActivityResult with PICK_IMAGE_REQUEST_CODE. Does
     * nothing when no app can handle either intent.
     */
    public static void pickImage(Fragment context, String title) {
        Intent chooserIntent = getPickImageIntent(context.getContext(), title);
        if (chooserIntent == null) {
            return;
        }
        context.startActivityForResult(chooserIntent, PICK_IMAGE_REQUEST_CODE);
    }

    /**
     * Returns null when no installed app answers either the gallery or the camera intent, so
     * callers must handle that case.
     */
    public static Intent getPickImageIntent(Context context, String title) {
        List<Intent> allIntents = new ArrayList<>();


        allIntents = addIntentsToList(
                context,
                allIntents,
                new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI));

        // The camera is offered when the app does not declare CAMERA at all, or declares it and
        // holds it. The platform rejects ACTION_IMAGE_CAPTURE from an app that declares the
        // permission without the grant.
        if (!appManifestContainsPermission(context, "android.permission.CAMERA") || hasCameraAccess(context)) {

            // Camera.
            final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            captureIntent.putExtra("return-data", true);

            // The camera writes to the fixed temp file. getUriForFile throws if no FileProvider
            // with this authority, covering the external cache directory, is declared.
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(
                            context,
                            context.getApplicationContext().getPackageName() + ".presentation.util",
                            getTemporalFile(context)
                    )
            );
            captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            allIntents = addIntentsToList(
                    context,
                    allIntents,
                    captureIntent);
        }


        Intent mainIntent = null;

        if (allIntents.size() > 0) {
            // Create a chooser from the main intent
            mainIntent = Intent.createChooser(allIntents.remove(allIntents.size() - 1), title);

            // Add all other intents
            mainIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, allIntents.toArray(new Parcelable[allIntents.size()]));
        }

        return mainIntent;
    }

    /**
     * Adds one copy of the intent per activity that resolves it, pinned to that activity's package
     * so the chooser shows each app separately. Mutates and returns the same list.
     */
    private static List<Intent> addIntentsToList(Context context, List<Intent> list, Intent intent) {
        LogUtil.info(TAG + " Adding intents of type: " + intent.getAction());
        List<ResolveInfo> resInfo = context.getPackageManager().queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : resInfo) {
            String packageName = resolveInfo.activityInfo.packageName;
            Intent targetedIntent = new Intent(intent);
            targetedIntent.setPackage(packageName);
            list.add(targetedIntent);

            LogUtil.info(TAG + " App package: " + packageName);
        }

        return list;
    }

    public static boolean hasCameraAccess(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * GET_PERMISSIONS is required for requestedPermissions to be filled in. Returns false if the
     * package lookup fails or the app requests no permissions.
     */
    private static boolean appManifestContainsPermission(Context context, final String PERMISSION) {
        PackageManager pm = context.getPackageManager();
        String[] requestedPermissions = null;

        try {
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);

            if (packageInfo != null) {
                requestedPermissions = packageInfo.requestedPermissions;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }

        if (requestedPermissions == null) {
            return false;
        }

        if (requestedPermissions.length > 0) {
            List<String> requestedPermissionsList = Arrays.asList(requestedPermissions);
            return requestedPermissionsList.contains(PERMISSION);
        }

        return false;
    }

    /**
     * Returns null unless the result is RESULT_OK for PICK_IMAGE_REQUEST_CODE. The source is taken
     * to be the camera's temp file when there is no intent, no data URI, or a URI whose text
     * contains the temp file's path, since camera apps writing to EXTRA_OUTPUT may return no data.
     * Otherwise the gallery URI is decoded.
     */
    public static Bitmap getImageFromResult(Context context, int requestCode, int resultCode,
                                            Intent imageReturnedIntent) {
        LogUtil.info(TAG + " getImageFromResult() called with: resultCode = [" + resultCode + "]");
        Bitmap bitmap = null;

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PICK_IMAGE_REQUEST_CODE) {
                File tempImageFile = getTemporalFile(context);
                boolean isCamera = (imageReturnedIntent == null ||
                        imageReturnedIntent.getData() == null ||
                        imageReturnedIntent.getData().toString().contains(tempImageFile.toString()));

                Uri selectedImage = isCamera ? Uri.fromFile(tempImageFile) : imageReturnedIntent.getData();

                LogUtil.info(TAG + " selectedImage: " + selectedImage);
                bitmap = getImageResized(context, selectedImage);
                int rotation = ImageRotationTool.getRotation(context, selectedImage, isCamera);
                // Rotation is applied after resizing, so it works on the smaller bitmap.
                bitmap = ImageRotationTool.rotate(bitmap, rotation);
            }
        }
        return bitmap;
    }

    /**
     * Always the same name, so each capture overwrites the previous one, and the pick and result
     * steps agree on the path without passing it around.
     */
    private static File getTemporalFile(Context context) {
        return new File(context.getExternalCacheDir(), TEMP_IMAGE_NAME);
    }

    /**
     * Decodes with sample sizes 5, 3, 2 and 1 in turn and keeps the first bitmap that is at least
     * minWidthQuality wide and minHeightQuality high, falling back to full size. BitmapFactory
     * rounds inSampleSize down to a power of two. With the default 400, a 1600x1200 image gives
     * 400x300 at 5 (used as 4) and fails on height; it then gives 800x600 at 3 (used as 2) and
     * stops. A null decode ends the loop at once and null is returned.
     */
    private static Bitmap getImageResized(Context context, Uri selectedImage) {
        int[] sampleSizes = new int[]{5, 3, 2, 1};
        int i = 0;
        Bitmap bit;
        do {
            bit = decodeBitmap(context, selectedImage, sampleSizes[i]);
            i++;
        } while ((bit != null) && (((bit.getWidth() < minWidthQuality) || (bit.getHeight() < minHeightQuality)) &&
                (i < sampleSizes.length)));

        LogUtil.info(TAG + " Final bitmap width = " + (bit != null ? bit.getWidth() : "No final bitmap"));
        return bit;
    }

    /**
     * Returns null if the URI cannot be opened or decoded; I/O errors are only printed.
     */
    private static Bitmap decodeBitmap(Context context, Uri theUri, int sampleSize) {
        Bitmap actuallyUsableBitmap = null;
        AssetFileDescriptor fileDescriptor = null;

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        try {
            fileDescriptor = context.getContentResolver().openAssetFileDescriptor(theUri, "r");
            actuallyUsableBitmap = BitmapFactory.decodeFileDescriptor(
                    fileDescriptor.getFileDescriptor(), null, options);
            if (actuallyUsableBitmap != null) {
                LogUtil.info(TAG + " Trying sample size " + options.inSampleSize +
                        "\t\tBitmap width: " + actuallyUsableBitmap.getWidth() + "\theight: " + actuallyUsableBitmap.getHeight());
            }
            fileDescriptor.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return actuallyUsableBitmap;
    }

    /**
     * Sets the minimum size for all later decodes. Values larger than the image simply lead to a
     * full-size decode.
     */
    public static void setMinQuality(int minWidth, int minHeight) {
        minWidthQuality = minWidth;
        minHeightQuality = minHeight;
    }

}
