/*
 * Shows a session's sub-sessions as a list of rows. onBindViewHolder takes the SubSessionsBean at
 * the row's position, hides each section whose source string is empty, fills the texts and
 * rebuilds the keyword chips. It also gives the row its own horizontal speakers list, backed by an
 * EventLevelSubSessionSpeakersAdapter, with this adapter as that list's click listener. Taps on a
 * row's paper link go from ViewHolder.onClick to the listener set with setClickListener, together
 * with the row's adapter position. The list passed to the constructor is stored as the same
 * reference, so callers who change it must notify the adapter.
 */
package com.selvelor.selvelor_new.adapters;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.interfaces.OnItemClickListener;
import com.selvelor.selvelor_new.network.response.SubSessionsBean;
import com.selvelor.selvelor_new.utils.CommonUtils;
import com.selvelor.selvelor_new.utils.resizeabletextview.ResizeableTextView;

import java.util.List;

public class EventLevelSubSessionAdapter extends RecyclerView.Adapter<EventLevelSubSessionAdapter.ViewHolder>
        implements OnItemClickListener {

    /**
     * Read by position on every bind; its size sets the row count and decides which row is last.
     */
    private List<SubSessionsBean> mSubSessionsBean;
    private Context mContext;

    /**
     * Stays null until setClickListener is called; paper-link taps are dropped while it is null.
     */
    private OnItemClickListener mItemClickListener;

    public EventLevelSubSessionAdapter(Context mContext, List<SubSessionsBean> mSubSessionsBean) {
        this.mContext = mContext;
        this.mSubSessionsBean = mSubSessionsBean;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_sub_sessions
                , parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SubSessionsBean subSession = mSubSessionsBean.get(position);

        // Compares the app's display-name string; only on this exact text is the abstract view
        // hidden, and otherwise its visibility is left unchanged here.
        if (mContext.getString(R.string.app_name).equals("Interspeech 2018")) {
            holder.textViewSubSessionAbstract.setVisibility(View.GONE);
        }

        // Each section is hidden when its source value is empty according to
        // CommonUtils.isEmptyString, and shown otherwise. Both states are set on every bind
        // because a recycled holder keeps the visibility of the row it showed before. The time
        // container depends on the start time alone.
        holder.textViewSubSessionTitle.setVisibility(CommonUtils.isEmptyString(subSession.getTitle())
                ? View.GONE : View.VISIBLE);
        holder.textViewSessionCode.setVisibility(CommonUtils.isEmptyString(subSession.getPaperCode())
                ? View.GONE : View.VISIBLE);
        holder.linearLayoutDescriptionContainer.setVisibility(CommonUtils.isEmptyString(
                subSession.getDescription()) ? View.GONE : View.VISIBLE);
        holder.linearLayoutTimeContainer.setVisibility(CommonUtils.isEmptyString(subSession.getStartTime())
                ? View.GONE : View.VISIBLE);
        holder.textViewSubSessionPaperLink.setVisibility(CommonUtils.isEmptyString(subSession.getPaperLink())
                ? View.GONE : View.VISIBLE);
        holder.mLinearLayoutMaterialChipViewContainer.setVisibility(
                CommonUtils.isEmptyString(subSession.getKeyWords())
                        ? View.GONE : View.VISIBLE);

        holder.textViewSubSessionTitle.setText(subSession.getTitle());
        holder.textViewSessionCode.setText(subSession.getPaperCode());

        // Android N and later use the flag-based fromHtml overload; older versions have only the
        // single-argument form.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.textViewSubSessionDescription.setText(
                    Html.fromHtml(subSession.getDescription(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            holder.textViewSubSessionDescription.setText(Html.fromHtml(subSession.getDescription()));
        }
        // The resize helper runs only on a non-empty description, and it is passed 2 and a "View
        // More" label.
        if (!CommonUtils.isEmptyString(subSession.getDescription()))
            ResizeableTextView.doResizeTextView(holder.textViewSubSessionDescription, 2, "View More", true);

        // Joins start and end with a spaced dash, so 10:00 and 10:30 show as "10:00 - 10:30".
        holder.textViewSubSessionTime.setText(subSession.getStartTime() + " - " + subSession.getEndTime());
        // The icon built by CommonUtils.setNavIcon goes in the left slot, and the other three
        // slots are cleared.
        holder.textViewSubSessionPaperLink.setCompoundDrawablesWithIntrinsicBounds(
                CommonUtils.setNavIcon(
                        mContext,
                        mContext.getString(R.string.string_icon_pdf),
                        20,
                        R.color.colorWhite),
                null,
                null,
                null);

        // a recycled holder still carries the chips of its previous item
        holder.mLinearLayoutMaterialChipViewContainer.removeAllViews();
        // Keywords are comma-separated: "audio, speech ,ASR" splits into three parts that trim to
        // "audio", "speech" and "ASR". An empty string yields one empty chip, but its container
        // was already hidden above.
        String[] keywords = subSession.getKeyWords().split(",");
        for (String keyword : keywords) {
            TextView textViewKeyword = new TextView(mContext);
            textViewKeyword.setBackground(
                    mContext.getDrawable(R.drawable.shape_decline_button_border));
            textViewKeyword.setTextColor(ContextCompat.getColor(mContext, R.color.colorButtonDecline));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins and padding are raw pixel values, not dp.
            params.setMargins(5, 0, 5, 0);
            textViewKeyword.setLayoutParams(params);
            textViewKeyword.setPadding(10, 10, 10, 10);
            textViewKeyword.setTypeface(ResourcesCompat.getFont(mContext, R.font.circularstd_medium));
            // getDimension already returns pixels, which is why the unit here is PX and not a
            // scaled unit.
            textViewKeyword.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    mContext.getResources().getDimension(R.dimen.size_text_tertiary));
            textViewKeyword.setText(keyword.trim());

            holder.mLinearLayoutMaterialChipViewContainer.addView(textViewKeyword);
        }

        // A null or empty speaker list hides the nested list. Otherwise each bind builds a fresh
        // horizontal layout manager and adapter, so a recycled row does not keep the previous
        // item's speakers.
        if (subSession.getSpeakerDetails() != null && subSession.getSpeakerDetails().size() > 0) {
            holder.recyclerViewSubSessionSpeakers.setVisibility(View.VISIBLE);
            holder.recyclerViewSubSessionSpeakers.setLayoutManager(new LinearLayoutManager(mContext,
                    LinearLayoutManager.HORIZONTAL, false));
            holder.recyclerViewSubSessionSpeakers.setItemAnimator(new DefaultItemAnimator());

            EventLevelSubSessionSpeakersAdapter eventLevelSubSessionSpeakersAdapter =
                    new EventLevelSubSessionSpeakersAdapter(mContext, subSession.getSpeakerDetails());

            // Click callbacks from the nested speaker list come back to this adapter's
            // onItemClick.
            eventLevelSubSessionSpeakersAdapter.setClickListener(this);
            holder.recyclerViewSubSessionSpeakers.setAdapter(eventLevelSubSessionSpeakersAdapter);
            eventLevelSubSessionSpeakersAdapter.notifyDataSetChanged();
        } else {
            holder.recyclerViewSubSessionSpeakers.setVisibility(View.GONE);
        }

        // Only the last row hides its divider: with 4 items, position 3 hides it and positions 0
        // to 2 show it.
        if (position == (getItemCount() - 1)) {
            holder.viewDivider.setVisibility(View.GONE);
        } else {
            holder.viewDivider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mSubSessionsBean.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_view_sub_session_abstract)
        TextView textViewSubSessionAbstract;

        @BindView(R.id.text_view_sub_session_title)
        TextView textViewSubSessionTitle;

        @BindView(R.id.text_view_sub_session_code)
        TextView textViewSessionCode;

        @BindView(R.id.text_view_sub_session_description)
        TextView textViewSubSessionDescription;

        @BindView(R.id.text_view_sub_session_time)
        TextView textViewSubSessionTime;

        @BindView(R.id.text_view_sub_session_paper_link)
        TextView textViewSubSessionPaperLink;

        @BindView(R.id.recycler_view_sub_session_speakers)
        RecyclerView recyclerViewSubSessionSpeakers;

        @BindView(R.id.linear_layout_material_chip_view_container)
        LinearLayout mLinearLayoutMaterialChipViewContainer;

        @BindView(R.id.linear_layout_description_container)
        LinearLayout linearLayoutDescriptionContainer;

        @BindView(R.id.linear_layout_time_container)
        LinearLayout linearLayoutTimeContainer;

        @BindView(R.id.view_divider)
        View viewDivider;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * getAdapterPosition can be RecyclerView.NO_POSITION while a removed row is still on
         * screen; the value is passed on unchanged.
         */
        @OnClick(R.id.text_view_sub_session_paper_link)
        public void onClick(View view) {
            if (mItemClickListener != null)
                mItemClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    public void setClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    @Override
    public void onItemClick(View view, int position) {

    }
}
