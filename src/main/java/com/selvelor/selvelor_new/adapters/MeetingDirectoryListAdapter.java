/*
 * Lists meeting-directory people with a photo or an initials image, their name, job title and
 * company, and opens a meeting request for a person on tap. Rows come from the PersonDetailsBean
 * list passed in. DirectoryItemAdapter looks up the row's views once, and onBindViewHolder fills
 * them, using the handleViewStatus lambda to hide empty text fields. A tap checks the person's
 * privacy setting and connectivity. It then pops the current back-stack entry and puts a
 * MeetingRequestFragment, built from a bundle holding that person, into
 * event_level_main_activity_container. The context is cast to BaseActivity on every tap.
 */
package com.selvelor.selvelor_new.adapters;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.activities.BaseActivity;
import com.selvelor.selvelor_new.fragments.MeetingRequestFragment;
import com.selvelor.selvelor_new.network.response.EventLevelDirectoryModel;
import com.selvelor.selvelor_new.utils.CommonUtils;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Meeting Directory adapter
 */

public class MeetingDirectoryListAdapter extends RecyclerView.Adapter<MeetingDirectoryListAdapter.DirectoryItemAdapter> {

    private List<EventLevelDirectoryModel.PersonDetailsBean> mEventLevelDirectoryModel;
    private Context mContext;

    /**
     * true shows the view and false sets it to GONE, so the hidden field also gives up its layout
     * space.
     */
    HandleViews handleViewStatus = (view, visibility) -> {

        if (!visibility) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    };

    public MeetingDirectoryListAdapter(Context context, List<EventLevelDirectoryModel.PersonDetailsBean> eventLevelDirectoryModel) {
        mContext = context;
        mEventLevelDirectoryModel = eventLevelDirectoryModel;
    }

    @Override
    public DirectoryItemAdapter onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's, still passing parent for
        // layout params without attaching.
        return new DirectoryItemAdapter(
                LayoutInflater.from(mContext)
                        .inflate(R.layout.directory_content_layout,
                                parent,
                                false)
        );
    }

    @Override
    public void onBindViewHolder(final DirectoryItemAdapter directoryItemAdapter, int position) {

        final EventLevelDirectoryModel.PersonDetailsBean personDetailsData = mEventLevelDirectoryModel.get(position);


        // A photo path that is empty or exactly the bare prefix "selvelor.com/UploadFiles/"
        // switches the row to the initials image.
        if (!CommonUtils.isEmptyString(personDetailsData.getPhotoPath()) && !personDetailsData.getPhotoPath().equals("selvelor.com/UploadFiles/")) {

            // Both visibilities are set on every bind because a recycled row may still be showing
            // the other image.
            directoryItemAdapter.mImagePerson.setVisibility(View.VISIBLE);
            directoryItemAdapter.mImagePersonLetter.setVisibility(View.GONE);
            Picasso.with(mContext)
                    .load(!CommonUtils.isEmptyString(CommonUtils.urlPrefix(personDetailsData.getPhotoPath())) ?
                            CommonUtils.urlPrefix(personDetailsData.getPhotoPath()) : String.valueOf(R.mipmap.ic_user_placeholder))
                    .centerInside()
                    .placeholder(R.mipmap.ic_user_placeholder)
                    .error(R.mipmap.ic_user_placeholder)
                    .fit()
                    .into(directoryItemAdapter.mImagePerson);
        } else {

            directoryItemAdapter.mImagePerson.setVisibility(View.GONE);
            directoryItemAdapter.mImagePersonLetter.setVisibility(View.VISIBLE);
            // The initials image is built from the first and last name by
            // CommonUtils.initialDrawable.
            directoryItemAdapter.mImagePersonLetter.setImageDrawable(CommonUtils.initialDrawable(mContext, personDetailsData.getFirstName(), personDetailsData.getLastName()));
        }

        // Reset on every bind because handleViewStatus may have hidden them for an earlier row;
        // without this, a recycled row whose last person had no company would keep the company
        // hidden for a person who has one.
        directoryItemAdapter.mTextViewDesignation.setVisibility(View.VISIBLE);
        directoryItemAdapter.mTextViewCompany.setVisibility(View.VISIBLE);

        directoryItemAdapter.mTextViewName.setText(personDetailsData.getFullName());

        if (personDetailsData.getJobTitle() != null && !personDetailsData.getJobTitle().isEmpty()) {

            directoryItemAdapter.mTextViewDesignation.setText(personDetailsData.getJobTitle());
        } else {
            // Hides the view instead of clearing its text, so the row collapses the empty line.
            handleViewStatus.handleViews(directoryItemAdapter.mTextViewDesignation, false);
        }

        if (personDetailsData.getCompanyName() != null && !personDetailsData.getCompanyName().isEmpty()) {

            directoryItemAdapter.mTextViewCompany.setText(personDetailsData.getCompanyName());
        } else {
            handleViewStatus.handleViews(directoryItemAdapter.mTextViewCompany, false);
        }

        /**
         * Onclick listener for Directory List Item
         */
        directoryItemAdapter.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The privacy settings object must be non-null. Refused requests show a toast and
                // need no network check.
                if (personDetailsData.getConferencePrivacySettings().isCanRequestMeeting()) {

                    if (((BaseActivity) mContext).isNetworkConnected(true)) {

                        Bundle bundle = new Bundle();
                        // The person travels to MeetingRequestFragment as a Parcelable under
                        // "PersonDetails".
                        bundle.putParcelable("PersonDetails", personDetailsData);
                        // The request takes the list's place in the back stack, so back returns to the meetings.
                        ((BaseActivity) mContext).getSupportFragmentManager().popBackStack();
                        ((BaseActivity) mContext).replaceFragment(R.id.event_level_main_activity_container,
                                MeetingRequestFragment.newInstance(bundle),
                                true);
                    } else {
                        ((BaseActivity) mContext).showSnackBar(mContext.getString(R.string.internet_connection_not_available));
                    }
                } else {
                    ((BaseActivity) mContext).showToast("Meeting request has been disabled by User");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mEventLevelDirectoryModel != null ? mEventLevelDirectoryModel.size() : 0;
    }

    /**
     * Handle visibility status of the views
     */
    @FunctionalInterface
    interface HandleViews {
        /**
         * The interface has a single abstract method, so handleViewStatus can implement it as a
         * lambda.
         */
        void handleViews(View view, boolean visibility);
    }

    /**
     * View Holder class for the Directory List
     */
    public class DirectoryItemAdapter extends RecyclerView.ViewHolder {

        /**
         * Views are looked up once per holder in the constructor, so binding does no view
         * searches.
         */
        private CircleImageView mImagePerson;
        private ImageView mImagePersonLetter;
        private TextView mTextViewName, mTextViewDesignation, mTextViewCompany;

        public DirectoryItemAdapter(View itemView) {
            super(itemView);
            mImagePerson = (CircleImageView) itemView.findViewById(R.id.directory_profile_image);
            mImagePersonLetter = (ImageView) itemView.findViewById(R.id.directory_profile_image_letter);
            mTextViewName = (TextView) itemView.findViewById(R.id.directory_textview_name);
            mTextViewDesignation = (TextView) itemView.findViewById(R.id.directory_textview_designation);
            mTextViewCompany = (TextView) itemView.findViewById(R.id.directory_textview_company_name);
        }
    }
}
