package com.DRAVORA.BDCloud.RealmDB.Model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * A request or task between users. address names its kind (for example "Profile Status Request");
 * assignmentDetails is JSON as text, such as {"requestStatus":"APPROVED","profileStatus":"ABSENT"}.
 */
public class RMCAssignment extends RealmObject {

    @PrimaryKey
    private String assignmentId;
    private String address;
    private Date addedOn;
    private Date assignmentStartTime;
    private Date assignmentDeadline;
    private RMCAssigner assignerData;
    private String assignmentDetails;
    private RealmList<RMCImageUrl> imageUrl;

    public String getAssignmentId() {
        return assignmentId;
    }

    public RMCAssigner getAssignerData() {
        return assignerData;
    }

    public String getAssignmentDetails() {
        return assignmentDetails;
    }

    public RealmList<RMCImageUrl> getImageUrl() {
        return imageUrl;
    }
}
