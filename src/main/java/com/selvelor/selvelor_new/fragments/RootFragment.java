package com.selvelor.selvelor_new.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.selvelor.selvelor_new.R;

/**
 * First page of the main screen: a container that holds the home screens. They are put in it
 * through the activity's fragment manager, where the main screen and the home screens' own
 * navigation look for them.
 */
public class RootFragment extends BaseFragment {

    public static final String TAG = "RootFragment";

    public RootFragment() {

    }

    public static RootFragment newInstance() {
        Bundle bundle = new Bundle();
        RootFragment fragment = new RootFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A recreated screen gets its home screens back from the fragment manager.
        if (savedInstanceState == null) {
            replaceFragment(R.id.frame_layout_root_container, HomeFragment.newInstance(), false);
        }
    }
}
