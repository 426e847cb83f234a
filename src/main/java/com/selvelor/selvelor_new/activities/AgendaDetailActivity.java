/*
 * Shows one agenda session received in the launch intent and lets the user rate it, add it to or
 * remove it from My Agenda, open a sub-session paper link or jump to Q&A. onCreate binds the views
 * and reads the model, then calls setUpData, setUpSpeakersData and setUpSubSessions in that order.
 * onRefresh reruns the same three methods on the same in-memory model, so a pull-to-refresh
 * redraws the screen but fetches nothing. The My Agenda request writes its result back into the
 * shared mAgendaEventModel and updates the views through onProgressMyAgenda. On back,
 * sendDataToFragment returns that session's My Agenda flag and id to the caller.
 */
package com.selvelor.selvelor_new.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selvelor.selvelor_new.SelvelorApp;
import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.adapters.AgendaSpeakersAdapter;
import com.selvelor.selvelor_new.adapters.EventLevelSubSessionAdapter;
import com.selvelor.selvelor_new.interfaces.OnItemClickListener;
import com.selvelor.selvelor_new.network.response.AgendaEventModel;
import com.selvelor.selvelor_new.network.response.CommonModel;
import com.selvelor.selvelor_new.network.response.CommonResponseModel;
import com.selvelor.selvelor_new.network.response.EventInfoModel;
import com.selvelor.selvelor_new.network.service.EventLevelService;
import com.selvelor.selvelor_new.utils.AppsflyUtility;
import com.selvelor.selvelor_new.utils.CommonUtils;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;
import com.selvelor.selvelor_new.utils.resizeabletextview.ResizeableTextView;
import com.selvelor.selvelor_new.utils.tagipediautils.FeatureIdUtils;
import com.pchmn.materialchips.ChipView;
import com.pchmn.materialchips.util.ViewUtil;

import io.realm.RealmResults;

import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the sub-session adapter's click listener and as the swipe layout's refresh listener.
 * Most fields are views bound by ButterKnife in onCreate and released in onDestroy.
 */
