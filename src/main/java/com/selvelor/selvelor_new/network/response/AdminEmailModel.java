/*
 * Carries one email template (conference id, creation time, subject, template body, template id
 * and name) and lets Android pass it between components as a Parcelable. writeToParcel writes the
 * six fields in a fixed order, and the protected Parcel constructor, reached through CREATOR,
 * reads them back in the same order. A Parcel stores no field names, so both sides must change
 * together or values land in the wrong fields.
 */
package com.selvelor.selvelor_new.network.response;

import android.os.Parcel;
import android.os.Parcelable;

//Email Template

public class AdminEmailModel implements Parcelable {
    private int ConferenceId;
    private String DateTimeCreated;
    private String EmailSubject;
    private String Template;
    private int TemplateId;
    private String TemplateName;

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
     * Declared to return Object although the field is a String, so callers reach the text only
     * through a cast or toString.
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
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is int, three Strings, int, String; the constructor below must read in
        // exactly this order.
        dest.writeInt(this.ConferenceId);
        dest.writeString(this.DateTimeCreated);
        dest.writeString(this.EmailSubject);
        dest.writeString(this.Template);
        dest.writeInt(this.TemplateId);
        dest.writeString(this.TemplateName);
    }

    /**
     * A no-arg construction leaves the ints at 0 and the Strings null; writeString accepts null,
     * and readString then returns null.
     */
    public AdminEmailModel() {
    }

    protected AdminEmailModel(Parcel in) {
        this.ConferenceId = in.readInt();
        this.DateTimeCreated = in.readString();
        this.EmailSubject = in.readString();
        this.Template = in.readString();
        this.TemplateId = in.readInt();
        this.TemplateName = in.readString();
    }

    /**
     * Android finds this static field by its name to rebuild instances; newArray returns an array
     * whose entries are all null.
     */
    public static final Creator<AdminEmailModel> CREATOR = new Creator<AdminEmailModel>() {
        @Override
        public AdminEmailModel createFromParcel(Parcel source) {
            return new AdminEmailModel(source);
        }

        @Override
        public AdminEmailModel[] newArray(int size) {
            return new AdminEmailModel[size];
        }
    };
}
