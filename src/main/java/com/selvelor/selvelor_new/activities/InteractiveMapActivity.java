package com.selvelor.selvelor_new.activities;

import android.os.Bundle;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.fragments.CommonWebViewFragment;
import com.selvelor.selvelor_new.utils.AppConstants;

/**
 * <p>
 * The venue map of the event. Opened from an agenda location with the extra "feature_id", the map
 * opens at that place.
 */
public class InteractiveMapActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_interactive_map;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Bundle bundle = new Bundle();
            bundle.putInt(AppConstants.KEY_FEATURE_ID, AppConstants.VENUE_ID);
            bundle.putString(AppConstants.MAP_FEATURE_ID, getIntent().getStringExtra(AppConstants.MAP_FEATURE_ID));
            replaceFragment(R.id.interactive_map_container, CommonWebViewFragment.newInstance(bundle), false);
        }
    }
}
