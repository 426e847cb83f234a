/*
 * Realm-persisted record of one like on a news feed item. It holds who liked it (id, names,
 * company, photo path), when, which status it belongs to, and its own like id. Because it extends
 * RealmObject, instances can be stored in a Realm database. A managed instance reads and writes
 * through Realm rather than through these plain fields. StatusLikeId is the primary key, so it
 * must be unique across stored likes.
 */
package com.selvelor.selvelor_new.network.response;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class EventNewsFeedLikesDetailModel extends RealmObject{

    private String CompanyName;
    private String FirstName;
    private String LastName;
    private String LikeDate;
    private int PersonId;
    private String PhotoPath;
    private int StatusId;
    /**
     * Primary key: a plain copyToRealm with an existing StatusLikeId throws, while
     * copyToRealmOrUpdate replaces the stored like.
     */
    @PrimaryKey
    private int StatusLikeId;

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String FirstName) {
        this.FirstName = FirstName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String LastName) {
        this.LastName = LastName;
    }

    public String getLikeDate() {
        return LikeDate;
    }

    public void setLikeDate(String LikeDate) {
        this.LikeDate = LikeDate;
    }

    public int getPersonId() {
        return PersonId;
    }

    public void setPersonId(int PersonId) {
        this.PersonId = PersonId;
    }

    public String getPhotoPath() {
        return PhotoPath;
    }

    public void setPhotoPath(String PhotoPath) {
        this.PhotoPath = PhotoPath;
    }

    public int getStatusId() {
        return StatusId;
    }

    public void setStatusId(int StatusId) {
        this.StatusId = StatusId;
    }

    public int getStatusLikeId() {
        return StatusLikeId;
    }

    /**
     * Use only on an unmanaged object; Realm rejects changing the primary key of a managed object.
     */
    public void setStatusLikeId(int StatusLikeId) {
        this.StatusLikeId = StatusLikeId;
    }
}
