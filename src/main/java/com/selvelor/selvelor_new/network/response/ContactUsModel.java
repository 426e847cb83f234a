package com.selvelor.selvelor_new.network.response;

/**
 * Reply of WhiteLabelContactUs. Callers only check that the call succeeded, so no field is read.
 */
public class ContactUsModel {

}
