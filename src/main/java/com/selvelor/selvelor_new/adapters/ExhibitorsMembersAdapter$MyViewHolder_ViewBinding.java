/*
 * Finds the photo, name and phone views of an exhibitor member row by id and assigns them to the
 * holder. It clears those fields again when unbind() is called, which is allowed once.
 */
package com.selvelor.selvelor_new.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ExhibitorsMembersAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private ExhibitorsMembersAdapter.MyViewHolder target;

    @UiThread
    public ExhibitorsMembersAdapter$MyViewHolder_ViewBinding(ExhibitorsMembersAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.mCircleImageView = Utils.findRequiredViewAsType(source, R.id.exhibitors_member_image, "field 'mCircleImageView'", CircleImageView.class);
        target.mTextViewName = Utils.findRequiredViewAsType(source, R.id.exhibitors_member_name, "field 'mTextViewName'", TextView.class);
        // The phone view is bound even though the adapter may hide it, so the field is set for
        // every row between bind and unbind.
        target.mTextViewNumber = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'mTextViewNumber'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExhibitorsMembersAdapter.MyViewHolder target = this.target;
        // After the first unbind the target is null, and any later call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCircleImageView = null;
        target.mTextViewName = null;
        target.mTextViewNumber = null;
    }
}
