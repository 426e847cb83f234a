/*
 * Stand-in for Realm, whose storage engine is a native library that cannot load on the JVM. This
 * pure-Java in-memory version keeps only the members the code calls.
 */
package io.realm;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

/**
 * A RecyclerView adapter over a Realm collection. With autoUpdate, while it is attached to a
 * RecyclerView, each committed transaction makes it redraw its items on the main thread; the
 * collection itself is live, so the redraw shows the new data.
 */
public abstract class RealmRecyclerViewAdapter<T extends RealmModel, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    private final boolean mHasAutoUpdates;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Runnable mChangeListener = () -> mMainHandler.post(this::notifyDataSetChanged);
    @Nullable
    private final OrderedRealmCollection<T> mAdapterData;

    public RealmRecyclerViewAdapter(@Nullable OrderedRealmCollection<T> data, boolean autoUpdate) {
        this(data, autoUpdate, true);
    }

    /**
     * updateOnModification asks for a redraw when objects change as well as when they are added
     * or removed. The store does not tell one from the other, so every commit redraws.
     */
    public RealmRecyclerViewAdapter(@Nullable OrderedRealmCollection<T> data, boolean autoUpdate,
                                    boolean updateOnModification) {
        mAdapterData = data;
        mHasAutoUpdates = autoUpdate;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (mHasAutoUpdates && mAdapterData != null) {
            Realm.store().addChangeListener(mChangeListener);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (mHasAutoUpdates && mAdapterData != null) {
            Realm.store().removeChangeListener(mChangeListener);
        }
    }

    @Override
    public int getItemCount() {
        return mAdapterData != null ? mAdapterData.size() : 0;
    }

    @Nullable
    public OrderedRealmCollection<T> getData() {
        return mAdapterData;
    }
}
