/*
 * Shows one exhibitor's detail screen, built from a parcelable model passed in the launching
 * intent's extras. onCreate reads the extras, binds the views with ButterKnife and then calls
 * setUI. setUI fills in the logo, name, booth, HTML profile, social icons and contact list, and
 * hides each section whose string is empty. Taps on the social icons open the stored address
 * through navigateToWebViewActivity, and the expand button toggles the description. The binding is
 * kept in mUnbinder and released in onDestroy. setUI and clickEvents both read the model and the
 * bound fields, so those must be set first.
 */
package com.selvelor.selvelor_new.activities;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.selvelor.selvelor_new.adapters.ExhibitorsMembersAdapter;
import com.selvelor.selvelor_new.network.response.EventLevelExhibitorsModel;
import com.selvelor.selvelor_new.utils.CommonUtils;
import com.selvelor.selvelor_new.utils.ExpandCollapseTextView;

public class ExhibitorsDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar_exhibitor_detail_page)
    Toolbar mToolbar;
    @BindView(R.id.img_exhibitor_url)
    ImageView mImageViewExhibitorUrl;
    @BindView(R.id.txt_title)
    TextView mTextViewTitle;
    @BindView(R.id.txt_booth_no)
    TextView mTextViewBoothNo;
    @BindView(R.id.txt_description_lbl)
    TextView mTextViewDescriptionLbl;
    @BindView(R.id.txt_description)
    TextView mTextViewDescription;
    @BindView(R.id.txt_contact_person_lbl)
    TextView mTextViewContactPersonLbl;
    @BindView(R.id.recycler_view_contact_person)
    RecyclerView mRecyclerViewContactPerson;
    @BindView(R.id.txt_social_accounts_lbl)
    TextView mTextViewSocialAccountsLbl;
    @BindView(R.id.imageView_twitter_id)
    ImageView mImageViewTwitterId;
    @BindView(R.id.imageView_facebook_id)
    ImageView mImageViewFacebook;
    @BindView(R.id.imageView_linkedIn_id)
    ImageView mImageViewLinkedIn;
    @BindView(R.id.imageView_website_id)
    ImageView mImageViewWebisite;
    @BindView(R.id.expand_collapse_button)
    Button mBtnExpandCollapse;
    @BindView(R.id.ll_booth_details)
    LinearLayout mLlBoothDetails;

    /**
     * Read from the extra "EventLevelExhibitorsModel". setUI and clickEvents both read it, and
     * setUI is the first to dereference it.
     */
    private EventLevelExhibitorsModel mEventLevelExhibitorsModel;
    private GridLayoutManager mGridLayoutManager;
    /**
     * Read from the extra "ItemPosition". getInt yields 0 when the key is absent.
     */
    private int mItemPosition;

    /**
     * Holds the binding returned by ButterKnife.bind so that onDestroy can release the view fields
     * and the click listeners.
     */
    private Unbinder mUnbinder;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exhibitors_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind. The binding looks its views up in the
        // window's decor view, so it finds nothing until the layout is inflated.
        setContentView(R.layout.activity_exhibitors_detail);

        Bundle extras = getIntent().getExtras();
        // When the intent has no extras, both fields keep their defaults, null and 0.
        if (extras != null) {
            mEventLevelExhibitorsModel = extras.getParcelable("EventLevelExhibitorsModel");
            mItemPosition = extras.getInt("ItemPosition");
        }

        // Binding happens after the extras are read and before setUI. setUI writes to the bound
        // view fields, which stay null until bind assigns them.
        mUnbinder = ButterKnife.bind(this);
        setUI();
    }

    private void setUI() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // A two-column vertical grid that is not reversed, so contact persons fill two per row
        // from top to bottom.
        mGridLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        mRecyclerViewContactPerson.setLayoutManager(mGridLayoutManager);

        /**
         * SET LOGO
         */
        loadImageFromPicassoForExhibitors(this, mEventLevelExhibitorsModel.getLogoGuid(), 150, 180, mImageViewExhibitorUrl);

        /**
         * SET COMPANY NAME
         */
        if (!CommonUtils.isEmptyString(mEventLevelExhibitorsModel.getCompanyName())) {
            // Each section below follows the same rule: a string that CommonUtils.isEmptyString
            // accepts as non-empty is shown, and an empty one removes its view with GONE so it
            // takes no space.
            mTextViewTitle.setText(mEventLevelExhibitorsModel.getCompanyName());
            mTextViewTitle.setVisibility(View.VISIBLE);
        } else {
            mTextViewTitle.setVisibility(View.GONE);
        }

        /**
         * SET BOOTH NUMBER
         */
        if (!CommonUtils.isEmptyString(mEventLevelExhibitorsModel.getBoothNumber())) {
            mTextViewBoothNo.setText(mEventLevelExhibitorsModel.getBoothNumber());
            // Visibility is toggled on the whole booth container, not only on mTextViewBoothNo.
            mLlBoothDetails.setVisibility(View.VISIBLE);
        } else {
            mLlBoothDetails.setVisibility(View.GONE);
        }

        /**
         * SET PROFILE
         */
        if (!CommonUtils.isEmptyString(mEventLevelExhibitorsModel.getProfile())) {
            // From API 24 the flagged overload is used. FROM_HTML_MODE_COMPACT separates block
            // elements with single line breaks. Older releases only offer the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mTextViewDescription.setText(Html.fromHtml(mEventLevelExhibitorsModel.getProfile(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                mTextViewDescription.setText(Html.fromHtml(mEventLevelExhibitorsModel.getProfile()));
            }

            // The description starts collapsed to three lines. The toggle shows once the laid-out
            // text runs past them.
            mTextViewDescription.setLines(3);
            // post defers the check until after layout. Before layout the TextView has no Layout
            // and getLineCount returns 0. setLines fixes the height, but the line count still
            // reflects the full text. For example, a profile laid out in 5 lines gives 5 > 3, so
            // the button shows; one laid out in 3 lines hides it.
            mTextViewDescription.post(() -> {
                if (mTextViewDescription.getLineCount() > 3) {
                    mBtnExpandCollapse.setVisibility(View.VISIBLE);
                } else {
                    mBtnExpandCollapse.setVisibility(View.GONE);
                }
            });
        } else {
            // With no profile, the label, the text and the toggle are hidden together so that the
            // button is not left without text to expand.
            mTextViewDescriptionLbl.setVisibility(View.GONE);
            mTextViewDescription.setVisibility(View.GONE);
            mBtnExpandCollapse.setVisibility(View.GONE);
        }

        /**
         * FACEBOOK
         */
        if (!CommonUtils.isEmptyString(mEventLevelExhibitorsModel.getFacebook())) {
            // A present link keeps the icon visible and tints it with the network's colour. The
            // click handler re-reads the same getter before navigating.
            CommonUtils.vectorTint(mImageViewFacebook, this, R.color.colorFacebook);
        } else {
            mImageViewFacebook.setVisibility(View.GONE);
        }

        /**
         * TWITTER
         */
        if (!CommonUtils.isEmptyString(mEventLevelExhibitorsModel.getTwitter())) {
            CommonUtils.vectorTint(mImageViewTwitterId, this, R.color.colorTwitter);
        } else {
            mImageViewTwitterId.setVisibility(View.GONE);
        }

        /*
         * LINKEDIN
         */
        if (!CommonUtils.isEmptyString(mEventLevelExhibitorsModel.getLinkedIn())) {
            CommonUtils.vectorTint(mImageViewLinkedIn, this, R.color.colorLinkedin);
        } else {
            mImageViewLinkedIn.setVisibility(View.GONE);
        }

        /**
         * HYPERLINK - WEBSITE
         */
        if (!CommonUtils.isEmptyString(mEventLevelExhibitorsModel.getWebsite())) {
            CommonUtils.vectorTint(mImageViewWebisite, this, R.color.colorLink);
        } else {
            mImageViewWebisite.setVisibility(View.GONE);
        }

        /**
         * SET MEMBERS CONTACT DATA
         */
        setUpExhibitorsMembersData();
    }

    private void setUpExhibitorsMembersData() {
        // Needs a non-null model and at least one person. The person list itself is dereferenced
        // without a check, so getExhibitorPersons must return a list.
        if (mEventLevelExhibitorsModel != null && mEventLevelExhibitorsModel.getExhibitorPersons().size() > 0) {
            mRecyclerViewContactPerson.setItemAnimator(new DefaultItemAnimator());
            // The adapter receives the whole model, not just the person list.
            mRecyclerViewContactPerson.setAdapter(new ExhibitorsMembersAdapter(this, mEventLevelExhibitorsModel));

            mRecyclerViewContactPerson.setVisibility(View.VISIBLE);
            mTextViewContactPersonLbl.setVisibility(View.VISIBLE);
        } else {
            mRecyclerViewContactPerson.setVisibility(View.GONE);
            mTextViewContactPersonLbl.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the Up arrow enabled in setUI. It is handled as Back, and returning
        // true marks the event as consumed.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.imageView_facebook_id, R.id.imageView_twitter_id, R.id.imageView_linkedIn_id,
            R.id.imageView_website_id, R.id.expand_collapse_button})
    void clickEvents(View view) {
        switch (view.getId()) {

            case R.id.imageView_facebook_id:
                if (!CommonUtils.isEmptyString(mEventLevelExhibitorsModel.getFacebook())) {
                    navigateToWebViewActivity(this, mEventLevelExhibitorsModel.getFacebook());
                }
                break;

            case R.id.imageView_twitter_id:
                if (!CommonUtils.isEmptyString(mEventLevelExhibitorsModel.getTwitter())) {
                    navigateToWebViewActivity(this, mEventLevelExhibitorsModel.getTwitter());
                }
                break;

            case R.id.imageView_linkedIn_id:
                if (!CommonUtils.isEmptyString(mEventLevelExhibitorsModel.getLinkedIn())) {
                    navigateToWebViewActivity(this, mEventLevelExhibitorsModel.getLinkedIn());
                }
                break;

            case R.id.imageView_website_id:
                if (!CommonUtils.isEmptyString(mEventLevelExhibitorsModel.getWebsite())) {
                    navigateToWebViewActivity(this, mEventLevelExhibitorsModel.getWebsite());
                }
                break;

            case R.id.expand_collapse_button:
                ExpandCollapseTextView.cycleTextViewExpansion(mTextViewDescription, mBtnExpandCollapse);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an activity destroyed before bind ran. unbind throws
        // IllegalStateException if it is called a second time.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }
}
