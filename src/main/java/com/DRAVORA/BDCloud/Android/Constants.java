package com.DRAVORA.BDCloud.Android;

/**
 * Fixed values of the SDK: the preferences file, the server base, the JSON keys the requests use,
 * the feature defaults and the callback ids that tell server replies apart.
 */
public class Constants {

    public static final String PREFS_NAME = "bd_cloud_prefs";

    /**
     * Every request URL starts with this base. BDCloudPlatformServiceAndroid sends it to the base
     * named by the system property bdcloud.base.url instead, when that is set.
     */
    public static final String BASE_URL = "https://beacon-cloud.example/api/";

    public static final String DEVICE_TYPE = "deviceType";
    public static final String DEVICE_ANDROID = "android";
    public static final String USERS = "users";
    public static final String MOBILE = "mobile";
    public static final String META_INFO = "metaInfo";

    /**
     * Least time between two syncs started by startSyncIfStopped: 15 minutes.
     */
    public static final long SYNC_FREQUENCY = 15 * 60 * 1000L;

    /**
     * Order matters: BackgroundServiceOptimizer maps each index to that maker's settings screen.
     */
    public static final String[] AUTO_START_MANUFACTURERS = {"xiaomi", "oppo", "vivo", "gionee"};
    public static final String[] BACKGROUND_RESTRICTIONS_MANUFACTURERS = {"oppo", "xiaomi", "vivo", "huawei", "gionee"};

    /**
     * Features of this build: beacon attendance on, presence and pro location tracking off, and a
     * shift end that checks out only when no beacon was seen in the last hour.
     */
    public static final boolean DEFAULT_IS_BD_ATTENDANCE = true;
    public static final boolean DEFAULT_IS_BD_PRESENCE = false;
    public static final boolean DEFAULT_IS_BD_PRO = false;
    public static final boolean DEFAULT_SHIFT_END_STRICT = false;

    public static final int downloadPlaceCallback = 101;
    public static final int shiftDetailsCallback = 102;
    public static final int userDeviceIdsCallback = 103;
    public static final int updatePlaceCallback = 104;
    public static final int updateUserCallback = 105;
    public static final int downloadUserDObjectsCallback = 106;
    public static final int getTeamTaskCallback = 107;
    public static final int getDObjectDataCallback = 108;
    public static final int downloadDObjectsCallback = 109;
    public static final int updateDObjectsCallback = 110;
    public static final int getUserDetailCallback = 111;
    public static final int getUserHierarchyTaskCallback = 112;
    public static final int sendRegistrationToServerCallback = 113;
    public static final int initCallback = 114;
    public static final int uploadCheckinsCallback = 115;
    public static final int getBeaconsCallback = 116;

    /**
     * The user's work status. A stored or received value that names no status maps to the
     * caller's default.
     */
    public enum ProfileStatus {
        AVAILABLE(0),
        ABSENT(1);

        private final int mValue;

        ProfileStatus(int value) {
            mValue = value;
        }

        public int toInt() {
            return mValue;
        }

        public static ProfileStatus toObject(int value, ProfileStatus defaultStatus) {
            for (ProfileStatus status : values()) {
                if (status.mValue == value) {
                    return status;
                }
            }
            return defaultStatus;
        }

        /**
         * Matches the status name case-insensitively, so "absent" gives ABSENT.
         */
        public static ProfileStatus toObject(String value, ProfileStatus defaultStatus) {
            if (value != null) {
                for (ProfileStatus status : values()) {
                    if (status.name().equalsIgnoreCase(value.trim())) {
                        return status;
                    }
                }
            }
            return defaultStatus;
        }
    }
}
