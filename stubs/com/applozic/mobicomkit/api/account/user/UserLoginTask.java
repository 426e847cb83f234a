// Stand-in for the Applozic chat SDK's com.applozic.mobicomkit.api.account.user.UserLoginTask: registers a chat
// user off the main thread and reports to a listener on it.
package com.applozic.mobicomkit.api.account.user;

import android.content.Context;
import android.os.AsyncTask;

import com.applozic.mobicomkit.api.account.register.RegisterUserClientService;
import com.applozic.mobicomkit.api.account.register.RegistrationResponse;

/**
 * Registers (logs in) a chat user: {@code new UserLoginTask(user, listener, context).execute((Void) null)}.
 */
public class UserLoginTask extends AsyncTask<Void, Void, Boolean> {

    /**
     * Told on the main thread how the registration ended.
     */
    public interface TaskListener {
        void onSuccess(RegistrationResponse registrationResponse, Context context);

        void onFailure(RegistrationResponse registrationResponse, Exception exception);
    }

    private final User mUser;
    private final TaskListener mTaskListener;
    private final Context mContext;
    private RegistrationResponse mRegistrationResponse;
    private Exception mException;

    public UserLoginTask(User user, TaskListener listener, Context context) {
        mUser = user;
        mTaskListener = listener;
        mContext = context.getApplicationContext();
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        try {
            mRegistrationResponse = new RegisterUserClientService(mContext).createAccount(mUser);
            return mRegistrationResponse.isRegistrationSuccess();
        } catch (Exception e) {
            mException = e;
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (mTaskListener == null) {
            return;
        }
        if (result) {
            mTaskListener.onSuccess(mRegistrationResponse, mContext);
        } else {
            mTaskListener.onFailure(mRegistrationResponse, mException);
        }
    }
}
