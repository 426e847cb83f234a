/*
 * Shows the event's agenda in a RecyclerView. Sessions and session dates are read from Realm, and
 * they are fetched from the server when Realm holds no sessions or when a pull-to-refresh happens
 * online. Fetched JSON is written to Realm in an async transaction, and its success callback
 * rebuilds the adapter from the Realm results queried in onViewCreated, not from the response. A
 * session's in-agenda flag is written back to its Realm row both from the detail screen's result
 * and from the add/remove button's server reply. The screen switches among a progress bar, the
 * list and a message text.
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
import com.google.gson.reflect.TypeToken;
import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.activities.AgendaDetailActivity;
import com.selvelor.selvelor_new.adapters.EventLevelAgendaFragmentAdapter;
import com.selvelor.selvelor_new.interfaces.AgendaItemSelectListener;
import com.selvelor.selvelor_new.network.response.AgendaDatesEventModel;
import com.selvelor.selvelor_new.network.response.AgendaEventModel;
import com.selvelor.selvelor_new.network.response.CommonResponseModel;
import com.selvelor.selvelor_new.network.response.EventInfoModel;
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

/**
 * Serves as its own swipe-refresh listener and as the item listener handed to the adapter.
 */
public class EventLevelAgendaFragment extends BaseFragment implements BaseNavigator, AgendaItemSelectListener, SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = "EventAgendaFragment";
    /**
     * Request code for the detail screen. onActivityResult acts only on results that carry it.
     */
    private static final int REQUEST_CODE_ADD_REMOVE_TO_MY_AGENDA = 1;
    @BindView(R.id.recycler_view_event_agenda)
    RecyclerView mRecyclerViewAgenda;
    @BindView(R.id.event_agenda_progress_bar)
    ContentLoadingProgressBar mContentLoadingProgressBar;
    @BindView(R.id.text_view_message_event_agenda)
    TextView mTextViewMessage;
    @BindView(R.id.swipe_refresh_agenda_id)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private EventLevelAgendaFragmentAdapter mEventLevelAgendaFragmentAdapter;
    private List<AgendaEventModel> mListAgendaEventModel;
    /**
     * Realm results are live, so rows written by a fetch show up in them when the adapter is
     * rebuilt.
     */
    private RealmResults<AgendaEventModel> mRealmResultsAgenda;
    private RealmResults<EventInfoModel> mRealmResultsEventInfo;
    private RealmResults<AgendaDatesEventModel> mRealmResultsAgendaDates;
    /**
     * Kept as a field because the Realm transaction in onActivityResult reads it.
     */
    private int mSelectedItemId;
    /**
     * Makes setUserVisibleHint load data only the first time the page becomes visible.
     */
    private boolean isFragmentLoaded = false;
    private boolean isViewVisible;

    /**
     * The argument bundle is empty. Credentials and the conference id are read from preferences,
     * not from arguments.
     */
    public static EventLevelAgendaFragment newInstance() {
        EventLevelAgendaFragment eventLevelAgendaFragment = new EventLevelAgendaFragment();
        Bundle bundle = new Bundle();
        eventLevelAgendaFragment.setArguments(bundle);
        return eventLevelAgendaFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_event_level_agenda;
    }

    @Override
    public void goBack() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // These results must be assigned before setUpRecyclerView runs, because it tests the
        // agenda results and the adapter builder reads the dates.
        mRealmResultsEventInfo = getRealmDBUtility()
                .getAllFields(EventInfoModel.class);
        mRealmResultsAgenda = getRealmDBUtility()
                .getAllFields(AgendaEventModel.class);
        mRealmResultsAgendaDates = getRealmDBUtility()
                .getAllFields(AgendaDatesEventModel.class);
        setUpRecyclerView();
    }

    /**
     * With at least one cached session, Realm is used as it stands, even if the dates table is
     * empty. Otherwise the agenda is fetched.
     */
    private void setUpRecyclerView() {
        if (mRealmResultsAgenda != null && mRealmResultsAgenda.size() > 0) {
            setUpAdapterDatesAdapter();
        } else {
            getAgendaDetails();
        }
    }

    /**
     * When offline, the adapter is built from whatever Realm holds, which may be nothing.
     */
    private void getAgendaDetails() {
        if (isNetworkConnected(true)) {
            showProgressbar();
            EventLevelService.EventLevelAPI eventLevelAPI = EventLevelService.getRetrofit(getBaseActivity());
            getPreference();
            // Unset preferences default to an empty user name and password and a conference id of
            // 0, and those values are sent as they are.
            String strUserName = PreferenceUtils.readString("USER_NAME", "");
            getPreference();
            String strPassword = PreferenceUtils.readString("PASSWORD", "");
            getPreference();
            int intConferencePromoterId = PreferenceUtils.readInteger("CONFERENCE_ID", 0);
            Call<JsonElement> callAgenda = eventLevelAPI.getAgenda(strUserName, strPassword,
                    intConferencePromoterId);
            callAgenda.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    // The reply can arrive after the fragment has detached. The views and
                    // resources used below need it to be attached.
                    if (response.isSuccessful() && isAdded()) {
                        JsonElement jsonElementAgenda = response.body();
                        if (jsonElementAgenda != null && jsonElementAgenda.isJsonObject()) {
                            // An explicit JSON null in either array shows the no-agenda message,
                            // and nothing is written.
                            if (jsonElementAgenda.getAsJsonObject().get("SessionDates").isJsonNull() ||
                                    jsonElementAgenda.getAsJsonObject().get("Agenda").isJsonNull()) {
                                showMessage(getResourceString(R.string.no_agenda));
                            } else {
                                final JsonArray jsonArrayAgendaDates = jsonElementAgenda.getAsJsonObject().
                                        getAsJsonArray("SessionDates");
                                final JsonArray jsonArrayAgenda = jsonElementAgenda.getAsJsonObject().
                                        getAsJsonArray("Agenda");
                                // The write runs on a Realm background thread. The success and
                                // error callbacks come back on this thread.
                                getRealm().executeTransactionAsync(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        // Session dates are stored as rows indexed by their position
                                        JsonArray jsonArrayAgendaDates1 = new JsonArray();
                                        // Each date becomes a row whose Id is its position. For
                                        // example, a response with three dates yields rows with Id
                                        // 0, 1 and 2 in response order.
                                        for (int i = 0; i < jsonArrayAgendaDates.size(); i++) {
                                            JsonObject jsonObject = new JsonObject();
                                            jsonObject.addProperty("Id", i);
                                            jsonObject.addProperty("SessionDate", jsonArrayAgendaDates.get(i).getAsString());
                                            jsonArrayAgendaDates1.add(jsonObject);
                                        }

                                        Type listType = new TypeToken<List<AgendaEventModel>>() {
                                        }.getType();
                                        mListAgendaEventModel = new Gson().fromJson(jsonArrayAgenda, listType);
                                        // Both arrays are written in one transaction, so either
                                        // both tables change or neither does.
                                        realm.createOrUpdateAllFromJson(AgendaEventModel.class,
                                                String.valueOf(jsonArrayAgenda));
                                        realm.createOrUpdateAllFromJson(AgendaDatesEventModel.class,
                                                String.valueOf(jsonArrayAgendaDates1));
                                    }
                                }, new Realm.Transaction.OnSuccess() {
                                    @Override
                                    public void onSuccess() {
                                        // Rebuilds the list from the live results, which now
                                        // include the written rows.
                                        setUpAdapterDatesAdapter();
                                    }
                                }, new Realm.Transaction.OnError() {
                                    @Override
                                    public void onError(Throwable error) {
                                        // The failed transaction is rolled back, so rows already
                                        // in Realm stay as they were.
                                        AppLogger.d("Agenda Realm Failed %s", error);
                                        if (isAdded())
                                            showMessage(getResourceString(R.string.no_agenda));
                                    }
                                });


                            }
                        } else {
                            showMessage(getResourceString(R.string.no_agenda));
                        }
                    } else {
                        // A non-2xx reply shows the text ErrorUtils derives from the response.
                        if (isAdded())
                            showMessage(ErrorUtils.apiErrorResponse(response, getActivity()));
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    // A network failure shows the same message as an empty agenda.
                    if (isAdded())
                        showMessage(getResourceString(R.string.no_agenda));
                }
            });
        } else {
            setUpAdapterDatesAdapter();
        }
    }

    /**
     * Builds a new adapter on every call and must run after onViewCreated has assigned the
     * results. Dates go in as a JsonArray of strings in stored order. Sessions go in as an
     * ArrayList copy, so the list's membership stays fixed while its Realm objects remain live.
     * Nothing happens while the fragment is detached.
     */
    private void setUpAdapterDatesAdapter() {
        if (isAdded()) {
            JsonArray jsonArray = new JsonArray();
            for (int i = 0; i < mRealmResultsAgendaDates.size(); i++) {
                jsonArray.add(mRealmResultsAgendaDates.get(i).getSessionDate());
            }
            List<AgendaEventModel> agendaEventList = new ArrayList<>(mRealmResultsAgenda);

            mRecyclerViewAgenda.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
            mRecyclerViewAgenda.setItemAnimator(new DefaultItemAnimator());
            mRecyclerViewAgenda.setNestedScrollingEnabled(false);
            mEventLevelAgendaFragmentAdapter = new EventLevelAgendaFragmentAdapter(getBaseActivity(),
                    jsonArray, agendaEventList, this, null);
            mRecyclerViewAgenda.setAdapter(mEventLevelAgendaFragmentAdapter);
            hideProgressbar();
        }
    }

    /**
     * Hides both the list and the message so that only the spinner shows during a fetch.
     */
    private void showProgressbar() {
        mContentLoadingProgressBar.show();
        mTextViewMessage.setVisibility(View.GONE);
        mRecyclerViewAgenda.setVisibility(View.GONE);
    }

    private void hideProgressbar() {
        if (isAdded()) {
            // Stops the swipe spinner as well, so a pull-to-refresh ends once the list is rebuilt.
            mSwipeRefreshLayout.setRefreshing(false);
            mContentLoadingProgressBar.hide();
            mTextViewMessage.setVisibility(View.GONE);
            mRecyclerViewAgenda.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Empty and error paths end here, and the text replaces the list.
     */
    private void showMessage(String message) {
        if (isAdded()) {
            mSwipeRefreshLayout.setRefreshing(false);
            mContentLoadingProgressBar.hide();
            mRecyclerViewAgenda.setVisibility(View.GONE);
            mTextViewMessage.setText(message);
            mTextViewMessage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void itemSelected(View view, int position, AgendaEventModel agendaEventModel) {
        // The whole session model is sent under the key Id. The detail screen's answer returns
        // through onActivityResult.
        startActivityForResult(new Intent(getBaseActivity(), AgendaDetailActivity.class).putExtra("Id", agendaEventModel),
                REQUEST_CODE_ADD_REMOVE_TO_MY_AGENDA);
    }

    @Override
    public void addRemoveMyAgenda(View view, ViewGroup viewGroup, int position, final AgendaEventModel agendaEventModel) {
        // The icon stays hidden until toggleMyAgendaIcon shows it again when the request ends.
        view.setVisibility(View.GONE);
        if (isNetworkConnected(false)) {

            addRemoveMyAgenda(agendaEventModel, view, viewGroup, position);
        } else {
            showSnackBar(getString(R.string.internet_connection_not_available));
        }

    }

    /**
     * A progress bar is placed in viewGroup while the request runs. If the isMyEvent preference is
     * false, no request is sent: the icon is reset to the add state and
     * AppsflyUtility.validateLaunch is called.
     */
    private void addRemoveMyAgenda(final AgendaEventModel agendaEventModel, final View view, final ViewGroup viewGroup, int position) {

        final ProgressBar pb = CommonUtils.progressBar(getBaseActivity(), viewGroup, 2);

        getPreference();
        boolean isMyEvent = PreferenceUtils.readBoolean("isMyEvent", false);

        if (isMyEvent) {

            EventLevelService.EventLevelAPI eventLevelAPI = EventLevelService.getRetrofit(getBaseActivity());
            getPreference();
            String strUserName = PreferenceUtils.readString("USER_NAME", "");
            getPreference();
            String strPassword = PreferenceUtils.readString("PASSWORD", "");
            getPreference();
            int intConferencePromoterId = PreferenceUtils.readInteger("CONFERENCE_ID", 0);
            Call<CommonResponseModel> commonResponseModelCall =
                    eventLevelAPI.addRemoveMyAgenda(strUserName,
                            strPassword,
                            intConferencePromoterId,
                            agendaEventModel.getSessionId());
            commonResponseModelCall.enqueue(new Callback<CommonResponseModel>() {
                @Override
                public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {

                    // The server's response code becomes the session's in-agenda flag, both in
                    // Realm and on the icon. This transaction runs synchronously on the current
                    // thread.
                    if (response.isSuccessful()) {
                        pb.setVisibility(View.GONE);
                        final CommonResponseModel commonResponseModel = response.body();
                        getRealm().executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // The session is found by SessionId in this Realm rather than by
                                // using the object the adapter holds.
                                AgendaEventModel agendaEventModel1 = realm.where(AgendaEventModel.class)
                                        .equalTo("SessionId", agendaEventModel.getSessionId())
                                        .findFirst();
                                agendaEventModel1.setIsInPersonalAgenda(commonResponseModel.isResponseCode());
                                realm.copyToRealmOrUpdate(agendaEventModel1);
                            }
                        });

                        toggleMyAgendaIcon(commonResponseModel.isResponseCode(), view);
                    } else {
                        pb.setVisibility(View.GONE);
                        // For a non-2xx reply Retrofit gives a null body, so this condition is
                        // false and the add icon is shown.
                        toggleMyAgendaIcon(response.body() != null && response.body().isResponseCode(), view);
                    }

                }

                @Override
                public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                    pb.setVisibility(View.GONE);
                    // A failed call leaves Realm unchanged and shows the add icon.
                    toggleMyAgendaIcon(false, view);
                }
            });
        } else {
            toggleMyAgendaIcon(false, view);
            pb.setVisibility(View.GONE);
            AppsflyUtility.getInstance().validateLaunch(getBaseActivity());
        }

    }

    // Toggles the agenda icon when a session is added to or removed from my agenda
    private void toggleMyAgendaIcon(boolean isAdded, View view) {
        // Here isAdded is the parameter, meaning the session is in the agenda, not the fragment's
        // attached state. The view must be an ImageView, or the cast throws.
        if (isAdded) {
            ((ImageView) view)
                    .setImageDrawable(view.getContext()
                            .getDrawable(R.drawable.ic_check_circle_blue_grey_700_18dp));

        } else {
            ((ImageView) view).setImageDrawable(view.getContext().getDrawable(R.drawable.ic_add_circle_outline));
        }
        // Restores the visibility that addRemoveMyAgenda cleared before the request.
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !isFragmentLoaded) {
            setUpRecyclerView();
            isFragmentLoaded = true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only OK results for the detail request that carry data are handled.
        if (resultCode == Activity.RESULT_OK
                && requestCode == REQUEST_CODE_ADD_REMOVE_TO_MY_AGENDA
                && data != null) {
            final boolean isAddRemoveMyAgenda = data
                    .getExtras().getBoolean("KeyRefreshAgenda");
            // A result without SessionId reads as 0.
            mSelectedItemId = data.getExtras().getInt("SessionId");

            getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    AgendaEventModel agendaEventModel = realm.where(AgendaEventModel.class)
                            .equalTo("SessionId", mSelectedItemId)
                            .findFirst();
                    agendaEventModel.setIsInPersonalAgenda(isAddRemoveMyAgenda);
                    realm.copyToRealmOrUpdate(agendaEventModel);
                }
            });
            // The adapter's list holds the same live Realm objects, so a notify is enough to show
            // the new flag without rebuilding.
            mEventLevelAgendaFragmentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Both agenda tables are cleared asynchronously, and this call returns before the delete runs.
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

    @Override
    public void onRefresh() {
        if (isNetworkConnected(true)) {
            deleteAgendaData();
            getAgendaDetails();
        } else {
            setUpAdapterDatesAdapter();
        }

    }
}
