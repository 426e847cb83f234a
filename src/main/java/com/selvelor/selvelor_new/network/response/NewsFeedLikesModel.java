/*
 * Stores one like on a news feed post as a Realm object keyed by NewsFeedLikeId, together with the
 * liker's names, company and photo path. No fields carry serialization annotations, so any
 * name-based mapping relies on the field names exactly as written, capital first letter included,
 * and renaming a field changes its key.
 */
package com.selvelor.selvelor_new.network.response;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class NewsFeedLikesModel extends RealmObject {

    /**
     * CompanyName :
     * FirstName :
     * LastName :
     * LikeDate : 2017-12-13T06:26:33
     * NewsFeedId : 94
     * NewsFeedLikeId : 34
     * PersonId : 0
     * PhotoPath :
     */

    private String CompanyName;
    private String FirstName;
    private String LastName;
    /**
     * Kept as the raw string from the data with no parsing, so ordering likes by date depends on
     * that string's format.
     */
    private String LikeDate;
    /**
     * Has no Index or uniqueness annotation, so any number of likes can share the same value.
     */
    private int NewsFeedId;

    /**
     * A primitive int key defaults to 0, so an object whose id was never set gets key 0, and a
     * second such object collides with the first in Realm.
     */
    @PrimaryKey
    private int NewsFeedLikeId;
    private int PersonId;
    private String PhotoPath;

    /**
     * Realm requires a public no-argument constructor; it leaves every int at 0 and every string
     * null.
     */
    public NewsFeedLikesModel() {
    }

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

    public int getNewsFeedId() {
        return NewsFeedId;
    }

    public void setNewsFeedId(int NewsFeedId) {
        this.NewsFeedId = NewsFeedId;
    }

    public int getNewsFeedLikeId() {
        return NewsFeedLikeId;
    }

    public void setNewsFeedLikeId(int NewsFeedLikeId) {
        this.NewsFeedLikeId = NewsFeedLikeId;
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
}
