/*
 * Shows the people who liked a post as rows with a round avatar and a name. The rows are read from
 * a Realm collection whose element type depends on the route string given to the constructor.
 * onBindViewHolder casts each item to NewsFeedLikeDetailsModel for the news feed route, or to
 * EventNewsFeedLikesDetailModel for the event route. It then loads the photo with Picasso and
 * fills in the name. A row tap is passed, with the row's adapter position, to the listener set
 * through setClickListener.
 */
package com.selvelor.selvelor_new.adapters;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.interfaces.OnItemClickListener;
import com.selvelor.selvelor_new.network.response.EventNewsFeedLikesDetailModel;
import com.selvelor.selvelor_new.network.response.NewsFeedLikeDetailsModel;
import com.selvelor.selvelor_new.utils.CommonUtils;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.OrderedRealmCollection;
import io.realm.RealmObject;
import io.realm.RealmRecyclerViewAdapter;

public class LikesDetailsAdapter extends RealmRecyclerViewAdapter<RealmObject,LikesDetailsAdapter.LikesViewHolder>{

    private Context mContext;
    private OnItemClickListener mItemClickListener;
    /**
     * These scratch fields are overwritten on every bind, so after scrolling they hold whichever
     * row was bound last, not any particular row.
     */
    private NewsFeedLikeDetailsModel mNewsFeedLikesModel;
    private String mRoute;
    private EventNewsFeedLikesDetailModel mEventNewsFeedLikesDetailModel;



    /**
     * route picks the branch in onBindViewHolder and must not be null, since equals is called on
     * it. The data elements must match the model class for that route, or the cast in
     * onBindViewHolder throws ClassCastException.
     */
    public LikesDetailsAdapter(Context context, @Nullable OrderedRealmCollection<RealmObject> data, boolean autoUpdate, boolean updateOnModification, String route) {
        super(data, autoUpdate, updateOnModification);
        mContext = context;
        mRoute = route;
    }

    @Override
    public LikesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

       // Inflates with the adapter's stored context rather than the parent's, and without
       // attaching, because RecyclerView attaches the row itself.
       View view= LayoutInflater.from(mContext).inflate(R.layout.likes_details_adapter,parent,false);
        LikesViewHolder vh = new LikesViewHolder(view);
        return vh;
    }

    public class LikesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.likes_circular_image)
        CircleImageView mCircleImageViewPerson;
        @BindView(R.id.textView_like_person_name)
        TextView mTextViewPersonName;

        public LikesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        @OnClick(R.id.linear_layout_like_person_container)
        public void onClick(View view) {
            // Taps before setClickListener is called are ignored. getAdapterPosition can return
            // NO_POSITION (-1) if the row is being removed at the time of the tap.
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }

    }

    public void  setClickListener(OnItemClickListener onItemClickListener){
        this.mItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(LikesViewHolder holder, int position) {

// For any route other than these two strings, neither branch runs, so a recycled holder keeps the
// avatar and name of its previous item.
if(mRoute.equals("NewsfeedFragment")){
    mNewsFeedLikesModel = (NewsFeedLikeDetailsModel) getData().get(position);

    if (mNewsFeedLikesModel.getPhotoPath() != null && !mNewsFeedLikesModel.getPhotoPath().isEmpty()
            && !mNewsFeedLikesModel.getPhotoPath().equals(null)) {
        Picasso.with(mContext)
                .load(CommonUtils.urlPrefix(mNewsFeedLikesModel.getPhotoPath()))
                .placeholder(R.mipmap.ic_user_placeholder)
                .error(R.mipmap.ic_user_placeholder)
                .into(holder.mCircleImageViewPerson);
    } else {
        // Cancelling first stops an earlier Picasso load for this recycled holder from finishing
        // after the placeholder is set and showing another person's photo.
        Picasso.with(mContext).cancelRequest(holder.mCircleImageViewPerson);
        holder.mCircleImageViewPerson.setImageResource(R.mipmap.ic_user_placeholder);
    }

    holder.mTextViewPersonName.setText(mNewsFeedLikesModel.getPersonName());
}else if(mRoute.equals("EventLevelActivity")){

    mEventNewsFeedLikesDetailModel = (EventNewsFeedLikesDetailModel) getData().get(position);

    if (mEventNewsFeedLikesDetailModel.getPhotoPath() != null && !mEventNewsFeedLikesDetailModel.getPhotoPath().isEmpty()
            && !mEventNewsFeedLikesDetailModel.getPhotoPath().equals(null)) {
        Picasso.with(mContext)
                .load(CommonUtils.urlPrefix(mEventNewsFeedLikesDetailModel.getPhotoPath()))
                .placeholder(R.mipmap.ic_user_placeholder)
                .error(R.mipmap.ic_user_placeholder)
                .into(holder.mCircleImageViewPerson);
    } else {
        Picasso.with(mContext).cancelRequest(holder.mCircleImageViewPerson);
        holder.mCircleImageViewPerson.setImageResource(R.mipmap.ic_user_placeholder);
    }

    // A null first or last name is joined as the text "null", for example "Ann" and null give "Ann
    // null".
    holder.mTextViewPersonName.setText(mEventNewsFeedLikesDetailModel.getFirstName()+" "+mEventNewsFeedLikesDetailModel.getLastName());
}

    }
}
