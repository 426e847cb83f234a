/*
 * Lists people as rows with an avatar, name, job title and company, in one of two modes fixed at
 * construction. Meeting-directory mode is fed by a list of EventLevelSearchMeetingDirectory, and
 * search mode by the people of a MasterSearchModel. Both bind paths hide empty text fields and
 * swap the avatar for a letter image when there is no usable photo. Taps are gated by a network
 * check and by the first stored LoginModel not being restricted. In meeting mode a tap opens a
 * meeting request in EventLevelActivity; in search mode it shows a profile bottom sheet.
 */
package com.selvelor.selvelor_new.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.activities.BaseActivity;
import com.selvelor.selvelor_new.activities.EventLevelActivity;
import com.selvelor.selvelor_new.fragments.ProfileBottomSheetDialogFragment;
import com.selvelor.selvelor_new.network.response.EventLevelDirectoryModel;
import com.selvelor.selvelor_new.network.response.EventLevelSearchMeetingDirectory;
import com.selvelor.selvelor_new.network.response.LoginModel;
import com.selvelor.selvelor_new.network.response.MasterSearchModel;
import com.selvelor.selvelor_new.utils.CommonUtils;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.RealmResults;

import java.util.ArrayList;

public class MasterSearchDirectoryAdapter extends RecyclerView.Adapter<MasterSearchDirectoryAdapter.SearchDirectoryViewHolder> {

    private Context mContext;
    private MasterSearchModel mMasterSearchModel;
    private RealmResults<LoginModel> mRealmResultsLogin;
    /**
     * Only passed to the profile bottom sheet as its "Type" argument; it does not change how rows
     * are bound.
     */
    private boolean mIsSearchType;

    /**
     * Chooses which data source getItemCount and onBindViewHolder read. It must agree with the
     * constructor used, because the other source stays null.
     */
    private boolean mIsMeetingDirectoryListFragmentType;
    private ArrayList<EventLevelSearchMeetingDirectory> mEventLevelSearchMeetingDirectory;

    /**
     * Shared by both bind branches. It sets a view to VISIBLE when the flag is true and to GONE
     * when it is false, so hidden fields take no space in the row.
     */
    DirectoryItemAdapter.HandleViews handleViewStatus = (view, visible) -> {
        if (!visible) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    };


    /**
     * Search-mode constructor. context must be a BaseActivity, because it is cast here to read the
     * stored LoginModel records and again on click to show messages. If isMeetingDirType is true
     * with this constructor, getItemCount returns 0 because the meeting list is null.
     */
    public MasterSearchDirectoryAdapter(Context context, MasterSearchModel data, boolean isMeetingDirType, boolean isSearchType) {
        mContext = context;
        mMasterSearchModel = data;
        mRealmResultsLogin = ((BaseActivity) mContext).getRealmDBUtility().getAllFields(LoginModel.class);
        mIsMeetingDirectoryListFragmentType = isMeetingDirType;
        mIsSearchType = isSearchType;
    }

    /**
     * Meeting-directory constructor. Passing isMeetingDirType false here leaves mMasterSearchModel
     * null, so the list shows no rows.
     */
    public MasterSearchDirectoryAdapter(Context context, ArrayList<EventLevelSearchMeetingDirectory> data, boolean isMeetingDirType, boolean isSearchType) {
        mContext = context;
        mEventLevelSearchMeetingDirectory = data;
        mRealmResultsLogin = ((BaseActivity) mContext).getRealmDBUtility().getAllFields(LoginModel.class);
        mIsMeetingDirectoryListFragmentType = isMeetingDirType;
        mIsSearchType = isSearchType;
    }

