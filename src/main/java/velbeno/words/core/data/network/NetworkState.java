/*
 * Checks connectivity on demand through the system ConnectivityManager. Each isOnline call asks
 * afresh, with nothing cached.
 */
package velbeno.words.core.data.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import javax.inject.Inject;

/**
 * Whether the device has a working network connection right now.
 */
public class NetworkState {

    private final Context context;

    @Inject
    public NetworkState(Context context) {
        this.context = context;
    }

    @SuppressWarnings("deprecation")
    public boolean isOnline() {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service counts as offline.
        if (manager == null) return false;
        NetworkInfo info = manager.getActiveNetworkInfo();
        // False when there is no active network or it is not yet connected.
        return info != null && info.isConnected();
    }
}
