package com.DRAVORA.BDCloud.Logger;

/**
 * Told about each line FileLogger has written to its file.
 */
public interface OnLogListener {

    void onLogged(String tag, String message);
}
