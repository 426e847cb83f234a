/*
 * Connects the four view fields of EventLevelExhibitorsFragment to the views with matching ids
 * inside a given root, and clears them again in unbind. The constructor fills the fields, the
 * fragment uses them between the two calls, and unbind may run only once.
 */
package com.selvelor.selvelor_new.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

public class EventLevelExhibitorsFragment_ViewBinding implements Unbinder {
    private EventLevelExhibitorsFragment target;

    @UiThread
    public EventLevelExhibitorsFragment_ViewBinding(EventLevelExhibitorsFragment target, View view) {
        this.target = target;
        // Each lookup throws, naming the field, if the id is missing or its view has another type,
        // so a layout mismatch shows up at bind time.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(view, R.id.swipe_refresh_exhibitors,
                "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view_exhibitors,
                "field 'mRecyclerView'", RecyclerView.class);
        target.mTextViewMessage = Utils.findRequiredViewAsType(view, R.id.text_view_message_event_exhibitors,
                "field 'mTextViewMessage'", TextView.class);
        target.mContentLoadingProgressBar = Utils.findRequiredViewAsType(view, R.id.event_exhibitors_progress_bar,
                "field 'mContentLoadingProgressBar'", ContentLoadingProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EventLevelExhibitorsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes a second unbind hit the check above.
        this.target = null;
        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
        target.mTextViewMessage = null;
        target.mContentLoadingProgressBar = null;
    }
}
