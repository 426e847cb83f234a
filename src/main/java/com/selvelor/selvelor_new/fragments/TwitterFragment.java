/*
 * Shows the Twitter page of one account in a web view, or a text message instead of the page.
 * onViewCreated gets the account from getTwitterId, which reads the first stored EventInfoModel
 * when the host is EventLevelActivity and the first stored LoginModel otherwise. An empty account
 * shows the "nothing" text, a missing connection shows the no-internet text, and in any other case
 * the web view is set up and loaded. The bound view fields must exist before onViewCreated runs.
 */
package com.selvelor.selvelor_new.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.activities.CommonWebViewActivity;
import com.selvelor.selvelor_new.activities.EventLevelActivity;
import com.selvelor.selvelor_new.network.response.EventInfoModel;
import com.selvelor.selvelor_new.network.response.LoginModel;
import com.selvelor.selvelor_new.utils.CommonUtils;

import io.realm.RealmResults;

/**
 * The Twitter tab of a feed: the tweets of the Twitter account set for the event (event screen) or
 * for the app (main screen), shown from Twitter's site.
 */
public class TwitterFragment extends BaseFragment {

    public static final String TAG = "TwitterFragment";
    /**
     * A bare account name is appended to this base.
     */
    private static final String TWITTER_URL = "https://twitter.com/";

    @BindView(R.id.web_view_common)
    WebView mWebView;
    @BindView(R.id.common_web_view_progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.text_view_web_view_message)
    TextView mTextViewMessage;

    public TwitterFragment() {

    }

    public static TwitterFragment newInstance() {
        Bundle bundle = new Bundle();
        TwitterFragment fragment = new TwitterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_web_view_layout;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String twitterId = getTwitterId();
        if (CommonUtils.isEmptyString(twitterId)) {
            CommonWebViewActivity.showMessage(mWebView, mProgressBar, mTextViewMessage, getResourceString(R.string.nothing));
        } else if (isNetworkConnected(true)) {
            CommonWebViewActivity.setupWebView(mWebView, mProgressBar);
            String account = twitterId.trim();
            mWebView.loadUrl(account.contains("://") ? account : TWITTER_URL + (account.startsWith("@") ? account.substring(1) : account));
        } else {
            CommonWebViewActivity.showMessage(mWebView, mProgressBar, mTextViewMessage,
                    getResourceString(R.string.internet_connection_not_available));
        }
    }

    /**
     * The event's account on the event screen, else the one of the signed-in app.
     */
    private String getTwitterId() {
        if (getActivity() instanceof EventLevelActivity) {
            RealmResults<EventInfoModel> eventInfo = getRealmDBUtility().getAllFields(EventInfoModel.class);
            // An empty table yields null, which onViewCreated handles like an empty id.
            return eventInfo.size() > 0 ? eventInfo.get(0).getTwitterId() : null;
        }
        RealmResults<LoginModel> login = getRealmDBUtility().getAllFields(LoginModel.class);
        return login.size() > 0 ? login.get(0).getTwitterId() : null;
    }
}
