package com.selvelor.selvelor_new.utils.linkpreview;

import java.io.File;

/**
 * The preview of a web page: its title, its address and its preview image saved on the device.
 */
public class LinkPreview {
    private final String mTitle;
    private final String mLink;
    private final File mImageFile;

    LinkPreview(String title, String link, File imageFile) {
        mTitle = title;
        mLink = link;
        mImageFile = imageFile;
    }

    /**
     * @return the page title (og:title, else the title tag), or null when the page has none
     */
    public String getTitle() {
        return mTitle;
    }

    /**
     * @return the page address (og:url, else the address read after redirects)
     */
    public String getLink() {
        return mLink;
    }

    /**
     * @return the preview image (og:image) in the cache folder, or null when the page has none or
     * it could not be downloaded
     */
    public File getImageFile() {
        return mImageFile;
    }
}
