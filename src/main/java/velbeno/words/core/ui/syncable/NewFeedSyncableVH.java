/*
 * Binds each FeedSyncableState to the same row by its kind. None collapses the row and returns,
 * Success hides the shimmer and hands the data to showContent, and every other state shows the
 * shimmer and calls showProgressState. Subclasses must supply showContent and may override
 * getLoader and showProgressState. The base getLoader returns null, so a row without one skips
 * every shimmer step.
 */
package velbeno.words.core.ui.syncable;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.Set;

import velbeno.words.core.ui.recycler.viewholders.BaseVH;
import velbeno.words.sync_api.ui.FeedSyncableState;

/**
 * Row of a synced feed block: a shimmer while it loads, its content when there is some, and no row
 * at all for None.
 */
public abstract class NewFeedSyncableVH<T> extends BaseVH<FeedSyncableState<T>> {

    public NewFeedSyncableVH(@NonNull View itemView) {
        super(itemView);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    /**
     * The shimmer shown while loading, if the row has one.
     */
    @Nullable
    public ShimmerFrameLayout getLoader() {
        return null;
    }

    public abstract void showContent(T item);

    public void showProgressState() {
    }

    @Override
    public void bind(FeedSyncableState<T> item, int position, Set<String> payloads) {
        ShimmerFrameLayout loader = getLoader();
        // None returns before touching the loader, so the shimmer keeps whatever state an earlier
        // bind left it in while the row is hidden.
        if (item instanceof FeedSyncableState.None) {
            setShown(false);
            return;
        }
        // The same holder may have been collapsed by an earlier None bind, so visibility and
        // height are restored first.
        setShown(true);
        if (item instanceof FeedSyncableState.Success) {
            if (loader != null) {
                loader.hideShimmer();
                loader.setVisibility(View.GONE);
            }
            showContent(((FeedSyncableState.Success<T>) item).getData());
        } else {
            if (loader != null) {
                loader.setVisibility(View.VISIBLE);
                loader.showShimmer(true);
            }
            showProgressState();
        }
    }

    private void setShown(boolean shown) {
        itemView.setVisibility(shown ? View.VISIBLE : View.GONE);
        // Visibility alone does not undo a fixed height in the params, so the height is set as
        // well: 0 when hidden and WRAP_CONTENT when shown. With null params only the visibility
        // changes.
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        if (params != null) {
            params.height = shown ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
            itemView.setLayoutParams(params);
        }
    }
}
