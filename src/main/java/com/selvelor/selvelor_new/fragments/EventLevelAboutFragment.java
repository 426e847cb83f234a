/*
 * Shows an event's overview: the banner, the HTML description with expand and collapse, dates,
 * venue and ticket booking, plus optional agenda and news feed preview lists. onViewCreated waits
 * for the first layout pass before it fills the static part from the parcelled EventInfoModel in
 * the arguments. It also starts asynchronous Retrofit calls for the agenda and the news feed, but
 * only when the host's feature options enable them. Each response callback checks isAdded before
 * touching views, because it can arrive after the fragment has left its activity. Pull-to-refresh
 * repeats both calls and asks the host EventLevelActivity to reload the event info.
 */
package com.selvelor.selvelor_new.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.activities.AgendaDetailActivity;
import com.selvelor.selvelor_new.activities.EventLevelActivity;
import com.selvelor.selvelor_new.adapters.EventLevelHomeAgendaAdapter;
import com.selvelor.selvelor_new.adapters.EventLevelHomeNewsFeedAdapter;
import com.selvelor.selvelor_new.interfaces.OnItemClickListener;
import com.selvelor.selvelor_new.network.response.AgendaEventModel;
import com.selvelor.selvelor_new.network.response.EventFeatureOptionsListModel;
import com.selvelor.selvelor_new.network.response.EventInfoModel;
import com.selvelor.selvelor_new.network.response.EventLevelNewsFeedModel;
import com.selvelor.selvelor_new.network.service.EventLevelService;
import com.selvelor.selvelor_new.network.service.EventNewsFeedService;
import com.selvelor.selvelor_new.utils.CommonUtils;
import com.selvelor.selvelor_new.utils.ExpandCollapseTextView;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventLevelAboutFragment extends BaseFragment implements BaseNavigator, OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    public static final String TAG = EventLevelAboutFragment.class.getSimpleName();
    /**
     * Date pattern passed to CommonUtils.convertDate together with "dd-MM-yyyy", the same
     * day-month-year shape that addEventToCalender assumes. In this pattern the doubled quote
     * produces a literal apostrophe before the two-digit year.
     */
    public static final String FORMAT = "dd MMM ''yy";
    @BindView(R.id.button_expand_collapesed)
    Button mButtonExpandCollapse;
    @BindView(R.id.text_view_about)
    TextView mTextViewAbout;
    @BindView(R.id.text_view_date_and_time)
    TextView mTextViewDateTime;
    @BindView(R.id.text_view_label_date_and_time)
    TextView mTextViewLabelDateTime;
    @BindView(R.id.text_view_venue)
    TextView mTextViewVenue;
    @BindView(R.id.text_view_label_venue)
    TextView mTextViewLabelVenue;
    @BindView(R.id.card_view_about_container)
    ViewGroup mCardViewAbout;
    @BindView(R.id.card_view_agenda_container)
    CardView mCardViewAgendaContainer;
    @BindView(R.id.card_view_newsfeed_container)
    CardView mCardViewNewsFeedContainer;
    /**
     * Holds the fragment arguments, read in onViewCreated, which carry the event under the key
     * "About".
     */
    private Bundle mBundle;
    /**
     * Set inside the first global-layout callback, so any code that runs before that callback sees
     * null.
     */
    private EventInfoModel mEventInfoModel;
    /**
     * Set by newInstance, or taken from the host activity when it implements the listener.
     */
    private OnItemClickListener mItemClickListener;
    @BindView(R.id.book_ticket)
    Button mButtonBookTicket;
    @BindView(R.id.button_agenda)
    Button mButtonAgenda;
    @BindView(R.id.button_newsfeed)
    Button mButtonNewsFeed;
    @BindView(R.id.image_view_banner)
    ImageView mImageViewBanner;
    @BindView(R.id.card_view_date_time_venue_container)
    CardView mCardViewDateTimeVenueContainer;
    @BindView(R.id.swipe_refresh_about)
    SwipeRefreshLayout mSwipeRefreshLayoutAbout;
    @BindView(R.id.linear_layout_agenda_container)
    LinearLayout mLinearLayoutAgendaContainer;
    @BindView(R.id.recycler_view_home_agenda)
    RecyclerView mRecyclerViewHomeAgenda;
    /**
     * Filled only by a successful agenda response and indexed by adapter position in onItemClick.
     */
    private List<AgendaEventModel> mListAgendaEventModel;
    @BindView(R.id.recycler_view_home_newsfeed)
    RecyclerView mRecyclerViewHomeNewsFeed;
    @BindView(R.id.linear_layout_newsfeed_container)
    LinearLayout mLinearLayoutNewsFeedContainer;
    private int minHeight;

    /**
     * The listener is stored straight on the instance, not in the arguments bundle. If the system
     * recreates the fragment, the field starts out null and onAttach's fallback to the activity
     * supplies it.
     */
    public static EventLevelAboutFragment newInstance(Bundle bundle, OnItemClickListener itemClickListener) {
        EventLevelAboutFragment fragment = new EventLevelAboutFragment();
        fragment.setArguments(bundle);
        fragment.mItemClickListener = itemClickListener;
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // An explicitly passed listener takes priority. The host context is used only when nothing
        // was set.
        if (mItemClickListener == null && context instanceof OnItemClickListener) {
            mItemClickListener = (OnItemClickListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBundle = getArguments();
        if (mBundle != null) {
            // Waits for the first layout so the description TextView has a measured width before
            // setupAbout reads getLineCount. Without a width the line count is not yet known.
            view.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Removed on the first call because global layout fires on every
                            // layout pass, and setupAbout must run only once per view.
                            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            mEventInfoModel = mBundle.getParcelable("About");
                            setupAbout();
                        }
                    });
        }
        // Pull-to-refresh is enabled only when the stored flag is false. The default is true, so
        // when the preference was never written, refresh stays disabled.
        if (!PreferenceUtils.readBoolean("IS_BACK_TO_EVENTS_ENABLE", true)) {
            mSwipeRefreshLayoutAbout.setEnabled(true);
            mSwipeRefreshLayoutAbout.setOnRefreshListener(this);
        } else {
            mSwipeRefreshLayoutAbout.setEnabled(false);
        }
        // Feature option group 2 drives the agenda section, matching the position 2 sent by the
        // agenda button in onClick. The first entry must be both shown and a menu feature before
        // the request is sent and the card made visible.
        if (getBaseActivity().getFeatureOptions(2).get(0).isIsShow()) {
            if (getBaseActivity().getFeatureOptions(2).get(0).isIsMenuFeature()){
                getAgendaDetails();
                mCardViewAgendaContainer.setVisibility(View.VISIBLE);
                mButtonAgenda.setVisibility(View.VISIBLE);
            }
        }

        // Feature option group 4 drives the news feed in the same way, matching position 4 in
        // onClick.
        if (getBaseActivity().getFeatureOptions(4).get(0).isIsShow())    {
            if (getBaseActivity().getFeatureOptions(4).get(0).isIsMenuFeature()) {
                getEventNewsFeeds();
                mCardViewNewsFeedContainer.setVisibility(View.VISIBLE);
                mButtonNewsFeed.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setupAbout() {
        // The banner URL goes through urlPrefix. When the result is empty, the placeholder
        // drawable's resource id, written as a string, is handed to the same loader instead.
        CommonUtils.loadImageFromGlide(getContext(), !CommonUtils.isEmptyString(CommonUtils.urlPrefix(mEventInfoModel.getConferenceBanner())) ? CommonUtils.urlPrefix(mEventInfoModel.getConferenceBanner()) : String.valueOf(R.drawable.ic_placeholder_24dp), mImageViewBanner, 0, 0, false);
        if (!CommonUtils.isEmptyString(mEventInfoModel.getDescription())) {
            // FROM_HTML_MODE_COMPACT requires API 24 (N); older devices use the one-argument
            // fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mTextViewAbout.setText(Html.fromHtml(mEventInfoModel.getDescription(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                mTextViewAbout.setText(Html.fromHtml(mEventInfoModel.getDescription()));
            }
            // The view is fixed at 10 lines. The expand button appears only when the text reports
            // more than 10 lines, so a short description gets no toggle.
            mTextViewAbout.setLines(10);
            if (mTextViewAbout.getLineCount() > 10) {
                mButtonExpandCollapse.setVisibility(View.VISIBLE);
            } else {
                mButtonExpandCollapse.setVisibility(View.GONE);
            }
        } else {
            mButtonExpandCollapse.setVisibility(View.GONE);
        }

        // Date and time and Venue
        mTextViewLabelDateTime.setCompoundDrawablesWithIntrinsicBounds(CommonUtils.setNavIcon(getBaseActivity(), getString(R.string.string_date_time),20, R.color.colorBlack), null, null, null);
        // If either date fails to parse, the date-time text is left as it was and the error is
        // only printed.
        try {
            mTextViewDateTime.setText(getString(R.string.string, "From " + CommonUtils.convertDate(mEventInfoModel.getStartDate(), FORMAT, "dd-MM-yyyy") + " To " + CommonUtils.convertDate(mEventInfoModel.getEndDate(), FORMAT, "dd-MM-yyyy")));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mTextViewLabelVenue.setCompoundDrawablesWithIntrinsicBounds(CommonUtils.setNavIcon(getBaseActivity(), getString(R.string.string_venue),20, R.color.colorBlack), null, null, null);
        mTextViewVenue.setText(getString(R.string.string, mEventInfoModel.getLocation()));

        // Booking is offered only for events the user did not create and that have a non-empty id
        // from getMeraEventId, the same id the book_ticket click needs.
        if (!mEventInfoModel.isIsMyEventOrCommunity() && !CommonUtils.isEmptyString(mEventInfoModel.getMeraEventId())) {
            mButtonBookTicket.setVisibility(View.VISIBLE);
        } else {
            mButtonBookTicket.setVisibility(View.GONE);
        }
    }

    private void getAgendaDetails() {
        // The progress bar is created inside the agenda card, and the list container stays hidden
        // until data arrives. Login values come from preferences, with empty strings and
        // conference id 0 as defaults when they are unset.
        final ProgressBar progressBar = CommonUtils.progressBar(getBaseActivity(), mCardViewAgendaContainer, 1);
        mLinearLayoutAgendaContainer.setVisibility(View.GONE);
        EventLevelService.getRetrofit(getBaseActivity()).getAgenda(getPreference().readString("USER_NAME", ""), getPreference().readString("PASSWORD", ""), getPreference().readInteger("CONFERENCE_ID", 0)).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    JsonElement object = response.body();
                    // The body must be a JSON object whose "Agenda" member is an array. A missing
                    // member or any other JSON type counts the same as a failed request.
                    JsonElement element = object.getAsJsonObject().get("Agenda");
                    if (element != null && element.isJsonArray()) {
                        JsonArray agendaArray = object.getAsJsonObject().getAsJsonArray("Agenda");
                        // An anonymous TypeToken subclass keeps the generic List<AgendaEventModel>
                        // type at runtime, which Gson needs to build typed elements.
                        Type listType = new TypeToken<List<AgendaEventModel>>() {
                        }.getType();
                        mListAgendaEventModel = new Gson().fromJson(agendaArray, listType);
                        setupAdapter(progressBar);
                    } else {
                        hideAgendaProgress(progressBar);
                    }
                } else {
                    hideAgendaProgress(progressBar);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideAgendaProgress(progressBar);
            }
        });
    }

    /**
     * Hides the spinner and the agenda button but leaves the agenda card visible. The isAdded
     * check skips view work once the fragment is detached.
     */
    private void hideAgendaProgress(ProgressBar progressBar) {
        if (isAdded()) {
            progressBar.setVisibility(View.GONE);
            mButtonAgenda.setVisibility(View.GONE);
        }
    }

    private void getEventNewsFeeds() {
        final ProgressBar progressBar = CommonUtils.progressBar(getBaseActivity(), mCardViewNewsFeedContainer, 1);
        mLinearLayoutNewsFeedContainer.setVisibility(View.GONE);
        // Uses the same credentials and conference id as the agenda call, plus the fixed arguments
        // 0 and 10.
        EventNewsFeedService.getRetrofit(getBaseActivity()).getEventNewsFeed(getPreference().readString("USER_NAME", ""), getPreference().readString("PASSWORD", ""), getPreference().readInteger("CONFERENCE_ID", 0), 0, 10).enqueue(new Callback<EventLevelNewsFeedModel>() {
            @Override
            public void onResponse(Call<EventLevelNewsFeedModel> call, Response<EventLevelNewsFeedModel> response) {
                if (response.isSuccessful()) {
                    setupNewsFeedAdapter(progressBar, response.body());
                } else {
                    hideNewsProgress(progressBar);
                }
            }

            @Override
            public void onFailure(Call<EventLevelNewsFeedModel> call, Throwable t) {
                hideNewsProgress(progressBar);
            }
        });
        // This runs right after the request is queued, not in the callback, so the refresh spinner
        // stops before the news feed arrives.
        mSwipeRefreshLayoutAbout.setRefreshing(false);
    }

    /**
     * Unlike the agenda path, a failed or empty news feed hides the whole card along with the
     * button.
     */
    private void hideNewsProgress(ProgressBar progressBar) {
        if (isAdded()) {
            progressBar.setVisibility(View.GONE);
            mCardViewNewsFeedContainer.setVisibility(View.GONE);
            mButtonNewsFeed.setVisibility(View.GONE);
        }
    }

    private void setupAdapter(ProgressBar progressBar) {
        // Skipped when detached, which leaves the spinner in a card that is no longer on screen.
        if (isAdded()) {
            mRecyclerViewHomeAgenda.setVisibility(View.VISIBLE);
            mLinearLayoutAgendaContainer.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            mRecyclerViewHomeAgenda.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            mRecyclerViewHomeAgenda.setItemAnimator(new DefaultItemAnimator());
            EventLevelHomeAgendaAdapter adapter = new EventLevelHomeAgendaAdapter(getContext(), mListAgendaEventModel);
            adapter.setClickListener(this);
            // Nested scrolling is off so the list scrolls with the enclosing refresh layout rather
            // than on its own.
            mRecyclerViewHomeAgenda.setNestedScrollingEnabled(false);
            mRecyclerViewHomeAgenda.setAdapter(adapter);
        }
    }

    private void setupNewsFeedAdapter(ProgressBar progressBar, EventLevelNewsFeedModel eventNewsFeeds) {
        // An empty feed list takes the failure path, so the card is hidden rather than shown with
        // nothing in it.
        if (isAdded() && eventNewsFeeds.getServiceFeeds().size() > 0) {
            progressBar.setVisibility(View.GONE);
            mLinearLayoutNewsFeedContainer.setVisibility(View.VISIBLE);
            mRecyclerViewHomeNewsFeed.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            mRecyclerViewHomeNewsFeed.setItemAnimator(new DefaultItemAnimator());
            EventLevelHomeNewsFeedAdapter adapter = new EventLevelHomeNewsFeedAdapter(getContext(), eventNewsFeeds.getServiceFeeds());
            // News items share this fragment as click listener, but onItemClick acts only on the
            // agenda row id, so other clicks do nothing here.
            adapter.setClickListener(this);
            mRecyclerViewHomeNewsFeed.setNestedScrollingEnabled(false);
            mRecyclerViewHomeNewsFeed.setAdapter(adapter);
        } else {
            hideNewsProgress(progressBar);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        if (view.getId() == R.id.linear_layout_agenda_container) {
            // Sends the tapped agenda model itself under the extra key "Id", taken from the list
            // by the adapter position.
            startActivity(new Intent(getBaseActivity(), AgendaDetailActivity.class).putExtra("Id", mListAgendaEventModel.get(position)));
        }
    }

    @Override
    public void onRefresh() {
        // Both reloads run without rechecking the feature options that onViewCreated used to
        // decide whether to show these sections.
        getAgendaDetails();
        getEventNewsFeeds();
        ((EventLevelActivity) getBaseActivity()).getEventInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_event_level_about;
    }

    @Override
    public void goBack() {
    }

    /**
     * The numeric id in this list has no case of its own and falls into the default branch.
     */
    @OnClick({R.id.button_expand_collapesed, R.id.book_ticket, R.id.button_agenda, R.id.linear_layout_venue_container, R.id.linear_layout_date_time_container, R.id.button_newsfeed, 2131362391})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_expand_collapesed:
                // The toggle works on the same TextView that setupAbout fixed to 10 lines.
                ExpandCollapseTextView.cycleTextViewExpansion(mTextViewAbout, mButtonExpandCollapse);
                break;
            case R.id.book_ticket:
                // The id is parsed with Integer.valueOf before it is placed in the payment URL, so
                // it must be numeric text.
                if (!CommonUtils.isEmptyString(mEventInfoModel.getMeraEventId())) {
                    CommonUtils.openChrome(getBaseActivity(), getString(R.string.meraevents_payment_url, Integer.valueOf(mEventInfoModel.getMeraEventId())));
                }
                break;
            case R.id.button_agenda:
                // Hands the section switch to the listener. Position 2 for the agenda and 4 for
                // the news feed match the feature option groups checked in onViewCreated.
                if (mItemClickListener != null) mItemClickListener.onItemClick(view, 2);
                break;
            case R.id.button_newsfeed:
                if (mItemClickListener != null) mItemClickListener.onItemClick(view, 4);
                break;
            case R.id.linear_layout_venue_container:
                CommonUtils.navigateLocation(getBaseActivity(), mEventInfoModel.getLocation());
                break;
            case R.id.linear_layout_date_time_container:
                addEventToCalender();
                break;
            default:
                break;
        }
    }

    private void addEventToCalender() {
        // Dates are split on '-' into day, month and year, in that order. A date string with fewer
        // than three parts fails at the array indexing below.
        String[] startDates = mEventInfoModel.getStartDate().split("-");
        String[] endDates = mEventInfoModel.getEndDate().split("-");
        Calendar startTime = Calendar.getInstance();
        // Calendar months start at 0, hence the minus one. Only the date is set, so the hour and
        // minute stay those of the moment this runs.
        startTime.set(Integer.valueOf(startDates[2]), Integer.valueOf(startDates[1]) - 1, Integer.valueOf(startDates[0]));
        Calendar endTime = Calendar.getInstance();
        endTime.set(Integer.valueOf(endDates[2]), Integer.valueOf(endDates[1]) - 1, Integer.valueOf(endDates[0]));
        Intent intent = new Intent(Intent.ACTION_INSERT);
        intent.setType("vnd.android.cursor.item/event");
        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime.getTimeInMillis());
        intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime.getTimeInMillis());
        String description = mEventInfoModel.getDescription() == null ? "" : Html.fromHtml(mEventInfoModel.getDescription()).toString();
        // The event title is filled with the conference id, not an event name.
        intent.putExtra(CalendarContract.Events.TITLE, mEventInfoModel.getConferenceId());
        intent.putExtra(CalendarContract.Events.DESCRIPTION, description);
        intent.putExtra(CalendarContract.Events.EVENT_LOCATION, mEventInfoModel.getLocation());
        // Status 1 equals CalendarContract.Events.STATUS_CONFIRMED. HAS_ALARM 1 asks the calendar
        // to add a reminder.
        intent.putExtra(CalendarContract.Events.STATUS, 1);
        intent.putExtra(CalendarContract.Events.VISIBLE, 0);
        intent.putExtra(CalendarContract.Events.HAS_ALARM, 1);
        // Opens whichever calendar app handles the insert action, and the user confirms the event
        // there.
        startActivity(intent);
    }
}
