/*
 * Connects the three views of an exhibitor search row to the holder's fields by id: a circular
 * image, a name and a tappable layout. It clears them again on unbind. unbind() drops its
 * reference to the holder before nulling the fields, so it can run only once per binding.
 */
package com.selvelor.selvelor_new.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EventSearchExhibitorsAdapter$EventSearchExhibitorsViewHolder_ViewBinding implements Unbinder {
    private EventSearchExhibitorsAdapter.EventSearchExhibitorsViewHolder target;

    @UiThread
    public EventSearchExhibitorsAdapter$EventSearchExhibitorsViewHolder_ViewBinding(EventSearchExhibitorsAdapter.EventSearchExhibitorsViewHolder target, View source) {
        this.target = target;

        // The image is looked up as a CircleImageView, so a layout that puts another view type
        // under this id fails here when the row is built.
        target.mCircularImagePerson = Utils.findRequiredViewAsType(source, R.id.search_event_image, "field 'mCircularImagePerson'", CircleImageView.class);
        target.mTextViewEventName = Utils.findRequiredViewAsType(source, R.id.search_event_name, "field 'mTextViewEventName'", TextView.class);
        target.mLlExhibitorSearchItem = Utils.findRequiredViewAsType(source, R.id.ll_exhibitor_search_item, "field 'mLlExhibitorSearchItem'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EventSearchExhibitorsAdapter.EventSearchExhibitorsViewHolder target = this.target;
        // A repeated unbind finds no target and throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCircularImagePerson = null;
        target.mTextViewEventName = null;
        target.mLlExhibitorSearchItem = null;
    }
}
