/*
 * Opens a full-screen, zoomable view of one picture and loads it with Picasso, showing a
 * placeholder while it loads and if it fails. onCreate decides once whether a link was passed.
 * Without one, the download button is removed and only the placeholder is shown. With one,
 * downloadImage (reached through that button after a network check) queues that same link with the
 * system download service. The close button finishes the activity.
 */
package com.selvelor.selvelor_new.activities;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.utils.AppConstants;
import com.selvelor.selvelor_new.utils.CommonUtils;
import com.selvelor.selvelor_new.utils.zoomimage.TouchImageView;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * <p>
 * Shows a picture full screen, where it can be pinched and panned. The extra "WebURL" is the
 * picture's link; the picture can be closed or downloaded to the device's pictures.
 */
public class ZoomImageActivity extends BaseActivity {

    @BindView(R.id.frame_layout_full_screen_container)
    View mContentView;
    @BindView(R.id.image_view_full)
    TouchImageView mTouchImageView;
    @BindView(R.id.image_view_close)
    ImageView mImageViewClose;
    @BindView(R.id.image_view_download)
    ImageView mImageViewDownload;

    private String mImageUrl;

    /**
     * The intent carries no extra; the caller puts the picture link under "WebURL", which onCreate
     * reads.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, ZoomImageActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zoom_image;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImageUrl = getIntent().getStringExtra("WebURL");
        // The bound views are used right after super.onCreate, so they must be in place by then.
        // Removing the download button when there is no link keeps downloadImage from being
        // reached with an empty link.
        if (CommonUtils.isEmptyString(mImageUrl)) {
            mImageViewDownload.setVisibility(View.GONE);
            Picasso.with(this).load(R.drawable.ic_placeholder_24dp).into(mTouchImageView);
        } else {
            Picasso.with(this).load(mImageUrl)
                    .placeholder(R.drawable.ic_placeholder_24dp)
                    .error(R.drawable.ic_placeholder_24dp)
                    .into(mTouchImageView);
        }
    }

    @OnClick({R.id.image_view_close, R.id.image_view_download})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_view_close:
                finish();
                break;
            case R.id.image_view_download:
                // The download starts only when isNetworkConnected(true) returns true; otherwise
                // this click does nothing here.
                if (isNetworkConnected(true)) {
                    downloadImage();
                }
                break;
        }
    }

    /**
     * Hands the picture to the system's download manager, which saves it in the pictures folder
     * and shows its progress as a notification.
     */
    private void downloadImage() {
        // The name comes from the current time in AppConstants.TIMESTAMP_FORMAT with the default
        // locale, as IMG_<formatted time>.jpg, so two downloads within one formatted time unit get
        // the same name. The MIME type is fixed to JPEG whatever the server sends.
        String fileName = "IMG_" + new SimpleDateFormat(AppConstants.TIMESTAMP_FORMAT, Locale.getDefault()).format(new Date()) + ".jpg";
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(mImageUrl))
                .setTitle(fileName)
                .setMimeType("image/jpeg")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, fileName);
        // getSystemService may return null; then nothing is queued and no toast is shown. enqueue
        // returns at once and the transfer runs in the system service.
        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        if (downloadManager != null) {
            downloadManager.enqueue(request);
            showToast("Downloading " + fileName);
        }
    }
}
