/*
 * Connects FullScreenNewsFeedActivity's fields to the views of its layout by id, and sends clicks
 * on eight of those views to the activity's single onClick method. The constructor fills the
 * fields and attaches the click listeners. Unbind, which may run only once, first empties every
 * field and then removes the listeners. The binding keeps its own references to the eight
 * clickable views because the activity's fields are already null by the time the listeners are
 * taken off.
 */
package com.selvelor.selvelor_new.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class FullScreenNewsFeedActivity_ViewBinding implements Unbinder {
  private FullScreenNewsFeedActivity target;

  /**
   * Kept apart from the activity's field, like the seven view references below, so unbind can
   * still reach this view to remove its click listener after that field is cleared.
   */
  private View viewImageViewMenuList;

  private View viewFeedYoutubePlayButton;

  private View viewImageViewFeedPhoto;

  private View viewTextViewLikesCount;

  private View viewImageViewLikeIcon;

  private View viewTextViewFeedLike;

  private View viewLinearLayoutContainerBack;

  private View viewImageViewSendMessageButton;

  @UiThread
  public FullScreenNewsFeedActivity_ViewBinding(FullScreenNewsFeedActivity target) {
    // Searches the whole window for the views, so the activity's layout must already be set;
    // otherwise the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final so the click listeners can hold it; each listener keeps the activity
   * reachable from its view until unbind removes it.
   */
  @UiThread
  public FullScreenNewsFeedActivity_ViewBinding(final FullScreenNewsFeedActivity target, View source) {
    this.target = target;

    // Reused for each view that also gets a click listener: found as a plain View, then cast to
    // the field's type, then stored in its own reference.
    View view;
    // Each required lookup throws IllegalStateException, naming the field, when the id is not in
    // the layout or the view is not of the field's type. Lookups run in order, so when one throws,
    // the fields and listeners before it are already set and those after it are not.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout_news_feed_view, "field 'linearLayout'", LinearLayout.class);
    target.linearLayoutSingleFeedContainer = Utils.findRequiredViewAsType(source, R.id.linear_layout_single_feed_container, "field 'linearLayoutSingleFeedContainer'", LinearLayout.class);
    target.linearLayoutSingleFeedMainContainer = Utils.findRequiredViewAsType(source, R.id.linear_layout_single_feed_main_container, "field 'linearLayoutSingleFeedMainContainer'", LinearLayout.class);
    target.imageViewProfilePhoto = Utils.findRequiredViewAsType(source, R.id.image_view_feed_profile_pic, "field 'imageViewProfilePhoto'", ImageView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.text_view_feed_name, "field 'textViewName'", TextView.class);
    target.textViewTime = Utils.findRequiredViewAsType(source, R.id.text_view_feed_time, "field 'textViewTime'", TextView.class);
    // The message names both the field and the onClick method, so a missing view shows which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.image_view_menu_list, "field 'imageViewMenuList' and method 'onClick'");
    target.imageViewMenuList = Utils.castView(view, R.id.image_view_menu_list, "field 'imageViewMenuList'", ImageView.class);
    viewImageViewMenuList = view;
    // DebouncingOnClickListener drops a click that comes before the main thread has run the
    // re-enable it posts after the previous click. That gate is shared by all these listeners, so
    // two quick taps on different views here give one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same target.onClick with the tapped view, so that method
        // must tell the views apart by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feed_youtube_play_button, "field 'mImageViewYoutubeIcon' and method 'onClick'");
    target.mImageViewYoutubeIcon = Utils.castView(view, R.id.feed_youtube_play_button, "field 'mImageViewYoutubeIcon'", MaterialIconView.class);
    viewFeedYoutubePlayButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textViewMessage = Utils.findRequiredViewAsType(source, R.id.text_view_feed_message, "field 'textViewMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_view_feed_photo, "field 'imageViewPhoto' and method 'onClick'");
    target.imageViewPhoto = Utils.castView(view, R.id.image_view_feed_photo, "field 'imageViewPhoto'", ImageView.class);
    viewImageViewFeedPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLinearLayoutCount = Utils.findRequiredViewAsType(source, R.id.like_comment_count, "field 'mLinearLayoutCount'", LinearLayout.class);
    target.textViewCommentsCount = Utils.findRequiredViewAsType(source, R.id.text_view_comments_count, "field 'textViewCommentsCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_likes_count, "field 'textViewLikesCount' and method 'onClick'");
    target.textViewLikesCount = Utils.castView(view, R.id.text_view_likes_count, "field 'textViewLikesCount'", TextView.class);
    viewTextViewLikesCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageViewCommentIcon = Utils.findRequiredViewAsType(source, R.id.image_view_comment_icon, "field 'imageViewCommentIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.image_view_like_icon, "field 'imageViewLikeIcon' and method 'onClick'");
    target.imageViewLikeIcon = Utils.castView(view, R.id.image_view_like_icon, "field 'imageViewLikeIcon'", ImageView.class);
    viewImageViewLikeIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.mViewContent = Utils.findRequiredView(source, R.id.layout_feed_content, "field 'mViewContent'");
    target.linearLayoutAction = Utils.findRequiredViewAsType(source, R.id.linear_layout_feed_action, "field 'linearLayoutAction'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_view_feed_like, "field 'textViewLike' and method 'onClick'");
    target.textViewLike = Utils.castView(view, R.id.text_view_feed_like, "field 'textViewLike'", TextView.class);
    viewTextViewFeedLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textViewComment = Utils.findRequiredViewAsType(source, R.id.text_view_feed_comment, "field 'textViewComment'", TextView.class);
    target.textViewShare = Utils.findRequiredViewAsType(source, R.id.text_view_feed_share, "field 'textViewShare'", TextView.class);
    target.mRecyclerViewComments = Utils.findRequiredViewAsType(source, R.id.recycler_view_comments, "field 'mRecyclerViewComments'", RecyclerView.class);
    target.mEditTextWriteComment = Utils.findRequiredViewAsType(source, R.id.edit_text_write_comment, "field 'mEditTextWriteComment'", EditText.class);
    target.linearLayoutFeed = Utils.findRequiredViewAsType(source, R.id.linear_layout_news_feed, "field 'linearLayoutFeed'", LinearLayout.class);
    target.linearLayoutContainer = Utils.findRequiredViewAsType(source, R.id.linear_layout_news_feed_container, "field 'linearLayoutContainer'", LinearLayout.class);
    target.mTextViewNoFeed = Utils.findRequiredViewAsType(source, R.id.text_view_no_feed, "field 'mTextViewNoFeed'", TextView.class);
    target.mTextViewNoComment = Utils.findRequiredViewAsType(source, R.id.text_view_no_comment, "field 'mTextViewNoComment'", TextView.class);
    target.mLinearLayoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mLinearLayoutNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.linear_layout_container_back, "field 'mLinearLayoutBack' and method 'onClick'");
    target.mLinearLayoutBack = Utils.castView(view, R.id.linear_layout_container_back, "field 'mLinearLayoutBack'", LinearLayout.class);
    viewLinearLayoutContainerBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_send_message_button, "field 'mImageViewSendMessageButton' and method 'onClick'");
    target.mImageViewSendMessageButton = Utils.castView(view, R.id.image_view_send_message_button, "field 'mImageViewSendMessageButton'", ImageView.class);
    viewImageViewSendMessageButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking the target into a local and nulling the binding's own field first means a second
    // unbind throws instead of clearing again.
    FullScreenNewsFeedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is emptied here, including the eight clickable ones,
    // whose views stay reachable through the binding's own references below.
    target.linearLayout = null;
    target.linearLayoutSingleFeedContainer = null;
    target.linearLayoutSingleFeedMainContainer = null;
    target.imageViewProfilePhoto = null;
    target.textViewName = null;
    target.textViewTime = null;
    target.imageViewMenuList = null;
    target.mImageViewYoutubeIcon = null;
    target.textViewMessage = null;
    target.imageViewPhoto = null;
    target.mLinearLayoutCount = null;
    target.textViewCommentsCount = null;
    target.textViewLikesCount = null;
    target.imageViewCommentIcon = null;
    target.imageViewLikeIcon = null;
    target.mViewContent = null;
    target.linearLayoutAction = null;
    target.textViewLike = null;
    target.textViewComment = null;
    target.textViewShare = null;
    target.mRecyclerViewComments = null;
    target.mEditTextWriteComment = null;
    target.linearLayoutFeed = null;
    target.linearLayoutContainer = null;
    target.mTextViewNoFeed = null;
    target.mTextViewNoComment = null;
    target.mLinearLayoutNoData = null;
    target.mLinearLayoutBack = null;
    target.mImageViewSendMessageButton = null;

    // Removing each listener breaks the link from the view back to the activity the listener
    // holds; the reference is then cleared so the binding no longer holds the view either.
    viewImageViewMenuList.setOnClickListener(null);
    viewImageViewMenuList = null;
    viewFeedYoutubePlayButton.setOnClickListener(null);
    viewFeedYoutubePlayButton = null;
    viewImageViewFeedPhoto.setOnClickListener(null);
    viewImageViewFeedPhoto = null;
    viewTextViewLikesCount.setOnClickListener(null);
    viewTextViewLikesCount = null;
    viewImageViewLikeIcon.setOnClickListener(null);
    viewImageViewLikeIcon = null;
    viewTextViewFeedLike.setOnClickListener(null);
    viewTextViewFeedLike = null;
    viewLinearLayoutContainerBack.setOnClickListener(null);
    viewLinearLayoutContainerBack = null;
    viewImageViewSendMessageButton.setOnClickListener(null);
    viewImageViewSendMessageButton = null;
  }
}
