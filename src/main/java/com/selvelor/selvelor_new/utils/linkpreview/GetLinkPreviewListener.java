package com.selvelor.selvelor_new.utils.linkpreview;

/**
 * Told how a link preview request ended. Both methods are called on a background thread.
 */
public interface GetLinkPreviewListener {

    /**
     * @param link the preview of the page
     */
    void onSuccess(LinkPreview link);

    /**
     * @param e why the page could not be read
     */
    void onFailed(Exception e);
}
