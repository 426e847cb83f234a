/*
 * Shows who liked a news-feed or event-wall post in a bottom sheet, using the post id and a route
 * string read from the arguments. onAttach empties both local Realm like tables. setupDialog then
 * builds the sheet and, depending on the route, starts one of two Retrofit requests. A successful
 * response is written into Realm asynchronously, and only after that write commits does
 * setUpAdapter query the table and attach the adapter. Tapping a liker opens a profile sheet for
 * that person and hides this sheet; the hidden state then dismisses the dialog through the sheet
 * callback.
 */
package com.selvelor.selvelor_new.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.activities.BaseActivity;
import com.selvelor.selvelor_new.adapters.LikesDetailsAdapter;
import com.selvelor.selvelor_new.interfaces.OnItemClickListener;
import com.selvelor.selvelor_new.network.response.EventNewsFeedLikesDetailModel;
import com.selvelor.selvelor_new.network.response.NewsFeedLikeDetailsModel;
import com.selvelor.selvelor_new.network.service.EventNewsFeedService;
import com.selvelor.selvelor_new.network.service.NewsfeedService;
import com.selvelor.selvelor_new.utils.ErrorUtils;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives taps from the likes adapter in onItemClick.
 */
public class LikesBottomSheetDialogFragment extends BottomSheetDialogFragment implements OnItemClickListener {
  @BindView(R.id.recycler_view_likes_members)
  RecyclerView mRecyclerViewLikes;
  private RecyclerView mRecyclerView;
  BaseActivity mBaseActivity;
  /**
   * Id of the post whose likes are listed; it stays 0 when no arguments were given.
   */
  private int mNewsFeedId;
  /**
   * Typed query results that onItemClick uses to map an adapter position back to a person; only
   * the field matching mRoute is ever filled.
   */
  private RealmResults<NewsFeedLikeDetailsModel> mRealmResultsFeed;
  private RealmResults<EventNewsFeedLikesDetailModel> mRealmResultsFeedLikeDetail;
  BottomSheetBehavior mBottomSheetBehavior;
  /**
   * Same rows as the route-specific results, held untyped so that one adapter constructor serves
   * both routes.
   */
  private RealmResults<?> mRealmObject;
  private Bundle mBundle;
  private View mParent;
  /**
   * Layout params of the sheet's parent inside the CoordinatorLayout; setUpAdapter changes their
   * height and margins, so setupDialog must have run first.
   */
  private CoordinatorLayout.LayoutParams mParams;
  private int mScreenHeight;
  /**
   * Expected to be "NewsfeedFragment" or "EventLevelActivity"; any other value starts no request
   * and so never fills the list.
   */
  private String mRoute;


  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The host must be a BaseActivity, because Realm access, toasts and string lookups all go
    // through it.
    mBaseActivity = (BaseActivity) context;
    mBundle = getArguments();
    if (mBundle != null) {
      mNewsFeedId = mBundle.getInt("SelectedFeedId");
      mRoute = mBundle.getString("Route");
    }
    // Clearing both tables before any request means the list shows only rows from this sheet's
    // response, never those left over from a post opened earlier.
    mBaseActivity.getRealmDBUtility().deleteSingleTable(NewsFeedLikeDetailsModel.class);
    mBaseActivity.getRealmDBUtility().deleteSingleTable(EventNewsFeedLikesDetailModel.class);
  }

  @SuppressLint("RestrictedApi")
  @Override
  public void setupDialog(Dialog dialog, int style) {
    super.setupDialog(dialog, style);
    // The content view is inflated and set here rather than returned from onCreateView, and
    // ButterKnife is bound to it afterwards.
    View view = View.inflate(getContext(), R.layout.likes_bottom_sheet, null);
    dialog.setContentView(view);
    ButterKnife.bind(this, view);
    mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_likes_members);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseActivity));
    mRecyclerView.setItemAnimator(new DefaultItemAnimator());

    // The route picks both the web service and the Realm table that setUpAdapter will later read.
    if (mRoute.equals("NewsfeedFragment")) {
      getLikeDetails();
    } else if (mRoute.equals("EventLevelActivity")) {
      getEventLikeDetails();
    }


    // The inflated view's parent is the bottom sheet container, whose CoordinatorLayout behavior
    // is the sheet behavior; its params are kept for resizing once data arrives.
    mParams = (CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams();
    CoordinatorLayout.Behavior behavior = mParams.getBehavior();
    ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));


    // Registering the callback makes a swipe or programmatic change to the hidden state dismiss
    // the whole dialog fragment.
    if (behavior != null && behavior instanceof BottomSheetBehavior) {
      ((BottomSheetBehavior) behavior).setBottomSheetCallback(mBottomSheetBehaviorCallback);
    }

    mParent = ((View) view.getParent());
    mParent.setFitsSystemWindows(true);
    mBottomSheetBehavior = BottomSheetBehavior.from(mParent);
    view.measure(0, 0);
    DisplayMetrics displaymetrics = new DisplayMetrics();
    getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
    mScreenHeight = displaymetrics.heightPixels;
    // Peek height is the screen height divided by 1.3; for example, a 1920 px screen gives (int)
    // 1476.9 = 1476 px, about 77 percent of the screen.
    mBottomSheetBehavior.setPeekHeight((int) (mScreenHeight / 1.3));
  }

  /**
   * newsfeed api call
   */
  private void getLikeDetails() {
    // Sends the stored user name and password, the white-label id resource, the post id and the
    // fixed values 1 and 100; Retrofit delivers the callback on the main thread.
    NewsfeedService.getRetrofit(getActivity()).getLikesDetails(
        PreferenceUtils.readString("USER_NAME", ""), PreferenceUtils.readString("PASSWORD", ""),
        mBaseActivity.getResources().getString(R.string.white_labeled_id), mNewsFeedId, 1,
        100).enqueue(new Callback<List<NewsFeedLikeDetailsModel>>() {
      @Override
      public void onResponse(@NonNull Call<List<NewsFeedLikeDetailsModel>> call,
          @NonNull final Response<List<NewsFeedLikeDetailsModel>> response) {
        if (response.isSuccessful()) {
          Log.d("getLikeDetails", "isSuccessful :");
          // The write runs on a Realm background thread, and OnSuccess runs back on the calling
          // thread after the commit, so the query in setUpAdapter sees the new rows.
          mBaseActivity.getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
              // copyToRealmOrUpdate overwrites rows that share a primary key instead of failing on
              // duplicates.
              realm.copyToRealmOrUpdate(response.body());
              Log.d("getLikeDetails", "isSuccessfcopyToRealmOrUpdateul :");
            }
          }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
              setUpAdapter();
              Log.d("getLikeDetails", "onSuccess :");
            }
          });
        } else {
          // On an unsuccessful HTTP status, the user sees the message built by ErrorUtils and the
          // list stays empty.
          mBaseActivity.showToast(ErrorUtils.apiErrorResponse(response, mBaseActivity));
        }
      }

      @Override
      public void onFailure(@NonNull Call<List<NewsFeedLikeDetailsModel>> call,
          @NonNull Throwable t) {
        Log.e("getLikeDetails", "onFailure :", t);
        mBaseActivity.showToast(mBaseActivity.getResourceString(R.string.please_try_again));
      }
    });
  }

  /**
   * event wall api call
   */
  private void getEventLikeDetails() {
    // The event variant identifies the event by the stored conference id, which is 0 when none has
    // been saved.
    EventNewsFeedService.getRetrofit(getActivity()).getLikesDetail(
        PreferenceUtils.readString("USER_NAME", ""), PreferenceUtils.readString("PASSWORD", ""),
        PreferenceUtils.readInteger("CONFERENCE_ID", 0),
        mNewsFeedId).enqueue(new Callback<List<EventNewsFeedLikesDetailModel>>() {
      @Override
      public void onResponse(@NonNull Call<List<EventNewsFeedLikesDetailModel>> call,
          @NonNull final Response<List<EventNewsFeedLikesDetailModel>> response) {
        if (response.isSuccessful()) {
          mBaseActivity.getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
              realm.copyToRealmOrUpdate(response.body());
            }
          }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
              setUpAdapter();
            }
          });
        } else {
          mBaseActivity.showToast(ErrorUtils.apiErrorResponse(response, mBaseActivity));
        }
      }

      @Override
      public void onFailure(@NonNull Call<List<EventNewsFeedLikesDetailModel>> call,
          @NonNull Throwable t) {
        Log.e("getEventLikeDetails", "onFailure :", t);
        mBaseActivity.showToast(mBaseActivity.getResourceString(R.string.please_try_again));
      }
    });
  }

  /**
   * sets adapter to the recyclerview
   */
  private void setUpAdapter() {

    // The route's table is queried twice: once typed, for click lookups, and once untyped, for the
    // adapter.
    if (mRoute.equals("NewsfeedFragment")) {
      mRealmResultsFeed = mBaseActivity.getRealmDBUtility().getAllFields(
          NewsFeedLikeDetailsModel.class);
      mRealmObject = mBaseActivity.getRealmDBUtility().getAllFields(NewsFeedLikeDetailsModel.class);
      // With more than six likers the sheet's height is fixed to the same screen/1.3 value as the
      // peek height; with six or fewer it keeps its own height.
      if (mRealmResultsFeed.size() > 6) {
        mParams.height = (int) (mScreenHeight / 1.3);
      }
    } else if (mRoute.equals("EventLevelActivity")) {
      mRealmResultsFeedLikeDetail = mBaseActivity.getRealmDBUtility().getAllFields(
          EventNewsFeedLikesDetailModel.class);
      mRealmObject = mBaseActivity.getRealmDBUtility().getAllFields(
          EventNewsFeedLikesDetailModel.class);
      if (mRealmResultsFeedLikeDetail.size() > 6) {
        mParams.height = (int) (mScreenHeight / 1.3);
      }
    }
    LikesDetailsAdapter adapter =
        new LikesDetailsAdapter(mBaseActivity, (OrderedRealmCollection) mRealmObject, true, true, mRoute);
    adapter.setClickListener(this);
    mRecyclerView.setAdapter(adapter);
    // 20 px side margins are set on the params and then reapplied to the parent so that both the
    // margin and height changes take effect.
    mParams.rightMargin = 20;
    mParams.leftMargin = 20;
    mParent.setLayoutParams(mParams);
    Log.d("getLikeDetails", "setUpAdapter :");
  }

  /**
   * bottomsheet behaviour
   */
  private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback =
      new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {

          // Only the hidden state matters here; it is reached by a swipe or by onItemClick, and
          // any exception thrown by dismiss is swallowed.
          if (newState == BottomSheetBehavior.STATE_HIDDEN) {

            try {
              dismiss();
            } catch (Exception e) {

            }
          }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
      };

  @Override
  public void onItemClick(View view, int position) {
    // Only taps on the person container are handled; other view ids do nothing.
    switch (view.getId()) {

      case R.id.linear_layout_like_person_container:
        Bundle bundle = new Bundle();

        if (mRoute.equals("NewsfeedFragment")) {
          // The position indexes the same table the adapter shows. News-feed ids are unboxed with
          // intValue, while event ids are already int.
          bundle.putInt("PersonId", mRealmResultsFeed.get(position).getPersonId().intValue());
        } else if (mRoute.equals("EventLevelActivity")) {
          bundle.putInt("PersonId", mRealmResultsFeedLikeDetail.get(position).getPersonId());
        }

        ProfileBottomSheetDialogFragment dialogFragment = new ProfileBottomSheetDialogFragment();
        dialogFragment.setArguments(bundle);
        dialogFragment.show(getFragmentManager(), "Bottom Sheet Dialog Fragment");
        // Hiding the sheet fires the callback above, which dismisses this dialog and leaves only
        // the profile sheet on screen.
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        break;
    }
  }


}
