/*
 * Builds the directory screen's tabs from the participation types returned by the server, one tab
 * and one pager page per type. After the view is created it requests the types with the stored
 * credentials and conference id. A successful reply fills the tab list, picks the tab whose name
 * matches the Type argument and attaches a pager adapter that creates a directory page per type. A
 * failed request shows a toast.
 */
package com.selvelor.selvelor_new.fragments;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.network.response.ParticipatesTypeListModel;
import com.selvelor.selvelor_new.network.service.EventLevelService;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventLevelDirectoryMainFragment extends BaseFragment {
    @BindView(R.id.event_directory_tab)
    TabLayout mTabLayoutEventDirectory;

    @BindView(R.id.event_directory_view_pager)
    ViewPager mViewPagerDirectory;

    /**
     * Holds the participation types in tab order, and the adapter receives this same list.
     */
    private ArrayList<ParticipatesTypeListModel> mArrayListData;
    /**
     * Arguments, which may carry the Type name of the tab to open first.
     */
    private Bundle mBundle;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_event_level_directory;
    }

    public static EventLevelDirectoryMainFragment newInstance() {
        Bundle args = new Bundle();
        EventLevelDirectoryMainFragment f = new EventLevelDirectoryMainFragment();
        f.setArguments(args);
        return f;
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            mBundle=getArguments();
        }

        getParticipationList();


    }

    private void getParticipationList() {

        if (isNetworkConnected(true)) {

            EventLevelService.EventLevelAPI eventLevelAPI = EventLevelService.getRetrofit(getBaseActivity());
            getPreference();
            String userName = PreferenceUtils.readString("USER_NAME", "");
            getPreference();
            String password = PreferenceUtils.readString("PASSWORD", "");
            getPreference();
            eventLevelAPI
                    .getEventLevelParticipationTypes(
                            userName,
                            password,
                            PreferenceUtils.readInteger("CONFERENCE_ID", 0))
                    .enqueue(new Callback<List<ParticipatesTypeListModel>>() {
                        @Override
                        public void onResponse(Call<List<ParticipatesTypeListModel>> call, Response<List<ParticipatesTypeListModel>> response) {
                            // Only a successful reply is used; other status codes are ignored with
                            // no message.
                            if (response.isSuccessful()) {

                                setUpTabAdapter(response.body());
                            }
                        }

                        @Override
                        public void onFailure(Call<List<ParticipatesTypeListModel>> call, Throwable t) {
                            // The fragment may have been detached while the request was pending.
                            if (isAdded()) {
                                showToast(getResourceString(R.string.please_try_again));
                            }
                        }
                    });
        }
    }

    /**
     * Runs only while the fragment is attached, since it touches views and the child fragment
     * manager.
     */
    private void setUpTabAdapter(List<ParticipatesTypeListModel> body) {
        if (isAdded()) {

            // The reused list is emptied so that a repeated call starts from the new reply.
            if (mArrayListData == null)
                mArrayListData = new ArrayList<>();
            else
                mArrayListData.clear();


            int selectedTabPosition = 0;


            // More than three types make the tabs scrollable; for example, four types scroll while
            // three share the width.
            if (body.size() > 3)
                mTabLayoutEventDirectory.setTabMode(TabLayout.MODE_SCROLLABLE);
            else
                mTabLayoutEventDirectory.setTabMode(TabLayout.MODE_FIXED);


            for (int i = 0; i < body.size(); i++) {
                mArrayListData.add(body.get(i));
                mTabLayoutEventDirectory.addTab(mTabLayoutEventDirectory.newTab().setText(body.get(i).getParticipationName()));


                // Matches by tab label; for example, types A, B and C with Type B give position 1.
                // With no match the first tab stays, and with duplicate names the last match wins.
                if (mBundle != null && mTabLayoutEventDirectory.getTabAt(i).getText().equals(mBundle.getString("Type"))) {
                    selectedTabPosition = i;

                }

            }





            // Linking the tabs to the pager makes them follow the adapter's pages and titles,
            // which use the same names, so the index found above still matches.
            mTabLayoutEventDirectory.setupWithViewPager(mViewPagerDirectory);

            EventLevelDirectoryMainFragmentAdapter eventLevelDirectoryMainFragmentAdapter = new EventLevelDirectoryMainFragmentAdapter(getBaseActivity(), mArrayListData, getChildFragmentManager());
            mViewPagerDirectory.setAdapter(eventLevelDirectoryMainFragmentAdapter);


            // The pager is moved only when arguments exist; otherwise it stays on page 0.
            if (mBundle != null )
                mViewPagerDirectory.setCurrentItem(selectedTabPosition);
        }
    }
}
