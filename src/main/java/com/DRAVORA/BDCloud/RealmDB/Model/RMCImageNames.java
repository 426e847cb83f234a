/*
 * Wraps a single string as a Realm record. getImageName and setImageName delegate to
 * realmGet$/realmSet$ so a RealmObjectProxy subclass can redirect them, while a plain instance
 * keeps the value in the public field.
 */
package com.DRAVORA.BDCloud.RealmDB.Model;

import io.realm.RealmObject;
import io.realm.com_DRAVORA_BDCloud_RealmDB_Model_RMCImageNamesRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RMCImageNames extends RealmObject implements com_DRAVORA_BDCloud_RealmDB_Model_RMCImageNamesRealmProxyInterface {


    public String imageNames;

    /**
     * Injects the Realm context only when the instance is a proxy; a plain instance starts with a
     * null string.
     */
    public RMCImageNames() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getImageName() {
        return realmGet$imageNames();
    }

    public void setImageName(String imageName) {
        realmSet$imageNames(imageName);
    }

    @Override
    public String realmGet$imageNames() {
        return imageNames;
    }

    @Override
    public void realmSet$imageNames(String imageNames) {
        this.imageNames = imageNames;
    }
}
