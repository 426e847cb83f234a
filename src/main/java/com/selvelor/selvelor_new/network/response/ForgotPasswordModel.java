package com.selvelor.selvelor_new.network.response;

/**
 * Reply of ForgotPassword; StatusCode 200 means the password was sent.
 */
public class ForgotPasswordModel {

    private int StatusCode;

    public int getStatusCode() {
        return StatusCode;
    }
}
