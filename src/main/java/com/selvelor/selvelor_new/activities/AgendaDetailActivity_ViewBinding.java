/*
 * Connects an AgendaDetailActivity to the views of its layout and later releases them.
 * Construction looks up twenty-two views by resource id, casts each one to its field's type and
 * assigns it to the activity. It then attaches click listeners to two more views, and both
 * listeners forward to the activity's clickEvents method. Those two views are kept in fields so
 * that unbind can detach their listeners, and unbind clears every view field it assigned. The
 * target field also records whether unbind has already run, so unbind is meant to be called once
 * after construction.
 */
package com.selvelor.selvelor_new.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

public class AgendaDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields receive the views. Unbind sets it to null, which is how a second
     * unbind call is detected.
     */
    private AgendaDetailActivity target;

    /**
     * Holds the view that got a click listener so unbind can remove that listener. The next field
     * does the same for the other clickable view.
     */
    private View view2131363632;
    private View view2131363685;

    @UiThread
    public AgendaDetailActivity_ViewBinding(AgendaDetailActivity target) {
        // Uses the window's decor view as the root, so every id below is searched across the
        // activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AgendaDetailActivity_ViewBinding(final AgendaDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent under source or the view is not of the requested
        // class. The quoted text names the field in that error, so a layout change fails at bind
        // time rather than as a later null or cast error.
        target.mTextViewSeesionTitle = Utils.findRequiredViewAsType(source, R.id.text_view_agenda_detail_session_title, "field 'mTextViewSeesionTitle'", TextView.class);
        target.mTextViewConferenceName = Utils.findRequiredViewAsType(source, R.id.text_view_agenda_detail_conference_name, "field 'mTextViewConferenceName'", TextView.class);
        target.mTextViewAgendaDateIcon = Utils.findRequiredViewAsType(source, R.id.text_view_agenda_date_icon, "field 'mTextViewAgendaDateIcon'", TextView.class);
        target.mTextViewAgendaDate = Utils.findRequiredViewAsType(source, R.id.text_view_agenda_detail_date, "field 'mTextViewAgendaDate'", TextView.class);
        target.mTextViewTimeIcon = Utils.findRequiredViewAsType(source, R.id.text_view_agenda_time_icon, "field 'mTextViewTimeIcon'", TextView.class);
        target.mTextViewAgendaTime = Utils.findRequiredViewAsType(source, R.id.text_view_agenda_detail_timings, "field 'mTextViewAgendaTime'", TextView.class);
        target.mTextViewAgendaLocationIcon = Utils.findRequiredViewAsType(source, R.id.text_view_agenda_location_icon, "field 'mTextViewAgendaLocationIcon'", TextView.class);
        target.mTextViewAgendaLocation = Utils.findRequiredViewAsType(source, R.id.text_view_agenda_detail_location, "field 'mTextViewAgendaLocation'", TextView.class);
        target.mRatingBarSession = Utils.findRequiredViewAsType(source, R.id.rating_bar_speaker, "field 'mRatingBarSession'", RatingBar.class);
        target.mTextViewMyAgendaIcon = Utils.findRequiredViewAsType(source, R.id.text_view_my_agenda_icon, "field 'mTextViewMyAgendaIcon'", TextView.class);
        target.mTextViewMyAgendaText = Utils.findRequiredViewAsType(source, R.id.text_view_my_agenda_text, "field 'mTextViewMyAgendaText'", TextView.class);
        target.mTextViewAgendaDescription = Utils.findRequiredViewAsType(source, R.id.text_view_agenda_description, "field 'mTextViewAgendaDescription'", TextView.class);
        target.mRecyclerViewSpeakers = Utils.findRequiredViewAsType(source, R.id.recycler_view_id_speakers, "field 'mRecyclerViewSpeakers'", RecyclerView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_agenda_detail_page, "field 'mToolbar'", Toolbar.class);
        target.mCarViewSpeakersLayout = Utils.findRequiredViewAsType(source, R.id.card_view_speaker_layout, "field 'mCarViewSpeakersLayout'", CardView.class);
        target.mCardViewSubSession = Utils.findRequiredViewAsType(source, R.id.card_view_sub_sessions, "field 'mCardViewSubSession'", CardView.class);
        target.mRecyclerViewSubSessions = Utils.findRequiredViewAsType(source, R.id.recycler_view_sub_sessions, "field 'mRecyclerViewSubSessions'", RecyclerView.class);
        target.mTextViewSpeakerTitle = Utils.findRequiredViewAsType(source, R.id.text_view_agenda_detail_speakers_title, "field 'mTextViewSpeakerTitle'", TextView.class);
        target.mContentLoadingProgressBarMyAgenda = Utils.findRequiredViewAsType(source, R.id.content_progressbar_my_agenda, "field 'mContentLoadingProgressBarMyAgenda'", ContentLoadingProgressBar.class);
        target.mImageViewMyAgendaIcon = Utils.findRequiredViewAsType(source, R.id.image_view_my_agenda_icon, "field 'mImageViewMyAgendaIcon'", ImageView.class);
        target.mSwipeRefreshLayoutAgendaDetail = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_agenda_detail, "field 'mSwipeRefreshLayoutAgendaDetail'", SwipeRefreshLayout.class);
        target.mAppCompatButtonAskQA = Utils.findRequiredViewAsType(source, R.id.appcompat_button_ask_qa, "field 'mAppCompatButtonAskQA'", AppCompatButton.class);
        // Found without a cast because only setOnClickListener is needed. The description names
        // the handler method instead of a field.
        view = Utils.findRequiredView(source, R.id.linear_layout_my_agenda, "method 'clickEvents'");
        view2131363632 = view;
        // The debouncing listener drops taps that arrive before the previous click has been
        // handled, so a double tap does not run clickEvents twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickEvents(clickedView);
            }
        });
        // Same handler as above; the activity tells the two sources apart by the clicked view it
        // receives.
        view = Utils.findRequiredView(source, R.id.location_id, "method 'clickEvents'");
        view2131363685 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickEvents(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AgendaDetailActivity target = this.target;
        // A second call finds target already null and fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the work below, so even a call that fails partway counts as done for the
        // check above.
        this.target = null;

        // Drops the activity's references to the old view hierarchy. Activity code that reads
        // these fields after unbind gets null.
        target.mTextViewSeesionTitle = null;
        target.mTextViewConferenceName = null;
        target.mTextViewAgendaDateIcon = null;
        target.mTextViewAgendaDate = null;
        target.mTextViewTimeIcon = null;
        target.mTextViewAgendaTime = null;
        target.mTextViewAgendaLocationIcon = null;
        target.mTextViewAgendaLocation = null;
        target.mRatingBarSession = null;
        target.mTextViewMyAgendaIcon = null;
        target.mTextViewMyAgendaText = null;
        target.mTextViewAgendaDescription = null;
        target.mRecyclerViewSpeakers = null;
        target.mToolbar = null;
        target.mCarViewSpeakersLayout = null;
        target.mCardViewSubSession = null;
        target.mRecyclerViewSubSessions = null;
        target.mTextViewSpeakerTitle = null;
        target.mContentLoadingProgressBarMyAgenda = null;
        target.mImageViewMyAgendaIcon = null;
        target.mSwipeRefreshLayoutAgendaDetail = null;
        target.mAppCompatButtonAskQA = null;

        // The anonymous listeners capture the target activity. Removing them keeps these views
        // from holding the activity reachable.
        view2131363632.setOnClickListener(null);
        view2131363632 = null;
        view2131363685.setOnClickListener(null);
        view2131363685 = null;
    }
}
