/*
 * Binds the partner detail screen's views into a PartnersDetailActivity's fields, wires five
 * clickable views to its clickEvents method, and undoes both in unbind. The constructor finds each
 * view by id under a root view, casts it to the field's type and stores it on the target. The five
 * clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners later. Build one instance per bound view hierarchy on the UI thread, and call unbind
 * at most once.
 */
package com.selvelor.selvelor_new.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.ContentLoadingProgressBar;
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

public class PartnersDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. Unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private PartnersDetailActivity target;

    /**
     * These fields hold the views that got a click listener, so that unbind can remove it. The
     * other bound views need no such field because nothing was attached to them.
     */
    private View view2131363368;

    private View view2131363361;

    private View view2131363363;

    private View view2131363369;

    private View view2131362975;

    @UiThread
    public PartnersDetailActivity_ViewBinding(PartnersDetailActivity target) {
        // Uses the activity window's decor view as the lookup root, so every id must exist
        // somewhere in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PartnersDetailActivity_ViewBinding(final PartnersDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view has another type, and the
        // quoted text names the field and method in that error message. A layout missing any of
        // these ids therefore fails here instead of leaving a null field.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_partners_detail_page, "field 'mToolbar'", Toolbar.class);
        target.mImageViewPartnersUrl = Utils.findRequiredViewAsType(source, R.id.img_partners_url, "field 'mImageViewPartnersUrl'", ImageView.class);
        target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTextViewTitle'", TextView.class);
        target.mTextViewDescriptionLbl = Utils.findRequiredViewAsType(source, R.id.txt_description_lbl, "field 'mTextViewDescriptionLbl'", TextView.class);
        target.mTextViewDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'mTextViewDescription'", TextView.class);
        target.mTextViewSocialAccountsLbl = Utils.findRequiredViewAsType(source, R.id.txt_social_accounts_lbl, "field 'mTextViewSocialAccountsLbl'", TextView.class);
        // Clickable views are found first as a plain View, cast separately for the field, and then
        // given a listener. All five forward to the same clickEvents, which must tell them apart
        // by the view passed in.
        view = Utils.findRequiredView(source, R.id.imageView_twitter_id, "field 'mImageViewTwitterId' and method 'clickEvents'");
        target.mImageViewTwitterId = Utils.castView(view, R.id.imageView_twitter_id, "field 'mImageViewTwitterId'", ImageView.class);
        view2131363368 = view;
        // ButterKnife's debouncing listener ignores further clicks until the one in progress has
        // been handled and re-enabling has been posted, so a fast double tap reaches clickEvents
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvents(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageView_facebook_id, "field 'mImageViewFacebook' and method 'clickEvents'");
        target.mImageViewFacebook = Utils.castView(view, R.id.imageView_facebook_id, "field 'mImageViewFacebook'", ImageView.class);
        view2131363361 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvents(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageView_linkedIn_id, "field 'mImageViewLinkedIn' and method 'clickEvents'");
        target.mImageViewLinkedIn = Utils.castView(view, R.id.imageView_linkedIn_id, "field 'mImageViewLinkedIn'", ImageView.class);
        view2131363363 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvents(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageView_website_id, "field 'mImageViewWebsite' and method 'clickEvents'");
        target.mImageViewWebsite = Utils.castView(view, R.id.imageView_website_id, "field 'mImageViewWebsite'", ImageView.class);
        view2131363369 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvents(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.expand_collapse_button_partners, "field 'mButtonExpandCollapse' and method 'clickEvents'");
        target.mButtonExpandCollapse = Utils.castView(view, R.id.expand_collapse_button_partners, "field 'mButtonExpandCollapse'", Button.class);
        view2131362975 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvents(p0);
            }
        });
        // Views bound after the click handlers are plain lookups, with nothing to undo but the
        // field.
        target.mTxtPartnerType = Utils.findRequiredViewAsType(source, R.id.txt_partner_type, "field 'mTxtPartnerType'", TextView.class);
        target.mContentLoadingProgressBar = Utils.findRequiredViewAsType(source, R.id.event_partners_details_progress_bar, "field 'mContentLoadingProgressBar'", ContentLoadingProgressBar.class);
        target.mLlDetails = Utils.findRequiredViewAsType(source, R.id.ll_details, "field 'mLlDetails'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PartnersDetailActivity target = this.target;
        // A second call throws instead of running again, because the first call already cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity keeps no references to the released views.
        target.mToolbar = null;
        target.mImageViewPartnersUrl = null;
        target.mTextViewTitle = null;
        target.mTextViewDescriptionLbl = null;
        target.mTextViewDescription = null;
        target.mTextViewSocialAccountsLbl = null;
        target.mImageViewTwitterId = null;
        target.mImageViewFacebook = null;
        target.mImageViewLinkedIn = null;
        target.mImageViewWebsite = null;
        target.mButtonExpandCollapse = null;
        target.mTxtPartnerType = null;
        target.mContentLoadingProgressBar = null;
        target.mLlDetails = null;

        // Detaches each listener, which holds the activity, before dropping the view reference.
        view2131363368.setOnClickListener(null);
        view2131363368 = null;
        view2131363361.setOnClickListener(null);
        view2131363361 = null;
        view2131363363.setOnClickListener(null);
        view2131363363 = null;
        view2131363369.setOnClickListener(null);
        view2131363369 = null;
        view2131362975.setOnClickListener(null);
        view2131362975 = null;
    }
}
