/*
 * Opens the ticket registration sheet for the stored event. validateLaunch reads the first
 * EventInfoModel from the activity's Realm store. When that model has a non-empty MeraEventId and
 * isIsMyEventOrCommunity() is false, it calls launchBuyTickersView, which shows a
 * RegisterBottomSheetFragment with that id in its arguments under AppConstants.EVENT_ID.
 */
package com.selvelor.selvelor_new.utils;

import android.content.Context;
import android.os.Bundle;

import com.selvelor.selvelor_new.activities.BaseActivity;
import com.selvelor.selvelor_new.fragments.RegisterBottomSheetFragment;
import com.selvelor.selvelor_new.network.response.EventInfoModel;

import io.realm.RealmResults;

public class AppsflyUtility {
    private static AppsflyUtility mAppsflyUtility;

    private RealmResults<EventInfoModel> mRealmResultsEventInfo;

    private AppsflyUtility(){

    }

    /**
     * method which returns the instance of the current class
     */
    public static AppsflyUtility getInstance(){
        // The instance is created on the first call and then reused for the life of the process.
        if (mAppsflyUtility == null){
            mAppsflyUtility = new AppsflyUtility();
        }
        return mAppsflyUtility;
    }

    public void launchBuyTickersView(Context mContext, int eventId){
        Bundle bundle = new Bundle();
        bundle.putInt(AppConstants.EVENT_ID, eventId);
        RegisterBottomSheetFragment bottomSheetFragment = new RegisterBottomSheetFragment();
        bottomSheetFragment.setArguments(bundle);
        // The context must be a BaseActivity; any other Context makes this cast throw
        // ClassCastException.
        bottomSheetFragment.show(((BaseActivity)mContext).getSupportFragmentManager(), "Register Bottom Sheet Dialog Fragment");
    }

    public void validateLaunch(Context mContext){
        mRealmResultsEventInfo = ((BaseActivity)mContext).getRealmDBUtility().getAllFields(EventInfoModel.class);
        try {
            if (!CommonUtils.isEmptyString(mRealmResultsEventInfo.get(0).getMeraEventId())) {
                if(!mRealmResultsEventInfo.get(0).isIsMyEventOrCommunity()) {
                    // The id is stored as text and must be decimal digits, so "125" becomes 125.
                    AppsflyUtility.getInstance().launchBuyTickersView(mContext, Integer.valueOf(mRealmResultsEventInfo.get(0).getMeraEventId()));
                }
            }
        }
        catch (ArrayIndexOutOfBoundsException e){
            // no event info stored, nothing to launch
        }
    }
}
