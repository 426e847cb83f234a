package com.selvelor.selvelor_new.network.response;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The signed-in person's points in an event and the event's reward rules, stored in Realm keyed
 * by ConferenceId.
 */
public class LeaderboardIndividualPointsModel extends RealmObject {

    @PrimaryKey
    private int ConferenceId;
    private int Points;
    private RealmList<LeaderBoardSettingsBean> LeaderBoardSettings;

    public int getPoints() {
        return Points;
    }

    public RealmList<LeaderBoardSettingsBean> getLeaderBoardSettings() {
        return LeaderBoardSettings;
    }
}