public class AgendaDetailActivity extends BaseActivity implements OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.toolbar_agenda_detail_page)
    Toolbar mToolbar;
    @BindView(R.id.swipe_refresh_layout_agenda_detail)
    SwipeRefreshLayout mSwipeRefreshLayoutAgendaDetail;
    @BindView(R.id.text_view_agenda_detail_conference_name)
    TextView mTextViewConferenceName;
    @BindView(R.id.text_view_agenda_detail_session_title)
    TextView mTextViewSeesionTitle;
    @BindView(R.id.text_view_agenda_detail_date)
    TextView mTextViewAgendaDate;
    @BindView(R.id.text_view_agenda_detail_timings)
    TextView mTextViewAgendaTime;
    @BindView(R.id.text_view_agenda_detail_location)
    TextView mTextViewAgendaLocation;
    @BindView(R.id.text_view_agenda_description)
    TextView mTextViewAgendaDescription;
    @BindView(R.id.recycler_view_id_speakers)
    RecyclerView mRecyclerViewSpeakers;
    @BindView(R.id.recycler_view_sub_sessions)
    RecyclerView mRecyclerViewSubSessions;
    @BindView(R.id.card_view_sub_sessions)
    CardView mCardViewSubSession;
    @BindView(R.id.text_view_my_agenda_icon)
    TextView mTextViewMyAgendaIcon;
    @BindView(R.id.text_view_my_agenda_text)
    TextView mTextViewMyAgendaText;

    @BindView(R.id.appcompat_button_ask_qa)
    AppCompatButton mAppCompatButtonAskQA;
    @BindView(R.id.text_view_agenda_time_icon)
    TextView mTextViewTimeIcon;

    @BindView(R.id.rating_bar_speaker)
    RatingBar mRatingBarSession;
    @BindView(R.id.content_progressbar_my_agenda)
    ContentLoadingProgressBar mContentLoadingProgressBarMyAgenda;
    @BindView(R.id.image_view_my_agenda_icon)
    ImageView mImageViewMyAgendaIcon;
    @BindView(R.id.text_view_agenda_location_icon)
    TextView mTextViewAgendaLocationIcon;
    @BindView(R.id.text_view_agenda_date_icon)
    TextView mTextViewAgendaDateIcon;
    @BindView(R.id.card_view_speaker_layout)
    CardView mCarViewSpeakersLayout;
    @BindView(R.id.text_view_agenda_detail_speakers_title)
    TextView mTextViewSpeakerTitle;

    /***
     * Used to Fill the Sub-Session Titles
     */
    private EventLevelSubSessionAdapter mEventLevelSubSessionAdapter;

    /***
     * Selected Agenda object
     */
    private AgendaEventModel mAgendaEventModel;

    /***
     * Extras passed with the starting intent.
     */
    private Bundle mBundle;

    /***
     * Stored event info records
     */
    private RealmResults<EventInfoModel> mRealmResultsEventInfo;

    /***
     * Used to unbind the view and free up the resources
     */
    private Unbinder mUnbinder;

    private static OnItemClickListener mItemClickListener;

    /**
     * Used for loading the My Agenda Starred functionality.
     */
    OnProgressMyAgenda onProgressMyAgenda = (isLoading, isSelected) -> {
        // An answer that comes after the screen is destroyed finds its views unbound.
        if (isDestroyed()) {
            return;
        }
        // While loading, only the spinner is visible; the icon text, image and label are all
        // hidden until the answer arrives.
        if (isLoading) {
            mContentLoadingProgressBarMyAgenda.show();
            mContentLoadingProgressBarMyAgenda.setVisibility(View.VISIBLE);
            mTextViewMyAgendaIcon.setVisibility(View.GONE);
            mTextViewMyAgendaText.setVisibility(View.GONE);
            mImageViewMyAgendaIcon.setVisibility(View.GONE);
        } else {
            mContentLoadingProgressBarMyAgenda.hide();
            mContentLoadingProgressBarMyAgenda.setVisibility(View.GONE);
            // The icon text view stays hidden after loading, and only the image shows the state;
            // the glyph set on it below still keeps it in step with the image.
            mTextViewMyAgendaIcon.setVisibility(View.GONE);
            mImageViewMyAgendaIcon.setVisibility(View.VISIBLE);
            // isSelected is the server's answer, or false when the request fails or returns an
            // unsuccessful response.
            if (isSelected) {
                mImageViewMyAgendaIcon.setImageDrawable(getDrawable(R.drawable.ic_check_circle_blue_grey_700_18dp));
                CommonUtils.getTTFIcon(this, mTextViewMyAgendaIcon, R.font.icomoon, 22, R.color.colorPrimary, getString(R.string.my_agenda_selected_icon_ttf));
                mTextViewMyAgendaText.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
            } else {
                mImageViewMyAgendaIcon.setImageDrawable(getDrawable(R.drawable.ic_add_circle_outline));
                CommonUtils.getTTFIcon(this, mTextViewMyAgendaIcon, R.font.icomoon, 22, R.color.colorSecondaryText, getString(R.string.my_agenda_unselected_icon_ttf));
                mTextViewMyAgendaText.setTextColor(ContextCompat.getColor(this, R.color.colorSecondaryText));
            }
            mTextViewMyAgendaText.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Used for hiding all the unusal views here based on the existence of the data.
     */
    DisplayHideView displayHideView = (textView, iconView, text, iconText) -> {
        // An empty text hides both the text and its icon. A non-empty text shows both and renders
        // the text as HTML, so markup in session fields shows as formatting.
        if (CommonUtils.isEmptyString(text)) {
            if (null != textView)
                textView.setVisibility(View.GONE);
            if (null != iconView)
                iconView.setVisibility(View.GONE);
        } else {
            if (null != iconView) {
                iconView.setVisibility(View.VISIBLE);
                // The icon is drawn from the icomoon font at size 16 in the primary colour, using
                // the glyph string passed by the caller.
                CommonUtils.getTTFIcon(this, iconView, R.font.icomoon, 16, R.color.colorPrimary, iconText);
            }
            if (null != textView) {
                textView.setVisibility(View.VISIBLE);
                // From API level N on, the one-argument fromHtml is deprecated, so the legacy mode
                // flag is passed to get the same rendering.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    textView.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    textView.setText(Html.fromHtml(text));
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agenda_detail);
        mUnbinder = ButterKnife.bind(this);
        // The title is set before setSupportActionBar hands the toolbar to the action bar, so it
        // is used as the bar's title.
        mToolbar.setTitle("Agenda Detail");
        setSupportActionBar(mToolbar);
        // After setSupportActionBar the action bar exists, and enabling the up arrow routes taps
        // to android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The session comes as a Parcelable under the key "Id". If there are no extras,
        // mAgendaEventModel stays null, and setUpData and setUpSpeakersData then skip filling
        // their views.
        mBundle = getIntent().getExtras();
        if (null != mBundle) {
            mAgendaEventModel = mBundle.getParcelable("Id");
        }
        mSwipeRefreshLayoutAgendaDetail.setOnRefreshListener(this);
        // Event info records from the local Realm store; addRemoveMyAgenda reads only the first
        // one.
        mRealmResultsEventInfo = getRealmDBUtility().getAllFields(EventInfoModel.class);
        // The listener also fires when setUpSpeakersData sets the rating in code. That rating
        // equals the model's, so no request goes out. If the model holds 3 and the user taps 4,
        // then 4 != 3 and the rating is sent.
        mRatingBarSession.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if (rating != mAgendaEventModel.getRating()) {
                if (isNetworkConnected(true)) {
                    // RatingBar gives a float, so it is rounded before sending: 3.5 becomes 4.
                    ratingSession(Math.round(rating));
                } else {
                    isNetworkConnected(false);
                }
            }
        });
        //show the Ask Q&A button when the feature is enabled
        if (getFeatureOptions(7).get(0).isIsMenuFeature() && getFeatureOptions(7).get(0).isIsShow()) {
            mAppCompatButtonAskQA.setVisibility(View.VISIBLE);
            mAppCompatButtonAskQA.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        // The session date is converted from M/dd/yyyy to dd-MM-yyyy for
                        // EventLevelActivity. If it does not parse, the exception is printed and
                        // the screen is not opened.
                        startActivity(EventLevelActivity.getStartIntent(SelvelorApp.getContext()).
                                putExtra("KeyFeatureId", getFeatureOptions(7).get(0).getEventFeatureMasterID()).
                                putExtra("Session_Date", CommonUtils.convertDate(mAgendaEventModel.getSessionDate(), "M/dd/yyyy", "dd-MM-yyyy")).
                                putExtra("Session_Title", mAgendaEventModel.getTitle()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        // setUpData sets the speaker title and card visibility from the speaker count, and
        // setUpSpeakersData then fills that list. Each of the three methods ends by stopping the
        // refresh spinner.
        setUpData(mAgendaEventModel);
        setUpSpeakersData(mAgendaEventModel);
        setUpSubSessions(mAgendaEventModel);
    }

    /**
     * Fill and load the list of speakers.
     *
     * @param model contains the data of the selected session.
     */
    private void setUpSpeakersData(AgendaEventModel model) {
        if (null != model) {
            mRecyclerViewSpeakers.setLayoutManager(new LinearLayoutManager(SelvelorApp.getContext(),
                    LinearLayoutManager.VERTICAL, false));
            mRecyclerViewSpeakers.setItemAnimator(new DefaultItemAnimator());
            // onRefresh calls this method again, so the divider is added only the first time;
            // otherwise each refresh would stack another divider.
            if (mRecyclerViewSpeakers.getItemDecorationCount() == 0)
                mRecyclerViewSpeakers.addItemDecoration(new DividerItemDecoration(SelvelorApp.getContext(), DividerItemDecoration.VERTICAL));
            // A new adapter is built on each call, so a refresh always shows the model's current
            // speaker list.
            mRecyclerViewSpeakers.setAdapter(new AgendaSpeakersAdapter(this, model.getSpeakers(), true));
            // Setting the rating here fires the rating listener, which sees the same value as the
            // model and sends nothing.
            mRatingBarSession.setRating(model.getRating());
        }
        // Runs even when model is null, so a refresh started with no session still stops spinning.
        mSwipeRefreshLayoutAgendaDetail.setRefreshing(false);
    }

    /***
     * Used to add the sub-session on the agenda detail
     * @param model contains the data of the selected session.
     */
    private void setUpSubSessions(AgendaEventModel model) {
        // A null or empty sub-session list hides the whole sub-session card.
        if (null != model.getSubSessions() && model.getSubSessions().size() > 0) {
            mCardViewSubSession.setVisibility(View.VISIBLE);
            // With nested scrolling off, the list moves with the page instead of scrolling on its
            // own.
            mRecyclerViewSubSessions.setNestedScrollingEnabled(false);
            mRecyclerViewSubSessions.setLayoutManager(new LinearLayoutManager(SelvelorApp.getContext(),
                    LinearLayoutManager.VERTICAL, false));
            mRecyclerViewSubSessions.setItemAnimator(new DefaultItemAnimator());
            // The adapter gets the model's own sub-session list. onItemClick uses click positions
            // as indices into that same list.
            mEventLevelSubSessionAdapter = new EventLevelSubSessionAdapter(this, model.getSubSessions());
            mEventLevelSubSessionAdapter.setClickListener(this);
            mRecyclerViewSubSessions.setAdapter(mEventLevelSubSessionAdapter);
            mEventLevelSubSessionAdapter.notifyDataSetChanged();
        } else {
            mCardViewSubSession.setVisibility(View.GONE);
        }

        mSwipeRefreshLayoutAgendaDetail.setRefreshing(false);
    }

    /**
     * Builds a chip view without avatar icon and delete button.
     *
     * @return the padded chip view.
     */
    public ChipView getChipView() {
        // 4dp is turned into pixels so the chip padding looks the same on any screen density.
        int padding = ViewUtil.dpToPx(4);
        ChipView chipView = new ChipView.Builder(SelvelorApp.getContext())
                .hasAvatarIcon(false)
                .deletable(false)
                .build();
        chipView.setPadding(padding, padding, padding, padding);
        return chipView;
    }

    /**
     * Handles the toolbar home (up) button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes through onBackPressed, so the My Agenda result is set just as for the
        // system back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unbind the view
        mUnbinder.unbind();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Only the paper link view is handled; clicks from other sub-session views are ignored.
        switch (view.getId()) {
            case R.id.text_view_sub_session_paper_link:
                // A sub-session with an empty paper link does nothing when tapped.
                if (!CommonUtils.isEmptyString(mAgendaEventModel.getSubSessions().get(position).getPaperLink())) {
                    CommonUtils.openChrome(this, mAgendaEventModel.getSubSessions().get(position).getPaperLink());
                }
                break;
        }
    }

    /**
     * ButterKnife routes clicks on the My Agenda row and on the location view to this method.
     */
    @OnClick({R.id.linear_layout_my_agenda, R.id.location_id})
    void clickEvents(View view) {
        switch (view.getId()) {

            case R.id.linear_layout_my_agenda:
                addRemoveMyAgenda();
                break;
            case R.id.location_id:
                // The session's location text is passed on to FeatureIdUtils, which handles the
                // tap from there.
                FeatureIdUtils.getInstance().getFeatureId(this, mAgendaEventModel.getLocation());
                break;
        }
    }

    /**
     * Sends the user's rating for the selected session.
     *
     * @param rating the rating given by the user
     */
    private void ratingSession(int rating) {
        // Every value is sent as a string. Person and conference ids fall back to 0 when not
        // stored, the comment is always empty, and a rating of 4 is sent as "4".
        Map<String, String> params = new HashMap<String, String>();
        params.put("PersonId", "" + PreferenceUtils.readInteger("PERSON_ID", 0));
        params.put("ConferenceId", "" + PreferenceUtils.readInteger("CONFERENCE_ID", 0));
        params.put("NewsAndEventsiId", "" + mAgendaEventModel.getSessionId());
        params.put("Comment", "");
        params.put("Rating", String.valueOf(rating));
        EventLevelService.getRetrofit(this).sessionRating(params).enqueue(new Callback<CommonModel>() {
            @Override
            public void onResponse(Call<CommonModel> call, Response<CommonModel> response) {
                // On success, the server's message is shown. A failed call (onFailure) shows
                // nothing, and the model's rating is left unchanged either way.
                if (response.isSuccessful()) {
                    showSnackBar(response.body().getMessage());
                } else {
                    showSnackBar(getResourceString(R.string.please_try_again));
                }
            }

            @Override
            public void onFailure(Call<CommonModel> call, Throwable t) {
            }
        });

    }

    /**
     * Used for adding and removing my agenda of the sessions.
     */
    private void addRemoveMyAgenda() {
        getPreference();
        // The stored isMyEvent flag decides the path. When true, the session is toggled on the
        // server; otherwise the user may be sent to buy tickets.
        if (PreferenceUtils.readBoolean("isMyEvent", false)) {
            // The spinner is shown before the request starts, and every answer path below hides it
            // again.
            onProgressMyAgenda.onLoadingMyAgenda(true, false);
            //My agenda api implementations
            EventLevelService.getRetrofit(this).addRemoveMyAgenda(getPreference().readString("USER_NAME", ""), getPreference().readString("PASSWORD", ""), getPreference().readInteger("CONFERENCE_ID", 0), mAgendaEventModel.getSessionId()).enqueue(new Callback<CommonResponseModel>() {
                @Override
                public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                    if (response.isSuccessful()) {
                        CommonResponseModel commonResponseModel = response.body();
                        // The response code is taken as the new membership and stored on the
                        // model, so the back result and any later setUpData show it. On failure
                        // the model keeps its old value, even though the views show it as
                        // unselected.
                        mAgendaEventModel.setIsInPersonalAgenda(commonResponseModel.isResponseCode());
                        onProgressMyAgenda.onLoadingMyAgenda(false, commonResponseModel.isResponseCode());
                    } else {
                        onProgressMyAgenda.onLoadingMyAgenda(false, false);
                    }
                }

                @Override
                public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                    onProgressMyAgenda.onLoadingMyAgenda(false, false);
                }
            });
        } else {
            // Tickets are offered only if the first event record has a non-empty event id and is
            // not marked as a my-event-or-community. The id string is parsed as an Integer before
            // launching.
            if (!CommonUtils.isEmptyString(mRealmResultsEventInfo.get(0).getMeraEventId()) && !mRealmResultsEventInfo.get(0).isIsMyEventOrCommunity()) {
                AppsflyUtility.getInstance().launchBuyTickersView(this, Integer.valueOf(mRealmResultsEventInfo.get(0).getMeraEventId()));
            }
        }
    }

    /**
     * Used for refreshing the data from the swipe refresh layout.
     */
    @Override
    public void onRefresh() {
        // Redraws from the model already in memory; nothing is fetched again, though the model may
        // have changed through My Agenda since it was first shown.
        setUpData(mAgendaEventModel);
        setUpSpeakersData(mAgendaEventModel);
        setUpSubSessions(mAgendaEventModel);
    }

    /**
     * Used for loading the data of the Event Agenda Detail Data.
     *
     * @param agendaEventModel contains the data of the selected session to view.
     */
    public void setUpData(AgendaEventModel agendaEventModel) {
        if (null != agendaEventModel) {
            // Only when the app name matches this exact string is the session name added to the
            // title in brackets: title "Keynote" with session name "S1" becomes "Keynote [S1] ".
            boolean islandLiveapp = getString(R.string.app_name).equals("Interspeech 2018");
            String session = islandLiveapp ? agendaEventModel.getTitle() + " [" + agendaEventModel.getSessionName() + "] " : agendaEventModel.getTitle();
            displayHideView.displayHideView(mTextViewSeesionTitle, null, session, null);
            displayHideView.displayHideView(mTextViewConferenceName, null, agendaEventModel.getConferenceName(), null);
            try {
                // The date is reformatted from dd-MMM-yyyy to dd-MM-yyyy. If it does not parse,
                // the exception is printed and the date row keeps whatever it showed before.
                displayHideView.displayHideView(mTextViewAgendaDate, mTextViewAgendaDateIcon, CommonUtils.convertDate(agendaEventModel.getSessionDate(), "dd-MMM-yyyy", "dd-MM-yyyy"), getString(R.string.date_icon_ttf));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The joined string always contains " - ", so it is never empty and the time row is
            // always shown, even when both times are missing.
            displayHideView.displayHideView(mTextViewAgendaTime, mTextViewTimeIcon, agendaEventModel.getStartTime() + " - " + agendaEventModel.getEndTime(), getString(R.string.time_icon_ttf));
            displayHideView.displayHideView(mTextViewAgendaLocation, mTextViewAgendaLocationIcon, agendaEventModel.getLocation(), getString(R.string.location_icon_ttf));
            displayHideView.displayHideView(mTextViewAgendaDescription, null, agendaEventModel.getSummary(), null);
            // Sets the My Agenda image, glyph and label colour from the model without the spinner
            // step, so these views match the model when the screen opens or refreshes.
            if (agendaEventModel.isIsInPersonalAgenda()) {
                mImageViewMyAgendaIcon.setImageDrawable(getDrawable(R.drawable.ic_check_circle_blue_grey_700_18dp));
                CommonUtils.getTTFIcon(this, mTextViewMyAgendaIcon, R.font.icomoon, 20, R.color.colorPrimary, getString(R.string.my_agenda_selected_icon_ttf));
                mTextViewMyAgendaText.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
            } else {
                mImageViewMyAgendaIcon.setImageDrawable(getDrawable(R.drawable.ic_add_circle_outline));
                CommonUtils.getTTFIcon(this, mTextViewMyAgendaIcon, R.font.icomoon, 20, R.color.colorSecondaryText, getString(R.string.my_agenda_unselected_icon_ttf));
                mTextViewMyAgendaText.setTextColor(ContextCompat.getColor(this, R.color.colorSecondaryText));
            }
            // The summary text was already set above. Here it is cut to two lines with a "View
            // More" toggle, and the view is shown or hidden by the same emptiness test.
            if (!CommonUtils.isEmptyString(agendaEventModel.getSummary())) {
                ResizeableTextView.doResizeTextView(mTextViewAgendaDescription, 2, "View More", true);
                mTextViewAgendaDescription.setVisibility(View.VISIBLE);
            } else {
                mTextViewAgendaDescription.setVisibility(View.GONE);
            }
            // The speaker heading needs both at least one speaker and a non-empty speaker string
            // resource. The card itself depends only on the speaker count.
            mTextViewSpeakerTitle.setVisibility(agendaEventModel.getSpeakers().size() > 0 && !CommonUtils.isEmptyString(getString(R.string.speaker)) ? View.VISIBLE : View.GONE);
            mCarViewSpeakersLayout.setVisibility(agendaEventModel.getSpeakers().size() > 0 ? View.VISIBLE : View.GONE);
        }
        mSwipeRefreshLayoutAgendaDetail.setRefreshing(false);
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity, or the caller
        // would not receive it.
        sendDataToFragment();
        super.onBackPressed();
    }

    /***
     * Returns the session's My Agenda state to the calling screen.
     */
    private void sendDataToFragment() {
        Intent intent = new Intent();
        // The caller reads "KeyRefreshAgenda" for the session's current My Agenda flag and
        // "SessionId" to know which session to update.
        intent.putExtra("KeyRefreshAgenda", mAgendaEventModel.isIsInPersonalAgenda());
        intent.putExtra("SessionId", mAgendaEventModel.getSessionId());
        setResult(RESULT_OK, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agenda_detail;
    }

    /**
     * Both interfaces are implemented by the lambdas above, so the view logic is kept in fields
     * that the network callbacks and setUpData share.
     */
    @FunctionalInterface
    interface DisplayHideView {
        /**
         * Either view may be null and is then skipped. The code checks textView for null as well
         * as iconView, and iconText is used only when iconView is given.
         */
        void displayHideView(TextView textView, @Nullable TextView iconView, String text, String iconText);
    }

    @FunctionalInterface
    interface OnProgressMyAgenda {
        /**
         * isSelected is read only when isLoading is false.
         */
        void onLoadingMyAgenda(boolean isLoading, boolean isSelected);
    }
}
