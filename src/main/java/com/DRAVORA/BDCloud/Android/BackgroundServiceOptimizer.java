/*
 * Decides whether the device's maker needs extra user steps for auto-start or background running,
 * and helps the user take them. Build.MANUFACTURER is matched, ignoring case, against two lists in
 * Constants. Makers outside a list count as already fine, while listed makers fall back to flags
 * kept in BDPreferences. For listed makers, the intent getters map each list position to a fixed
 * settings screen. The notification methods post a tap-to-open notification only when that screen
 * resolves on the device, and the dialog text getters add step hints for one position in each
 * list.
 */
package com.DRAVORA.BDCloud.Android;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.List;

public class BackgroundServiceOptimizer {

    /**
     * Returns true at once for makers not in the auto-start list, so only listed makers depend on
     * the stored preference flag.
     */
    public static boolean isAutoStartEnabled(@NonNull Context context) {
        boolean isAutoStartNeeded = checkContains(Build.MANUFACTURER, Constants.AUTO_START_MANUFACTURERS);
        if (!isAutoStartNeeded) {
            return true;
        }
        BDPreferences preferences = new BDPreferences(context);
        return preferences.isXiaomiAutoStartEnabled();
    }

    /**
     * Works like the auto-start check, but uses the background restriction list and a different
     * stored flag.
     */
    public static boolean isAllowedToRunInBackground(@NonNull Context context) {
        boolean isBackgroundPermissionNeeded = checkContains(Build.MANUFACTURER, Constants.BACKGROUND_RESTRICTIONS_MANUFACTURERS);
        if (!isBackgroundPermissionNeeded) {
            return true;
        }
        BDPreferences preferences = new BDPreferences(context);
        return preferences.hasEscapedPowerManagementSettings();
    }

    @Nullable
    public static Intent getAutoStartIntent() {
        Intent intent = new Intent();
        // Each branch reads a fixed position of the auto-start list, so the list needs at least
        // four entries and its order decides which settings screen each maker gets; a device
        // matching none of them gets null.
        if (Build.MANUFACTURER.equalsIgnoreCase(Constants.AUTO_START_MANUFACTURERS[0])) {
            intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
        } else if (Build.MANUFACTURER.equalsIgnoreCase(Constants.AUTO_START_MANUFACTURERS[1])) {
            intent.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
        } else if (Build.MANUFACTURER.equalsIgnoreCase(Constants.AUTO_START_MANUFACTURERS[2])) {
            intent.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
        } else if (Build.MANUFACTURER.equalsIgnoreCase(Constants.AUTO_START_MANUFACTURERS[3])) {
            intent.setComponent(new ComponentName("com.gionee.softmanager", "com.gionee.softmanager.MainActivity"));
        } else {
            return null;
        }
        return intent;
    }

    @Nullable
    public static Intent getAllowingBackgroundRunIntent() {
        Intent intent = new Intent();
        // Positions 0 to 4 of the background restriction list are read here, so that list needs
        // five entries; its order is not the auto-start list's order, so one maker can sit at
        // different positions in the two lists.
        if (Build.MANUFACTURER.equalsIgnoreCase(Constants.BACKGROUND_RESTRICTIONS_MANUFACTURERS[0])) {
            // setClassName with a package and class name sets an explicit component, the same as
            // setComponent does in the other branches.
            intent.setClassName("com.coloros.oppoguardelf", "com.coloros.powermanager.fuelgaue.PowerConsumptionActivity");
        } else if (Build.MANUFACTURER.equalsIgnoreCase(Constants.BACKGROUND_RESTRICTIONS_MANUFACTURERS[1])) {
            intent.setClassName("com.miui.powerkeeper", "com.miui.powerkeeper.ui.HiddenAppsContainerManagementActivity");
        } else if (Build.MANUFACTURER.equalsIgnoreCase(Constants.BACKGROUND_RESTRICTIONS_MANUFACTURERS[2])) {
            intent.setComponent(new ComponentName("com.vivo.abe", "com.vivo.applicationbehaviorengine.ui.ExcessivePowerManagerActivity"));
        } else if (Build.MANUFACTURER.equalsIgnoreCase(Constants.BACKGROUND_RESTRICTIONS_MANUFACTURERS[3])) {
            intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"));
        } else if (Build.MANUFACTURER.equalsIgnoreCase(Constants.BACKGROUND_RESTRICTIONS_MANUFACTURERS[4])) {
            intent.setComponent(new ComponentName("com.gionee.softmanager", "com.gionee.softmanager.powersaver.activities.PowerManagerSettingsActivity"));
        } else {
            return null;
        }
        return intent;
    }

