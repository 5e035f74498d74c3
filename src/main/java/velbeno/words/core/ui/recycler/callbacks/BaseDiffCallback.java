/*
 * Diff callback that compares snapshots of an old list and a new list. The update method stores
 * copies of both lists, so later changes to the caller's lists do not affect the diff. Each
 * position-based DiffUtil method looks up the items at its positions and delegates to an
 * item-level hook. Subclasses must decide item identity; content comparison defaults to equals,
 * and the payload defaults to none.
 */
package velbeno.words.core.ui.recycler.callbacks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Compares two lists item by item; subclasses say which items are the same.
 */
public abstract class BaseDiffCallback<T> extends IDiffCallback<T> {

    private List<T> oldItems;
    private List<T> newItems;

    public BaseDiffCallback() {
        // Starts with two empty lists, so both sizes read 0 until update is called.
        this(new ArrayList<>(), new ArrayList<>());
    }

    public BaseDiffCallback(@NonNull List<T> oldItems, @NonNull List<T> newItems) {
        // Unlike update, this constructor keeps the given lists themselves rather than copies.
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public void update(@NonNull List<? extends T> oldItems, @NonNull List<? extends T> newItems) {
        this.oldItems = new ArrayList<>(oldItems);
        this.newItems = new ArrayList<>(newItems);
    }

    public abstract boolean isItemsTheSame(T oldItem, T newItem);

    public boolean isContentsTheSame(T oldItem, T newItem) {
        // Null-aware: two nulls count as equal, and a null compared with a non-null item does not.
        return oldItem == null ? newItem == null : oldItem.equals(newItem);
    }

    @Nullable
    public Set<String> getChangePayload(T newItem, T oldItem) {
        // No payload means the changed row is rebound in full. SimpleBaseAdapter then passes an
        // empty payload set to bind.
        return null;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return isItemsTheSame(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return isContentsTheSame(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // The item overload takes the new item first, so the arguments are swapped here to match
        // it.
        return getChangePayload(newItems.get(newItemPosition), oldItems.get(oldItemPosition));
    }
}
