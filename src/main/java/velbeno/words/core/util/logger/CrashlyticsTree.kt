/*
 * Timber tree that sends messages at error priority or higher to Crashlytics as log lines.
 * Attached throwables are recorded as exceptions at any priority, except for network and TLS
 * handshake failure types. Crashlytics collection is switched on when the tree is constructed.
 */
package velbeno.words.core.util.logger

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.net.ssl.SSLHandshakeException
import velbeno.words.core.data.network.exceptions.InternetConnectionException
import velbeno.words.core.data.network.exceptions.NotFoundException
import velbeno.words.core.data.network.exceptions.ServerException
import velbeno.words.core.data.network.exceptions.ServerNotAvailableException
import timber.log.Timber

class CrashlyticsTree : Timber.Tree() {
    private val crashlytics = FirebaseCrashlytics.getInstance()
    private val messagePriorityThreshold = Log.ERROR

    init {
        crashlytics.setCrashlyticsCollectionEnabled(true)
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority >= messagePriorityThreshold) {
            crashlytics.log(message)
        }

        // This check is independent of priority. For example, a DEBUG call carrying a generic
        // exception is still recorded, while an ERROR call carrying a ServerException only logs
        // its message.
        if (t != null && !shouldSkip(t)) {
            crashlytics.recordException(t)
        }
    }

    private fun shouldSkip(throwable: Throwable): Boolean {
        return throwable is SSLHandshakeException ||
            throwable is ServerNotAvailableException ||
            throwable is NotFoundException ||
            throwable is ServerException ||
            throwable is InternetConnectionException
    }
}
