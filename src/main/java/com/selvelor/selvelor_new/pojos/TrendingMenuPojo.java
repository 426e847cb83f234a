package com.selvelor.selvelor_new.pojos;

/**
 * One trending event card: name, cover drawable id, date text, and the selected and registered
 * flags.
 */
public class TrendingMenuPojo {

    private String mName;
    private int mImage;
    private String mDate;
    private boolean mSelected;
    private boolean mRegistered;

    public TrendingMenuPojo(String name, int image, String date, boolean selected, boolean registered) {
        mName = name;
        mImage = image;
        mDate = date;
        mSelected = selected;
        mRegistered = registered;
    }

    public String getName() {
        return mName;
    }

    public String getDate() {
        return mDate;
    }

    public boolean isSelected() {
        return mSelected;
    }

    public boolean isRegistered() {
        return mRegistered;
    }
}
