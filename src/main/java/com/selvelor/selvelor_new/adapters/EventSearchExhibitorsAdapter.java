/*
 * Lists the exhibitors from a search result, each row showing a company name and logo, and opens
 * the exhibitor detail screen on tap. The row count and the row contents both come from the stored
 * search result's exhibitors list, which is read again on each call. The holder binds its three
 * views through ButterKnife when a row is inflated. onBindViewHolder then fills those views and
 * attaches the click handler.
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
import com.selvelor.selvelor_new.activities.ExhibitorsDetailActivity;
import com.selvelor.selvelor_new.network.response.EventLevelExhibitorsModel;
import com.selvelor.selvelor_new.network.response.MasterSearchModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Exhibitors search adapter
 *
 */
public class EventSearchExhibitorsAdapter extends RecyclerView.Adapter<EventSearchExhibitorsAdapter.EventSearchExhibitorsViewHolder> {

    /**
     * This adapter shares the search result object with its caller; only its exhibitors list is
     * read here.
     */
    private MasterSearchModel mMasterSearchModel;
    private LayoutInflater mLayoutInflater;
    private Context mContext;

    public EventSearchExhibitorsAdapter(Context context, MasterSearchModel model) {
        this.mContext = context;
        this.mMasterSearchModel = model;
        this.mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        // A null exhibitors list counts as empty and gives zero rows.
        return mMasterSearchModel.getExhibitors() != null ? mMasterSearchModel.getExhibitors().size() : 0;
    }

    @Override
    public EventSearchExhibitorsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_event_search_exhibitors_type, parent, false);
        return new EventSearchExhibitorsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EventSearchExhibitorsViewHolder holder, final int position) {
        // The model is declared final because the click listener below captures it for the tap.
        final EventLevelExhibitorsModel model = mMasterSearchModel.getExhibitors().get(position);

        holder.mTextViewEventName.setText(model.getCompanyName());

        // Loading is delegated to BaseActivity's helper with the logo guid and a 60 by 60 size;
        // that helper turns the guid into an image request.
        BaseActivity.loadImageFromPicasso(mContext, model.getLogoGuid(), 60, 60, holder.mCircularImagePerson);

        holder.mLlExhibitorSearchItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ExhibitorsDetailActivity.class);
                intent.putExtra("EventLevelExhibitorsModel", model);
                // Both extras are read back by the detail screen under these two keys. The
                // position is the one captured when this row was bound.
                intent.putExtra("ItemPosition", position);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * This is a non-static inner class, so each holder keeps a reference to the adapter instance
     * that created it.
     */
    class EventSearchExhibitorsViewHolder  extends RecyclerView.ViewHolder {
        @BindView(R.id.search_event_image)
        CircleImageView mCircularImagePerson;

        @BindView(R.id.search_event_name)
        TextView mTextViewEventName;

        @BindView(R.id.ll_exhibitor_search_item)
        LinearLayout mLlExhibitorSearchItem;

        EventSearchExhibitorsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
