/*
 * Fetches the active user's record from the organisation's user list and replaces the locally
 * stored parent hierarchy with the one in the reply. execute reads the active user from Realm,
 * sends an authenticated GET filtered by that user's id, and names this object as the reply
 * handler. onResponseReceived walks data.document[0].organization.parentHierarchy, builds one
 * RMCParentHierarchy per element tagged with the active user, organisation and position, and
 * writes them in one Realm transaction. The caller hears success only when that write ran; a
 * missing piece, an empty hierarchy or a parse error reports false.
 */
package com.DRAVORA.BDCloud.Android.apitasks;

import android.content.Context;
import android.support.annotation.Nullable;

import com.DRAVORA.BDCloud.Android.BDCloudPlatformServiceAndroid;
import com.DRAVORA.BDCloud.Android.BDCloudUtils;
import com.DRAVORA.BDCloud.Android.Constants;
import com.DRAVORA.BDCloud.Android.RequestCallback;
import com.DRAVORA.BDCloud.RealmDB.Model.RMCParentHierarchy;
import com.DRAVORA.BDCloud.RealmDB.Model.RMCUser;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetUserHierarchyTask implements RequestCallback {

    private final Context context;
    @Nullable
    private RequestCallback requestCallback;
    /**
     * Captured in execute and reused when building records, so execute must run before the reply
     * arrives.
     */
    private String userId;
    private String organizationId;

    public GetUserHierarchyTask(Context context, @Nullable RequestCallback requestCallback) {
        this.context = context;
        this.requestCallback = requestCallback;
    }

    public void execute() {
        Realm realm = BDCloudUtils.getRealmBDCloudInstance();
        RMCUser rmcUser = realm.where(RMCUser.class).equalTo("isActive", true).findFirst();
        // Without an active user no request is made and the caller is not called back.
        if (rmcUser != null) {
            this.userId = rmcUser.getUserId();
            String token = rmcUser.getToken();
            this.organizationId = rmcUser.getOrgId();

            try {
                JSONObject authHeaders = new JSONObject();
                authHeaders.put("authorization", token);
                authHeaders.put("userId", this.userId);
                // Unlike the detail task, this queries the user list with a filter, e.g.
                // "organisation/o1/user?userIds=u1".
                String url = Constants.BASE_URL + "organisation/" + this.organizationId + "/user?userIds=" + this.userId;
                // Passing this makes the reply come back to onResponseReceived here first.
                BDCloudPlatformServiceAndroid bdCloudPlatformService = BDCloudUtils.getPlatformService(this.context, this);
                try {
                    bdCloudPlatformService.executeHttpGet(url, this.context, Constants.getUserHierarchyTaskCallback, authHeaders);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (this.requestCallback != null) {
                        this.requestCallback.onResponseReceived(null, false, e.getMessage(), Constants.getUserHierarchyTaskCallback);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (this.requestCallback != null) {
                    this.requestCallback.onResponseReceived(null, false, e.getMessage(), Constants.getUserHierarchyTaskCallback);
                }
            }
        }
        // Closed once the request is issued; the reply handler opens its own Realm instance.
        realm.close();
    }

    @Override
    public void onResponseReceived(JSONObject response, boolean success, String errorResponse, int callBackId) {
        if (success) {
            try {
                // Here "data" is an object holding a "document" array, not an array as in the
                // detail reply; a missing "data" or "document" throws and is reported as failure.
                JSONObject dataObj = response.getJSONObject("data");
                if (dataObj != null) {
                    JSONArray jsonArray = dataObj.getJSONArray("document");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        JSONObject activeUserObj = jsonArray.getJSONObject(0);
                        // optJSONObject and optJSONArray return null for absent keys, so a reply
                        // without organization or parentHierarchy falls through to the failure
                        // report below.
                        JSONObject organizationObj = activeUserObj.optJSONObject("organization");
                        if (organizationObj != null) {
                            JSONArray parentHierarchyArray = organizationObj.optJSONArray("parentHierarchy");
                            if (parentHierarchyArray != null) {
                                int arrayLength = parentHierarchyArray.length();
                                // The list is built entirely before any write, so a malformed
                                // element aborts parsing before stored rows are deleted.
                                final RealmList<RMCParentHierarchy> rmcParentHierarchies = new RealmList<>();
                                for (int i = 0; i < arrayLength; i++) {
                                    JSONObject obj = parentHierarchyArray.getJSONObject(i);
                                    // Each element must carry both keys; a missing one throws and
                                    // the whole reply is reported as failed with nothing written.
                                    String privelege = obj.getString("privelege");
                                    String userId = obj.getString("userId");

                                    // The loop index records the order, e.g. the second element in
                                    // parentHierarchy gets 1.
                                    RMCParentHierarchy rmcParentHierarchy = new RMCParentHierarchy(this.userId, this.organizationId, i, privelege, userId);
                                    rmcParentHierarchies.add(rmcParentHierarchy);
                                }

                                // An empty parentHierarchy array skips the write, leaves stored
                                // rows as they were, and is reported as failure.
                                if (rmcParentHierarchies.size() > 0) {
                                    Realm realm = BDCloudUtils.getRealmBDCloudInstance();
                                    realm.executeTransaction(realm1 -> {
                                        try {
                                            // findAll has no filter, so every stored parent
                                            // hierarchy row is removed, not only the active
                                            // user's.
                                            RealmResults<RMCParentHierarchy> oldParentHierarchies = realm1.where(RMCParentHierarchy.class).findAll();
                                            oldParentHierarchies.deleteAllFromRealm();

                                            realm1.copyToRealm(rmcParentHierarchies);
                                            // This runs inside the transaction lambda, so the
                                            // caller is notified before the transaction commits.
                                            if (GetUserHierarchyTask.this.requestCallback != null) {
                                                GetUserHierarchyTask.this.requestCallback.onResponseReceived(response, true, errorResponse, callBackId);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            if (GetUserHierarchyTask.this.requestCallback != null) {
                                                // An exception inside the lambda is caught here, and
                                                // the caller receives false with the original
                                                // response.
                                                GetUserHierarchyTask.this.requestCallback.onResponseReceived(response, false, errorResponse, callBackId);
                                            }
                                        }
                                    });
                                    realm.close();
                                    // Returning skips the failure report below, so the caller gets
                                    // exactly one callback from this path.
                                    return;
                                }

                            }
                        }
                    }
                }

                // Reached when data, document, organization or parentHierarchy yields nothing
                // usable, so a successful HTTP reply is still reported as false.
                if (this.requestCallback != null) {
                    this.requestCallback.onResponseReceived(response, false, errorResponse, callBackId);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (this.requestCallback != null) {
                    this.requestCallback.onResponseReceived(response, false, errorResponse, callBackId);
                }
            }
        } else {
            // A failed request is forwarded as-is, with the service's error text and callback id.
            if (this.requestCallback != null) {
                this.requestCallback.onResponseReceived(response, false, errorResponse, callBackId);
            }
        }


    }
}
