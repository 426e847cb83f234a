/*
 * Loads one event page into a web view. onViewCreated reads the feature id and optional map place
 * from the arguments, sets up the web view and, when online, picks the request that matches the
 * feature id. The reply is shown through the helpers shared with CommonWebViewActivity: as page
 * content, as a "nothing" message or as an error message. Offline, a message is shown and no
 * request is sent.
 */
package com.selvelor.selvelor_new.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonElement;
import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.activities.CommonWebViewActivity;
import com.selvelor.selvelor_new.network.service.WebviewStaticUrlsService;
import com.selvelor.selvelor_new.utils.AppConstants;
import com.selvelor.selvelor_new.utils.CommonUtils;
import com.selvelor.selvelor_new.utils.ErrorUtils;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Web content of an event feature, by the argument KeyFeatureId: FAQs (21), venue map (22), event
 * information (45) or questionnaire (46). The server answers with a JSON string, a link or HTML,
 * which is shown. For the venue map an optional argument "feature_id" opens the map at that place.
 */
public class CommonWebViewFragment extends BaseFragment {

    public static final String TAG = "CommonWebViewFragment";

    @BindView(R.id.web_view_common)
    WebView mWebView;
    @BindView(R.id.common_web_view_progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.text_view_web_view_message)
    TextView mTextViewMessage;

    /**
     * Zero when there are no arguments or no KeyFeatureId; zero falls to the default case and
     * loads event information.
     */
    private int mFeatureId;
    /**
     * Null when absent; it is read and applied for every feature, not only the venue map.
     */
    private String mMapFeatureId;

    public CommonWebViewFragment() {

    }

    /**
     * The bundle is used as given, so it must already hold KeyFeatureId and, for the map,
     * feature_id.
     */
    public static CommonWebViewFragment newInstance(Bundle bundle) {
        CommonWebViewFragment fragment = new CommonWebViewFragment();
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
        if (getArguments() != null) {
            mFeatureId = getArguments().getInt("KeyFeatureId");
            mMapFeatureId = getArguments().getString("feature_id");
        }
        // The web view is configured before any content or message reaches it.
        CommonWebViewActivity.setupWebView(mWebView, mProgressBar);
        if (isNetworkConnected(true)) {
            getWebContent();
        } else {
            CommonWebViewActivity.showMessage(mWebView, mProgressBar, mTextViewMessage,
                    getResourceString(R.string.internet_connection_not_available));
        }
    }

    private void getWebContent() {
        WebviewStaticUrlsService.WebviewStaticUrlsServiceAPI webviewAPI = WebviewStaticUrlsService.getRetrofit(getBaseActivity());
        Call<JsonElement> call;
        // Feature ids not named here, event information among them, all use getEventLevelInfo.
        // Only the questionnaire sends user name, password and conference id from preferences; the
        // others send the shared input parameters.
        switch (mFeatureId) {
            case AppConstants.FAQS:
                call = webviewAPI.getEventLevelConferenceFaqUrl(CommonUtils.setInputParametersToAPIRequest());
                break;
            case AppConstants.VENUE_ID:
                call = webviewAPI.getEventLevelConferenceVenueMapUrl(CommonUtils.setInputParametersToAPIRequest());
                break;
            case AppConstants.QUESTIONNAIRE_ID:
                call = webviewAPI.getEventLevelQuestionnaire(PreferenceUtils.readString("USER_NAME", ""),
                        PreferenceUtils.readString("PASSWORD", ""), PreferenceUtils.readInteger("CONFERENCE_ID", 0));
                break;
            default:
                call = webviewAPI.getEventLevelInfo(CommonUtils.setInputParametersToAPIRequest());
                break;
        }
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // The answer can come after the fragment has left; its views are then left alone.
                if (!isAdded()) {
                    return;
                }
                if (response.isSuccessful()) {
                    JsonElement jsonElement = response.body();
                    // Only a non-empty JSON primitive counts as content; null, objects and arrays
                    // show the nothing message.
                    if (jsonElement != null && jsonElement.isJsonPrimitive()
                            && !CommonUtils.isEmptyString(jsonElement.getAsString())) {
                        String content = jsonElement.getAsString();
                        // Content not starting with < is treated as a link and gets the map place
                        // appended: a link L with feature_id 7 becomes L#7 after trimming. HTML is
                        // passed unchanged, as is any content when no place is given.
                        if (!CommonUtils.isEmptyString(mMapFeatureId) && !content.trim().startsWith("<")) {
                            content = content.trim() + "#" + mMapFeatureId;
                        }
                        CommonWebViewActivity.loadWebContent(mWebView, content);
                    } else {
                        CommonWebViewActivity.showMessage(mWebView, mProgressBar, mTextViewMessage, getResourceString(R.string.nothing));
                    }
                } else {
                    // Server errors show the message ErrorUtils builds from the response.
                    CommonWebViewActivity.showMessage(mWebView, mProgressBar, mTextViewMessage,
                            ErrorUtils.apiErrorResponse(response, getBaseActivity()));
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // Failures show a retry message, but only while the fragment is attached.
                if (isAdded()) {
                    CommonWebViewActivity.showMessage(mWebView, mProgressBar, mTextViewMessage,
                            getResourceString(R.string.please_try_again));
                }
            }
        });
    }
}
