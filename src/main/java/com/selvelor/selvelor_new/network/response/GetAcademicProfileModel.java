/*
 * Realm-persisted academic profile of one person, keyed by PersonId: college, group, year,
 * description, photo path, website and three social profile links. Every field except the id is a
 * String, and the accessors store and return values unchanged. On a managed object, Realm routes
 * these accessors to the stored record.
 */
package com.selvelor.selvelor_new.network.response;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class GetAcademicProfileModel extends RealmObject {

    /**
     * Primary key, so only one stored profile exists per PersonId; copyToRealmOrUpdate with an
     * existing id overwrites that profile, while a plain copyToRealm throws.
     */
    @PrimaryKey
    private int PersonId;
    private String CollegeName;
    private String Description;
    private String FaceBookUrl;
    private String Group;
    private String LinkedIn;
    private String PhotoPath;
    private String Twitter;
    private String WebSite;
    /**
     * Text, not a number, so sorting by it compares characters: "10" sorts before "9".
     */
    private String Year;

    public int getPersonId() {
        return PersonId;
    }

    public void setPersonId(int PersonId) {
        this.PersonId = PersonId;
    }

    public String getCollegeName() {
        return CollegeName;
    }

    public void setCollegeName(String CollegeName) {
        this.CollegeName = CollegeName;
    }

    public String getWebSite() {
        return WebSite;
    }

    /**
     * From here on the setters assign without this., which works only because each parameter name
     * starts lower case and differs from its field. If a parameter were renamed to match its field
     * exactly, the assignment would set the parameter to itself and leave the field unchanged.
     */
    public void setWebSite(String webSite) {
        WebSite = webSite;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getPhotoPath() {
        return PhotoPath;
    }

    public void setPhotoPath(String photoPath) {
        PhotoPath = photoPath;
    }

    public String getGroup() {
        return Group;
    }

    public void setGroup(String group) {
        Group = group;
    }

    public String getYear() {
        return Year;
    }

    public void setYear(String year) {
        Year = year;
    }

    public String getFaceBookUrl() {
        return FaceBookUrl;
    }

    public void setFaceBookUrl(String faceBookUrl) {
        FaceBookUrl = faceBookUrl;
    }

    public String getTwitter() {
        return Twitter;
    }

    public void setTwitter(String twitter) {
        Twitter = twitter;
    }

    public String getLinkedIn() {
        return LinkedIn;
    }

    public void setLinkedIn(String linkedIn) {
        LinkedIn = linkedIn;
    }
}
