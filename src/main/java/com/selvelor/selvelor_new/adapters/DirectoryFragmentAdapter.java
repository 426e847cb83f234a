/*
 * Shows one expandable card per directory filter and lists the people of that filter inside it.
 * Each bind queries the Realm store through the hosting BaseActivity for the DirectoryModel rows
 * whose "ParticiPationType" matches the filter name. It shows their count in the header and hands
 * the rows to a nested DirectoryItemAdapter. Tapping a card flips the arrow, fades the nested list
 * in or out, and reports the position and new expanded state to the DirectoryHeaderClickListener.
 */
package com.selvelor.selvelor_new.adapters;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.activities.BaseActivity;
import com.selvelor.selvelor_new.interfaces.DirectoryHeaderClickListener;
import com.selvelor.selvelor_new.network.response.DirectoryFilterModel;
import com.selvelor.selvelor_new.network.response.DirectoryModel;
import com.selvelor.selvelor_new.utils.SnappingLinearLayoutManager;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;
import io.realm.RealmResults;

/**
 * Directory filter recycler view adapter
 */

public class DirectoryFragmentAdapter
        extends RealmRecyclerViewAdapter<DirectoryFilterModel, DirectoryFragmentAdapter.HeaderViewHolder> {
    private static final String TAG = "DirectoryFragmentAdap";
    private Context mContext;
    private DisplayMetrics mDisplayMetrics;
    private DirectoryHeaderClickListener mDirectoryHeaderClickListener;
    private int mHiddenContentHeight;
    private int mRotationAngle;
    private RealmResults<DirectoryModel> mRealmResultsDirectory;
    /**
     * Holds the most recently inflated row; each onCreateViewHolder call replaces it.
     */
    private View mHeaderView;

    /**
     * The Context must be a BaseActivity, because binding casts it to reach the Realm utility and
     * the nested adapter needs it; the DisplayMetrics sets the expanded list height.
     */
    public DirectoryFragmentAdapter(Context context,
                                    DirectoryHeaderClickListener directoryHeaderClickListener,
                                    DisplayMetrics displayMetrics,
                                    @Nullable OrderedRealmCollection<DirectoryFilterModel> data,
                                    boolean autoUpdate, boolean updateOnModification) {
        super(data, autoUpdate, updateOnModification);
        this.mContext = context;
        this.mDisplayMetrics = displayMetrics;
        this.mDirectoryHeaderClickListener = directoryHeaderClickListener;
    }

    @Override
    public HeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mHeaderView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.directory_header_layout, parent, false);
        return new HeaderViewHolder(mHeaderView);
    }

    @Override
    public void onBindViewHolder(final HeaderViewHolder holder, int position) {
        final DirectoryFilterModel obj = getData().get(position);

        // Holds the result for the row bound last, since every bind overwrites it; its size
        // becomes the header count and it also backs the nested list.
        mRealmResultsDirectory = ((BaseActivity) mContext).getRealmDBUtility().getAllFieldsWithKey(
                DirectoryModel.class, getData().get(position).getFilterName(), "ParticiPationType");

        holder.mTextViewParticipateTypeTitle.setText(obj.getFilterName());
        holder.mTextViewParticipateTypeCount.setText(String.valueOf(mRealmResultsDirectory.size()));

        // A fresh nested adapter is built on every bind, so a recycled holder never shows another
        // filter's people.
        final DirectoryItemAdapter directoryItemAdapter = new DirectoryItemAdapter(((BaseActivity) mContext), mRealmResultsDirectory, true);
        holder.mRecyclerView.setAdapter(directoryItemAdapter);
        // Recycled holders may still be expanded from an earlier row, so every bind starts
        // collapsed with the arrow at 0 degrees.
        holder.mContentLayout.setVisibility(View.GONE);
        holder.mImageView.setRotation(0.0f);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // During the 500 ms fade-out the content is still VISIBLE, so a tap in that window
                // takes the collapse branch again.
                if (isContentVisible(holder.mContentLayout)) {
                    holder.mImageView.setRotation(0.0f);
                    hideElements(holder.mContentLayout);
                    mDirectoryHeaderClickListener.headerOnItemClick(holder.itemView, position, false);
                } else {
                    holder.mImageView.setRotation(180.0f);
                    showElements(holder.mContentLayout);
                    mDirectoryHeaderClickListener.headerOnItemClick(holder.itemView, position, true);
                }
            }
        });
    }
    /**
     * Only VISIBLE counts as expanded; INVISIBLE and GONE both read as collapsed.
     */
    private boolean isContentVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * Expand directory items
     */
    private void showElements(final View contentView) {
        // Alpha is set to 0 before the view becomes visible on screen, so the fade always starts
        // from transparent even if a fade-out was cut short.
        contentView.setVisibility(View.VISIBLE);
        contentView.setAlpha(0.0f);
        contentView.animate()
                .setDuration(500)
                .alpha(1.0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Clearing the listener keeps this end callback from firing again on later
                        // animations of the same view.
                        contentView.animate().setListener(null);
                    }
                });
        // The expanded list takes 2.4/4 of the screen height, rounded up; for example, 1920 px
        // gives ceil(1920 × 2.4 / 4) = 1152 px.
        contentView.getLayoutParams().height = (int) Math.ceil(mDisplayMetrics.heightPixels * 2.4 / 4);
    }

    /**
     * Collapse directory items
     */
    private void hideElements(final View contentView) {
        // The layout height is set to 0 at once, while GONE is applied only when the 500 ms fade
        // ends.
        contentView.animate()
                .setDuration(500)
                .alpha(0.0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        Log.v(TAG, "Animation ended. Set the view as gone");
                        super.onAnimationEnd(animation);
                        // Setting GONE here is what later makes isContentVisible report the card
                        // as collapsed.
                        contentView.setVisibility(View.GONE);
                        contentView.animate().setListener(null);
                    }
                });
        contentView.getLayoutParams().height = 0;
    }

    /**
     * Looks up the header and nested list views once per holder and sets up the nested list's
     * layout manager, animator and touch handling.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        private ImageView mImageView;
        private TextView mTextViewParticipateTypeTitle, mTextViewParticipateTypeCount;
        private View mViewRoot;
        private CardView mContentLayout;
        private RecyclerView mRecyclerView;

        public HeaderViewHolder(final View view) {
            super(view);
            mImageView = (ImageView) view.findViewById(R.id.image_view_up_down_icon);
            mTextViewParticipateTypeTitle = (TextView) view.findViewById(R.id.textView_header_title);
            mTextViewParticipateTypeCount = (TextView) view.findViewById(R.id.textView_participate_count);

            // itemView is the same view passed to the constructor, so these lookups use the same
            // row as the header views.
            mContentLayout = (CardView) itemView.findViewById(R.id.scroll_layout_id);
            mRecyclerView = (RecyclerView) itemView.findViewById(R.id.scroll_recyclerView_id);
            mRecyclerView.setLayoutManager(new SnappingLinearLayoutManager(mContext,
                    LinearLayoutManager.VERTICAL, false));
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());

            //***************************Recycler view with scrolling*********************************
            mRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                // On DOWN and MOVE the nested list asks its parent not to steal the gesture, so it
                // can scroll inside the outer list; UP lets the parent intercept again.
                @Override
                public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                    int action = e.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_MOVE:
                            rv.getParent().requestDisallowInterceptTouchEvent(true);
                            break;
                        case MotionEvent.ACTION_DOWN:
                            // Disallow ScrollView to intercept touch events.
                            rv.getParent().requestDisallowInterceptTouchEvent(true);
                            break;

                        case MotionEvent.ACTION_UP:
                            // Allow ScrollView to intercept touch events.
                            rv.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                    // Returning false lets the nested RecyclerView keep handling the touch itself.
                    return false;
                }

                @Override
                public void onTouchEvent(RecyclerView rv, MotionEvent e) {

                }
                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                }
            });
        }
    }
}
