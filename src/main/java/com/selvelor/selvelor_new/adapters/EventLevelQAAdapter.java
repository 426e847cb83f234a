/*
 * Renders approved event questions in a RecyclerView, one recycler_view_qa row per
 * EventLevelApprovedQuestionsModel in the list given to the constructor. Each bind loads the
 * asker's photo with Picasso or resets the image to the placeholder. It also fills in the question
 * text and a "~ name" attribution line. The list is held by reference, so it must stay non-null
 * and changes to it need an adapter notification.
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
import com.selvelor.selvelor_new.interfaces.OnItemClickListener;
import com.selvelor.selvelor_new.network.response.EventLevelApprovedQuestionsModel;
import com.selvelor.selvelor_new.utils.CommonUtils;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class EventLevelQAAdapter extends RecyclerView.Adapter<EventLevelQAAdapter.ViewHolder> {

    private Context mContext;

    private OnItemClickListener mItemClickListener;

    /**
     * Must not be null, because getItemCount calls size() on it directly.
     */
    private ArrayList<EventLevelApprovedQuestionsModel> mArraListQuestions;


    public EventLevelQAAdapter(Context mContext, ArrayList<EventLevelApprovedQuestionsModel> mArraListQuestions) {
        this.mContext = mContext;
        this.mArraListQuestions = mArraListQuestions;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.circular_image_view_person_pic)
        CircleImageView circleImageViewPersonPic;

        @BindView(R.id.text_view_question)
        TextView textViewQuestion;

        @BindView(R.id.text_view_ask_person)
        TextView textViewAskPerson;

        @BindView(R.id.view_divider)
        View divider;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }

    @Override
    public EventLevelQAAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_qa, parent, false);
        return new EventLevelQAAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EventLevelQAAdapter.ViewHolder holder, int position) {
        EventLevelApprovedQuestionsModel approvedQuestion = mArraListQuestions.get(position);
        // Only a non-null, non-empty photo path starts a load: the path goes through
        // CommonUtils.urlPrefix before Picasso fetches it, and the placeholder shows while loading
        // and stays if the load fails.
        if (approvedQuestion.getPhotoPath() != null && !approvedQuestion.getPhotoPath().isEmpty() && !approvedQuestion.getPhotoPath().equals(null)) {
            Picasso.with(mContext)
                    .load(CommonUtils.urlPrefix(approvedQuestion.getPhotoPath()))
                    .placeholder(R.mipmap.ic_user_placeholder)
                    .error(R.mipmap.ic_user_placeholder)
                    .into(holder.circleImageViewPersonPic);
        } else {
            // Any pending request for this recycled image view is cancelled first; otherwise an
            // earlier row's photo could arrive later and replace the placeholder.
            Picasso.with(mContext).cancelRequest(holder.circleImageViewPersonPic);
            holder.circleImageViewPersonPic.setImageResource(R.mipmap.ic_user_placeholder);
        }

        // When CommonUtils.isEmptyString reports the question empty, a single space is shown
        // instead.
        holder.textViewQuestion.setText(CommonUtils.isEmptyString(approvedQuestion.getQuestion()) ? " " : approvedQuestion.getQuestion());
        // A first name X gives "~ X", and a name that isEmptyString treats as empty gives "~
        // Anonymous"; after this, the last row's divider uses INVISIBLE, which, unlike GONE, keeps
        // its space in the layout.
        holder.textViewAskPerson.setText(!CommonUtils.isEmptyString(approvedQuestion.getFirstName()) ? "~ " + approvedQuestion.getFirstName() : "~ Anonymous");
        // Recycled holders may carry a hidden divider, so reset it for every row but the last
        if (position == getItemCount() - 1) holder.divider.setVisibility(View.INVISIBLE);
        else holder.divider.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return mArraListQuestions.size();
    }

    public void setClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

}