    @Override
    public SearchDirectoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_master_search_people, parent, false);
        SearchDirectoryViewHolder vh = new SearchDirectoryViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(MasterSearchDirectoryAdapter.SearchDirectoryViewHolder holder, int position) {

        if (mIsMeetingDirectoryListFragmentType) {

            final EventLevelSearchMeetingDirectory peopleBean = mEventLevelSearchMeetingDirectory.get(position);

            // A photo path that is empty, or exactly equal to this fixed folder string, counts as
            // no photo, and the letter image is shown instead.
            if (!CommonUtils.isEmptyString(peopleBean.getPhotoPath()) && !peopleBean.getPhotoPath().equals("eventapp.example/UploadFiles/")) {
                holder.mImagePerson.setVisibility(View.VISIBLE);
                holder.mImagePersonLetter.setVisibility(View.GONE);
                // fit with centerInside scales the image to the view's size. The placeholder shows
                // while loading and also on failure.
                Picasso.with(mContext)
                        .load((!CommonUtils.isEmptyString(CommonUtils.urlPrefix(peopleBean.getPhotoPath())) ? CommonUtils.urlPrefix(peopleBean.getPhotoPath()) : String.valueOf(R.mipmap.ic_user_placeholder)))
                        .centerInside()
                        .placeholder(R.mipmap.ic_user_placeholder)
                        .error(R.mipmap.ic_user_placeholder)
                        .fit()
                        .into(holder.mImagePerson);
            } else {
                // Both visibilities are set in each branch because holders are reused, and a
                // holder that showed a photo before must switch back to the letter image.
                holder.mImagePerson.setVisibility(View.GONE);
                holder.mImagePersonLetter.setVisibility(View.VISIBLE);
            }

            holder.mTextViewName.setText(peopleBean.getFullName());
            // A null or empty job title hides the field. The text is set only when the field is
            // shown, so a hidden view may still hold an older title.
            if (peopleBean.getJobTitle() != null && !peopleBean.getJobTitle().isEmpty()) {
                handleViewStatus.handleViews(holder.mTextViewDesignation, true);
                holder.mTextViewDesignation.setText(peopleBean.getJobTitle());
            } else {
                handleViewStatus.handleViews(holder.mTextViewDesignation, false);
            }

            if (peopleBean.getCompanyName() != null && !peopleBean.getCompanyName().isEmpty()) {
                handleViewStatus.handleViews(holder.mTextViewCompany, true);
                holder.mTextViewCompany.setText(peopleBean.getCompanyName());
            } else {
                handleViewStatus.handleViews(holder.mTextViewCompany, false);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // isNetworkConnected(true) is BaseActivity's own check; when it returns false,
                    // the tap does nothing further here.
                    if (((BaseActivity) mContext).isNetworkConnected(true)) {

                        // An empty login table is handled like a restricted user: the restriction
                        // message is shown instead of acting on the tap.
                        if (mRealmResultsLogin.size() > 0 && !mRealmResultsLogin.get(0).isIsRestricted()) {

                            // getConferencePrivacySettings() is used directly, so it must be
                            // non-null for every meeting-directory item.
                            if(peopleBean.getConferencePrivacySettings().isCanRequestMeeting()){
                                ((BaseActivity)mContext).finish();
                                // By this point the current activity has been finished. Only the
                                // photo, name, job title and id are copied into a
                                // PersonDetailsBean. That bean goes to EventLevelActivity as the
                                // "PersonDetails" extra, along with isMeetingRequest set to true.
                                EventLevelDirectoryModel.PersonDetailsBean personDetailsBean = new EventLevelDirectoryModel.PersonDetailsBean();
                                personDetailsBean.setPhotoPath(peopleBean.getPhotoPath());
                                personDetailsBean.setFullName(peopleBean.getFullName());
                                personDetailsBean.setJobTitle(peopleBean.getJobTitle());
                                personDetailsBean.setPersonId(peopleBean.getPersonId());
                                mContext.startActivity(new Intent(mContext, EventLevelActivity.class).putExtra("isMeetingRequest",true).putExtra("PersonDetails",personDetailsBean).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                            }else {
                                ((BaseActivity)mContext).showToast("Meeting request has been disabled by User");
                            }

                        } else {
                            ((BaseActivity) mContext).showSnackBar(((BaseActivity) mContext).getResourceString(R.string.restrction_message));
                        }
                    }
                }
            });


        } else {
            // Items from getPeople() are cast to PeopleModel, so every element must be of that
            // type. position stays in range because getItemCount uses the size of the same list.
            final MasterSearchModel.PeopleModel peopleBean = (MasterSearchModel.PeopleModel) mMasterSearchModel.getPeople().get(position);

            if (!CommonUtils.isEmptyString(peopleBean.getPhotoPath()) && !peopleBean.getPhotoPath().equals("eventapp.example/UploadFiles/")) {
                holder.mImagePerson.setVisibility(View.VISIBLE);
                holder.mImagePersonLetter.setVisibility(View.GONE);
                Picasso.with(mContext)
                        .load((!CommonUtils.isEmptyString(CommonUtils.urlPrefix(peopleBean.getPhotoPath())) ? CommonUtils.urlPrefix(peopleBean.getPhotoPath()) : String.valueOf(R.mipmap.ic_user_placeholder)))
                        .centerInside()
                        .placeholder(R.mipmap.ic_user_placeholder)
                        .error(R.mipmap.ic_user_placeholder)
                        .fit()
                        .into(holder.mImagePerson);
            } else {
                holder.mImagePerson.setVisibility(View.GONE);
                holder.mImagePersonLetter.setVisibility(View.VISIBLE);
            }

            holder.mTextViewName.setText(peopleBean.getFullName());
            if (peopleBean.getJobTitle() != null && !peopleBean.getJobTitle().isEmpty()) {
                handleViewStatus.handleViews(holder.mTextViewDesignation, true);
                holder.mTextViewDesignation.setText(peopleBean.getJobTitle());
            } else {
                handleViewStatus.handleViews(holder.mTextViewDesignation, false);
            }

            if (peopleBean.getCompanyName() != null && !peopleBean.getCompanyName().isEmpty()) {
                handleViewStatus.handleViews(holder.mTextViewCompany, true);
                holder.mTextViewCompany.setText(peopleBean.getCompanyName());
            } else {
                handleViewStatus.handleViews(holder.mTextViewCompany, false);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (((BaseActivity) mContext).isNetworkConnected(true)) {

                        if (mRealmResultsLogin.size() > 0 && !mRealmResultsLogin.get(0).isIsRestricted()) {
                            Bundle bundle = new Bundle();
                            // PersonId is stored as an int and Type as the search-mode flag; these
                            // are the two arguments the bottom sheet receives.
                            bundle.putInt("PersonId", Integer.valueOf(peopleBean.getPersonId()));
                            bundle.putBoolean("Type", mIsSearchType);
                            ProfileBottomSheetDialogFragment bottomSheetDialogFragment = new ProfileBottomSheetDialogFragment();
                            bottomSheetDialogFragment.setArguments(bundle);
                            bottomSheetDialogFragment.show(((BaseActivity) mContext).getSupportFragmentManager(), "Bottom Sheet Dialog Fragment");
                        } else {
                            ((BaseActivity) mContext).showSnackBar(((BaseActivity) mContext).getResourceString(R.string.restrction_message));
                        }
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        if (mIsMeetingDirectoryListFragmentType) {
            // Null data gives 0 rows. In search mode getPeople() is called without a null check,
            // so the model must hold a non-null people list.
            return ((mEventLevelSearchMeetingDirectory != null) ? mEventLevelSearchMeetingDirectory.size() : 0);
        } else {
            return ((mMasterSearchModel != null) ? mMasterSearchModel.getPeople().size() : 0);
        }
    }

    /**
     * Looks up the five row views once per holder with findViewById, so binding does not search
     * the layout again.
     */
    public class SearchDirectoryViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView mImagePerson;
        private ImageView mImagePersonLetter;
        private TextView mTextViewName;
        private TextView mTextViewDesignation;
        private TextView mTextViewCompany;

        public SearchDirectoryViewHolder(View v) {
            super(v);
            mImagePerson = (CircleImageView) v.findViewById(R.id.directory_profile_image);
            mImagePersonLetter = (ImageView) v.findViewById(R.id.directory_profile_image_letter);
            mTextViewName = (TextView) v.findViewById(R.id.directory_textview_name);
            mTextViewDesignation = (TextView) v.findViewById(R.id.directory_textview_designation);
            mTextViewCompany = (TextView) v.findViewById(R.id.directory_textview_company_name);
        }
    }

    // Shows or hides a view depending on the flag.
    @FunctionalInterface
    interface HandleViews {
        void handleViews(View view, boolean visible);
    }
}
