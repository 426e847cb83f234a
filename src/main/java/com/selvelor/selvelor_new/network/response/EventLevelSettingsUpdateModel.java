/*
 * Has the same five fields and accessors as EventLevelSettingsModel but is a separate type.
 * Neither class has a conversion method, so moving values between them means copying each field by
 * hand.
 */
package com.selvelor.selvelor_new.network.response;

public class EventLevelSettingsUpdateModel {

    /**
     * Defaults to 0 on a new instance; nothing here stops an update object from being used while
     * still holding that default.
     */
    private int PersonId;
    private boolean ReceiveMeetingEmails;
    private boolean ReceiveMeetingRequests;
    private boolean ReceiveMessageEmails;
    private boolean ReceiveMessages;

    public int getPersonId() {
        return PersonId;
    }

    public void setPersonId(int PersonId) {
        this.PersonId = PersonId;
    }

    public boolean isReceiveMeetingEmails() {
        return ReceiveMeetingEmails;
    }

    public void setReceiveMeetingEmails(boolean ReceiveMeetingEmails) {
        this.ReceiveMeetingEmails = ReceiveMeetingEmails;
    }

    public boolean isReceiveMeetingRequests() {
        return ReceiveMeetingRequests;
    }

    public void setReceiveMeetingRequests(boolean ReceiveMeetingRequests) {
        this.ReceiveMeetingRequests = ReceiveMeetingRequests;
    }

    public boolean isReceiveMessageEmails() {
        return ReceiveMessageEmails;
    }

    public void setReceiveMessageEmails(boolean ReceiveMessageEmails) {
        this.ReceiveMessageEmails = ReceiveMessageEmails;
    }

    public boolean isReceiveMessages() {
        return ReceiveMessages;
    }

    public void setReceiveMessages(boolean ReceiveMessages) {
        this.ReceiveMessages = ReceiveMessages;
    }
}
