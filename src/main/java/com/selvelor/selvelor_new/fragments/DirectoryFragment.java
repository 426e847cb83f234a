/*
 * Shows a directory list with participation-type filters, fetched from a directory service and
 * cached in Realm. onCreateView loads the cached filters and fetches only when online with an
 * empty cache, while pull-to-refresh fetches whenever online. directoryAPI posts stored
 * credentials, turns the response into filter and person rows, writes them in an async Realm
 * transaction, and on success builds the adapter from Realm. Callbacks check getView first because
 * onDestroyView unbinds the views; the Realm instance lives from onAttach to onDetach.
 */
package com.selvelor.selvelor_new.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.activities.BaseActivity;
import com.selvelor.selvelor_new.adapters.DirectoryFragmentAdapter;
import com.selvelor.selvelor_new.interfaces.DirectoryHeaderClickListener;
import com.selvelor.selvelor_new.network.response.DirectoryFilterModel;
import com.selvelor.selvelor_new.network.response.DirectoryModel;
import com.selvelor.selvelor_new.network.service.DirectoryService;
import com.selvelor.selvelor_new.utils.SnappingLinearLayoutManager;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Map;
import java.util.WeakHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DirectoryFragment extends BaseFragment implements BaseNavigator, DirectoryHeaderClickListener, SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = "DirectoryFragment";
    @BindView(R.id.swipeToRefreshDirectory)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view_directory)
    RecyclerView mRecyclerView;
    @BindView(R.id.textViewNoData)
    TextView mTextViewNoData;
    @BindView(R.id.directory_progress_bar_id)
    ContentLoadingProgressBar mContentLoadingProgressBar;
    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to clear the bound
     * views.
     */
    private Unbinder mUnbinder;
    private Realm mRealm;
    /**
     * Realm query of cached filter rows that is handed to the adapter.
     */
    private RealmResults<DirectoryFilterModel> mRealmResultsFilter;
    /**
     * Host activity cast in onAttach, so the fragment must be attached to a BaseActivity.
     */
    private BaseActivity mBaseActivity;

    public DirectoryFragment() {
        // Required empty public constructor
    }


    public static DirectoryFragment newInstance() {
        Bundle args = new Bundle();
        DirectoryFragment fragment = new DirectoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.directory_header_layout;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mBaseActivity = (BaseActivity) context;
        mRealm = Realm.getDefaultInstance();
    }

    @Override
    public void onDetach() {
        mRealm.close();
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_directory, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        //for refresh
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new SnappingLinearLayoutManager(getBaseActivity(), RecyclerView.VERTICAL, false));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Any cached filter set, even a stale one, skips the fetch here; the network call runs
        // only when the online check passes and no filters are cached.
        mRealmResultsFilter = getRealmDBUtility().getAllFields(DirectoryFilterModel.class);
         /* check Network Connectivity*/
        if (isNetworkConnected(true) && mRealmResultsFilter.size() == 0) {
            directoryAPI();
        } else {
            setUpAdapter();
        }
        return view;
    }

    private void directoryAPI() {
        showProgressbar();

        // Request fields: the white label id from resources, the user name and password from
        // stored preferences, and Sort fixed at "0".
        WeakHashMap<String, String> map = new WeakHashMap<>();
        map.put("WhiteLabelId", getResourceString(R.string.white_labeled_id));
        map.put("UserName", PreferenceUtils.readString("USER_NAME", ""));
        map.put("Password", PreferenceUtils.readString("PASSWORD", ""));
        map.put("Sort", String.valueOf(0));

        DirectoryService.getRetrofit(getBaseActivity()).getDirectoryData(map).
                enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                        // The view may be gone by the time the response arrives; onDestroyView has
                        // unbound the fields by then, so nothing is touched.
                        if (getView() == null) {
                            return;
                        }
                        if (response.isSuccessful()) {
                            JsonElement mJsonElement = response.body();
                            if (mJsonElement.isJsonObject()) {
                                // Each participation type string becomes a filter object whose Id
                                // is its index. For ["A", "B"], the result is [{filterName: "A",
                                // Id: 0}, {filterName: "B", Id: 1}].
                                JsonArray mJsonArrayFilter = mJsonElement.getAsJsonObject().get("ParticipationTypes").getAsJsonArray();
                                final JsonArray jsonArray = new JsonArray();
                                for (int i = 0; i < mJsonArrayFilter.size(); i++) {
                                    JsonObject jsonObject = new JsonObject();
                                    jsonObject.addProperty("filterName", mJsonArrayFilter.get(i).getAsString());//value
                                    jsonObject.addProperty("Id", i);
                                    jsonArray.add(jsonObject);
                                }

                                //get Whole array..
                                final JsonArray jsonArrayPersonDetails = mJsonElement.getAsJsonObject().get("PersonDetails").getAsJsonArray();

                                // store filters and person details in Realm
                                mRealm.executeTransactionAsync(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        // All person rows are deleted first, so after the write
                                        // they match this response exactly; filter rows are
                                        // created or updated in place. executeTransactionAsync
                                        // runs these writes off the main thread and delivers
                                        // onSuccess back on this thread.
                                        realm.delete(DirectoryModel.class);
                                        realm.createOrUpdateAllFromJson(DirectoryFilterModel.class, jsonArray.toString());
                                        realm.createOrUpdateAllFromJson(DirectoryModel.class, jsonArrayPersonDetails.toString());
                                    }
                                }, new Realm.Transaction.OnSuccess() {
                                    @Override
                                    public void onSuccess() {
                                        // The view is checked again because the write finishes
                                        // later than the response.
                                        if (getView() != null) {
                                            setUpAdapter();
                                        }
                                    }
                                });

                            }
                        } else {
                            int statusCode = response.code();
                            // An unsuccessful response hides the spinner and shows whatever list
                            // is currently set.
                            hideProgressbar();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                        // A failure also hides the spinner, but only while the view still exists.
                        if (getView() != null) {
                            hideProgressbar();
                        }
                    }
                });
    }

    /**
     * Called from onCreateView and after a successful write. It re-queries the filters only when
     * some are already cached, then sets a new adapter and hides the spinner. Callers make sure
     * the view exists before calling it.
     */
    private void setUpAdapter() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        if (mRealmResultsFilter.size() > 0) {
            mRealmResultsFilter = getRealmDBUtility().getAllFields(DirectoryFilterModel.class);
        }
        mRecyclerView.hasFixedSize();
        mRecyclerView.setAdapter(new DirectoryFragmentAdapter(getBaseActivity(), this, displayMetrics, mRealmResultsFilter, true, true));
        hideProgressbar();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; getView returns null after this, which is what the async
        // callbacks check.
        mUnbinder.unbind();
    }


    @Override
    public void goBack() {
        // Tells the host activity that this fragment is being detached, identified by TAG.
        getBaseActivity().onFragmentDetached(TAG);
    }

    /**
     * Shows only the spinner; the list and the no-data text stay hidden while fetching.
     */
    private void showProgressbar() {
        mContentLoadingProgressBar.show();
        mRecyclerView.setVisibility(View.GONE);
        mTextViewNoData.setVisibility(View.GONE);
    }

    /**
     * Ends loading by showing the list; the no-data text stays hidden even for an empty result.
     */
    private void hideProgressbar() {
        mTextViewNoData.setVisibility(View.GONE);
        mContentLoadingProgressBar.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        mContentLoadingProgressBar.hide();
    }

    @Override
    public void headerOnItemClick(View view, int position, boolean selectHead) {
        if (selectHead) {
            mRecyclerView.smoothScrollToPosition(position);
        } else {
            mRecyclerView.smoothScrollToPosition(position);
        }
    }

    @Override
    public void onRefresh() {
      /* check Network Connectivity*/
        if (isNetworkConnected(true)) {
            directoryAPI();

        }

        mSwipeRefreshLayout.setRefreshing(false);
    }
}
