/*
 * Lists the sponsors from a search result with their names and logos, and opens the partner detail
 * screen for the tapped sponsor. The adapter reads the stored search result's sponsors list on
 * each call, so getItemCount and onBindViewHolder see the same list. Rows reuse the exhibitor
 * search row layout. Only the sponsor's company id travels to the next screen.
 */
package com.selvelor.selvelor_new.adapters;

import android.content.Context;
import android.content.Intent;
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
import com.selvelor.selvelor_new.activities.PartnersDetailActivity;
import com.selvelor.selvelor_new.network.response.MasterSearchModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Sponsors Search Adaptor
 */
public class EventSearchSponsorsAdapter extends RecyclerView.Adapter<EventSearchSponsorsAdapter.EventSearchSponsorsViewHolder> {
    private MasterSearchModel mMasterSearchModel;
    private LayoutInflater mLayoutInflater;
    private Context mContext;

    public EventSearchSponsorsAdapter(Context context, MasterSearchModel model) {
        this.mContext = context;
        this.mMasterSearchModel = model;
        this.mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        // A null sponsors list yields zero rows instead of an exception.
        return mMasterSearchModel.getSponsors() != null ? mMasterSearchModel.getSponsors().size() : 0;
    }

    @Override
    public EventSearchSponsorsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This is the same layout as the exhibitor search list, so the holder binds the ids
        // defined there.
        View view = mLayoutInflater.inflate(R.layout.item_event_search_exhibitors_type, parent, false);
        return new EventSearchSponsorsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EventSearchSponsorsViewHolder holder, final int position) {
        // Sponsors come as MasterSearchModel.SponsorsModel entries, not as exhibitor models,
        // although they render in the same row.
        final MasterSearchModel.SponsorsModel model = mMasterSearchModel.getSponsors().get(position);
        holder.mTextViewEventName.setText(model.getCompanyName());

        // The company logo guid is loaded at 60 by 60, the same size used for exhibitor logos.
        BaseActivity.loadImageFromPicasso(mContext, model.getCompanyLogoGuid(), 60, 60, holder.mCircularImagePerson);

        holder.mLlSponsorsSearchItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, PartnersDetailActivity.class);
                // Only the company id is passed, under the key "CompanyId", while the exhibitor
                // list passes its whole model.
                intent.putExtra("CompanyId", model.getCompanyId());
                mContext.startActivity(intent);
            }
        });
    }

    class EventSearchSponsorsViewHolder  extends RecyclerView.ViewHolder {
        @BindView(R.id.search_event_image)
        CircleImageView mCircularImagePerson;

        @BindView(R.id.search_event_name)
        TextView mTextViewEventName;

        @BindView(R.id.ll_exhibitor_search_item)
        LinearLayout mLlSponsorsSearchItem;

        EventSearchSponsorsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
