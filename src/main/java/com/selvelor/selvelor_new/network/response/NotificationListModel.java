package com.selvelor.selvelor_new.network.response;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One notification of the signed-in person, stored in Realm keyed by NotificationId. FeatureId 3
 * marks a news feed notification, whose post is NewsFeedId.
 */
public class NotificationListModel extends RealmObject {

    @PrimaryKey
    private int NotificationId;
    private String SenderPhotoPath;
    private String SenderName;
    private String Feature;
    private int FeatureId;
    private String Message;
    private String PostedOn;
    private int NewsFeedId;

    public String getSenderPhotoPath() {
        return SenderPhotoPath;
    }

    public String getSenderName() {
        return SenderName;
    }

    public String getFeature() {
        return Feature;
    }

    public int getFeatureId() {
        return FeatureId;
    }

    public String getMessage() {
        return Message;
    }

    public String getPostedOn() {
        return PostedOn;
    }

    public int getNewsFeedId() {
        return NewsFeedId;
    }
}
