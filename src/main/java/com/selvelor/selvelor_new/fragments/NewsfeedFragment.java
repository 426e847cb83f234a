/*
 * Shows a paged news feed whose rows come from a local Realm table, not straight from the network.
 * Each fetch asks the feed service for one page, writes the returned array into Realm in an async
 * transaction, and only after that commits binds the adapter over the live query results. A first
 * open with a connection, a pull-to-refresh, or a successful compose empties the feed tables and
 * fetches page zero again; offline, whatever Realm already holds is shown. Results from the detail
 * and edit screens patch one stored row and notify the adapter at the returned position. A
 * move-to-top label slides in or out as the app bar offset and scroll position change.
 */
package com.selvelor.selvelor_new.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.activities.ComposeNewsActivity;
import com.selvelor.selvelor_new.activities.EditNewsFeedActivity;
import com.selvelor.selvelor_new.activities.FullScreenNewsFeedActivity;
import com.selvelor.selvelor_new.adapters.NewsfeedAdapter;
import com.selvelor.selvelor_new.interfaces.OnAlertClickListener;
import com.selvelor.selvelor_new.interfaces.OnItemClickListener;
import com.selvelor.selvelor_new.network.response.APIError;
import com.selvelor.selvelor_new.network.response.LoginModel;
import com.selvelor.selvelor_new.network.response.NewsFeedListModel;
import com.selvelor.selvelor_new.network.response.NewsfeedModel;
import com.selvelor.selvelor_new.network.service.NewsfeedService;
import com.selvelor.selvelor_new.utils.AppConstants;
import com.selvelor.selvelor_new.utils.CommonUtils;
import com.selvelor.selvelor_new.utils.EndlessRecyclerViewScrollListener;
import com.selvelor.selvelor_new.utils.ErrorUtils;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;
import com.squareup.picasso.Picasso;

import io.realm.Realm;
import io.realm.RealmResults;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The fragment is its own row-click, refresh and app-bar-offset listener, so each of those
 * callbacks lands in a method below.
 */
public class NewsfeedFragment extends BaseFragment implements BaseNavigator, OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, AppBarLayout.OnOffsetChangedListener {

