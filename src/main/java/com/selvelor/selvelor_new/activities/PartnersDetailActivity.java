/*
 * Shows one partner company's details for the current conference. onCreate reads the CompanyId
 * extra, binds the views and calls setUI, which installs the toolbar and starts one request
 * carrying the stored credentials, conference id and company id. The handleProgressbar lambda is
 * the one switch between the loading, content and message states. setDataToUI fills the views from
 * the first returned record and keeps it in model, which clickEvents later reads to open the
 * social and website links. onDestroy cancels the request and unbinds the views.
 */
package com.selvelor.selvelor_new.activities;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.network.response.CompanyDetailsModel;
import com.selvelor.selvelor_new.network.service.EventLevelService;
import com.selvelor.selvelor_new.utils.CommonUtils;
import com.selvelor.selvelor_new.utils.ErrorUtils;
import com.selvelor.selvelor_new.utils.ExpandCollapseTextView;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PartnersDetailActivity extends BaseActivity {
    @BindView(R.id.toolbar_partners_detail_page)
    Toolbar mToolbar;
    @BindView(R.id.img_partners_url)
    ImageView mImageViewPartnersUrl;

    @BindView(R.id.txt_partner_type)
    TextView mTxtPartnerType;

    @BindView(R.id.ll_details)
    LinearLayout mLlDetails;
    @BindView(R.id.txt_title)
    TextView mTextViewTitle;
    @BindView(R.id.txt_description_lbl)
    TextView mTextViewDescriptionLbl;
    @BindView(R.id.txt_description)
    TextView mTextViewDescription;
    @BindView(R.id.expand_collapse_button_partners)
    Button mButtonExpandCollapse;

    @BindView(R.id.txt_social_accounts_lbl)
    TextView mTextViewSocialAccountsLbl;
    @BindView(R.id.imageView_facebook_id)
    ImageView mImageViewFacebook;
    @BindView(R.id.imageView_twitter_id)
    ImageView mImageViewTwitterId;
    @BindView(R.id.imageView_linkedIn_id)
    ImageView mImageViewLinkedIn;
    @BindView(R.id.imageView_website_id)
    ImageView mImageViewWebsite;
    @BindView(R.id.event_partners_details_progress_bar)
    ContentLoadingProgressBar mContentLoadingProgressBar;

    /**
     * First record of the last successful response; it stays null until setDataToUI runs.
     */
    private CompanyDetailsModel model;
    /**
     * Stays 0 when the activity is started without extras.
     */
    private int mCompanyId;
    /**
     * Kept so that onDestroy can cancel the request while it is still running.
     */
    private Call<List<CompanyDetailsModel>> mCall;

    /**
     * (true, empty) shows the bar and hides the details; (false, empty) hides the bar and shows
     * the details. Any non-empty message hides the bar and shows a snackbar without touching
     * mLlDetails, so the details stay hidden if a loading call hid them. Example: (true, null)
     * followed by (false, "no data") leaves only the snackbar on screen.
     */
    HandleProgressbar handleProgressbar = (show, message) -> {
        if (show && CommonUtils.isEmptyString(message)) {
            mContentLoadingProgressBar.setVisibility(View.VISIBLE);
            mContentLoadingProgressBar.show();
            mLlDetails.setVisibility(View.GONE);
        } else if (CommonUtils.isEmptyString(message)) {
            mContentLoadingProgressBar.setVisibility(View.GONE);
            mContentLoadingProgressBar.hide();
            mLlDetails.setVisibility(View.VISIBLE);
        } else if (!CommonUtils.isEmptyString(message)) {
            mContentLoadingProgressBar.setVisibility(View.GONE);
            mContentLoadingProgressBar.hide();
            showSnackBar(message);
        }
    };

    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partners_detail);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mCompanyId = bundle.getInt("CompanyId");
        }
        // Binding comes after setContentView because the lookups search the inflated layout and
        // throw if a view is missing.
        mUnbinder = ButterKnife.bind(this);
        setUI();
    }

    private void setUI() {
        setSupportActionBar(mToolbar);
        // getSupportActionBar returns the toolbar that was just installed, which is why it can be
        // used directly here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getPartnerDetailsDataAPI();
    }

    private void getPartnerDetailsDataAPI() {
        if (isNetworkConnected(true)) {
            handleProgressbar.showHideProgress(true, null);
            // The keys are the parameter names passed to getEventLevelPartnersdetails. Numeric ids
            // are sent as strings, and CONFERENCE_ID falls back to "0" when it was never stored.
            WeakHashMap<String, String> paramsMap = new WeakHashMap<>();
            paramsMap.put("UserName", PreferenceUtils.readString("USER_NAME", ""));
            paramsMap.put("Password", PreferenceUtils.readString("PASSWORD", ""));
            paramsMap.put("ConferenceId", String.valueOf(PreferenceUtils.readInteger("CONFERENCE_ID", 0)));
            paramsMap.put("CompanyId", String.valueOf(mCompanyId));

            mCall = EventLevelService.getRetrofit_v3(this).getEventLevelPartnersdetails(paramsMap);
            mCall.enqueue(new Callback<List<CompanyDetailsModel>>() {
                @Override
                public void onResponse(Call<List<CompanyDetailsModel>> call, Response<List<CompanyDetailsModel>> response) {

                    if (response.isSuccessful()) {
                        List<CompanyDetailsModel> body = response.body();
                        // A successful reply with a null or empty list is reported as "no data"
                        // before setDataToUI indexes into it.
                        if (body == null || body.isEmpty()) {
                            handleProgressbar.showHideProgress(false, getResourceString(R.string.no_data_found));
                            return;
                        }
                        setDataToUI(body);
                        handleProgressbar.showHideProgress(false, null);
                    } else {
                        handleProgressbar.showHideProgress(false, ErrorUtils.apiErrorResponse(response, PartnersDetailActivity.this));
                    }
                }

                @Override
                public void onFailure(Call<List<CompanyDetailsModel>> call, Throwable t) {
                    // onDestroy cancels mCall, and the cancellation arrives here as a failure;
                    // returning early avoids updating the views of a destroyed activity.
                    if (call.isCanceled()) {
                        return;
                    }
                    handleProgressbar.showHideProgress(false, getResourceString(R.string.no_data_found));
                }
            });
        } else {
            // Offline, no request is made and mCall stays null; only the message is shown.
            handleProgressbar.showHideProgress(false, getResourceString(R.string.internet_connection_not_available));
        }
    }

    private void setDataToUI(List<CompanyDetailsModel> response) {
        // Only the first record is displayed, and any further records are ignored.
        model = response.get(0);
        // The logo address is the upload path followed by the record's logo guid.
        loadImageFromPicassoForExhibitors(this, "events.example/UploadFiles/" + model.getCompanuLogoGuid(), 150, 180, mImageViewPartnersUrl);
        if (!CommonUtils.isEmptyString(model.getCompanyName())) {
            mTextViewTitle.setText(model.getCompanyName());
            mTextViewTitle.setVisibility(View.VISIBLE);
        } else {
            mTextViewTitle.setVisibility(View.GONE);
        }

        if (!CommonUtils.isEmptyString(model.getCompanyType())) {
            mTxtPartnerType.setText(model.getCompanyType());
            mTxtPartnerType.setVisibility(View.VISIBLE);
        } else {
            mTxtPartnerType.setVisibility(View.GONE);
        }

        String description = model.getDescription();
        if (!CommonUtils.isEmptyString(description)) {
            // Android N and later use the fromHtml overload that takes a mode; older versions only
            // have the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mTextViewDescription.setText(Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT));
            } else {
                mTextViewDescription.setText(Html.fromHtml(description));
            }
            // setLines(3) fixes the collapsed height. post defers the line-count check until after
            // layout, when getLineCount reflects the whole text. Example: a six-line description
            // shows three lines plus the expand button.
            mTextViewDescription.setLines(3);
            mTextViewDescription.post(() -> {
                if (mTextViewDescription.getLineCount() > 3) {
                    mButtonExpandCollapse.setVisibility(View.VISIBLE);
                } else {
                    mButtonExpandCollapse.setVisibility(View.GONE);
                }
            });
        } else {
            mTextViewDescriptionLbl.setVisibility(View.GONE);
            mTextViewDescription.setVisibility(View.GONE);
            mButtonExpandCollapse.setVisibility(View.GONE);
        }

        // Each link that is present gets its brand tint; each missing link has its icon hidden so
        // it cannot be tapped.
        if (!CommonUtils.isEmptyString(model.getFacebook())) {
            CommonUtils.vectorTint(mImageViewFacebook, this, R.color.colorFacebook);
        } else {
            mImageViewFacebook.setVisibility(View.GONE);
        }

        if (!CommonUtils.isEmptyString(model.getTwitter())) {
            CommonUtils.vectorTint(mImageViewTwitterId, this, R.color.colorTwitter);
        } else {
            mImageViewTwitterId.setVisibility(View.GONE);
        }
        if (!CommonUtils.isEmptyString(model.getLinkedIn())) {
            CommonUtils.vectorTint(mImageViewLinkedIn, this, R.color.colorLinkedin);
        } else {
            mImageViewLinkedIn.setVisibility(View.GONE);
        }

        if (!CommonUtils.isEmptyString(model.getWebsite())) {
            CommonUtils.vectorTint(mImageViewWebsite, this, R.color.colorLink);
        } else {
            mImageViewWebsite.setVisibility(View.GONE);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCall != null) {
            mCall.cancel();
        }
        // mUnbinder is assigned in onCreate, and a second unbind on the same binding would throw.
        mUnbinder.unbind();
    }

    @OnClick({R.id.imageView_website_id, R.id.imageView_facebook_id, R.id.imageView_twitter_id, R.id.imageView_linkedIn_id, R.id.expand_collapse_button_partners})

    void clickEvents(View view) {
        // Each link case checks its model value again before opening it in the web view screen.
        switch (view.getId()) {
            case R.id.expand_collapse_button_partners:
                // The helper toggles the description between its collapsed and expanded states
                // using the button.
                ExpandCollapseTextView.cycleTextViewExpansion(mTextViewDescription, mButtonExpandCollapse);
                break;

            case R.id.imageView_facebook_id:
                if (!CommonUtils.isEmptyString(model.getFacebook())) {
                    navigateToWebViewActivity(this, model.getFacebook());
                }
                break;

            case R.id.imageView_linkedIn_id:
                if (!CommonUtils.isEmptyString(model.getLinkedIn())) {
                    navigateToWebViewActivity(this, model.getLinkedIn());
                }
                break;

            case R.id.imageView_twitter_id:
                if (!CommonUtils.isEmptyString(model.getTwitter())) {
                    navigateToWebViewActivity(this, model.getTwitter());
                }
                break;

            case R.id.imageView_website_id:
                if (!CommonUtils.isEmptyString(model.getWebsite())) {
                    navigateToWebViewActivity(this, model.getWebsite());
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_partners_detail;
    }

    /**
     * Declared as a functional interface so that handleProgressbar can be written as a lambda.
     */
    @FunctionalInterface
    interface HandleProgressbar {
        void showHideProgress(boolean show, String message);
    }

}
