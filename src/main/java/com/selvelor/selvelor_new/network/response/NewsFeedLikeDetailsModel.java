/*
 * Stores one like on a news feed item as a Realm object. Gson SerializedName annotations map the
 * capitalized JSON keys onto the m-prefixed fields. The like id is the primary key, so Realm keeps
 * at most one stored row per id.
 */
package com.selvelor.selvelor_new.network.response;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class NewsFeedLikeDetailsModel extends RealmObject {

    /**
     * LikedDate : 2017-04-13T06:06:49
     * PKNewsFeedLikeId : 9
     * PersonId : 0
     * PersonName :
     * PhotoPath :
     */
    @SerializedName("LikedDate")
    private String mLikedDate;
    /**
     * A boxed Long, so the key can be null when the data lacks it; Realm rejects a second object
     * with an existing key unless it is written with an insert-or-update call, which replaces the
     * stored row.
     */
    @PrimaryKey
    @SerializedName("PKNewsFeedLikeId")
    private Long mPKNewsFeedLikeId;
    @SerializedName("PersonId")
    private Long mPersonId;
    @SerializedName("PersonName")
    private String mPersonName;
    @SerializedName("PhotoPath")
    private String mPhotoPath;

    /**
     * Realm needs this public no-argument constructor to create instances.
     */
    public NewsFeedLikeDetailsModel() {
    }

    public String getLikedDate() {
        return mLikedDate;
    }

    public void setLikedDate(String likedDate) {
        mLikedDate = likedDate;
    }

    public Long getPKNewsFeedLikeId() {
        return mPKNewsFeedLikeId;
    }

    public void setPKNewsFeedLikeId(Long PKNewsFeedLikeId) {
        mPKNewsFeedLikeId = PKNewsFeedLikeId;
    }

    public Long getPersonId() {
        return mPersonId;
    }

    public void setPersonId(Long personId) {
        mPersonId = personId;
    }

    public String getPersonName() {
        return mPersonName;
    }

    public void setPersonName(String personName) {
        mPersonName = personName;
    }

    public String getPhotoPath() {
        return mPhotoPath;
    }

    public void setPhotoPath(String photoPath) {
        mPhotoPath = photoPath;
    }
}
