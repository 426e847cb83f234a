/*
 * Shows a Facebook page feed as a refreshable list. It builds its own Retrofit client for the
 * Graph API with cookie interceptors. When the view is created, it reads the page id from the
 * first locally stored AppInfoModel row and, if one exists, runs a chain of three calls: fetch an
 * app access token, resolve the page id, then load the feed with that token. The first feed reply
 * creates the adapter over the model's data list; later replies append to that same list.
 * Pull-to-refresh clears the model and restarts the chain, and tapping a photo opens it in the
 * zoom screen.
 */
package com.selvelor.selvelor_new.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.login.widget.LoginButton;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.activities.ZoomImageActivity;
import com.selvelor.selvelor_new.adapters.FacebookAdapter;
import com.selvelor.selvelor_new.interfaces.OnItemClickListener;
import com.selvelor.selvelor_new.network.core.interceptor.AddCookiesInterceptor;
import com.selvelor.selvelor_new.network.core.interceptor.ReceivedCookiesInterceptor;
import com.selvelor.selvelor_new.network.response.AppInfoModel;
import com.selvelor.selvelor_new.network.response.FacebookFeedModel;
import com.selvelor.selvelor_new.network.service.FacebookService;
import com.selvelor.selvelor_new.utils.CommonUtils;
import com.selvelor.selvelor_new.utils.EndlessRecyclerViewScrollListener;

