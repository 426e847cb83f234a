/*
 * Describes one person found in a meeting directory search: name, company, job title, photo path
 * and id, plus two nested groups of boolean privacy flags. One group holds per-conference
 * permissions for viewing a profile, sending messages and requesting meetings. The other holds the
 * person's own settings for accepting messages and meeting requests from everyone. Nothing here
 * combines the two groups into a decision, so any such check has to read both groups itself.
 */
package com.selvelor.selvelor_new.network.response;

public class EventLevelSearchMeetingDirectory {

    private String CompanyName;
    /**
     * Null until set; the getter returns the field as it is, so callers must null-check before
     * reading its flags. The same holds for ProfilePrivacySettings.
     */
    private ConferencePrivacySettingsBean ConferencePrivacySettings;
    private String FullName;
    private String JobTitle;
    private int PersonId;
    private String PhotoPath;
    private ProfilePrivacySettingsBean ProfilePrivacySettings;

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public ConferencePrivacySettingsBean getConferencePrivacySettings() {
        return ConferencePrivacySettings;
    }

    public void setConferencePrivacySettings(ConferencePrivacySettingsBean ConferencePrivacySettings) {
        this.ConferencePrivacySettings = ConferencePrivacySettings;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String FullName) {
        this.FullName = FullName;
    }

    public String getJobTitle() {
        return JobTitle;
    }

    public void setJobTitle(String JobTitle) {
        this.JobTitle = JobTitle;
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

    public ProfilePrivacySettingsBean getProfilePrivacySettings() {
        return ProfilePrivacySettings;
    }

    public void setProfilePrivacySettings(ProfilePrivacySettingsBean ProfilePrivacySettings) {
        this.ProfilePrivacySettings = ProfilePrivacySettings;
    }

    /**
     * Three independent permission flags, each false on a new object until set.
     */
    public static class ConferencePrivacySettingsBean {

        private boolean CanRequestMeeting;
        private boolean CanSendMessage;
        private boolean CanViewProfile;

        public boolean isCanRequestMeeting() {
            return CanRequestMeeting;
        }

        public void setCanRequestMeeting(boolean CanRequestMeeting) {
            this.CanRequestMeeting = CanRequestMeeting;
        }

        public boolean isCanSendMessage() {
            return CanSendMessage;
        }

        public void setCanSendMessage(boolean CanSendMessage) {
            this.CanSendMessage = CanSendMessage;
        }

        public boolean isCanViewProfile() {
            return CanViewProfile;
        }

        public void setCanViewProfile(boolean CanViewProfile) {
            this.CanViewProfile = CanViewProfile;
        }
    }

    /**
     * Both flags default to false, so an object built without setting them reads as accepting
     * neither messages nor meeting requests from everyone.
     */
    public static class ProfilePrivacySettingsBean {

        private boolean AcceptMeetingRequestFromEveryone;
        private boolean AcceptMessagesFromEveryone;

        public boolean isAcceptMeetingRequestFromEveryone() {
            return AcceptMeetingRequestFromEveryone;
        }

        public void setAcceptMeetingRequestFromEveryone(boolean AcceptMeetingRequestFromEveryone) {
            this.AcceptMeetingRequestFromEveryone = AcceptMeetingRequestFromEveryone;
        }

        public boolean isAcceptMessagesFromEveryone() {
            return AcceptMessagesFromEveryone;
        }

        public void setAcceptMessagesFromEveryone(boolean AcceptMessagesFromEveryone) {
            this.AcceptMessagesFromEveryone = AcceptMessagesFromEveryone;
        }
    }
}
