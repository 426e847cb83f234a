/*
 * Lets the user edit the text of an existing news feed post or comment, sends the change to one of
 * two services, and returns the edited text to the caller as an activity result. onCreate reads
 * the route, flag, original message, feed id, comment id and list position from the launching
 * intent and prefills the text box. On OK, the route picks the general newsfeed service or the
 * event service, and the flag picks a post edit or a comment edit. The matching update method
 * builds its request from stored credentials and the trimmed text. It disables OK while the call
 * runs and, on a successful response, returns RESULT_OK with extras chosen by the flag.
 */
package com.selvelor.selvelor_new.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.network.response.APIError;
import com.selvelor.selvelor_new.network.service.EventNewsFeedService;
import com.selvelor.selvelor_new.network.service.NewsfeedService;
import com.selvelor.selvelor_new.utils.CommonUtils;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class EditNewsFeedActivity extends BaseActivity {

    public static final String TAG = "EditNewsFeedActivity";

    @BindView(R.id.edit_text_feed_message)
    EditText mEditTextMessage;
    @BindView(R.id.button_ok)
    Button mButtonOk;
    @BindView(R.id.button_cancel)
    Button mButtonCancel;

    private Bundle mBundle;
    /**
     * Name of the calling screen; onClick uses it to choose which service the edit is sent to.
     */
    private String mRoute;
    /**
     * Compared against FEED, FEED_FRAGMENT and COMMENT, both when building the request and when
     * filling the result.
     */
    private String mFlag;
    private String mMessage;

    private int mFeedId;
    private int mCommentId;
    /**
     * Position of the edited item, handed back unchanged in the result for COMMENT and
     * FEED_FRAGMENT edits.
     */
    private int mPosition;

    /**
     * CLEAR_TOP brings an existing instance of this activity in the task forward and closes the
     * activities above it, rather than stacking another one. The intent carries no extras, so the
     * keys read in onCreate have to be added by the caller.
     */
    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, EditNewsFeedActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBundle = getIntent().getExtras();

        // Without extras, every field keeps its default: null strings and zero ids. Missing int
        // keys also read as 0.
        if (mBundle != null) {
            mRoute = mBundle.getString("Route");
            mFlag = mBundle.getString("FLAG");
            mMessage = mBundle.getString("Message");
            mFeedId = mBundle.getInt("NewsFeedId");
            mCommentId = mBundle.getInt("CommentId");
            mPosition = mBundle.getInt("POSITION");
            setupBundle();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_news_feed;
    }

    @OnClick({R.id.button_ok, R.id.button_cancel, R.id.linear_layout_container_back})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.button_ok:
                String message = mEditTextMessage.getText().toString().trim();
                if(!CommonUtils.isEmptyString(message)){
                    Map<String, String> map = new HashMap<>();
                    // Newsfeed routes send the text under Message along with the white-label id
                    // from resources. The event route below sends it under Comment along with the
                    // stored conference id.
                    if (mRoute.equals("NewsfeedFragment") || mRoute.equals("MainActivity")) {
                        // FEED and FEED_FRAGMENT send the same request; they differ only in the
                        // result extras set by the update method.
                        if (!CommonUtils.isEmptyString(mFlag) && (mFlag.equals("FEED") || mFlag.equals("FEED_FRAGMENT"))) {
                            map.put("UserName", getPreference().readString("USER_NAME", ""));
                            map.put("Password", getPreference().readString("PASSWORD", ""));
                            map.put("WhiteLabelId", getString(R.string.white_labeled_id));
                            map.put("NewsFeedId", String.valueOf(mFeedId));
                            map.put("Message", mEditTextMessage.getText().toString().trim());
                            updateMessage(map);
                        } else if (!CommonUtils.isEmptyString(mFlag) && mFlag.equals("COMMENT")) {
                            map.put("UserName", getPreference().readString("USER_NAME", ""));
                            map.put("Password", getPreference().readString("PASSWORD", ""));
                            map.put("WhiteLabelId", getString(R.string.white_labeled_id));
                            map.put("NewsFeedId", String.valueOf(mFeedId));
                            map.put("CommentId", String.valueOf(mCommentId));
                            map.put("Message", mEditTextMessage.getText().toString().trim());
                            updateMessage(map);
                        }
                    } else if (mRoute.equals("EventLevelActivity")) {
                        if (!CommonUtils.isEmptyString(mFlag) && (mFlag.equals("FEED") || mFlag.equals("FEED_FRAGMENT"))) {
                            map.put("UserName", getPreference().readString("USER_NAME", ""));
                            map.put("Password", getPreference().readString("PASSWORD", ""));
                            // The conference id comes from preferences, and 0 is sent when none
                            // has been stored.
                            map.put("ConferenceId", String.valueOf(getPreference().readInteger("CONFERENCE_ID", 0)));
                            map.put("NewsFeedId", String.valueOf(mFeedId));
                            map.put("Comment", mEditTextMessage.getText().toString().trim());
                            updateEventMessage(map);
                        } else if (!CommonUtils.isEmptyString(mFlag) && mFlag.equals("COMMENT")) {
                            map.put("UserName", getPreference().readString("USER_NAME", ""));
                            map.put("Password", getPreference().readString("PASSWORD", ""));
                            map.put("ConferenceId", String.valueOf(getPreference().readInteger("CONFERENCE_ID", 0)));
                            map.put("NewsFeedId", String.valueOf(mFeedId));
                            // Event comments name the comment with InnerCommentId and go to
                            // postNewsfeedComment instead of the status endpoint.
                            map.put("InnerCommentId", String.valueOf(mCommentId));
                            map.put("Comment", mEditTextMessage.getText().toString().trim());
                            updateEventNewsfeedComment(map);
                        }
                    }

                }else{
                    // Shown on the text box when the trimmed message is empty; no request is made.
                    mEditTextMessage.setError("Message isn't empty");
                }

                break;
            // Cancel and the back container both leave through onBackPressed without setting a
            // result.
            case R.id.button_cancel:
                onBackPressed();
                break;
            case R.id.linear_layout_container_back:
                onBackPressed();
                break;
        }
    }

    /**
     * Prefills the box with the original text; a missing Message extra leaves it empty.
     */
    private void setupBundle() {
        mEditTextMessage.setText(mMessage);
    }

    /**
     * Update a newsfeed post or comment
     */
    private void updateMessage(Map<String, String> map) {
        // OK is made unclickable until the call finishes, so a second tap cannot send a duplicate
        // update. Both callbacks turn it back on.
        mButtonOk.setClickable(false);
        showProgress();

        // Retrofit's enqueue runs the request off the main thread and delivers the callback on it,
        // so the view work inside is allowed.
        NewsfeedService.getRetrofit(getApplicationContext()).postNewsFeedStatus(map).enqueue(new retrofit2.Callback<APIError>() {
            @Override
            public void onResponse(Call<APIError> call, Response<APIError> response) {

                // Only a successful response closes the screen. Any other status leaves the user
                // on it with OK enabled again and no error shown here.
                if (response.isSuccessful()) {
                    Intent intent = new Intent();
                    // The text is read from the box again at response time rather than taken from
                    // the sent map.
                    intent.putExtra("Message", mEditTextMessage.getText().toString().trim());

                    // COMMENT returns the position, FEED_FRAGMENT returns the position and the
                    // feed id, and FEED returns only the message.
                    if (mFlag.equals("COMMENT")) {
                        intent.putExtra("POSITION", mPosition);
                    }else if (mFlag.equals("FEED_FRAGMENT")) {
                        intent.putExtra("POSITION", mPosition);
                        intent.putExtra("NewsFeedId", mFeedId);
                    }

                    setResult(RESULT_OK, intent);
                    onBackPressed();
                }

                // This also runs after onBackPressed, so the button and the progress indicator are
                // reset even as the screen closes.
                mButtonOk.setClickable(true);
                hideProgress();
            }

            @Override
            public void onFailure(Call<APIError> call, Throwable t) {
                // A network or parsing failure only resets the button and the progress indicator;
                // the screen stays open with the user's text.
                mButtonOk.setClickable(true);
                hideProgress();
            }
        });
    }

    /*
    * Update newsfeed status
    * */
    private void updateEventMessage(Map<String, String> map) {
        // Same flow as updateMessage, but through the event service's status endpoint.
        mButtonOk.setClickable(false);
        showProgress();

        EventNewsFeedService.getRetrofit(getApplicationContext()).postEventNewsFeedStatus(map).enqueue(new retrofit2.Callback<APIError>() {
            @Override
            public void onResponse(Call<APIError> call, Response<APIError> response) {
                if (response.isSuccessful()) {
                    Intent intent = new Intent();
                    intent.putExtra("Message", mEditTextMessage.getText().toString().trim());

                    if (mFlag.equals("COMMENT")) {
                        intent.putExtra("POSITION", mPosition);
                    }else if (mFlag.equals("FEED_FRAGMENT")) {
                        intent.putExtra("POSITION", mPosition);
                        intent.putExtra("NewsFeedId", mFeedId);
                    }

                    // Event edits also tag the result with this activity's name under Route, which
                    // newsfeed edits do not.
                    intent.putExtra("Route", "EditNewsFeedActivity");

                    setResult(RESULT_OK, intent);
                    onBackPressed();
                }
                mButtonOk.setClickable(true);
                hideProgress();

            }

            @Override
            public void onFailure(Call<APIError> call, Throwable t) {
                mButtonOk.setClickable(true);
                hideProgress();
            }
        });
    }

    /*
    * Edit Event newsfeed comment
    * */
    private void updateEventNewsfeedComment(Map<String, String> map) {
        // Same flow and result as updateEventMessage, but posts to the event service's comment
        // endpoint.
        mButtonOk.setClickable(false);
        showProgress();

        EventNewsFeedService.getRetrofit(getApplicationContext()).postNewsfeedComment(map).enqueue(new retrofit2.Callback<APIError>() {
            @Override
            public void onResponse(Call<APIError> call, Response<APIError> response) {
                if (response.isSuccessful()) {
                    Intent intent = new Intent();
                    intent.putExtra("Message", mEditTextMessage.getText().toString().trim());

                    if (mFlag.equals("COMMENT")) {
                        intent.putExtra("POSITION", mPosition);
                    }else if (mFlag.equals("FEED_FRAGMENT")) {
                        intent.putExtra("POSITION", mPosition);
                        intent.putExtra("NewsFeedId", mFeedId);
                    }

                    intent.putExtra("Route", "EditNewsFeedActivity");

                    setResult(RESULT_OK, intent);
                    onBackPressed();
                }
                mButtonOk.setClickable(true);
                hideProgress();
            }

            @Override
            public void onFailure(Call<APIError> call, Throwable t) {
                mButtonOk.setClickable(true);
                hideProgress();
            }
        });
    }

}
