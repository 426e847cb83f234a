/*
 * Shows one collapsible card per directory filter held in a Realm collection, and each card holds
 * its own nested list of the people matching that filter. On bind, the filter name picks a Realm
 * query through the activity's database utility. The size of the result goes into the header, and
 * a fresh DirectoryEventLevelItemAdapter is attached to the nested list. Every bind starts
 * collapsed; tapping the header toggles a fade, resizes the card and reports the position and new
 * expanded state to the DirectoryHeaderClickListener. The context must be a BaseActivity, since it
 * is cast for database access.
 */
package com.selvelor.selvelor_new.adapters;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.activities.BaseActivity;
import com.selvelor.selvelor_new.interfaces.DirectoryHeaderClickListener;
import com.selvelor.selvelor_new.network.response.DirectoryEventLevelFilterModel;
import com.selvelor.selvelor_new.network.response.DirectoryEventLevelModel;
import com.selvelor.selvelor_new.utils.SnappingLinearLayoutManager;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;
import io.realm.RealmResults;

public class DirectoryEventLevelFragmentAdapter extends RealmRecyclerViewAdapter<DirectoryEventLevelFilterModel,
        DirectoryEventLevelFragmentAdapter.HeaderViewHolder> {
    private Context mContext;
    private View mHeaderView;
    /**
     * Supplies the screen height used to size an expanded card.
     */
    private DisplayMetrics mDisplayMetrics;
    /**
     * Reassigned on each bind, so it refers only to the query of the most recently bound row; each
     * nested adapter keeps its own reference.
     */
    private RealmResults<DirectoryEventLevelModel> mRealmResultsDirectory;
    private int mHiddenContentHeight;
    private DirectoryHeaderClickListener mDirectoryHeaderClickListener;

    public DirectoryEventLevelFragmentAdapter( Context context, DirectoryHeaderClickListener directoryHeaderClickListener
            , DisplayMetrics displayMetrics, @Nullable OrderedRealmCollection<DirectoryEventLevelFilterModel> data,
            boolean autoUpdate, boolean updateOnModification) {
        super(data, autoUpdate, updateOnModification);
        mContext = context;
        mDirectoryHeaderClickListener = directoryHeaderClickListener;
        mDisplayMetrics = displayMetrics;
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        private ImageView mImageView;
        private TextView mTextViewParticipateTypeTitle;
        private TextView mTextViewParticipateTypeCount;
        private CardView mContentLayout;
        private RecyclerView mRecyclerView;
        private View mViewRoot;

        public HeaderViewHolder(View itemView) {
            super(itemView);

            mImageView = itemView.findViewById(R.id.image_view_up_down_icon);
            mTextViewParticipateTypeTitle = itemView.findViewById(R.id.textView_header_title);
            mTextViewParticipateTypeCount = itemView.findViewById(R.id.textView_participate_count);
            mContentLayout = itemView.findViewById(R.id.scroll_layout_id);
            mRecyclerView = itemView.findViewById(R.id.scroll_recyclerView_id);

            // Each holder gets its own vertical, non-reversed layout manager for its nested list.
            mRecyclerView.setLayoutManager(new SnappingLinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            // Keeps the parent list from taking over scroll gestures meant for the nested list
            mRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                    switch (e.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            rv.getParent().requestDisallowInterceptTouchEvent(true);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            rv.getParent().requestDisallowInterceptTouchEvent(true);
                            break;
                        case MotionEvent.ACTION_UP:
                            rv.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                    // Returning false lets the nested list still handle the touches itself; only
                    // the parent's interception is switched off from press until release.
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

    @Override
    public HeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mHeaderView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.directory_header_layout, parent, false);
        return new HeaderViewHolder(mHeaderView);
    }

    @Override
    public void onBindViewHolder(HeaderViewHolder holder, int position) {
        DirectoryEventLevelFilterModel directoryEventLevelFilterModel = getData().get(position);
        // The filter named All, in any letter case, selects every directory entry; any other name
        // selects the entries whose ParticiPationType equals that name.
        if (getData().get(position).getFilterName().equalsIgnoreCase("All")) {
            mRealmResultsDirectory = ((BaseActivity) mContext).getRealmDBUtility().getAllFields(DirectoryEventLevelModel.class);
        } else {
            mRealmResultsDirectory = ((BaseActivity) mContext).getRealmDBUtility().getAllFieldsWithKey(DirectoryEventLevelModel.class, getData().get(position).getFilterName(), "ParticiPationType");
        }
        holder.mTextViewParticipateTypeTitle.setText(directoryEventLevelFilterModel.getFilterName());
        holder.mTextViewParticipateTypeCount.setText(String.valueOf(mRealmResultsDirectory.size()));
        // A new item adapter is made on every bind, so a reused holder drops the adapter it showed
        // for its previous row.
        DirectoryEventLevelItemAdapter directoryEventLevelItemAdapter = new DirectoryEventLevelItemAdapter((BaseActivity) mContext, mRealmResultsDirectory, true, true);
        holder.mRecyclerView.setAdapter(directoryEventLevelItemAdapter);

        // A reused holder may still be expanded from an earlier row. It is faded out here, then
        // forced to GONE with the arrow reset, so every row appears collapsed.
        if (isContentVisible(holder.mContentLayout)) {
            mHiddenContentHeight = holder.mContentLayout.getHeight();
            hideElements(holder.mContentLayout);

        }
        holder.mContentLayout.setVisibility(View.GONE);
        holder.mImageView.setRotation(0);
        // The listener captures the position passed to this bind and reports that same value on
        // every tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isContentVisible(holder.mContentLayout)) {
                    holder.mImageView.setRotation(0);
                    hideElements(holder.mContentLayout);
                    mDirectoryHeaderClickListener.headerOnItemClick(holder.itemView, position, false);
                } else {
                    holder.mImageView.setRotation(180);
                    showElements(holder.mContentLayout);
                    mDirectoryHeaderClickListener.headerOnItemClick(holder.itemView, position, true);
                }
            }
        });
    }

    private boolean isContentVisible(View view) {
        // INVISIBLE also counts as hidden; only VISIBLE returns true.
        return view.getVisibility() == View.VISIBLE ? true : false;
    }

    private void showElements(View contentView) {
        contentView.setVisibility(View.VISIBLE);
        contentView.setAlpha(0);
        // The listener is cleared when the fade ends so that it does not stay attached to the
        // view's animator for later animations.
        contentView.animate().setDuration(500).alpha(1)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        contentView.animate().setListener(null);
                    }
                });

        // Expanded section takes 60% of the screen height
        contentView.getLayoutParams().height = (int) Math.ceil(mDisplayMetrics.heightPixels * 2.4 / 4.0);
    }

    private void hideElements(View contentView) {
        contentView.animate().setDuration(500).alpha(0)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Visibility becomes GONE only when the 500 ms fade ends, while the height
                        // is zeroed at once below; until the fade ends, isContentVisible still
                        // reports the card as visible.
                        contentView.setVisibility(View.GONE);
                        contentView.animate().setListener(null);
                    }
                });
        contentView.getLayoutParams().height = 0;
    }
}
