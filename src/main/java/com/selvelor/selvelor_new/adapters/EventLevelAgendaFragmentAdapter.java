/*
 * Shows one header per date in the JSON array, each with the weekday and a formatted date. Under
 * each header, a nested AgendaContentAdapter lists the agenda items whose session date matches
 * that date. Expansion depends on which fragment is passed in. With MyAgendaFragment, every day
 * starts expanded and each header toggles on its own. With EventLevelAgendaFragment, at most one
 * day is expanded, tracked by mExpandedPosition, and every tap rebinds all rows.
 */
package com.selvelor.selvelor_new.adapters;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonArray;
import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.fragments.EventLevelAgendaFragment;
import com.selvelor.selvelor_new.fragments.MyAgendaFragment;
import com.selvelor.selvelor_new.network.response.AgendaEventModel;
import com.selvelor.selvelor_new.utils.CommonUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class EventLevelAgendaFragmentAdapter extends RecyclerView.Adapter<EventLevelAgendaFragmentAdapter.AgendaViewHolder> {

    private Context mContext;
    private JsonArray mJsonArrayDates;
    private List<AgendaEventModel> mAgendaEventModelList;
    private EventLevelAgendaFragment mEventLevelAgendaFragment;
    private MyAgendaFragment mMyAgendaFragment;
    private boolean isUp;
    private int previousExpandedPosition = -1;
    /**
     * Position of the one expanded day in EventLevelAgendaFragment mode; -1 means all days are
     * collapsed.
     */
    private int mExpandedPosition = -1;
    //**************************** Display content inside the item when it's expanded*************************
    @FunctionalInterface
    interface DisplayContent {
        void showContent(View view);
    }
    /**
     * Fades the view from transparent to opaque over 500 ms and lets its height wrap its content.
     */
    DisplayContent showContent = (view) -> {
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0.0f);
        view.animate()
                .setDuration(500)
                .alpha(1.0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        view.animate().setListener(null);
                    }
                });
        view.getLayoutParams().height = RecyclerView.LayoutParams.WRAP_CONTENT;
    };

    //****************Hide contents inside Item when it's collapsed *******************
    @FunctionalInterface
    interface HideContent {
        void hideContent(View view);
    }
    /**
     * Fades the view out over 500 ms; its height drops to 0 at once, and GONE is set only when the
     * fade ends.
     */
    HideContent hideContent = (view) -> {
        view.animate()
                .setDuration(500)
                .alpha(0.0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        view.setVisibility(View.GONE);
                        view.animate().setListener(null);
                    }
                });
        view.getLayoutParams().height = 0;
    };

    //*********************** check whether an view is visible or not********************
    @FunctionalInterface
    interface GetViewVisibilityStatus{
        boolean isViewVisible(View view);
    }
    /**
     * Only VISIBLE counts as visible; INVISIBLE and GONE both return false.
     */
    GetViewVisibilityStatus getViewVisibilityStatus = (view) ->{
        return view.getVisibility() == View.VISIBLE ?
                true:false;
    };

    /**
     * Either fragment may be null; the non-null one selects the expansion mode in
     * onBindViewHolder, and both are passed on to each nested adapter.
     */
    public EventLevelAgendaFragmentAdapter(Context context, JsonArray jsonArrayDates, List<AgendaEventModel> agendaEventModelList,
                                           EventLevelAgendaFragment eventLevelAgendaFragment,
                                           MyAgendaFragment myAgendaFragment) {
        this.mContext = context;
        this.mJsonArrayDates = jsonArrayDates;
        this.mAgendaEventModelList = agendaEventModelList;
        this.mEventLevelAgendaFragment = eventLevelAgendaFragment;
        this.mMyAgendaFragment = myAgendaFragment;
    }

    @Override
    public AgendaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.adapter_agenda_fragment, parent, false);
        return new AgendaViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AgendaViewHolder mViewHolder, int mPosition) {
        // The date string is parsed as dd-MM-yyyy and shown as the full weekday name and as
        // dd-MMM-yyyy. If parsing fails, the stack trace is printed and both texts are cleared.
        try {
            //Set Day & Date header
            mViewHolder.mTextViewHeaderTitleDay.setText(CommonUtils.convertDate(mJsonArrayDates.get(mPosition).getAsString(), "EEEE", "dd-MM-yyyy"));
            mViewHolder.mTextViewHeaderDate.setText(CommonUtils.convertDate(mJsonArrayDates.get(mPosition).getAsString(), "dd-MMM-yyyy", "dd-MM-yyyy"));
        } catch (ParseException e) {
            e.printStackTrace();
            mViewHolder.mTextViewHeaderTitleDay.setText("");
            mViewHolder.mTextViewHeaderDate.setText("");
        }

        //Hide this layout if the agenda model list is empty
        if (mAgendaEventModelList != null && mAgendaEventModelList.size() > 0) {
            // The header is hidden for every day when the full agenda list is null or empty.
            mViewHolder.mCardViewHeaderLayout.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.mCardViewHeaderLayout.setVisibility(View.GONE);
        }

        //Create a separate list according to the position
        List<AgendaEventModel> mAgendaEventModelList = new ArrayList<>();

        // The loop reads the full list through this. because the local list declared above shadows
        // the field.
        for (AgendaEventModel agendaEventModelItem : this.mAgendaEventModelList) {
            // Dates are compared as case-insensitive strings, so a session matches only when its
            // date text equals the header date text exactly, apart from letter case.
            if (agendaEventModelItem.getSessionDate().equalsIgnoreCase(mJsonArrayDates.get(mPosition).getAsString())) {
                mAgendaEventModelList.add(agendaEventModelItem);
            }
        }

        // A new layout manager and adapter are set on each bind, so a recycled holder shows only
        // this date's items.
        mViewHolder.mRecyclerViewAgendaContent.setLayoutManager(new LinearLayoutManager(mContext));
        mViewHolder.mRecyclerViewAgendaContent.setItemAnimator(new DefaultItemAnimator());

        //Set Adapter to the recycler view inside the recycler view to display the agenda items
        mViewHolder.mRecyclerViewAgendaContent.setAdapter(new AgendaContentAdapter(mContext, mAgendaEventModelList, mEventLevelAgendaFragment, mMyAgendaFragment));

        // In MyAgenda mode the day fades in expanded, and header taps toggle visibility directly,
        // without animation and without affecting other days.
        if (mMyAgendaFragment != null) { //If My Agenda fragment is available then it should be expanded at the beginning
            showContent.showContent(mViewHolder.mRecyclerViewAgendaContent);
            mViewHolder.mAppCompatImageViewIcon.setImageResource(R.drawable.ic_expand_less_black_24dp);
            mViewHolder.mLinearLayoutDaysContainer.setOnClickListener(view -> {
                if (getViewVisibilityStatus.isViewVisible(mViewHolder.mRecyclerViewAgendaContent)) {
                    mViewHolder.mRecyclerViewAgendaContent.setVisibility(View.GONE);
                    mViewHolder.mAppCompatImageViewIcon.setImageResource(R.drawable.ic_expand_more_black_24dp);
                } else {
                    mViewHolder.mRecyclerViewAgendaContent.setVisibility(View.VISIBLE);
                    mViewHolder.mAppCompatImageViewIcon.setImageResource(R.drawable.ic_expand_less_black_24dp);
                }
            });
        }

        // If both fragments are given, this block runs after the MyAgenda block and its visibility
        // and click listener replace the earlier ones.
        if (mEventLevelAgendaFragment != null) {
            // isExpanded is captured per bind, so a tap always acts on the state this row was last
            // bound with.
            final boolean isExpanded = mPosition == mExpandedPosition;
            mViewHolder.mRecyclerViewAgendaContent.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
            if (getViewVisibilityStatus.isViewVisible(mViewHolder.mRecyclerViewAgendaContent)) {
                mViewHolder.mAppCompatImageViewIcon.setImageResource(R.drawable.ic_expand_less_black_24dp);
            } else {
                mViewHolder.mAppCompatImageViewIcon.setImageResource(R.drawable.ic_expand_more_black_24dp);
            }
            mViewHolder.mLinearLayoutDaysContainer.setActivated(isExpanded);
            mViewHolder.mLinearLayoutDaysContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the open day sets -1 and collapses everything; tapping another day
                    // makes it the only open one. For example, with day 1 open, tapping day 2 sets
                    // 2, and the rebind hides day 1.
                    mExpandedPosition = isExpanded ? -1 : mPosition;
                    TransitionManager.beginDelayedTransition(mViewHolder.mRecyclerViewAgendaContent);
                    // Rebinding every row applies the new mExpandedPosition to all days, which
                    // keeps at most one open.
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Returns the number of dates; an empty array gives 0 rows.
        return mJsonArrayDates.size() != 0 ? mJsonArrayDates.size() : 0;
    }

    public class AgendaViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view_agenda_day)
        TextView mTextViewHeaderTitleDay;
        @BindView(R.id.text_view_agenda_date)
        TextView mTextViewHeaderDate;
        @BindView(R.id.image_view_agenda_up_down_icon)
        AppCompatImageView mAppCompatImageViewIcon;
        @BindView(R.id.recycler_View_agenda_content)
        RecyclerView mRecyclerViewAgendaContent;
        @BindView(R.id.header_root_layout)
        CardView mCardViewHeaderLayout;
        @BindView(R.id.linear_layout_days_container)
        LinearLayout mLinearLayoutDaysContainer;

        public AgendaViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
