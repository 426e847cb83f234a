/*
 * Holds the same email-template fields plus a request conference id, a white-label id, a user name
 * and a password, each with a getter and setter. The object can cross Android components as a
 * Parcelable, but writeToParcel and the Parcel constructor handle only the six template fields, in
 * one shared order. The other four fields are therefore null on any copy rebuilt from a parcel.
 */
package com.selvelor.selvelor_new.network.response;

import android.os.Parcel;
import android.os.Parcelable;

public class AdminEmailResponseListModel implements Parcelable {
    private int ConferenceId;
    private String DateTimeCreated;
    private String EmailSubject;
    private String Template;
    /**
     * This is a String kept apart from the int ConferenceId; setting one never changes the other.
     */
    private String requestConferenceId;
    private int TemplateId;
    private String TemplateName;
    private String WhiteLabelId;

    private String UserName;
    private  String Password;

    public String getRequestConferenceId() {
        return requestConferenceId;
    }

    public void setRequestConferenceId(String requestConferenceId) {
        this.requestConferenceId = requestConferenceId;
    }

    public String getWhiteLabelId() {
        return WhiteLabelId;
    }

    public void setWhiteLabelId(String whiteLabelId) {
        WhiteLabelId = whiteLabelId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public int getConferenceId() {
        return ConferenceId;
    }

    public void setConferenceId(int conferenceId) {
        ConferenceId = conferenceId;
    }

    public String getDateTimeCreated() {
        return DateTimeCreated;
    }

    public void setDateTimeCreated(String dateTimeCreated) {
        this.DateTimeCreated = dateTimeCreated;
    }

    public String getEmailSubject() {
        return EmailSubject;
    }

    public void setEmailSubject(String emailSubject) {
        this.EmailSubject = emailSubject;
    }

    public String getTemplate() {
        return Template;
    }

    public void setTemplate(String template) {
        this.Template = template;
    }

    public int getTemplateId() {
        return TemplateId;
    }

    public void setTemplateId(int templateId) {
        TemplateId = templateId;
    }

    /**
     * Returns Object rather than String, so callers must cast or call toString to get the name.
     */
    public Object getTemplateName() {
        return TemplateName;
    }

    public void setTemplateName(String templateName) {
        this.TemplateName = templateName;
    }

    //to Parcelable
    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only ConferenceId, DateTimeCreated, EmailSubject, Template, TemplateId and TemplateName
        // are written. requestConferenceId, WhiteLabelId, UserName and Password are not written,
        // so a rebuilt copy has them null.
        dest.writeInt(this.ConferenceId);
        dest.writeString(this.DateTimeCreated);
        dest.writeString(this.EmailSubject);
        dest.writeString(this.Template);
        dest.writeInt(this.TemplateId);
        dest.writeString(this.TemplateName);
    }

    public AdminEmailResponseListModel() {
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them: int, three Strings, int,
     * String.
     */
    protected AdminEmailResponseListModel(Parcel in) {
        this.ConferenceId = in.readInt();
        this.DateTimeCreated = in.readString();
        this.EmailSubject = in.readString();
        this.Template = in.readString();
        this.TemplateId = in.readInt();
        this.TemplateName = in.readString();
    }

    /**
     * Android looks up this static field by name to create instances from a parcel and typed
     * arrays for them.
     */
    public static final Creator<AdminEmailResponseListModel> CREATOR = new Creator<AdminEmailResponseListModel>() {
        @Override
        public AdminEmailResponseListModel createFromParcel(Parcel source) {
            return new AdminEmailResponseListModel(source);
        }

        @Override
        public AdminEmailResponseListModel[] newArray(int size) {
            return new AdminEmailResponseListModel[size];
        }
    };
}
