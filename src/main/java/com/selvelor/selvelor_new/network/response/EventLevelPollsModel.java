/*
 * Carries one poll: its question, type, limit, answer state and options. The same object also
 * holds a user name, password, conference id and verification code. The nested option class holds
 * each choice's text, id, vote count, percentage and priority. No method derives, checks or links
 * these values. List getters return the same list object that was set, so changes made through a
 * getter show up in the model.
 */
package com.selvelor.selvelor_new.network.response;

import java.util.List;

public class EventLevelPollsModel {

    private String UserName;
    private String Password;
    private String ConferenceId;
    private boolean IsVoted;
    private int PollId;
    /**
     * Held as a String rather than a number, so any numeric use needs parsing by the caller.
     */
    private String PollLimit;
    private String PollType;
    private boolean PolledOptionsShow;
    private String Question;
    private String VerificationCode;
    /**
     * Boxed Integer list: entries may be null, and comparing two entries with == checks identity
     * outside the cached range of -128 to 127, so use equals.
     */
    private List<Integer> SelectedOptions;
    /**
     * The element type is a wildcard, so nothing but null can be added through this reference, and
     * elements read from it are typed as Object.
     */
    private List<?> OptionsPriority;
    private List<PollOptionsModel> PollOptions;

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String Password) {
        this.Password = Password;
    }

    public String getConferenceId() {
        return ConferenceId;
    }

    public void setConferenceId(String ConferenceId) {
        this.ConferenceId = ConferenceId;
    }

    public boolean isIsVoted() {
        return IsVoted;
    }

    public void setIsVoted(boolean IsVoted) {
        this.IsVoted = IsVoted;
    }

    public int getPollId() {
        return PollId;
    }

    public void setPollId(int PollId) {
        this.PollId = PollId;
    }

    public String getPollLimit() {
        return PollLimit;
    }

    public void setPollLimit(String PollLimit) {
        this.PollLimit = PollLimit;
    }

    public String getPollType() {
        return PollType;
    }

    public void setPollType(String PollType) {
        this.PollType = PollType;
    }

    public boolean isPolledOptionsShow() {
        return PolledOptionsShow;
    }

    public void setPolledOptionsShow(boolean PolledOptionsShow) {
        this.PolledOptionsShow = PolledOptionsShow;
    }

    public String getQuestion() {
        return Question;
    }

    public void setQuestion(String Question) {
        this.Question = Question;
    }

    public List<Integer> getSelectedOptions() {
        return SelectedOptions;
    }

    public void setSelectedOptions(List<Integer> SelectedOptions) {
        this.SelectedOptions = SelectedOptions;
    }

    public String getVerificationCode() {
        return VerificationCode;
    }

    public void setVerificationCode(String VerificationCode) {
        this.VerificationCode = VerificationCode;
    }

    public List<?> getOptionsPriority() {
        return OptionsPriority;
    }

    public void setOptionsPriority(List<?> OptionsPriority) {
        this.OptionsPriority = OptionsPriority;
    }

    public List<PollOptionsModel> getPollOptions() {
        return PollOptions;
    }

    public void setPollOptions(List<PollOptionsModel> PollOptions) {
        this.PollOptions = PollOptions;
    }

    /**
     * One choice in PollOptions; its own PollOptions field is the option's text as a String, not a
     * list.
     */
    public static class PollOptionsModel {

        /**
         * Whole-number percentage; nothing here computes it from Votes, so the two agree only if
         * whoever sets them keeps them in step.
         */
        private int Percentage;
        private int PollOptionId;
        private String PollOptions;
        /**
         * A String, so ordering by it compares text unless it is parsed: "10" sorts before "9".
         */
        private String Priority;
        private int Votes;

        public int getPercentage() {
            return Percentage;
        }

        public void setPercentage(int Percentage) {
            this.Percentage = Percentage;
        }

        public int getPollOptionId() {
            return PollOptionId;
        }

        public void setPollOptionId(int PollOptionId) {
            this.PollOptionId = PollOptionId;
        }

        public String getPollOptions() {
            return PollOptions;
        }

        public void setPollOptions(String PollOptions) {
            this.PollOptions = PollOptions;
        }

        public String getPriority() {
            return Priority;
        }

        public void setPriority(String Priority) {
            this.Priority = Priority;
        }

        public int getVotes() {
            return Votes;
        }

        public void setVotes(int Votes) {
            this.Votes = Votes;
        }
    }
}
