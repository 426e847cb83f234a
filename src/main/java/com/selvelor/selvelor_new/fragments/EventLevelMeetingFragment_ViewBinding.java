/*
 * Connects the layout views of EventLevelMeetingFragment to its fields and routes clicks on the
 * add-meeting button to the fragment's onClick. The constructor looks up each view by id and
 * installs the click listener. unbind clears the fields, removes the listener and may run only
 * once. The button view is kept in its own field so unbind can still detach the listener after the
 * fragment's fields are nulled.
 */
package com.selvelor.selvelor_new.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

public class EventLevelMeetingFragment_ViewBinding implements Unbinder {
    private EventLevelMeetingFragment target;
    private View view2131362986;

    @UiThread
    public EventLevelMeetingFragment_ViewBinding(EventLevelMeetingFragment target, View view) {
        this.target = target;
        target.mFrameLayoutMainContainer = Utils.findRequiredViewAsType(view, R.id.frame_layout_main_container,
                "field 'mFrameLayoutMainContainer'", FrameLayout.class);
        target.mNestedScrollViewMeetingContainer = Utils.findRequiredViewAsType(view,
                R.id.nested_scroll_view_meeting_container, "field 'mNestedScrollViewMeetingContainer'",
                NestedScrollView.class);
        target.mRecyclerViewMeeting = Utils.findRequiredViewAsType(view, R.id.recycler_view_meeting,
                "field 'mRecyclerViewMeeting'", RecyclerView.class);
        // The button is found as a plain View first, so the same reference serves both the typed
        // field and the click listener.
        View fabView = Utils.findRequiredView(view, R.id.fab_add_meeting,
                "field 'mFloatingActionButtonAddMeeting' and method 'onClick'");
        target.mFloatingActionButtonAddMeeting = Utils.castView(fabView, R.id.fab_add_meeting,
                "field 'mFloatingActionButtonAddMeeting'", FloatingActionButton.class);
        view2131362986 = fabView;
        // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables after the
        // first one, so a fast double tap reaches onClick once.
        fabView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // target here is the captured constructor parameter, not the field that unbind
                // clears.
                target.onClick(clicked);
            }
        });
        target.mTextViewError = Utils.findRequiredViewAsType(view, R.id.text_view_error, "field 'mTextViewError'",
                TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EventLevelMeetingFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mFrameLayoutMainContainer = null;
        target.mNestedScrollViewMeetingContainer = null;
        target.mRecyclerViewMeeting = null;
        target.mFloatingActionButtonAddMeeting = null;
        target.mTextViewError = null;
        // Detaching the listener stops it from holding a reference to the fragment after unbind.
        view2131362986.setOnClickListener(null);
        view2131362986 = null;
    }
}
