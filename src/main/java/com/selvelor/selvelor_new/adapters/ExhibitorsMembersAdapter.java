/*
 * Lists the people attached to one exhibitor, with a photo, a full name and an optional phone
 * number, and opens a profile bottom sheet when a person is tapped. The adapter holds the
 * exhibitor model and reads its persons list on each call. getItemCount sizes the list, and
 * onCreateViewHolder inflates a row that the static holder binds. onBindViewHolder fills the row
 * and attaches a click handler that passes the person id to the sheet.
 */
package com.selvelor.selvelor_new.adapters;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.activities.BaseActivity;
import com.selvelor.selvelor_new.fragments.ProfileBottomSheetDialogFragment;
import com.selvelor.selvelor_new.network.response.EventLevelExhibitorsModel;
import com.selvelor.selvelor_new.utils.CommonUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class ExhibitorsMembersAdapter extends RecyclerView.Adapter<ExhibitorsMembersAdapter.MyViewHolder> {

    private Context mContext;
    private EventLevelExhibitorsModel mExhibitorsModel;

    /**
     * The context also inflates rows through LayoutInflater.from and must be a BaseActivity for
     * the tap handler's cast to succeed.
     */
    public ExhibitorsMembersAdapter(@NonNull Context context, EventLevelExhibitorsModel exhibitorsModel) {
        this.mContext = context;
        this.mExhibitorsModel = exhibitorsModel;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.adapter_exhibitors_members, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The person is declared final because the click handler captures it to read the person
        // id.
        final EventLevelExhibitorsModel.ExhibitorPersonsBean exhibitorPersonsBean = mExhibitorsModel.getExhibitorPersons().get(position);

        BaseActivity.loadImageFromPicasso(mContext, exhibitorPersonsBean.getPhotoPath(), 60, 60, holder.mCircleImageView);

        // Builds the name as first and last name with a space between, each part trimmed. A null
        // last name leaves a trailing space: " Ann " with no last name gives "Ann ". A null first
        // name blanks the whole name, even when a last name exists.
        if (exhibitorPersonsBean.getFirstName() != null)
            holder.mTextViewName.setText(exhibitorPersonsBean.getFirstName().trim() + " " + (exhibitorPersonsBean.getLastName() != null ? exhibitorPersonsBean.getLastName().trim() : ""));
        else
            holder.mTextViewName.setText("");

        // Both branches set the visibility because rows are recycled; otherwise a row's state
        // could carry over to the next person shown.
        if (!CommonUtils.isEmptyString(exhibitorPersonsBean.getPhone())) {
            holder.mTextViewNumber.setText(exhibitorPersonsBean.getPhone());
            holder.mTextViewNumber.setVisibility(View.VISIBLE);
        } else
            holder.mTextViewNumber.setVisibility(View.GONE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet receives only the person id, in its arguments under the key
                // "PersonId".
                Bundle bundle = new Bundle();
                bundle.putInt("PersonId", exhibitorPersonsBean.getPersonId());
                ProfileBottomSheetDialogFragment bottomSheetDialogFragment = new ProfileBottomSheetDialogFragment();
                bottomSheetDialogFragment.setArguments(bundle);
                // The cast fails with ClassCastException on tap unless the adapter's context is a
                // BaseActivity.
                bottomSheetDialogFragment.show(((BaseActivity) mContext).getSupportFragmentManager(), "Bottom Sheet Dialog Fragment");
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null exhibitor model counts as empty. Otherwise the persons list size is returned, and
        // an empty list gives 0.
        if (mExhibitorsModel != null && mExhibitorsModel.getExhibitorPersons().size() > 0)
            return mExhibitorsModel.getExhibitorPersons().size();
        return 0;
    }

    /**
     * This is a static nested class, so holders keep no reference to the adapter.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.exhibitors_member_image)
        CircleImageView mCircleImageView;

        @BindView(R.id.exhibitors_member_name)
        TextView mTextViewName;

        @BindView(R.id.txt_number)
        TextView mTextViewNumber;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
