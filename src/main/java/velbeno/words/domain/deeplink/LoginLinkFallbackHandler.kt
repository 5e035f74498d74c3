/*
 * Opens a link in a system chooser that lists the activities able to view it, leaving this app
 * out. handleLink passes the link to the chooser builder. The builder asks PackageManager for
 * ACTION_VIEW handlers and makes an explicit intent for each one. The first intent becomes the
 * chooser target and the rest go in EXTRA_INITIAL_INTENTS. A broadcast PendingIntent lets
 * FallbackChooserSelectedReceiver hear which component was picked. Above API 22 the framework's
 * createChooser is used, and on older versions a hand-built ACTION_CHOOSER intent is used.
 */
package velbeno.words.domain.deeplink

import android.app.PendingIntent
import android.content.ClipData
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import javax.inject.Inject

/**
 * The context may not be an Activity, which is why the chooser is started with
 * FLAG_ACTIVITY_NEW_TASK.
 */
class LoginLinkFallbackHandler @Inject constructor(
    private val context: Context
) {

    /**
     * Returns nothing and shows nothing when no other app can view the link.
     */
    fun handleLink(link: String) {
        handleLoginLinkInChooser(link)
    }

    private fun handleLoginLinkInChooser(link: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        val intentList = arrayListOf<Intent>()
        // With flags 0, queryIntentActivities returns the activities that resolve this implicit
        // VIEW intent for the parsed URI.
        var resolveInfoIntentList =
            context.packageManager.queryIntentActivities(intent, 0)
        val appPackageName: String = context.packageName
        if (resolveInfoIntentList.isNotEmpty()) {
            // Exclude this app so the link opens elsewhere
            resolveInfoIntentList =
                ArrayList(resolveInfoIntentList.filter { !it.activityInfo.packageName.contains(appPackageName, true) })
            // Each remaining handler gets its own intent, pinned by package and component, so
            // picking it launches exactly that activity.
            resolveInfoIntentList.forEach {
                var packageName = it.activityInfo.packageName
                val targetedShareIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                targetedShareIntent.setPackage(packageName)
                val componentName = ComponentName(packageName, it.activityInfo.name)
                targetedShareIntent.component = componentName
                targetedShareIntent.setPackage(packageName)
                intentList.add(targetedShareIntent)
            }
            // This list is empty when every handler belonged to this app, and then no chooser is
            // started.
            if (intentList.isNotEmpty()) {
                val chooserIntent: Intent
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                    // removeAt(0) makes the first handler the main target and leaves the rest as
                    // initial intents, so each appears once: for handlers A, B and C the target is
                    // A and EXTRA_INITIAL_INTENTS holds B and C.
                    chooserIntent = Intent.createChooser(
                        intentList.removeAt(0),
                        "",
                        createIntentSender()
                    )
                } else {
                    chooserIntent = createChooser(
                        intentList.removeAt(0),
                        "",
                        createIntentSender()
                    )
                }
                chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                chooserIntent.putExtra(
                    Intent.EXTRA_INITIAL_INTENTS,
                    intentList.toTypedArray<Parcelable>()
                )
                // A failure to start is printed and swallowed, so callers never see an error.
                try {
                    context.startActivity(chooserIntent)
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }


    /**
     * Request code 0 with FLAG_UPDATE_CURRENT means every call gets the same broadcast
     * PendingIntent.
     */
    private fun createIntentSender(): IntentSender {
        val intent = Intent(context, FallbackChooserSelectedReceiver::class.java)
        intent.action = "action.fallback.chooser.selected"
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        return pendingIntent.intentSender
    }

    /**
     * Builds what the framework chooser builds: the target goes in EXTRA_INTENT, the title and
     * sender are added when they are not null, and URI grant flags are carried over.
     */
    private fun createChooser(
        target: Intent, title: CharSequence?, sender: IntentSender?
    ): Intent {
        val intent = Intent(Intent.ACTION_CHOOSER)
        intent.putExtra(Intent.EXTRA_INTENT, target)
        if (title != null) {
            intent.putExtra(Intent.EXTRA_TITLE, title)
        }
        if (sender != null) {
            intent.putExtra(Intent.EXTRA_CHOSEN_COMPONENT_INTENT_SENDER, sender)
        }
        // Keeps only the URI grant bits of the target: a target with READ grant plus NEW_TASK
        // yields only READ. Targets built above set no grant flags, so for them this block is
        // skipped.
        val permFlags = target.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or Intent.FLAG_GRANT_PREFIX_URI_PERMISSION)
        if (permFlags != 0) {
            var targetClipData = target.clipData
            // With no ClipData but a data URI, a ClipData is built from that URI so the grant
            // covers it. Its MIME list is the type, or empty.
            if (targetClipData == null && target.data != null) {
                val item = ClipData.Item(target.data)
                var mimeTypes: Array<String> = emptyArray()
                if (target.type != null) {
                    mimeTypes = arrayOf(target.type)
                }
                targetClipData = ClipData(null, mimeTypes, item)
            }
            if (targetClipData != null) {
                intent.clipData = targetClipData
                intent.addFlags(permFlags)
            }
        }
        return intent
    }
}
