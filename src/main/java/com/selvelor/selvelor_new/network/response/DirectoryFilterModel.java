package com.selvelor.selvelor_new.network.response;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One participation type of the community directory, stored in Realm keyed by Id (its position
 * in the reply's ParticipationTypes).
 */
public class DirectoryFilterModel extends RealmObject {

    @PrimaryKey
    private int Id;
    private String filterName;

    public String getFilterName() {
        return filterName;
    }
}
