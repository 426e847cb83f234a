/*
 * Wires a NewsfeedAdapter.ViewHolder to the views of one inflated feed row. The constructor looks
 * up each required view under source and casts it into the matching holder field. For clickable
 * views it installs a DebouncingOnClickListener that forwards to the holder's onMenuClick,
 * onClick, or both in that order. Each clickable view is also kept in a private field of this
 * binding, so unbind can later detach its listener. The constructor has to complete before unbind
 * runs, and unbind can succeed only once, because it nulls target and then throws
 * IllegalStateException on any later call.
 */
package com.selvelor.selvelor_new.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

import net.steamcrafted.materialiconlib.MaterialIconView;

/**
 * Implements Unbinder so whoever owns the holder can release its view references; target stays
 * non-null from construction until the first unbind call.
 */
public class NewsfeedAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled in; the click listeners below keep their own reference to
   * it through the final constructor parameter, not through this field.
   */
  private NewsfeedAdapter.ViewHolder target;

  /**
   * Each of these view fields pairs with exactly one setOnClickListener call in the constructor
   * and exists only so unbind can clear that listener; use the names as they stand.
   */
  private View view2131363412;

  private View view2131363005;

  private View view2131364759;

  private View view2131364776;

  private View view2131363416;

  private View view2131364735;

  private View view2131363402;

  private View view2131363878;

  private View view2131363423;

  private View view2131364758;

  private View view2131364762;

  private View view2131364760;

  private View view2131363635;

  private View view2131363633;

  /**
   * Every listed id must exist under source. findRequiredView and findRequiredViewAsType fail when
   * a view is absent, and castView fails when the view has another type, with the quoted text
   * naming the field or method in the error.
   */
  @UiThread
  public NewsfeedAdapter$ViewHolder_ViewBinding(final NewsfeedAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Reused as scratch for each clickable lookup, then copied into its own field before the next
    // lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.linear_layout_news_feed_view, "field 'linearLayout' and method 'onMenuClick'");
    target.linearLayout = Utils.castView(view, R.id.linear_layout_news_feed_view, "field 'linearLayout'", LinearLayout.class);
    view2131363635 = view;
    // The debouncing listener ignores a click arriving in quick succession after another, so a
    // rapid double tap reaches onMenuClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does lookup and cast in one
    // call, and need no view field because unbind has no listener to remove from them.
    target.linearLayoutContainer = Utils.findRequiredViewAsType(source, R.id.linear_layout_news_feed_container, "field 'linearLayoutContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.linear_layout_news_feed, "field 'linearLayoutFeed' and method 'onMenuClick'");
    target.linearLayoutFeed = Utils.castView(view, R.id.linear_layout_news_feed, "field 'linearLayoutFeed'", LinearLayout.class);
    view2131363633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
    target.imageViewProfilePhoto = Utils.findRequiredViewAsType(source, R.id.image_view_feed_profile_pic, "field 'imageViewProfilePhoto'", ImageView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.text_view_feed_name, "field 'textViewName'", TextView.class);
    target.textViewTime = Utils.findRequiredViewAsType(source, R.id.text_view_feed_time, "field 'textViewTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_view_menu_list, "field 'imageViewMenuList' and method 'onMenuClick'");
    target.imageViewMenuList = Utils.castView(view, R.id.image_view_menu_list, "field 'imageViewMenuList'", ImageView.class);
    view2131363423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_feed_message, "field 'textViewMessage' and method 'onMenuClick'");
    target.textViewMessage = Utils.castView(view, R.id.text_view_feed_message, "field 'textViewMessage'", TextView.class);
    view2131364760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
    // The photo goes to onClick rather than onMenuClick, so tapping it opens media instead of
    // notifying the adapter's item listener.
    view = Utils.findRequiredView(source, R.id.image_view_feed_photo, "field 'imageViewPhoto' and method 'onClick'");
    target.imageViewPhoto = Utils.castView(view, R.id.image_view_feed_photo, "field 'imageViewPhoto'", ImageView.class);
    view2131363412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_likes_count, "field 'textViewLikesCount' and method 'onClick'");
    target.textViewLikesCount = Utils.castView(view, R.id.text_view_likes_count, "field 'textViewLikesCount'", TextView.class);
    view2131364776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_comments_count, "field 'textViewCommentsCount', method 'onClick', and method 'onMenuClick'");
    target.textViewCommentsCount = Utils.castView(view, R.id.text_view_comments_count, "field 'textViewCommentsCount'", TextView.class);
    view2131364735 = view;
    // The comments count calls both handlers, onClick first and then onMenuClick; onClick has an
    // empty case for this id, so in practice only the item listener reacts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
        target.onMenuClick(p0);
      }
    });
    target.linearLayoutAction = Utils.findRequiredViewAsType(source, R.id.linear_layout_feed_action, "field 'linearLayoutAction'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_view_feed_like, "field 'textViewLike' and method 'onClick'");
    target.textViewLike = Utils.castView(view, R.id.text_view_feed_like, "field 'textViewLike'", TextView.class);
    view2131364759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_feed_comment, "field 'textViewComment' and method 'onMenuClick'");
    target.textViewComment = Utils.castView(view, R.id.text_view_feed_comment, "field 'textViewComment'", TextView.class);
    view2131364758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_feed_share, "field 'textViewShare' and method 'onMenuClick'");
    target.textViewShare = Utils.castView(view, R.id.text_view_feed_share, "field 'textViewShare'", TextView.class);
    view2131364762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feed_youtube_play_button, "field 'mImageViewYoutubeIcon' and method 'onClick'");
    target.mImageViewYoutubeIcon = Utils.castView(view, R.id.feed_youtube_play_button, "field 'mImageViewYoutubeIcon'", MaterialIconView.class);
    view2131363005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLinearLayoutCount = Utils.findRequiredViewAsType(source, R.id.like_comment_count, "field 'mLinearLayoutCount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.image_view_like_icon, "field 'imageViewLikeIcon' and method 'onClick'");
    target.imageViewLikeIcon = Utils.castView(view, R.id.image_view_like_icon, "field 'imageViewLikeIcon'", ImageView.class);
    view2131363416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_comment_icon, "field 'imageViewCommentIcon', method 'onClick', and method 'onMenuClick'");
    target.imageViewCommentIcon = Utils.castView(view, R.id.image_view_comment_icon, "field 'imageViewCommentIcon'", ImageView.class);
    view2131363402 = view;
    // Same dual routing as the comments count: onClick runs its empty case, then onMenuClick
    // forwards the click to the item listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
        target.onMenuClick(p0);
      }
    });
    // This view has a click handler but no holder field, so only the listener is recorded here,
    // and unbind has no holder field to clear for it.
    view = Utils.findRequiredView(source, R.id.news_feed_user_details, "method 'onClick'");
    view2131363878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Copies target into a local before nulling the field, so the statements below can still reach
   * the holder; a second call finds the field null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewsfeedAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field on the holder so it no longer keeps the row's views reachable through
    // this binding.
    target.linearLayout = null;
    target.linearLayoutContainer = null;
    target.linearLayoutFeed = null;
    target.imageViewProfilePhoto = null;
    target.textViewName = null;
    target.textViewTime = null;
    target.imageViewMenuList = null;
    target.textViewMessage = null;
    target.imageViewPhoto = null;
    target.textViewLikesCount = null;
    target.textViewCommentsCount = null;
    target.linearLayoutAction = null;
    target.textViewLike = null;
    target.textViewComment = null;
    target.textViewShare = null;
    target.mImageViewYoutubeIcon = null;
    target.mLinearLayoutCount = null;
    target.imageViewLikeIcon = null;
    target.imageViewCommentIcon = null;

    // Removing each listener drops the anonymous listener's hold on target, and nulling the field
    // drops this binding's hold on the view. These calls assume the constructor completed; a null
    // field here would throw NullPointerException.
    view2131363635.setOnClickListener(null);
    view2131363635 = null;
    view2131363633.setOnClickListener(null);
    view2131363633 = null;
    view2131363423.setOnClickListener(null);
    view2131363423 = null;
    view2131364760.setOnClickListener(null);
    view2131364760 = null;
    view2131363412.setOnClickListener(null);
    view2131363412 = null;
    view2131364776.setOnClickListener(null);
    view2131364776 = null;
    view2131364735.setOnClickListener(null);
    view2131364735 = null;
    view2131364759.setOnClickListener(null);
    view2131364759 = null;
    view2131364758.setOnClickListener(null);
    view2131364758 = null;
    view2131364762.setOnClickListener(null);
    view2131364762 = null;
    view2131363005.setOnClickListener(null);
    view2131363005 = null;
    view2131363416.setOnClickListener(null);
    view2131363416 = null;
    view2131363402.setOnClickListener(null);
    view2131363402 = null;
    view2131363878.setOnClickListener(null);
    view2131363878 = null;
  }
}
