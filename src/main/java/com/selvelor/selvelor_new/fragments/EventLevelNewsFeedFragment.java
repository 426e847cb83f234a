/*
 * Shows a conference's news feed as a paged, growing list and keeps it in sync with the screens it
 * opens. getEventNewsFeeds fetches one page per call using the stored user name, password and
 * conference id. setupNewsFeedAdapter either builds a new adapter from the first response or
 * appends later pages to the shared mNewsFeedList. Startup, swipe refresh and a successful compose
 * all request page zero while the adapter is null, which makes the next response replace the list
 * rather than extend it. Results from the comment, edit and compose screens update rows by
 * position or reload the feed, and the host activity's app bar offset decides when the
 * scroll-to-top button is shown.
 */
package com.selvelor.selvelor_new.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.activities.ComposeNewsActivity;
import com.selvelor.selvelor_new.activities.EditNewsFeedActivity;
import com.selvelor.selvelor_new.activities.FullScreenNewsFeedActivity;
import com.selvelor.selvelor_new.adapters.EventLevelNewsFeedAdapter;
import com.selvelor.selvelor_new.interfaces.OnAlertClickListener;
import com.selvelor.selvelor_new.interfaces.OnItemClickListener;
import com.selvelor.selvelor_new.network.response.APIError;
import com.selvelor.selvelor_new.network.response.EventInfoModel;
import com.selvelor.selvelor_new.network.response.EventLevelNewsFeedModel;
import com.selvelor.selvelor_new.network.response.LeaderBoardSettingsBean;
import com.selvelor.selvelor_new.network.service.EventNewsFeedService;
import com.selvelor.selvelor_new.utils.AppConstants;
import com.selvelor.selvelor_new.utils.AppsflyUtility;
import com.selvelor.selvelor_new.utils.CommonUtils;
import com.selvelor.selvelor_new.utils.EndlessRecyclerViewScrollListener;
import com.selvelor.selvelor_new.utils.ErrorUtils;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;
import com.squareup.picasso.Picasso;

import io.realm.RealmResults;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles its own swipe refresh, row clicks coming from the adapter, and offset changes of the
 * activity's app bar; the app bar listener is added in onViewCreated and removed in onDestroyView.
 */
public class EventLevelNewsFeedFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        OnItemClickListener, AppBarLayout.OnOffsetChangedListener {

    public static final String TAG = "EventNewsFeedFragment";

    /**
     * Page index for the first load; getEventNewsFeeds turns page zero into offset zero.
     */
    private static final int INITIAL_COUNT = 0;
    /**
     * The three request codes let onActivityResult tell which launched screen is returning, and
     * each RESULT_OK branch is chosen by its code.
     */
    public static final int REQUEST_CODE_NEWSFEED_COMPOSE = 100;
    public static final int REQUEST_CODE_NEWSFEED_COMMENT = 200;
    public static final int REQUEST_CODE_NEWSFEED_EDIT = 300;

    @BindView(R.id.recycler_view_news_feed)
    RecyclerView mRecyclerViewNewsFeed;

    @BindView(R.id.news_feed_progressbar_id)
    ContentLoadingProgressBar mContentLoadingProgressBar;

    @BindView(R.id.on_loading_progress_bar)
    ContentLoadingProgressBar mProgressBarPagination;

