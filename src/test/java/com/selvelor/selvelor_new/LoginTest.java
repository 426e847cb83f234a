package com.selvelor.selvelor_new;

import com.selvelor.selvelor_new.activities.LoginActivity;
import com.selvelor.selvelor_new.activities.MainActivity;
import com.selvelor.selvelor_new.network.response.AppInfoModel;
import com.selvelor.selvelor_new.network.response.LoginModel;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LoginTest extends AppTestCase {

    @Test
    public void theLauncherStoresTheAppInfoTheServerGives() {
        Robolectric.buildActivity(LoginActivity.class).setup();
        waitUntil(() -> Realm.getDefaultInstance().where(AppInfoModel.class).findFirst() != null);
        assertEquals("eventshub", Realm.getDefaultInstance().where(AppInfoModel.class).findFirst().getFaceBookId());
    }

    @Test
    public void logInWithEmailAndPassword() {
        MainActivity main = login("ben.carter@events.example", "ben123");
        assertTrue(main != null);
        assertEquals("Ben", PreferenceUtils.readString("FIRST_NAME", ""));
        assertEquals(102, PreferenceUtils.readInteger("PERSON_ID", 0));
        assertEquals("Carter", Realm.getDefaultInstance().where(LoginModel.class).findFirst().getLastName());
    }
}
