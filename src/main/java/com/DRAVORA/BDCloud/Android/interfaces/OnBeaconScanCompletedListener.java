package com.DRAVORA.BDCloud.Android.interfaces;

/**
 * Told at the end of every beacon scan that wrote attendance, with the number of matched beacons.
 */
public interface OnBeaconScanCompletedListener {

    void onScanCompleted(int beaconCount);
}
