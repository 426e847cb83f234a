/*
 * Shows the speakers of a session in one of two layouts and opens a profile bottom sheet when a
 * speaker is tapped. The constructor fixes the mode. isViewListType true gives the vertical
 * variant with name, job title and company, and false gives the horizontal variant with the name
 * only, which is what AgendaContentAdapter passes. The constructor also loads AppInfoModel rows
 * through the activity's Realm utility, and the first row decides on every bind whether speaker
 * photos are visible. The context must be a BaseActivity, since it is cast for the database, the
 * network check and the fragment manager.
 */
package com.selvelor.selvelor_new.adapters;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.activities.BaseActivity;
import com.selvelor.selvelor_new.fragments.ProfileBottomSheetDialogFragment;
import com.selvelor.selvelor_new.network.response.AppInfoModel;
import com.selvelor.selvelor_new.network.response.SpeakersBean;
import com.selvelor.selvelor_new.utils.CommonUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.RealmResults;

import java.util.List;

public class AgendaSpeakersAdapter extends RecyclerView.Adapter<AgendaSpeakersAdapter.AgendaSpeakerViewHolder> {
    /**
     * Shows the text view with the string when CommonUtils.isEmptyString reports it non-empty and
     * hides it otherwise, so a blank job title or company leaves no gap in the row.
     */
    SetData setData = (textView, string) -> {
        if (!CommonUtils.isEmptyString(string)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(string);
        } else {
            textView.setVisibility(View.GONE);
        }
    };
    private Context mContext;
    private List<SpeakersBean> mAgendaSpeakersList;
    private boolean isViewListType;
    private RealmResults<AppInfoModel> mRealmResultsAppInfo;

    public AgendaSpeakersAdapter(Context mContext, List<SpeakersBean> mAgendaSpeakersList,
                                 boolean isViewListType) {
        this.mContext = mContext;
        this.mAgendaSpeakersList = mAgendaSpeakersList;
        this.isViewListType = isViewListType;
        // The results are fetched once here and read on every bind, which calls get(0), so at
        // least one AppInfoModel row is expected.
        mRealmResultsAppInfo = ((BaseActivity) mContext).getRealmDBUtility().getAllFields(AppInfoModel.class);
    }

    @Override
    public AgendaSpeakersAdapter.AgendaSpeakerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AgendaSpeakerViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.adapter_speakers, parent, false));
    }

    @Override
    public void onBindViewHolder(final AgendaSpeakerViewHolder holder, int position) {
        final SpeakersBean eventModel = mAgendaSpeakersList.get(position);

        // Each branch sets the visibility of both variants, so only one container and one photo
        // view are shown.
        if (isViewListType) {

            holder.mLinearLayoutHorizontalList.setVisibility(View.GONE);
            holder.mLinearLayoutVerticalList.setVisibility(View.VISIBLE);
            holder.mCircleImageViewHoriz.setVisibility(View.GONE);
            holder.mCircleImageView.setVisibility(mRealmResultsAppInfo.get(0).isSpeakerImageShow() ? View.VISIBLE : View.GONE);
            String imageUrl = eventModel.getPhotoPath();
            // The photo is requested even when the setting above has hidden the image view.
            BaseActivity.loadImageFromPicasso(mContext, imageUrl, 50, 50, holder.mCircleImageView);

            // Both name parts are trimmed before joining, so " Ana " and "Lee " give "Ana Lee".
            // getFirstName and getLastName must be non-null or trim throws.
            setData.setUpData(holder.mTextViewSpeakerName, eventModel.getFirstName().trim() + " " + eventModel.getLastName().trim());
            setData.setUpData(holder.mTextViewSpeakerDesignation, eventModel.getJobTitle());
            setData.setUpData(holder.mTextViewSpeakerCompany, eventModel.getCompanyName());

        } else {

            holder.mLinearLayoutVerticalList.setVisibility(View.GONE);
            holder.mLinearLayoutHorizontalList.setVisibility(View.VISIBLE);
            holder.mCircleImageView.setVisibility(View.GONE);
            holder.mCircleImageViewHoriz.setVisibility(mRealmResultsAppInfo.get(0).isSpeakerImageShow() ? View.VISIBLE : View.GONE);

            String imageUrl = eventModel.getPhotoPath();

            BaseActivity.loadImageFromPicasso(mContext, imageUrl, 50, 50, holder.mCircleImageViewHoriz);

            // Horizontal mode shows only the joined name, while the designation and company views
            // stay inside the hidden vertical container.
            setData.setUpData(holder.mTextViewHorizSpeakerFullName, eventModel.getFirstName().trim() + " " + eventModel.getLastName().trim());
        }

        holder.itemView.setOnClickListener(v -> {
            // The sheet opens only when isNetworkConnected(true) returns true; otherwise the tap
            // does nothing here.
            if (((BaseActivity) mContext).isNetworkConnected(true)) {
                Bundle bundle = new Bundle();
                // The speaker is handed to the sheet as an int argument under the "PersonId" key.
                bundle.putInt("PersonId", eventModel.getPersonId());
                ProfileBottomSheetDialogFragment bottomSheetDialogFragment = new ProfileBottomSheetDialogFragment();
                bottomSheetDialogFragment.setArguments(bundle);
                // The sheet is shown through the activity's support fragment manager with the tag
                // "Bottom Sheet Dialog Fragment".
                bottomSheetDialogFragment.show(((BaseActivity) mContext).getSupportFragmentManager(), "Bottom Sheet Dialog Fragment");
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty instead of throwing.
        return mAgendaSpeakersList != null ? mAgendaSpeakersList.size() : 0;
    }

    @FunctionalInterface
    interface SetData {
        void setUpData(TextView textView, String string);
    }

    /**
     * Holds the views of both variants, and the adapter's mode decides on each bind which one is
     * visible.
     */
    public class AgendaSpeakerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_vertical_list)
        LinearLayout mLinearLayoutVerticalList;

        @BindView(R.id.view_horizontal_list)
        LinearLayout mLinearLayoutHorizontalList;

        @BindView(R.id.circuclar_image_speaker)
        CircleImageView mCircleImageView;

        @BindView(R.id.text_view_speaker_name)
        TextView mTextViewSpeakerName;

        @BindView(R.id.text_view_speaker_designation)
        TextView mTextViewSpeakerDesignation;

        @BindView(R.id.text_view_speaker_company)
        TextView mTextViewSpeakerCompany;

        @BindView(R.id.circuclar_horiz_image_speaker)
        CircleImageView mCircleImageViewHoriz;

        @BindView(R.id.text_view_horiz_speaker_name)
        TextView mTextViewHorizSpeakerFullName;

        public AgendaSpeakerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
