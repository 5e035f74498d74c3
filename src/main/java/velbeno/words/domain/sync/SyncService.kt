package velbeno.words.domain.sync

import android.app.Service
import android.content.Intent
import android.os.IBinder

import velbeno.words.appcommon.domain.sync.SyncAdapter
import velbeno.words.di.ComponentProvider

/**
 * Define a Service that returns an IBinder for the
 * sync adapter class.
 */
class SyncService : Service() {

    private var sSyncAdapter: SyncAdapter? = null

    /*
     * Obtain the sync adapter from the app component, if it is available.
     */
    override fun onCreate() {
        super.onCreate()
        // The app component can be null here. The adapter then stays null.
        sSyncAdapter = if (ComponentProvider.appComponent() != null) ComponentProvider.appComponent().syncAdapter else null
    }

    /**
     * Return an object that allows the system to invoke
     * the sync adapter.
     */
    override fun onBind(intent: Intent): IBinder? {
        // With no adapter this returns null, and the system gets no binder to run a sync.
        return sSyncAdapter?.syncAdapterBinder
    }
}
