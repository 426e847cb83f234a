package com.selvelor.selvelor_new.network.response;

/**
 * Reply of the post calls (like, question, meeting, rating) carrying the server's message.
 */
public class CommonModel {

    private String Message;

    public String getMessage() {
        return Message;
    }
}
