/*
 * Supplies a two-page pager. Page 0 is the event agenda fragment and page 1 is the personal agenda
 * fragment, and each is built fresh through its newInstance factory whenever the pager asks for
 * that position. Tab titles come from string resources read through the stored context, so page
 * order and title order must change together.
 */
package com.selvelor.selvelor_new.adapters;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.fragments.EventLevelAgendaFragment;
import com.selvelor.selvelor_new.fragments.MyAgendaFragment;

public class EventLevelAgendaMainFragmentAdapter extends FragmentPagerAdapter {

    private Context mContext;

    public EventLevelAgendaMainFragmentAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return EventLevelAgendaFragment.newInstance();
            case 1:
                return MyAgendaFragment.newInstance();
        }
        return null;
    }

    @Override
    public int getCount() {
        // Must stay equal to the number of positions handled in getItem and getPageTitle.
        return 2;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return mContext.getString(R.string.agenda_title);
            case 1:
                return mContext.getString(R.string.my_agenda_title);
        }
        // Any position other than 0 and 1 falls back to the superclass title.
        return super.getPageTitle(position);
    }
}
