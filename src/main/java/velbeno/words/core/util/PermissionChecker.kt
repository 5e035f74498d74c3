/*
 * Checks and requests Android runtime permissions for an Activity, optionally sending requests and
 * results through a Fragment. It also handles special permissions that are granted on system
 * settings screens, including a Xiaomi autostart screen. requestPermission drops permissions that
 * are already granted, may show an alert first, and then either calls requestPermissions or opens
 * a settings screen. Callbacks stay stored until the host forwards results: permission results go
 * to handleRequestPermission and activity results go to onActivityResult. Each of these runs the
 * granted or denied Runnable once.
 */
package velbeno.words.core.util

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.util.Log
import android.util.Pair
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import kotlin.Deprecated
import kotlin.ReplaceWith
import velbeno.uikit.widget.alert.buildButton
import velbeno.uikit.widget.alert.showAlert

@Deprecated(
        "На данный момент не актуален, по причине того, что в паре с MoxyBaseFragment, не вызывает колбэки",
        ReplaceWith("askPermission", "com.github.florent37.runtimepermission.kotlin"))
class PermissionChecker @JvmOverloads constructor(private val activity: Activity, private val fragment: Fragment? = null) {

    /**
     * Takes the single pending settings-screen request, checks its permission again and runs the
     * granted or rejected callback; the field is cleared first, so a second result returns false.
     */
    fun onActivityResult(requestCode: Int): Boolean {
        permissionByIntentRunnabable?.let { data ->
            permissionByIntentRunnabable = null
            if (isPermissionGranted(data.permission)) {
                data.grantResults?.run()
            } else {
                data.rejectResults?.run()
            }
            return true
        }

        return false
    }

    fun handleRequestPermission(requestCode: Int, grantResults: IntArray): Boolean {
        // Only request codes stored by the private requestPermission with at least one callback
        // are handled; for any other code this returns false, so the caller can process it.
        if (!permissionGrantedRejectedRunnable.containsKey(requestCode)) {
            return false
        }
        // An empty grantResults array means the request was interrupted and counts as denied.
        val isGranted = grantResults.isNotEmpty() && !grantResults.any { it == PackageManager.PERMISSION_DENIED }
        // Example: grantResults [0, -1] contains PERMISSION_DENIED, so the second Runnable of the
        // pair runs.
        if (isGranted) {
            Log.d(TAG, "all permission getted")
            permissionGrantedRejectedRunnable[requestCode]?.first?.run()
        } else {
            Log.d(TAG, "some permission denied")
            permissionGrantedRejectedRunnable[requestCode]?.second?.run()
        }
        // Removing the entry makes each stored callback pair run at most once; a repeated result
        // for the same code returns false.
        permissionGrantedRejectedRunnable.remove(requestCode)
        return true
    }

