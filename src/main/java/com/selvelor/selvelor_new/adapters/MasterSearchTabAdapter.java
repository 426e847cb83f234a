/*
 * Builds one MasterSearchTabFragment per tab title in searchItemsList, passing the search results
 * in the fragment's argument bundle. The title at each position selects the case in getItem, and
 * the same list supplies the page count and the page titles. The first constructor sets the
 * search-type flag. The second and third set the meeting-directory flag, and the third supplies
 * meeting-directory results instead of a MasterSearchModel. Only the People tab reads either flag.
 * Because FragmentStatePagerAdapter may destroy off-screen fragments and ask getItem again, a
 * fresh bundle and fragment are built on each call.
 */
package com.selvelor.selvelor_new.adapters;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.selvelor.selvelor_new.fragments.MasterSearchTabFragment;
import com.selvelor.selvelor_new.network.response.EventLevelSearchMeetingDirectory;
import com.selvelor.selvelor_new.network.response.MasterSearchModel;

import java.util.ArrayList;

/**
 * Adapter class for tab layout.
 */
public class MasterSearchTabAdapter extends FragmentStatePagerAdapter {
    /**
     * Null when built with the meeting-directory list constructor.
     */
    private MasterSearchModel mMasterSearchModel;
    private ArrayList<String> mArrayList;
    /**
     * Set only by the meeting-directory list constructor; null otherwise.
     */
    private ArrayList<EventLevelSearchMeetingDirectory> mEventLevelSearchMeetingDirectory;
    /**
     * Set only by the first constructor; the other two leave it false.
     */
    private boolean mIsSearchType;
    /**
     * Set only by the second and third constructors; the first leaves it false.
     */
    private boolean mIsMeetingDirectoryListFragmentType;


    /**
     * Used for the general search screen: carries the search-type flag, with no meeting-directory
     * list.
     */
    public MasterSearchTabAdapter(boolean isSearchType, FragmentManager fm, MasterSearchModel masterSearchModel, ArrayList<String> searchItemsList) {
        super(fm);
        mMasterSearchModel = masterSearchModel;
        mArrayList = searchItemsList;
        mIsSearchType = isSearchType;
    }

    /**
     * Same results model as the first constructor, but records the meeting-directory flag instead
     * of the search-type flag.
     */
    public MasterSearchTabAdapter(FragmentManager fm, MasterSearchModel masterSearchModel, ArrayList<String> searchItemsList, boolean isMeetingDirectoryListFragmentType) {
        super(fm);
        mMasterSearchModel = masterSearchModel;
        mArrayList = searchItemsList;
        mIsMeetingDirectoryListFragmentType = isMeetingDirectoryListFragmentType;
    }

    /**
     * Master Search Tab Adapter for meeting directory search results.
     */
    public MasterSearchTabAdapter(FragmentManager fm, ArrayList<EventLevelSearchMeetingDirectory> eventLevelSearchMeetingDirectory, ArrayList<String> searchItemsList, boolean isMeetingDirectoryListFragmentType) {
        super(fm);
        mEventLevelSearchMeetingDirectory = eventLevelSearchMeetingDirectory;
        mArrayList = searchItemsList;
        mIsMeetingDirectoryListFragmentType = isMeetingDirectoryListFragmentType;
    }


    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();

        // Titles are matched exactly and case-sensitively against the case labels below.
        String searchItem = mArrayList.get(position);

            switch (searchItem) {
                case "Events":
                    // For Events, Exhibitors, Agenda and Sponsors the bundles are identical apart
                    // from the title string, so the title is what separates those tabs.
                    bundle.putParcelable("SearchResultsKey", mMasterSearchModel);
                    bundle.putString("SearchItemsListKey", mArrayList.get(position));
                    MasterSearchTabFragment fragment = new MasterSearchTabFragment();
                    fragment.setArguments(bundle);
                    return fragment;

                case "Exhibitors":
                    bundle.putParcelable("SearchResultsKey", mMasterSearchModel);
                    bundle.putString("SearchItemsListKey", mArrayList.get(position));
                    MasterSearchTabFragment exhibitorFragment = new MasterSearchTabFragment();
                    exhibitorFragment.setArguments(bundle);
                    return exhibitorFragment;

                case "People":
                    // The same key holds either a Serializable list or a Parcelable model; the
                    // isMeetingDirectoryListFragment boolean stored below records which one.
                    if (mIsMeetingDirectoryListFragmentType) {
                        bundle.putSerializable("SearchResultsKey", mEventLevelSearchMeetingDirectory);
                    } else {
                        bundle.putParcelable("SearchResultsKey", mMasterSearchModel);
                    }
                    bundle.putString("SearchItemsListKey", mArrayList.get(position));
                    bundle.putBoolean("isMeetingDirectoryListFragment", mIsMeetingDirectoryListFragmentType);
                    bundle.putBoolean("Type", mIsSearchType);

                    MasterSearchTabFragment peopleFragment = new MasterSearchTabFragment();
                    peopleFragment.setArguments(bundle);
                    return peopleFragment;

                // Companies, like any title not listed, leaves the switch and reaches return null.
                case "Companies":
                    break;

                case "Agenda":
                    bundle.putParcelable("SearchResultsKey", mMasterSearchModel);
                    bundle.putString("SearchItemsListKey", mArrayList.get(position));
                    MasterSearchTabFragment agendaFragment = new MasterSearchTabFragment();
                    agendaFragment.setArguments(bundle);
                    return agendaFragment;
                case "Sponsors":
                    bundle.putParcelable("SearchResultsKey", mMasterSearchModel);
                    bundle.putString("SearchItemsListKey", mArrayList.get(position));
                    MasterSearchTabFragment sponsorsFragment = new MasterSearchTabFragment();
                    sponsorsFragment.setArguments(bundle);
                    return sponsorsFragment;

            }

        return null;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The tab label is the list entry itself, so it matches the string that chose the
        // fragment.
        return mArrayList != null ? mArrayList.get(position) : "";
    }

    @Override
    public int getCount() {
        // A null title list gives an empty pager.
        return mArrayList != null ? mArrayList.size() : 0;
    }
}
