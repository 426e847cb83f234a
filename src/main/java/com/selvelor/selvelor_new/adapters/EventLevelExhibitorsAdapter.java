/*
 * Shows exhibitors as rows with a logo and a company name, and opens ExhibitorsDetailActivity when
 * a row is tapped. Each bind loads the logo through BaseActivity's Picasso helper and sets the
 * name. It also attaches a click listener that passes the whole model and its list position as
 * intent extras. The holder's views are filled through ButterKnife by the ExhibitorsViewHolder
 * binding class.
 */
package com.selvelor.selvelor_new.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.activities.BaseActivity;
import com.selvelor.selvelor_new.activities.ExhibitorsDetailActivity;
import com.selvelor.selvelor_new.network.response.EventLevelExhibitorsModel;

import java.util.List;

public class EventLevelExhibitorsAdapter extends RecyclerView.Adapter<EventLevelExhibitorsAdapter.ExhibitorsViewHolder> {

    private Context mContext;
    private List<EventLevelExhibitorsModel> mExhibitorsList;
    private LayoutInflater mLayoutInflater;

    public EventLevelExhibitorsAdapter(Context context, List<EventLevelExhibitorsModel> exhibitorsList) {
        mContext = context;
        mExhibitorsList = exhibitorsList;
        // The inflater is fetched once from the context's system service and reused for every row.
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public ExhibitorsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_exhibitors_recyclerview, parent, false);
        return new ExhibitorsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ExhibitorsViewHolder holder, final int position) {
        final EventLevelExhibitorsModel model = mExhibitorsList.get(position);
        BaseActivity.loadImageFromPicassoForExhibitors(mContext, model.getLogoGuid(), 150, 180, holder.mImageViewPartners);

        holder.mTextViewItem.setText(model.getCompanyName());

        // Only the details container reacts to taps; the listener is replaced on every bind, so it
        // always refers to the current row's model.
        holder.mLlExhibitorDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ExhibitorsDetailActivity.class);
                // A custom object can only go into an intent as Parcelable or Serializable. The
                // detail screen reads it under "EventLevelExhibitorsModel" and the index under
                // "ItemPosition".
                intent.putExtra("EventLevelExhibitorsModel", model);
                intent.putExtra("ItemPosition", position);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mExhibitorsList != null ? mExhibitorsList.size() : 0;
    }

    class ExhibitorsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_view_partners)
        ImageView mImageViewPartners;

        @BindView(R.id.text_view_item)
        TextView mTextViewItem;

        @BindView(R.id.ll_exhibitor_details)
        LinearLayout mLlExhibitorDetails;

        ExhibitorsViewHolder(View itemView) {
            super(itemView);
            // Fills the three @BindView fields; binding throws if the layout lacks any of the
            // three ids or a view has the wrong type.
            ButterKnife.bind(this, itemView);
        }
    }
}
