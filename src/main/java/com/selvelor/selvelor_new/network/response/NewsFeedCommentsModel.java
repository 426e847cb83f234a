/*
 * Carries one comment on a feed post as mapped from a reply. It has no setters, so its values stay
 * as read, and it is a plain object that Realm does not store.
 */
package com.selvelor.selvelor_new.network.response;

/**
 * One comment on an app news feed post.
 */
public class NewsFeedCommentsModel {

    private int PKNewsFeedCommentId;
    private int PersonId;
    private String PersonName;
    private String PhotoPath;
    /**
     * Kept as the reply's text; nothing here parses it as a date.
     */
    private String CommentedDate;
    private String Comment;

    public int getPKNewsFeedCommentId() {
        return PKNewsFeedCommentId;
    }

    public int getPersonId() {
        return PersonId;
    }

    public String getPersonName() {
        return PersonName;
    }

    public String getPhotoPath() {
        return PhotoPath;
    }

    public String getCommentedDate() {
        return CommentedDate;
    }

    public String getComment() {
        return Comment;
    }
}
