package velbeno.uikit.widget.alert;

import android.content.DialogInterface;
import android.widget.ListAdapter;

import androidx.annotation.Nullable;

/**
 * A list shown in an alert and what a tap on one of its rows does.
 */
public class AlertAdapterConfig {

    private final ListAdapter adapter;
    @Nullable
    private DialogInterface.OnClickListener listener;

    public AlertAdapterConfig(ListAdapter adapter) {
        this.adapter = adapter;
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    @Nullable
    public DialogInterface.OnClickListener getListener() {
        return listener;
    }

    public void withListener(DialogInterface.OnClickListener listener) {
        this.listener = listener;
    }
}
