/*
 * Holds one comment on a news feed item: the commenter's id, first and last name and photo path,
 * the message text, the date, and PKInnerStatusId. All values are stored and returned unchanged.
 */
package com.selvelor.selvelor_new.network.response;

public class EventNewsFeedCommentsDetailModel {

    /**
     * Kept as raw text and never parsed here. A field named Date does not clash with the
     * java.util.Date type, because Java keeps field and type names apart.
     */
    private String Date;
    private String FirstName;
    private String LastName;
    private String Message;
    /**
     * Stored as given; the class does not check it against any other id.
     */
    private int PKInnerStatusId;
    private int PersonId;
    private String PhotoPath;

    public String getDate() {
        return Date;
    }

    public void setDate(String Date) {
        this.Date = Date;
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

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public int getPKInnerStatusId() {
        return PKInnerStatusId;
    }

    public void setPKInnerStatusId(int PKInnerStatusId) {
        this.PKInnerStatusId = PKInnerStatusId;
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
