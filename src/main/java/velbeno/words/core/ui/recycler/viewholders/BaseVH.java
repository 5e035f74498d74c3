package velbeno.words.core.ui.recycler.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Set;

import velbeno.words.core.ui.recycler.listeners.ItemListener;

/**
 * Holder of one list row. The adapter puts the bound item into the row view's tag before bind, so
 * getItem() returns it to listeners and subclasses.
 */
public abstract class BaseVH<T> extends RecyclerView.ViewHolder {

    public BaseVH(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void bind(T item, int position, Set<String> payloads);

    /**
     * Taps and long taps on the row hand its current item to the given listeners; a null listener
     * leaves that gesture alone.
     */
    public void setListeners(View view, @Nullable ItemListener<T> onClick, @Nullable ItemListener<T> onLongClick) {
        if (onClick != null) {
            view.setOnClickListener(v -> {
                T item = getItem();
                if (item != null) {
                    onClick.click(item);
                }
            });
        }
        if (onLongClick != null) {
            view.setOnLongClickListener(v -> {
                T item = getItem();
                if (item == null) {
                    return false;
                }
                onLongClick.click(item);
                return true;
            });
        }
    }

    /** The row's context, for holders that read texts and colours. */
    @NonNull
    public Context getContext() {
        return itemView.getContext();
    }

    @NonNull
    public Resources getResources() {
        return itemView.getResources();
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public T getItem() {
        return (T) itemView.getTag();
    }
}
