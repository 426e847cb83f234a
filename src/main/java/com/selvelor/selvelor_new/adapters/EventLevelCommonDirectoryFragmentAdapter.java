/*
 * Binds a list of person records into directory rows, each with a remote photo or an initials
 * image, plus name, job title and company. onBindViewHolder picks the avatar mode from the photo
 * path, then fills or hides the text rows. It also attaches a click handler that opens a profile
 * bottom sheet carrying the person's id and two privacy flags. The context is cast to BaseActivity
 * for the network check and for the fragment manager, so it must be an activity of that type. The
 * list is kept as the same reference the caller passed in.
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
import com.selvelor.selvelor_new.fragments.ProfileBottomSheetDialogFragment;
import com.selvelor.selvelor_new.network.response.EventLevelDirectoryModel.PersonDetailsBean;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import static com.selvelor.selvelor_new.utils.CommonUtils.initialDrawable;
import static com.selvelor.selvelor_new.utils.CommonUtils.isEmptyString;
import static com.selvelor.selvelor_new.utils.CommonUtils.urlPrefix;

public class EventLevelCommonDirectoryFragmentAdapter extends RecyclerView.Adapter<EventLevelCommonDirectoryFragmentAdapter.DirectoryItemAdapter> {

    private Context mContext;
    private List<PersonDetailsBean> mEventLevelDirectoryModel;
    /**
     * Maps true to VISIBLE and false to GONE for any view passed in.
     */
    HandleViews handleViewStatus = (view, status) -> {
        if (!status) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    };

    public EventLevelCommonDirectoryFragmentAdapter(Context context, List<PersonDetailsBean> responseModels) {
        mContext = context;
        mEventLevelDirectoryModel = responseModels;
    }

    @Override
    public DirectoryItemAdapter onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.directory_content_layout, viewGroup, false);
        return new DirectoryItemAdapter(view);
    }

    @Override
    public void onBindViewHolder(DirectoryItemAdapter directoryItemAdapter, int i) {
        // Rows are bound from the shared list in place, so the name splitting below also changes
        // the caller's objects.
        PersonDetailsBean personDetailsData = mEventLevelDirectoryModel.get(i);

        //Handle Image Loading Status
        if (isEmptyString(personDetailsData.getPhotoPath()) || personDetailsData.getPhotoPath().equals("selvelor.com/UploadFiles/")) {
            // No usable photo: either the path is empty or it equals the fixed string in the
            // condition. The circular photo view is hidden and the initials image is shown.
            directoryItemAdapter.mImagePerson.setVisibility(View.GONE);
            directoryItemAdapter.mImagePersonLetter.setVisibility(View.VISIBLE);
            //Handle Last Name And First Name
            if (isEmptyString(personDetailsData.getLastName()) && !isEmptyString(personDetailsData.getFullName())) {
                // When only a full name exists, first and last names are derived from its words.
                // For example, "Ana Maria Lopez" gives first "Ana" and last "Maria". A single word
                // sets only the first name, and the last name stays empty.
                String[] split = personDetailsData.getFullName().trim().split(" ");
                personDetailsData.setFirstName(split[0]);
                if (split.length > 1) {
                    personDetailsData.setLastName(split[1]);
                }
            }
            //Handle Image Letter
            directoryItemAdapter.mImagePersonLetter.setImageDrawable(initialDrawable(mContext, personDetailsData.getFirstName(), personDetailsData.getLastName()));
        } else {
            // A photo path exists, so the photo view is shown and the initials view hidden. Both
            // branches set both visibilities because a recycled holder keeps the state of the row
            // it showed before. Picasso shows the placeholder while loading and on error, and
            // fit() sizes the image to the view.
            directoryItemAdapter.mImagePerson.setVisibility(View.VISIBLE);
            directoryItemAdapter.mImagePersonLetter.setVisibility(View.GONE);
            //Handle Image Loading
            Picasso.with(mContext)
                    .load(!isEmptyString(urlPrefix(personDetailsData.getPhotoPath())) ? (urlPrefix(personDetailsData.getPhotoPath())) : String.valueOf(R.mipmap.ic_user_placeholder))
                    .centerInside()
                    .placeholder(R.mipmap.ic_user_placeholder)
                    .error(R.mipmap.ic_user_placeholder)
                    .fit()
                    .into(directoryItemAdapter.mImagePerson);
        }
        //Handle Name
        directoryItemAdapter.mTextViewDesignation.setVisibility(View.VISIBLE);
        // Both text rows are made visible first, so a holder that hid them for an earlier row
        // without a title or company can show text again.
        directoryItemAdapter.mTextViewCompany.setVisibility(View.VISIBLE);
        // The full name must be non-null here, because it is trimmed directly.
        directoryItemAdapter.mTextViewName.setText(personDetailsData.getFullName().trim());
        //Handle Designation
        if (personDetailsData.getJobTitle() != null && !personDetailsData.getJobTitle().isEmpty()) {
            // A null or empty job title hides its row instead of showing blank text; company is
            // handled the same way below.
            directoryItemAdapter.mTextViewDesignation.setText(personDetailsData.getJobTitle());
        } else {
            directoryItemAdapter.mTextViewDesignation.setVisibility(View.GONE);
        }
        //Handle Company Name
        if (personDetailsData.getCompanyName() != null && !personDetailsData.getCompanyName().isEmpty()) {
            directoryItemAdapter.mTextViewCompany.setText(personDetailsData.getCompanyName());
        } else {
            directoryItemAdapter.mTextViewCompany.setVisibility(View.GONE);
        }

        //Handle Click
        directoryItemAdapter.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing opens unless BaseActivity reports a network connection; the true
                // argument is passed through to that check.
                if(((BaseActivity) mContext).isNetworkConnected(true)) {
                    Bundle bundle = new Bundle();
                    // The bottom sheet gets the person id plus the meeting and message flags, both
                    // read from the person's conference privacy settings.
                    bundle.putInt("PersonId", personDetailsData.getPersonId());
                    bundle.putBoolean("IS_MEETING_REQUEST_ENABLE", personDetailsData.getConferencePrivacySettings().isCanRequestMeeting());
                    bundle.putBoolean("IS_MESSAGE_ENABLE", personDetailsData.getConferencePrivacySettings().isCanSendMessage());

                    ProfileBottomSheetDialogFragment profileBottomSheetDialogFragment = new ProfileBottomSheetDialogFragment();
                    profileBottomSheetDialogFragment.setArguments(bundle);
                    // Shown through the activity's support fragment manager under a fixed tag.
                    profileBottomSheetDialogFragment.show(((BaseActivity) mContext).getSupportFragmentManager(), "Bottom Sheet Dialog Fragment");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mEventLevelDirectoryModel != null ? mEventLevelDirectoryModel.size() : 0;
    }

    /**
     * Looks up the five row views once per inflated layout, so binding does not search the view
     * tree again.
     */
    public class DirectoryItemAdapter extends RecyclerView.ViewHolder {

        private CircleImageView mImagePerson;
        private ImageView mImagePersonLetter;
        private TextView mTextViewName;
        private TextView mTextViewDesignation;
        private TextView mTextViewCompany;

        public DirectoryItemAdapter(View itemView) {
            super(itemView);

            mImagePerson = (CircleImageView) itemView.findViewById(R.id.directory_profile_image);
            mImagePersonLetter = (ImageView) itemView.findViewById(R.id.directory_profile_image_letter);
            mTextViewName = (TextView) itemView.findViewById(R.id.directory_textview_name);
            mTextViewDesignation = (TextView) itemView.findViewById(R.id.directory_textview_designation);
            mTextViewCompany = (TextView) itemView.findViewById(R.id.directory_textview_company_name);
        }
    }

    /**
     * A single abstract method lets handleViewStatus be written as a lambda.
     */
    @FunctionalInterface
    interface HandleViews {
        void handleViews(View view, boolean status);
    }
}
