/*
 * Background service that, on each alarm-driven start, schedules its next start ten minutes ahead
 * and builds a fresh Google Play services location client. Location updates begin in onConnected.
 * When a fix arrives and the preferences say the user is checked in, it writes a "Transient"
 * location check-in to Realm. That check-in records the distance from the previously stored
 * transient position. Every delivered fix then removes updates, disconnects and stops the service,
 * while a start with the stop action cancels the alarm instead.
 */
package com.DRAVORA.BDCloud.Sync;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.util.Log;

import com.DRAVORA.BDCloud.Android.BDCloudUtils;
import com.DRAVORA.BDCloud.Android.BDPreferences;
import com.DRAVORA.BDCloud.RealmDB.BDHelper;
import com.DRAVORA.BDCloud.RealmDB.Model.RMCBeaconPresenceData;
import com.DRAVORA.BDCloud.RealmDB.Model.RMCCheckin;
import com.DRAVORA.BDCloud.RealmDB.Model.RMCUser;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.gson.JsonObject;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Date;
import java.util.UUID;

/**
 * The same object serves as connection callback, failure listener and location listener, so
 * removeLocationUpdates is always called with this.
 */
public class AttendanceSyncLocation extends Service implements GoogleApiClient.ConnectionCallbacks,GoogleApiClient.OnConnectionFailedListener, LocationListener
{
	protected GoogleApiClient       mGoogleApiClient;
	protected  LocationRequest 		mLocationRequest;
	public static final String ACTION_STOP_SERVICE = "stopService";
	/**
	 * lastCheckinTime starts at 0, so the first fix a service instance receives always passes the
	 * throttle in onLocationChanged.
	 */
	private static final long CHECKIN_INTERVAL = 5 * 60 * 1000; // 5 minutes
	private long lastCheckinTime = 0;
	

	/**
	 * Ten minutes is used both as the location request interval and as the delay before the next
	 * alarm; a fastest interval of 0 lets a fix be delivered as soon as one is available.
	 */
	public static final long UPDATE_INTERVAL_IN_MILLISECONDS = 10 * 60 * 1000;
	public static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = 0;

	protected static final String TAG = "AttendanceSyncLocation";

	protected static final String REQUESTING_LOCATION_UPDATES_KEY = "requesting-location-updates-key";
	protected static final String LOCATION_KEY = "location-key";
	protected static final String LAST_UPDATED_TIME_STRING_KEY = "last-updated-time-string-key";
	/**
	 * scheduleAlarm and cancelAlarm must share this request code and target class so that cancel
	 * matches the PendingIntent that was set; extras are not part of that match.
	 */
	protected static final int REQUEST_CODE_START_SERVICE =38;

	public static final String EXTRA_HONOR_WORK_HOURS = "honorWorkHours";
	/**
	 * Static, so it is shared by every instance; it keeps startLocationUpdates from registering
	 * twice and stopLocationUpdates from removing when nothing was requested.
	 */
	public static boolean mRequestingLocationUpdates;


	@Override
	public int onStartCommand(final Intent intent, final int flags, final int startId) {
		final Context context = getApplicationContext();
		// Handle the stop command
		final String action = intent.getAction();
		if (action != null && action.equals(ACTION_STOP_SERVICE)) {
			cancelAlarm(context);
			stopLocationUpdates();
			return START_NOT_STICKY;
		}

		if(BDCloudUtils.DEBUG_LOG) Log.d(TAG,"Service init...");


		BDPreferences prefs = new BDPreferences(context);


		// Example: 0 or 1 consecutive failed beacon scans gives runOnce true, a single low-power
		// fix; 2 or more gives continuing balanced-accuracy updates.
		final boolean runOnce = prefs.getConsecutiveFailedBeaconScans() < 2;
		final boolean honorWorkHours = intent.getBooleanExtra(EXTRA_HONOR_WORK_HOURS, true);

			/*
			 * Schedule the next run, passing the honor-work-hours flag along.
			 */
		scheduleAlarm(context, honorWorkHours);

		prefs.setHonorWorkHours(honorWorkHours);


		// Any client left from an earlier start is disconnected first, so only the client built
		// below holds this listener; the flag is reset so the next startLocationUpdates will
		// register again.
		if (mGoogleApiClient != null) {
			if (mGoogleApiClient.isConnected()) {
				LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
			}
			mGoogleApiClient.disconnect();
		}
		mRequestingLocationUpdates = false;

		// Building the client also calls connect(), which completes asynchronously, so updates are
		// normally started from onConnected.
		buildGoogleApiClient(runOnce);
		if(mGoogleApiClient.isConnected() && mRequestingLocationUpdates ){
			startLocationUpdates();
		}

		// If the process is killed, the system restarts the service with this same intent, keeping
		// the honor-work-hours extra.
		return START_REDELIVER_INTENT;
	}


