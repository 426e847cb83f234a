/*
 * Shows a bottom sheet dialog whose single card opens an event's payment page in a browser.
 * setupDialog inflates the layout, binds the card, reads the event id from the arguments, makes
 * the sheet's container transparent, and sets the peek height from the screen size. The sheet
 * callback dismisses the dialog once it is swiped fully hidden. A click on the card only acts when
 * a non-zero event id was supplied.
 */
package com.selvelor.selvelor_new.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.util.DisplayMetrics;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.utils.CommonUtils;

public class RegisterBottomSheetFragment extends BottomSheetDialogFragment {

  /**
   * Stays 0 when there are no arguments or no "EventsId" key, and 0 disables the buy action.
   */
  private int mEventId;
  private Bundle mBundle;

  @BindView(R.id.buy_tickets_view)
  CardView mCardViewBuyTicket;

  /**
   * Without this callback, a sheet dragged to STATE_HIDDEN would leave the dialog open with
   * nothing visible; dismiss() closes it.
   */
  private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
      if (newState == BottomSheetBehavior.STATE_HIDDEN) {
        dismiss();
      }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
  };

  @SuppressLint("RestrictedApi")
  @Override
  public void setupDialog(Dialog dialog, int style) {
    super.setupDialog(dialog, style);
    // The view is inflated with no parent, then set as dialog content and bound, so the @BindView
    // field and the @OnClick handler are ready before the arguments are read.
    View contentView = View.inflate(getContext(), R.layout.register_bottom_sheet_layout, null);
    dialog.setContentView(contentView);
    ButterKnife.bind(this, contentView);

    mBundle = getArguments();
    if (mBundle != null) {
      mEventId = mBundle.getInt("EventsId", 0);
    }

    // The content's parent is the sheet container inside a CoordinatorLayout; the cast assumes
    // that structure, and the behavior read from it is null-checked before use.
    CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
    CoordinatorLayout.Behavior behavior = params.getBehavior();

    //Transparent background behind the bottom sheet.
    ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));

    //set BottomSheetBehavior Callback
    if (behavior != null && behavior instanceof BottomSheetBehavior) {
      ((BottomSheetBehavior) behavior).setBottomSheetCallback(mBottomSheetBehaviorCallback);
    }

    ((View) contentView.getParent()).setFitsSystemWindows(true);

    //set BottomSheetDialog height
    BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(((View) contentView.getParent()));
    contentView.measure(0, 0);
    final DisplayMetrics metrics = new DisplayMetrics();
    getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
    // Peek height is the screen height divided by 1.3 and truncated; for example, 1920 pixels
    // gives 1476.9, which becomes 1476.
    int maxHeight = (int) (metrics.heightPixels / 1.3);

    bottomSheetBehavior.setPeekHeight(maxHeight);
  }

  @OnClick(R.id.buy_tickets_view)
  void clickBuyTicket(View view) {
    // The guard makes a click without a valid event id a no-op, and the sheet stays open.
    if (mEventId != 0) {
      // The event id fills the payment URL string resource, the URL opens via CommonUtils, and the
      // sheet is then dismissed.
      CommonUtils.openChrome(getContext(), getString(R.string.meraevents_payment_url, mEventId));
      dismiss();
    }
  }
}
