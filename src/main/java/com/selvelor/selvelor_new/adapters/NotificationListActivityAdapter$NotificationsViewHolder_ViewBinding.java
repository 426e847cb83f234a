/*
 * Connects a NotificationsViewHolder to the five views of a notification row: the circular sender
 * photo and the title, message, sender name and time text views. The constructor finds each one by
 * id in the source view and assigns it to the matching holder field, and it fails if a view is
 * missing or has another type. Unbind clears all five fields and the target, and it throws if
 * called again.
 */
package com.selvelor.selvelor_new.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NotificationListActivityAdapter$NotificationsViewHolder_ViewBinding implements Unbinder {
  private NotificationListActivityAdapter.NotificationsViewHolder target;

  @UiThread
  public NotificationListActivityAdapter$NotificationsViewHolder_ViewBinding(NotificationListActivityAdapter.NotificationsViewHolder target,
      View source) {
    // Kept so that unbind clears the fields of this same holder. Once unbind runs it becomes null,
    // which marks the bindings as released.
    this.target = target;

    target.mCircleImageViewPerson = Utils.findRequiredViewAsType(source, R.id.circularImage_notification_person, "field 'mCircleImageViewPerson'", CircleImageView.class);
    target.mTextViewNotificationTitle = Utils.findRequiredViewAsType(source, R.id.textView_notification_title, "field 'mTextViewNotificationTitle'", TextView.class);
    target.mTextViewNotificationMessage = Utils.findRequiredViewAsType(source, R.id.textView_notification_message, "field 'mTextViewNotificationMessage'", TextView.class);
    target.mTextViewNotificationSenderName = Utils.findRequiredViewAsType(source, R.id.textView_notification_sender_name, "field 'mTextViewNotificationSenderName'", TextView.class);
    target.mTextViewNotificationTime = Utils.findRequiredViewAsType(source, R.id.textView_notification_time, "field 'mTextViewNotificationTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationListActivityAdapter.NotificationsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCircleImageViewPerson = null;
    target.mTextViewNotificationTitle = null;
    target.mTextViewNotificationMessage = null;
    target.mTextViewNotificationSenderName = null;
    target.mTextViewNotificationTime = null;
  }
}
