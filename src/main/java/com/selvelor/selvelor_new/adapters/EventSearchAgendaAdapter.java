/*
 * Shows the agenda entries of a search result as a list of cards and opens the detail screen for a
 * tapped entry. The adapter keeps the search result it was given and reads that result's agenda
 * list on each call. getItemCount sizes the list, and onCreateViewHolder inflates a row whose
 * views the holder binds. onBindViewHolder then fills that row from the entry at the same position
 * and attaches the click handler.
 */
package com.selvelor.selvelor_new.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.activities.AgendaDetailActivity;
import com.selvelor.selvelor_new.network.response.AgendaEventModel;
import com.selvelor.selvelor_new.network.response.MasterSearchModel;

/*
Agenda Search Adaptor
 */
public class EventSearchAgendaAdapter extends RecyclerView.Adapter<EventSearchAgendaAdapter.ViewHolder> {

    private static final int REQUEST_CODE_ADD_REMOVE_TO_MY_AGENDA = 1;
    private Context mContext;
    /**
     * The agenda list is fetched from this model on every call instead of being stored here, so
     * the rows follow whatever list the model returns when the adapter is asked or notified.
     */
    private MasterSearchModel mMasterSearchModel;

    private LayoutInflater mLayoutInflater;

    public EventSearchAgendaAdapter(Context context, MasterSearchModel model) {
        this.mContext = context;
        this.mMasterSearchModel = model;
        // The inflater is fetched once from the context and reused for every row created in
        // onCreateViewHolder.
        this.mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Holder for all the search records
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view_session_title)
        TextView textViewSessionTitle;

        @BindView(R.id.text_view_session_date)
        TextView textViewSessionDate;

        @BindView(R.id.text_view_session_time)
        TextView textViewSessionTime;

        @BindView(R.id.text_view_session_place)
        TextView textViewSessionPlace;

        @BindView(R.id.card_view_container)
        CardView cardViewContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_event_search_agenda_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The position lies in the range reported by getItemCount, so it indexes the same agenda
        // list that sized the view.
        final AgendaEventModel eventModel = mMasterSearchModel.getAgenda().get(position);

        holder.textViewSessionTitle.setText(eventModel.getTitle());

        holder.textViewSessionDate.setText(eventModel.getSessionDate());
        // The time field shows the entry's duration value as returned by the model, with no
        // formatting applied here.
        holder.textViewSessionTime.setText(eventModel.getDuration());
        holder.textViewSessionPlace.setText(eventModel.getLocation());
        holder.cardViewContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The whole entry object goes under the key "Id", not a numeric id, so the detail
                // screen must read that extra back as the model.
                mContext.startActivity(new Intent(mContext, AgendaDetailActivity.class).putExtra("Id", eventModel));
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null agenda list counts as empty and yields zero rows instead of an exception.
        return mMasterSearchModel.getAgenda() != null ? mMasterSearchModel.getAgenda().size() : 0;
    }
}
