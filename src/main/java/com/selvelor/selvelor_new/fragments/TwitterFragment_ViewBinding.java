/*
 * Binds TwitterFragment's web view, progress bar and message text from its root view, all three
 * required, and clears them in unbind. TwitterFragment hands all three to the
 * CommonWebViewActivity helpers in onViewCreated, so binding has to come before that call.
 */
package com.selvelor.selvelor_new.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

public class TwitterFragment_ViewBinding implements Unbinder {
  private TwitterFragment target;

  @UiThread
  public TwitterFragment_ViewBinding(TwitterFragment target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view_common, "field 'mWebView'", WebView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.common_web_view_progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mTextViewMessage = Utils.findRequiredViewAsType(source, R.id.text_view_web_view_message, "field 'mTextViewMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TwitterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because this.target is set to null first, any second unbind throws at the check above.
    this.target = null;

    target.mWebView = null;
    target.mProgressBar = null;
    target.mTextViewMessage = null;
  }
}