    fun havePermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(activity, permission) ==
                PackageManager.PERMISSION_GRANTED
    }

    /**
     * Checks every permission; an empty argument list yields true.
     */
    fun havePermissions(vararg permissions: String): Boolean {
        return permissions.map { havePermission(it) }.all { it }
    }

    /**
     * Runs permissionGranted at once when nothing is missing or the API level is below 23, and
     * runs permissionDenied without asking when requestCode is null. Otherwise it requests only
     * the missing permissions, sometimes behind an alert.
     */
    @SuppressLint("InlinedApi")
    fun requestPermission(
        permissionGranted: Runnable?,
        permissionDenied: Runnable?,
        messageText: String?,
        okButtonText: Int,
        requestCode: Int?,
        vararg permissions: String
    ) {
        // for api < m permission was getted on install
        if (23 <= Build.VERSION.SDK_INT) {
            // Example: asking for CAMERA and WRITE_SETTINGS while CAMERA is already granted leaves
            // only WRITE_SETTINGS in this list.
            val neededPermission = mutableListOf<String>()
            permissions.forEach {
                if (isPermissionGranted(it).not()) {
                    Log.d(TAG, "permission $it not granted yet")
                    neededPermission.add(it)
                } else {
                    Log.d(TAG, "permission $it granted before")
                }
            }
            if (neededPermission.isEmpty()) {
                Log.d(TAG, "all permission was getted before")
                permissionGranted?.run()
            } else if (requestCode == null) {
                Log.d(TAG, "all permission wasn't getted before and don't need request")
                permissionDenied?.run()
            } else {
                // An alert is needed only when messageText is given and some missing permission
                // has a rationale, is granted on a settings screen, is READ_SMS or is the Xiaomi
                // autostart entry; WRITE_SETTINGS from the example makes this true.
                val isShouldShowMessage = if (messageText != null) {
                    neededPermission.any {
                        isShouldShowMessage(it) ||
                                activity.shouldShowRequestPermissionRationale(it) ||
                                isPermissionGetByIntent(it)
                    }
                } else {
                    false
                }

                if (isShouldShowMessage) {
                    Log.d(TAG, "get permission with message")
                    activity.showAlert {
                        message(messageText ?: "")
                        positive(
                            buildButton(okButtonText) {
                                setClickListener {
                                    // The request is made from the positive button's click
                                    // listener, so callbacks are stored or a screen opened only
                                    // after that click.
                                    requestPermission(requestCode, neededPermission, permissionGranted, permissionDenied)
                                }
                            }
                        )
                    }
                } else {
                    Log.d(TAG, "get permission without message")
                    requestPermission(requestCode, neededPermission, permissionGranted, permissionDenied)
                }

            }
        } else {
            permissionGranted?.run()
        }
    }

    /**
     * True for the Xiaomi autostart entry, READ_SMS, settings-screen permissions and any
     * permission for which the system suggests a rationale.
     */
    private fun isShouldShowMessage(permission: String): Boolean {
        return when {
            permission == XIAOMI_BOOT_PERMISSION -> true
            activity.shouldShowRequestPermissionRationale(permission) -> true
            permission == Manifest.permission.READ_SMS -> true
            isPermissionGetByIntent(permission) -> true
            else -> false
        }
    }

    private fun isPermissionGetByIntent(permission: String): Boolean {
        return when (permission) {
            Manifest.permission.WRITE_SETTINGS -> true
            Manifest.permission.SYSTEM_ALERT_WINDOW -> true
            Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS -> true
            // True on devices other than Xiaomi; on Xiaomi, true only until the autostart screen
            // has been opened once in this process.
            XIAOMI_BOOT_PERMISSION -> !Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true) ||
                    !xiaomiBootRequested
            else -> false
        }
    }

    @SuppressLint("InlinedApi")
    private fun isPermissionGranted(permission: String): Boolean {
        when (permission) {
            Manifest.permission.WRITE_SETTINGS -> {
                return Settings.System.canWrite(activity)
            }
            Manifest.permission.SYSTEM_ALERT_WINDOW -> {
                return Settings.canDrawOverlays(activity)
            }
            Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS -> {
                val powerManager = activity.getSystemService(Context.POWER_SERVICE)
                // A missing or unexpected power service counts as not granted.
                if (powerManager == null || powerManager !is PowerManager) {
                    return false
                }
                return powerManager.isIgnoringBatteryOptimizations(activity.packageName)
            }
            XIAOMI_BOOT_PERMISSION -> {
                // On a Xiaomi device that can resolve the autostart activity, the result is only
                // whether that screen was opened before; in every other case the entry counts as
                // granted.
                if (Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true)) {
                    val xiaomiBootIntent = getXiaomiBootIntent()
                    val resolveInfos = activity.packageManager.queryIntentActivities(xiaomiBootIntent, 0)
                    if (resolveInfos.size > 0) {
                        return xiaomiBootRequested
                    }
                }
                return true
            }
            else -> {
                return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
            }
        }

    }

    @SuppressLint("InlinedApi")
    private fun requestPermission(
        requestCode: Int,
        permissions: List<String>,
        permissionGranted: Runnable?,
        permissionRejected: Runnable?
    ) {
        // Only the first permission decides the route: if it is a settings-screen permission, just
        // that one is handled and the rest of the list is not requested in this call.
        if (isPermissionGetByIntent(permissions.first())) {
            startIntentPermission(requestCode, permissions.first(), permissionGranted, permissionRejected)
        } else {
            // The pair is stored only when a callback exists, under requestCode, and it replaces
            // any earlier pair with the same code.
            if (permissionGranted != null || permissionRejected != null) {
                permissionGrantedRejectedRunnable[requestCode] = Pair(permissionGranted, permissionRejected)
            }
            // With a fragment, the result arrives in the fragment, which must forward it to
            // handleRequestPermission.
            fragment?.requestPermissions(permissions.toTypedArray(), requestCode)
                ?: activity.requestPermissions(permissions.toTypedArray(), requestCode)
        }
    }

    private fun startIntentPermission(
        requestCode: Int,
        permission: String,
        permissionGranted: Runnable?,
        permissionRejected: Runnable?
    ) {
        // Only one settings-screen request is tracked; a new one replaces the earlier pending data
        // before the screen opens.
        permissionByIntentRunnabable = PermissionIntentData(requestCode, permission, permissionGranted, permissionRejected)
        val intent = when (permission) {
            Manifest.permission.WRITE_SETTINGS -> {
                Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
            }
            Manifest.permission.SYSTEM_ALERT_WINDOW -> {
                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
            }
            Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS -> {
                Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
            }
            XIAOMI_BOOT_PERMISSION -> {
                // Setting the flag before launch makes isPermissionGranted report the autostart
                // entry as granted when onActivityResult checks it again.
                xiaomiBootRequested = true
                getXiaomiBootIntent()
            }
            else -> null
        }
        intent?.let {
            fragment?.startActivityForResult(it, requestCode) ?: activity.startActivityForResult(it, requestCode)
        }
    }

    private fun getXiaomiBootIntent(): Intent {
        val intent = Intent()
        intent.component = ComponentName(
            "com.miui.securitycenter",
            "com.miui.permcenter.autostart.AutoStartManagementActivity"
        )
        return intent
    }

    /**
     * Callback pairs keyed by request code: first runs on grant, second on denial.
     */
    val permissionGrantedRejectedRunnable: HashMap<Int, Pair<Runnable?, Runnable?>> by lazy {
        HashMap<Int, Pair<Runnable?, Runnable?>>()
    }

    private var permissionByIntentRunnabable: PermissionIntentData? = null

    companion object {
        private const val TAG = "PermissionChecker"

        const val XIAOMI_BOOT_PERMISSION = "xiaomi_boot_permission"

        /**
         * Shared by all instances for the life of the process, so once the autostart screen has
         * been opened it is not offered again on Xiaomi.
         */
        private var xiaomiBootRequested = false
    }
}
