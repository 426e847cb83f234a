/*
 * Displays agenda sessions, one row per AgendaEventModel, and forwards row taps and my-agenda
 * toggles to an AgendaItemSelectListener. Each bound row shows the title, time range, session name
 * and an optional location. Below them sits a nested horizontal list of speakers, built by a fresh
 * AgendaSpeakersAdapter in its compact mode. The listener receives the row's icon and container
 * views along with the position and model.
 */
package com.selvelor.selvelor_new.adapters;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.fragments.EventLevelAgendaFragment;
import com.selvelor.selvelor_new.fragments.MyAgendaFragment;
import com.selvelor.selvelor_new.interfaces.AgendaItemSelectListener;
import com.selvelor.selvelor_new.network.response.AgendaEventModel;

import java.util.List;

public class AgendaContentAdapter extends RecyclerView.Adapter<AgendaContentAdapter.AgendaContentViewHolder> {
    /**
     * Shows the view when the flag is true and sets it to GONE otherwise, so a hidden view takes
     * no space in the row.
     */
    HandleViews handleViews = (view, isvisible) -> view.setVisibility(isvisible ? View.VISIBLE : View.GONE);
    private Context mContext;
    private List<AgendaEventModel> mListAgendaModel;
    private AgendaItemSelectListener mAgendaItemSelectListener;

    public AgendaContentAdapter(Context mContext, List<AgendaEventModel> mListAgendaModel, EventLevelAgendaFragment eventLevelAgendaFragment, MyAgendaFragment myAgendaFragment) {
        this.mContext = mContext;
        this.mListAgendaModel = mListAgendaModel;
        // The event-level fragment wins whenever it is non-null. For example, (eventFragment,
        // null) and (eventFragment, myFragment) both use eventFragment, and only (null,
        // myFragment) uses myFragment.
        mAgendaItemSelectListener = eventLevelAgendaFragment != null ? eventLevelAgendaFragment : myAgendaFragment;
    }

    @Override
    public AgendaContentAdapter.AgendaContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AgendaContentAdapter.AgendaContentViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.adapter_agenda_content, parent, false));
    }

    @Override
    public void onBindViewHolder(final AgendaContentAdapter.AgendaContentViewHolder holder, final int position) {
        final AgendaEventModel eventModel = mListAgendaModel.get(position);
        holder.mTextViewSessionTitle.setText(eventModel.getTitle());
        // A start of "09:00" and an end of "10:30" display as "09:00 - 10:30".
        holder.mTextViewSessionDate.setText(eventModel.getStartTime() + " - " + eventModel.getEndTime());
        holder.mTextViewSessionName.setText(eventModel.getSessionName());
        /*If location is empty dont show the view*/
        handleViews.showHideView(holder.mTextViewSessionHall, !TextUtils.isEmpty(eventModel.getLocation()));

        // The text is set even when the view is hidden, so a recycled row never keeps an older
        // hall name.
        holder.mTextViewSessionHall.setText(eventModel.getLocation());
        // Passing false selects the speakers adapter's horizontal variant, which matches the
        // horizontal layout manager the holder installs. A new adapter is made on every bind, so a
        // recycled row never shows another session's speakers.
        AgendaSpeakersAdapter agendaSpeakersAdapter = new AgendaSpeakersAdapter(mContext, eventModel.getSpeakers(), false);
        holder.mRecyclerViewSpeakers.setAdapter(agendaSpeakersAdapter);

        // getSpeakers() must be non-null here. An empty list hides the speakers heading, and both
        // branches set visibility because a recycled row may carry the opposite state.
        if (eventModel.getSpeakers().size() == 0)
            holder.mTextViewSpeakersTitle.setVisibility(View.GONE);
        else
            holder.mTextViewSpeakersTitle.setVisibility(View.VISIBLE);

        // The position captured is the one at bind time, and it is passed to the listener together
        // with the model.
        holder.mLinearLayoutParentView.setOnClickListener(view -> mAgendaItemSelectListener.itemSelected(view, position, eventModel));

        // My Agenda View
        holder.mLinearLayoutMyAgenda.setOnClickListener(view ->
                mAgendaItemSelectListener.addRemoveMyAgenda(holder.mImageViewMyAgendaIcon, holder.mLinearLayoutMyAgenda, position, eventModel));

        // The icon reflects isIsInPersonalAgenda at bind time: a check mark when the session is in
        // the personal agenda, an outlined add icon otherwise.
        if (eventModel.isIsInPersonalAgenda()) {
            holder.mImageViewMyAgendaIcon.setImageDrawable(mContext.getDrawable(R.drawable.ic_check_circle_blue_grey_700_18dp));
        } else {
            holder.mImageViewMyAgendaIcon.setImageDrawable(mContext.getDrawable(R.drawable.ic_add_circle_outline));
        }
    }

    @Override
    public int getItemCount() {
        // Equivalent to returning the list size; an empty list yields 0.
        return mListAgendaModel.size() > 0 ? mListAgendaModel.size() : 0;
    }

    @FunctionalInterface
    interface HandleViews {
        void showHideView(View view, boolean isItemNotBlank);
    }

    /**
     * This is a non-static inner class so its constructor can reach the adapter's mContext for the
     * speakers layout manager.
     */
    public class AgendaContentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.agenda_content_parent_view)
        LinearLayout mLinearLayoutParentView;

        @BindView(R.id.text_view_agenda_session_title)
        TextView mTextViewSessionTitle;

        @BindView(R.id.text_view_agenda_session_date)
        TextView mTextViewSessionDate;

        @BindView(R.id.text_view_agenda_session_name)
        TextView mTextViewSessionName;

        @BindView(R.id.text_view_agenda_session_hall)
        TextView mTextViewSessionHall;

        @BindView(R.id.recycler_view_speakers)
        RecyclerView mRecyclerViewSpeakers;

        @BindView(R.id.text_view_speakers_title)
        TextView mTextViewSpeakersTitle;

        @BindView(R.id.linear_layout_main_my_agenda)
        LinearLayout mLinearLayoutMyAgenda;

        @BindView(R.id.text_view_main_my_agenda_icon)
        TextView mTextViewMyAgendaIcon;

        @BindView(R.id.image_view_main_my_agenda_icon)
        ImageView mImageViewMyAgendaIcon;

        public AgendaContentViewHolder(View itemView) {
            super(itemView);
            // Binding must happen before the recycler view is configured below, otherwise
            // mRecyclerViewSpeakers would still be null.
            ButterKnife.bind(this, itemView);
            // The layout manager is set once per holder, while the speakers adapter is replaced on
            // each bind.
            mRecyclerViewSpeakers.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            mRecyclerViewSpeakers.setItemAnimator(new DefaultItemAnimator());
        }
    }
}
