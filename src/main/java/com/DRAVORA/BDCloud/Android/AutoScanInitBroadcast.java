/*
 * Reacts to a broadcast carrying three boolean mode extras and starts location tracking for each
 * mode that is enabled both in the intent and in the matching Constants default. Both branches can
 * run in one call and share the checked-in flag in BDPreferences. Because the attendance branch
 * sets that flag first, the presence branch then treats the user as already checked in.
 */
package com.DRAVORA.BDCloud.Android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Date;

//Activates scanning for autoscan swipeups.
public class AutoScanInitBroadcast extends BroadcastReceiver {
	public static final int REQUEST_CODE_START_AUTO_SCAN_INIT_BROADCAST = 281;

	public static final String ACTION_START = "start_now";
	public static final String EXTRA_FIRST_SCAN_DURATION = "first_scan_duration";
	public static final String EXTRA_IS_BD_ATTENDANCE = "bdAttendance";
	public static final String EXTRA_IS_BD_PRESENCE = "bdPresence";
	public static final String EXTRA_IS_BD_PRO = "bdPro";

	@Override
	public void onReceive(Context context, Intent intent) {

		boolean isBDPro = intent.getBooleanExtra(EXTRA_IS_BD_PRO, false);
		boolean isBDPresence = intent.getBooleanExtra(EXTRA_IS_BD_PRESENCE, false);
		boolean isBDAttendance = intent.getBooleanExtra(EXTRA_IS_BD_ATTENDANCE, false);

		BDPreferences prefs = new BDPreferences(context);
		long currentTime = new Date().getTime();

		if (isBDAttendance && Constants.DEFAULT_IS_BD_ATTENDANCE) {

			long duration = intent.getLongExtra(EXTRA_FIRST_SCAN_DURATION, 300000L);
			// The guard ensures the swipe-up time, notification and interaction record are written
			// once per check-in. Attendance tracking is started on every matching broadcast.
			if (!prefs.isCurrentlyCheckedIn()){
				prefs.setIsCurrentlyCheckedIn(true);
				prefs.setBeaconScanSwipeUpTime(currentTime);
				BDCloudUtils.showNotificationAutoScanStarted(context);
				BDCloudUtils.saveUserInteractionCheckin(context, "swipeUpAuto");
			}
			BDCloudUtils.startAttendanceLocationTrackingService(context, true);
		}

		if (isBDPresence && Constants.DEFAULT_IS_BD_PRESENCE){

			boolean bStartService = false;

			if (!prefs.isCurrentlyCheckedIn()) {
				prefs.setIsCurrentlyCheckedIn(true);
				prefs.setBeaconScanSwipeUpTime(currentTime);
				bStartService = true;

				BDCloudUtils.saveUserInteractionCheckin(context, "swipeUpAuto");

				// Sent only on the first presence check-in and limited to this app's package. The
				// extras carry the Constants defaults, not the flags received above.
				Intent notifIntent = new Intent("com.DRAVORA.BDCloud.Android.broadcasts.action.LocationFound");
				notifIntent.setPackage(context.getPackageName());
				notifIntent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
				notifIntent.putExtra(EXTRA_IS_BD_ATTENDANCE, Constants.DEFAULT_IS_BD_ATTENDANCE);
				notifIntent.putExtra(EXTRA_IS_BD_PRESENCE, Constants.DEFAULT_IS_BD_PRESENCE);
				notifIntent.putExtra(EXTRA_IS_BD_PRO, Constants.DEFAULT_IS_BD_PRO);
				context.sendBroadcast(notifIntent);
			}
			else {
				long lastCheckin = prefs.getLastProLocationCheckinTime();

				// Restart tracking only if the last pro check-in is older than 10 minutes
				if (currentTime > lastCheckin + 600000L) {
					// The comparison is strict: with a last check-in at 1,000,000 ms, tracking
					// restarts at 1,600,001 ms but not at 1,600,000 ms.
					bStartService = true;
				}
			}

			if (bStartService)
				BDCloudUtils.startProLocationTrackingService(context, false);

		}
	}

}
