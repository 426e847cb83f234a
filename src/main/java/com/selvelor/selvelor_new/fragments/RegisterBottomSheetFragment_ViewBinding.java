/*
 * Binds the buy-ticket card of the register bottom sheet to its fragment field and sends card
 * clicks to clickBuyTicket, then removes both links when unbind runs once.
 */
package com.selvelor.selvelor_new.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

public class RegisterBottomSheetFragment_ViewBinding implements Unbinder {
  private RegisterBottomSheetFragment target;

  private View mCardViewBuyTicketView;

  @UiThread
  public RegisterBottomSheetFragment_ViewBinding(RegisterBottomSheetFragment target, View source) {
    this.target = target;

    View view;
    // The layout must contain buy_tickets_view as a CardView, or construction throws with this
    // description.
    view = Utils.findRequiredView(source, R.id.buy_tickets_view, "field 'mCardViewBuyTicket' and method 'clickBuyTicket'");
    target.mCardViewBuyTicket = Utils.castView(view, R.id.buy_tickets_view, "field 'mCardViewBuyTicket'", CardView.class);
    mCardViewBuyTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBuyTicket(p0);
      }
    });
  }

  /**
   * A second call throws, because target was already cleared by the first one.
   */
  @Override
  @CallSuper
  public void unbind() {
    RegisterBottomSheetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardViewBuyTicket = null;

    // Detaching the listener stops the card from reaching the fragment through the captured target
    // after unbinding.
    mCardViewBuyTicketView.setOnClickListener(null);
    mCardViewBuyTicketView = null;
  }
}
