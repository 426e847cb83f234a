/*
 * Shows the notification list by refreshing a local Realm cache from the network when it can, and
 * it draws the list only from that cache. onCreate reads the launching route from the intent
 * extras. When online it calls loadNotificationsList, which sends the stored credentials and a
 * conference id to the notification service; when offline it goes straight to setUpAdapter. A
 * successful response replaces every cached NotificationListModel in a background Realm
 * transaction and then builds the adapter, while a network failure falls back to whatever is
 * already cached. Three helpers switch the screen between the progress bar, the list and a no-data
 * text.
 */
package com.selvelor.selvelor_new.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.applozic.mobicomkit.uiwidgets.conversation.activity.ConversationActivity;
import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.adapters.NotificationListActivityAdapter;
import com.selvelor.selvelor_new.network.response.NotificationListModel;
import com.selvelor.selvelor_new.network.service.NotificationListService;
import com.selvelor.selvelor_new.utils.CommonUtils;
import com.selvelor.selvelor_new.utils.ErrorUtils;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationListActivity extends BaseActivity {

    /**
     * Query over every cached notification, set by setUpAdapter and handed to the adapter.
     */
    private RealmResults<NotificationListModel> mRealmResults;
    /**
     * Name of the launching screen, read from the "Route" extra; it picks the conference id and is
     * also passed to the adapter. It stays null when the activity starts without extras.
     */
    private String mRoute;
    private Bundle mBundle;

    @BindView(R.id.recycler_view_notification_list)
    RecyclerView mRecyclerView;

    @BindView(R.id.textView_NoData_notification_id)
    TextView mTextViewNoData;

    @BindView(R.id.notification_progress_bar)
    ContentLoadingProgressBar mContentLoadingProgressBar;

    /**
     * Stays 0 for "MainActivity" and for any unmatched route; otherwise it holds the stored
     * CONFERENCE_ID.
     */
    private int mConferenceId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound views are used right after super.onCreate, so the base class must already have
        // inflated and bound the layout at this point.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        mBundle = getIntent().getExtras();
        if (mBundle != null) {
            mRoute = mBundle.getString("Route");
        }

        // Offline, no request is made and the list is built from cached notifications only.
        if (isNetworkConnected(true)) {
            loadNotificationsList();
        } else {
            setUpAdapter();
        }
    }

    private void loadNotificationsList() {
        showProgressbar();
        // "MainActivity" sends 0 and "EventLevelActivity" sends the stored CONFERENCE_ID (0 if
        // none was stored). A null or unknown route leaves the field at its default 0.
        if ("MainActivity".equals(mRoute)) {
            mConferenceId = 0;
        } else if ("EventLevelActivity".equals(mRoute)) {
            getPreference();
            mConferenceId = PreferenceUtils.readInteger("CONFERENCE_ID", 0);
        }

        getPreference();
        String userName = PreferenceUtils.readString("USER_NAME", "");
        getPreference();
        String password = PreferenceUtils.readString("PASSWORD", "");

        NotificationListService.notificationListService service = NotificationListService.getRetrofit(NotificationListActivity.this);
        // The app name string goes along with the credentials and conference id as the fourth
        // request argument.
        Call<List<NotificationListModel>> call = service.getNotificationList(userName, password, mConferenceId, getResourceString(R.string.appName));
        call.enqueue(new Callback<List<NotificationListModel>>() {
            @Override
            public void onResponse(Call<List<NotificationListModel>> call, final Response<List<NotificationListModel>> response) {
                if (response.isSuccessful()) {
                    // The transaction runs off the main thread, and OnSuccess is delivered back on
                    // the calling thread, so setUpAdapter can touch views there.
                    getRealm().executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // Deleting first makes the cache an exact copy of the response, so
                            // notifications the server no longer returns are dropped instead of
                            // lingering beside updated ones.
                            realm.delete(NotificationListModel.class);
                            realm.copyToRealmOrUpdate(response.body());
                        }
                    }, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            setUpAdapter();
                        }
                    });

                } else {
                    // On an HTTP error the cache is left untouched and no adapter is set; only the
                    // error text is shown.
                    showHelpMessage(ErrorUtils.apiErrorResponse(response, NotificationListActivity.this));
                }
            }

            @Override
            public void onFailure(Call<List<NotificationListModel>> call, Throwable t) {
                // A network or parsing failure falls back to previously cached notifications,
                // which may be none.
                setUpAdapter();
            }
        });

    }

    private void setUpAdapter() {
        mRealmResults = getRealmDBUtility().getAllFields(NotificationListModel.class);
        // hideProgressbar makes the list visible before the size check; with zero results
        // showHelpMessage then hides the list again and shows the no-notifications text.
        hideProgressbar();
        if (mRealmResults.size() > 0) {
            NotificationListActivityAdapter adapter = new NotificationListActivityAdapter(this, mRealmResults, true, true, mRoute);
            mRecyclerView.setAdapter(adapter);
        } else {
            showHelpMessage(getResourceString(R.string.no_notifications_msg));
        }
    }


    @OnClick({R.id.appCompat_image_view_back, R.id.notification_layout_master_search_layout, R.id.text_view_back
            , R.id.notification_layout_view_chat})
    public void onClickEvents(View view) {
        switch (view.getId()) {
            case R.id.appCompat_image_view_back:
            case R.id.text_view_back:
                onBackPressed();
                break;

            case R.id.notification_layout_master_search_layout:
                startActivity(new Intent(this, MasterSearchActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;

            case R.id.notification_layout_view_chat:
                startActivity(new Intent(this, ConversationActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;
        }
    }


    /**
     * ContentLoadingProgressBar.show and hide may apply their change after a delay, so setting
     * visibility directly alongside them makes the switch immediate.
     */
    private void showProgressbar() {
        mTextViewNoData.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        mContentLoadingProgressBar.show();
        mContentLoadingProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressbar() {
        mTextViewNoData.setVisibility(View.GONE);
        mContentLoadingProgressBar.hide();
        mContentLoadingProgressBar.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * An empty or null message leaves whatever text the no-data view already holds.
     */
    private void showHelpMessage(String message) {
        mContentLoadingProgressBar.hide();
        mContentLoadingProgressBar.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        mTextViewNoData.setVisibility(View.VISIBLE);
        if (!CommonUtils.isEmptyString(message)) {
            mTextViewNoData.setText(message);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification_list;
    }
}
