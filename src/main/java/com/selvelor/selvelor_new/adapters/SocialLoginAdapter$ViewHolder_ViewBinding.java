/*
 * Binds a SocialLoginAdapter.ViewHolder to the views of one inflated row, and later releases them.
 * The constructor looks up each required view in source and stores it in a holder field. It also
 * sends clicks on the social layout to the holder's onClick. unbind may run only once afterwards,
 * and it undoes each of these steps.
 */
package com.selvelor.selvelor_new.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

public class SocialLoginAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SocialLoginAdapter.ViewHolder target;

  /**
   * Kept so that unbind can detach the click listener, which captures target, from the same view.
   */
  private View view2131363651;

  @UiThread
  public SocialLoginAdapter$ViewHolder_ViewBinding(final SocialLoginAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the row layout lacks this id, so a
    // layout mismatch fails when the row is created rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.linear_layout_social, "field 'mLinearLayoutSocial' and method 'onClick'");
    target.mLinearLayoutSocial = Utils.castView(view, R.id.linear_layout_social, "field 'mLinearLayoutSocial'", LinearLayout.class);
    view2131363651 = view;
    // ButterKnife's debouncing listener ignores a click that follows too quickly after the last
    // one, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mImageViewSocialLogo = Utils.findRequiredViewAsType(source, R.id.image_view_social_logo, "field 'mImageViewSocialLogo'", ImageView.class);
    target.mTextViewSocialName = Utils.findRequiredViewAsType(source, R.id.text_view_social_name, "field 'mTextViewSocialName'", TextView.class);
    target.mImageButtonArrowColor = Utils.findRequiredViewAsType(source, R.id.image_button_arrow_color, "field 'mImageButtonArrowColor'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialLoginAdapter.ViewHolder target = this.target;
    // target is cleared before the fields are nulled, so a second unbind fails here instead of
    // silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearLayoutSocial = null;
    target.mImageViewSocialLogo = null;
    target.mTextViewSocialName = null;
    target.mImageButtonArrowColor = null;

    view2131363651.setOnClickListener(null);
    view2131363651 = null;
  }
}
