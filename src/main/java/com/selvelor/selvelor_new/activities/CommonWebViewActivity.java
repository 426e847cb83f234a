package com.selvelor.selvelor_new.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonElement;
import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.network.service.WhiteLabelItemService;
import com.selvelor.selvelor_new.utils.AppConstants;
import com.selvelor.selvelor_new.utils.CommonUtils;
import com.selvelor.selvelor_new.utils.ErrorUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * <p>
 * Shows a page in the app. The extra "WebURL" is either a link (profile and company links) or the
 * id of a home menu item of type StaticContent, whose HTML text is fetched and shown.
 */
public class CommonWebViewActivity extends BaseActivity {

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
        setupWebView(mWebView, mProgressBar);

        String webUrl = getIntent().getStringExtra("WebURL");
        if (CommonUtils.isEmptyString(webUrl)) {
            showMessage(mWebView, mProgressBar, mTextViewMessage, getResourceString(R.string.nothing));
        } else if (TextUtils.isDigitsOnly(webUrl)) {
            if (isNetworkConnected(true)) {
                getStaticContent(webUrl);
            } else {
                showMessage(mWebView, mProgressBar, mTextViewMessage, getResourceString(R.string.internet_connection_not_available));
            }
        } else {
            loadWebContent(mWebView, webUrl);
        }
    }

    /**
     * Fetches a static content item of the home menu; its "ItemDescription" is the HTML shown.
     *
     * @param itemId the id of the item
     */
    private void getStaticContent(String itemId) {
        WhiteLabelItemService.getRetrofit(this).getWhiteLabelItemInfo(getResourceString(R.string.appName),
                getResourceString(R.string.white_labeled_id), itemId).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    JsonElement jsonElement = response.body();
                    if (jsonElement != null && jsonElement.isJsonObject()
                            && jsonElement.getAsJsonObject().has("ItemDescription")
                            && !jsonElement.getAsJsonObject().get("ItemDescription").isJsonNull()) {
                        loadWebContent(mWebView, jsonElement.getAsJsonObject().get("ItemDescription").getAsString());
                    } else {
                        showMessage(mWebView, mProgressBar, mTextViewMessage, getResourceString(R.string.nothing));
                    }
                } else {
                    showMessage(mWebView, mProgressBar, mTextViewMessage, ErrorUtils.apiErrorResponse(response, CommonWebViewActivity.this));
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                showMessage(mWebView, mProgressBar, mTextViewMessage, getResourceString(R.string.please_try_again));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back walks through the pages opened inside the view first.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Keeps the links opened inside the view, with scripts on, and hides the progress bar once a
     * page has loaded.
     *
     * @param webView     the view
     * @param progressBar shown until the first page has loaded
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void setupWebView(WebView webView, final ProgressBar progressBar) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows a link, or HTML text as it is. A link without a scheme gets
     * {@link AppConstants#PREFIX_URL}.
     *
     * @param webView the view
     * @param content a link or HTML text
     */
    public static void loadWebContent(WebView webView, String content) {
        String value = content.trim();
        if (value.startsWith("<")) {
            webView.loadDataWithBaseURL(null, value, "text/html", "UTF-8", null);
        } else if (value.contains("://")) {
            webView.loadUrl(value);
        } else {
            webView.loadUrl(AppConstants.PREFIX_URL + value);
        }
    }

    /**
     * Shows a message in place of the page.
     */
    public static void showMessage(WebView webView, ProgressBar progressBar, TextView textView, String message) {
        progressBar.setVisibility(View.GONE);
        webView.setVisibility(View.GONE);
        textView.setVisibility(View.VISIBLE);
        textView.setText(message);
    }
}