import io.realm.RealmResults;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Use the {@link FacebookFragment#newInstance} factory method to
 * create an instance of this fragment.
 */

public class FacebookFragment extends BaseFragment implements BaseNavigator, OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = "FacebookFragment";
    @BindView(R.id.recycler_view_facebook_feed)
    RecyclerView mRecyclerViewFacebook;
    @BindView(R.id.textView_error_message)
    TextView mTextViewErrorMessage;
    @BindView(R.id.facebook_feeds_progressbar)
    ContentLoadingProgressBar mContentLoadingProgressBar;
    @BindView(R.id.fb_status_text)
    LoginButton mLoginButtonFacebook;
    @BindView(R.id.facebook_login_layout)
    LinearLayout mLayoutFacebookLogin;
    @BindView(R.id.swipe_refresh_facebook_feed)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private LinearLayoutManager mLayoutManager;
    private FacebookAdapter mFacebookAdapter;
    private Bundle mParameters;
    /**
     * Null means no feed has been loaded since creation or the last refresh; getFacebookFeed uses
     * this to choose between building a new adapter and appending.
     */
    private FacebookFeedModel mFacebookFeedModel;
    private Retrofit mRetrofit;
    private FacebookService.FacebookAPI mService;
    /**
     * Only the first row is read; it supplies the page's Facebook id for the id lookup.
     */
    private RealmResults<AppInfoModel> mRealmResults;

    public FacebookFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment FacebookFragment.
     */
    public static FacebookFragment newInstance() {
        Bundle args = new Bundle();
        FacebookFragment fragment = new FacebookFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_facebook;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Received cookies are handled by an application interceptor, while outgoing cookies are
        // added by a network interceptor, which runs for each network request, including
        // follow-ups such as redirects.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new ReceivedCookiesInterceptor(getBaseActivity()))
                .addNetworkInterceptor(new AddCookiesInterceptor(getBaseActivity())).
                        build();

        mRetrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("facebook.graph.url", "https://graph.facebook.com/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();

        // Built once per fragment creation and shared by every call in the token, id and feed
        // chain.
        mService = mRetrofit.create(FacebookService.FacebookAPI.class);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRealmResults = getRealmDBUtility().getAllFields(AppInfoModel.class);
        // A feed needs at least one stored row with a non-empty Facebook id. Otherwise only the
        // not-enabled message is shown and no request is made.
        if (mRealmResults.size() > 0 && !TextUtils.isEmpty(mRealmResults.get(0).getFaceBookId())) {
            setupRecyclerView();
        } else {
            showErrorMessage(getString(R.string.facebook_feed_not_enabled));
        }
    }

    /**
     * First step of the chain. The client id, secret and grant type come from string resources,
     * and the token is read from the "access_token" member of the JSON reply. A reply that is
     * unsuccessful or not an object ends the chain without any message.
     */
    private void getAccessToken() {
        mService.getAccessToken(getString(R.string.fb_client_id),
                getString(R.string.fb_client_secret), getString(R.string.fb_grant_type))
                .enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                        if (response.isSuccessful()) {
                            JsonElement jsonElement = response.body();
                            if (jsonElement.isJsonObject()) {
                                String message = jsonElement.getAsJsonObject().get("access_token").getAsString();
                                getFacebookId(message);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable t) {
                        if (isAdded()) {
                            showErrorMessage(getResourceString(R.string.please_try_again));
                        }
                    }
                });
    }

    /**
     * Second step: resolves the stored Facebook id through the Graph API and passes the returned
     * "id", together with the same token, to the feed request.
     */
    private void getFacebookId(final String accessToken) {
        mService.getFacebookId(mRealmResults.get(0).getFaceBookId(), accessToken)
                .enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                        if (response.isSuccessful()) {
                            JsonElement jsonElement = response.body();
                            if (jsonElement.isJsonObject()) {
                                String message = jsonElement.getAsJsonObject().get("id").getAsString();
                                getFacebookFeed(message, accessToken);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable t) {
                        if (isAdded()) {
                            showErrorMessage(getResourceString(R.string.please_try_again));
                        }
                    }
                });
    }

    /**
     * Final step. It runs only while the fragment is attached, because it touches views and
     * resources. Starting the request hides the list behind the progress bar.
     */
    private void getFacebookFeed(String fbId, final String accessToken) {
        if (isAdded() && getActivity() != null) {
            showProgressbar();
            // The fields parameter requests the message, type, full picture, author, link, shares
            // and creation time of each post, plus like and comment totals through the
            // summary(true) modifiers.
            mService.getFacebookFeeds(fbId, "message,type,full_picture,from,link,shares,created_time,likes.summary(true),comments.summary(true)", accessToken)
                    .enqueue(new Callback<JsonElement>() {
                        @Override
                        public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                            if (response.isSuccessful()) {
                                JsonElement jsonElement = response.body();
                                if (jsonElement.isJsonObject()) {
                                    // Example: on first load or right after a refresh the model is
                                    // null, so a new model and adapter are created. On any other
                                    // reply the new posts are added to the existing list and the
                                    // adapter is told the data changed.
                                    if (mFacebookFeedModel == null) {
                                        mFacebookFeedModel = new Gson().fromJson(jsonElement.getAsJsonObject(), FacebookFeedModel.class);
                                        setupFacebookAdapter();
                                    } else {
                                        FacebookFeedModel temp = new Gson().fromJson(jsonElement.getAsJsonObject(), FacebookFeedModel.class);
                                        mFacebookFeedModel.getData().addAll(temp.getData());
                                        mFacebookAdapter.notifyDataSetChanged();
                                    }
                                    // Restores the list and stops the refresh spinner once the
                                    // posts are in place.
                                    hideProgressbar();
                                }
                            } else {
                                hideProgressbar();
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonElement> call, Throwable t) {
                            hideProgressbar();
                            if (isAdded()) {
                                showErrorMessage(getResourceString(R.string.please_try_again));
                            }
                        }
                    });
        }
    }

    /**
     * Makes the list visible, attaches its layout manager and refresh listener, then starts the
     * token, id and feed chain if the device is online.
     */
    private void setupRecyclerView() {
        if (isAdded()) {
            mTextViewErrorMessage.setVisibility(View.GONE);
            mLayoutFacebookLogin.setVisibility(View.GONE);
            mRecyclerViewFacebook.setVisibility(View.VISIBLE);
            mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            mRecyclerViewFacebook.setLayoutManager(mLayoutManager);
            mRecyclerViewFacebook.setItemAnimator(new DefaultItemAnimator());
            mRecyclerViewFacebook.addOnScrollListener(new EndlessRecyclerViewScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                }
            });

            // The swipe spinner is tinted with the primary and accent colours.
            mSwipeRefreshLayout.setOnRefreshListener(this);
            mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary),
                    getResources().getColor(R.color.colorAccent));

            // The row-count check repeats the one in onViewCreated; getFacebookId later reads row
            // 0 directly.
            if (isNetworkConnected(true) && mRealmResults.size() > 0) {
                getAccessToken();
            }
        }
    }

    /**
     * The adapter receives the model's own data list, so the appends in getFacebookFeed reach it
     * without rebuilding; notifyDataSetChanged is enough.
     */
    private void setupFacebookAdapter() {
        if (isAdded()) {
            try {
                mFacebookAdapter = new FacebookAdapter(getBaseActivity(), mFacebookFeedModel.getData());
                mFacebookAdapter.setClickListener(this);
                mRecyclerViewFacebook.setAdapter(mFacebookAdapter);
                mSwipeRefreshLayout.setRefreshing(false);
            } catch (Exception e) {
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Tells the hosting activity, by this fragment's tag, that it is being left.
     */
    @Override
    public void goBack() {
        getBaseActivity().onFragmentDetached(FacebookFragment.TAG);
    }

    /**
     * Clearing the model makes the next feed reply rebuild the adapter instead of appending
     * duplicates. The swipe spinner is stopped at once, and the progress bar shows the reload
     * instead.
     */
    @Override
    public void onRefresh() {
        if (isNetworkConnected(true)) {
            mFacebookFeedModel = null;
            getAccessToken();
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Only taps on a post's photo act here. The position indexes the same list the adapter
        // shows, and the picture URL is run through parseImageUri before being passed as the
        // "WebURL" extra.
        if (view.getId() == R.id.image_view_facebook_photo && mFacebookFeedModel != null) {
            startActivity(ZoomImageActivity.getStartIntent(getBaseActivity())
                    .putExtra("WebURL",
                            CommonUtils.parseImageUri(mFacebookFeedModel.getData().get(position).getFull_picture())));
        }
    }

    /**
     * Hides both the list and any earlier error while a feed request is in flight.
     */
    private void showProgressbar() {
        if (isAdded()) {
            mContentLoadingProgressBar.setVisibility(View.VISIBLE);
            mTextViewErrorMessage.setVisibility(View.GONE);
            mRecyclerViewFacebook.setVisibility(View.GONE);
        }
    }

    private void hideProgressbar() {
        if (isAdded()) {
            mSwipeRefreshLayout.setRefreshing(false);
            mTextViewErrorMessage.setVisibility(View.GONE);
            mContentLoadingProgressBar.setVisibility(View.GONE);
            mRecyclerViewFacebook.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unlike the progress helpers, this has no attachment check, so every caller outside the view
     * lifecycle first checks isAdded.
     */
    private void showErrorMessage(String message) {
        mTextViewErrorMessage.setVisibility(View.VISIBLE);
        mTextViewErrorMessage.setText(message);
    }
}
