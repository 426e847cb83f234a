package com.selvelor.selvelor_new.network.response;

/**
 * Reply of AddOrDeleteMyAgenda. ResponseCode is the new state: true when the session is now in
 * the personal agenda.
 */
public class CommonResponseModel {

    private boolean ResponseCode;

    public boolean isResponseCode() {
        return ResponseCode;
    }
}
