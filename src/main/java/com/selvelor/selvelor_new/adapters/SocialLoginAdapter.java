/*
 * Lists social sign-in choices in a RecyclerView, one row per SocialLoginPojo. onCreateViewHolder
 * inflates a row, and the ViewHolder binds its views with ButterKnife. onBindViewHolder then fills
 * that row from the item at the same position, using resource ids taken from the pojo. A tap on a
 * row's social layout goes to ViewHolder.onClick, which reports the view and adapter position to
 * the listener passed to setClickListener, if one is set.
 */
package com.selvelor.selvelor_new.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.interfaces.OnItemClickListener;
import com.selvelor.selvelor_new.pojos.SocialLoginPojo;

import java.util.List;

/**
 * Lists the social media sign-in options.
 * {@link SocialLoginAdapter#onBindViewHolder(ViewHolder, int)} is used
 * to set social media data
 */
public class SocialLoginAdapter extends RecyclerView.Adapter<SocialLoginAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference, not copied, so changes the caller makes to this list appear only after
     * the adapter is notified.
     */
    private List<SocialLoginPojo> mSocialLoginPojoList;
    /**
     * May stay null, in which case row taps are ignored.
     */
    private OnItemClickListener mItemClickListener;

    public SocialLoginAdapter(Context context, List<SocialLoginPojo> socialLoginPojoList) {
        mContext = context;
        mSocialLoginPojoList = socialLoginPojoList;
    }

    @Override
    public SocialLoginAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_view_social_login, viewGroup, false);
        SocialLoginAdapter.ViewHolder vh = new SocialLoginAdapter.ViewHolder(v);
        return vh;
    }

    public void setClickListener( OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int pos) {
        // The pojo getters used below supply resource ids rather than drawables or colors, and
        // ContextCompat resolves each one against mContext.
        SocialLoginPojo socialLoginPojo = mSocialLoginPojoList.get(pos);
        viewHolder.mLinearLayoutSocial.setBackground(ContextCompat.getDrawable(mContext,
                socialLoginPojo.getBackgroundDrawable()));
        // The tint comes from the pojo's color resource, so one background drawable can be shown
        // in a different color for each item.
        viewHolder.mLinearLayoutSocial.setBackgroundTintList(ContextCompat.getColorStateList
                (mContext, socialLoginPojo.getBackgroundColor()));
        viewHolder.mImageViewSocialLogo.setImageDrawable(ContextCompat.getDrawable(mContext,
                socialLoginPojo.getSocialImage()));
        viewHolder.mTextViewSocialName.setText(socialLoginPojo.getName());
        viewHolder.mImageButtonArrowColor.setBackground(ContextCompat.getDrawable(mContext,
                socialLoginPojo.getBackgroundColor()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so the adapter can be created before its data exists.
        return mSocialLoginPojoList == null ? 0 : mSocialLoginPojoList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.linear_layout_social)
        LinearLayout mLinearLayoutSocial;
        @BindView(R.id.image_view_social_logo)
        ImageView mImageViewSocialLogo;
        @BindView(R.id.text_view_social_name)
        TextView mTextViewSocialName;
        @BindView(R.id.image_button_arrow_color)
        ImageButton mImageButtonArrowColor;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.linear_layout_social)
        public void onClick(View view) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
            // removed or before layout, and the listener receives that value unchanged.
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }
}
