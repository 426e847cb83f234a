/*
 * Connects ExhibitorsDetailActivity's bound fields and its clickEvents method to views in its
 * window. The constructor finds each id, casts the view to the field's type and stores it in the
 * activity's package-private fields. For the five clickable views it also attaches a
 * DebouncingOnClickListener that forwards to clickEvents, and keeps each view in a local field.
 * unbind clears the activity's fields and detaches those listeners. It may run only once, because
 * target is nulled on the first call and a second call throws IllegalStateException.
 */
package com.selvelor.selvelor_new.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

public class ExhibitorsDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Null marks the bindings as already cleared.
     */
    private ExhibitorsDetailActivity target;

    /**
     * These five fields keep the views that received click listeners, so unbind can remove the
     * listeners later.
     */
    private View view2131363368;
    private View view2131363361;
    private View view2131363363;
    private View view2131363369;
    private View view2131362974;

    @UiThread
    public ExhibitorsDetailActivity_ViewBinding(ExhibitorsDetailActivity target) {
        // The one-argument form searches the whole window decor view, so the activity's content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExhibitorsDetailActivity_ViewBinding(final ExhibitorsDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type. The
        // quoted description names the field in that error.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_exhibitor_detail_page, "field 'mToolbar'", Toolbar.class);
        target.mImageViewExhibitorUrl = Utils.findRequiredViewAsType(source, R.id.img_exhibitor_url, "field 'mImageViewExhibitorUrl'", ImageView.class);
        target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTextViewTitle'", TextView.class);
        target.mTextViewBoothNo = Utils.findRequiredViewAsType(source, R.id.txt_booth_no, "field 'mTextViewBoothNo'", TextView.class);
        target.mTextViewDescriptionLbl = Utils.findRequiredViewAsType(source, R.id.txt_description_lbl, "field 'mTextViewDescriptionLbl'", TextView.class);
        target.mTextViewDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'mTextViewDescription'", TextView.class);
        target.mTextViewContactPersonLbl = Utils.findRequiredViewAsType(source, R.id.txt_contact_person_lbl, "field 'mTextViewContactPersonLbl'", TextView.class);
        target.mRecyclerViewContactPerson = Utils.findRequiredViewAsType(source, R.id.recycler_view_contact_person, "field 'mRecyclerViewContactPerson'", RecyclerView.class);
        target.mTextViewSocialAccountsLbl = Utils.findRequiredViewAsType(source, R.id.txt_social_accounts_lbl, "field 'mTextViewSocialAccountsLbl'", TextView.class);
        // Clickable views are fetched as plain View first and then cast, so the same reference
        // serves the typed field, the stored field and the listener registration.
        view = Utils.findRequiredView(source, R.id.imageView_twitter_id, "field 'mImageViewTwitterId' and method 'clickEvents'");
        target.mImageViewTwitterId = Utils.castView(view, R.id.imageView_twitter_id, "field 'mImageViewTwitterId'", ImageView.class);
        view2131363368 = view;
        // The debouncing listener suppresses rapid repeated clicks, so quick taps do not each
        // reach clickEvents. Every listener passes the clicked view through unchanged so that
        // clickEvents can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickEvents(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageView_facebook_id, "field 'mImageViewFacebook' and method 'clickEvents'");
        target.mImageViewFacebook = Utils.castView(view, R.id.imageView_facebook_id, "field 'mImageViewFacebook'", ImageView.class);
        view2131363361 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickEvents(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageView_linkedIn_id, "field 'mImageViewLinkedIn' and method 'clickEvents'");
        target.mImageViewLinkedIn = Utils.castView(view, R.id.imageView_linkedIn_id, "field 'mImageViewLinkedIn'", ImageView.class);
        view2131363363 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickEvents(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageView_website_id, "field 'mImageViewWebisite' and method 'clickEvents'");
        target.mImageViewWebisite = Utils.castView(view, R.id.imageView_website_id, "field 'mImageViewWebisite'", ImageView.class);
        view2131363369 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickEvents(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.expand_collapse_button, "field 'mBtnExpandCollapse' and method 'clickEvents'");
        target.mBtnExpandCollapse = Utils.castView(view, R.id.expand_collapse_button, "field 'mBtnExpandCollapse'", Button.class);
        view2131362974 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickEvents(clickedView);
            }
        });
        target.mLlBoothDetails = Utils.findRequiredViewAsType(source, R.id.ll_booth_details, "field 'mLlBoothDetails'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied and nulled before anything else, so any later call fails the check
        // instead of clearing twice.
        ExhibitorsDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields drops its references to the view tree once it is
        // destroyed.
        target.mToolbar = null;
        target.mImageViewExhibitorUrl = null;
        target.mTextViewTitle = null;
        target.mTextViewBoothNo = null;
        target.mTextViewDescriptionLbl = null;
        target.mTextViewDescription = null;
        target.mTextViewContactPersonLbl = null;
        target.mRecyclerViewContactPerson = null;
        target.mTextViewSocialAccountsLbl = null;
        target.mImageViewTwitterId = null;
        target.mImageViewFacebook = null;
        target.mImageViewLinkedIn = null;
        target.mImageViewWebisite = null;
        target.mBtnExpandCollapse = null;
        target.mLlBoothDetails = null;

        // Listeners are removed before the references are dropped, so these views can no longer
        // call back into the activity after unbinding.
        view2131363368.setOnClickListener(null);
        view2131363368 = null;
        view2131363361.setOnClickListener(null);
        view2131363361 = null;
        view2131363363.setOnClickListener(null);
        view2131363363 = null;
        view2131363369.setOnClickListener(null);
        view2131363369 = null;
        view2131362974.setOnClickListener(null);
        view2131362974 = null;
    }
}
