/*
 * Stand-in for florent37 runtime-permission (not served by Maven Central): the members the app
 * calls. Asks for permissions through a headless fragment and the activity-result API, then calls
 * the accepted or the declined block.
 */
package com.github.florent37.runtimepermission.kotlin

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.github.florent37.runtimepermission.PermissionResult

class KotlinRuntimePermission(
    private val activity: FragmentActivity,
    private val fragmentManager: FragmentManager,
    private val permissions: List<String>
) {
    private val acceptedBlocks = mutableListOf<(PermissionResult) -> Unit>()
    private val declinedBlocks = mutableListOf<(PermissionResult) -> Unit>()

    fun onAccepted(block: (PermissionResult) -> Unit): KotlinRuntimePermission = apply { acceptedBlocks += block }

    fun onDeclined(block: (PermissionResult) -> Unit): KotlinRuntimePermission = apply { declinedBlocks += block }

    fun ask() {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        // With no permissions asked for, this delivers an accepted result at once, whereas the
        // library instead asks for every permission its manifest declares.
        if (missing.isEmpty()) {
            deliver(permissions, emptyList(), emptyList())
            return
        }
        val request = RequestFragment()
        request.onResult = { result ->
            val granted = permissions.filter { it !in missing || result[it] == true }
            val refused = permissions - granted
            val forever = refused.filterNot { activity.shouldShowRequestPermissionRationale(it) }
            deliver(granted, refused - forever, forever)
            fragmentManager.beginTransaction().remove(request).commitAllowingStateLoss()
        }
        request.permissions = missing.toTypedArray()
        fragmentManager.beginTransaction().add(request, TAG).commitNowAllowingStateLoss()
    }

    private fun deliver(accepted: List<String>, denied: List<String>, foreverDenied: List<String>) {
        val result = PermissionResult(this, accepted, foreverDenied, denied)
        (if (result.isAccepted()) acceptedBlocks else declinedBlocks).forEach { it(result) }
    }

    /** Headless fragment that owns the system permission request. */
    class RequestFragment : Fragment() {
        var permissions: Array<String> = emptyArray()
        var onResult: (Map<String, Boolean>) -> Unit = {}

        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            onResult(it)
        }

        override fun onStart() {
            super.onStart()
            if (permissions.isNotEmpty()) {
                launcher.launch(permissions)
                permissions = emptyArray()
            }
        }
    }

    private companion object {
        const val TAG = "runtime_permission_request"
    }
}

fun Fragment.askPermission(vararg permissions: String, acceptedblock: (PermissionResult) -> Unit = {}): KotlinRuntimePermission =
    KotlinRuntimePermission(requireActivity(), childFragmentManager, permissions.toList())
        .onAccepted(acceptedblock)
        .also { it.ask() }

fun FragmentActivity.askPermission(vararg permissions: String, acceptedblock: (PermissionResult) -> Unit = {}): KotlinRuntimePermission =
    KotlinRuntimePermission(this, supportFragmentManager, permissions.toList())
        .onAccepted(acceptedblock)
        .also { it.ask() }
