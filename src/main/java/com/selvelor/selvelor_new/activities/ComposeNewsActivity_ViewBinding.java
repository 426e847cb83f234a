/*
 * Wires a ComposeNewsActivity's views into its fields and sends clicks on six of them to the
 * activity's handlers, following Butter Knife's Unbinder contract. The constructor finds each view
 * by id under a root view, which defaults to the window's decor view, and casts it to the field's
 * type. Each clickable view also gets a debouncing listener that passes the clicked view to
 * backPressed, createPost, clickAttachment, clickVideo or showPreview. Those six views are also
 * kept in private fields so that unbind can later detach their listeners. unbind may run only
 * once; afterwards the activity's bound fields and these references are all null.
 */
package com.selvelor.selvelor_new.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class ComposeNewsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value means the bindings are
   * already cleared.
   */
  private ComposeNewsActivity target;

  /**
   * Each clickable view is kept only so unbind can remove its listener, because every listener
   * captures target.
   */
  private View mCancelView;

  private View mCreatePostView;

  private View mAttachmentView;

  private View mVideoView;

  private View mImageView;

  private View mYoutubeIconView;

  @UiThread
  public ComposeNewsActivity_ViewBinding(ComposeNewsActivity target) {
    // Uses the decor view as the lookup root, so an id anywhere in the activity's window hierarchy
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComposeNewsActivity_ViewBinding(final ComposeNewsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source, and this description string names
    // the field and method in that error; castView likewise fails on a wrong view type.
    view = Utils.findRequiredView(source, R.id.text_view_cancel, "field 'mTextViewCancel' and method 'backPressed'");
    target.mTextViewCancel = Utils.castView(view, R.id.text_view_cancel, "field 'mTextViewCancel'", TextView.class);
    mCancelView = view;
    // The debouncing listener ignores clicks that arrive right after one it has handled, so a fast
    // double tap on cancel runs backPressed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPressed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_create_post, "field 'mTextViewCreatePost' and method 'createPost'");
    target.mTextViewCreatePost = Utils.castView(view, R.id.text_view_create_post, "field 'mTextViewCreatePost'", TextView.class);
    mCreatePostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createPost(p0);
      }
    });
    // These views are only bound and typed in one step; they get no listener, so no reference to
    // them is kept.
    target.mTextViewName = Utils.findRequiredViewAsType(source, R.id.text_view_compose_feed_name, "field 'mTextViewName'", TextView.class);
    target.mImageViewProfilePic = Utils.findRequiredViewAsType(source, R.id.image_view_compose_feed_profile_pic, "field 'mImageViewProfilePic'", ImageView.class);
    target.mEditTextComposeMessage = Utils.findRequiredViewAsType(source, R.id.edit_text_compose_message, "field 'mEditTextComposeMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.image_view_compose_attachment, "field 'mImageViewComposeAttachment' and method 'clickAttachment'");
    target.mImageViewComposeAttachment = Utils.castView(view, R.id.image_view_compose_attachment, "field 'mImageViewComposeAttachment'", ImageView.class);
    mAttachmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAttachment(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_compose_video, "field 'mImageViewComposeVideo' and method 'clickVideo'");
    target.mImageViewComposeVideo = Utils.castView(view, R.id.image_view_compose_video, "field 'mImageViewComposeVideo'", ImageView.class);
    mVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickVideo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_compose_image, "field 'mImageViewComposeImage' and method 'showPreview'");
    target.mImageViewComposeImage = Utils.castView(view, R.id.image_view_compose_image, "field 'mImageViewComposeImage'", ImageView.class);
    mImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPreview(p0);
      }
    });
    target.mEditTextComposeVideoUrl = Utils.findRequiredViewAsType(source, R.id.edit_text_compose_video_url, "field 'mEditTextComposeVideoUrl'", EditText.class);
    // The YouTube play icon and the image view both go to showPreview, and the clicked view is
    // passed as p0 so the handler receives whichever one was tapped.
    view = Utils.findRequiredView(source, R.id.feed_youtube_play_button, "field 'mImageViewYoutubeIcon' and method 'showPreview'");
    target.mImageViewYoutubeIcon = Utils.castView(view, R.id.feed_youtube_play_button, "field 'mImageViewYoutubeIcon'", MaterialIconView.class);
    mYoutubeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPreview(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ComposeNewsActivity target = this.target;
    // A second unbind call fails here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewCancel = null;
    target.mTextViewCreatePost = null;
    target.mTextViewName = null;
    target.mImageViewProfilePic = null;
    target.mEditTextComposeMessage = null;
    target.mImageViewComposeAttachment = null;
    target.mImageViewComposeVideo = null;
    target.mImageViewComposeImage = null;
    target.mEditTextComposeVideoUrl = null;
    target.mImageViewYoutubeIcon = null;

    // Removing the listeners drops the anonymous listeners that hold target, so these views no
    // longer keep the activity reachable.
    mCancelView.setOnClickListener(null);
    mCancelView = null;
    mCreatePostView.setOnClickListener(null);
    mCreatePostView = null;
    mAttachmentView.setOnClickListener(null);
    mAttachmentView = null;
    mVideoView.setOnClickListener(null);
    mVideoView = null;
    mImageView.setOnClickListener(null);
    mImageView = null;
    mYoutubeIconView.setOnClickListener(null);
    mYoutubeIconView = null;
  }
}
