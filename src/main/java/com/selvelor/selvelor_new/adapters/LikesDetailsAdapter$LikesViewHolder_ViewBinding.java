/*
 * Binds a LikesViewHolder to its row layout. The constructor finds the avatar and name views by id
 * and stores them in the holder. It also attaches a debounced click listener to the row container,
 * which forwards to the holder's onClick. unbind undoes all of this.
 */
package com.selvelor.selvelor_new.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LikesDetailsAdapter$LikesViewHolder_ViewBinding implements Unbinder {
  private LikesDetailsAdapter.LikesViewHolder target;

  /**
   * Keeps the container view that received the click listener, so unbind can detach that listener
   * later.
   */
  private View view2131363625;

  @UiThread
  public LikesDetailsAdapter$LikesViewHolder_ViewBinding(final LikesDetailsAdapter.LikesViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mCircleImageViewPerson = Utils.findRequiredViewAsType(source, R.id.likes_circular_image, "field 'mCircleImageViewPerson'", CircleImageView.class);
    target.mTextViewPersonName = Utils.findRequiredViewAsType(source, R.id.textView_like_person_name, "field 'mTextViewPersonName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_layout_like_person_container, "method 'onClick'");
    view2131363625 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LikesDetailsAdapter.LikesViewHolder target = this.target;
    // A second unbind call finds target already null and throws, rather than clearing views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCircleImageViewPerson = null;
    target.mTextViewPersonName = null;

    view2131363625.setOnClickListener(null);
    view2131363625 = null;
  }
}
