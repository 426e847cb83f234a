/*
 * Gathers the shared preference file name, its access mode and the key strings that name entries
 * in that file. PreferenceUtils opens the file with PREF_NAME and MODE.
 */
package com.selvelor.selvelor_new.utils.preferences;

import android.content.Context;

public class PreferenceString {

    /**
     * Changing this name makes getSharedPreferences open a different file, so values stored under
     * the old name would no longer be read.
     */
    public static final String PREF_NAME = "PREF_SELVELOR";
    /**
     * MODE_PRIVATE limits the file to the calling app, or to apps sharing its user ID.
     */
    public static final int MODE = Context.MODE_PRIVATE;

    public static final String FIRST_NAME = "FIRST_NAME";
    public static final String LAST_NAME = "LAST_NAME";
    public static final String SALUTATION = "SALUTATION";
    public static final String USER_NAME = "USER_NAME";
    public static final String PASSWORD = "PASSWORD";
    public static final String PERSON_ID = "PERSON_ID";
    public static final String PERSON_PROFILE = "PERSON_PROFILE";
    public static final String CONFERENCE_ID = "CONFERENCE_ID";
    public static final String EMAIL = "EMAIL";
    public static final String PHONE_NO = "PHONE_NO";
    public static final String PHOTO_PATH = "PHOTO_PATH";
    public static final String DESIGNATION = "DESIGNATION";
    /**
     * These four keys are camel case, unlike the upper-case keys around them. Lookups use the
     * string value, so changing a string leaves entries stored under the old key unread.
     */
    public static final String COLLEGE_NAME = "CollegeName";
    public static final String BRANCH = "Branch";
    public static final String YEAR_SEMESTER = "YearSemester";
    public static final String TOTAL_REWARD_POINTS = "TotalRewardPoints";


    public static final String IS_BACK_TO_EVENTS_ENABLE = "IS_BACK_TO_EVENTS_ENABLE";
    public static final String IS_SINGLE_EVENT = "IS_SINGLE_EVENT";
    public static final String IS_RESTRICTED = "IS_RESTRICTED";

    public static final String COMPANY_NAME = "COMPANY_NAME";

    public static final String APP_LAUNCHER_ID = "APP_LAUNCHER_ID";
    public static final String APP_LAUNCHER_CONFERENCE = "APP_LAUNCHER_CONFERENCE";
    public static final String LOGGED_IN = "LOGGED_IN";

    public static final String IS_FIRST_TIME = "IS_FIRST_TIME";
}
