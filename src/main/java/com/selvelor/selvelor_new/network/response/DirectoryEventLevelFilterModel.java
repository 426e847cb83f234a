package com.selvelor.selvelor_new.network.response;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One participation type of the event directory, stored in Realm keyed by Id (its position).
 */
public class DirectoryEventLevelFilterModel extends RealmObject {

    @PrimaryKey
    private int Id;
    private String filterName;

    public String getFilterName() {
        return filterName;
    }
}
