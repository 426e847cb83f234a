/*
 * Fills the logo and name fields of a companies search row holder from its row view, and nulls
 * them again on unbind.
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

public class SearchCompaniesAdapter$SearchCompaniesViewHolder_ViewBinding implements Unbinder {
    private SearchCompaniesAdapter.SearchCompaniesViewHolder target;

    @UiThread
    public SearchCompaniesAdapter$SearchCompaniesViewHolder_ViewBinding(SearchCompaniesAdapter.SearchCompaniesViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the row or the view has another
        // class, naming the field in the message.
        target.mCircularImageCompany = Utils.findRequiredViewAsType(source, R.id.search_event_image, "field 'mCircularImageCompany'", CircleImageView.class);
        target.mTextViewCompanyName = Utils.findRequiredViewAsType(source, R.id.search_event_name, "field 'mTextViewCompanyName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchCompaniesAdapter.SearchCompaniesViewHolder target = this.target;
        // A second unbind throws, since the holder reference is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCircularImageCompany = null;
        target.mTextViewCompanyName = null;
    }
}
