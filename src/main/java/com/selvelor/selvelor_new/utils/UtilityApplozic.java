package com.selvelor.selvelor_new.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.applozic.mobicomkit.api.account.register.RegistrationResponse;
import com.applozic.mobicomkit.api.account.user.User;
import com.applozic.mobicomkit.api.account.user.UserLoginTask;
import com.applozic.mobicomkit.uiwidgets.conversation.ConversationUIService;
import com.applozic.mobicomkit.uiwidgets.conversation.activity.ConversationActivity;
import com.selvelor.selvelor_new.network.response.GetProfileModel;
import com.selvelor.selvelor_new.network.response.LoginModel;

/**
 * Connects the app's people to the chat library. A person's chat user id is their PersonId, so
 * the signed-in user and the people they open a chat with are named the same way.
 */
public final class UtilityApplozic {

    /**
     * Never instantiated; the class only holds static methods.
     */
    private UtilityApplozic() {

    }

    /**
     * Registers the signed-in person as the chat user of this device. Runs in the background; the
     * outcome is only logged.
     *
     * @param context    the context
     * @param loginModel the signed-in person
     */
    public static void chatRegistration(Context context, LoginModel loginModel) {
        User user = new User();
        user.setUserId(String.valueOf(loginModel.getPersonId()));
        user.setDisplayName(fullName(loginModel.getFirstName(), loginModel.getLastName()));
        user.setEmail(loginModel.getEmail());
        user.setImageLink(CommonUtils.urlPrefix(loginModel.getPhotoPath()));

        UserLoginTask.TaskListener listener = new UserLoginTask.TaskListener() {
            @Override
            public void onSuccess(RegistrationResponse registrationResponse, Context context) {
                AppLogger.d("Chat registration: %s", registrationResponse);
            }

            @Override
            public void onFailure(RegistrationResponse registrationResponse, Exception exception) {
                AppLogger.e("Chat registration failed: %s %s", registrationResponse, exception);
            }
        };
        new UserLoginTask(user, listener, context).execute((Void) null);
    }

    /**
     * Opens the one-to-one chat with a person.
     *
     * @param activity        the activity to start the chat from
     * @param getProfileModel the person
     */
    public static void chatWithUser(Activity activity, GetProfileModel getProfileModel) {
        Intent intent = new Intent(activity, ConversationActivity.class);
        intent.putExtra(ConversationUIService.USER_ID, String.valueOf(getProfileModel.getPersonId()));
        intent.putExtra(ConversationUIService.DISPLAY_NAME, CommonUtils.isEmptyString(getProfileModel.getFullName())
                ? fullName(getProfileModel.getFirstName(), getProfileModel.getLastName())
                : getProfileModel.getFullName());
        activity.startActivity(intent);
    }

    /**
     * First and last name joined by a space, leaving out an empty part.
     */
    private static String fullName(String firstName, String lastName) {
        String first = CommonUtils.isEmptyString(firstName) ? "" : firstName.trim();
        String last = CommonUtils.isEmptyString(lastName) ? "" : lastName.trim();
        return (first + " " + last).trim();
    }
}
