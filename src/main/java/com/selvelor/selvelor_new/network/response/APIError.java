package com.selvelor.selvelor_new.network.response;

/**
 * The body of a failed call as the back end sends it, read for its Message. Also the reply type
 * of the news feed posting and deleting calls, whose bodies are not read.
 */
public class APIError {

    private String Message;

    public String message() {
        return Message;
    }

    /**
     * Shown to the user as is, so it is the message alone.
     */
    @Override
    public String toString() {
        return Message;
    }
}
