package com.selvelor.selvelor_new.network.response;

import java.util.List;

/**
 * The event leaderboard: every person's name and points, as GetLeaderBoardData returns it.
 */
public class LeaderboardPointsModel {

    private List<GetLeaderBoardDataResultModel> GetLeaderBoardDataResult;

    public List<GetLeaderBoardDataResultModel> getGetLeaderBoardDataResult() {
        return GetLeaderBoardDataResult;
    }

    /**
     * One leaderboard line: a person's full name and points.
     */
    public static class GetLeaderBoardDataResultModel {

        private String FullName;
        private int Points;

        public String getFullName() {
            return FullName;
        }

        public int getPoints() {
            return Points;
        }
    }
}
