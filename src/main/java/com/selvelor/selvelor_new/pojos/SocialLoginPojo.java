package com.selvelor.selvelor_new.pojos;

/**
 * One social login row: background drawable, tint colour and logo as resource ids, and the label.
 */
public class SocialLoginPojo {

    private int mBackgroundDrawable;
    private int mBackgroundColor;
    private int mSocialImage;
    private String mName;

    public SocialLoginPojo(int backgroundDrawable, int backgroundColor, int socialImage, String name) {
        mBackgroundDrawable = backgroundDrawable;
        mBackgroundColor = backgroundColor;
        mSocialImage = socialImage;
        mName = name;
    }

    public int getBackgroundDrawable() {
        return mBackgroundDrawable;
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    public int getSocialImage() {
        return mSocialImage;
    }

    public String getName() {
        return mName;
    }
}
