package com.selvelor.selvelor_new.utils.imagepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

/**
 * Lets the user pick a picture from the gallery or take one with the camera, and reads the result
 * as a Bitmap. A gallery picture is read scaled down, but never below the minimum quality.
 */
public class ImagePicker {
    private static final String TAG = "ImagePicker";
    private static final int PICK_IMAGE_REQUEST_CODE = 234;
    private static final String CHOOSER_TITLE = "Select picture";

    private static int sMinWidthQuality = 400;
    private static int sMinHeightQuality = 400;

    /**
     * Sets the smallest size a picked picture is scaled down to.
     *
     * @param minWidth  the minimum width in pixels
     * @param minHeight the minimum height in pixels
     */
    public static void setMinQuality(int minWidth, int minHeight) {
        sMinWidthQuality = minWidth;
        sMinHeightQuality = minHeight;
    }

    /**
     * Opens the chooser (gallery or camera); the activity's onActivityResult receives the picture.
     */
    public static void pickImage(Activity activity) {
        activity.startActivityForResult(getPickImageIntent(), PICK_IMAGE_REQUEST_CODE);
    }

    /**
     * Opens the chooser (gallery or camera); the fragment's onActivityResult receives the picture.
     */
    public static void pickImage(Fragment fragment) {
        fragment.startActivityForResult(getPickImageIntent(), PICK_IMAGE_REQUEST_CODE);
    }

    private static Intent getPickImageIntent() {
        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickIntent.setType("image/*");
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Intent chooserIntent = Intent.createChooser(pickIntent, CHOOSER_TITLE);
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{cameraIntent});
        return chooserIntent;
    }

    /**
     * Reads the picture from an activity result.
     *
     * @return the picture: from the gallery, scaled down and turned upright; from the camera, the
     * picture it returned. Null for other requests, a cancelled pick or an unreadable picture.
     */
    public static Bitmap getImageFromResult(Context context, int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_IMAGE_REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        Uri uri = data.getData();
        if (uri != null) {
            return readImage(context, uri);
        }
        // The camera, asked for no output file, returns its picture in the "data" extra.
        Object cameraPicture = data.getExtras() != null ? data.getExtras().get("data") : null;
        return cameraPicture instanceof Bitmap ? (Bitmap) cameraPicture : null;
    }

    private static Bitmap readImage(Context context, Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(inputStream, null, bounds);
            }
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                Log.e(TAG, "Not a picture: " + uri);
                return null;
            }

            // The largest halving that keeps both sides at or above the minimum quality.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (bounds.outWidth / (options.inSampleSize * 2) >= sMinWidthQuality
                    && bounds.outHeight / (options.inSampleSize * 2) >= sMinHeightQuality) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap;
            try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(inputStream, null, options);
            }
            if (bitmap == null) {
                return null;
            }
            return rotate(bitmap, getRotation(context, uri));
        } catch (IOException | SecurityException e) {
            Log.e(TAG, "Picture not read: " + uri, e);
            return null;
        }
    }

    /**
     * @return the clockwise turn in degrees that the picture's EXIF orientation asks for
     */
    private static int getRotation(Context context, Uri uri) {
        // ExifInterface reads a stream only from Android 7.0 on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return 0;
        }
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
            if (inputStream == null) {
                return 0;
            }
            int orientation = new ExifInterface(inputStream).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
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
            Log.e(TAG, "Orientation not read: " + uri, e);
            return 0;
        }
    }

    private static Bitmap rotate(Bitmap bitmap, int degrees) {
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
