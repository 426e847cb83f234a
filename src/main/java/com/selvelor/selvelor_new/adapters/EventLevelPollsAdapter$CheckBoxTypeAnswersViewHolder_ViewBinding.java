/*
 * Looks up the question text, the answers container and the submit button of a multiple-choice
 * poll holder by resource id and assigns them to the holder's fields; unbind nulls the same three
 * fields.
 */
package com.selvelor.selvelor_new.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

public class EventLevelPollsAdapter$CheckBoxTypeAnswersViewHolder_ViewBinding implements Unbinder {
  private EventLevelPollsAdapter.CheckBoxTypeAnswersViewHolder target;

  @UiThread
  public EventLevelPollsAdapter$CheckBoxTypeAnswersViewHolder_ViewBinding(EventLevelPollsAdapter.CheckBoxTypeAnswersViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view has another type,
    // with the quoted field name in the message.
    target.mTextViewQuestionSecond = Utils.findRequiredViewAsType(source, R.id.txt_question_second, "field 'mTextViewQuestionSecond'", TextView.class);
    target.mLlMultitypeAnswers = Utils.findRequiredViewAsType(source, R.id.ll_multitype_answers, "field 'mLlMultitypeAnswers'", LinearLayout.class);
    target.mButtonSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mButtonSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventLevelPollsAdapter.CheckBoxTypeAnswersViewHolder target = this.target;
    // Clearing twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewQuestionSecond = null;
    target.mLlMultitypeAnswers = null;
    target.mButtonSubmit = null;
  }
}
