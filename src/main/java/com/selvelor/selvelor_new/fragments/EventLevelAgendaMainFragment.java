/*
 * Shows an agenda screen with two tabs, the full agenda and a personal one, and swaps the matching
 * child fragment into the frame container whenever a tab is selected. The tab listener is
 * registered before the tabs are added. The feature id from the arguments then decides which tab
 * starts selected: 2 picks the first and 40 picks the second.
 */
package com.selvelor.selvelor_new.fragments;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.selvelor.selvelor_new.R;

public class EventLevelAgendaMainFragment extends BaseFragment {


    /**
     * Static, so every instance shares it. It holds the id from the latest newInstance call and is
     * used only as a fallback when the arguments lack the key.
     */
    private static  int mFeatureId;
    @BindView(R.id.agenda_tab_layout)
    TabLayout mTabLayoutAgenda;
    @BindView(R.id.frame_container)
    FrameLayout frameLayoutFragmentContainer;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_agenda;
    }

    /**
     * Stores the id in the arguments, where setupTabLayout reads it first, and also in the shared
     * static field.
     */
    public static EventLevelAgendaMainFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("feature_id", id);
        EventLevelAgendaMainFragment f = new EventLevelAgendaMainFragment();
        f.setArguments(args);
        mFeatureId=id;
        return f;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTabLayoutAgenda.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                setCurrentTabFragment(view,tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Runs after the listener is attached, so that selecting a tab during setup already loads
        // its fragment.
        setupTabLayout();
    }


    private void setupTabLayout(){
        mTabLayoutAgenda.addTab(mTabLayoutAgenda.newTab().setText("Agenda"));
        mTabLayoutAgenda.addTab(mTabLayoutAgenda.newTab().setText("My Agenda"));


        // feature 2 opens the full agenda, feature 40 opens "My Agenda"
        Bundle args = getArguments();
        int featureId = args != null ? args.getInt("feature_id", mFeatureId) : mFeatureId;
        switch (featureId){

            case 2:
                mTabLayoutAgenda.getTabAt(0).select();
                break;

            case 40:

                mTabLayoutAgenda.getTabAt(1).select();
                break;

            // Any other id leaves the tab selection as it stood after the tabs were added.
            default:
                break;
        }
    }


    private void setCurrentTabFragment(View view, int tabPosition) {
        BaseFragment baseFragment = null;

        // Only two tabs are added, so the position is 0 or 1.
        switch (tabPosition) {
            case 0:
                // Each selection builds a new child fragment instead of reusing the previous one.
                baseFragment = EventLevelAgendaFragment.newInstance();
                break;

            case 1:
                baseFragment = MyAgendaFragment.newInstance();

                break;
        }

        replaceFragment(R.id.frame_container, baseFragment, false);    // here container id is frame


    }


}
