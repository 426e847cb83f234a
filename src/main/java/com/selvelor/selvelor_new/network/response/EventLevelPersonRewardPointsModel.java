/*
 * Holds a person's redeemed and total points along with a list of point entries, each with an
 * amount, a setting id and display text; the classes only store and return values, with no checks
 * or derived numbers.
 */
package com.selvelor.selvelor_new.network.response;

import java.util.List;

public class EventLevelPersonRewardPointsModel {

    /**
     * Kept apart from TotalPoints; nothing here computes one from the other or checks that
     * redeemed stays at or below total.
     */
    private int RedeemedPoints;
    private int TotalPoints;
    private List<LeaderBoardPointsModel> LeaderBoardPoints;

    public int getRedeemedPoints() {
        return RedeemedPoints;
    }

    public void setRedeemedPoints(int RedeemedPoints) {
        this.RedeemedPoints = RedeemedPoints;
    }

    public int getTotalPoints() {
        return TotalPoints;
    }

    public void setTotalPoints(int TotalPoints) {
        this.TotalPoints = TotalPoints;
    }

    public List<LeaderBoardPointsModel> getLeaderBoardPoints() {
        return LeaderBoardPoints;
    }

    public void setLeaderBoardPoints(List<LeaderBoardPointsModel> LeaderBoardPoints) {
        this.LeaderBoardPoints = LeaderBoardPoints;
    }

    /**
     * One row of LeaderBoardPoints; Points is a plain int with no range check.
     */
    public static class LeaderBoardPointsModel {

        private int Points;
        private int SettingsId;
        private String Text;

        public int getPoints() {
            return Points;
        }

        public void setPoints(int Points) {
            this.Points = Points;
        }

        public int getSettingsId() {
            return SettingsId;
        }

        public void setSettingsId(int SettingsId) {
            this.SettingsId = SettingsId;
        }

        public String getText() {
            return Text;
        }

        public void setText(String Text) {
            this.Text = Text;
        }
    }
}
