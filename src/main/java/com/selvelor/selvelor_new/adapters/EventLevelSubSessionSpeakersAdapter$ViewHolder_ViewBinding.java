/*
 * Wires a speaker row's layout to EventLevelSubSessionSpeakersAdapter.ViewHolder. The constructor
 * finds the picture, name, container and divider by id and stores them in the holder. It also
 * attaches a debounced click listener to the container that calls the holder's onClick. unbind
 * clears those fields and the listener once, and a second call throws.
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

public class EventLevelSubSessionSpeakersAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EventLevelSubSessionSpeakersAdapter.ViewHolder target;

  private View viewSpeakerContainer;

  @UiThread
  public EventLevelSubSessionSpeakersAdapter$ViewHolder_ViewBinding(
      final EventLevelSubSessionSpeakersAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.circleImageViewSubSessionSpeakerPic =
        Utils.findRequiredViewAsType(source, R.id.circuclar_image_sub_session_speaker_pic, "field 'circleImageViewSubSessionSpeakerPic'", CircleImageView.class);
    target.textViewSubSessionSpeakerName =
        Utils.findRequiredViewAsType(source, R.id.text_view_sub_session_speaker_name, "field 'textViewSubSessionSpeakerName'", TextView.class);
    // The container is both a field and a click target, so one lookup serves both the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.linear_layout_sub_session_speaker_container, "field 'linearLayoutSubSessionSpeakerContainer' and method 'onClick'");
    target.linearLayoutSubSessionSpeakerContainer = Utils.castView(view, R.id.linear_layout_sub_session_speaker_container, "field 'linearLayoutSubSessionSpeakerContainer'", LinearLayout.class);
    viewSpeakerContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EventLevelSubSessionSpeakersAdapter.ViewHolder target = this.target;
    // Throws when unbind runs a second time, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleImageViewSubSessionSpeakerPic = null;
    target.textViewSubSessionSpeakerName = null;
    target.linearLayoutSubSessionSpeakerContainer = null;
    target.viewDivider = null;

    // Clears whatever listener the container holds at this point, including one set later by the
    // adapter's bind.
    viewSpeakerContainer.setOnClickListener(null);
    viewSpeakerContainer = null;
  }
}
