/*
 * Binds notifications stored in Realm to list rows. Each row shows the sender photo, an HTML title
 * built from the feature and the sender name, the HTML message and a relative posting time. The
 * Realm collection given to the constructor drives the rows, and the flags decide whether changes
 * in Realm update them. Tapping a row opens the full screen news feed only when its feature id is
 * 3, and it passes along the route given to the constructor.
 */
package com.selvelor.selvelor_new.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.activities.FullScreenNewsFeedActivity;
import com.selvelor.selvelor_new.network.response.NotificationListModel;
import com.selvelor.selvelor_new.utils.CommonUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import java.text.ParseException;
import java.util.Locale;

public class NotificationListActivityAdapter extends RealmRecyclerViewAdapter<NotificationListModel, NotificationListActivityAdapter.NotificationsViewHolder> {
  public static final String TAG = "NotificationListActivity";
  private Context mContext;
  /**
   * Passed on unchanged as the "Route" extra when a news feed notification is opened.
   */
  private String mRoute;

  /**
   * autoUpdate and updateOnModification go straight to RealmRecyclerViewAdapter, which uses them
   * to decide whether Realm changes refresh the list. The data may be null.
   */
  public NotificationListActivityAdapter(Context context, @Nullable OrderedRealmCollection<NotificationListModel> data, boolean autoUpdate, boolean updateOnModification, String route) {
    super(data, autoUpdate, updateOnModification);
    this.mContext = context;
    this.mRoute = route;
  }

  @Override
  public NotificationsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_notifications_list, parent, false);
    return new NotificationsViewHolder(view);
  }

  @Override
  public void onBindViewHolder(NotificationsViewHolder holder, final int position) {
    // Get the data model based on position
    final NotificationListModel notificationListModel = getData().get(position);
    CommonUtils.loadImageFromGlide(mContext, "https://" + notificationListModel.getSenderPhotoPath(), holder.mCircleImageViewPerson, 0, 0, true);
    // The string resource takes the feature as its first argument and the sender name as its
    // second, and Html.fromHtml turns the formatted result into styled text.
    holder.mTextViewNotificationTitle.setText(Html.fromHtml(mContext.getString(R.string.string_notification, notificationListModel.getFeature(), notificationListModel.getSenderName())));
    // From Android N the two-argument fromHtml with FROM_HTML_MODE_COMPACT is used. Older versions
    // only have the one-argument form, which the platform deprecates from N on.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      holder.mTextViewNotificationMessage.setText(Html.fromHtml(mContext.getString(R.string.string, notificationListModel.getMessage()), Html.FROM_HTML_MODE_COMPACT));
    } else {
      holder.mTextViewNotificationMessage.setText(Html.fromHtml(mContext.getString(R.string.string, notificationListModel.getMessage())));
    }
    // postedOn must match the millisecond pattern. On ParseException the time view is cleared.
    try {
      // The pattern expects timestamps such as 2020-01-31T14:05:09.123, parsed with the US locale.
      holder.mTextViewNotificationTime.setText(CommonUtils.getRelativeTimeFromTimestamp(notificationListModel.getPostedOn(), "yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US));
    } catch (ParseException e) {
      e.printStackTrace();
      holder.mTextViewNotificationTime.setText("");
    }
    // The listener captures this row's model, so a tap acts on the notification that was bound at
    // that time.
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Taps on notifications with any other feature id do nothing. The intent first replaces
        // its flags with CLEAR_TASK and then adds CLEAR_TOP. It carries isNotificationLaunch set
        // to true and the notification's news feed id.
        if (notificationListModel.getFeatureId() == 3)
          mContext.startActivity(new Intent(mContext, (FullScreenNewsFeedActivity.class))
              .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
              .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
              .putExtra("Route", mRoute)
              .putExtra("isNotificationLaunch", true)
              .putExtra("NewsFeedId", notificationListModel.getNewsFeedId()));
      }
    });
  }

  public class NotificationsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.circularImage_notification_person)
    CircleImageView mCircleImageViewPerson;

    @BindView(R.id.textView_notification_title)
    TextView mTextViewNotificationTitle;

    @BindView(R.id.textView_notification_message)
    TextView mTextViewNotificationMessage;

    @BindView(R.id.textView_notification_sender_name)
    TextView mTextViewNotificationSenderName;

    @BindView(R.id.textView_notification_time)
    TextView mTextViewNotificationTime;

    public NotificationsViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
