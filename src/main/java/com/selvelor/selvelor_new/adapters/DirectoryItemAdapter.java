/*
 * Lists the people of one directory group, each showing a photo or an initials image, a name, and
 * an optional job title and company. The constructor reads all LoginModel rows once through the
 * hosting BaseActivity. A tap uses those rows to decide whether to open the person's profile in a
 * bottom sheet or to show a restriction message.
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
import com.selvelor.selvelor_new.network.response.DirectoryModel;
import com.selvelor.selvelor_new.network.response.LoginModel;
import com.selvelor.selvelor_new.utils.CommonUtils;
import com.selvelor.selvelor_new.utils.textdrawable.ColorGenerator;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;
import io.realm.RealmResults;

/**
 * Directory participants recycler view adapter
 */

public class DirectoryItemAdapter extends RealmRecyclerViewAdapter<DirectoryModel,DirectoryItemAdapter.ItemViewHolder> {
    private Context mContext;
    /**
     * Read once at construction; only the first row's restriction flag is used, in the click
     * handler.
     */
    private RealmResults<LoginModel> mRealmResultsLogin;

    //*********************** Handle View GONE or not.******************************
    @FunctionalInterface
    interface HandleViews {
        void handleViews(View view, boolean status);
    }
    /**
     * Maps true to VISIBLE and false to GONE; a GONE view takes no space, so a missing title or
     * company leaves no blank line.
     */
    HandleViews handleViewStatus = (view, viewStatus) -> {
        if (!viewStatus) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    };
    ColorGenerator mGenerator = ColorGenerator.MATERIAL;

    /**
     * The Context must be a BaseActivity: it is cast for the Realm utility, the network check, the
     * fragment manager and the snackbar.
     */
    public DirectoryItemAdapter(Context context, @Nullable OrderedRealmCollection<DirectoryModel> data, boolean autoUpdate) {
        super(data, autoUpdate);
        this.mContext = context;
        mRealmResultsLogin = ((BaseActivity) mContext).getRealmDBUtility().getAllFields(LoginModel.class);
    }
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.directory_content_layout, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        final DirectoryModel directoryModel = getData().get(position);

        // A path that is empty, or exactly equal to this fixed string, counts as no photo and
        // takes the initials branch.
        if(!CommonUtils.isEmptyString(directoryModel.getPhotoPath())&&
                !directoryModel.getPhotoPath().equals("eventapp.example/UploadFiles/")) {
            // Both images get an explicit visibility in each branch, because a recycled holder may
            // keep the other branch's state.
            holder.mImagePerson.setVisibility(View.VISIBLE);
            holder.mImagePersonLetter.setVisibility(View.GONE);
            // Picasso loads the path as prefixed by CommonUtils.urlPrefix, and shows the user
            // placeholder while loading and on failure.
            Picasso.with(mContext)
                    .load(!CommonUtils.isEmptyString(
                            CommonUtils.urlPrefix(directoryModel.getPhotoPath()))?
                            CommonUtils.urlPrefix(directoryModel.getPhotoPath()):
                            String.valueOf(R.mipmap.ic_user_placeholder))
                    .centerInside()
                    .placeholder(R.mipmap.ic_user_placeholder)
                    .error(R.mipmap.ic_user_placeholder)
                    .fit()
                    .into(holder.mImagePerson);
        }else{
            holder.mImagePerson.setVisibility(View.GONE);
            holder.mImagePersonLetter.setVisibility(View.VISIBLE);
            // The initials image is built from the first and last names.
            holder.mImagePersonLetter.setImageDrawable(
                    CommonUtils.initialDrawable(mContext,
                            directoryModel.getFirstName(),
                            directoryModel.getLastName()));
        }

        holder.mTextViewName.setText(directoryModel.getFullName());
        // Null and empty are treated the same; each branch sets visibility explicitly so recycled
        // rows don't keep a previous person's text.
        if (directoryModel.getJobTitle() != null &&
                !directoryModel.getJobTitle().isEmpty()) {
            handleViewStatus.handleViews(holder.mTextViewDesignation, true);
            holder.mTextViewDesignation.setText(directoryModel.getJobTitle());
        } else {
            handleViewStatus.handleViews(holder.mTextViewDesignation, false);
        }
        if (directoryModel.getCompanyName() != null &&
                !directoryModel.getCompanyName().isEmpty()) {
            handleViewStatus.handleViews(holder.mTextViewCompany, true);
            holder.mTextViewCompany.setText(directoryModel.getCompanyName());
        } else {
            handleViewStatus.handleViews(holder.mTextViewCompany, false);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If isNetworkConnected returns false, the tap does nothing here.
                if(((BaseActivity)mContext).isNetworkConnected(true)) {
                    // The profile opens only when a login row exists and the first one is not
                    // restricted; with no login rows, the restriction message is shown.
                    if (mRealmResultsLogin.size() > 0 && !mRealmResultsLogin.get(0).isIsRestricted()) {
                        Bundle bundle = new Bundle();
                        // The bottom sheet receives the person through the "PersonId" argument
                        // key.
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
     * Caches the five row views once per holder so binding does no lookups.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder{
        private CircleImageView mImagePerson;
        private ImageView mImagePersonLetter;
        private TextView mTextViewName;
        private TextView mTextViewDesignation;
        private TextView mTextViewCompany;

        public ItemViewHolder(View view){
            super(view);
            mImagePerson = (CircleImageView) view.findViewById(R.id.directory_profile_image);
            mImagePersonLetter = (ImageView) view.findViewById(R.id.directory_profile_image_letter);
            mTextViewName = (TextView) view.findViewById(R.id.directory_textview_name);
            mTextViewDesignation = (TextView) view.findViewById(R.id.directory_textview_designation);
            mTextViewCompany = (TextView) view.findViewById(R.id.directory_textview_company_name);
        }
    }
}
