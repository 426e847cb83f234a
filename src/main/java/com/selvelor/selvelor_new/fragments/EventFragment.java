/*
 * Lists the user's upcoming and past events and opens the chosen one in EventLevelActivity. Each
 * list is fetched from the web service into Realm when online, or read from the Realm cache when
 * offline. The loads run as a chain: onViewCreated calls setUpcomingEvent, binding that list calls
 * setUpPastEvents, and binding the past list decides whether to open a single event directly or
 * show both lists. Picking a card stores its conference id in preferences, scales the activity's
 * ViewPager down and expands a bottom sheet. Two seconds later getEventInfo stores the event's
 * details and starts the event screen. The preference keys IS_SINGLE_EVENT,
 * IS_BACK_TO_EVENTS_ENABLE and CONFERENCE_ID, and the isLinearLayoutClick flag, carry state
 * between these steps.
 */
package com.selvelor.selvelor_new.fragments;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonElement;
import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.activities.EventLevelActivity;
import com.selvelor.selvelor_new.activities.MainActivity;
import com.selvelor.selvelor_new.adapters.PastEventsMenuAdapter;
import com.selvelor.selvelor_new.adapters.TrendingEventsMenuAdapter;
import com.selvelor.selvelor_new.adapters.UpcomingEventsMenuAdapter;
import com.selvelor.selvelor_new.interfaces.OnItemClickListener;
import com.selvelor.selvelor_new.network.response.EventFeatureOptionsListModel;
import com.selvelor.selvelor_new.network.response.EventInfoModel;
import com.selvelor.selvelor_new.network.response.PastEventsModel;
import com.selvelor.selvelor_new.network.service.EventLevelService;
import com.selvelor.selvelor_new.network.service.UpComingEventsService;
import com.selvelor.selvelor_new.pojos.TrendingMenuPojo;
import com.selvelor.selvelor_new.pojos.UpComingEventsModel;
import com.selvelor.selvelor_new.utils.AppLogger;
import com.selvelor.selvelor_new.utils.CommonUtils;
import com.selvelor.selvelor_new.utils.ErrorUtils;
import com.selvelor.selvelor_new.utils.RealmDBUtility;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.ParseException;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as its own click listener for the back arrow and the navigation view, and as the item
 * listener for both event adapters, so both card kinds reach onItemClick.
 */
public class EventFragment extends BaseFragment implements BaseNavigator, View.OnClickListener, OnItemClickListener {

    /**
     * Display pattern passed to CommonUtils.convertDate, together with the dd-MM-yyyy pattern,
     * when filling the bottom sheet's date; with it 5 March reads as 05 Mar.
     */
    public static final String FORMAT = "dd MMM";
    @BindView(R.id.events_navigation_layout)
    ViewGroup mViewGroupNavLayout;
    @BindView(R.id.nested_scroll_view_event_container)
    NestedScrollView mNestedScrollViewEventContainer;
    @BindView(R.id.recycler_view_upcoming)
    RecyclerView mRecyclerViewUpcoming;
    @BindView(R.id.recycler_view_past)
    RecyclerView mRecyclerViewPast;
    @BindView(R.id.recycler_view_trending)
    RecyclerView mRecyclerViewTrending;
    public static final String TAG = "EventFragment";
    @BindView(R.id.linear_layout_trending)
    ViewGroup mViewGroupTrending;
    private UpcomingEventsMenuAdapter mUpcomingEventsMenuAdapter;
    private PastEventsMenuAdapter mPastEventsMenuAdapter;
    private TrendingEventsMenuAdapter mTrendingEventsMenuAdapter;
    private List<TrendingMenuPojo> mTrendingMenuPojoList;

    @BindView(R.id.image_view_back_button)
    ImageView mImageViewBack;

