/*
 * Downloads the active user's organisation team page by page, one GET per page. Each next page is
 * requested from onResponseReceived until the server's count is covered. Parsed members build up
 * in teamMemberList across pages. Only after the last page are they written to Realm in one
 * transaction and passed to TeamInfoCallback with success true. Credentials read in execute are
 * kept in fields so later pages reuse them. Any failure stops paging and reports the members
 * gathered so far.
 */
package com.DRAVORA.BDCloud.Android.apitasks;

import android.content.Context;
import android.support.annotation.Nullable;

import com.DRAVORA.BDCloud.Android.BDCloudUtils;
import com.DRAVORA.BDCloud.Android.Constants;
import com.DRAVORA.BDCloud.Android.RequestCallback;
import com.DRAVORA.BDCloud.Logger.Log;
import com.DRAVORA.BDCloud.RealmDB.BDHelper;
import com.DRAVORA.BDCloud.RealmDB.Model.RMCTeamMember;
import com.DRAVORA.BDCloud.RealmDB.Model.RMCUser;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetTeamInfoTask implements RequestCallback {

    private static final String TAG = GetTeamInfoTask.class.getSimpleName();
    /**
     * Page number starting at 1, sent as the offset query value. It is advanced only in
     * onResponseReceived.
     */
    private int mCurrentOffset = 1;
    /**
     * Page size used only to decide whether more pages remain. It is not sent to the server.
     */
    private static final int OBJECT_COUNT_IN_OFFSET = 50;

    /**
     * Filled by execute so that hitNetwork can be called again for later pages without another
     * Realm read.
     */
    private String userId, oauthToken, organizationId;
    private List<RMCTeamMember> teamMemberList;
    private final Context context;

    @Nullable
    private TeamInfoCallback callback;

    public GetTeamInfoTask(Context context, @Nullable TeamInfoCallback callback) {
        teamMemberList = new ArrayList<>();
        this.context = context;
        this.callback = callback;
    }

    public void execute() {
        Realm realm = BDCloudUtils.getRealmBDCloudInstance();

        RMCUser rmcUser = realm.where(RMCUser.class).equalTo("isActive", true).findFirst();

        if (rmcUser != null) {
            userId = rmcUser.getUserId();
            oauthToken = rmcUser.getToken();
            organizationId = rmcUser.getOrgId();

            // The three values were copied out as strings, because the managed user cannot be read
            // after realm.close() below.
            hitNetwork(userId, oauthToken, organizationId, mCurrentOffset);
        } else {
            if (callback != null) {
                // On failure, "0" goes in the message slot and the text goes in errorResponse,
                // following the interface's parameter order.
                callback.onTeamInfoApiResponse(false, "0", "User details not found.", teamMemberList);
            }
        }
        realm.close();
    }


    private void hitNetwork(String userId, String oauthToken, String organizationId, int offset) {

        try {
            JSONObject reqBody = new JSONObject();
            reqBody.put("authorization", oauthToken);
            reqBody.put("userId", userId);

            StringBuilder stringBuilder = new StringBuilder(Constants.BASE_URL);
            stringBuilder.append("organisation")
                    .append("/")
                    .append(organizationId)
                    .append("/user?hierarchy=true&offset=").append(offset);
            // Pages are requested one at a time, and each next request is sent from the reply to
            // the one before.
            BDCloudUtils.getPlatformService(context, this).executeHttpGet(stringBuilder.toString(), context, Constants.getTeamTaskCallback, reqBody);
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onTeamInfoApiResponse(false, "0", "Error while requesting server", teamMemberList);
            }
        }
    }

    @Override
    public void onResponseReceived(JSONObject response, boolean success, String message, int callbackId) {

        if (success) {
            try {
                JSONObject data = response.getJSONObject("data");
                if (data != null) {
                    int count = data.getInt("count");

                    JSONArray documentArray = data.getJSONArray("document");

                    if (documentArray != null && documentArray.length() > 0) {
                        for (int i = 0; i < documentArray.length(); i++) {
                            JSONObject entry = documentArray.getJSONObject(i);

                            try {
                                // A malformed entry is logged and skipped, so it does not abort
                                // the whole page.
                                RMCTeamMember teamMember = parseTeamMemberDetails(entry);
                                teamMemberList.add(teamMember);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e(TAG, entry.toString());
                            }
                        }
                    }

                    // Example with count 120: offset 1 gives 50 < 120, so page 2 is fetched. Then
                    // 100 < 120, so page 3 is fetched. Then 150 is not below 120, so the data is
                    // saved and reported after three requests.
                    if (mCurrentOffset * OBJECT_COUNT_IN_OFFSET < count) {
                        mCurrentOffset = mCurrentOffset + 1;
                        hitNetwork(userId, oauthToken, organizationId, mCurrentOffset);

                    } else {
                        // The members are saved before the callback, so the caller can read them
                        // from Realm straight away.
                        onFetchedAllData(teamMemberList);
                        if (callback != null) {
                            callback.onTeamInfoApiResponse(true, "", message, teamMemberList);
                        }
                    }

                } else {
                    if (callback != null) {
                        callback.onTeamInfoApiResponse(false, "", message, teamMemberList);
                    }
                }
            } catch (Exception e) {
                // getJSONObject, getInt and getJSONArray throw on missing keys. A malformed page
                // ends here, reporting the exception message and the partial list.
                e.printStackTrace();
                if (callback != null) {
                    callback.onTeamInfoApiResponse(false, "", e.getMessage(), teamMemberList);
                }
            }
        } else {
            if (callback != null) {
                callback.onTeamInfoApiResponse(false, "", message, teamMemberList);
            }
        }
    }

    private void onFetchedAllData(List<RMCTeamMember> teamMembers) {
        // A null or empty list skips opening Realm.
        if (teamMembers != null && teamMembers.size() > 0) {
            Realm realm = BDCloudUtils.getRealmBDCloudInstance();
            realm.executeTransaction(bgRealm -> {
                bgRealm.copyToRealmOrUpdate(teamMembers);
            });
            realm.close();
        }
    }

    /**
     * Throws JSONException when a required key is absent: _id, organization.organizationId,
     * organization.privelege, userDetails.name.first or userStatus. Other fields default to "" or
     * null.
     */
    private RMCTeamMember parseTeamMemberDetails(JSONObject entry) throws JSONException {

        String userId, organizationId, privilege, addedBy;

        String email, mobileNumber, firstName, lastName, lastSeenString, profileImageUrl;

        String ISD = "";

        Date lastSeenDate;

        userId = entry.getString("_id");

        JSONObject organization = entry.getJSONObject("organization");
        organizationId = organization.getString("organizationId");
        privilege = organization.getString("privelege");
        addedBy = organization.optString("userAddedBy", "");


        JSONObject userDetails = entry.getJSONObject("userDetails");
        email = userDetails.optString("email", "");
        mobileNumber = userDetails.optString("mobile", "");
        ISD = userDetails.optString("isdCode","");

        JSONObject name = userDetails.getJSONObject("name");
        firstName = name.getString("first");
        lastName = name.optString("last", "");

        JSONObject profile = userDetails.optJSONObject("profile");
        profileImageUrl = null;

        if (profile != null) {
            // optString without a default gives "" when picture is missing. So profileImageUrl is
            // null only when profile itself is absent.
            profileImageUrl = profile.optString("picture");
        }

        JSONObject userStatus = entry.getJSONObject("userStatus");

        lastSeenDate = null;

        lastSeenString = userStatus.optString("lastSeen", "");
        // An empty lastSeen leaves lastSeenDate null instead of calling convertServerDateToLocal.
        if (lastSeenString.length() > 0) {
            lastSeenDate = BDHelper.convertServerDateToLocal(lastSeenString);
        }

        RMCTeamMember teamMember = new RMCTeamMember();
        teamMember.setUserId(userId);
        teamMember.setOrganizationId(organizationId);
        teamMember.setPrivilege(privilege);
        teamMember.setAddedBy(addedBy);
        teamMember.setEmail(email);
        teamMember.setMobile(mobileNumber);
        teamMember.setFirstName(firstName);
        teamMember.setLastName(lastName);
        teamMember.setIsdCode(ISD);
        teamMember.setProfileImageUrl(profileImageUrl);
        teamMember.setLastSeen(lastSeenDate);

        return teamMember;
    }


    /**
     * Called on every outcome. teamMemberList is the task's own accumulating list, so a failure
     * still hands over the partial results.
     */
    public interface TeamInfoCallback {
        void onTeamInfoApiResponse(boolean isSuccess, String message, String errorResponse, List<RMCTeamMember> teamMemberList);
    }
}
