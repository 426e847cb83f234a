/*
 * Hosts the home screen. When its view is created, it places an EventFragment into the activity's
 * root container, and it can also show a horizontal menu of white-label items that open other
 * screens. The menu is loaded from the server into Realm when online, or read from the cached
 * Realm copy when offline. In both cases setupHomeAdapter builds the list from the first stored
 * HomeMenuItemsModel. Clicks are routed by the type of the clicked entry in
 * mWhiteLabelItemsResult, so that list must stay the same one given to the adapter.
 */
package com.selvelor.selvelor_new.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.activities.CommonWebViewActivity;
import com.selvelor.selvelor_new.adapters.HomeMenuAdapter;
import com.selvelor.selvelor_new.interfaces.OnItemClickListener;
import com.selvelor.selvelor_new.network.response.APIError;
import com.selvelor.selvelor_new.network.response.HomeMenuItemsModel;
import com.selvelor.selvelor_new.network.response.WhiteLabelItems;
import com.selvelor.selvelor_new.network.service.WhiteLabelItemService;
import com.selvelor.selvelor_new.utils.CommonUtils;
import com.selvelor.selvelor_new.utils.ErrorUtils;
import com.selvelor.selvelor_new.viewpager.NonSwipeableViewPager;

import io.realm.Realm;
import io.realm.RealmResults;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends BaseFragment implements OnItemClickListener, BaseNavigator {

    public static final String TAG = "HomeFragment";

    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.linear_layout_recycler_view) LinearLayout mLinearLayoutRecyclerView;
    @BindView(R.id.relative_layout_container) RelativeLayout mRelativeLayout;
    @BindView(R.id.linear_layout_card_view) LinearLayout mLinearLayoutCardView;

    /**
     * Active menu items shown by the adapter; onItemClick indexes this list by adapter position.
     */
    private RealmResults<WhiteLabelItems> mWhiteLabelItemsResult;

    private HomeMenuAdapter mHomeMenuAdapter;
    private LinearLayoutManager mLayoutManager;
    private RealmResults<HomeMenuItemsModel> HomeMenuRealmResult;
    private LinearLayout mLinearLayout;

    public HomeFragment() {

    }

    public static HomeFragment newInstance() {
        Bundle bundle = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Replaces whatever the root container holds with the event screen each time this view is
        // created.
        replaceFragment(R.id.frame_layout_root_container, EventFragment.newInstance(), true);
    }

    @Override
    public void onResume() {
        super.onResume();
        BottomNavigationView bottomNavigationView = getBaseActivity().findViewById(R.id.bottom_navigation);
        NonSwipeableViewPager nonSwipeableViewPager = getBaseActivity().findViewById(R.id.view_pager);
        Toolbar toolbar = getBaseActivity().findViewById(R.id.app_bar);
        // Restores both bars only when both are GONE; if just one of them is hidden, nothing
        // changes.
        if(bottomNavigationView.getVisibility() == View.GONE && toolbar.getVisibility() == View.GONE) {
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) toolbar.getLayoutParams();
            // SCROLL lets the toolbar scroll off with the content, ENTER_ALWAYS brings it back on
            // any downward scroll, and SNAP settles it fully shown or fully hidden.
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP |
                    AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS |
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);

            bottomNavigationView.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.VISIBLE);
        }
    }

    private void setupRecyclerView() {
        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // When online, the cached menu table is cleared first so that the fresh server copy
        // replaces it. When offline, the cached rows are shown as they are.
        if (isNetworkConnected(false)) {
            getBaseActivity().getRealmDBUtility().deleteSingleTable(HomeMenuItemsModel.class);
            prepareHomeMenu();
        } else {
            setupHomeAdapter();
        }
    }

    /**
     * setupHomeAdapter()
     * Set adapter with RecyclerView
     */
    private void setupHomeAdapter() {
        // This runs from the asynchronous Realm write callback, which can fire after the fragment
        // has left its activity; isAdded() skips the work in that case.
        if (isAdded()) {
            try {
                HomeMenuRealmResult = getRealmDBUtility().getAllFields(HomeMenuItemsModel.class);
                // Only the first stored menu record is used, and its items are narrowed to those
                // whose IsActive is true.
                mWhiteLabelItemsResult = HomeMenuRealmResult.get(0).getWhiteLabelItems().where().equalTo("IsActive",true).findAll();
                mHomeMenuAdapter = new HomeMenuAdapter(getContext(), mWhiteLabelItemsResult,false);
                mHomeMenuAdapter.setClickListener(this);
                mRecyclerView.setAdapter(mHomeMenuAdapter);
                mHomeMenuAdapter.notifyDataSetChanged();
                mLinearLayoutCardView.setVisibility(View.VISIBLE);
                mLinearLayoutRecyclerView.setVisibility(View.VISIBLE);
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * prepareHomeMenu()
     * GET white label menu items from Server
     */
    private void prepareHomeMenu() {
        // The spinner is placed centered in the menu container, and every outcome of the request
        // below hides it.
        final ProgressBar progressBar = CommonUtils.progressBar(getContext(), mLinearLayoutRecyclerView, Gravity.CENTER_HORIZONTAL);
        WhiteLabelItemService.getRetrofit(getBaseActivity()).getWhiteLabelItems(getResourceString(R.string.appName), getString(R.string.white_labeled_id))
                .enqueue(new Callback<HomeMenuItemsModel>() {
                    @Override
                    public void onResponse(Call<HomeMenuItemsModel> call, final Response<HomeMenuItemsModel> response) {
                        if (response.isSuccessful()) {
                            // copyToRealmOrUpdate overwrites a stored record with the same primary
                            // key instead of adding a second one. The adapter is rebuilt only
                            // after the write commits, and it reads the stored copy rather than
                            // the response.
                            getRealm().executeTransactionAsync(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    realm.copyToRealmOrUpdate(response.body());
                                }
                            }, () -> {
                                setupHomeAdapter();
                                progressBar.setVisibility(View.GONE);
                            });
                        } else {
                            progressBar.setVisibility(View.GONE);
                            // A non-2xx response is parsed into an APIError whose message is shown
                            // as a toast. A transport failure, handled below, only hides the
                            // spinner.
                            APIError error = ErrorUtils.parseError(response);
                            showToast(error.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<HomeMenuItemsModel> call, Throwable t) {
                        progressBar.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void onItemClick(View view, int position) {
        // Item types not listed in this switch are ignored.
        switch(mWhiteLabelItemsResult.get(position).getItemType()){
            case "About":
                replaceFragment(R.id.frame_layout_root_container, AboutFragment.newInstance(), true);
                break;
            // Unlike About and ContactForm, Events passes false as the last argument to
            // replaceFragment.
            case "Events":
                replaceFragment(R.id.frame_layout_root_container, EventFragment.newInstance(), false);
                break;
            case "ContactForm":
                replaceFragment(R.id.frame_layout_root_container, ContactFragment.newInstance(), true);
                break;
            case "StaticContent":
                // The item's id, turned into a string, is passed to the web view screen under the
                // WebURL extra.
                startActivity(new Intent(getActivity(), CommonWebViewActivity.class).putExtra("WebURL", String.valueOf(mWhiteLabelItemsResult.get(position).getWhiteLabelItemId())));
                break;
        }
    }

    @Override
    public void goBack() {
        // Tells the hosting activity that the fragment identified by TAG is leaving.
        getBaseActivity().onFragmentDetached(TAG);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
