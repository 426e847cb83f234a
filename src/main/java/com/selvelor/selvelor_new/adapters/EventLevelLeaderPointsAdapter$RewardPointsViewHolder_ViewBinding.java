/*
 * Connects the two text views of a reward points row to the fields of
 * EventLevelLeaderPointsAdapter.RewardPointsViewHolder, throwing if either id is absent from the
 * row, and clears them again in unbind. The row has no clickable views, so there are no listeners
 * to attach or remove.
 */
package com.selvelor.selvelor_new.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

public class EventLevelLeaderPointsAdapter$RewardPointsViewHolder_ViewBinding implements Unbinder {
  private EventLevelLeaderPointsAdapter.RewardPointsViewHolder target;

  @UiThread
  public EventLevelLeaderPointsAdapter$RewardPointsViewHolder_ViewBinding(EventLevelLeaderPointsAdapter.RewardPointsViewHolder target,
      View source) {
    this.target = target;

    target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'mTextViewTitle'", TextView.class);
    target.mTextViewRewardPoint = Utils.findRequiredViewAsType(source, R.id.text_view_reward_points, "field 'mTextViewRewardPoint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventLevelLeaderPointsAdapter.RewardPointsViewHolder target = this.target;
    // Calling unbind twice fails here, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewTitle = null;
    target.mTextViewRewardPoint = null;
  }
}
