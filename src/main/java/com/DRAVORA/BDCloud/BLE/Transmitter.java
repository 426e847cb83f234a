/*
 * Broadcasts an iBeacon-format Bluetooth LE advertisement built from the UUID, major, minor and
 * transmit power held in TransmitterPreferences, using the AltBeacon library's BeaconTransmitter.
 * The constructor builds the parser, transmitter and beacon, then asks for high power and
 * low-latency advertising. startTransmitting hands the stored beacon to the transmitter and only
 * logs the callback result. stopTransmitting stops advertising and clears the shared instance, so
 * the next getInstance call builds a new transmitter from the preferences. The isTransmitting flag
 * records the last call made, not whether advertising actually started.
 */
package com.DRAVORA.BDCloud.BLE;

import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseSettings;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.DRAVORA.BDCloud.Android.TransmitterPreferences;

import java.util.Arrays;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconParser;
import org.altbeacon.beacon.BeaconTransmitter;

public class Transmitter {
    private static Transmitter mInstance;
    /**
     * AltBeacon layout: bytes 2-3 must equal 0215, then three identifiers at bytes 4-19 (16-byte
     * UUID), 20-21 and 22-23, and the power byte at 24.
     */
    static final String I_BEACON_LAYOUT = "m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24";

    private boolean isTransmitting;
    private Context context;
    private Beacon beacon;
    private BeaconTransmitter beaconTransmitter;
    private TransmitterPreferences preferences;


    public Transmitter(Context context, TransmitterPreferences preferences) {
        this.context = context;
        this.preferences = preferences;

        setUpTransmitter();
        setAdvertisingMode();
    }

    /**
     * Lazily creates one shared instance; once it exists, the arguments of later calls are ignored
     * until stopTransmitting sets it back to null.
     */
    public static Transmitter getInstance(Context context, TransmitterPreferences preferences) {

        if (mInstance == null) {
            mInstance = new Transmitter(context, preferences);
        }

        return mInstance;
    }

    public void startTransmitting() {
        isTransmitting = true;
        Log.i(getClass().getSimpleName(),"******************startTransmitting*************");

        try {
            if (beaconTransmitter == null) {
                setUpTransmitter();
            }

            // Advertising starts asynchronously, so success or failure shows up only in the
            // callback logs; exceptions from the call itself are caught and printed, and
            // isTransmitting stays true either way.
            beaconTransmitter.startAdvertising(beacon, new AdvertiseCallback() {
                @Override
                public void onStartSuccess(AdvertiseSettings settingsInEffect) {
                    Log.i("********************TAG**********************","Advertisement start succeeded.");
                }

                @Override
                public void onStartFailure(int errorCode) {
                    Log.i("TAG","Advertisement start failed with code: " + errorCode);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopTransmitting() {
        isTransmitting = false;
        beaconTransmitter.stopAdvertising();
        // Dropping the shared reference makes the next getInstance build a fresh Transmitter that
        // re-reads the preferences; callers holding this object can still use it.
        mInstance=null;
        Log.i("********************TAG**********************","Advertisement Stop succeeded.");
    }

    private void setUpTransmitter() {
        BeaconParser beaconParser = new BeaconParser().setBeaconLayout(Transmitter.I_BEACON_LAYOUT);
        beaconTransmitter = new BeaconTransmitter(context, beaconParser);
        beaconTransmitter.setBeacon(createBeacon());
    }

    private Beacon createBeacon() {
        // Also stores the result in the beacon field, which startTransmitting passes to
        // startAdvertising, so each rebuild replaces what gets advertised.
        beacon = new Beacon.Builder()
                .setId1(preferences.getUUID())
                .setId2(preferences.getMajor())
                .setId3(preferences.getMinor())
                .setManufacturer(0X0118)
                .setTxPower(preferences.getTxPower())
                .setDataFields(Arrays.asList(new Long[] {0l}))
                .build();
        try {
            Log.i("Transmitter Core", beacon.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return beacon;
    }

    private void setAdvertisingMode() {
        // AdvertiseSettings constants exist only from API 21, so older devices keep the library's
        // default power and mode.
        if (Build.VERSION.SDK_INT >= 21) {
            beaconTransmitter.setAdvertiseTxPowerLevel(AdvertiseSettings.ADVERTISE_TX_POWER_HIGH);
            beaconTransmitter.setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY);
        }
    }

    public boolean isTransmitting() {
        return this.isTransmitting;
    }
}
