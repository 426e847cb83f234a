/*
 * Binds the ten views of one agenda row to the fields of an AgendaContentViewHolder and clears
 * them again. The constructor resolves each id inside the row's root view with
 * Utils.findRequiredViewAsType. That call checks both that the view exists and that it has the
 * expected class, so a layout missing an id or holding another widget type fails at bind time with
 * the field name in the message. No listeners are attached here, because AgendaContentAdapter sets
 * click handling itself on every bind.
 */
package com.selvelor.selvelor_new.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

public class AgendaContentAdapter$AgendaContentViewHolder_ViewBinding implements Unbinder {
  private AgendaContentAdapter.AgendaContentViewHolder target;

  /**
   * There is no single-argument constructor, so the holder's item view must always be passed as
   * the source.
   */
  @UiThread
  public AgendaContentAdapter$AgendaContentViewHolder_ViewBinding(
      AgendaContentAdapter.AgendaContentViewHolder target, View source) {
    this.target = target;

    // Each lookup is independent, so a new @BindView field in the holder needs one matching line
    // here and one null assignment in unbind.
    target.mLinearLayoutParentView = Utils.findRequiredViewAsType(source, R.id.agenda_content_parent_view, "field 'mLinearLayoutParentView'", LinearLayout.class);
    target.mTextViewSessionTitle = Utils.findRequiredViewAsType(source, R.id.text_view_agenda_session_title, "field 'mTextViewSessionTitle'", TextView.class);
    target.mTextViewSessionDate = Utils.findRequiredViewAsType(source, R.id.text_view_agenda_session_date, "field 'mTextViewSessionDate'", TextView.class);
    target.mTextViewSessionName = Utils.findRequiredViewAsType(source, R.id.text_view_agenda_session_name, "field 'mTextViewSessionName'", TextView.class);
    target.mTextViewSessionHall = Utils.findRequiredViewAsType(source, R.id.text_view_agenda_session_hall, "field 'mTextViewSessionHall'", TextView.class);
    target.mRecyclerViewSpeakers = Utils.findRequiredViewAsType(source, R.id.recycler_view_speakers, "field 'mRecyclerViewSpeakers'", RecyclerView.class);
    target.mTextViewSpeakersTitle = Utils.findRequiredViewAsType(source, R.id.text_view_speakers_title, "field 'mTextViewSpeakersTitle'", TextView.class);
    target.mLinearLayoutMyAgenda = Utils.findRequiredViewAsType(source, R.id.linear_layout_main_my_agenda, "field 'mLinearLayoutMyAgenda'", LinearLayout.class);
    target.mTextViewMyAgendaIcon = Utils.findRequiredViewAsType(source, R.id.text_view_main_my_agenda_icon, "field 'mTextViewMyAgendaIcon'", TextView.class);
    target.mImageViewMyAgendaIcon = Utils.findRequiredViewAsType(source, R.id.image_view_main_my_agenda_icon, "field 'mImageViewMyAgendaIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgendaContentAdapter.AgendaContentViewHolder target = this.target;
    // Reading target into a local and nulling the field before clearing the views makes a repeated
    // unbind fail fast instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.mLinearLayoutParentView = null;
    target.mTextViewSessionTitle = null;
    target.mTextViewSessionDate = null;
    target.mTextViewSessionName = null;
    target.mTextViewSessionHall = null;
    target.mRecyclerViewSpeakers = null;
    target.mTextViewSpeakersTitle = null;
    target.mLinearLayoutMyAgenda = null;
    target.mTextViewMyAgendaIcon = null;
    target.mImageViewMyAgendaIcon = null;
  }
}
