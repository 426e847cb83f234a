/*
 * Lists the people of one directory group from a Realm collection. Each row shows a photo or
 * initials, the name, and the job title and company when present. The constructor also loads every
 * EventInfoModel record, and row taps check only the first of them. If that record exists and is
 * not flagged as the user's own event or community, a profile bottom sheet opens for the tapped
 * person; otherwise a restriction message appears. Taps do nothing here when the activity reports
 * no network, and the context must be a BaseActivity.
 */
package com.selvelor.selvelor_new.adapters;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.activities.BaseActivity;
import com.selvelor.selvelor_new.fragments.ProfileBottomSheetDialogFragment;
import com.selvelor.selvelor_new.network.response.DirectoryEventLevelModel;
import com.selvelor.selvelor_new.network.response.EventInfoModel;
import com.selvelor.selvelor_new.utils.CommonUtils;
import com.selvelor.selvelor_new.utils.textdrawable.ColorGenerator;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;
import io.realm.RealmResults;

public class DirectoryEventLevelItemAdapter extends RealmRecyclerViewAdapter<DirectoryEventLevelModel,
        DirectoryEventLevelItemAdapter.ItemViewHolder> {
    private Context mContext;
    /**
     * Queried once per adapter; an empty result makes every connected tap show the restriction
     * message.
     */
    private RealmResults<EventInfoModel> mRealmResultsEventInfo;
    /**
     * Maps the flag to VISIBLE or GONE; GONE rather than INVISIBLE means a missing title or
     * company takes no space in the row.
     */
    DirectoryItemAdapter.HandleViews handleViewStatus =
            (view, status) -> {
                if (!status) {
                    view.setVisibility(View.GONE);

                } else {
                    view.setVisibility(View.VISIBLE);
                }
            };
    ColorGenerator mGenerator = ColorGenerator.MATERIAL;


    public DirectoryEventLevelItemAdapter(Context context, @Nullable OrderedRealmCollection<DirectoryEventLevelModel> data,
                                          boolean autoUpdate, boolean updateOnModification) {
        super(data, autoUpdate, updateOnModification);
        mContext = context;
        mRealmResultsEventInfo = ((BaseActivity) mContext).getRealmDBUtility().getAllFields(EventInfoModel.class);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView mImagePerson;
        private ImageView mImagePersonLetter;
        private TextView mTextViewName;
        private TextView mTextViewDesignation;
        private TextView mTextViewCompany;

        public ItemViewHolder(View itemView) {
            super(itemView);
            mImagePerson = itemView.findViewById(R.id.directory_profile_image);
            mImagePersonLetter = itemView.findViewById(R.id.directory_profile_image_letter);
            mTextViewName = itemView.findViewById(R.id.directory_textview_name);
            mTextViewDesignation = itemView.findViewById(R.id.directory_textview_designation);
            mTextViewCompany = itemView.findViewById(R.id.directory_textview_company_name);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.directory_content_layout, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        DirectoryEventLevelModel directoryModel = getData().get(position);
        // A bare upload folder path means the person has no photo; show initials instead
        if (CommonUtils.isEmptyString(directoryModel.getPhotoPath()) || (directoryModel.getPhotoPath().equals("files.example/UploadFiles/"))) {
            // Both image views get their visibility set in each branch because a reused holder may
            // come from a row of the other kind.
            holder.mImagePerson.setVisibility(View.GONE);
            holder.mImagePersonLetter.setVisibility(View.VISIBLE);
            holder.mImagePersonLetter.setImageDrawable(CommonUtils.initialDrawable(mContext, directoryModel.getFirstName(),directoryModel.getLastName()));
        } else {
            holder.mImagePerson.setVisibility(View.VISIBLE);
            holder.mImagePersonLetter.setVisibility(View.GONE);
            // Falls back to the placeholder resource if the path comes out empty after prefixing.
            Picasso.with(mContext)
                    .load(!CommonUtils.isEmptyString(CommonUtils.urlPrefix(directoryModel.getPhotoPath())) ? CommonUtils.urlPrefix(directoryModel.getPhotoPath()) : String.valueOf(R.mipmap.ic_user_placeholder))
                    .centerInside()
                    .placeholder(R.mipmap.ic_user_placeholder)
                    .error(R.mipmap.ic_user_placeholder)
                    .fit()
                    .into(holder.mImagePerson);

        }
        holder.mTextViewName.setText(directoryModel.getFullName());
        // Null and empty job titles both hide the field; any other text, even spaces only, is
        // shown.
        if (directoryModel.getJobTitle() != null && !directoryModel.getJobTitle().isEmpty()) {
            handleViewStatus.handleViews(holder.mTextViewDesignation,true);
            holder.mTextViewDesignation.setText(directoryModel.getJobTitle());
        } else {
            handleViewStatus.handleViews(holder.mTextViewDesignation,false);
        }
        if (directoryModel.getCompanyName() != null && !directoryModel.getCompanyName().isEmpty()) {
            handleViewStatus.handleViews(holder.mTextViewCompany,true);
            holder.mTextViewCompany.setText(directoryModel.getCompanyName());
        } else {
            handleViewStatus.handleViews(holder.mTextViewCompany,false);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // Without a connection, nothing happens here beyond what isNetworkConnected itself
                // does.
                if (((BaseActivity) mContext).isNetworkConnected(true)) {
                    if ((mRealmResultsEventInfo.size() > 0) && (!mRealmResultsEventInfo.get(0).isIsMyEventOrCommunity())) {
                        Bundle bundle = new Bundle();
                        // The bottom sheet receives the tapped person's id under the key PersonId.
                        bundle.putInt("PersonId", directoryModel.getPersonId());
                        ProfileBottomSheetDialogFragment profileBottomSheetDialogFragment = new ProfileBottomSheetDialogFragment();
                        profileBottomSheetDialogFragment.setArguments(bundle);
                        profileBottomSheetDialogFragment.show(((BaseActivity) mContext).getSupportFragmentManager(), "Bottom Sheet Dialog Fragment");
                    } else {
                        ((BaseActivity) mContext).showSnackBar(((BaseActivity) mContext).getResourceString(R.string.restrction_message));
                    }
                }
            }
        });
    }

    /**
     * Has a single method, so it can be written as a lambda like handleViewStatus.
     */
    @FunctionalInterface
    interface HandleViews {
        void handleViews(View view, boolean status);
    }
}
