package com.selvelor.selvelor_new.network.response;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * A page of the app news feed as GetAppNewsFeeds returns it; its posts are in
 * ServiceAppNewsFeedDetails.
 */
public class NewsfeedModel extends RealmObject {

    private RealmList<NewsFeedListModel> ServiceAppNewsFeedDetails;
}
