/*
 * Shows a search field and displays the results as tabs in a ViewPager. Each text change of at
 * least three characters sends one of three Retrofit requests, chosen by boolean flags read from
 * the start intent. A successful response rebuilds the tab titles in mArrayTabList and sets a new
 * MasterSearchTabAdapter on the pager. The no-data text and the pager are swapped by showEmptyText
 * and hideEmptyText. ButterKnife must bind the views in onCreate before any of this runs, and
 * onDestroy unbinds them.
 */
package com.selvelor.selvelor_new.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.adapters.MasterSearchTabAdapter;
import com.selvelor.selvelor_new.network.response.EventLevelSearchMeetingDirectory;
import com.selvelor.selvelor_new.network.response.MasterSearchModel;
import com.selvelor.selvelor_new.network.service.MasterSearchService;
import com.selvelor.selvelor_new.utils.CommonUtils;
import com.selvelor.selvelor_new.utils.KeyboardUtil;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * {@link MasterSearchActivity} class is used to show search results grouped in tabs.
 */
public class MasterSearchActivity extends BaseActivity {

    /**
     * These views are filled by ButterKnife.bind in onCreate and stay null until that call.
     */
    @BindView(R.id.toolbar_master_search)
    Toolbar mToolbar;


    @BindView(R.id.search_bar_edit_text)
    EditText mEditTextSearch;

    @BindView(R.id.tab_layout_id)
    TabLayout mTabLayout;

    @BindView(R.id.viewPager_id)
    ViewPager mViewPager;

    @BindView(R.id.master_search_no_data_id)
    TextView mTextViewNoData;


    /**
     * Returned by ButterKnife.bind; onDestroy uses it to release the views.
     */
    private Unbinder mUnbinder;
    /**
     * Holds the most recent parsed result of a general or event search; each successful response
     * replaces it.
     */
    private MasterSearchModel mMasterSearchModel;
    /**
     * Tab titles in display order; it is cleared and refilled for each response, and this same
     * list object is passed to each new adapter.
     */
    private ArrayList<String> mArrayTabList;
    private boolean mIsMeetingDirectoryListFragmentType;
    /**
     * In onTextChanged this flag is checked first, so when both flags are true the general search
     * wins.
     */
    private boolean mIsSearchType;
    private EventLevelSearchMeetingDirectory mEventLevelSearchMeetingDirectory;


