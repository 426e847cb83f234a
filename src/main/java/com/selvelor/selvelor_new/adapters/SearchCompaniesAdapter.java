/*
 * Lists the companies of a search result as rows with a round logo and a name. The row count and
 * each bound row both read the companies list of the model given to the constructor. Each holder
 * gets its view fields through ButterKnife when it is created, and onBindViewHolder fills them for
 * one position.
 */
package com.selvelor.selvelor_new.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.activities.BaseActivity;
import com.selvelor.selvelor_new.network.response.MasterSearchModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Companies found by the app search: logo and name per row.
 */
public class SearchCompaniesAdapter extends RecyclerView.Adapter<SearchCompaniesAdapter.SearchCompaniesViewHolder> {
    /**
     * Kept as given; the companies list is fetched from it on every count and bind rather than
     * stored here.
     */
    private MasterSearchModel mMasterSearchModel;
    private LayoutInflater mLayoutInflater;
    private Context mContext;

    public SearchCompaniesAdapter(Context context, MasterSearchModel model) {
        this.mContext = context;
        this.mMasterSearchModel = model;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null companies list counts as zero rows, so onBindViewHolder is only reached when the
        // list exists.
        return mMasterSearchModel.getCompanies() != null ? mMasterSearchModel.getCompanies().size() : 0;
    }

    @Override
    public SearchCompaniesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Same row as the exhibitors and sponsors found by the event search.
        View view = mLayoutInflater.inflate(R.layout.item_event_search_exhibitors_type, parent, false);
        return new SearchCompaniesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchCompaniesViewHolder holder, int position) {
        MasterSearchModel.CompaniesModel model = mMasterSearchModel.getCompanies().get(position);
        holder.mTextViewCompanyName.setText(model.getCompanyName());
        // The logo is loaded from the company's logo guid at 60 by 60 through the helper shared
        // with exhibitor images.
        BaseActivity.loadImageFromPicassoForExhibitors(mContext, model.getCompanyLogoGuid(), 60, 60, holder.mCircularImageCompany);
    }

    class SearchCompaniesViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.search_event_image)
        CircleImageView mCircularImageCompany;

        @BindView(R.id.search_event_name)
        TextView mTextViewCompanyName;

        SearchCompaniesViewHolder(View itemView) {
            super(itemView);
            // bind fills the two fields from the row view; both ids must exist in the row layout
            // or binding throws.
            ButterKnife.bind(this, itemView);
        }
    }
}
