/*
 * Lets the user write a post and send it to either the general news feed or an event news feed,
 * chosen by the "Route" extra read in onCreate. Typing, picking an image, or entering a video link
 * sets mRequestType. createPost uses that value to pick the text, image or video sender. Each
 * sender builds a string map holding the stored credentials plus route-specific fields and
 * enqueues it on the matching Retrofit service; on success it sets the result and closes the
 * screen. On the event route, messaging, photo and video are each allowed only by the feed
 * settings in the parceled model from the extras. Image attachment first needs camera and storage
 * permissions through Dexter, and the picked bitmap comes back through onActivityResult as JPEG
 * bytes.
 */
package com.selvelor.selvelor_new.activities;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.network.response.APIError;
import com.selvelor.selvelor_new.network.response.EventLevelNewsFeedModel;
import com.selvelor.selvelor_new.network.service.EventNewsFeedService;
import com.selvelor.selvelor_new.network.service.NewsfeedService;
import com.selvelor.selvelor_new.utils.AppLogger;
import com.selvelor.selvelor_new.utils.CommonUtils;
import com.selvelor.selvelor_new.utils.imagepicker.ImagePicker;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.steamcrafted.materialiconlib.MaterialIconView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ComposeNewsActivity extends BaseActivity {

    public static final String TAG = ComposeNewsActivity.class.getSimpleName();
    private static final int PICK_IMAGE_ID = 234;
    /**
     * Selects the sender in createPost. It starts as "Text", becomes "Image" when onActivityResult
     * gets a bitmap, and goes back to "Text" when it gets none. It becomes "Video" once the URL
     * field holds at least 25 characters.
     */
    private String mRequestType = "Text";
    /**
     * True while the message text is shrunk, so each size animation runs once per crossing of the
     * 100-character mark and not on every keystroke.
     */
    private boolean flag = false;
    @BindView(R.id.text_view_cancel)
    TextView mTextViewCancel;
    @BindView(R.id.text_view_create_post)
    TextView mTextViewCreatePost;
    @BindView(R.id.image_view_compose_feed_profile_pic)
    ImageView mImageViewProfilePic;
    @BindView(R.id.edit_text_compose_message)
    EditText mEditTextComposeMessage;
    @BindView(R.id.image_view_compose_image)
    ImageView mImageViewComposeImage;
    @BindView(R.id.image_view_compose_video)
    ImageView mImageViewComposeVideo;
    @BindView(R.id.image_view_compose_attachment)
    ImageView mImageViewComposeAttachment;
    @BindView(R.id.text_view_compose_feed_name)
    TextView mTextViewName;
    @BindView(R.id.edit_text_compose_video_url)
    EditText mEditTextComposeVideoUrl;
    @BindView(R.id.feed_youtube_play_button)
    MaterialIconView mImageViewYoutubeIcon;
    /**
     * JPEG bytes of the last picked image, set in onActivityResult and null until then; the image
     * sender Base64-encodes them into the FileStream field.
     */
    private byte[] mImageByte = null;
    /**
     * Result intent handed back on most successful posts, tagged in onCreate; the news-feed image
     * and video success paths call setResult(RESULT_OK) without it.
     */
    private Intent mData = new Intent();
    private Bundle mBundle;
    /**
     * Only "NewsfeedFragment" and "EventNewsFeedFragment" are matched by the senders and
     * permission gates; any other value matches no branch, and no request is sent.
     */
    private String mRoute;
    /**
     * Supplies the feed settings whose flags (isCanMessage, isCanUploadPhoto, isCanUploadVideo)
     * gate each feature on the event route.
     */
    private EventLevelNewsFeedModel mEventLevelNewsFeedModel;

    /**
     * Adds FLAG_ACTIVITY_CLEAR_TOP but no extras, so the "Route" and "ClassName" values that
     * onCreate reads have to be added to this intent by the caller.
     */
    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, ComposeNewsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_compose_news;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Extras are optional; without them mRoute and the event model stay null.
        mBundle = getIntent().getExtras();
        if (mBundle != null) {
            mRoute = mBundle.getString("Route");
            mEventLevelNewsFeedModel = mBundle.getParcelable("ClassName");
        }

        // Configures ImagePicker with 600 by 600 once, before the attachment button can open it.
        ImagePicker.setMinQuality(600, 600);

        mEditTextComposeMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // The general feed always allows typing; the event feed allows it only when
                    // settings exist and isCanMessage is true. Otherwise the text is cleared at
                    // once and a restriction toast is shown. Any exception here, such as a null
                    // route or model, is only printed, so typing does not crash.
                    if (mRoute.equals("NewsfeedFragment") || (mRoute.equals("EventNewsFeedFragment") && mEventLevelNewsFeedModel.getFeedsSettings() != null && mEventLevelNewsFeedModel.getFeedsSettings().isCanMessage())) {
                        // Shrink the text once the message gets long, grow it back when it gets short again
                        if (s.length() >= 100 && !flag) {
                            // Example: typing the 100th character with flag false shrinks the text
                            // from 26 to 16 and sets flag. Later characters do nothing. Deleting
                            // back to 99 characters grows it again and clears flag.
                            startAnimation();
                            flag = true;
                        } else if (s.length() < 100 && flag) {
                            endAnimation();
                            flag = false;
                        }
                    } else {
                        mEditTextComposeMessage.getText().clear();
                        showToast(getString(R.string.news_feed_restriction_message));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Set once here, so every success callback that returns mData also returns this Route
        // value.
        mData.putExtra("Route", "ComposeNewsActivity");
        setupProfile();
    }

    @OnClick(R.id.text_view_cancel)
    public void backPressed(View view) {
        finish();
    }

    /**
     * Each branch checks the network first through isNetworkConnected(true). Text and video need
     * non-blank trimmed input, else the field gets an error and nothing is sent. Image goes
     * straight to postImageOnly, which checks for missing bytes only on the event route.
     */
    @OnClick(R.id.text_view_create_post)
    public void createPost(View view) {
        switch (mRequestType) {
            case "Text":
                if (isNetworkConnected(true))
                    if (!CommonUtils.isEmptyString(mEditTextComposeMessage.getText().toString().trim()))
                        postTextOnly();
                    else
                        mEditTextComposeMessage.setError("Field is mandatory");
                break;
            case "Image":
                if (isNetworkConnected(true))
                    postImageOnly();
                break;
            case "Video":
                if (isNetworkConnected(true))
                    if (!CommonUtils.isEmptyString(mEditTextComposeVideoUrl.getText().toString().trim()))
                        postVideoOnly();
                    else
                        mEditTextComposeVideoUrl.setError("Field is mandatory");
                break;
        }
    }

    /**
     * Disables the post button and shows progress before enqueueing, so a second tap cannot send a
     * duplicate while the request is in flight; both callbacks undo this. Credentials come from
     * preferences with empty defaults. The news feed sends WhiteLabelId and Message, while the
     * event feed sends ConferenceId (0 if none stored) and Comment.
     */
    private void postTextOnly() {
        mTextViewCreatePost.setClickable(false);
        showProgress();

        Map<String, String> params = new HashMap<>();
        params.put("UserName", getPreference().readString("USER_NAME", ""));
        params.put("Password", getPreference().readString("PASSWORD", ""));

        if (mRoute.equals("NewsfeedFragment")) {
            params.put("WhiteLabelId", getString(R.string.white_labeled_id));
            params.put("Message", mEditTextComposeMessage.getText().toString().trim());

            NewsfeedService.getRetrofit(getApplicationContext()).postNewsFeedStatus(params).enqueue(new Callback<APIError>() {
                @Override
                public void onResponse(Call<APIError> call, Response<APIError> response) {
                    // Only a successful response clears the text, sets RESULT_OK and closes the
                    // screen; an error response leaves the text in place and the screen open.
                    if (response.isSuccessful()) {
                        mEditTextComposeMessage.setText("");
                        setResult(RESULT_OK, mData);
                        onBackPressed();
                    }
                    mTextViewCreatePost.setClickable(true);
                    hideProgress();
                }

                @Override
                public void onFailure(Call<APIError> call, Throwable t) {
                    mTextViewCreatePost.setClickable(true);
                    hideProgress();
                }
            });
        } else if (mRoute.equals("EventNewsFeedFragment")) {
            params.put("ConferenceId", String.valueOf(getPreference().readInteger("CONFERENCE_ID", 0)));
            params.put("Comment", mEditTextComposeMessage.getText().toString().trim());

            EventNewsFeedService.getRetrofit(getApplicationContext()).postEventNewsFeedStatus(params).enqueue(new Callback<APIError>() {
                @Override
                public void onResponse(Call<APIError> call, Response<APIError> response) {
                    if (response.isSuccessful()) {
                        mEditTextComposeMessage.setText("");
                        setResult(RESULT_OK, mData);
                        onBackPressed();
                    }
                    mTextViewCreatePost.setClickable(true);
                    hideProgress();
                }

                @Override
                public void onFailure(Call<APIError> call, Throwable t) {
                    mTextViewCreatePost.setClickable(true);
                    hideProgress();
                }
            });
        }
    }

    /**
     * Works like postTextOnly, with the image sent as Base64 text under FileStream and the fixed
     * name temp.jpg. A blank message is sent as a single space instead of an empty string. The
     * event route uses a lowercase "description" key and also adds PersonId, defaulting to 0.
     */
    private void postImageOnly() {
        mTextViewCreatePost.setClickable(false);
        showProgress();

        Map<String, String> params = new HashMap<>();
        params.put("UserName", getPreference().readString("USER_NAME", ""));
        params.put("Password", getPreference().readString("PASSWORD", ""));

        if (mRoute.equals("NewsfeedFragment")) {
            params.put("WhiteLabelId", getString(R.string.white_labeled_id));
            params.put("Message", CommonUtils.isEmptyString(mEditTextComposeMessage.getText().toString().trim()) ? " " : mEditTextComposeMessage.getText().toString().trim());
            params.put("FileName", "temp.jpg");
            params.put("FileStream", Base64.encodeToString(mImageByte, Base64.DEFAULT));

            NewsfeedService.getRetrofit(getApplicationContext()).postNewsFeedImage(params).enqueue(new Callback<APIError>() {
                @Override
                public void onResponse(Call<APIError> call, Response<APIError> response) {
                    // An error response is only logged, and the screen stays open with the picked
                    // image still held in mImageByte.
                    if (response.isSuccessful()) {
                        mEditTextComposeMessage.setText("");
                        setResult(RESULT_OK);
                        onBackPressed();
                    } else {
                        AppLogger.d("", "Fail");
                    }
                    mTextViewCreatePost.setClickable(true);
                    hideProgress();
                }

                @Override
                public void onFailure(Call<APIError> call, Throwable t) {
                    mTextViewCreatePost.setClickable(true);
                    hideProgress();
                }
            });
        } else if (mRoute.equals("EventNewsFeedFragment")) {
            // The event route sends nothing when no image bytes are held; it hides progress and
            // asks the user to pick one.
            if (mImageByte != null) {
                params.put("ConferenceId", String.valueOf(getPreference().readInteger("CONFERENCE_ID", 0)));
                params.put("PersonId", String.valueOf(getPreference().readInteger("PERSON_ID", 0)));
                params.put("description", CommonUtils.isEmptyString(mEditTextComposeMessage.getText().toString().trim()) ? " " : mEditTextComposeMessage.getText().toString().trim());
                params.put("FileName", "temp.jpg");
                params.put("FileStream", Base64.encodeToString(mImageByte, Base64.DEFAULT));

                EventNewsFeedService.getRetrofit(getApplicationContext()).postEventNewsFeedImage(params).enqueue(new Callback<APIError>() {
                    @Override
                    public void onResponse(Call<APIError> call, Response<APIError> response) {
                        if (response.isSuccessful()) {
                            mEditTextComposeMessage.setText("");
                            setResult(RESULT_OK, mData);
                            onBackPressed();
                        } else {
                            AppLogger.d("", "Fail");
                        }
                        mTextViewCreatePost.setClickable(true);
                        hideProgress();
                    }

                    @Override
                    public void onFailure(Call<APIError> call, Throwable t) {
                        mTextViewCreatePost.setClickable(true);
                        hideProgress();
                    }
                });
            } else {
                hideProgress();
                showToast("Please select image");
            }
        }
    }

    /**
     * Sends the trimmed URL as YouTubeUrl along with the message, which becomes a single space
     * when blank. A successful post clears both fields before closing.
     */
    private void postVideoOnly() {
        mTextViewCreatePost.setClickable(false);
        showProgress();

        Map<String, String> params = new HashMap<>();
        params.put("UserName", getPreference().readString("USER_NAME", ""));
        params.put("Password", getPreference().readString("PASSWORD", ""));

        if (mRoute.equals("NewsfeedFragment")) {
            params.put("WhiteLabelId", getString(R.string.white_labeled_id));
            params.put("Message", CommonUtils.isEmptyString(mEditTextComposeMessage.getText().toString().trim()) ? " " : mEditTextComposeMessage.getText().toString().trim());
            params.put("YouTubeUrl", mEditTextComposeVideoUrl.getText().toString().trim());

            NewsfeedService.getRetrofit(getApplicationContext()).postNewsFeedVideo(params).enqueue(new Callback<APIError>() {
                @Override
                public void onResponse(Call<APIError> call, Response<APIError> response) {
                    // Both text fields are cleared only on success, so a failed post can be sent
                    // again unchanged.
                    if (response.isSuccessful()) {
                        mEditTextComposeMessage.setText("");
                        mEditTextComposeVideoUrl.setText("");
                        setResult(RESULT_OK);
                        onBackPressed();
                    }
                    mTextViewCreatePost.setClickable(true);
                    hideProgress();
                }

                @Override
                public void onFailure(Call<APIError> call, Throwable t) {
                    mTextViewCreatePost.setClickable(true);
                    hideProgress();
                }
            });
        } else if (mRoute.equals("EventNewsFeedFragment")) {
            params.put("ConferenceId", String.valueOf(getPreference().readInteger("CONFERENCE_ID", 0)));
            params.put("description", CommonUtils.isEmptyString(mEditTextComposeMessage.getText().toString().trim()) ? " " : mEditTextComposeMessage.getText().toString().trim());
            params.put("YouTubeUrl", mEditTextComposeVideoUrl.getText().toString().trim());

            EventNewsFeedService.getRetrofit(getApplicationContext()).postEventNewsFeedVideo(params).enqueue(new Callback<APIError>() {
                @Override
                public void onResponse(Call<APIError> call, Response<APIError> response) {
                    if (response.isSuccessful()) {
                        mEditTextComposeMessage.setText("");
                        mEditTextComposeVideoUrl.setText("");
                        setResult(RESULT_OK, mData);
                        onBackPressed();
                    }
                    mTextViewCreatePost.setClickable(true);
                    hideProgress();
                }

                @Override
                public void onFailure(Call<APIError> call, Throwable t) {
                    mTextViewCreatePost.setClickable(true);
                    hideProgress();
                }
            });
        }
    }

    /**
     * Builds a new ValueAnimator from 26 to 16 over 600 ms, and each frame sets the text size. The
     * one-argument setTextSize treats the value as scaled pixels.
     */
    private void startAnimation() {
        final float fromSize = 26;
        float toSize = 16;

        ValueAnimator va = ValueAnimator.ofFloat(fromSize, toSize);
        int mDuration = 600; // in ms
        va.setDuration(mDuration);

        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                mEditTextComposeMessage.setTextSize(value);
            }
        });
        va.start();
    }

    /**
     * Mirror of startAnimation: 16 back to 26 over the same 600 ms, so the two animations undo
     * each other exactly.
     */
    private void endAnimation() {
        final float fromSize = 16;
        float toSize = 26;

        ValueAnimator va = ValueAnimator.ofFloat(fromSize, toSize);
        int mDuration = 600; // in ms
        va.setDuration(mDuration);

        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                mEditTextComposeMessage.setTextSize(value);
            }
        });
        va.start();
    }

    /**
     * Uses the stored PHOTO_PATH after CommonUtils.urlPrefix when that result is non-empty,
     * otherwise the placeholder's resource id as a string. The placeholder and error drawables
     * cover loading and failed loads. The name is built from FIRST_NAME and LAST_NAME through
     * string_full_name, each defaulting to empty.
     */
    private void setupProfile() {
        String imageString;

        if (!CommonUtils.isEmptyString(CommonUtils.urlPrefix(getPreference().readString("PHOTO_PATH", ""))))
            imageString = CommonUtils.urlPrefix(getPreference().readString("PHOTO_PATH", ""));
        else
            imageString = String.valueOf(R.mipmap.ic_user_placeholder);

        Picasso.with(getApplicationContext())
                .load(imageString)
                .placeholder(R.mipmap.ic_user_placeholder)
                .error(R.mipmap.ic_user_placeholder)
                .into(mImageViewProfilePic);

        mTextViewName.setText(getString(R.string.string_full_name, getPreference().readString("FIRST_NAME", ""), getPreference().readString("LAST_NAME", "")));
    }

    @OnClick(R.id.image_view_compose_attachment)
    public void clickAttachment(View v) {
        // Asks for camera, read storage and write storage together, and opens the picker only when
        // all three are granted. The permanent-denial check runs separately, so a denial that is
        // not permanent does nothing until the next tap. onSameThread makes Dexter call these
        // listeners on the thread that calls check.
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                // check if all permissions are granted
                if (report.areAllPermissionsGranted()) {
                    attachmentClickEvent();
                }

                // check for permanent denial of any permission
                if (report.isAnyPermissionPermanentlyDenied()) {
                    // show alert dialog navigating to Settings
                    showSettingsDialog();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Continues straight to the system prompt without showing a rationale.
                token.continuePermissionRequest();
            }
        }).
                withErrorListener(new PermissionRequestErrorListener() {
                    @Override
                    public void onError(DexterError error) {
                        // Dexter errors show only a short toast with the error text; the picker is
                        // not opened.
                        Toast.makeText(getApplicationContext(), "Error occurred! " + error.toString(), Toast.LENGTH_SHORT).show();
                    }
                })
                .onSameThread()
                .check();
    }

    /**
     * Both buttons close the dialog; only the positive one goes on to open the app's settings
     * page.
     */
    private void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                openSettings();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();

    }

    // navigating user to app settings
    private void openSettings() {
        // Opens the system details screen for this package. Its result also reaches
        // onActivityResult, where whatever ImagePicker.getImageFromResult returns decides whether
        // mRequestType is reset to "Text".
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 101);
    }

    private void attachmentClickEvent() {
        // Same gate as typing, but on isCanUploadPhoto. The URL field, preview and play icon are
        // hidden while the picker is open; onActivityResult shows the preview again only if a
        // bitmap comes back.
        if (mRoute.equals("NewsfeedFragment") || (mRoute.equals("EventNewsFeedFragment") && mEventLevelNewsFeedModel.getFeedsSettings() != null && mEventLevelNewsFeedModel.getFeedsSettings().isCanUploadPhoto())) {
            ImagePicker.pickImage(ComposeNewsActivity.this);
            mEditTextComposeVideoUrl.setVisibility(View.GONE);
            mImageViewComposeImage.setVisibility(View.GONE);
            mImageViewYoutubeIcon.setVisibility(View.GONE);
        } else {
            showToast(getString(R.string.news_feed_restriction_message));
        }
    }

    @OnClick(R.id.image_view_compose_video)
    public void clickVideo(View v) {
        // Gated on isCanUploadVideo. The URL field is shown and focused, and the preview is hidden
        // until the URL is long enough to load a thumbnail.
        if (mRoute.equals("NewsfeedFragment") || (mRoute.equals("EventNewsFeedFragment") && mEventLevelNewsFeedModel.getFeedsSettings() != null && mEventLevelNewsFeedModel.getFeedsSettings().isCanUploadVideo())) {
            mEditTextComposeVideoUrl.setVisibility(View.VISIBLE);
            mEditTextComposeVideoUrl.requestFocus();
            mImageViewComposeImage.setVisibility(View.GONE);

            // Each tap on the video button adds another watcher to the same field, and each one
            // runs the same update on every edit.
            mEditTextComposeVideoUrl.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // At 25 or more characters the post switches to Video mode. The text after the
                    // last '/' is used as the video id for the thumbnail: a URL ending in /abc123
                    // gives abc123. Shortening the URL below 25 afterwards does not switch the
                    // mode back.
                    if (s.length() >= 25) {
                        mRequestType = "Video";
                        mImageViewComposeImage.setVisibility(View.VISIBLE);
                        String youtubeURL = mEditTextComposeVideoUrl.getText().toString().trim();
                        String[] videoIDArray = youtubeURL.split("/");
                        mImageViewYoutubeIcon.setVisibility(View.VISIBLE);
                        Picasso.with(getApplicationContext()).load("https://img.youtube.com/vi/" + videoIDArray[videoIDArray.length - 1] + "/0.jpg").into(mImageViewComposeImage);
                    }
                }
            });

        } else {
            showToast(getString(R.string.news_feed_restriction_message));
        }
    }

    @OnClick({R.id.image_view_compose_image, R.id.feed_youtube_play_button})
    public void showPreview(View v) {
        // Both the preview image and the play icon open the player, but only in Video mode. They
        // pass the same last-path-segment id that the thumbnail used.
        if (mRequestType == "Video") {
            String youtubeURL = mEditTextComposeVideoUrl.getText().toString().trim();
            String[] videoIDArray = youtubeURL.split("/");

            Intent intent = new Intent(ComposeNewsActivity.this, YoutubePlayerActivity.class);
            intent.putExtra("VideoURL", videoIDArray[videoIDArray.length - 1]);
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes through ImagePicker first, including the one from the settings screen.
        Bitmap bitmap = ImagePicker.getImageFromResult(this, requestCode, resultCode, data);

        if (bitmap != null) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Re-encodes the bitmap as JPEG at quality 100, and these bytes are what the image
            // sender uploads.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);

            mImageByte = stream.toByteArray();
            mRequestType = "Image";
            mImageViewComposeImage.setVisibility(View.VISIBLE);
            mImageViewComposeImage.setImageBitmap(bitmap);
        } else {
            // No bitmap drops back to Text mode even if a video URL had set Video, so a later post
            // sends only the message.
            mRequestType = "Text";
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
}
