/*
 * Shows the question-and-answer screen for an event: it fetches the event's dates and sessions,
 * fills a date spinner, and fills a session spinner for the chosen date. The chosen session's
 * questions then load into a RecyclerView. loadSessions fills mDates and mSessions in the same
 * loop, so a date spinner position also indexes mSessions, and a session spinner position indexes
 * the inner list at that date. Selecting a date rebuilds the session spinner, and the session
 * selection that follows triggers loadQA or loadAllMyQA, depending on the app name resource. mData
 * is the list the adapter displays, so the sort menu reorders it in place and notifies the
 * adapter. The ask dialog posts through postQuestion, which reloads the same session's list on
 * success.
 */
package com.selvelor.selvelor_new.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.adapters.EventLevelQAAdapter;
import com.selvelor.selvelor_new.network.response.CommonModel;
import com.selvelor.selvelor_new.network.response.EventLevelApprovedQuestionsModel;
import com.selvelor.selvelor_new.network.response.EventLevelQAModel;
import com.selvelor.selvelor_new.network.service.EventLevelService;
import com.selvelor.selvelor_new.utils.CommonUtils;
import com.selvelor.selvelor_new.utils.ErrorUtils;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements BaseNavigator and the swipe refresh listener; its layout is the one returned by
 * getLayoutId, and the bound views are fields injected by ButterKnife from that layout.
 */
