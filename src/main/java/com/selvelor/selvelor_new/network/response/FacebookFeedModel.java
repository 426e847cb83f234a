package com.selvelor.selvelor_new.network.response;

import java.util.List;

/**
 * A page of a Facebook page's posts as the Graph API returns it for the fields message, type,
 * full_picture, from, link, shares, created_time, likes.summary(true) and comments.summary(true).
 * Field names are the Graph API's.
 */
public class FacebookFeedModel {

    private List<DataBean> data;

    /**
     * The list itself, so the next page's posts can be added to it.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * One post. shares is absent when nobody shared the post.
     */
    public static class DataBean {

        private FromBean from;
        private String created_time;
        private String message;
        private String type;
        private String link;
        private String full_picture;
        private LikesBean likes;
        private CommentsBean comments;
        private SharesBean shares;

        public FromBean getFrom() {
            return from;
        }

        public String getCreated_time() {
            return created_time;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getType() {
            return type;
        }

        public String getLink() {
            return link;
        }

        public String getFull_picture() {
            return full_picture;
        }

        public LikesBean getLikes() {
            return likes;
        }

        public CommentsBean getComments() {
            return comments;
        }

        public SharesBean getShares() {
            return shares;
        }
    }

    /**
     * The page or person who posted.
     */
    public static class FromBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * The likes of a post; only the summary is requested.
     */
    public static class LikesBean {

        private SummaryBean summary;

        public SummaryBean getSummary() {
            return summary;
        }
    }

    /**
     * Likes summary: the total and whether the viewer liked the post.
     */
    public static class SummaryBean {

        private boolean has_liked;
        private int total_count;

        public boolean isHas_liked() {
            return has_liked;
        }

        public int getTotal_count() {
            return total_count;
        }
    }

    /**
     * The comments of a post; only the summary is requested.
     */
    public static class CommentsBean {

        private SummaryBeanX summary;

        public SummaryBeanX getSummary() {
            return summary;
        }
    }

    /**
     * Comments summary: the total.
     */
    public static class SummaryBeanX {

        private int total_count;

        public int getTotal_count() {
            return total_count;
        }
    }

    /**
     * Shares of a post: their count.
     */
    public static class SharesBean {

        private int count;

        public int getCount() {
            return count;
        }
    }
}