    public static final String TAG = "NewsfeedFragment";
    /**
     * These request codes steer onActivityResult: compose reloads the whole feed, comment patches
     * a row's text, counts and flags, and edit patches only the message.
     */
    public static final int REQUEST_CODE_NEWSFEED_COMPOSE = 100;
    public static final int REQUEST_CODE_NEWSFEED_COMMENT = 200;
    public static final int REQUEST_CODE_NEWSFEED_EDIT = 300;
    private static final int MAX_COUNT = 100;
    /**
     * Page number for the first fetch; prepareNewsFeeds maps page zero to a start offset of zero.
     */
    private static final int INITIAL_COUNT = 0;
    @BindView(R.id.recycler_view_news_feed)
    RecyclerView mRecyclerViewNewsFeed;
    @BindView(R.id.news_feed_progressbar_id)
    ContentLoadingProgressBar mContentLoadingProgressBar;
    @BindView(R.id.swipe_refresh_news_feed)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.image_view_news_feed_profile_pic)
    ImageView mImageViewProfilePic;
    @BindView(R.id.card_view_your_mind)
    CardView mCardViewYourMind;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.textView_NoData_id)
    TextView mTextViewNoData;
    @BindView(R.id.text_view_move_to_top)
    TextView mTextViewMoveToTop;
    private NewsfeedAdapter mNewsfeedAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Live query over the stored feed rows; onStop sets it to null, so onItemClick queries again
     * before reading rows.
     */
    private RealmResults<NewsFeedListModel> mRealmResults;
    /**
     * Stored login rows; only the first row is read, for its restricted and admin flags.
     */
    private RealmResults<LoginModel> mRealmResultsLogin;
    /**
     * Taken from the hosting activity's layout, so the listener added in onViewCreated has to be
     * removed again in onDestroyView.
     */
    private AppBarLayout mAppBarLayout;

    public NewsfeedFragment() {
        // Required empty public constructor
    }

    /**
     * The arguments bundle is empty; the fragment reads what it needs from preferences and Realm.
     */
    public static NewsfeedFragment newInstance() {
        Bundle args = new Bundle();
        NewsfeedFragment fragment = new NewsfeedFragment();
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
        // The app bar lives in the activity, not in this layout, so it is looked up there; its
        // offset changes drive the move-to-top label.
        mAppBarLayout = (AppBarLayout) getBaseActivity().findViewById(R.id.appBar);
        mAppBarLayout.addOnOffsetChangedListener(this);
        mRealmResultsLogin = getRealmDBUtility().getAllFields(LoginModel.class);
        // Puts an arrow icon built by CommonUtils at the left edge of the move-to-top label.
        mTextViewMoveToTop.setCompoundDrawablesWithIntrinsicBounds(CommonUtils.setNavIcon(getBaseActivity(), getString(R.string.string_top_arrow), 20, R.color.colorWhite), null, null, null);
        setupRecyclerView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            // Only manually call onResume if fragment is already visible
            // Otherwise allow natural fragment lifecycle to call onResume
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Skips the profile photo load while this page is not marked visible; setUserVisibleHint
        // calls onResume again once it becomes visible and resumed.
        if (!getUserVisibleHint()) {
            return;
        }

        // The stored photo path goes through urlPrefix; if that gives an empty string, the
        // placeholder resource id is passed as text instead, and the same placeholder covers
        // loading and errors.
        Picasso.with(getBaseActivity())
                .load(CommonUtils.isEmptyString(CommonUtils.urlPrefix(getPreference().readString("PHOTO_PATH", ""))) ? String.valueOf(R.mipmap.ic_user_placeholder) : CommonUtils.urlPrefix(getPreference().readString("PHOTO_PATH", "")))
                .placeholder(R.mipmap.ic_user_placeholder)
                .error(R.mipmap.ic_user_placeholder)
                .into(mImageViewProfilePic);
    }

    /**
     * RecyclerView Settings
     * Setting Up RecyclerView
     * LayoutManger
     * Adding ItemAnimator
     * Implemented OnSwipeRefreshListener
     */
    private void setupRecyclerView() {
        mLayoutManager = new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.VERTICAL, false);
        // Auto-measure lets the list take its full content height inside the NestedScrollView.
        mLayoutManager.setAutoMeasureEnabled(true);
        mRecyclerViewNewsFeed.setLayoutManager(mLayoutManager);
        mRecyclerViewNewsFeed.setItemAnimator(new DefaultItemAnimator());
        // With nested scrolling off, the outer NestedScrollView does the scrolling for the list.
        mRecyclerViewNewsFeed.setNestedScrollingEnabled(false);
        mRecyclerViewNewsFeed.addOnScrollListener(new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Each page number the scroll listener reports is fetched as is and merged into
                // Realm.
                prepareNewsFeeds(page);
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary),
                getResources().getColor(R.color.colorAccent));
        // With a connection, old rows are cleared and page zero is fetched; without one, the rows
        // already in Realm are shown.
        if (isNetworkConnected(true)) {
            deleteNewsfeedData();
            prepareNewsFeeds(INITIAL_COUNT);
        } else {
            setupNewsFeedAdapter();
        }
    }

    @OnClick(R.id.text_view_move_to_top)
    public void moveToTop() {
        // Scrolls the outer view, which holds the list, back to its top and expands the app bar so
        // the header shows again.
        mNestedScrollView.scrollTo(0, 0);
        mAppBarLayout.setExpanded(true);
    }

    /**
     * NewsFeed adapter settings
     * RealmResults are passed as parameter inside Adapter Constructor
     * OnClickListener call back interface has pass as parameter of Adapter
     */
    private void setupNewsFeedAdapter() {

        // Callbacks from network and Realm can arrive after the fragment is removed; this check
        // stops the resource and view access below in that case.
        if (isAdded()) {
            mRealmResults = getRealmDBUtility().getAllFields(NewsFeedListModel.class);

            if (mRealmResults != null && mRealmResults.size() > 0) {
                mTextViewNoData.setVisibility(View.GONE);
                // The adapter is built only once and keeps the live results it was given, so later
                // writes to the table show up without a new adapter.
                if (mNewsfeedAdapter == null) {
                    mNewsfeedAdapter = new NewsfeedAdapter(getBaseActivity(), mRealmResults, true, true);
                    mNewsfeedAdapter.setClickListener(this);
                    mRecyclerViewNewsFeed.setAdapter(mNewsfeedAdapter);
                }
            } else {
                // A missing or empty table shows the no-feeds text in place of the list.
                displayMessage(getResourceString(R.string.no_feeds_message));
            }

            // Both loading indicators stop on either branch, so any refresh that reaches this
            // point ends here.
            mSwipeRefreshLayout.setRefreshing(false);
            mContentLoadingProgressBar.hide();
        }
    }

    /**
     * Preparing NewsFeeds
     * Retrofit call
     * onSuccess: executing transaction Async using Realm
     * onSuccess Transaction: calling setupNewsFeedAdapter method
     */
    private void prepareNewsFeeds(int pageNum) {
        NewsfeedService.NewsfeedAPI apiService = NewsfeedService.getRetrofit(getBaseActivity());

        // With page size N = AppConstants.SCROLL_ITEMS_COUNT, page 0 sends 0 and N, and page 2
        // sends 2N and 3N. Each call therefore covers the next block of N items.
        apiService.getNewsfeed(getPreference().readInteger("PERSON_ID", 0), getString(R.string.white_labeled_id), pageNum == 0 ? 0 : AppConstants.SCROLL_ITEMS_COUNT * (pageNum), AppConstants.SCROLL_ITEMS_COUNT * (pageNum + 1))
                .enqueue(new retrofit2.Callback<JsonElement>() {
                    @Override
                    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                        if (response.isSuccessful()) {
                            JsonElement jsonElement = response.body();
                            // Only an object body is handled; the rows are read from its
                            // ServiceAppNewsFeedDetails array.
                            if (jsonElement.isJsonObject()) {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                final JsonArray jsonArray = jsonObject.getAsJsonArray("ServiceAppNewsFeedDetails");
                                getRealm().executeTransactionAsync(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        // createOrUpdateAllFromJson merges by primary key, so rows
                                        // repeated across pages are updated rather than added
                                        // twice.
                                        realm.createOrUpdateAllFromJson(NewsFeedListModel.class, String.valueOf(jsonArray));
                                    }
                                }, new Realm.Transaction.OnSuccess() {
                                    @Override
                                    public void onSuccess() {
                                        // Runs after the write commits, so the query in
                                        // setupNewsFeedAdapter sees the new rows.
                                        setupNewsFeedAdapter();
                                    }
                                });
                            }
                        } else {
                            // An error response is parsed into an APIError for its message; only
                            // the swipe spinner is stopped here.
                            APIError error = ErrorUtils.parseError(response);
                            showToast(error.message());
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable t) {
                        // A failed call stops both indicators and the activity's progress view,
                        // then shows a try-again toast.
                        mSwipeRefreshLayout.setRefreshing(false);
                        mContentLoadingProgressBar.hide();
                        showToast(getResourceString(R.string.please_try_again));
                        getBaseActivity().hideProgress();
                    }
                });
    }

    /**
     * Deleting Previous Data
     * Async transaction
     * Realm instance passed as parameter
     */
    private void deleteNewsfeedData() {
        // Both feed tables are emptied in one async transaction with no success callback, so the
        // caller goes on at once and queues its fetch.
        getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(NewsfeedModel.class);
                realm.delete(NewsFeedListModel.class);
            }
        });
    }

    /**
     * Describes the only overridden method of SwipeRefresh Listener
     * Refreshing the list implemented here
     * Check for internet
     * Normal proceeds if Network available
     * Else the stored feeds are shown
     */
    @Override
    public void onRefresh() {
        if (isNetworkConnected(true)) {
            deleteNewsfeedData();
            prepareNewsFeeds(INITIAL_COUNT);
        } else {
            setupNewsFeedAdapter();
        }
    }

    @OnClick(R.id.card_view_your_mind)
    public void clickEvents(View view) {
        // Composing needs a stored login row that is not restricted; otherwise a snackbar shows
        // the restriction text.
        if (mRealmResultsLogin.size() > 0 && !mRealmResultsLogin.get(0).isIsRestricted()) {
            Intent intent = ComposeNewsActivity.getStartIntent(getBaseActivity()).putExtra("Route", "NewsfeedFragment");
            startActivityForResult(intent, REQUEST_CODE_NEWSFEED_COMPOSE);
        } else {
            getBaseActivity().showSnackBar(getBaseActivity().getResourceString(R.string.restrction_message));
        }
    }

    /**
     * Called when returning from the compose, detail or edit screen
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new post is not patched in; the stored feed is cleared and page zero is fetched again.
        if (requestCode == REQUEST_CODE_NEWSFEED_COMPOSE && resultCode == Activity.RESULT_OK) {
            deleteNewsfeedData();
            prepareNewsFeeds(INITIAL_COUNT);

        } else if (requestCode == REQUEST_CODE_NEWSFEED_COMMENT && resultCode == Activity.RESULT_OK) {

            // The detail screen returns the row's latest state in extras, copied into final locals
            // so the anonymous transaction classes can read them.
            final String message = data.getExtras().getString("Message");
            final int commentCount = data.getExtras().getInt("COMMENT_COUNT");
            final int likeCount = data.getExtras().getInt("LIKE_COUNT");
            final int newsFeedId = data.getExtras().getInt("NewsFeedId");
            final int position = data.getExtras().getInt("POSITION");
            final boolean isFeedLike = data.getExtras().getBoolean("IS_FEED_LIKE");
            final boolean isFeedDelete = data.getExtras().getBoolean("IS_FEED_DELETE");

            getRealm().executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Rows are matched by PKWhiteLabelNewsFeedId, not by position; if none
                    // matches, nothing is written, but the adapter is still notified.
                    NewsFeedListModel model = realm.where(NewsFeedListModel.class).equalTo("PKWhiteLabelNewsFeedId", newsFeedId).findFirst();
                    if (model != null) {
                        if (isFeedDelete) {
                            model.deleteFromRealm();
                        } else {
                            model.setMessage(message);
                            // The commented flag is inverted from its stored value rather than set
                            // from an extra.
                            model.setIsFeedCommented(!model.isIsFeedCommented());
                            model.setCommentCount(commentCount);
                            model.setLikesCount(likeCount);
                            model.setIsFeedLiked(isFeedLike);
                            realm.copyToRealmOrUpdate(model);
                        }
                    }
                }
            }, new Realm.Transaction.OnSuccess() {
                @Override
                public void onSuccess() {
                    // The returned position is used as is, so it must still be the row's place in
                    // the list for the right item to update.
                    if (mNewsfeedAdapter != null) {
                        if (isFeedDelete) {
                            mNewsfeedAdapter.notifyItemRemoved(position);
                        } else {
                            mNewsfeedAdapter.notifyItemChanged(position);
                        }
                    } else {
                        // With no adapter yet, one is built first so the change can be signalled
                        // on it.
                        setupNewsFeedAdapter();
                        if (isFeedDelete) {
                            mNewsfeedAdapter.notifyItemRemoved(position);
                        } else {
                            mNewsfeedAdapter.notifyItemChanged(position);
                        }
                    }
                }
            });
        } else if (requestCode == REQUEST_CODE_NEWSFEED_EDIT && resultCode == Activity.RESULT_OK) {
            getRealm().executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Only the message of the edited row changes; the row is found by the id that
                    // onItemClick put in the intent.
                    NewsFeedListModel model = realm.where(NewsFeedListModel.class).equalTo("PKWhiteLabelNewsFeedId", data.getExtras().getInt("NewsFeedId")).findFirst();
                    if (model != null) {
                        model.setMessage(data.getExtras().getString("Message"));
                        realm.copyToRealmOrUpdate(model);
                    }
                }
            }, new Realm.Transaction.OnSuccess() {
                @Override
                public void onSuccess() {
                    if (mNewsfeedAdapter != null) {
                        // POSITION is the list position the edit was started from in onItemClick.
                        mNewsfeedAdapter.notifyItemChanged(data.getExtras().getInt("POSITION"));
                    } else {
                        setupNewsFeedAdapter();
                        mNewsfeedAdapter.notifyItemChanged(data.getExtras().getInt("POSITION"));
                    }
                }
            });
        }
    }

    /**
     * To Call for the onFragmentDetached method of BaseFragment
     */
    @Override
    public void goBack() {
        // Tells the hosting activity, by this fragment's TAG, that it is leaving.
        getBaseActivity().onFragmentDetached(TAG);
    }

    @Override
    public void onDestroyView() {
        // The app bar outlives this view, so its listener is removed before the view goes;
        // otherwise onOffsetChanged would keep touching views that no longer exist.
        mAppBarLayout.removeOnOffsetChangedListener(this);
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The adapter keeps its own results, so dropping this reference only forces the re-query
        // in onItemClick.
        mRealmResults = null;
        Log.d("Feed", "onStop");
    }

    /**
     * @see OnItemClickListener onItemClick
     */
    @Override
    public void onItemClick(View view, final int position) {
        // Queried again on every click, because onStop clears mRealmResults and the position below
        // indexes into these rows.
        mRealmResults = getRealmDBUtility().getAllFields(NewsFeedListModel.class);

        // The id of the tapped child view picks the action for the row at position.
        switch (view.getId()) {
            case R.id.image_view_comment_icon:
            case R.id.text_view_comments_count:
            case R.id.text_view_feed_message:
            case R.id.text_view_feed_comment:
            case R.id.linear_layout_news_feed:
                //FullScreenNewsFeedActivity Comes
                if (isNetworkConnected(true)) {
                    // Reading get(0) needs at least one stored login row; restricted users get a
                    // snackbar instead of the detail screen.
                    if (!mRealmResultsLogin.get(0).isIsRestricted()) {
                        if (mRealmResults.size() > 0) {
                            NewsFeedListModel model = mRealmResults.get(position);
                            // The row goes over as a parcelable together with its position, which
                            // comes back in the result to target the adapter update.
                            Intent intent = FullScreenNewsFeedActivity.getStartIntent(getBaseActivity()).putExtra("PARCELABLE_OBJECT", model).putExtra("Route", "NewsfeedFragment").putExtra("POSITION", position);
                            startActivityForResult(intent, REQUEST_CODE_NEWSFEED_COMMENT);
                        }
                    } else {
                        showSnackBar(getResourceString(R.string.restrction_message));
                    }
                }
                break;

            case R.id.image_view_menu_list:
                //Popup
                PopupMenu popup = new PopupMenu(getBaseActivity(), view);
                popup.getMenuInflater().inflate(R.menu.news_feed_popup_menu, popup.getMenu());

                // Only menu item 0 is checked, so the edit entry has to stay first in the menu
                // resource for it to be hidden on other people's posts.
                if (mRealmResultsLogin.get(0).isIsAdmin()) {
                    // Admins can't edit posts of other people
                    if (!(mRealmResults.get(position).getPersonId() == getPreference().readInteger("PERSON_ID", 0))) {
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
                                // The result returns with REQUEST_CODE_NEWSFEED_EDIT and updates
                                // only this row's message.
                                startActivityForResult(EditNewsFeedActivity.getStartIntent(getBaseActivity())
                                                .putExtra("NewsFeedId", mRealmResults.get(position).getPKWhiteLabelNewsFeedId())
                                                .putExtra("Message", mRealmResults.get(position).getMessage())
                                                .putExtra("POSITION", position)
                                                .putExtra("Route", "NewsfeedFragment")
                                                .putExtra("FLAG", "FEED_FRAGMENT")
                                        , REQUEST_CODE_NEWSFEED_EDIT);
                                break;

                            case R.id.action_delete:
                                showAlert("Are you sure to delete", new OnAlertClickListener() {
                                    @Override
                                    public void onClickPositive(String message) {
                                        // The id is read from the rows queried at click time, at
                                        // the moment the user confirms.
                                        deletePost(position, mRealmResults.get(position).getPKWhiteLabelNewsFeedId());
                                    }

                                    @Override
                                    public void onClickNegative(String message) {

                                    }
                                });
                                break;
                        }
                        // Returning false reports the menu click as not consumed; each case has
                        // already done its work.
                        return false;
                    }
                });
                popup.show();
                break;

            case R.id.text_view_feed_share:
                if (!mRealmResultsLogin.get(0).isIsRestricted()) {
                    // The share text is formatted from the app name, the author, the message and
                    // an app-link string built from the package name.
                    CommonUtils.shareText(getString(R.string.string_share_intent_title), getString(R.string.string_share_feed, getString(R.string.app_name), mRealmResults.get(position).getPersonName(), mRealmResults.get(position).getMessage(), getString(R.string.string_app_link, getActivity().getPackageName())), getContext());
                } else {
                    showSnackBar(getResourceString(R.string.restrction_message));
                }
                break;
        }
    }

    /**
     * Method to delete Current News feed Item
     *
     * @param position Current position
     * @param NewsFeedId id of the news feed to delete
     */
    private void deletePost(final int position, final int NewsFeedId) {
        NewsfeedService.NewsfeedAPI apiService = NewsfeedService.getRetrofit(getBaseActivity());
        // Sends the user name and password read from preferences, the white-label id and the feed
        // id.
        apiService.getDeleteNewsFeed(getPreference().readString("USER_NAME", ""), getPreference().readString("PASSWORD", ""), getString(R.string.white_labeled_id), NewsFeedId).enqueue(new retrofit2.Callback<APIError>() {
            @Override
            public void onResponse(Call<APIError> call, Response<APIError> response) {
                if (response.isSuccessful()) {
                    // Retrofit delivers this callback on the main thread, so the row is removed in
                    // a synchronous transaction there and the adapter is told which position went.
                    getRealm().executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            NewsFeedListModel model = realm.where(NewsFeedListModel.class).equalTo("PKWhiteLabelNewsFeedId", NewsFeedId).findFirst();
                            if (model != null) {
                                model.deleteFromRealm();
                            }
                            if (mNewsfeedAdapter != null) {
                                mNewsfeedAdapter.notifyItemRemoved(position);
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<APIError> call, Throwable t) {
                // A failed call only hides the activity's progress view; the list stays as it was.
                getBaseActivity().hideProgress();
            }
        });
    }

    /**
     * Displays message
     *
     * @param message text to show
     */
    private void displayMessage(String message) {
        mTextViewNoData.setVisibility(View.GONE);
        mTextViewNoData.setVisibility(View.VISIBLE);
        // Used for the empty-feed case; the list itself is left as is.
        mTextViewNoData.setText(message);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_feed;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Offset events can arrive while the fragment is detached, and getResources below needs it
        // attached.
        if (isAdded()) {
            if (getActivity() != null) {
                // The label is shown whenever the scroll view is past 3000 pixels, with the app
                // bar fully collapsed or not; below that it slides away.
                if ((Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) && (mNestedScrollView.getScrollY() > 3000)) {
                    mTextViewMoveToTop.setVisibility(View.VISIBLE);
                    mTextViewMoveToTop.animate().translationY(0).setInterpolator(new DecelerateInterpolator(2));
                } else {
                    if (mNestedScrollView.getScrollY() > 3000) {
                        mTextViewMoveToTop.setVisibility(View.VISIBLE);
                        mTextViewMoveToTop.animate().translationY(0).setInterpolator(new DecelerateInterpolator(2));
                    } else {
                        // Slides the label up by its own height plus small_padding so it moves
                        // fully off its spot; its visibility stays VISIBLE.
                        mTextViewMoveToTop.animate().translationY(-(mTextViewMoveToTop.getHeight() + getResources().getDimension(R.dimen.small_padding))).setInterpolator(new AccelerateInterpolator(2));
                    }
                }
            }
        }
    }
}
