/*
 * Connects a news-feed row's views to the fields of EventLevelHomeNewsFeedAdapter.ViewHolder and
 * routes taps to its onClick. The constructor runs when the holder calls ButterKnife.bind. It
 * looks up each view by id in the row, stores it on the holder, and attaches debounced click
 * listeners to the whole-feed layout and the user-details layout. unbind reverses this by clearing
 * every holder field and both listeners, and it may run only once per binding.
 */
package com.selvelor.selvelor_new.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EventLevelHomeNewsFeedAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a second unbind is detected.
   */
  private EventLevelHomeNewsFeedAdapter.ViewHolder target;

  /**
   * Kept only so unbind can remove the click listener from the whole-feed layout.
   */
  private View linearLayoutNewsFeedView;

  /**
   * Kept only so unbind can remove the click listener from the user-details layout.
   */
  private View newsFeedUserDetailsView;

  @UiThread
  public EventLevelHomeNewsFeedAdapter$ViewHolder_ViewBinding(final EventLevelHomeNewsFeedAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the row or the view has another type; the
    // quoted text names the field in that error.
    target.linearLayoutNewsFeedContainer = Utils.findRequiredViewAsType(source, R.id.linear_layout_news_feed_container, "field 'linearLayoutNewsFeedContainer'", LinearLayout.class);
    // Looked up as a plain View first so the same instance can both be cast into the field and
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.linear_layout_news_feed, "field 'linearLayoutNewsFeed' and method 'onClick'");
    target.linearLayoutNewsFeed = Utils.castView(view, R.id.linear_layout_news_feed, "field 'linearLayoutNewsFeed'", LinearLayout.class);
    linearLayoutNewsFeedView = view;
    // Debouncing drops a second tap that arrives before the first has been handled, so a quick
    // double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Shares onClick with the whole-feed layout; the holder tells the two apart by view id.
    view = Utils.findRequiredView(source, R.id.news_feed_user_details, "field 'linearLayoutUserDetails' and method 'onClick'");
    target.linearLayoutUserDetails = Utils.castView(view, R.id.news_feed_user_details, "field 'linearLayoutUserDetails'", LinearLayout.class);
    newsFeedUserDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.circleImageViewProfilePic = Utils.findRequiredViewAsType(source, R.id.image_view_feed_profile_pic, "field 'circleImageViewProfilePic'", CircleImageView.class);
    target.textViewFeedName = Utils.findRequiredViewAsType(source, R.id.text_view_feed_name, "field 'textViewFeedName'", TextView.class);
    target.textViewFeedTime = Utils.findRequiredViewAsType(source, R.id.text_view_feed_time, "field 'textViewFeedTime'", TextView.class);
    target.textViewFeedMessage = Utils.findRequiredViewAsType(source, R.id.text_view_feed_message, "field 'textViewFeedMessage'", TextView.class);
    target.linearLayoutLikeCommentCountContainer = Utils.findRequiredViewAsType(source, R.id.linear_layout_like_comment_count_container, "field 'linearLayoutLikeCommentCountContainer'", LinearLayout.class);
    target.textViewLikeCount = Utils.findRequiredViewAsType(source, R.id.text_view_likes_count, "field 'textViewLikeCount'", TextView.class);
    target.textViewCommentCount = Utils.findRequiredViewAsType(source, R.id.text_view_comments_count, "field 'textViewCommentCount'", TextView.class);
    // Kept as a plain View since only its visibility is changed.
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EventLevelHomeNewsFeedAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding fails here instead of working on fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayoutNewsFeedContainer = null;
    target.linearLayoutNewsFeed = null;
    target.linearLayoutUserDetails = null;
    target.circleImageViewProfilePic = null;
    target.textViewFeedName = null;
    target.textViewFeedTime = null;
    target.textViewFeedMessage = null;
    target.linearLayoutLikeCommentCountContainer = null;
    target.textViewLikeCount = null;
    target.textViewCommentCount = null;
    target.viewDivider = null;

    // Removing the listeners drops the references these views hold, through the anonymous
    // listeners, to the holder.
    linearLayoutNewsFeedView.setOnClickListener(null);
    linearLayoutNewsFeedView = null;
    newsFeedUserDetailsView.setOnClickListener(null);
    newsFeedUserDetailsView = null;
  }
}
