package com.selvelor.selvelor_new.network.response;

/**
 * Reply of the profile update and add-person calls. Callers only check that the call succeeded,
 * so no field is read.
 */
public class UpdateProfileModel {

}
