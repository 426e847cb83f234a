/*
 * Binds the four fields of HomeMenuAdapter.ViewHolder to the views of a menu card, checking each
 * id and type, and forwards debounced clicks on the card to target.onClick. unbind clears the
 * fields and the click listener, and throws if called a second time.
 */
package com.selvelor.selvelor_new.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

public class HomeMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeMenuAdapter.ViewHolder target;

  private View cardViewClickView;

  @UiThread
  public HomeMenuAdapter$ViewHolder_ViewBinding(final HomeMenuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'relativeLayout'", RelativeLayout.class);
    // The card is fetched untyped because it fills cardView and also receives the listener; it is
    // kept in cardViewClickView for unbind.
    view = Utils.findRequiredView(source, R.id.card_view, "field 'cardView' and method 'onClick'");
    target.cardView = Utils.castView(view, R.id.card_view, "field 'cardView'", CardView.class);
    cardViewClickView = view;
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
    HomeMenuAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.thumbnail = null;
    target.relativeLayout = null;
    target.cardView = null;

    // Removing the listener drops its captured reference to target.
    cardViewClickView.setOnClickListener(null);
    cardViewClickView = null;
  }
}