	@Override
	@Nullable
	public IBinder onBind(Intent intent) { return null; }

	@Override
	public void onCreate() { super.onCreate(); }


	@Override
	public void onConnected( Bundle bundle) {

		startLocationUpdates();
	}

	@Override
	public void onConnectionSuspended(int i) {
		Log.i(TAG, "Connection suspended==");
		mGoogleApiClient.connect();
	}
	
	@Override
	public void onLocationChanged(@NonNull Location location) {
		
		// Throttles check-ins within one instance; example: lastCheckinTime 0 passes, but a fix
		// three minutes after the stored time fails since 3 min < 5 min.
		if (lastCheckinTime + CHECKIN_INTERVAL < System.currentTimeMillis()) {
			lastCheckinTime = System.currentTimeMillis();
		BDPreferences prefs = new BDPreferences(getApplicationContext());

        if (prefs.isCurrentlyCheckedIn()) {
		Log.i(TAG,"Accuracy"+location.getAccuracy());
        createTransientCheckin(location);

		if(BDCloudUtils.DEBUG_LOG) Log.d(TAG,"Latitude:=="+location.getLatitude()+"\n Longitude:=="+location.getLongitude());
		}}
		// Runs for every fix, whether or not a check-in was written, so each start handles one fix
		// and then ends via stopSelf.
		stopLocationUpdates();

	}

	@Override
	public void onConnectionFailed(@Nullable ConnectionResult connectionResult) {
		// A failure is only logged; no retry is made here, so the next attempt comes from the next
		// alarm start.
		if (connectionResult != null) {
			Log.i(TAG, "Connection failed: ConnectionResult.getErrorCode() = " + connectionResult.getErrorCode());
		} else {
			Log.i(TAG, "Connection failed: ConnectionResult object = null");
		}

	}

	  protected  synchronized void buildGoogleApiClient(boolean runOnce) {
		 Log.i(TAG, "Building GoogleApiClient===");
		mGoogleApiClient = new GoogleApiClient.Builder(this)
		 .addConnectionCallbacks(this)
		 .addOnConnectionFailedListener(this)
		 .addApi(LocationServices.API)
		 .build();
		 createLocationRequest(runOnce);
	 }
	

	protected void createLocationRequest(boolean runOnce) {

        // connect() is started before mLocationRequest is assigned, and startLocationUpdates reads
        // mLocationRequest when onConnected fires, so that callback must arrive after this method
        // returns.
        mGoogleApiClient.connect();

        mLocationRequest = new LocationRequest();


		if (runOnce) {
			mLocationRequest.setInterval( UPDATE_INTERVAL_IN_MILLISECONDS);
        	mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
			// One fix and then the request ends on its own; the else branch keeps delivering every
			// ten minutes until stopLocationUpdates removes it.
			mLocationRequest.setNumUpdates(1);
			mLocationRequest.setMaxWaitTime( UPDATE_INTERVAL_IN_MILLISECONDS);
			mLocationRequest.setPriority(LocationRequest.PRIORITY_LOW_POWER);
		} else {
			mLocationRequest.setInterval( UPDATE_INTERVAL_IN_MILLISECONDS);
			mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
			mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
		}
	  }
	
	/**
	 * Sorts beacon presence rows by lastseen, newest first, and reports whether the newest is
	 * within sinceTimeMillis of now; example: since 300000 ms and last seen two minutes ago gives
	 * true.
	 */
	private boolean isBeaconFoundRecently(long sinceTimeMillis) {
		boolean found = false;
		Realm mRealm = BDCloudUtils.getRealmBDCloudInstance();
        RealmResults<RMCBeaconPresenceData> results = mRealm.where(RMCBeaconPresenceData.class).findAll();
        results = results.sort("lastseen", Sort.DESCENDING);

        if (results != null && results.first()!=null &&
        		results.first().getLastseen().getTime() > (new Date().getTime() - sinceTimeMillis)) {
        	found = true;
        }

        mRealm.close();
        return found;
        
	}

