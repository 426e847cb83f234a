/*
 * Plays one YouTube video in a web view set up with CommonWebViewActivity's helpers, and shows a
 * text message instead when no video id is given or there is no network. The web view is paused,
 * resumed and destroyed along with the screen.
 */
package com.selvelor.selvelor_new.activities;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.utils.CommonUtils;

/**
 * <p>
 * Plays a YouTube video in YouTube's embedded player. The extra "VideoURL" is the video id, the
 * last part of the video's link.
 */
public class YoutubePlayerActivity extends BaseActivity {

    private static final String YOUTUBE_EMBED_URL = "https://www.youtube.com/embed/";

    @BindView(R.id.web_view_common)
    WebView mWebView;
    @BindView(R.id.common_web_view_progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.text_view_web_view_message)
    TextView mTextViewMessage;

    @Override
    public int getLayoutId() {
        return R.layout.common_web_view_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String videoId = getIntent().getStringExtra("VideoURL");
        // With no id the web view is never set up; showMessage hides it and the progress bar.
        if (CommonUtils.isEmptyString(videoId)) {
            CommonWebViewActivity.showMessage(mWebView, mProgressBar, mTextViewMessage, getResourceString(R.string.nothing));
        } else if (isNetworkConnected(true)) {
            CommonWebViewActivity.setupWebView(mWebView, mProgressBar);
            // The player needs a chrome client to go full screen and play.
            mWebView.setWebChromeClient(new WebChromeClient());
            // Lets the autoplay flag start playback without a tap on the page.
            mWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
            // The id is trimmed before it goes into the address; for example " abc " becomes the
            // embed address followed by "abc?autoplay=1".
            mWebView.loadUrl(YOUTUBE_EMBED_URL + videoId.trim() + "?autoplay=1");
        } else {
            CommonWebViewActivity.showMessage(mWebView, mProgressBar, mTextViewMessage,
                    getResourceString(R.string.internet_connection_not_available));
        }
    }

    @Override
    protected void onPause() {
        // The page is paused before the activity's own pause, so its scripts and other processing
        // stop while the screen is hidden.
        mWebView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy; the view must not be used after this.
        mWebView.destroy();
        super.onDestroy();
    }
}
