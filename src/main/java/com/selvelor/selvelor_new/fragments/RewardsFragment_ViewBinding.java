/*
 * Binds the three views that RewardsFragment uses in onViewCreated, namely the points header, the
 * tab layout and the view pager, from its root view, and clears them in unbind. onViewCreated
 * calls setText, setAdapter and setupWithViewPager on them directly, so binding must be done
 * before it runs.
 */
package com.selvelor.selvelor_new.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

public class RewardsFragment_ViewBinding implements Unbinder {
  private RewardsFragment target;

  @UiThread
  public RewardsFragment_ViewBinding(RewardsFragment target, View source) {
    this.target = target;

    target.mTextViewRewardPointsCount = Utils.findRequiredViewAsType(source, R.id.text_view_reward_points_count, "field 'mTextViewRewardPointsCount'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.rewards_tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.rewards_view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardsFragment target = this.target;
    // Repeated unbind calls throw here: this.target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewRewardPointsCount = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
