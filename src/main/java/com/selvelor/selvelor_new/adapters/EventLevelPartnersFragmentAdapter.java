/*
 * Lists event partners in one flat list where some entries are section headers, and supplies a
 * sticky-header decoration with what it needs. Each position's isHeaderType flag decides both the
 * view type (0 for a header, 1 for a company) and how the row is bound. A company row shows its
 * logo and name and, when tapped, opens PartnersDetailActivity with the company id. The decoration
 * finds the header for any row by walking back from that row to the nearest header entry.
 */
package com.selvelor.selvelor_new.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.activities.BaseActivity;
import com.selvelor.selvelor_new.activities.PartnersDetailActivity;
import com.selvelor.selvelor_new.network.response.EventLevelPartnersModel;
import com.selvelor.selvelor_new.utils.StickyHeaderItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class EventLevelPartnersFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements StickyHeaderItemDecoration.StickyHeaderInterface {

    private Context mContext;
    /**
     * Headers and companies share this list, so positions here line up with adapter positions.
     */
    private ArrayList<EventLevelPartnersModel.CompanyDetailsBean> mArrayListPartners;
    private List<EventLevelPartnersModel> mEventLevelPartnersList;

    public EventLevelPartnersFragmentAdapter(Context context, ArrayList<EventLevelPartnersModel.CompanyDetailsBean> arrayListPartners, List<EventLevelPartnersModel> eventLevelPartnersList) {
        this.mContext = context;
        this.mArrayListPartners = arrayListPartners;
        this.mEventLevelPartnersList = eventLevelPartnersList;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        PartnersViewHolder partnersViewHolder = null;
        PartnersHeaderViewHolder partnersHeaderViewHolder = null;

        // These view types match getItemViewType: 0 builds a header holder and 1 builds a partner
        // holder.
        switch (viewType) {
            case 0:

                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.partner_header_layout, parent, false);
                partnersHeaderViewHolder = new PartnersHeaderViewHolder(v);
                return partnersHeaderViewHolder;

            case 1:

                View v0 = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_partners_layout, parent, false);
                partnersViewHolder = new PartnersViewHolder(v0);
                return partnersViewHolder;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The same flag drives getItemViewType, so each cast matches the holder type created for
        // this position.
        if (mArrayListPartners.get(position).isHeaderType()){

            PartnersHeaderViewHolder partnersHeaderViewHolder = (PartnersHeaderViewHolder) holder;
            partnersHeaderViewHolder.mTextViewHeaderItem.setText(mArrayListPartners.get(position).getHeaderTitle());

        }else {

            PartnersViewHolder partnersViewHolder = (PartnersViewHolder) holder;

            // The model is final so the click listener below can capture it.
            final EventLevelPartnersModel.CompanyDetailsBean model = mArrayListPartners.get(position);

            BaseActivity.loadImageFromPicassoForExhibitors(mContext,model.getCompanyLogoGuid(),150,180,partnersViewHolder.mImageViewPartners);
            partnersViewHolder.mTextViewItem.setText(model.getCompanyName());

            // click listener
            partnersViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(mContext, PartnersDetailActivity.class);
                    // The company id is passed under the key "CompanyId".
                    intent.putExtra("CompanyId",model.getCompanyId());
                    mContext.startActivity(intent);
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        if (mArrayListPartners.get(position).isHeaderType()){
            return 0;
        }else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return (mArrayListPartners != null ? mArrayListPartners.size() : 0);
    }

    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        // The search checks positions downward from itemPosition. For example, with headers at 0
        // and 4, item 6 checks 6, 5 and 4 and returns 4. If no header is found at or before the
        // item, the result is 0.
        int headerPosition = 0;
        do {
            if (this.isHeader(itemPosition)) {
                headerPosition = itemPosition;
                break;
            }
            itemPosition -= 1;
        } while (itemPosition >= 0);
        return headerPosition;
    }

    @Override
    public int getHeaderLayout(int headerPosition) {
        // Header positions use the header layout, and any other position gets 0.
        return mArrayListPartners.get(headerPosition).isHeaderType() ? R.layout.partner_header_layout : 0;
    }

    @Override
    public void bindHeaderData(View header, int headerPosition) {
        mArrayListPartners.get(headerPosition).isHeaderType();
    }

    @Override
    public boolean isHeader(int itemPosition) {
        // Each call reads the position directly, so the position must be within the list.
        return mArrayListPartners.get(itemPosition).isHeaderType();
    }

    /**
     * Holds a company row, with its logo and name views bound by ButterKnife.
     */
    public class PartnersViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_view_partners)
        ImageView mImageViewPartners;

        @BindView(R.id.text_view_item)
        TextView mTextViewItem;


        PartnersViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds a section header row, whose title is set in onBindViewHolder.
     */
    public class PartnersHeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view_partners_header)
        TextView mTextViewHeaderItem;


        PartnersHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
