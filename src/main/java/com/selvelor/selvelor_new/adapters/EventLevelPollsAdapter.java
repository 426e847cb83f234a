/*
 * Renders event polls in a RecyclerView and submits votes to the server. Each poll's type string
 * picks the row: "single" polls get a radio-style row where tapping an option asks for
 * confirmation and then submits that one option, and "multiple" polls get a checkbox row that
 * collects option ids and submits them comma-joined from a button. Both paths call sendDataToAPI
 * directly, or go through verifyPasscode first when the poll carries a verification code. A
 * successful response replaces the poll at its position in the shared list and rebinds that row,
 * so a voted poll redraws with percentages instead of inputs.
 */
package com.selvelor.selvelor_new.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.activities.BaseActivity;
import com.selvelor.selvelor_new.interfaces.OnAlertClickListener;
import com.selvelor.selvelor_new.network.response.EventLevelPollsModel;
import com.selvelor.selvelor_new.network.service.EventLevelService;
import com.selvelor.selvelor_new.utils.CommonUtils;
import com.selvelor.selvelor_new.utils.ErrorUtils;
import com.selvelor.selvelor_new.utils.customprogressbar.TextRoundCornerProgressBar;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventLevelPollsAdapter extends RecyclerView.Adapter {
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * Held by reference from the caller; onBindViewHolder reads it and sendDataToAPI overwrites
     * entries in it with server responses.
     */
    private List<EventLevelPollsModel> mEventLevelPollsArrayList;
    private boolean isVerify;

    public EventLevelPollsAdapter(Context context, List<EventLevelPollsModel> mList) {
        this.mContext = context;
        this.mEventLevelPollsArrayList = mList;
        this.mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 maps to the radio row and 1 to the checkbox row, matching the numbers
        // getItemViewType returns.
        switch (viewType) {
            case 0:
                View viewRadioType = mLayoutInflater.inflate(R.layout.item_recycler_view_event_level_polls_radio_type, parent, false);
                return new RadioTypeAnswersViewHolder(viewRadioType);
            case 1:
                View viewCheckboxType = mLayoutInflater.inflate(R.layout.item_recycler_view_event_level_polls_check_box_type, parent, false);
                return new CheckBoxTypeAnswersViewHolder(viewCheckboxType);
        }
        return null;
    }


    @Override
    public int getItemViewType(int position) {
        // Maps a poll's type string to a view type: "single" gives 0, "multiple" gives 1, and any
        // other string gives -1.
        switch (mEventLevelPollsArrayList.get(position).getPollType()) {
            case "single":
                return 0;
            case "multiple":
                return 1;
        }
        return -1;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EventLevelPollsModel eventLevelPollsModel = mEventLevelPollsArrayList.get(position);
        if (null != eventLevelPollsModel) {

            // These are the same type strings getItemViewType uses, so the holder cast inside each
            // filler matches the holder onCreateViewHolder built for that type.
            switch (eventLevelPollsModel.getPollType()) {
                case "single":
                    setQuestionAnswersDataforRadioButtonType(holder, eventLevelPollsModel, position);
                    break;
                case "multiple":
                    setQuestionAnswersDataforCheckBoxType(holder, eventLevelPollsModel, position);
                    break;
            }
        }

    }

    /**
     * Rebuilds the radio row by inflating one option view per poll option. Options whose id is in
     * getSelectedOptions get a check mark and primary-colored text. A voted poll shows each
     * option's percentage on its bar. An unvoted poll shows empty bars and makes each option a tap
     * target that opens a confirm dialog and then submits that single option id.
     */
    private void setQuestionAnswersDataforRadioButtonType(RecyclerView.ViewHolder holder, EventLevelPollsModel eventLevelPollsModel, int position) {
        RadioTypeAnswersViewHolder viewHolder = (RadioTypeAnswersViewHolder) holder;
        viewHolder.mTextViewQuestion.setText(eventLevelPollsModel.getQuestion());
        // Recycled holders still contain the option views of the poll they showed before; without
        // this clear, options would pile up on every rebind.
        viewHolder.mLlAnswers.removeAllViews();
        for (int i = 0; i < mEventLevelPollsArrayList.get(position).getPollOptions().size(); i++) {
            // With a null root the option view's root layout attributes are not applied; addView
            // below gives it the container's default params.
            View questionAnsRadioButtonView = mLayoutInflater.inflate(R.layout.item_event_level_poles_radio_type, null);

            final TextView txtSelectUnselect = (TextView) questionAnsRadioButtonView.findViewById(R.id.txt_select_unselect);
            final LinearLayout llContainer = (LinearLayout) questionAnsRadioButtonView.findViewById(R.id.linear_layout_container);
            final TextRoundCornerProgressBar mTextRoundCornerProgressBar = (TextRoundCornerProgressBar) questionAnsRadioButtonView.findViewById(R.id.txt_answer_progress_bar);
            TextView txtAnswerPercentage = (TextView) questionAnsRadioButtonView.findViewById(R.id.txt_answer_percentage);
            EventLevelPollsModel.PollOptionsModel pollOptionsModel = mEventLevelPollsArrayList.get(position).getPollOptions().get(i);
            mTextRoundCornerProgressBar.setProgressColor(ContextCompat.getColor(mContext, R.color.custom_progress_default));


            // Example: with selected options containing 12, the option whose id is 12 shows its
            // text followed by a check mark.
            if (eventLevelPollsModel.getSelectedOptions().contains(pollOptionsModel.getPollOptionId())) {
                mTextRoundCornerProgressBar.setProgressText(pollOptionsModel.getPollOptions() + " \u2713");
                mTextRoundCornerProgressBar.setTextProgressColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
            } else {
                mTextRoundCornerProgressBar.setProgressText(pollOptionsModel.getPollOptions());
            }

            if (eventLevelPollsModel.isIsVoted()) {
                mTextRoundCornerProgressBar.setProgress(pollOptionsModel.getPercentage());
                // A percentage of 0 leaves the label at its layout default, so only nonzero shares
                // are written, for example "40%".
                if (pollOptionsModel.getPercentage() != 0) {
                    txtAnswerPercentage.setText(pollOptionsModel.getPercentage() + "%");
                    txtAnswerPercentage.setVisibility(View.VISIBLE);
                }
                txtSelectUnselect.setVisibility(View.GONE);
            } else {
                mTextRoundCornerProgressBar.setProgress(0);
                txtAnswerPercentage.setVisibility(View.GONE);
                txtSelectUnselect.setTag(i);

                // The whole option container is the tap target, and nothing is sent unless the
                // positive button of showAlert is chosen.
                llContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((BaseActivity) mContext).showAlert("Are you sure to submit", new OnAlertClickListener() {
                            @Override
                            public void onClickPositive(String result) {
                                // Nothing is sent when the connectivity check fails; only the
                                // false variant of the check is called then.
                                if (((BaseActivity) mContext).isNetworkConnected(true)) {
                                    // A non-empty verification code sends the choice through the
                                    // passcode dialog first; otherwise the option id goes straight
                                    // to the server.
                                    if (!CommonUtils.isEmptyString(eventLevelPollsModel.getVerificationCode())) {
                                        verifyPasscode(viewHolder.mLlAnswers, eventLevelPollsModel, String.valueOf(pollOptionsModel.getPollOptionId()), position);
                                    } else {
                                        sendDataToAPI(viewHolder.mLlAnswers, eventLevelPollsModel, String.valueOf(pollOptionsModel.getPollOptionId()), position);
                                    }
                                } else {
                                    ((BaseActivity) mContext).isNetworkConnected(false);
                                }
                            }

                            @Override
                            public void onClickNegative(String result) {

                            }
                        });
                    }
                });
            }
            // Each option view is appended in poll option order, so row order follows
            // getPollOptions.
            viewHolder.mLlAnswers.addView(questionAnsRadioButtonView);
        }
    }

    /**
     * Rebuilds the checkbox row. selectedOptionIds is created fresh on each bind and shared by
     * every checkbox listener and the submit listener from that bind, so checks made before a
     * rebind are not carried over. The submit button starts disabled and is enabled only while at
     * least one option is checked.
     */
    private void setQuestionAnswersDataforCheckBoxType(RecyclerView.ViewHolder holder, EventLevelPollsModel eventLevelPollsModel, int position) {
        final ArrayList<String> selectedOptionIds = new ArrayList<>();

        CheckBoxTypeAnswersViewHolder viewHolder = (CheckBoxTypeAnswersViewHolder) holder;
        viewHolder.mTextViewQuestionSecond.setText(eventLevelPollsModel.getQuestion());
        viewHolder.mLlMultitypeAnswers.removeAllViews();
        for (int i = 0; i < mEventLevelPollsArrayList.get(position).getPollOptions().size(); i++) {
            View view = mLayoutInflater.inflate(R.layout.item_event_level_poles_checkbox_type, null);
            CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkbox_answer_id);
            final TextRoundCornerProgressBar mTextRoundCornerProgressBar = (TextRoundCornerProgressBar) view.findViewById(R.id.txt_answer_progress_bar);
            TextView txtAnswerPercentage = (TextView) view.findViewById(R.id.txt_answer_percentage);
            EventLevelPollsModel.PollOptionsModel pollOptionsModel = mEventLevelPollsArrayList.get(position).getPollOptions().get(i);
            // Disabled on every option pass as well as in the unvoted branch, so a fresh bind
            // never starts with submit enabled.
            viewHolder.mButtonSubmit.setEnabled(false);
            mTextRoundCornerProgressBar.setProgressColor(ContextCompat.getColor(mContext, R.color.custom_progress_default));

            if (eventLevelPollsModel.getSelectedOptions().contains(pollOptionsModel.getPollOptionId())) {
                mTextRoundCornerProgressBar.setProgressText(pollOptionsModel.getPollOptions() + " \u2713");
                mTextRoundCornerProgressBar.setTextProgressColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
            } else {
                mTextRoundCornerProgressBar.setProgressText(pollOptionsModel.getPollOptions());
            }


            if (eventLevelPollsModel.isIsVoted()) {
                // Voted polls hide both the checkboxes and the submit button, leaving only the
                // bars and percentages.
                checkBox.setVisibility(View.GONE);
                viewHolder.mButtonSubmit.setVisibility(View.GONE);
                mTextRoundCornerProgressBar.setProgress(pollOptionsModel.getPercentage());
                if (pollOptionsModel.getPercentage() != 0) {
                    txtAnswerPercentage.setText(pollOptionsModel.getPercentage() + "%");
                    txtAnswerPercentage.setVisibility(View.VISIBLE);
                }
            } else {
                mTextRoundCornerProgressBar.setProgress(0);
                txtAnswerPercentage.setVisibility(View.GONE);

                viewHolder.mButtonSubmit.setVisibility(View.VISIBLE);
                viewHolder.mButtonSubmit.setEnabled(false);
                // finalI copies the loop index into a final local so the anonymous listener can
                // capture it.
                final int finalI = i;
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        if (isChecked) {
                            // Ids are stored as strings so that remove matches by equals and
                            // deletes the entry, instead of treating the value as an index.
                            selectedOptionIds.add(String.valueOf(eventLevelPollsModel.getPollOptions().get(finalI).getPollOptionId()));
                        } else {
                            selectedOptionIds.remove(String.valueOf(eventLevelPollsModel.getPollOptions().get(finalI).getPollOptionId()));
                        }
                        // Example: checking ids 3 and 5 and then unchecking 3 leaves ["5"], and
                        // submit stays enabled; unchecking 5 as well empties the list and disables
                        // it.
                        if (selectedOptionIds.size() > 0)
                            viewHolder.mButtonSubmit.setEnabled(true);
                        else viewHolder.mButtonSubmit.setEnabled(false);

                    }
                });
            }
            viewHolder.mLlMultitypeAnswers.addView(view);
        }

        // Set once per bind, after the loop, so a single listener serves all options; it reads
        // selectedOptionIds at click time rather than at bind time.
        viewHolder.mButtonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: checking id 3 and then id 5 gives "3,5", in the order the boxes were
                // checked.
                String pollOptionId = String.valueOf(TextUtils.join(",", selectedOptionIds));
                if (((BaseActivity) mContext).isNetworkConnected(true)) {
                    if (!CommonUtils.isEmptyString(eventLevelPollsModel.getVerificationCode())) {
                        verifyPasscode(viewHolder.mLlMultitypeAnswers, eventLevelPollsModel, pollOptionId, position);
                    } else {
                        sendDataToAPI(viewHolder.mLlMultitypeAnswers, eventLevelPollsModel, pollOptionId, position);
                    }
                } else {
                    ((BaseActivity) mContext).isNetworkConnected(false);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count equals the poll list size, so an empty list shows no rows.
        return mEventLevelPollsArrayList.size() > 0 ? mEventLevelPollsArrayList.size() : 0;
    }

    /**
     * Holder for "single" polls; its answers container is emptied and refilled on each bind.
     */
    class RadioTypeAnswersViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_question)
        TextView mTextViewQuestion;
        @BindView(R.id.ll_answers)
        LinearLayout mLlAnswers;

        RadioTypeAnswersViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Holder for "multiple" polls; the submit button belongs to the row, so one button serves all
     * options of that poll.
     */
    class CheckBoxTypeAnswersViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_question_second)
        TextView mTextViewQuestionSecond;
        @BindView(R.id.ll_multitype_answers)
        LinearLayout mLlMultitypeAnswers;
        @BindView(R.id.btn_submit)
        Button mButtonSubmit;

        CheckBoxTypeAnswersViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Builds a string map of the stored user name, password, conference id, device id and person
     * id, plus the poll id and the option id string (one id, or comma-joined ids), and enqueues
     * the submit call. Missing integer preferences fall back to 0, and missing string preferences
     * to empty. PassCode is added only when the poll has a verification code.
     */
    private void sendDataToAPI(final LinearLayout mLlAnswers, final EventLevelPollsModel eventLevelPollsModel, final String pollOptionId, final int position) {
        Map<String, String> map = new HashMap<>();
        map.put("UserName", PreferenceUtils.readString("USER_NAME", ""));
        map.put("Password", PreferenceUtils.readString("PASSWORD", ""));
        map.put("ConferenceId", String.valueOf(PreferenceUtils.readInteger("CONFERENCE_ID", 0)));
        map.put("DeviceInfo", CommonUtils.getDeviceId(mContext));
        map.put("PollSubmitFrom", String.valueOf(PreferenceUtils.readInteger("PERSON_ID", 0)));
        map.put("PollId", String.valueOf(eventLevelPollsModel.getPollId()));
        map.put("PollOptionId", pollOptionId);
        if (!CommonUtils.isEmptyString(eventLevelPollsModel.getVerificationCode())) {
            map.put("PassCode", eventLevelPollsModel.getVerificationCode());
        }
        // Only the key names are logged, not their values.
        Log.e("req params", "map keys :" + map.keySet());

        Call<EventLevelPollsModel> call = EventLevelService.getRetrofit(mContext).submitItems(map);
        // enqueue runs the request in the background, and on Android Retrofit's default executor
        // delivers these callbacks on the main thread, so the adapter can be updated from them
        // directly.
        call.enqueue(new Callback<EventLevelPollsModel>() {
            @Override
            public void onResponse(Call<EventLevelPollsModel> call, Response<EventLevelPollsModel> response) {
                Log.e("onResponse", "onResponse code :" + response.code());
                // On success the response body replaces the poll at the position captured at bind
                // time, and notifyItemChanged rebinds that row. Other status codes are turned into
                // a message by ErrorUtils and shown in a snackbar.
                if (response.isSuccessful()) {
                    mEventLevelPollsArrayList.set(position, response.body());
                    notifyItemChanged(position);
                } else {
                    ((BaseActivity) mContext).showSnackBar(ErrorUtils.apiErrorResponse(response, mContext));

                }
            }

            // Network or conversion failures only show a toast; the list and the row stay
            // unchanged.
            @Override
            public void onFailure(Call<EventLevelPollsModel> call, Throwable throwable) {

                ((BaseActivity) mContext).showToast("fail");

            }
        });
    }

    /**
     * Shows a passcode dialog built from forgot_password_layout, with its title, hint and button
     * relabeled. The check is a local string comparison against the poll's verification code. A
     * match submits and closes the dialog; a mismatch or a blank entry sets an error on the input
     * and keeps the dialog open.
     */
    private void verifyPasscode(LinearLayout linearLayout, EventLevelPollsModel eventLevelPollsModel, String pollOptionId, int position) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
        View alertLayout = ((BaseActivity) mContext).getLayoutInflater().inflate(R.layout.forgot_password_layout, null);
        alertDialogBuilder.setView(alertLayout);

        TextInputLayout mTextInputLayout = (TextInputLayout) alertLayout.findViewById(R.id.input_layout_name);
        EditText mEditText = (EditText) alertLayout.findViewById(R.id.editTextForgotPassword);
        Button mButtonSubmit = (Button) alertLayout.findViewById(R.id.button_forgot_submit_id);
        Button mButtonCancel = (Button) alertLayout.findViewById(R.id.button_forgot_cancel_id);

        alertDialogBuilder.setTitle("Verification");
        mTextInputLayout.setHint("Please enter passcode");
        mButtonSubmit.setText("Verify");
        final AlertDialog alertDialog = alertDialogBuilder.create();
        // Because the dialog is not cancelable, back presses and outside taps do not close it;
        // only Cancel or a correct passcode does.
        alertDialog.setCancelable(false);

        mButtonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        mButtonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The emptiness check runs on the untrimmed text, while the comparison below uses
                // the trimmed text.
                if (!mEditText.getText().toString().isEmpty()) {
                    String passcode = mEditText.getText().toString().trim();
                    if (passcode.equals(eventLevelPollsModel.getVerificationCode())) {
                        // The submission is only enqueued here; its result arrives later through
                        // the callback in sendDataToAPI, after the dialog is already dismissed.
                        sendDataToAPI(linearLayout, eventLevelPollsModel, String.valueOf(pollOptionId), position);
                        alertDialog.dismiss();
                    } else {
                        mTextInputLayout.setError("Incorrect passcode");
                    }
                } else {
                    mTextInputLayout.setError("Passcode required");
                }
            }
        });
        alertDialog.show();
    }
}
