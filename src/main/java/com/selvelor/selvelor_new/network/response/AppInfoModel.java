package com.selvelor.selvelor_new.network.response;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The app launcher info of this white-label app, stored in Realm with AppName as the primary key,
 * so a second fetch updates the stored row. Also the request body, with only AppName set.
 */
public class AppInfoModel extends RealmObject {

    @PrimaryKey
    private String AppName;
    private String AndroidVersion;
    private String FaceBookId;
    private boolean AcademicProfileShow;
    private boolean SpeakerImageShow;

    public void setAppName(String AppName) {
        this.AppName = AppName;
    }

    public String getAndroidVersion() {
        return AndroidVersion;
    }

    public String getFaceBookId() {
        return FaceBookId;
    }

    public boolean isAcademicProfileShow() {
        return AcademicProfileShow;
    }

    public boolean isSpeakerImageShow() {
        return SpeakerImageShow;
    }
}