    private BottomSheetBehavior mBottomSheetBehavior;
    private View mBottomSheet;
    private LinearLayout mLinearLayoutBottomSheet;
    /**
     * Scale-down animator on the activity's ViewPager; it is created only on the multi-event path
     * of startAnimation and reversed by the COLLAPSED sheet callback.
     */
    private ObjectAnimator mObjectAnimator;
    private RealmDBUtility mRealmDBUtility;
    /**
     * Upcoming rows sorted by StartDate ascending; onItemClick indexes this same list, so card
     * positions line up with rows.
     */
    private RealmResults<UpComingEventsModel> mRealmResultsUpcomingEvents;
    private RealmResults<PastEventsModel> mRealmResultsPastEvents;
    /**
     * Opened lazily by the API callbacks and closed in onDestroyView.
     */
    private Realm mRealm;
    private TextView mTextViewTitle;
    private TextView mTextViewDate;
    /**
     * Set when the sheet is already collapsed and the user taps back or the navigation view; read
     * by the COLLAPSED callback to skip reversing the animator, and cleared on drag or settle.
     */
    private boolean isLinearLayoutClick = false;
    /**
     * Holds the activity's ViewPager: the view that is scaled behind the bottom sheet and whose
     * bottom margin is zeroed.
     */
    private ViewPager mRelativeLayout;
    private AppBarLayout mAppBarLayout;
    private BottomNavigationView mBottomNavigationViewNew;
    private ViewGroup.MarginLayoutParams mMarginLayoutParams;
    /**
     * Theme action bar height in pixels; it stays 0 if the attribute doesn't resolve.
     */
    private int actionBarHeight = 0;
    @BindView(R.id.linear_layout_event_container)
    LinearLayout mLinearLayoutEventContainer;
    @BindView(R.id.linear_layout_event_main_container)
    LinearLayout mLinearLayoutEventMainContainer;
    @BindView(R.id.linear_layout_upcoming)
    LinearLayout mLinearLayoutUpComingEvents;
    @BindView(R.id.linear_layout_past)
    LinearLayout mLinearLayoutPastEvents;
    private ProgressBar mProgressBar;

    public EventFragment() {
        // Required empty public constructor
    }

    /**
     * The arguments are an empty Bundle; none of the shown code reads them.
     */
    public static EventFragment newInstance() {
        Bundle args = new Bundle();
        EventFragment fragment = new EventFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These views belong to the host activity's layout, not the fragment's, so the host must
        // contain all of them with these types, or the casts and BottomSheetBehavior.from fail.
        mBottomNavigationViewNew = (BottomNavigationView) getBaseActivity().findViewById(R.id.bottom_navigation);
        mAppBarLayout = (AppBarLayout) getBaseActivity().findViewById(R.id.appBar);
        mRelativeLayout = (ViewPager) getBaseActivity().findViewById(R.id.view_pager);
        mBottomSheet = getBaseActivity().findViewById(R.id.bottom_sheet);
        mLinearLayoutBottomSheet = (LinearLayout) getBaseActivity().findViewById(R.id.bottom_view_linear_layout);
        mTextViewTitle = (TextView) getBaseActivity().findViewById(R.id.text_view_event_name);
        mTextViewDate = (TextView) getBaseActivity().findViewById(R.id.text_view_event_date);
        mBottomSheetBehavior = BottomSheetBehavior.from(mBottomSheet);
        // Held so the pager's bottom margin can be set to 0 while the bottom navigation is hidden.
        mMarginLayoutParams = (ViewGroup.MarginLayoutParams) mRelativeLayout.getLayoutParams();


        final TypedValue tv = new TypedValue();
        // With resolveRefs true, theme references are followed; complexToDimensionPixelSize then
        // scales the dimension, so a 56dp value at density 3.0 gives 168 pixels.
        if (getBaseActivity().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        }


        // The event list takes over the screen: the app bar, back arrow and bottom navigation are
        // hidden.
        mAppBarLayout.setVisibility(View.GONE);
        mImageViewBack.setVisibility(View.GONE);
        mBottomNavigationViewNew.setVisibility(View.GONE);

        mMarginLayoutParams.bottomMargin = 0;

        mRealmDBUtility = RealmDBUtility.getInstance();

        mImageViewBack.setOnClickListener(this);

        mViewGroupTrending.setVisibility(View.GONE);


        // The progress bar is added into the event container and shown later by startAnimation
        // while event details load.
        mProgressBar = CommonUtils.progressBar(getContext(), mLinearLayoutEventContainer, 1);

        // Starts the load chain: upcoming events first, then past events once the upcoming list is
        // bound.
        setUpcomingEvent();

        mViewGroupNavLayout.setOnClickListener(this);
        // This callback pairs with startAnimation, which scales the pager down and expands the
        // sheet.
        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        Log.d(TAG, "State Collapsed");

                        // Undo the scale-down unless the collapse came from the back/navigation click
                        if (!(isLinearLayoutClick)) {
                            mObjectAnimator.reverse();
                        }

                        break;
                    case BottomSheetBehavior.STATE_DRAGGING:
                        Log.d(TAG, "State Dragging");

                        // Any drag or settle clears the flag, so it only suppresses a collapse
                        // that is reported with neither state in between.
                        isLinearLayoutClick = false;


                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        Log.d(TAG, "State Expanded");

                        break;
                    case BottomSheetBehavior.STATE_HIDDEN:
                        Log.d(TAG, "State Hidden");

                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        Log.d(TAG, "State Settling");

                        isLinearLayoutClick = false;

                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        // The loads started above are asynchronous, so this hides the bar before any response
        // arrives; startAnimation shows it again.
        mProgressBar.setVisibility(View.GONE);
    }


