package com.DRAVORA.BDCloud.RealmDB.Model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * A photo taken for a check-in. imageUri points at the file on the device; isUploaded turns true
 * once the server has it.
 */
public class RMCPhotos extends RealmObject {

    @PrimaryKey
    private String photoId;
    private String imageUri;
    private boolean isUploaded;
    private Date time;

    public String getPhotoId() {
        return photoId;
    }

    public String getImageUri() {
        return imageUri;
    }
}
