/*
 * Shows a banner image and an HTML description read from the first AboutHighLevelModel record
 * stored in Realm. When the view is created and the network check passes, it first fetches a fresh
 * record through AboutHighLevelService, writes it into Realm in an async transaction, and renders
 * once that write commits. If the device is offline, or the request or response fails, it renders
 * whatever Realm already holds. Tapping either of two back views hands off to the activity's back
 * handling.
 */
package com.selvelor.selvelor_new.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.network.response.AboutHighLevelModel;
import com.selvelor.selvelor_new.network.service.AboutHighLevelService;
import com.selvelor.selvelor_new.utils.AppLogger;
import com.selvelor.selvelor_new.utils.CommonUtils;
import com.squareup.picasso.Picasso;

import io.realm.Realm;
import io.realm.RealmResults;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AboutFragment extends BaseFragment {

    @BindView(R.id.textView_about_page_description)
    TextView mTextViewDescription;

    @BindView(R.id.imageView_about_page)
    AppCompatImageView mAppCompatImageView;
    @BindView(R.id.about_navigation_layout)
    LinearLayout mViewBack;
    /**
     * Holds the query result read in setAboutData; only its first element is ever shown.
     */
    private RealmResults<AboutHighLevelModel> mRealmResults;

    /*
     * @return A new instance of fragment AboutFragment.
     */
    public static AboutFragment newInstance() {
        // The bundle is empty, but attaching it means getArguments() returns a bundle rather than
        // null.
        Bundle args = new Bundle();
        AboutFragment fragment = new AboutFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Online, rendering waits for the fetch callback; offline, stored data is shown at once,
        // which is nothing if no fetch has been stored yet.
        if (isNetworkConnected(false)) {
            getAboutData();
        } else {
            setAboutData();
        }
    }

    private void getAboutData() {
        // The request is keyed by the white_labeled_id string resource, and its callback can
        // arrive after the fragment has left the screen, which is why setAboutData checks isAdded.
        AboutHighLevelService.getRetrofit(getBaseActivity()).getAboutHighLevelData(getResourceString(R.string.white_labeled_id)).enqueue(new Callback<AboutHighLevelModel>() {
            @Override
            public void onResponse(Call<AboutHighLevelModel> call, final Response<AboutHighLevelModel> response) {
                if (response.isSuccessful()) {
                    // Persisting before rendering means the screen always reads from Realm, so the
                    // online and offline paths share one render method.
                    getRealm().executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // copyToRealmOrUpdate updates an existing object with the same primary
                            // key instead of inserting another copy.
                            realm.copyToRealmOrUpdate(response.body());
                        }
                    }, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            // Runs on the calling looper thread after the write commits, so the
                            // query in setAboutData sees the new record.
                            setAboutData();
                        }
                    });
                } else {
                    AppLogger.e("GetWhiteLabelAboutInfo", "Failed");
                    // A non-successful HTTP status still falls back to previously stored data
                    // instead of leaving the screen blank.
                    setAboutData();
                }
            }

            @Override
            public void onFailure(Call<AboutHighLevelModel> call, Throwable t) {
                t.printStackTrace();
                setAboutData();
            }
        });
    }

    private void setAboutData() {
        // Callbacks may fire after the fragment is detached; isAdded stops the context and view
        // access in that case.
        if (isAdded()) {
            mRealmResults = getRealmDBUtility().getAllFields(AboutHighLevelModel.class);
            // With no stored record, the views keep whatever the layout defines.
            if (mRealmResults.isEmpty()) {
                return;
            }
            AboutHighLevelModel aboutHighLevelModel = mRealmResults.get(0);
            // An empty banner skips Picasso entirely, so the image view keeps its layout default.
            if (!CommonUtils.isEmptyString(aboutHighLevelModel.getItemBanner())) {
                // If urlPrefix yields an empty string, the placeholder's resource id is passed as
                // a decimal string instead. error() shows the same placeholder when loading fails,
                // and fit() scales the image to the view's measured size.
                Picasso.with(getBaseActivity())
                        .load(!CommonUtils.isEmptyString(CommonUtils.urlPrefix(aboutHighLevelModel.getItemBanner()))
                                ? CommonUtils.urlPrefix(aboutHighLevelModel.getItemBanner()) : String.valueOf(R.drawable.ic_placeholder_24dp))
                        .placeholder(R.drawable.ic_placeholder_24dp)
                        .error(R.drawable.ic_placeholder_24dp)
                        .fit()
                        .into(mAppCompatImageView);
            }
            if (!TextUtils.isEmpty(aboutHighLevelModel.getItemDescription())) {
                // On API 24 and above the two-argument fromHtml with FROM_HTML_MODE_LEGACY is
                // used; below that, only the one-argument form exists.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mTextViewDescription.setText(Html.fromHtml(aboutHighLevelModel.getItemDescription(), Html.FROM_HTML_MODE_LEGACY));
                } else {
                    mTextViewDescription.setText(Html.fromHtml(aboutHighLevelModel.getItemDescription()));
                }
            }
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 9200: {
                    if (data.hasExtra("postData")) {
                    }
                    break;
                }
            }
        }
    }

    /**
     * The navigation layout and the back button image share this handler.
     */
    @OnClick({R.id.about_navigation_layout, R.id.image_view_back_button})
    void backClick() {
        getBaseActivity().onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.about_fragment;
    }
}