    @BindView(R.id.swipe_refresh_news_feed)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.textView_NoData_id)
    TextView mTextViewNoData;

    @BindView(R.id.card_view_your_mind)
    CardView mCardViewYourMind;

    @BindView(R.id.image_view_news_feed_profile_pic)
    ImageView mImageViewProfilePic;

    @BindView(R.id.fab_move_to_top)
    FloatingActionButton mFloatingActionButtonMoveTop;

    @BindView(R.id.text_view_move_to_top)
    TextView mTextViewMoveToTop;

    /**
     * The rows the adapter shows; this same list instance is handed to the adapter, so every add
     * or remove here must be followed by the matching notify call on the adapter.
     */
    private List<EventLevelNewsFeedModel.ServiceFeedsBean> mNewsFeedList;
    /**
     * When null, the next page response starts a new list and adapter; when set, responses are
     * appended to the existing list.
     */
    private EventLevelNewsFeedAdapter mEventLevelNewsFeedAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * The latest page response, which clickEvents passes on to the compose screen.
     */
    private EventLevelNewsFeedModel mEventLevelNewsFeedModel;
    private EndlessRecyclerViewScrollListener mEndlessRecyclerViewScrollListener;
    private AppBarLayout mAppBarLayout;
    /**
     * Event info read from Realm; only its first record is used to decide whether the user may
     * compose, open, share or edit feeds.
     */
    private RealmResults<EventInfoModel> mRealmResultsEventInfo;
    private boolean isLoading = false;

    public EventLevelNewsFeedFragment() {
    }

    /**
     * Takes no arguments, because the conference and user are read from preferences when each
     * request is made.
     */
    public static EventLevelNewsFeedFragment newInstance() {
        Bundle args = new Bundle();
        EventLevelNewsFeedFragment fragment = new EventLevelNewsFeedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_event_level_news_feed;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The app bar belongs to the host activity, so it is looked up there rather than in this
        // fragment's own view.
        mAppBarLayout = (AppBarLayout) getBaseActivity().findViewById(R.id.appbarEvent);
        mAppBarLayout.addOnOffsetChangedListener(this);

        mRealmResultsEventInfo = getRealmDBUtility().getAllFields(EventInfoModel.class);

        mTextViewMoveToTop.setCompoundDrawablesWithIntrinsicBounds(CommonUtils.setNavIcon(getBaseActivity(),
                getString(R.string.string_top_arrow), 20, R.color.colorWhite), null, null, null);

        Picasso picassoProfilePic = Picasso.with(getBaseActivity());
        getPreference();
        // Uses the prefixed stored photo path when it is not empty, and otherwise passes the
        // placeholder's resource id as a string; the placeholder drawable is set both while
        // loading and on error.
        String profileImageUrl = !CommonUtils.isEmptyString(CommonUtils.urlPrefix(PreferenceUtils.readString("PHOTO_PATH", ""))) ?
                CommonUtils.urlPrefix(PreferenceUtils.readString("PHOTO_PATH", "")) :
                String.valueOf(R.mipmap.ic_user_placeholder);
        picassoProfilePic.load(profileImageUrl).placeholder(R.mipmap.ic_user_placeholder)
                .error(R.mipmap.ic_user_placeholder)
                .into(mImageViewProfilePic);
        setupRecyclerView();
    }

    @OnClick(R.id.fab_move_to_top)
    public void moveToTop(View view) {
        // SNAP_TO_START makes position zero land on the top edge instead of stopping as soon as it
        // becomes visible at the nearest edge.
        RecyclerView.SmoothScroller smoothScroller = new
                LinearSmoothScroller(getContext()) {
                    @Override protected int getVerticalSnapPreference() {
                        return LinearSmoothScroller.SNAP_TO_START;
                    }
                };
        smoothScroller.setTargetPosition(0);
        mLayoutManager.startSmoothScroll(smoothScroller);
        // Expanding the app bar brings its offset back to zero, which makes onOffsetChanged hide
        // this button again.
        mAppBarLayout.setExpanded(true);
    }

    @Override
    public void onRefresh() {
        if (isNetworkConnected(true)) {
            if (mNewsFeedList != null && mEventLevelNewsFeedAdapter != null) {
                // The list, the recycled views and the adapter are cleared before the adapter is
                // dropped, so no stale rows remain on screen while page zero loads; the null
                // adapter makes setupNewsFeedAdapter build a new one from the response.
                mNewsFeedList.clear();
                mRecyclerViewNewsFeed.getRecycledViewPool().clear();
                mEventLevelNewsFeedAdapter.notifyDataSetChanged();
                mEventLevelNewsFeedAdapter = null;
            }
            getEventNewsFeeds(0);
        } else {
            // No request is sent without a connection, so the refresh spinner has to be stopped
            // here; no callback will stop it.
            mSwipeRefreshLayout.setRefreshing(false);
            displayMessage(getResourceString(R.string.internet_connection_not_available));
        }
    }

    // OnClick Events
    @OnClick(R.id.card_view_your_mind)
    public void clickEvents(View view) {
        // Composing is allowed only when event info exists and its first record is marked as the
        // user's event or community; in every other case validateLaunch is called instead.
        if (mRealmResultsEventInfo.size() > 0 && mRealmResultsEventInfo.get(0).isIsMyEventOrCommunity()) {
            startActivityForResult(ComposeNewsActivity.getStartIntent(getBaseActivity())
                            .putExtra("Route", "EventNewsFeedFragment")
                            .putExtra("ClassName", mEventLevelNewsFeedModel),
                    REQUEST_CODE_NEWSFEED_COMPOSE);
        } else {
            AppsflyUtility.getInstance().validateLaunch(getBaseActivity());
        }
    }

    // Method to set up the recycler view
    private void setupRecyclerView() {
        // Skips setup once the fragment is detached, when the base activity and resources are not
        // available.
        if (isAdded()) {
            mLayoutManager = new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.VERTICAL, false);
            mRecyclerViewNewsFeed.setLayoutManager(mLayoutManager);
            mRecyclerViewNewsFeed.setItemAnimator(new DefaultItemAnimator());
            if (isNetworkConnected(true)) {

                getEventNewsFeeds(INITIAL_COUNT);
            } else {
                displayMessage(getResourceString(R.string.internet_connection_not_available));
            }
            // The endless listener reports a page number each time the user scrolls close to the
            // end of the list.
            mEndlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    // A visible pagination bar means a page request is still running, so further
                    // scroll events do not ask for the same page again; both callbacks of
                    // getEventNewsFeeds hide the bar.
                    if (!mProgressBarPagination.isShown()) {
                        showHideOnLoadingProgressBar(true);
                        getEventNewsFeeds(page);
                    }
                }
            };
            mRecyclerViewNewsFeed.addOnScrollListener(mEndlessRecyclerViewScrollListener);
            // To set the color of swipe refresh.
            mSwipeRefreshLayout.setOnRefreshListener(this);
            mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary),
                    getResources().getColor(R.color.colorAccent));
        }
    }

    // Method to get the news feed list based on conferenceId
    private void getEventNewsFeeds(int pageNumber) {
        EventNewsFeedService.EventNewsFeedAPI service = EventNewsFeedService.getRetrofit(getBaseActivity());
        getPreference();
        String userName = PreferenceUtils.readString("USER_NAME", "");
        getPreference();
        String password = PreferenceUtils.readString("PASSWORD", "");
        getPreference();
        int conferenceId = PreferenceUtils.readInteger("CONFERENCE_ID", 0);
        // The offset is the page number times SCROLL_ITEMS_COUNT and the limit is
        // SCROLL_ITEMS_COUNT, so page 3 starts at 3 × SCROLL_ITEMS_COUNT; the page zero branch
        // gives the same zero that the product would.
        Call<EventLevelNewsFeedModel> call = service.getEventNewsFeed(userName, password, conferenceId,
                pageNumber == 0 ? 0 : pageNumber * AppConstants.SCROLL_ITEMS_COUNT,
                AppConstants.SCROLL_ITEMS_COUNT);

        // To retrieve the feeds from server base on conferenceId
        call.enqueue(new Callback<EventLevelNewsFeedModel>() {
            @Override
            public void onResponse(Call<EventLevelNewsFeedModel> call, Response<EventLevelNewsFeedModel> response) {
                if (response.isSuccessful()) {
                    mEventLevelNewsFeedModel = response.body();
                    // Stored before the adapter is set up so a later compose tap passes the newest
                    // response.
                    setupNewsFeedAdapter(mEventLevelNewsFeedModel);
                    showHideOnLoadingProgressBar(false);
                } else {
                    // A non-2xx reply stops every spinner and shows the server's message, parsed
                    // from the response into an APIError.
                    showHideOnLoadingProgressBar(false);
                    if (isAdded()) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        mContentLoadingProgressBar.hide();
                    }
                    APIError error = ErrorUtils.parseError(response);
                    showToast(error.message());
                }
            }

            @Override
            public void onFailure(Call<EventLevelNewsFeedModel> call, Throwable t) {
                // A network failure also hides the activity-level progress and asks the user to
                // try again, but only while the fragment is still attached.
                getBaseActivity().hideProgress();
                showHideOnLoadingProgressBar(false);
                if (isAdded()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    mContentLoadingProgressBar.hide();
                    showToast(getResourceString(R.string.please_try_again));
                }
            }
        });
    }

    // Method to set up the news feeds in recycler view
    private void setupNewsFeedAdapter(EventLevelNewsFeedModel eventLevelNewsFeedModel) {
        if (isAdded()) {
            // On a first page the response's own list becomes mNewsFeedList, and from then on it
            // is the adapter's backing list.
            if (mEventLevelNewsFeedAdapter == null) {
                mNewsFeedList = eventLevelNewsFeedModel.getServiceFeeds();
                mEventLevelNewsFeedAdapter = new EventLevelNewsFeedAdapter(getBaseActivity(), mNewsFeedList);
                mEventLevelNewsFeedAdapter.setClickListener(this);
                mRecyclerViewNewsFeed.setAdapter(mEventLevelNewsFeedAdapter);
            } else {
                // Appending notifies only the new range: with 20 rows present and 10 received,
                // rows 20 to 29 are reported as inserted.
                int previousSize = mNewsFeedList.size();
                mNewsFeedList.addAll(eventLevelNewsFeedModel.getServiceFeeds());
                mEventLevelNewsFeedAdapter.notifyItemRangeInserted(previousSize, eventLevelNewsFeedModel.getServiceFeeds().size());
            }
            // Hiding the no text data text view
            mTextViewNoData.setVisibility(View.GONE);
            mContentLoadingProgressBar.hide();
            mSwipeRefreshLayout.setRefreshing(false);
            // Checked after the list is set, so an empty first page shows the no-feeds message in
            // place of the list.
            if (mNewsFeedList == null || mNewsFeedList.size() == 0) {
                displayMessage(getResourceString(R.string.no_feeds_message));
            }
        }
    }

    // Display message.
    private void displayMessage(String message) {
        // An empty message falls back to the generic try-again text, so the label is never shown
        // blank.
        mTextViewNoData.setVisibility(View.VISIBLE);
        if (CommonUtils.isEmptyString(message)) {
            mTextViewNoData.setText(getResourceString(R.string.please_try_again));
        } else {
            mTextViewNoData.setText(message);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a new post the whole feed is fetched again from page zero rather than inserted
        // locally; clearing the list and dropping the adapter lets the response rebuild both.
        if (requestCode == REQUEST_CODE_NEWSFEED_COMPOSE && resultCode == Activity.RESULT_OK) {
            if (mNewsFeedList != null && mEventLevelNewsFeedAdapter != null) {
                mNewsFeedList.clear();
                mEventLevelNewsFeedAdapter = null;
            }
            mContentLoadingProgressBar.show();
            getEventNewsFeeds(0);
        } else if (requestCode == REQUEST_CODE_NEWSFEED_COMMENT && resultCode == Activity.RESULT_OK) {
            // The comment screen returns the row's current state; POSITION is the index that
            // onItemClick sent when it opened that screen.
            String status = data.getExtras().getString("Message");
            int commentCount = data.getExtras().getInt("COMMENT_COUNT");
            int likeCount = data.getExtras().getInt("LIKE_COUNT");
            int statusId = data.getExtras().getInt("NewsFeedId");
            int position = data.getExtras().getInt("POSITION");
            boolean isLike = data.getExtras().getBoolean("IS_FEED_LIKE");
            boolean isDelete = data.getExtras().getBoolean("IS_FEED_DELETE");
            if (mNewsFeedList != null) {
                if (isDelete) {
                    // A deleted post is removed locally at the returned index, with no new fetch.
                    mNewsFeedList.remove(position);
                    mEventLevelNewsFeedAdapter.notifyItemRemoved(position);
                } else {
                    mNewsFeedList.get(position).setMessage(status);
                    // The commented flag is flipped from its current value rather than set from a
                    // value in the result.
                    mNewsFeedList.get(position).setIsFeedCommented(!mNewsFeedList.get(position).isIsFeedCommented());
                    mNewsFeedList.get(position).setCommentsCount(commentCount);
                    mNewsFeedList.get(position).setLikesCount(likeCount);
                    mNewsFeedList.get(position).setIsFeedLiked(isLike);
                    mEventLevelNewsFeedAdapter.notifyItemChanged(position);
                }
            }
        } else if (requestCode == REQUEST_CODE_NEWSFEED_EDIT && resultCode == Activity.RESULT_OK) {
            // The edit screen returns only the new message, which is written to the row at the
            // index sent with the request.
            int position = data.getExtras().getInt("POSITION");
            mNewsFeedList.get(position).setMessage(data.getExtras().getString("Message"));
            mEventLevelNewsFeedAdapter.notifyItemChanged(position);
        }

        // After any successful result whose Route extra names neither the full-screen nor the edit
        // screen, a reward toast shows the points of the first entry returned by
        // getLeaderboardPoint(3).
        if (resultCode == Activity.RESULT_OK && !data.getExtras().getString("Route").equals("FullScreenNewsFeedActivity") &&
                !data.getExtras().getString("Route").equals("EditNewsFeedActivity")) {
            int rewardPoints = ((LeaderBoardSettingsBean) getBaseActivity().getLeaderboardPoint(3).get(0)).getPoints();
            showCustomToast(getString(R.string.string_reward_points_message, rewardPoints));
        }
    }

    @Override
    public void onDestroyView() {
        if (mAppBarLayout != null) {
            // The app bar outlives this fragment's view, so the listener is removed here;
            // otherwise onOffsetChanged would keep firing after the view is destroyed.
            mAppBarLayout.removeOnOffsetChangedListener(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onItemClick(View view, final int position) {
        // Taps on the row body, the message, the comment icon, the comment label and the comment
        // count all open the same full-screen view of the post.
        switch (view.getId()) {
            case R.id.linear_layout_news_feed:
            case R.id.text_view_feed_message:
            case R.id.image_view_comment_icon:
            case R.id.text_view_feed_comment:
            case R.id.text_view_comments_count:
                if (isNetworkConnected(true)) {
                    // Opening a post requires the first event record to be marked as the user's
                    // event or community; otherwise validateLaunch is called.
                    if (mRealmResultsEventInfo.get(0).isIsMyEventOrCommunity()) {
                        if (mNewsFeedList.size() > 0) {
                            EventLevelNewsFeedModel.ServiceFeedsBean serviceFeedsBean = mNewsFeedList.get(position);
                            // The position sent here comes back in onActivityResult to find the
                            // row to update or remove.
                            startActivityForResult(FullScreenNewsFeedActivity.getStartIntent(getBaseActivity())
                                    .putExtra("PARCELABLE_OBJECT", serviceFeedsBean)
                                    .putExtra("Route", "EventLevelActivity")
                                    .putExtra("POSITION", position), REQUEST_CODE_NEWSFEED_COMMENT);
                        }
                    } else {
                        AppsflyUtility.getInstance().validateLaunch(getBaseActivity());
                    }
                }
                break;
            case R.id.image_view_menu_list:
                // The popup is anchored to the tapped menu icon and filled from the news feed menu
                // resource.
                PopupMenu popup = new PopupMenu(getBaseActivity(), view);
                popup.getMenuInflater().inflate(R.menu.news_feed_popup_menu, popup.getMenu());
                // Admins may not edit posts written by other people
                if (mRealmResultsEventInfo.get(0).isIsAdmin()) {
                    int personId = mNewsFeedList.get(position).getPersonId();
                    getPreference();
                    if (personId != PreferenceUtils.readInteger("PERSON_ID", 0)) {
                        // Only the first menu item is checked, and it is hidden only when it is
                        // the edit action and the post's person id differs from the stored
                        // PERSON_ID.
                        if (popup.getMenu().getItem(0).getItemId() == R.id.action_edit) {
                            popup.getMenu().getItem(0).setVisible(false);
                        }
                    }
                }
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {

                        switch (item.getItemId()) {
                            case R.id.action_edit:
                                // The edit screen gets the post's status id, its current message
                                // and its position; the position comes back with the result.
                                startActivityForResult(EditNewsFeedActivity.getStartIntent(getBaseActivity())
                                                .putExtra("NewsFeedId", mNewsFeedList.get(position).getStatusId())
                                                .putExtra("Message", mNewsFeedList.get(position).getMessage())
                                                .putExtra("POSITION", position)
                                                .putExtra("Route", "EventLevelActivity")
                                                .putExtra("FLAG", "FEED_FRAGMENT"),
                                        REQUEST_CODE_NEWSFEED_EDIT);
                                break;

                            case R.id.action_delete:
                                // Deletion starts only after the user confirms; choosing the
                                // negative option does nothing.
                                showAlert("Are you sure to delete", new OnAlertClickListener() {
                                    @Override
                                    public void onClickPositive(String message) {
                                        deletePost(position, mNewsFeedList.get(position).getStatusId());
                                    }

                                    @Override
                                    public void onClickNegative(String message) {

                                    }
                                });
                                break;
                        }
                        // Returns false for every item, after the chosen action has already been
                        // started.
                        return false;
                    }
                });
                popup.show();
                break;

            case R.id.text_view_feed_share:
                if (mRealmResultsEventInfo.get(0).isIsMyEventOrCommunity()) {
                    // The shared text combines the app name, the author's full name, the message
                    // and an app link built from the package name.
                    CommonUtils.shareText(getString(R.string.string_share_intent_title), getString(R.string.string_share_feed,
                            getString(R.string.app_name), mNewsFeedList.get(position).getFullName(),
                            mNewsFeedList.get(position).getMessage(), getString(R.string.string_app_link,
                                    getActivity().getPackageName())), getContext());
                } else {
                    AppsflyUtility.getInstance().validateLaunch(getBaseActivity());
                }
                break;
        }
    }

    /**
     * Deletes on the server first and removes the local row only after a successful reply, using
     * the position captured when the menu was opened.
     */
    private void deletePost(final int position, int statusId) {
        EventNewsFeedService.EventNewsFeedAPI service = EventNewsFeedService.getRetrofit(getBaseActivity());
        getPreference();
        String userName = PreferenceUtils.readString("USER_NAME", "");
        getPreference();
        String password = PreferenceUtils.readString("PASSWORD", "");
        getPreference();
        int conferenceId = PreferenceUtils.readInteger("CONFERENCE_ID", 0);
        Call<APIError> call = service.getEventDeleteNewsFeed(userName, password, conferenceId, statusId);
        call.enqueue(new Callback<APIError>() {
            @Override
            public void onResponse(Call<APIError> call, Response<APIError> response) {
                if (response.isSuccessful()) {
                    // The row is removed only while an adapter exists to be notified of the
                    // removal.
                    if (mEventLevelNewsFeedAdapter != null) {
                        mNewsFeedList.remove(position);
                        mEventLevelNewsFeedAdapter.notifyItemRemoved(position);
                        // Removing the last row this way shows the no-feeds message.
                        if (mNewsFeedList == null || mNewsFeedList.size() == 0) {
                            displayMessage(getResourceString(R.string.no_feeds_message));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<APIError> call, Throwable t) {
                // A failed delete only hides the activity's progress; the row stays in the list.
                getBaseActivity().hideProgress();
            }
        });
    }

    /**
     * setVisibility is called along with show and hide because ContentLoadingProgressBar can delay
     * those calls, and the isShown check in onLoadMore needs the current state right away.
     */
    private void showHideOnLoadingProgressBar(boolean isLoading) {
        if (isAdded()) {
            if (isLoading) {
                mProgressBarPagination.show();
                mProgressBarPagination.setVisibility(View.VISIBLE);
            } else {
                mProgressBarPagination.hide();
                mProgressBarPagination.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout layout, int i) {

        if (isAdded() && getActivity() != null) {
            // The offset is zero when the app bar is fully expanded and grows in size as it
            // collapses; the button hides at zero and shows once the bar is fully collapsed, and
            // stays as it is in between, so a total range of 200 with an offset of 120 leaves it
            // unchanged.
            int verticalOffset = Math.abs(i);
            if (verticalOffset == 0) {
                mFloatingActionButtonMoveTop.hide();
            } else if (verticalOffset >= layout.getTotalScrollRange()) {
                mFloatingActionButtonMoveTop.show();
            }
        }
    }
}
