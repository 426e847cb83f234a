/*
 * Supplies the directory pager with one directory page per participation type, titled with the
 * type's name. Each page is created fresh, with the type's name as its filter and the type's count
 * as arguments. The page count and titles are read from the list given to the constructor.
 */
package com.selvelor.selvelor_new.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.selvelor.selvelor_new.network.response.ParticipatesTypeListModel;

import java.util.List;

public class EventLevelDirectoryMainFragmentAdapter extends FragmentStatePagerAdapter {
    private Context mContext;
    private List<ParticipatesTypeListModel> mListTabsData;


    public EventLevelDirectoryMainFragmentAdapter(Context context, List<ParticipatesTypeListModel> listTabsData, FragmentManager fm) {

        super(fm);

        if (mListTabsData != null)
            mListTabsData.clear();

        this.mContext = context;
        // The list is kept by reference, so its contents at the time of each call decide the
        // pages.
        this.mListTabsData = listTabsData;
    }


    @Override
    public Fragment getItem(int position) {

        Bundle bundle = new Bundle();
        bundle.putString("FromFilter",mListTabsData.get(position).getParticipationName());
        bundle.putInt("MaxCount",mListTabsData.get(position).getCount());
        // The empty arguments set by newInstance are replaced by this bundle.
        Fragment f = EventLevelCommonDirectoryFragment.newInstance();
        if (bundle != null) {
            f.setArguments(bundle);
        }

        return f;

    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {

        return mListTabsData != null ? mListTabsData.get(position).getParticipationName() : "";

    }

    @Override
    public int getCount() {

        return mListTabsData!=null ? mListTabsData.size() : 0;
    }
}