    /**
     * The intent carries no extras, so both flags stay false and typing runs the event search.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, MasterSearchActivity.class);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_master_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind below, which looks up the views in it.
        setContentView(R.layout.activity_master_search);

        Bundle bundle = getIntent().getExtras();

        // Without extras both flags keep their false default, which selects the event search path.
        if (bundle != null) {
            mIsSearchType = bundle.getBoolean("isFromAppSearch");
            mIsMeetingDirectoryListFragmentType = bundle.getBoolean("isMeetingDirectoryListFragment");
        }

        Log.e("searchtype", "" + mIsSearchType);
        Log.e("mIsMeetingDirectoryListFragmentType", "" + mIsMeetingDirectoryListFragmentType);

        mUnbinder = ButterKnife.bind(this);
        mTabLayout.setupWithViewPager(mViewPager);
        setSupportActionBar(mToolbar);

        mToolbar.setSelected(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Showing the keyboard from a draw callback waits until the toolbar is actually being
        // drawn, so the search field is on screen when the keyboard opens.
        mToolbar.getViewTreeObserver().addOnDrawListener(new ViewTreeObserver.OnDrawListener() {
            @Override
            public void onDraw() {
                KeyboardUtil.showSoftKeyboard(mEditTextSearch);
                // The keyboard opens with the first frame only; a listener is removed outside onDraw.
                ViewTreeObserver observer = mToolbar.getViewTreeObserver();
                mToolbar.post(() -> observer.removeOnDrawListener(this));
            }
        });

        if (mArrayTabList == null) {
            mArrayTabList = new ArrayList<>();
        }


        mEditTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, typing "ab" only shows the no-data text, while "abc" shows the
                // pager and sends a request; every further change at three or more characters
                // sends another request.
                if (s.length() >= 3) {
                    hideEmptyText();
                    mViewPager.invalidate();
                    if (mIsSearchType) {
                        getSearchResults(mEditTextSearch.getText().toString());
                    } else if (mIsMeetingDirectoryListFragmentType) {
                        getEventSearchMeetingDirectory(mEditTextSearch.getText().toString());
                    } else {
                        getEventSearchResults(mEditTextSearch.getText().toString());
                    }
                } else {
                    showEmptyText();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * used to get search results using master search.
     *
     * @param searchText
     */
    private void getSearchResults(String searchText) {

        // A new field map is built for each request; the credentials come from preferences and
        // default to empty strings.
        WeakHashMap<String, String> request = new WeakHashMap<>();
        request.put("UserName", PreferenceUtils.readString("USER_NAME", ""));
        request.put("Password", PreferenceUtils.readString("PASSWORD", ""));
        request.put("WhiteLabelId", getResources().getString(R.string.white_labeled_id));
        request.put("SearchText", searchText);

        Call<JsonElement> call = MasterSearchService.getRetrofit_V3(this).getMasterSearch(request);
        call.enqueue(new retrofit2.Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Retrofit delivers the callback on the main thread, which may happen after
                // onDestroy has unbound the views; writing to those null fields would crash.
                if (isDestroyed()) {
                    return;
                }
                if (response.isSuccessful()) {
                    JsonElement jsonObject = response.body();
                    Gson gSon = new Gson();
                    // The whole body is parsed into the model, and the same JSON object is then
                    // scanned to decide which tabs to show.
                    mMasterSearchModel = gSon.fromJson(jsonObject.getAsJsonObject(), MasterSearchModel.class);
                    if (jsonObject.isJsonObject()) {
                        JsonObject jsonResponseObject = jsonObject.getAsJsonObject();
                        setUpTabAdapter(jsonResponseObject, mMasterSearchModel);
                    }

                } else {
                    showEmptyText();
                }

            }

            // A failure is only logged, so the pager and no-data text stay as they were.
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                t.printStackTrace();
            }
        });


    }

    /**
     * used to get search results of an event with the help of search key.
     *
     * @param searchText
     */
    private void getEventSearchResults(String searchText) {

        WeakHashMap<String, String> request = new WeakHashMap<>();
        request.put("UserName", PreferenceUtils.readString("USER_NAME", ""));
        request.put("Password", PreferenceUtils.readString("PASSWORD", ""));
        // ConferenceId is 0 when no conference id is stored; Sort is always "1".
        request.put("ConferenceId", String.valueOf(PreferenceUtils.readInteger("CONFERENCE_ID", 0)));
        request.put("Sort", String.valueOf(1));
        request.put("SearchText", searchText);

        Call<JsonElement> call = MasterSearchService.getRetrofit_V3(this).getEventMasterSearch(request);
        call.enqueue(new retrofit2.Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (isDestroyed()) {
                    return;
                }
                if (response.isSuccessful()) {
                    JsonElement jsonObject = response.body();
                    Gson gSon = new Gson();
                    mMasterSearchModel = gSon.fromJson(jsonObject.getAsJsonObject(), MasterSearchModel.class);
                    if (jsonObject.isJsonObject()) {
                        JsonObject jsonResponseObject = jsonObject.getAsJsonObject();
                        setUpTabAdapter(jsonResponseObject, mMasterSearchModel);
                    }

                } else {
                    showEmptyText();
                }

            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                t.printStackTrace();
            }
        });

    }

    /**
     * used to get search results of meeting directory.
     *
     * @param searchText
     */
    private void getEventSearchMeetingDirectory(String searchText) {

        WeakHashMap<String, String> request = new WeakHashMap<>();
        request.put("UserName", PreferenceUtils.readString("USER_NAME", ""));
        request.put("Password", PreferenceUtils.readString("PASSWORD", ""));
        request.put("ConferenceId", String.valueOf(PreferenceUtils.readInteger("CONFERENCE_ID", 0)));
        request.put("Sort", String.valueOf(1));
        request.put("SearchText", searchText);

        // Unlike the other two searches, this one uses getRetrofit and receives a typed list
        // instead of raw JSON.
        Call<ArrayList<EventLevelSearchMeetingDirectory>> call = MasterSearchService.getRetrofit(this).postEventMeetingSearchDirectory(request);
        call.enqueue(new retrofit2.Callback<ArrayList<EventLevelSearchMeetingDirectory>>() {
            @Override
            public void onResponse(Call<ArrayList<EventLevelSearchMeetingDirectory>> call, Response<ArrayList<EventLevelSearchMeetingDirectory>> response) {
                if (isDestroyed()) {
                    return;
                }
                if (response.isSuccessful()) {
                    ArrayList<EventLevelSearchMeetingDirectory> eventLevelSearchMeetingDirectories = response.body();
                    setUpMeetingDirectoryListTabAdapter(eventLevelSearchMeetingDirectories);
                } else {
                    showEmptyText();
                }

            }

            @Override
            public void onFailure(Call<ArrayList<EventLevelSearchMeetingDirectory>> call, Throwable t) {
                t.printStackTrace();
            }
        });

    }

    /**
     * tab adapter setup with the help of response.
     *
     * @param jsonObject
     * @param masterSearchModel
     */
    private void setUpTabAdapter(JsonObject jsonObject, MasterSearchModel masterSearchModel) {
        // Tab titles come from the top-level keys whose values are non-empty arrays, excluding
        // "Companies". For example, with {"People":[p], "Sessions":[], "Companies":[c],
        // "Exhibitors":null} only "People" becomes a tab. Every non-null value must be a JSON
        // array, because getAsJsonArray throws otherwise.
        if (mArrayTabList != null) {
            mArrayTabList.clear();
        }
        mTabLayout.removeAllTabs();

        for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {

            // jsonObject.get(entry.getKey()) is the same value as entry.getValue().
            if (!jsonObject.get(entry.getKey()).isJsonNull()) {
                if (jsonObject.get(entry.getKey()).getAsJsonArray().size() > 0) {
                    if (!entry.getKey().equals("Companies")) {
                        mTabLayout.addTab(mTabLayout.newTab().setText(entry.getKey()));
                        mArrayTabList.add(entry.getKey());
                    }
                }
            }
        }

        // This constructor receives the search-type flag first; the meeting directory paths use
        // other constructors.
        mViewPager.setAdapter(new MasterSearchTabAdapter(mIsSearchType, getSupportFragmentManager(), masterSearchModel, mArrayTabList));
    }

    /**
     * tab adapter setup for meeting directory with the help of response.
     *
     * @param jsonObject
     * @param masterSearchModel
     */
    private void setUpMeetingDirectoryListTabAdapter(JsonObject jsonObject, MasterSearchModel masterSearchModel) {
        if (mArrayTabList != null) {
            mArrayTabList.clear();
        }

        for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {

            if (!jsonObject.get(entry.getKey()).isJsonNull()) {

                if (jsonObject.get(entry.getKey()).getAsJsonArray().size() > 0) {

                    // In this variant, only a non-empty "People" array produces a tab.
                    if (entry.getKey().equals("People")) {
                        mTabLayout.addTab(mTabLayout.newTab().setText(entry.getKey()));
                        mArrayTabList.add(entry.getKey());
                    }
                }
            }
        }
        mViewPager.setAdapter(new MasterSearchTabAdapter(getSupportFragmentManager(), masterSearchModel, mArrayTabList, mIsMeetingDirectoryListFragmentType));
    }

    /**
     * tab adapter setup for meeting directory with the help of response.
     *
     * @param eventLevelSearchMeetingDirectories
     */
    private void setUpMeetingDirectoryListTabAdapter(ArrayList<EventLevelSearchMeetingDirectory> eventLevelSearchMeetingDirectories) {
        // The tab set is always exactly one "People" tab, whatever the list size.
        if (mArrayTabList != null) {
            mArrayTabList.clear();
        }
        mTabLayout.removeAllTabs();
        mTabLayout.addTab(mTabLayout.newTab().setText("People"));
        mArrayTabList.add("People");
        // The raw directory list goes to the adapter in place of a MasterSearchModel.
        mViewPager.setAdapter(new MasterSearchTabAdapter(getSupportFragmentManager(), eventLevelSearchMeetingDirectories, mArrayTabList, mIsMeetingDirectoryListFragmentType));
    }

    /**
     * handles clicks on the search bar views; only the close icon has an action.
     */
    @OnClick({R.id.search_bar_edit_text, R.id.search_bar_hint_icon, R.id.search_bar_close_icon})
    void onClickEvents(View view) {
        // Clicks on the edit text and on the hint icon reach the default branch and do nothing.
        switch (view.getId()) {
            case R.id.search_bar_close_icon:
                closeButtonBehaviour();
                break;
            default:
                break;
        }
    }

    /**
     * goes back when the search text is empty, otherwise clears it.
     */
    private void closeButtonBehaviour() {
        // The text is trimmed first, so input made only of spaces is treated like empty input.
        if (CommonUtils.isEmptyString(mEditTextSearch.getText().toString().trim())) {
            onBackPressed();
        } else {
            // Clearing the text also fires onTextChanged with length 0, which shows the empty text
            // as well; the explicit call below repeats that.
            mEditTextSearch.getText().clear();
            showEmptyText();
        }
    }

    /**
     * no result text show.
     */
    private void showEmptyText() {
        mViewPager.setVisibility(View.GONE);
        mTextViewNoData.setVisibility(View.VISIBLE);
    }

    /**
     * no result text hide, results shown.
     */
    private void hideEmptyText() {
        mTextViewNoData.setVisibility(View.GONE);
        mViewPager.setVisibility(View.VISIBLE);
    }


    @Override
    protected void onDestroy() {
        // After unbind the view fields are null, which is why the network callbacks check
        // isDestroyed first.
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }
}
