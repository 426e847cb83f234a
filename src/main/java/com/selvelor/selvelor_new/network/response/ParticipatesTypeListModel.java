package com.selvelor.selvelor_new.network.response;

/**
 * One participation type (attendee, speaker, ...) with its id and the number of people of that
 * type.
 */
public class ParticipatesTypeListModel {

    private int ParticipationId;
    private String ParticipationName;
    private int Count;

    public int getParticipationId() {
        return ParticipationId;
    }

    public String getParticipationName() {
        return ParticipationName;
    }

    public int getCount() {
        return Count;
    }
}