	 protected void startLocationUpdates() {
		 if (!mRequestingLocationUpdates) {
			 // The flag is set before the permission check, so if neither permission is granted,
			 // later calls make no request until stopLocationUpdates clears it.
			 mRequestingLocationUpdates = true;

			 if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
					 ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
				 try {
					 LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient,  mLocationRequest, this);
					 Log.i(TAG, " startLocationUpdates===");
				 } catch (Exception e) {
					 e.printStackTrace();
				 }
			 }
		 }
	 }


	protected void stopLocationUpdates() {
		if (mRequestingLocationUpdates) {
			mRequestingLocationUpdates = false;
			Log.d(TAG, "stopLocationUpdates();==");
			if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
				LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
				mGoogleApiClient.disconnect();
			}
		}
		// Called even when no updates were active, so the stop action always ends the service.
		stopSelf();
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.i(TAG, "onDestroy called" );
	}
	
	private void createTransientCheckin(Location location) {
		
		String transCheckinId = UUID.randomUUID()
				.toString();

		Log.v("createTransientCheckin", transCheckinId);
        Realm mRealm = BDCloudUtils.getRealmBDCloudInstance();
		// Coordinates are narrowed to float here, matching what the preferences store.
		float latDouble = (float)location.getLatitude();
        float longDouble = (float)location.getLongitude();
		float altitude=(float)location.getAltitude();
		float accuracy=(float)location.getAccuracy();

        // Skip locations with zero coordinates
		if (latDouble != 0 && longDouble != 0 ) {

        	BDPreferences prefs = new BDPreferences(getApplicationContext());
        		// The previous transient position comes from the preferences; distanceTo gives
        		// metres from it to the new fix.
        		double lat1 = Double.parseDouble(String.valueOf(prefs.getTransientLatitude()));
        		double longi1 = Double.parseDouble(String.valueOf(prefs.getTransientLongitude()));

        		Location loc1 = new Location("localLoction");
        		loc1.setLatitude(lat1);
        		loc1.setLongitude(longi1);

        		float distance = loc1.distanceTo(location);

        		JsonObject checkinDetails = new JsonObject();
        		checkinDetails.addProperty("distance", distance + "");

			// The stored position is replaced before the active-user check, so it advances even
			// when no check-in is saved.
			prefs.setTransientLatitude(latDouble);
        		prefs.setTransientLongitude(longDouble);
				prefs.setTransientAccuracy(accuracy);
				prefs.setTransientAltitude(altitude);

				Log.i(TAG,"Lat prefs"+prefs.getTransientLatitude()+"Long prefs"+prefs.getTransientLongitude());

			RMCUser user = BDHelper.getActiveUser();

			if(user!=null) {

				RMCCheckin checkin = new RMCCheckin();
				// Values are read back from the preferences as strings, so the check-in carries
				// the same float precision as the stored position.
				checkin.setLatitude(String.valueOf(prefs.getTransientLatitude()));
				checkin.setLongitude(String.valueOf(prefs.getTransientLongitude()));
				checkin.setAccuracy(String.valueOf(prefs.getTransientAccuracy()));
				checkin.setAltitude(String.valueOf(prefs.getTransientAltitude()));
				checkin.setCheckinDetails(checkinDetails.toString());
				checkin.setAssignmentId("");
				checkin.setCheckinCategory("Transient");
				checkin.setCheckinType("Location");
				checkin.setCheckinId(transCheckinId);
				checkin.setOrganizationId(user.getOrgId());
				checkin.setTime(new Date());
				BDHelper.saveRMCCheckin(mRealm, checkin);
				if(BDCloudUtils.INFO_LOG)
				Log.i(TAG, "Location checkin successfully created");
			}
        }
        
        // Reached on both the skipped and saved paths, so the Realm opened above is always
        // released here.
        if (!mRealm.isClosed()) {
            mRealm.close();
        }
	}
	
	public static void scheduleAlarm(Context context, boolean mHonorWorkHours) {
		
		 Intent intent = new Intent(context, AttendanceSyncLocation.class);
		 
         intent.putExtra(EXTRA_HONOR_WORK_HOURS, mHonorWorkHours);
         
         // FLAG_UPDATE_CURRENT refreshes the extra on an existing matching PendingIntent. Setting
         // an alarm with that same PendingIntent replaces the earlier alarm, so only one is
         // pending.
         PendingIntent pIntent = PendingIntent.getService(context, REQUEST_CODE_START_SERVICE, intent, PendingIntent.FLAG_UPDATE_CURRENT);
 	
 		// Example: now plus 600000 ms, that is ten minutes from this call.
 		long timeMillis = System.currentTimeMillis() + UPDATE_INTERVAL_IN_MILLISECONDS;
 		
 		AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

 		if(mgr != null) {
 	        // API 23 and above fire exactly even in idle mode, API 19 to 22 fire exactly, and
 	        // older versions use plain set.
 	        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
 	            mgr.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timeMillis, pIntent);
 	        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
 	            mgr.setExact(AlarmManager.RTC_WAKEUP, timeMillis, pIntent);
 	        } else {
 	            mgr.set(AlarmManager.RTC_WAKEUP, timeMillis, pIntent);
 	        }
 		}
 	 
 	}

	public static void cancelAlarm(Context context) {
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		if (alarmManager != null) {
			// Rebuilds an equivalent PendingIntent without the extra; it still matches the
			// scheduled one because extras are ignored when comparing intents.
			alarmManager.cancel(PendingIntent.getService(context, REQUEST_CODE_START_SERVICE,
					new Intent(context, AttendanceSyncLocation.class), 0));
		}
	}
}
