/*
 * Connects AddPeopleFragment's annotated fields and click handler to views found under a given
 * root view. Each field is looked up by id and cast to its declared type. The create-account
 * button and the back container each get a listener that forwards to clickEvents. unbind reverses
 * all of this by nulling every field and detaching both listeners, and it can run only once.
 */
package com.selvelor.selvelor_new.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

public class AddPeopleFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null means the bindings have already been cleared.
     */
    private AddPeopleFragment target;

    /**
     * Kept only so unbind can remove the click listener from the create-account button.
     */
    private View view2131362278;
    /**
     * Kept only so unbind can remove the click listener from the back container.
     */
    private View view2131363607;

    @UiThread
    public AddPeopleFragment_ViewBinding(final AddPeopleFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with the quoted field name in its message if the id is
        // absent from the layout or the view has another type, so a layout mismatch fails here
        // rather than later.
        target.mTextInputLayoutFirstName = Utils.findRequiredViewAsType(source, R.id.text_input_first_name, "field 'mTextInputLayoutFirstName'", TextInputLayout.class);
        target.mEditTextFirstName = Utils.findRequiredViewAsType(source, R.id.input_first_name, "field 'mEditTextFirstName'", EditText.class);
        target.mEditTextLastName = Utils.findRequiredViewAsType(source, R.id.input_last_name, "field 'mEditTextLastName'", EditText.class);
        target.mTextInputLayoutEmail = Utils.findRequiredViewAsType(source, R.id.text_input_email, "field 'mTextInputLayoutEmail'", TextInputLayout.class);
        target.mEditTextEmailId = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'mEditTextEmailId'", EditText.class);
        target.mEditTextMobileNo = Utils.findRequiredViewAsType(source, R.id.input_mobile, "field 'mEditTextMobileNo'", EditText.class);
        target.mSpinnerParticipationType = Utils.findRequiredViewAsType(source, R.id.input_spinner_id, "field 'mSpinnerParticipationType'", Spinner.class);
        target.mViewGroupMainContent = Utils.findRequiredViewAsType(source, R.id.scroll_main_content_id, "field 'mViewGroupMainContent'", ViewGroup.class);
        target.mContentLoadingProgressBar = Utils.findRequiredViewAsType(source, R.id.add_people_progress_bar_id, "field 'mContentLoadingProgressBar'", ContentLoadingProgressBar.class);
        // Lookup and cast are split because this one view both fills a field and receives the
        // click listener; the description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.btn_create_account, "field 'mAppCompatButtonCreateAccount' and method 'clickEvents'");
        target.mAppCompatButtonCreateAccount = Utils.castView(view, R.id.btn_create_account, "field 'mAppCompatButtonCreateAccount'", AppCompatButton.class);
        view2131362278 = view;
        // ButterKnife's debouncing listener ignores a click that arrives while an earlier click is
        // still being handled, so a quick double tap calls clickEvents once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvents(p0);
            }
        });
        // The back container has no field in the fragment; it is bound only for its click
        // listener.
        view = Utils.findRequiredView(source, R.id.linear_layout_container_back, "method 'clickEvents'");
        view2131363607 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvents(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddPeopleFragment target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared first so the binding no longer refers to the fragment
        // even if a later step fails.
        this.target = null;

        target.mTextInputLayoutFirstName = null;
        target.mEditTextFirstName = null;
        target.mEditTextLastName = null;
        target.mTextInputLayoutEmail = null;
        target.mEditTextEmailId = null;
        target.mEditTextMobileNo = null;
        target.mSpinnerParticipationType = null;
        target.mViewGroupMainContent = null;
        target.mContentLoadingProgressBar = null;
        target.mAppCompatButtonCreateAccount = null;

        // Removing the listeners stops the views from keeping the fragment reachable through the
        // forwarding callbacks.
        view2131362278.setOnClickListener(null);
        view2131362278 = null;
        view2131363607.setOnClickListener(null);
        view2131363607 = null;
    }
}
