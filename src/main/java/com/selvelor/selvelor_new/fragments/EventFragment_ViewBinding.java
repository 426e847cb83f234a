/*
 * Binds the events screen layout into EventFragment's fields and clears those fields again. The
 * constructor looks up each required id in the inflated source view, checks its type and stores it
 * in the matching fragment field. unbind later nulls the same eleven fields and drops the target
 * reference. The constructor must run on the UI thread once the layout exists, and unbind may run
 * at most once per binding.
 */
package com.selvelor.selvelor_new.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

/**
 * Implementing Unbinder lets the fragment keep this object and call unbind when its views are torn
 * down.
 */
public class EventFragment_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until unbind, which uses null to mark that the bindings are
     * already gone.
     */
    private EventFragment target;

    @UiThread
    public EventFragment_ViewBinding(EventFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at once if the id is absent from the layout or the view has
        // another type, and the message names the field. A layout change therefore breaks here,
        // not at the field's first use.
        target.mRecyclerViewUpcoming = Utils.findRequiredViewAsType(source, R.id.recycler_view_upcoming, "field 'mRecyclerViewUpcoming'", RecyclerView.class);
        target.mRecyclerViewTrending = Utils.findRequiredViewAsType(source, R.id.recycler_view_trending, "field 'mRecyclerViewTrending'", RecyclerView.class);
        target.mRecyclerViewPast = Utils.findRequiredViewAsType(source, R.id.recycler_view_past, "field 'mRecyclerViewPast'", RecyclerView.class);
        target.mImageViewBack = Utils.findRequiredViewAsType(source, R.id.image_view_back_button, "field 'mImageViewBack'", ImageView.class);
        target.mViewGroupTrending = Utils.findRequiredViewAsType(source, R.id.linear_layout_trending, "field 'mViewGroupTrending'", ViewGroup.class);
        target.mViewGroupNavLayout = Utils.findRequiredViewAsType(source, R.id.events_navigation_layout, "field 'mViewGroupNavLayout'", ViewGroup.class);
        target.mLinearLayoutUpComingEvents = Utils.findRequiredViewAsType(source, R.id.linear_layout_upcoming, "field 'mLinearLayoutUpComingEvents'", LinearLayout.class);
        target.mLinearLayoutPastEvents = Utils.findRequiredViewAsType(source, R.id.linear_layout_past, "field 'mLinearLayoutPastEvents'", LinearLayout.class);
        target.mLinearLayoutEventMainContainer = Utils.findRequiredViewAsType(source, R.id.linear_layout_event_main_container, "field 'mLinearLayoutEventMainContainer'", LinearLayout.class);
        target.mLinearLayoutEventContainer = Utils.findRequiredViewAsType(source, R.id.linear_layout_event_container, "field 'mLinearLayoutEventContainer'", LinearLayout.class);
        target.mNestedScrollViewEventContainer = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view_event_container, "field 'mNestedScrollViewEventContainer'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EventFragment target = this.target;
        // A second unbind throws rather than quietly nulling fields that a newer binding may have
        // set.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that this binding no longer refers to the fragment.
        this.target = null;

        // Nulling every view field drops the fragment's references to the destroyed view
        // hierarchy.
        target.mRecyclerViewUpcoming = null;
        target.mRecyclerViewTrending = null;
        target.mRecyclerViewPast = null;
        target.mImageViewBack = null;
        target.mViewGroupTrending = null;
        target.mViewGroupNavLayout = null;
        target.mLinearLayoutUpComingEvents = null;
        target.mLinearLayoutPastEvents = null;
        target.mLinearLayoutEventMainContainer = null;
        target.mLinearLayoutEventContainer = null;
        target.mNestedScrollViewEventContainer = null;
    }
}
