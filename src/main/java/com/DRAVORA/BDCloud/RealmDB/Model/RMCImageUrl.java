package com.DRAVORA.BDCloud.RealmDB.Model;

import io.realm.RealmObject;

/**
 * An image attached to an assignment.
 */
public class RMCImageUrl extends RealmObject {

    private String imageUrl;
}
