/*
 * Plain holder for meeting-slot data, with top-level UserName, Password, ConferenceId and SlotDate
 * strings, a list of room names and a list of SlotDataBean entries, each describing one booth's
 * slot in one room at one time. Unlike the search models it does not implement Parcelable, so it
 * cannot be put into an Intent or Bundle as one. Its getters and setters only read and replace
 * fields.
 */
package com.selvelor.selvelor_new.network.response;

import java.util.List;

public class MeetingSlotsModel {
    /**
     * UserName :
     * Password :
     * ConferenceId : 47
     * SlotDate : 03-07-2017
     * RoomNames : []
     * SlotData : [{"BoothId":8,"ConferenceId":47,"RoomName":"Knowledge Park 1 Meeting Room 1","SlotDate":"03-07-2017","SlotTime":"07:00"},{"BoothId":8,"ConferenceId":47,"RoomName":"Knowledge Park 1 Meeting Room 1","SlotDate":"03-07-2017","SlotTime":"07:10"}]
     */

    private String UserName;
    private String Password;
    /**
     * ConferenceId is a String here but an int in SlotDataBean, so comparing the two needs a
     * conversion such as Integer.parseInt, which throws on non-numeric text.
     */
    private String ConferenceId;
    private String SlotDate;
    /**
     * Both lists are null on a new instance until a setter or mapper fills them, so iterate only
     * after a null check.
     */
    private List<String> RoomNames;
    private List<SlotDataBean> SlotData;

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

    public String getSlotDate() {
        return SlotDate;
    }

    public void setSlotDate(String SlotDate) {
        this.SlotDate = SlotDate;
    }

    public List<String> getRoomNames() {
        return RoomNames;
    }

    public void setRoomNames(List<String> RoomNames) {
        this.RoomNames = RoomNames;
    }

    public List<SlotDataBean> getSlotData() {
        return SlotData;
    }

    public void setSlotData(List<SlotDataBean> SlotData) {
        this.SlotData = SlotData;
    }

    /**
     * One slot, kept as separate raw SlotDate and SlotTime strings; sorting slots chronologically
     * means combining or parsing them outside this class.
     */
    public static class SlotDataBean {
        /**
         * BoothId : 8
         * ConferenceId : 47
         * RoomName : Knowledge Park 1 Meeting Room 1
         * SlotDate : 03-07-2017
         * SlotTime : 07:00
         */

        private int BoothId;
        private int ConferenceId;
        private String RoomName;
        private String SlotDate;
        private String SlotTime;

        public int getBoothId() {
            return BoothId;
        }

        public void setBoothId(int BoothId) {
            this.BoothId = BoothId;
        }

        public int getConferenceId() {
            return ConferenceId;
        }

        public void setConferenceId(int ConferenceId) {
            this.ConferenceId = ConferenceId;
        }

        public String getRoomName() {
            return RoomName;
        }

        public void setRoomName(String RoomName) {
            this.RoomName = RoomName;
        }

        public String getSlotDate() {
            return SlotDate;
        }

        public void setSlotDate(String SlotDate) {
            this.SlotDate = SlotDate;
        }

        public String getSlotTime() {
            return SlotTime;
        }

        public void setSlotTime(String SlotTime) {
            this.SlotTime = SlotTime;
        }
    }
}