    /**
     * Online, it clears the cached UpComingEventsModel table and refetches, so only the latest
     * server list is kept; offline, it binds straight from the cache. Either path ends in
     * setUpEventsAdapter, which then starts the past-events load.
     */
    private void setUpcomingEvent() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerViewUpcoming.setLayoutManager(layoutManager);
        mRecyclerViewUpcoming.setItemAnimator(new DefaultItemAnimator());


        if (isNetworkConnected(false)) {

            getBaseActivity().getRealmDBUtility().deleteSingleTable(UpComingEventsModel.class);

            prepareUpcomingEventMenu();
        } else {
            setUpEventsAdapter();
        }
    }

    /**
     * Same pattern as setUpcomingEvent, for PastEventsModel; it is called only from
     * setUpEventsAdapter, so past events are requested after the upcoming list is bound.
     */
    private void setUpPastEvents() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerViewPast.setLayoutManager(layoutManager);
        mRecyclerViewPast.setItemAnimator(new DefaultItemAnimator());


        if (isNetworkConnected(false)) {

            getBaseActivity().getRealmDBUtility().deleteSingleTable(PastEventsModel.class);

            preparePastEventsMenu();
        } else {
            setUpPastEventsAdapter();
        }

    }

    /**
     * Sets up the trending list's horizontal layout, then fills it through
     * prepareTrendingEventMenu.
     */
    private void setTrendingEvent() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerViewTrending.setLayoutManager(layoutManager);
        mRecyclerViewTrending.setItemAnimator(new DefaultItemAnimator());

        prepareTrendingEventMenu();
    }


    /**
     * Posts the stored credentials, the app name and type Upcoming. On success the rows are
     * written asynchronously, and the adapter is bound only after the write commits, so its query
     * sees the new rows.
     */
    private void prepareUpcomingEventMenu() {

        UpComingEventsModel requestModel = new UpComingEventsModel();
        requestModel.setUserName(PreferenceUtils.readString("USER_NAME", ""));
        requestModel.setPassword(PreferenceUtils.readString("PASSWORD", ""));
        requestModel.setAppName(getResourceString(R.string.appName));
        requestModel.setType("Upcoming");

        UpComingEventsService.getRetrofit(getBaseActivity()).getUpComingEvents(requestModel).enqueue(new retrofit2.Callback<List<UpComingEventsModel>>() {
            @Override
            public void onResponse(Call<List<UpComingEventsModel>> call, Response<List<UpComingEventsModel>> response) {
                if (response.isSuccessful()) {
                    // Reopens the Realm if onDestroyView closed it or none was opened yet.
                    if (mRealm == null || mRealm.isClosed()) {
                        mRealm = Realm.getDefaultInstance();
                    }
                    mRealm.executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // copyToRealmOrUpdate replaces rows that share a primary key, so a
                            // repeated event updates in place and is not duplicated.
                            realm.copyToRealmOrUpdate(response.body());
                        }
                    }, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            setUpEventsAdapter();
                        }
                    });
                } else {
                    AppLogger.e("", "Api Error");
                    // Falls back to the cache, which setUpcomingEvent cleared before the request,
                    // so the upcoming list shows empty but the past load still proceeds.
                    setUpEventsAdapter();
                }
            }

            @Override
            public void onFailure(Call<List<UpComingEventsModel>> call, Throwable t) {
                AppLogger.d(t, "UpComingEventsModel API failure", call);
                Log.e("UpComingEvents", "onFailure");
                setUpEventsAdapter();
            }


        });

    }


    /**
     * Mirrors prepareUpcomingEventMenu with type Past. Here the error and failure paths only log,
     * so the adapter and the single-event check run only after a successful write.
     */
    private void preparePastEventsMenu() {

        PastEventsModel requestModel = new PastEventsModel();
        requestModel.setUserName(PreferenceUtils.readString("USER_NAME", ""));
        requestModel.setPassword(PreferenceUtils.readString("PASSWORD", ""));
        requestModel.setAppName(getResourceString(R.string.appName));
        requestModel.setType("Past");

        UpComingEventsService.getRetrofit(getBaseActivity()).getPastEventsAdapter(requestModel).enqueue(new retrofit2.Callback<List<PastEventsModel>>() {
            @Override
            public void onResponse(Call<List<PastEventsModel>> call, Response<List<PastEventsModel>> response) {
                if (response.isSuccessful()) {
                    if (mRealm == null || mRealm.isClosed()) {
                        mRealm = Realm.getDefaultInstance();
                    }
                    mRealm.executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.copyToRealmOrUpdate(response.body());
                        }
                    }, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            setUpPastEventsAdapter();
                        }
                    });
                } else {
                    AppLogger.e("Api Error");
                }
            }

            @Override
            public void onFailure(Call<List<PastEventsModel>> call, Throwable t) {
                AppLogger.d(t, "UpComingEventsModel API failure", call);
                Log.e("UpComingEvents", "onFailure");
            }


        });

    }

    /**
     * isAdded guards against a callback that arrives after the fragment is detached, when
     * getContext returns null.
     */
    private void setUpEventsAdapter() {
        if (isAdded()) {
            Sort sort = Sort.ASCENDING;
            String sortField = "StartDate";

            // Sorted ascending by StartDate; onItemClick indexes this same RealmResults, so
            // positions match the cards.
            mRealmResultsUpcomingEvents = mRealmDBUtility.getAllFields(UpComingEventsModel.class).sort(sortField, sort);

            mUpcomingEventsMenuAdapter = new UpcomingEventsMenuAdapter(getContext(), mRealmResultsUpcomingEvents, false);

            mRecyclerViewUpcoming.setAdapter(mUpcomingEventsMenuAdapter);
            mUpcomingEventsMenuAdapter.setClickListener(this);

            // Chains the past-events load only after this list is bound, so setUpPastEventsAdapter
            // can compare both counts.
            setUpPastEvents();

        }


    }

    /**
     * Binds the past list, then uses both counts to choose between opening one event directly and
     * showing the lists.
     */
    private void setUpPastEventsAdapter() {
        if (isAdded()) {
            mRealmResultsPastEvents = mRealmDBUtility.getAllFields(PastEventsModel.class);

            mPastEventsMenuAdapter = new PastEventsMenuAdapter(getContext(), mRealmResultsPastEvents, false);

            mRecyclerViewPast.setAdapter(mPastEventsMenuAdapter);
            mPastEventsMenuAdapter.setClickListener(this);


            // A single event overall opens that event directly
            if (mRealmResultsUpcomingEvents != null && mRealmResultsUpcomingEvents.size() == 1
                    && mRealmResultsPastEvents.size() == 0) {

                // Hides the navigation view and records single-event mode with back-to-events off;
                // startAnimation reads that flag and shows only the progress bar before opening
                // the event.
                mViewGroupNavLayout.setVisibility(View.GONE);
                PreferenceUtils.writeBoolean("IS_SINGLE_EVENT", true);
                PreferenceUtils.writeBoolean("IS_BACK_TO_EVENTS_ENABLE", false);
                getPreference();
                PreferenceUtils.writeInteger("CONFERENCE_ID", mRealmResultsUpcomingEvents.get(0).getConferenceId());
                startAnimation();

            } else {
                mViewGroupNavLayout.setVisibility(View.VISIBLE);

                // Same shortcut when the only event is a past one, such as 0 upcoming and 1 past.
                if (mRealmResultsPastEvents != null && mRealmResultsPastEvents.size() == 1
                        && mRealmResultsUpcomingEvents.size() == 0) {

                    mViewGroupNavLayout.setVisibility(View.GONE);
                    PreferenceUtils.writeBoolean("IS_SINGLE_EVENT", true);
                    PreferenceUtils.writeBoolean("IS_BACK_TO_EVENTS_ENABLE", false);
                    getPreference();
                    PreferenceUtils.writeInteger("CONFERENCE_ID", mRealmResultsPastEvents.get(0).getConferenceId());
                    startAnimation();

                } else {
                    mViewGroupNavLayout.setVisibility(View.VISIBLE);

                    // Each empty section is hidden on its own: 2 upcoming and 0 past shows only
                    // the upcoming row, while 0 and 0 hides both inside the visible scroll view.
                    if (mRealmResultsUpcomingEvents.size() == 0) {
                        mLinearLayoutUpComingEvents.setVisibility(View.GONE);
                        mNestedScrollViewEventContainer.setVisibility(View.VISIBLE);
                    } else {
                        mNestedScrollViewEventContainer.setVisibility(View.VISIBLE);
                        mLinearLayoutUpComingEvents.setVisibility(View.VISIBLE);
                    }

                    if (mRealmResultsPastEvents.size() == 0) {
                        mLinearLayoutPastEvents.setVisibility(View.GONE);
                        mNestedScrollViewEventContainer.setVisibility(View.VISIBLE);
                    } else {
                        mNestedScrollViewEventContainer.setVisibility(View.VISIBLE);
                        mLinearLayoutPastEvents.setVisibility(View.VISIBLE);
                    }

                    // Multi-event mode: back-to-events is on, which sends startAnimation down the
                    // scale-and-sheet path.
                    PreferenceUtils.writeBoolean("IS_SINGLE_EVENT", false);
                    PreferenceUtils.writeBoolean("IS_BACK_TO_EVENTS_ENABLE", true);
                }
            }


        }

    }


    /**
     * Hides the trending section first, then appends three fixed entries and refreshes the
     * adapter.
     */
    private void prepareTrendingEventMenu() {
        statusTrendingView(View.GONE);
        int[] covers = new int[]{
                R.drawable.home,
                R.drawable.feed,
                R.drawable.directory
        };

        TrendingMenuPojo trendingMenuPojo = new TrendingMenuPojo("Apple Watch Dev Conference 2017", covers[0], "10 Nov", true, true);
        mTrendingMenuPojoList.add(trendingMenuPojo);

        trendingMenuPojo = new TrendingMenuPojo("Cornea Society of India 2017", covers[0], "02 Dec", false, false);
        mTrendingMenuPojoList.add(trendingMenuPojo);

        trendingMenuPojo = new TrendingMenuPojo("New Year Event 2018", covers[0], "31 Dec", true, true);
        mTrendingMenuPojoList.add(trendingMenuPojo);


        mTrendingEventsMenuAdapter.notifyDataSetChanged();

    }


    private void statusTrendingView(int status) {
        mViewGroupTrending.setVisibility(status);
    }


    /**
     * Reports detachment to the activity under the same name as TAG.
     */
    @Override
    public void goBack() {
        getBaseActivity().onFragmentDetached("EventFragment");
    }

    /**
     * Closes the Realm opened by the API callbacks; nulling it makes the next callback open a
     * fresh instance through its null-or-closed check.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mRealm != null) {
            mRealm.close();
            mRealm = null;
        }

    }

    /**
     * The navigation view and the back arrow both go back through the activity; the flag is set
     * first, and only when the sheet is already collapsed, so the COLLAPSED callback won't reverse
     * the scale.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.events_navigation_layout:
            case R.id.image_view_back_button:

                if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    isLinearLayoutClick = true;
                }
                getBaseActivity().onBackPressed();

                break;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_event;
    }

    /**
     * Both card types land here; each branch also checks the view id, so a position indexes the
     * list it came from.
     */
    @Override
    public void onItemClick(View view, int position) {
        switch (view.getId()) {
            case R.id.card_view:
            case R.id.card_view_past:

                // Starts a new open only while the sheet is down, so a second tap on an expanded
                // sheet doesn't stack another animation and delayed fetch.
                if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    startAnimation();
                }
                if (mRealmResultsUpcomingEvents != null && mRealmResultsUpcomingEvents.size() > 0 && view.getId() == R.id.card_view) {
                    // CONFERENCE_ID is written after startAnimation is called; that order holds
                    // because getEventInfo reads the id only after the 2 second delay.
                    getPreference();
                    PreferenceUtils.writeInteger("CONFERENCE_ID", mRealmResultsUpcomingEvents.get(position).getConferenceId());

                    mTextViewTitle.setText(mRealmResultsUpcomingEvents.get(position).getConferenceName().trim().toString());

                    try {
                        // A ParseException only leaves the previous date text in place.
                        mTextViewDate.setText(CommonUtils.convertDate(mRealmResultsUpcomingEvents.get(position).getStartDate().trim().toString(), FORMAT, "dd-MM-yyyy"));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else if (mRealmResultsPastEvents != null && mRealmResultsPastEvents.size() > 0 && view.getId() == R.id.card_view_past) {
                    getPreference();
                    PreferenceUtils.writeInteger("CONFERENCE_ID", mRealmResultsPastEvents.get(position).getConferenceId());

                    mTextViewTitle.setText(mRealmResultsPastEvents.get(position).getConferenceName().trim().toString());

                    try {
                        mTextViewDate.setText(CommonUtils.convertDate(mRealmResultsPastEvents.get(position).getStartDate().trim().toString(), FORMAT, "dd-MM-yyyy"));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                break;

        }
    }


    /**
     * Chooses how to show loading, then schedules getEventInfo. Single-event mode (back-to-events
     * off, or exactly one event with the other list empty) shows only the progress bar. Otherwise
     * the pager shrinks and the sheet with the chosen title and date expands.
     */
    private void startAnimation() {

        if (!PreferenceUtils.readBoolean("IS_BACK_TO_EVENTS_ENABLE", false)) {
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            if (mRealmResultsUpcomingEvents != null && mRealmResultsUpcomingEvents.size() == 1
                    && mRealmResultsPastEvents.size() == 0) {
                mProgressBar.setVisibility(View.VISIBLE);
            } else if (mRealmResultsPastEvents != null && mRealmResultsPastEvents.size() == 1
                    && mRealmResultsUpcomingEvents.size() == 0) {
                mProgressBar.setVisibility(View.VISIBLE);
            } else {

                // The pivot is the centre, so the shrink is symmetric: a 1080 by 1920 pager pivots
                // at 540, 960 and ends 972 by 1728 on screen.
                mRelativeLayout.setPivotX(mRelativeLayout.getWidth() / 2);
                mRelativeLayout.setPivotY(mRelativeLayout.getHeight() / 2);

                // Scales both axes from 1 to 0.9, linearly, over 100 ms.
                mObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(
                        mRelativeLayout,
                        PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.9f),
                        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.9f)
                );
                mObjectAnimator.setInterpolator(new LinearInterpolator());
                mObjectAnimator.setDuration(100);
                mObjectAnimator.start();
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }

        // The Handler binds to the current thread's Looper, here the main thread, so the request
        // starts 2 seconds after the tap; isAdded skips the fetch if the fragment was detached in
        // the meantime.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (isAdded()) {
                    getEventInfo();
                }

            }
        }, 2000);
    }

    /**
     * Fetches details for the stored CONFERENCE_ID, stores them in Realm and opens
     * EventLevelActivity; an HTTP error or failure hides the progress bar and collapses the sheet
     * instead.
     */
    private void getEventInfo() {


        // Cleared first, so only the newly selected conference's info and feature options remain
        // after the write.
        getRealmDBUtility().deleteSingleTable(EventInfoModel.class);
        getRealmDBUtility().deleteSingleTable(EventFeatureOptionsListModel.class);


        WeakHashMap<String, String> parameters = new WeakHashMap<>();

        parameters.put("UserName", PreferenceUtils.readString("USER_NAME", ""));
        parameters.put("Password", PreferenceUtils.readString("PASSWORD", ""));
        // A missing CONFERENCE_ID sends 0.
        parameters.put("ConferenceId", String.valueOf(PreferenceUtils.readInteger("CONFERENCE_ID", 0)));

        EventLevelService.getRetrofit_v3(getBaseActivity()).getEventInfo(parameters).enqueue(new retrofit2.Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    JsonElement jsonElement = response.body();

                    // Only a JSON object body is processed.
                    if (jsonElement.isJsonObject()) {
                        try {

                            // Parsed again with org.json so the EventFeatureSettings array can be
                            // taken out for its own table.
                            final JSONObject jsonObj = new JSONObject(jsonElement.toString());

                            getRealm().executeTransactionAsync(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // The whole object becomes the EventInfoModel row and the
                                    // array becomes the feature option rows, both in one
                                    // transaction.
                                    realm.createOrUpdateObjectFromJson(EventInfoModel.class, jsonObj.toString());

                                    try {

                                        realm.createOrUpdateAllFromJson(EventFeatureOptionsListModel.class,
                                                jsonObj.getJSONArray("EventFeatureSettings")
                                                        .toString());
                                    } catch (JSONException e) {
                                        // A missing array is caught here, so the event info still
                                        // commits without feature options.
                                        e.printStackTrace();
                                    }
                                }
                            }, new Realm.Transaction.OnSuccess() {
                                @Override
                                public void onSuccess() {
                                    // Read after the commit; the first row's flag is stored as
                                    // isMyEvent, and a NullPointerException from it is ignored.
                                    RealmResults<EventInfoModel> eventInfoModelRealmResults = getRealmDBUtility().getAllFields(EventInfoModel.class);

                                    if (eventInfoModelRealmResults != null) {
                                        try {
                                            getPreference();

                                            PreferenceUtils.writeBoolean("isMyEvent",
                                                    eventInfoModelRealmResults.get(0).isIsMyEventOrCommunity());

                                        } catch (NullPointerException e) {
                                        }

                                        // Collapses the sheet before leaving for
                                        // EventLevelActivity.
                                        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

                                        // Asks the host, cast to MainActivity, to refresh
                                        // leaderboard points; a NullPointerException is ignored.
                                        try {
                                            ((MainActivity) getBaseActivity()).getLeaderBoardPoints();
                                        } catch (NullPointerException e) {

                                        }

                                        startActivity(EventLevelActivity.getStartIntent(getBaseActivity()));
                                        mProgressBar.setVisibility(View.GONE);
                                        mRealmResultsUpcomingEvents.size();

                                    }
                                }
                            }, new Realm.Transaction.OnError() {
                                @Override
                                public void onError(Throwable error) {
                                    // A failed Realm write only hides the progress bar; the sheet
                                    // state is left as it is.
                                    mProgressBar.setVisibility(View.GONE);
                                }
                            });


                        } catch (JSONException e) {
                            e.printStackTrace();
                            mProgressBar.setVisibility(View.GONE);
                        }
                    }
                } else {
                    mProgressBar.setVisibility(View.GONE);
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

                    // HTTP error: ErrorUtils derives a message from the response, shown as a
                    // toast.
                    showToast(ErrorUtils.apiErrorResponse(response, getContext()));
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                mProgressBar.setVisibility(View.GONE);
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

                t.printStackTrace();
            }

        });

        // Runs right after the request is queued, before either callback.
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

    }


}
