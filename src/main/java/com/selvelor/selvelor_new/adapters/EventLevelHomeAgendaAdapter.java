/*
 * Shows at most three agenda sessions and lets the user add or remove each from a personal agenda.
 * onBindViewHolder fills the name, time and place rows, hiding empty ones, and draws a selected or
 * unselected marker from the model's flag. Tapping the marker swaps it for a progress bar and
 * sends the session id, stored credentials and conference id through Retrofit. The reply's flag is
 * written back into the list and every row rebinds. Row taps go to an optional OnItemClickListener
 * set through setClickListener.
 */
package com.selvelor.selvelor_new.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.activities.BaseActivity;
import com.selvelor.selvelor_new.interfaces.OnItemClickListener;
import com.selvelor.selvelor_new.network.response.AgendaEventModel;
import com.selvelor.selvelor_new.network.response.CommonResponseModel;
import com.selvelor.selvelor_new.network.service.EventLevelService;
import com.selvelor.selvelor_new.utils.preferences.PreferenceUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.selvelor.selvelor_new.network.service.EventLevelService.getRetrofit;
import static com.selvelor.selvelor_new.utils.CommonUtils.isEmptyString;
import static com.selvelor.selvelor_new.utils.CommonUtils.progressBar;
import static com.selvelor.selvelor_new.utils.CommonUtils.setNavIcon;
import static com.selvelor.selvelor_new.utils.preferences.PreferenceUtils.readInteger;
import static com.selvelor.selvelor_new.utils.preferences.PreferenceUtils.readString;

public class EventLevelHomeAgendaAdapter extends RecyclerView.Adapter<EventLevelHomeAgendaAdapter.ViewHolder> {

    private Context mContext;
    private List<AgendaEventModel> mAgendaEventModelList;
    /**
     * Null until setClickListener is called; row taps are ignored while it is null.
     */
    private OnItemClickListener mItemClickListener;

    public EventLevelHomeAgendaAdapter(Context context, List<AgendaEventModel> agendaEventModels) {
        mContext = context;
        mAgendaEventModelList = agendaEventModels;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.linear_layout_agenda_container)
        LinearLayout linearLayoutAgendaContainer;

        @BindView(R.id.text_view_session_name)
        TextView textViewSessionName;

        @BindView(R.id.text_view_date_time)
        TextView textViewDateTime;

        @BindView(R.id.text_view_place)
        TextView textViewPlace;

        @BindView(R.id.view_divider)
        View divider;

        @BindView(R.id.relative_layout_add_agenda_container)
        RelativeLayout relativeLayoutAddAgendaContainer;

        @BindView(R.id.text_view_add_agenda)
        TextView textViewAddAgenda;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.linear_layout_agenda_container)
        public void onClick(View view) {
            // getAdapterPosition gives the row's position at click time rather than at bind time.
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_event_level_home_agenda, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final AgendaEventModel eventModel = mAgendaEventModelList.get(position);

        // Each of the three text rows is shown or hidden on every bind, since a recycled holder
        // carries the previous row's visibility.
        if (!isEmptyString(eventModel.getSessionName())) {
            holder.textViewSessionName.setVisibility(View.VISIBLE);
            holder.textViewSessionName.setText(eventModel.getSessionName());
        } else {
            holder.textViewSessionName.setVisibility(View.GONE);
        }

        if (!isEmptyString(eventModel.getDuration())) {
            holder.textViewDateTime.setVisibility(View.VISIBLE);
            holder.textViewDateTime.setText(eventModel.getDuration());
            // The left icon is built by setNavIcon from the date-time string resource; the place
            // row below does the same with the venue string.
            holder.textViewDateTime.setCompoundDrawablesWithIntrinsicBounds(setNavIcon(mContext,
                    mContext.getString(R.string.string_date_time), 14, android.R.color.tab_indicator_text),
                    null, null, null);
        } else {
            holder.textViewDateTime.setVisibility(View.GONE);
        }

        if (!isEmptyString(eventModel.getLocation())) {
            holder.textViewPlace.setVisibility(View.VISIBLE);
            holder.textViewPlace.setText(eventModel.getLocation());
            holder.textViewPlace.setCompoundDrawablesWithIntrinsicBounds(setNavIcon(mContext,
                    mContext.getString(R.string.string_venue), 14, android.R.color.tab_indicator_text),
                    null, null, null);
        } else {
            holder.textViewPlace.setVisibility(View.GONE);
        }

        // The marker's text and colour both follow the model's personal-agenda flag, so updating
        // the flag and rebinding is enough to redraw it.
        if (eventModel.isIsInPersonalAgenda()) {
            holder.textViewAddAgenda.setText(mContext.getString(R.string.my_agenda_selected_icon_ttf));
            holder.textViewAddAgenda.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
        } else {
            holder.textViewAddAgenda.setText(mContext.getString(R.string.my_agenda_unselected_icon_ttf));
            holder.textViewAddAgenda.setTextColor(ContextCompat.getColor(mContext, android.R.color.tab_indicator_text));
        }

        // Only the last shown row hides its divider, and INVISIBLE keeps its space. With five
        // sessions, getItemCount is 3, so position 2 hides its divider.
        if (position == getItemCount() - 1) {
            holder.divider.setVisibility(View.INVISIBLE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        holder.relativeLayoutAddAgendaContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The progress bar is obtained at click time for the add container and is passed
                // on so the request callbacks can hide it again.
                addAgenda(eventModel.getSessionId(), position, progressBar(mContext, holder.relativeLayoutAddAgendaContainer, 2), holder.textViewAddAgenda);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Caps the rows at three: a list of 2 shows 2 and a list of 7 shows 3. The list must not
        // be null.
        return mAgendaEventModelList.size() <= 3 ? mAgendaEventModelList.size() : 3;
    }

    public void setClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * Hides the marker and sends the toggle request asynchronously. Both callbacks restore the
     * marker and hide the progress bar, whatever the outcome.
     */
    private void addAgenda(final int sessionId, final int position, final ProgressBar progressBar, final TextView textViewAddAgenda) {
        textViewAddAgenda.setVisibility(View.GONE);
        EventLevelService.EventLevelAPI eventLevelAPI = getRetrofit(mContext);

        ((BaseActivity) mContext).getPreference();
        // Credentials and conference id are read from preferences on every tap, so they reflect
        // the latest stored values.
        String userName = PreferenceUtils.readString("USER_NAME", "");

        ((BaseActivity) mContext).getPreference();
        String password = readString("PASSWORD", "");

        ((BaseActivity) mContext).getPreference();
        int conferenceID = readInteger("CONFERENCE_ID", 0);
        // The session id is the only per-row value sent; the other three arguments are the same
        // for every row.
        Call<CommonResponseModel> call = eventLevelAPI.addRemoveMyAgenda(userName, password, conferenceID, sessionId);
        call.enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                // Only a successful HTTP response changes the model; on an error status the marker
                // reappears unchanged.
                if (response.isSuccessful()) {
                    CommonResponseModel model = response.body();
                    // The response's isResponseCode value becomes the session's new
                    // personal-agenda flag, and the body must be non-null here.
                    mAgendaEventModelList.get(position).setIsInPersonalAgenda(model.isResponseCode());
                    // Rebinds all rows so the marker redraws from the updated flag.
                    notifyDataSetChanged();
                }
                textViewAddAgenda.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                // On a network failure the model is left as it was and only the marker is
                // restored.
                textViewAddAgenda.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        });
    }
}
