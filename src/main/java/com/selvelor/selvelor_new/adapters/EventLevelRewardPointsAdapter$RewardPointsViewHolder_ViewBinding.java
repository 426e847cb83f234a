/*
 * Connects a RewardPointsViewHolder to its title and points TextViews by id when a row is created,
 * and clears both references on unbind. findRequiredViewAsType fails if either id is missing from
 * the row or is not a TextView. unbind can run only once; after the first call, target is null and
 * a second call throws.
 */
package com.selvelor.selvelor_new.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

public class EventLevelRewardPointsAdapter$RewardPointsViewHolder_ViewBinding implements Unbinder {
  private EventLevelRewardPointsAdapter.RewardPointsViewHolder target;

  @UiThread
  public EventLevelRewardPointsAdapter$RewardPointsViewHolder_ViewBinding(EventLevelRewardPointsAdapter.RewardPointsViewHolder target,
      View source) {
    this.target = target;

    target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'mTextViewTitle'", TextView.class);
    target.mTextViewRewardPoint = Utils.findRequiredViewAsType(source, R.id.text_view_reward_points, "field 'mTextViewRewardPoint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventLevelRewardPointsAdapter.RewardPointsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.mTextViewTitle = null;
    target.mTextViewRewardPoint = null;
  }
}