public class EventLevelQAFragment extends BaseFragment implements BaseNavigator, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler_view_questions)
    RecyclerView mRecyclerViewQuestion;
    @BindView(R.id.spinner_dates)
    Spinner mSpinnerDates;
    @BindView(R.id.spinner_sessions)
    Spinner mSpinnerSessions;
    @BindView(R.id.linear_layout_question_container)
    LinearLayout mLinearLayoutQuestionContainer;
    @BindView(R.id.linear_layout_question_approved_container)
    LinearLayout mLinearLayoutQuestionApproved;
    @BindView(R.id.linear_layout_no_question_approved_container)
    LinearLayout mLinearLayoutNoQuestionApproved;
    @BindView(R.id.card_view_ask_question)
    CardView mCardViewAskQuestion;
    @BindView(R.id.card_view_dates)
    CardView mCardViewDates;
    @BindView(R.id.text_view_question_count)
    TextView mTextViewQuestionCount;
    @BindView(R.id.text_view_sort_by)
    TextView mTextViewSortBy;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * One date string per server entry, aligned by index with mSessions; when nothing loads it
     * holds only the "No Dates" placeholder while mSessions stays empty, and the selection
     * handlers check for that empty case.
     */
    private ArrayList<String> mDates;
    /**
     * Titles for the selected date, in the same order as that date's inner list in mSessions, so a
     * session spinner position picks the matching session object.
     */
    private List<String> mSessionNames;
    private ArrayList<List<EventLevelQAModel.QandASessionsBean>> mSessions;
    /**
     * The same list object is handed to the adapter, so sorting it in place and calling
     * notifyDataSetChanged reorders what is shown without building a new adapter.
     */
    private ArrayList<EventLevelApprovedQuestionsModel> mData;
    /**
     * Held in a field so postQuestion can dismiss the dialog once the server accepts the question.
     */
    private AlertDialog mAlert;
    private EventLevelQAAdapter mAdapter;
    /**
     * Fragment arguments; "Session_Date" and "Session_Title" in them preselect a date and a
     * session and open the ask dialog.
     */
    private Bundle mBundle;
    private String mSessionDate;
    private String mSessionTitle;

    /**
     * The arguments bundle is empty, so the preselection keys are absent unless a caller adds them
     * afterward; mBundle is still non-null, so lookups return null and contains(null) on the
     * session titles is false, which skips the auto-open.
     */
    public static EventLevelQAFragment newInstance() {

        Bundle args = new Bundle();

        EventLevelQAFragment fragment = new EventLevelQAFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read here, before the view exists, so the network callbacks can look up the preselection
        // keys later.
        mBundle = getArguments();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_event_level_qa;
    }

    @Override
    public void goBack() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mSwipeRefreshLayout.setOnRefreshListener(this);

        // INVISIBLE keeps the date card's space in the layout; the date-selection handler later
        // switches the same case to GONE, which collapses it.
        if (getString(R.string.app_name).equals("Konvergence 2018")) {
            mCardViewDates.setVisibility(View.INVISIBLE);
        } else {
            mCardViewDates.setVisibility(View.VISIBLE);
        }

        // Starts the chain: sessions load, the date spinner gets an adapter, and its selection
        // leads on to the session spinner and the question list.
        loadSessions();

    }

    /**
     * Sends the stored user name, password and conference id (0 when unset, sent as the string
     * "0") as one map, and rebuilds the date and session lists from the reply.
     */
    private void loadSessions() {

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("UserName", getPreference().readString("USER_NAME", ""));
        hashMap.put("Password", getPreference().readString("PASSWORD", ""));
        hashMap.put("ConferenceId", String.valueOf(getPreference().readInteger("CONFERENCE_ID", 0)));

        EventLevelService.getRetrofit_v3(getBaseActivity()).getEventLevelQA(hashMap).enqueue(new Callback<ArrayList<EventLevelQAModel>>() {
            @Override
            public void onResponse(@NonNull Call<ArrayList<EventLevelQAModel>> call, @NonNull Response<ArrayList<EventLevelQAModel>> response) {

                // New lists on every reply, so a swipe refresh replaces the earlier dates instead
                // of appending to them.
                mDates = new ArrayList<>();
                mSessions = new ArrayList<>();

                if (response.isSuccessful()) {

                    ArrayList<EventLevelQAModel> mResponse = response.body();

                    if (mResponse != null && mResponse.size() > 0) {

                        for (int i = 0; i < mResponse.size(); i++) {
                            // Keeps only the text before the first space of each date value; for
                            // example, "A B" becomes "A", which drops any time part from the
                            // spinner label.
                            mDates.add(mResponse.get(i).getQandADate().split(" ")[0]);
                            mSessions.add(mResponse.get(i).getQandASessions());
                        }
                    } else {

                        // A placeholder keeps the spinner non-empty; mSessions is left empty, and
                        // onItemSelect treats that as "no sessions".
                        mDates.add("No Dates");
                    }

                } else {
                    mDates.add("No Dates");
                }

                // Giving the spinner an adapter leads to a selection, which reaches onItemSelect
                // and fills the session spinner for that date.
                mSpinnerDates.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mDates));

                if (mBundle != null) {
                    mSessionDate = mBundle.getString("Session_Date");

                    // Moves the date spinner to the date passed in the arguments, when the caller
                    // supplied one.
                    mSpinnerDates.setSelection(mDates.indexOf(mSessionDate));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ArrayList<EventLevelQAModel>> call, @NonNull Throwable t) {

                mDates = new ArrayList<>();
                mSessions = new ArrayList<>();
                mDates.add("No Dates");

                // The view may already be gone when a failure arrives, so the spinner and toast
                // are only touched while the fragment is attached.
                if (isAdded()) {
                    mSpinnerDates.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mDates));
                    showToast("Unable to load sessions");
                }
            }
        });
    }

    /**
     * ButterKnife routes both spinners here; the id decides whether a date change rebuilds the
     * sessions or a session change loads questions.
     */
    @OnItemSelected({R.id.spinner_dates, R.id.spinner_sessions})
    public void onItemSelect(Spinner spinner, int position) {

        switch (spinner.getId()) {

            case R.id.spinner_dates:

                mSessionNames = new ArrayList<>();

                if (mSessions != null && mSessions.size() > 0) {

                    // position comes from the date spinner, and it is a valid index into mSessions
                    // because both lists grew in the same loop; for example, date position 1 lists
                    // the titles of mSessions.get(1).
                    for (int i = 0; i < mSessions.get(position).size(); i++) {
                        mSessionNames.add(mSessions.get(position).get(i).getTitle());
                    }
                } else {

                    mSessionNames.add("No Sessions");
                    // With no sessions there is nothing to ask about, so the ask card stops taking
                    // clicks.
                    mCardViewAskQuestion.setClickable(false);
                }

                // A date whose session list is empty yields no titles, and then the previous
                // session adapter is left in place.
                if (mSessionNames != null && mSessionNames.size() > 0) {
                    mSpinnerSessions.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mSessionNames));
                }

                if (getString(R.string.app_name).equals("Konvergence 2018")) {
                    mCardViewDates.setVisibility(View.GONE);
                } else {
                    mCardViewDates.setVisibility(View.VISIBLE);
                }

                if (mBundle != null) {

                    mSessionTitle = mBundle.getString("Session_Title");

                    // When the argument title is among this date's sessions, that session is
                    // selected and the ask dialog opens through onCLick, as if the card were
                    // tapped.
                    if (mSessionNames.contains(mSessionTitle)) {
                        mSpinnerSessions.setSelection(mSessionNames.indexOf(mSessionTitle));
                        mCardViewAskQuestion.performClick();
                    }
                }

                break;

            case R.id.spinner_sessions:

                // Both spinner positions pick the session object whose id is sent; the app-name
                // branch uses the all-my-questions call with only the id, and the other branch
                // also passes the selected date text.
                if (mSessions != null && mSessions.size() > 0) {

                    if (getString(R.string.app_name).equals("Konvergence 2018")) {
                        loadAllMyQA(mSessions.get(mSpinnerDates.getSelectedItemPosition()).get(mSpinnerSessions.getSelectedItemPosition()).getNewsAndEventsId());
                    } else {
                        loadQA(mSpinnerDates.getSelectedItem().toString(), mSessions.get(mSpinnerDates.getSelectedItemPosition()).get(mSpinnerSessions.getSelectedItemPosition()).getNewsAndEventsId());
                    }
                } else {
                    // No sessions were loaded, so the empty-state container is shown instead of a
                    // list.
                    mLinearLayoutNoQuestionApproved.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Fetches the approved questions for one date and session with the stored credentials; every
     * outcome hides the progress bar that was created for this request.
     */
    private void loadQA(String date, int sessionId) {

        final ProgressBar progressBar = CommonUtils.progressBar(getContext(), mLinearLayoutQuestionContainer, 1);

        EventLevelService.getRetrofit(getBaseActivity()).getEventLevelApprovedQuestion(
                getPreference().readString("USER_NAME", ""),
                getPreference().readString("PASSWORD", ""),
                getPreference().readInteger("CONFERENCE_ID", 0),
                date, sessionId)
                .enqueue(new Callback<ArrayList<EventLevelApprovedQuestionsModel>>() {
                    @Override
                    public void onResponse(@NonNull Call<ArrayList<EventLevelApprovedQuestionsModel>> call, @NonNull Response<ArrayList<EventLevelApprovedQuestionsModel>> response) {

                        // A reply can arrive after the fragment is detached, and the views and
                        // resources below would then be unavailable.
                        if (!isAdded()) {
                            return;
                        }

                        if (response.isSuccessful()) {

                            mData = response.body();

                            if (mData.size() > 0) {

                                mRecyclerViewQuestion.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

                                RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
                                // Item move animations on this list take 1000 ms.
                                itemAnimator.setMoveDuration(1000);

                                // Picks the plural form from the count, and the count also fills
                                // the format argument; for example, 3 questions uses the quantity
                                // form for 3 and shows the number 3.
                                mTextViewQuestionCount.setText(getResources().getQuantityString(R.plurals.plural_questions_count, mData.size(), mData.size()));

                                mRecyclerViewQuestion.setItemAnimator(itemAnimator);
                                mAdapter = new EventLevelQAAdapter(getContext(), mData);
                                // Turns off the list's own nested scrolling so it scrolls with the
                                // enclosing layout.
                                mRecyclerViewQuestion.setNestedScrollingEnabled(false);
                                mRecyclerViewQuestion.setAdapter(mAdapter);

                                progressBar.setVisibility(View.GONE);

                                mLinearLayoutNoQuestionApproved.setVisibility(View.GONE);
                                mLinearLayoutQuestionApproved.setVisibility(View.VISIBLE);
                            } else {

                                // An empty reply shows the "no questions" state, the same as an
                                // error.
                                hideProgress(progressBar);
                            }

                        } else {

                            hideProgress(progressBar);
                        }

                    }

                    @Override
                    public void onFailure(@NonNull Call<ArrayList<EventLevelApprovedQuestionsModel>> call, @NonNull Throwable t) {

                        hideProgress(progressBar);
                    }
                });
    }

    /**
     * Works like loadQA against the all-my-questions endpoint, passing 0 where loadQA passes the
     * date, so only the session id narrows the result.
     */
    private void loadAllMyQA(int mSessionId) {

        final ProgressBar progressBar = CommonUtils.progressBar(getContext(), mLinearLayoutQuestionContainer, 1);

        EventLevelService.getRetrofit(getBaseActivity()).getEventLevelAllMyQuestion(
                getPreference().readString("USER_NAME", ""),
                getPreference().readString("PASSWORD", ""),
                getPreference().readInteger("CONFERENCE_ID", 0),
                0, mSessionId)
                .enqueue(new Callback<ArrayList<EventLevelApprovedQuestionsModel>>() {
                    @Override
                    public void onResponse(@NonNull Call<ArrayList<EventLevelApprovedQuestionsModel>> call, @NonNull Response<ArrayList<EventLevelApprovedQuestionsModel>> response) {

                        if (response.isSuccessful()) {

                            mData = response.body();

                            if (mData.size() > 0) {

                                mRecyclerViewQuestion.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

                                RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
                                itemAnimator.setMoveDuration(1000);

                                mTextViewQuestionCount.setText(getResources().getQuantityString(R.plurals.plural_questions_count, mData.size(), mData.size()));

                                mRecyclerViewQuestion.setItemAnimator(itemAnimator);
                                mAdapter = new EventLevelQAAdapter(getContext(), mData);
                                mRecyclerViewQuestion.setNestedScrollingEnabled(false);
                                mRecyclerViewQuestion.setAdapter(mAdapter);

                                progressBar.setVisibility(View.GONE);

                                mLinearLayoutNoQuestionApproved.setVisibility(View.GONE);
                                mLinearLayoutQuestionApproved.setVisibility(View.VISIBLE);
                            } else {

                                hideProgress(progressBar);
                            }

                        } else {

                            hideProgress(progressBar);

                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ArrayList<EventLevelApprovedQuestionsModel>> call, @NonNull Throwable t) {

                        hideProgress(progressBar);

                    }
                });
    }

    /**
     * Shared end for empty, failed and error replies: it hides the bar and swaps the list
     * container for the empty-state container, only while the fragment is still attached.
     */
    private void hideProgress(ProgressBar progressBar) {

        if (isAdded()) {

            progressBar.setVisibility(View.GONE);

            mLinearLayoutQuestionApproved.setVisibility(View.GONE);
            mLinearLayoutNoQuestionApproved.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One ButterKnife handler for the ask card and the sort label, told apart by view id.
     */
    @OnClick({R.id.card_view_ask_question, R.id.text_view_sort_by})
    public void onCLick(final View view) {

        switch (view.getId()) {

            case R.id.card_view_ask_question:
                // Passes the current screen selections so the dialog opens on the same date and
                // session.
                showQuestionDialog(mSpinnerDates.getSelectedItemPosition(), mSpinnerSessions.getSelectedItemPosition());
                break;

            case R.id.text_view_sort_by:

                PopupMenu popupMenu = new PopupMenu(getBaseActivity(), view);
                popupMenu.getMenuInflater().inflate(R.menu.sort_menu, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {

                        // Sorting is ignored until a question list has been loaded and given to an
                        // adapter.
                        if (mData == null || mAdapter == null) {
                            return false;
                        }

                        switch (item.getItemId()) {

                            case R.id.action_recent:

                                Collections.sort(mData, new Comparator<EventLevelApprovedQuestionsModel>() {
                                    @Override
                                    public int compare(EventLevelApprovedQuestionsModel o1, EventLevelApprovedQuestionsModel o2) {
                                        // Larger ask ids come first; for example, ids 3, 7, 5
                                        // become 7, 5, 3. Integer.compare is used because
                                        // subtracting ids could overflow.
                                        return Integer.compare(o2.getAskId(), o1.getAskId());
                                    }
                                });

                                mAdapter.notifyDataSetChanged();

                                break;

                            case R.id.action_older:

                                Collections.sort(mData, new Comparator<EventLevelApprovedQuestionsModel>() {
                                    @Override
                                    public int compare(EventLevelApprovedQuestionsModel o1, EventLevelApprovedQuestionsModel o2) {
                                        // Ascending ask ids; for example, 3, 7, 5 become 3, 5, 7.
                                        return Integer.compare(o1.getAskId(), o2.getAskId());
                                    }
                                });

                                mAdapter.notifyDataSetChanged();

                                break;
                        }
                        return false;
                    }
                });

                popupMenu.show();
                break;
        }

    }

    /**
     * Builds the ask dialog with its own date and session spinners. Inside this method,
     * mSpinnerDates and mSpinnerSessions are locals that hide the fields of the same names and
     * refer to the dialog's spinners.
     */
    private void showQuestionDialog(int dateIndex, int sessionIndex) {

        if (isAdded()) {

            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            View view = getLayoutInflater().inflate(R.layout.ask_question_dialog, null);
            builder.setView(view);

            CardView mCardView = view.findViewById(R.id.card_view_date_container);

            TextView mTextViewClose = view.findViewById(R.id.text_view_close);
            final Spinner mSpinnerDates = view.findViewById(R.id.dialog_spinner_dates);
            final Spinner mSpinnerSessions = view.findViewById(R.id.dialog_spinner_sessions);
            final EditText mEditTextAskQuestion = view.findViewById(R.id.edit_text_ask_question);
            final CheckBox mCheckBoxAskAnonymously = view.findViewById(R.id.checkboz_ask_anonymously);
            mCheckBoxAskAnonymously.setVisibility(View.VISIBLE);
            CardView mCardViewAskQuestion = view.findViewById(R.id.dialog_card_view_ask_question);

            mAlert = builder.create();
            // Not cancelable, so the dialog closes only through the close text or a successful
            // post.
            mAlert.setCancelable(false);

            mTextViewClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mAlert.dismiss();
                }
            });

            // Reuses the screen's mDates, so the dialog's date positions index mSessions the same
            // way the screen's spinner does.
            mSpinnerDates.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mDates));

            mSpinnerDates.setSelection(dateIndex);
            mSpinnerDates.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    List<String> mSessionNames = new ArrayList<>();

                    if (mSessions != null && mSessions.size() > 0) {
                        for (int i = 0; i < mSessions.get(position).size(); i++) {
                            mSessionNames.add(mSessions.get(position).get(i).getTitle());
                        }
                    } else {
                        mSessionNames.add("No Sessions");
                    }

                    if (mSessionNames != null && mSessionNames.size() > 0) {

                        mSpinnerSessions.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mSessionNames));
                        // The passed session index is restored only for the date the dialog opened
                        // with; picking any other date leaves the session spinner at its first
                        // entry.
                        if (position == dateIndex) {
                            mSpinnerSessions.setSelection(sessionIndex);
                        }
                    }

                    if (getString(R.string.app_name).equals("Konvergence 2018")) {
                        mCardView.setVisibility(View.GONE);
                    } else {
                        mCardView.setVisibility(View.VISIBLE);
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });


            mCardViewAskQuestion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Looks up the session through the dialog spinners' positions and turns its
                    // int id into a string for the form body.
                    String mSessionId = String.valueOf(mSessions.get(mSpinnerDates.getSelectedItemPosition()).get(mSpinnerSessions.getSelectedItemPosition()).getNewsAndEventsId());
                    String question = mEditTextAskQuestion.getText().toString();
                    // The anonymity choice is sent as "1" for checked and "0" for unchecked.
                    String isAnonymous = mCheckBoxAskAnonymously.isChecked() ? "1" : "0";

                    // A blank question is not sent; an error is shown on the input field instead.
                    if (!CommonUtils.isEmptyString(question)) {
                        postQuestion(mSessionId, question, isAnonymous, mSpinnerDates.getSelectedItem().toString());
                    } else {
                        mEditTextAskQuestion.setError("Please wirte question");
                    }
                }
            });

            mAlert.show();


        }
    }

    /**
     * Sends the credentials, session id, question text and anonymity flag as one form map. On
     * success it closes the dialog and reloads the same session through the same branch that
     * onItemSelect uses.
     */
    private void postQuestion(String mSessionId, String question, String isAnonymous, String date) {

        final ProgressBar progressBar = CommonUtils.progressBar(getContext(), mLinearLayoutQuestionContainer, 1);

        Map<String, String> bodyContent = new HashMap<>();
        bodyContent.put("UserName", getPreference().readString("USER_NAME", ""));
        bodyContent.put("Password", getPreference().readString("PASSWORD", ""));
        bodyContent.put("ConferenceId", String.valueOf(getPreference().readInteger("CONFERENCE_ID", 0)));
        bodyContent.put("SessionId", mSessionId);
        bodyContent.put("Question", question);
        bodyContent.put("IsAnonymous", isAnonymous);

        EventLevelService.getRetrofit(getContext()).postEventLevelQuestion(bodyContent).enqueue(new Callback<CommonModel>() {
            @Override
            public void onResponse(@NonNull Call<CommonModel> call, @NonNull Response<CommonModel> response) {

                if (response.isSuccessful()) {

                    progressBar.setVisibility(View.GONE);

                    mAlert.dismiss();

                    if (getString(R.string.app_name).equals("Konvergence 2018")) {
                        // The id was built with String.valueOf from an int, so parsing it back
                        // yields that same session id.
                        loadAllMyQA(Integer.parseInt(mSessionId));
                    } else {
                        loadQA(date, Integer.parseInt(mSessionId));
                    }

                    showToast("The question has been submitted successfully");

                } else {

                    progressBar.setVisibility(View.GONE);

                    // On an error reply the dialog stays open and ErrorUtils supplies the message
                    // shown.
                    showToast(ErrorUtils.apiErrorResponse(response, getContext()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<CommonModel> call, @NonNull Throwable t) {
                // A network failure only hides the bar, leaving the dialog and the typed question
                // in place.
                progressBar.setVisibility(View.GONE);
            }
        });

    }

    /**
     * The loads are asynchronous, so the pull-to-refresh indicator stops at once, before the new
     * dates arrive.
     */
    @Override
    public void onRefresh() {
        loadSessions();
        mSwipeRefreshLayout.setRefreshing(false);
    }
}
