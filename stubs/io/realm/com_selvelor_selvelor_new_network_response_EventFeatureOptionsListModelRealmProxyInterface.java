/*
 * Stand-in for Realm, whose storage engine is a native library that cannot load on the JVM. This
 * pure-Java in-memory version keeps only the members the code calls.
 */
package io.realm;

/**
 * Field accessors of EventFeatureOptionsListModel, as Realm's annotation processor generates
 * them.
 */
public interface com_selvelor_selvelor_new_network_response_EventFeatureOptionsListModelRealmProxyInterface {
    public int realmGet$ConferenceId();

    public void realmSet$ConferenceId(int value);

    public int realmGet$EventFeatureMasterID();

    public void realmSet$EventFeatureMasterID(int value);

    public String realmGet$FeatureIcon();

    public void realmSet$FeatureIcon(String value);

    public String realmGet$FeatureName();

    public void realmSet$FeatureName(String value);

    public int realmGet$FeatureOrder();

    public void realmSet$FeatureOrder(int value);

    public String realmGet$FeatureText();

    public void realmSet$FeatureText(String value);

    public String realmGet$FontIconActive();

    public void realmSet$FontIconActive(String value);

    public boolean realmGet$IsShow();

    public void realmSet$IsShow(boolean value);

    public boolean realmGet$isMenuFeature();

    public void realmSet$isMenuFeature(boolean value);
}
