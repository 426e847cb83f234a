/*
 * Holds one configurable app item as a Realm-stored record keyed by WhiteLabelItemId, with its
 * text, icon, colour, priority and type, tied to a conference and a white-label app. Unlike the
 * other two response classes here, it does not implement Parcelable. It is only stored through
 * Realm and read or changed through its plain getters and setters.
 */
package com.selvelor.selvelor_new.network.response;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * There is no explicit constructor, so the implicit public no-argument one is what Realm uses to
 * create instances.
 */
public class WhiteLabelItems extends RealmObject{

    /**
     * ConferenceId is a String, while WhiteLabelAppId and WhiteLabelContentTypeId below are ints.
     */
    private String ConferenceId;
    private String ConferenceName;
    private String DisplayFormat;
    private boolean IsActive;
    private String ItemColor;
    private String ItemDescription;
    private String ItemIcon;
    private String ItemName;
    /**
     * A plain int that defaults to 0 when never set. The class itself does not sort or compare
     * items by it.
     */
    private int ItemPriority;
    private String ItemText;
    private String ItemType;
    private int WhiteLabelAppId;
    private int WhiteLabelContentTypeId;
    /**
     * Realm keys rows by WhiteLabelItemId, so it must be unique among stored items. A new object
     * whose id is never set has the id 0.
     */
    @PrimaryKey
    private int WhiteLabelItemId;

    public String getConferenceId() {
        return ConferenceId;
    }

    public void setConferenceId(String ConferenceId) {
        this.ConferenceId = ConferenceId;
    }

    public String getConferenceName() {
        return ConferenceName;
    }

    public void setConferenceName(String ConferenceName) {
        this.ConferenceName = ConferenceName;
    }

    public String getDisplayFormat() {
        return DisplayFormat;
    }

    public void setDisplayFormat(String DisplayFormat) {
        this.DisplayFormat = DisplayFormat;
    }

    /**
     * Named isIsActive because the bean-style "is" prefix is added in front of the property name
     * IsActive.
     */
    public boolean isIsActive() {
        return IsActive;
    }

    public void setIsActive(boolean IsActive) {
        this.IsActive = IsActive;
    }

    public String getItemColor() {
        return ItemColor;
    }

    public void setItemColor(String ItemColor) {
        this.ItemColor = ItemColor;
    }

    public String getItemDescription() {
        return ItemDescription;
    }

    public void setItemDescription(String ItemDescription) {
        this.ItemDescription = ItemDescription;
    }

    public String getItemIcon() {
        return ItemIcon;
    }

    public void setItemIcon(String ItemIcon) {
        this.ItemIcon = ItemIcon;
    }

    public String getItemName() {
        return ItemName;
    }

    public void setItemName(String ItemName) {
        this.ItemName = ItemName;
    }

    public int getItemPriority() {
        return ItemPriority;
    }

    public void setItemPriority(int ItemPriority) {
        this.ItemPriority = ItemPriority;
    }

    public String getItemText() {
        return ItemText;
    }

    public void setItemText(String ItemText) {
        this.ItemText = ItemText;
    }

    public String getItemType() {
        return ItemType;
    }

    public void setItemType(String ItemType) {
        this.ItemType = ItemType;
    }

    public int getWhiteLabelAppId() {
        return WhiteLabelAppId;
    }

    public void setWhiteLabelAppId(int WhiteLabelAppId) {
        this.WhiteLabelAppId = WhiteLabelAppId;
    }

    public int getWhiteLabelContentTypeId() {
        return WhiteLabelContentTypeId;
    }

    public void setWhiteLabelContentTypeId(int WhiteLabelContentTypeId) {
        this.WhiteLabelContentTypeId = WhiteLabelContentTypeId;
    }

    public int getWhiteLabelItemId() {
        return WhiteLabelItemId;
    }

    public void setWhiteLabelItemId(int WhiteLabelItemId) {
        this.WhiteLabelItemId = WhiteLabelItemId;
    }
}