    public static void showAutoStartEnablingNotification(@NonNull Context context) {
        Intent intent = getAutoStartIntent();
        // The explicit component is first checked against the package manager, because a screen
        // that is not installed would not resolve; if either check fails, no notification is
        // shown.
        if (null != intent && isValidIntent(context, intent)) {
            String content = "Auto-start might be disabled. Tap here to enable.";
            // FLAG_UPDATE_CURRENT refreshes a matching pending intent already held, and
            // FLAG_ONE_SHOT lets it fire only once; request code 0 is shared with the background
            // notification, but the two intents name different components, so they do not match
            // each other.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_ONE_SHOT);
            BDCloudUtils.sendNotification(content, context, 639, pendingIntent);
        }
    }

    public static void showBackgroundRunEnablingNotification(@NonNull Context context) {
        Intent intent = getAllowingBackgroundRunIntent();
        if (null != intent && isValidIntent(context, intent)) {
            String content = "Background service might be disabled. Tap here to enable.";
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_ONE_SHOT);
            BDCloudUtils.sendNotification(content, context, 640, pendingIntent);
        }
    }

    public static void showPowerSavingModeEnabledNotification(@NonNull Context context) {
        String content = "Your device is on power saving mode, app may behave unexpectedly";
        // No tap action is attached here, so null goes in place of the pending intent; ids 639,
        // 640 and 642 keep the three notifications apart.
        BDCloudUtils.sendNotification(content, context, 642, null);
    }

    public static boolean isValidIntent(@NonNull Context context, Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        // Flags 0 applies no extra match filtering; a null or empty result both count as not
        // resolvable.
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
        return null != list && list.size() > 0;
    }

    public static String getAutoStartDialogContent(@NonNull String appName) {
        String dialogMsg;
        // Only the maker at position 3 of the auto-start list gets the step list, which names the
        // app twice; any other maker, including one not in the list, gets just the first sentence.
        if (Build.MANUFACTURER.equalsIgnoreCase(Constants.AUTO_START_MANUFACTURERS[3])) {
            dialogMsg = String.format("Please enable auto start to allow %s to run in the background.\n\nSteps :\nApp Manager > App auto start > Toggle ON for %s", appName, appName);
        } else {
            dialogMsg = String.format("Please enable auto start to allow %s to run in the background.", appName);
        }
        return dialogMsg;
    }


    /**
     * Compares ignoring case and stops at the first match; an empty array yields false.
     */
    private static boolean checkContains(String manufacturer, String[] values) {
        boolean result = false;

        for (String value : values) {
            if (manufacturer.equalsIgnoreCase(value)) {
                result = true;
                break;
            }
        }

        return result;
    }


    public static String getBackgroundRunDialogContent(String appName) {
        String dialogMsg;

        // Only position 4 of the background restriction list gets the extra step hint; both
        // formats take appName once.
        if (Build.MANUFACTURER.equalsIgnoreCase(Constants.BACKGROUND_RESTRICTIONS_MANUFACTURERS[4])) {
            dialogMsg = String.format("Please white list %s on the Backstage Power list to ensure smooth functioning\n\nSteps :\nToggle OFF Intelligent power saving in sleep.", appName);
        } else {
            dialogMsg = String.format("Please white list %s on the Backstage Power list to ensure smooth functioning", appName);
        }

        return dialogMsg;
    }
}
