package com.selvelor.selvelor_new.network.response;

/**
 * One question of the event Q&A, as listed by GetAllApprovedQuestions and GetMyQuestions.
 */
public class EventLevelApprovedQuestionsModel {

    private int AskId;
    private String Question;
    private String FirstName;
    private String PhotoPath;

    public int getAskId() {
        return AskId;
    }

    public String getQuestion() {
        return Question;
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getPhotoPath() {
        return PhotoPath;
    }
}
