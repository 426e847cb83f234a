package com.selvelor.selvelor_new.network.response;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One reward rule of the event leaderboard: the points an action earns and its text. Stored in
 * Realm keyed by SettingsId, the id the reward lookups match.
 */
public class LeaderBoardSettingsBean extends RealmObject {

    @PrimaryKey
    private int SettingsId;
    private String Text;
    private int Points;

    public String getText() {
        return Text;
    }

    public int getPoints() {
        return Points;
    }
}
