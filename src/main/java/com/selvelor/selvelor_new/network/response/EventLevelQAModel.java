/*
 * Groups question-and-answer sessions under one date string; the nested class holds each session's
 * id, date string, type id and title, and neither class parses or checks the dates.
 */
package com.selvelor.selvelor_new.network.response;

import java.util.List;

public class EventLevelQAModel {

    private String QandADate;
    private List<QandASessionsBean> QandASessions;

    public String getQandADate() {
        return QandADate;
    }

    public void setQandADate(String QandADate) {
        this.QandADate = QandADate;
    }

    public List<QandASessionsBean> getQandASessions() {
        return QandASessions;
    }

    public void setQandASessions(List<QandASessionsBean> QandASessions) {
        this.QandASessions = QandASessions;
    }

    /**
     * One entry of QandASessions; NewsDate stays raw text in whatever format the setter was given.
     */
    public static class QandASessionsBean {

        private int NewsAndEventsId;
        private String NewsDate;
        /**
         * Plain int type code; no constants or checks here say which values are valid.
         */
        private int SessionTypeId;
        private String Title;

        public int getNewsAndEventsId() {
            return NewsAndEventsId;
        }

        public void setNewsAndEventsId(int NewsAndEventsId) {
            this.NewsAndEventsId = NewsAndEventsId;
        }

        public String getNewsDate() {
            return NewsDate;
        }

        public void setNewsDate(String NewsDate) {
            this.NewsDate = NewsDate;
        }

        public int getSessionTypeId() {
            return SessionTypeId;
        }

        public void setSessionTypeId(int SessionTypeId) {
            this.SessionTypeId = SessionTypeId;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }
    }
}
