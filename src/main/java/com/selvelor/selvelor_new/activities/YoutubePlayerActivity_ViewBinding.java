/*
 * Fills YoutubePlayerActivity's web view, progress bar and message view by id, the same three ids
 * CommonWebViewActivity binds from the same layout, and empties them on unbind, which may run only
 * once.
 */
package com.selvelor.selvelor_new.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

public class YoutubePlayerActivity_ViewBinding implements Unbinder {
  private YoutubePlayerActivity target;

  @UiThread
  public YoutubePlayerActivity_ViewBinding(YoutubePlayerActivity target) {
    // Uses the whole window as the place to search, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YoutubePlayerActivity_ViewBinding(YoutubePlayerActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type throws IllegalStateException naming the field.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view_common, "field 'mWebView'", WebView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.common_web_view_progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mTextViewMessage = Utils.findRequiredViewAsType(source, R.id.text_view_web_view_message, "field 'mTextViewMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YoutubePlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mProgressBar = null;
    target.mTextViewMessage = null;
  }
}
