package com.selvelor.selvelor_new.interfaces;

/**
 * The interface On image zoom listener.
 */
public interface OnImageZoomListener {
    /**
     * On zoom.
     *
     * @param imageUrl the url of the image to show zoomed
     */
    void onZoom(String imageUrl);
}
