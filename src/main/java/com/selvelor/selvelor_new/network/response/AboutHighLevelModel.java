/*
 * Holds one display item, with its name, text, description, icon, banner, color, type, priority
 * and active flag, as an object that Realm stores keyed by WhiteLabelItemId. Each member is a
 * plain field with a getter and setter that touch only that field. No method depends on another,
 * so they can be called in any order.
 */
package com.selvelor.selvelor_new.network.response;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class AboutHighLevelModel extends RealmObject {

    private boolean IsActive;
    private String ItemColor;
    private String ItemDescription;
    private String ItemIcon;
    private String ItemName;
    /**
     * Sort weight for the item, kept as an int; an object whose value was never set reads 0, the
     * Java default.
     */
    private int ItemPriority;
    private String ItemText;
    private String ItemType;
    private int WhiteLabelAppId;
    /**
     * This is the Realm primary key, so it must be unique among stored items. copyToRealmOrUpdate
     * replaces the stored row that has the same id, while a plain insert of a duplicate id throws.
     */
    @PrimaryKey
    private int WhiteLabelItemId;
    private String ItemBanner;

    /**
     * The getter name comes from the field IsActive with the boolean "is" prefix added, which is
     * why "Is" appears twice.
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

    public int getWhiteLabelItemId() {
        return WhiteLabelItemId;
    }

    public void setWhiteLabelItemId(int WhiteLabelItemId) {
        this.WhiteLabelItemId = WhiteLabelItemId;
    }



    public String getItemBanner() {
        return ItemBanner;
    }

    public void setItemBanner(String ItemBanner) {
        this.ItemBanner = ItemBanner;
    }

}
