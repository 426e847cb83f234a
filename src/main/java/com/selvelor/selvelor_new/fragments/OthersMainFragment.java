package com.selvelor.selvelor_new.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.selvelor.selvelor_new.R;

/**
 * The account page: a container that holds the account screens (profiles, rewards, admin tools).
 * They are put in it through the activity's fragment manager, where the account screens' own
 * navigation and the main screen look for them.
 */
public class OthersMainFragment extends BaseFragment {

    public static final String TAG = "OthersMainFragment";

    public OthersMainFragment() {

    }

    public static OthersMainFragment newInstance() {
        Bundle bundle = new Bundle();
        OthersMainFragment fragment = new OthersMainFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_others_main;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Replacing also drops an account screen left from an earlier container of this page.
        if (savedInstanceState == null) {
            replaceFragment(R.id.others_main_container, OthersFragment.newInstance(), false);
        }
    }
}
