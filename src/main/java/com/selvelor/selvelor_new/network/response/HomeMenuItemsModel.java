package com.selvelor.selvelor_new.network.response;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The home menu of the white-label app, stored in Realm keyed by WhiteLabelAppId, with its items
 * in a RealmList.
 */
public class HomeMenuItemsModel extends RealmObject {

    @PrimaryKey
    private int WhiteLabelAppId;
    private RealmList<WhiteLabelItems> WhiteLabelItems;

    public RealmList<WhiteLabelItems> getWhiteLabelItems() {
        return WhiteLabelItems;
    }
}
