/*
 * Shows the agenda sessions the user has put in their personal agenda, grouped by session date,
 * using sessions and dates cached in Realm, and lets the user add or remove a session. When the
 * view is created it reads both cached tables. If the session table is empty, it fetches sessions
 * and dates from the event service, stores them in a background Realm transaction and then builds
 * the list. The list keeps only sessions whose personal-agenda flag is set, along with their
 * distinct dates. A toggle, or a result from the detail screen, writes the new flag back to Realm,
 * and a swipe refresh deletes the cache and fetches again.
 */
package com.selvelor.selvelor_new.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;
import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.activities.AgendaDetailActivity;
import com.selvelor.selvelor_new.adapters.EventLevelAgendaFragmentAdapter;
import com.selvelor.selvelor_new.interfaces.AgendaItemSelectListener;
import com.selvelor.selvelor_new.network.response.AgendaDatesEventModel;
import com.selvelor.selvelor_new.network.response.AgendaEventModel;
import com.selvelor.selvelor_new.network.response.CommonResponseModel;
import com.selvelor.selvelor_new.network.service.EventLevelService;
import com.selvelor.selvelor_new.utils.AppLogger;
import com.selvelor.selvelor_new.utils.AppsflyUtility;
import com.selvelor.selvelor_new.utils.CommonUtils;
import com.selvelor.selvelor_new.utils.ErrorUtils;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyAgendaFragment extends BaseFragment implements AgendaItemSelectListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Request code for the detail screen. onActivityResult acts only on results that carry this
     * code together with RESULT_OK.
     */
    private static final int REQUEST_CODE_ADD_REMOVE_TO_MY_AGENDA = 1;
    @BindView(R.id.swipe_refresh_agenda_id)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view_event_agenda)
    RecyclerView mRecyclerViewAgenda;
    @BindView(R.id.text_view_message_event_agenda)
    TextView mTextViewMessage;
    @BindView(R.id.event_agenda_progress_bar)
    ContentLoadingProgressBar mContentLoadingProgressBar;


    private EventLevelAgendaFragmentAdapter mEventLevelAgendaFragmentAdapter;
    /**
     * Parsed from the fetched agenda array inside the async transaction, so it is assigned on
     * Realm's background thread.
     */
    private List<AgendaEventModel> mListAgendaModel;
    /**
     * Queried once in onViewCreated. RealmResults on a looper thread update live, so
     * setUpDatesAdapter sees rows written later by the fetch or a toggle without querying again.
     */
    private RealmResults<AgendaDatesEventModel> mRealmResultsAgendaDates;
    private RealmResults<AgendaEventModel> mRealmResultsAgenda;
    /**
     * Session id from the latest detail-screen result. It is held in a field because the anonymous
     * transaction in onActivityResult reads it.
     */
    private int mSelectedItemId;
    /**
     * Stops the list being set up twice: onViewCreated sets it after setup, and setUserVisibleHint
     * only sets up when it is still false.
     */
    private boolean isFragmentLoaded = false;


    /**
     * @return A new instance of fragment MyAgendaFragment.
     */
    public static MyAgendaFragment newInstance() {
        Bundle args = new Bundle();
        MyAgendaFragment fragment = new MyAgendaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_event_level_agenda;
    }

    /**
     * The refresh listener and both queries must be in place before setUpRecyclerView runs,
     * because that method reads mRealmResultsAgenda to choose between the cache and the network.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRealmResultsAgenda = getRealmDBUtility().getAllFields(AgendaEventModel.class);
        mRealmResultsAgendaDates = getRealmDBUtility().getAllFields(AgendaDatesEventModel.class);
        setUpRecyclerView();
        isFragmentLoaded = true;
    }

    /**
     * Uses the cache when it holds at least one session. Null results or a size of 0 lead to
     * getAgendaDetails instead.
     */
    private void setUpRecyclerView() {
        mRecyclerViewAgenda.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        mRecyclerViewAgenda.setItemAnimator(new DefaultItemAnimator());
        if (mRealmResultsAgenda != null && mRealmResultsAgenda.size() > 0) {
            setUpDatesAdapter();
        } else {
            getAgendaDetails();
        }
    }

    /**
     * Fetches only when the network is available and the fragment is attached. Otherwise it
     * rebuilds from the cache, which on an empty cache ends in the no-personal-agenda message.
     */
    private void getAgendaDetails() {
        if (isNetworkConnected(true) && isAdded()) {
            showProgressbar();
            // With isMyEvent unset or false, no request is made: the no-agenda message is shown
            // and validateLaunch is called instead.
            if (getPreference().readBoolean("isMyEvent", false)) {
                EventLevelService.EventLevelAPI eventLevelAPI = EventLevelService.getRetrofit(getBaseActivity());
                // Credentials and conference id come from preferences. When they are unset, the
                // request is sent with empty strings and 0.
                eventLevelAPI.getAgenda(getPreference().readString("USER_NAME", ""),
                        getPreference().readString("PASSWORD", ""), getPreference().readInteger("CONFERENCE_ID", 0)).enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(Call<JsonElement> call, final Response<JsonElement> response) {
                        if (response.isSuccessful()) {
                            JsonElement jsonElement = response.body();
                            if (jsonElement != null && jsonElement.isJsonObject()) {
                                // Both SessionDates and Agenda must be non-null JSON values. If
                                // either is JSON null, the no-agenda message is shown and nothing
                                // is stored.
                                if (!jsonElement.getAsJsonObject().get("SessionDates").isJsonNull() &&
                                        !jsonElement.getAsJsonObject().get("Agenda").isJsonNull()) {
                                    final JsonArray jsonArrayAgendaDates = jsonElement.getAsJsonObject().getAsJsonArray("SessionDates");
                                    final JsonArray jsonArrayAgenda = jsonElement.getAsJsonObject().getAsJsonArray("Agenda");
                                    // execute runs on a Realm background thread, then onSuccess or
                                    // onError runs back on this thread. The arrays are final so
                                    // that the anonymous transaction can capture them.
                                    getRealm().executeTransactionAsync(new Realm.Transaction() {
                                                                           @Override
                                                                           public void execute(Realm realm) {
                                                                               // Dates arrive as bare strings. Each is wrapped in
                                                                               // an object whose Id is its array index, so Realm
                                                                               // can build date records from it. For example,
                                                                               // ["a","b"] becomes
                                                                               // [{"Id":0,"SessionDate":"a"},{"Id":1,"SessionDate":"b"}].
                                                                               JsonArray jsonArrayDates = new JsonArray();
                                                                               for (int i = 0; i < jsonArrayAgendaDates.size(); i++) {
                                                                                   JsonObject jsonObjectRoom = new JsonObject();
                                                                                   jsonObjectRoom.addProperty("Id", i);
                                                                                   jsonObjectRoom.addProperty("SessionDate", jsonArrayAgendaDates.get(i).getAsString());
                                                                                   jsonArrayDates.add(jsonObjectRoom);
                                                                               }
                                                                               Type type = new TypeToken<List<AgendaEventModel>>() {
                                                                               }.getType();
                                                                               mListAgendaModel = new Gson().fromJson(jsonArrayAgenda, type);
                                                                               // createOrUpdateAllFromJson needs a primary key on
                                                                               // the model. It updates records whose key already
                                                                               // exists and creates the rest, so a refetch
                                                                               // overwrites rows instead of duplicating them.
                                                                               realm.createOrUpdateAllFromJson(AgendaEventModel.class, String.valueOf(jsonArrayAgenda));
                                                                               realm.createOrUpdateAllFromJson(AgendaDatesEventModel.class, String.valueOf(jsonArrayDates));
                                                                           }
                                                                       }, new Realm.Transaction.OnSuccess() {
                                                                           @Override
                                                                           public void onSuccess() {
                                                                               // Runs after the commit, when the live results
                                                                               // already hold the stored rows.
                                                                               setUpDatesAdapter();
                                                                           }
                                                                       }, new Realm.Transaction.OnError() {
                                                                           @Override
                                                                           public void onError(Throwable error) {
                                                                               AppLogger.d("Agenda Realm Failed %s", error);
                                                                               // A failure while parsing or storing leaves only the
                                                                               // no-agenda message on screen.
                                                                               showMessage(getResourceString(R.string.no_agenda));
                                                                           }
                                                                       }
                                    );
                                } else {
                                    showMessage(getResourceString(R.string.no_agenda));
                                }
                            } else {
                                showMessage(getResourceString(R.string.no_agenda));
                            }
                        } else {
                            // The message comes from ErrorUtils, which is given the unsuccessful
                            // response.
                            showMessage(ErrorUtils.apiErrorResponse(response, getActivity()));
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable t) {
                        showMessage(getResourceString(R.string.no_agenda));
                    }
                });
            } else {
                showMessage(getResourceString(R.string.no_agenda));
                AppsflyUtility.getInstance().validateLaunch(getBaseActivity());
            }

        } else {
            setUpDatesAdapter();
        }
    }

    /**
     * For each session flagged as in the personal agenda, in result order, it adds the session to
     * the list and adds its date to jsonArraySessionDate once. A date is added only if it also
     * appears in the dates table. Example: flagged sessions on dates A, B, A with a dates table of
     * {A, B, C} give the dates [A, B], and C is left out.
     */
    private void setUpDatesAdapter() {
        if (isAdded()) {

            List<AgendaEventModel> eventAgendaList = new ArrayList<>();
            JsonArray jsonArraySessionDate = new JsonArray();
            for (int i = 0; i < mRealmResultsAgenda.size(); i++) {
                if(mRealmResultsAgenda.get(i).isIsInPersonalAgenda()) {
                    eventAgendaList.add(mRealmResultsAgenda.get(i));
                    for (int j = 0; j < mRealmResultsAgendaDates.size(); j++) {
                        if (mRealmResultsAgendaDates.get(j).getSessionDate().equals(mRealmResultsAgenda.get(i).getSessionDate())) {
                            if (jsonArraySessionDate != null && jsonArraySessionDate.size() > 0) {
                                // contains compares JSON values by equality, so a date that was
                                // already collected is not added again.
                                if (!jsonArraySessionDate.contains(new JsonPrimitive(mRealmResultsAgendaDates.get(j).getSessionDate()))) {
                                    jsonArraySessionDate.add(mRealmResultsAgendaDates.get(j).getSessionDate());
                                }
                            } else {
                                jsonArraySessionDate.add(mRealmResultsAgendaDates.get(j).getSessionDate());
                            }
                        }
                    }
                }
            }
            // If no session is flagged, the no-personal-agenda message is shown instead of an
            // empty list.
            if (eventAgendaList != null && eventAgendaList.size() > 0) {
                // The fragment passes itself as the listener, so the adapter's item taps reach
                // itemSelected and its icon taps reach addRemoveMyAgenda.
                mEventLevelAgendaFragmentAdapter = new EventLevelAgendaFragmentAdapter(getBaseActivity(), jsonArraySessionDate, eventAgendaList, null, MyAgendaFragment.this);
                mRecyclerViewAgenda.setNestedScrollingEnabled(false);
                mRecyclerViewAgenda.setAdapter(mEventLevelAgendaFragmentAdapter);
                hideProgressbar();
            } else {
                showMessage(getResourceString(R.string.no_my_agenda));
            }
        }
    }

    /**
     * Hides both the list and the message while loading. hideProgressbar or showMessage later
     * brings back one of them.
     */
    private void showProgressbar() {
        mContentLoadingProgressBar.show();
        mTextViewMessage.setVisibility(View.GONE);
        mRecyclerViewAgenda.setVisibility(View.GONE);
    }

    /**
     * Does nothing once the fragment is detached. Otherwise it ends any swipe refresh and shows
     * the list.
     */
    private void hideProgressbar() {
        if (isAdded()) {
            mSwipeRefreshLayout.setRefreshing(false);
            mContentLoadingProgressBar.hide();
            mTextViewMessage.setVisibility(View.GONE);
            mRecyclerViewAgenda.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ends any swipe refresh and hides the spinner and the list, so that only the message is
     * visible.
     */
    private void showMessage(String message) {
        mSwipeRefreshLayout.setRefreshing(false);
        mContentLoadingProgressBar.hide();
        mContentLoadingProgressBar.setVisibility(View.GONE);
        mRecyclerViewAgenda.setVisibility(View.GONE);
        mTextViewMessage.setVisibility(View.VISIBLE);
        mTextViewMessage.setText(message);
    }

    /**
     * Opens the detail screen for the tapped session. Its result returns to onActivityResult under
     * REQUEST_CODE_ADD_REMOVE_TO_MY_AGENDA.
     */
    @Override
    public void itemSelected(View view, int position, AgendaEventModel eventModel) {
        startActivityForResult(new Intent(getBaseActivity(), AgendaDetailActivity.class).
                putExtra("Id", eventModel), REQUEST_CODE_ADD_REMOVE_TO_MY_AGENDA);
    }

    @Override
    public void addRemoveMyAgenda(final View view, final ViewGroup container, int position, final AgendaEventModel eventModel) {
        // The tapped icon is hidden right away. After a request, toggleMyAgendaIcon shows it again
        // with the resulting state.
        view.setVisibility(View.GONE);
        if (isNetworkConnected(false)) {
            addRemoveMyAgenda(eventModel, view, container, position);
        } else {
            showSnackBar(getString(R.string.internet_connection_not_available));
        }
    }

    /**
     * Puts a small progress bar in the container and hides it on each outcome. The service's
     * responseCode is taken as the new flag, with true meaning the session is now in the personal
     * agenda.
     */
    private void addRemoveMyAgenda(final AgendaEventModel eventModel, final View view, ViewGroup container, final int position) {
        final ProgressBar progressBar = CommonUtils.progressBar(getBaseActivity(), container, 2);
        if (getPreference().readBoolean("isMyEvent", false)) {
            EventLevelService.EventLevelAPI eventLevelAPI = EventLevelService.getRetrofit(getBaseActivity());
            eventLevelAPI.addRemoveMyAgenda(getPreference().readString("USER_NAME", ""),
                    getPreference().readString("PASSWORD", ""), getPreference().readInteger("CONFERENCE_ID", 0), eventModel.getSessionId()).enqueue(new Callback<CommonResponseModel>() {
                @Override
                public void onResponse(Call<CommonResponseModel> call, final Response<CommonResponseModel> response) {
                    if (response.isSuccessful()) {
                        progressBar.setVisibility(View.GONE);
                        final CommonResponseModel commonResponseModel = response.body();
                        // executeTransaction runs synchronously on this thread, so the session
                        // found by SessionId is updated in Realm before the icon changes.
                        getRealm().executeTransaction(new Realm.Transaction() {
                                                          @Override
                                                          public void execute(Realm realm) {
                                                              AgendaEventModel agendaEventModelRes = realm.where(AgendaEventModel.class).equalTo("SessionId", eventModel.getSessionId()).findFirst();
                                                              agendaEventModelRes.setIsInPersonalAgenda(commonResponseModel.isResponseCode());
                                                              realm.copyToRealmOrUpdate(agendaEventModelRes);
                                                          }
                                                      }
                        );
                        toggleMyAgendaIcon(commonResponseModel.isResponseCode(), view);
                    } else {
                        progressBar.setVisibility(View.GONE);
                        // Retrofit gives no body for an unsuccessful response, so this branch
                        // shows the not-in-agenda icon and leaves Realm unchanged.
                        toggleMyAgendaIcon(response.body() != null && response.body().isResponseCode(), view);
                    }
                }

                @Override
                public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    // On a network failure the icon shows not in agenda, and the stored flag is
                    // not touched.
                    toggleMyAgendaIcon(false, view);
                }
            });
        } else {
            progressBar.setVisibility(View.GONE);
            showSnackBar(getString(R.string.not_registered));
        }
    }

    /**
     * Casts the view to ImageView, so the adapter must pass an ImageView. The icon is made visible
     * again in both cases.
     */
    private void toggleMyAgendaIcon(boolean isInAgenda, View view) {
        if (isInAgenda) {
            ((ImageView) view).setImageDrawable(getContext().getDrawable(R.drawable.ic_check_circle_blue_grey_700_18dp));
        } else {
            ((ImageView) view).setImageDrawable(getContext().getDrawable(R.drawable.ic_add_circle_outline));
        }
        view.setVisibility(View.VISIBLE);

    }

    /**
     * Sets up the list when the fragment is first reported visible, if onViewCreated has not
     * already done so. The getView check covers a hint that arrives before the view exists.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !isFragmentLoaded && getView() != null) {
            setUpRecyclerView();
            isFragmentLoaded = true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The detail screen returns the new flag under KeyRefreshAgenda and the session id under
        // SessionId. The flag is written synchronously before the adapter redraws, so the redrawn
        // rows read the updated value.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_ADD_REMOVE_TO_MY_AGENDA) {
            if (data != null) {
                final boolean isAddRemoveMyAgenda = data.getExtras().getBoolean("KeyRefreshAgenda");
                mSelectedItemId = data.getExtras().getInt("SessionId");
                getRealm().executeTransaction(new Realm.Transaction() {
                                                  @Override
                                                  public void execute(Realm realm) {
                                                      AgendaEventModel agendaEventModelRes = realm.where(AgendaEventModel.class).equalTo("SessionId", mSelectedItemId).findFirst();
                                                      agendaEventModelRes.setIsInPersonalAgenda(isAddRemoveMyAgenda);
                                                      realm.copyToRealmOrUpdate(agendaEventModelRes);
                                                  }
                                              }
                );
                mEventLevelAgendaFragmentAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * Deletes both cached tables in a background transaction.
     */
    private void deleteAgendaData() {
        getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(AgendaEventModel.class);
                realm.delete(AgendaDatesEventModel.class);
            }
        });
    }
    /**
     * When online, it clears the cache and fetches again. When offline, it rebuilds the list from
     * whatever is still cached.
     */
    @Override
    public void onRefresh() {
        if (isNetworkConnected(true)) {
            deleteAgendaData();
            getAgendaDetails();
        } else {
            setUpDatesAdapter();
        }
    }
}
