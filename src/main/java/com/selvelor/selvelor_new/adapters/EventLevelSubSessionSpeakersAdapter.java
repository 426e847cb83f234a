/*
 * Lists a sub-session's speakers as rows with a picture and a name. The constructor loads all
 * AppInfoModel rows through the hosting BaseActivity's Realm helper, and every bind reads the
 * first row's flag to decide whether pictures show. Binding loads the photo with Picasso, with a
 * user placeholder as fallback. It also attaches a listener that, when the network check passes,
 * opens a ProfileBottomSheetDialogFragment for that speaker's person id.
 */
package com.selvelor.selvelor_new.adapters;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.activities.BaseActivity;
import com.selvelor.selvelor_new.fragments.ProfileBottomSheetDialogFragment;
import com.selvelor.selvelor_new.interfaces.OnItemClickListener;
import com.selvelor.selvelor_new.network.response.AppInfoModel;
import com.selvelor.selvelor_new.network.response.SpeakerDetailsBean;
import com.selvelor.selvelor_new.utils.CommonUtils;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.RealmResults;

import java.util.List;

public class EventLevelSubSessionSpeakersAdapter
        extends RecyclerView.Adapter<EventLevelSubSessionSpeakersAdapter.ViewHolder> {
    private List<SpeakerDetailsBean> mSubSessionSpeakers;

    private Context mContext;
    private OnItemClickListener mItemClickListener;
    /**
     * Queried once per adapter; binding requires at least one row in it.
     */
    private RealmResults<AppInfoModel> mRealmResultsAppInfo;

    public EventLevelSubSessionSpeakersAdapter(Context mContext, List<SpeakerDetailsBean> mSubSessionSpeakers) {
        this.mContext = mContext;
        this.mSubSessionSpeakers = mSubSessionSpeakers;
        // The context must be a BaseActivity, otherwise this cast throws ClassCastException.
        mRealmResultsAppInfo = ((BaseActivity) this.mContext).getRealmDBUtility().getAllFields(AppInfoModel.class);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_sub_session_speakers
                , parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final SpeakerDetailsBean subSessionSpeaker = mSubSessionSpeakers.get(position);

        // Visibility comes from the first app-info row, so every speaker in the list is shown or
        // hidden alike.
        holder.circleImageViewSubSessionSpeakerPic.setVisibility(
                mRealmResultsAppInfo.get(0).isSpeakerImageShow() ? View.VISIBLE : View.GONE);

        holder.textViewSubSessionSpeakerName.setVisibility(CommonUtils.isEmptyString(subSessionSpeaker.getName())
                ? View.GONE : View.VISIBLE);

        // Both the placeholder and the error image are the user placeholder, so a missing or
        // failing photo still shows it; fit() sizes the image to the view's measured bounds.
        Picasso.with(mContext)
                .load(!CommonUtils.isEmptyString(CommonUtils.urlPrefix(subSessionSpeaker.getPhotoPath()))
                        ? CommonUtils.urlPrefix(subSessionSpeaker.getPhotoPath())
                        : String.valueOf(R.mipmap.ic_user_placeholder))
                .placeholder(R.mipmap.ic_user_placeholder)
                .error(R.mipmap.ic_user_placeholder)
                .fit()
                .into(holder.circleImageViewSubSessionSpeakerPic);

        holder.textViewSubSessionSpeakerName.setText(subSessionSpeaker.getName());

        // This listener replaces the debounced one attached by the binding, so taps on a bound row
        // run this code rather than ViewHolder.onClick.
        holder.linearLayoutSubSessionSpeakerContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no connection according to isNetworkConnected(true), the tap opens nothing.
                if (((BaseActivity) mContext).isNetworkConnected(true)) {
                    Bundle bundle = new Bundle();
                    // The speaker's person id travels to the sheet as its "PersonId" argument.
                    bundle.putInt("PersonId", subSessionSpeaker.getPKPersonId());

                    ProfileBottomSheetDialogFragment profileBottomSheetDialogFragment =
                            new ProfileBottomSheetDialogFragment();

                    profileBottomSheetDialogFragment.setArguments(bundle);
                    profileBottomSheetDialogFragment.show(((BaseActivity) mContext).getSupportFragmentManager(),
                            "Bottom Sheet Dialog Fragment");
                }
            }
        });

        // Only the last row hides its divider: with 2 speakers, position 1 hides it.
        holder.viewDivider.setVisibility(position == (getItemCount() - 1) ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return mSubSessionSpeakers.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.circuclar_image_sub_session_speaker_pic)
        CircleImageView circleImageViewSubSessionSpeakerPic;

        @BindView(R.id.text_view_sub_session_speaker_name)
        TextView textViewSubSessionSpeakerName;

        @BindView(R.id.linear_layout_sub_session_speaker_container)
        LinearLayout linearLayoutSubSessionSpeakerContainer;

        @BindView(R.id.view_divider)
        View viewDivider;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.linear_layout_sub_session_speaker_container)
        public void onClick(View view) {
            if (mItemClickListener != null)
                mItemClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    public void setClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }
}
