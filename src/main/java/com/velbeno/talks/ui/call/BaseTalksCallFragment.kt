/*
 * Runs the shared screen logic for a call: it hosts the video chat widget, the lesson content
 * child fragment, the navigation panel and an exit dialog, and it turns presenter commands into
 * view and audio changes. A ConnectivityManager callback runs off the UI thread and posts to it.
 * On a loss it shows a snackbar; on the next availability it dismisses the snackbar and asks the
 * presenter to restore the lesson, with errorSnackbar and shouldRecoverFromConnectionLost shared
 * between those steps. onAttach must run before onViewCreated, because the permission checker it
 * creates feeds the permissions delegate. onDestroyView unregisters the callback and closes the
 * dialog.
 */
package com.velbeno.talks.ui.call

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.velbeno.talks.R
import com.velbeno.talks.ui.call.content.TalksContentMainFragment
import com.velbeno.talks.ui.ended.TalksRateFragment
import com.velbeno.vimbox_hw.utils.webUrl
import dagger.MembersInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.schoollesson.IPermissionsDelegateCallback
import velbeno.schoollesson.PermissionsDelegate
import velbeno.schoollesson.di.module.RoomHash
import velbeno.schoollesson.domain.vimbox.LessonMainUIState
import velbeno.schoollesson.log
import velbeno.schoollesson.ui.content_main.NavPanelContainer
import velbeno.schoollesson.ui.customview.LessonVideoChatWidget2
import velbeno.schoollesson.ui.main.VimboxLessonFragmentParent
import velbeno.schoollesson.ui.navigation.LessonNavigationPanel
import velbeno.schoollesson.util.InjectorHolderViewModel
import velbeno.uikit.ext.pxToDp
import velbeno.words.core.data.BaseUrlProvider
import velbeno.words.core.navigation.NestedNavigation
import velbeno.words.core.util.PermissionChecker

/**
 * Subclasses supply the presenter type and may override lockScreenOrientation. The presenter must
 * also implement IPermissionsDelegateCallback, or the cast in onViewCreated throws
 * ClassCastException.
 */
abstract class BaseTalksCallFragment<
        P : BaseTalksCallPresenter
        > : MoxyBaseFragment<P>(),
        BaseTalksMainView,
        HasAndroidInjector,
        NestedNavigation,
        VimboxLessonFragmentParent,
        NavPanelContainer {

    // The room hash is used both as the content fragment argument and in the content URL path.
    @Inject
    @RoomHash
    internal lateinit var vimboxHash: String

    @Inject
    internal lateinit var baseUrlProvider: BaseUrlProvider

    // Built in onViewCreated from permissionChecker, so it exists only once a view has been
    // created.
    private lateinit var permissionsDelegate: PermissionsDelegate
    // Created in onAttach, before any view exists, so it is ready for the delegate and for the
    // activity and permission results.
    private lateinit var permissionChecker: PermissionChecker

    // Holds the last snackbar from onConnectionLost or onConnectionError, so that onAvailable and
    // hideAllFragments can dismiss it.
    private var errorSnackbar: Snackbar? = null
    var backButtonCallback: (() -> Unit)? = null

    protected lateinit var lessonVideoChat: LessonVideoChatWidget2<*, *>
    // Recorded in onAttach before any subclass locking, so that onDetach can put back the
    // activity's own orientation.
    protected var savedRequestedOrientation: Int = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    // Set by onLost and consumed by the next onAvailable, so a restore happens only after a real
    // loss.
    private var shouldRecoverFromConnectionLost = false

    // Used by endLesson on both new and restored rating dialogs.
    @Inject
    lateinit var rateTalksMembers: MembersInjector<TalksRateFragment>

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>
    // Non-null exactly while a callback is registered, which stops setupListener from registering
    // twice.
    private var networkAvailabilityCallback: ConnectivityManager.NetworkCallback? = null

    // Kept so that hideExitConfirmation and onDestroyView can close the dialog.
    private var exitDialog: AlertDialog? = null

    /**
     * The children take the call's graph from the first injection for as long as the presenter, which holds its
     * LessonVerticalService, lives: the holder is kept across the activity's recreation.
     */
    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return ViewModelProvider(this).get(InjectorHolderViewModel::class.java).getOrInit { dispatchingAndroidInjector }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Added here and cleared in onDetach, so the flag lasts only while this fragment is
        // attached.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Saved before lockScreenOrientation runs; in the other order the locked value would be
        // saved and then restored.
        savedRequestedOrientation = activity.requestedOrientation
        lockScreenOrientation(activity)
        permissionChecker = PermissionChecker(activity, this)
    }

    // Hook for subclasses; no-op by default
    protected open fun lockScreenOrientation(activity: Activity) {
    }

    override fun onDetach() {
        activity?.run {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // An UNSPECIFIED saved value leaves the current orientation as it is when the fragment
            // detaches.
            if (savedRequestedOrientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
                requestedOrientation = savedRequestedOrientation
            }
        }

        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // lateinit: onDestroyView calls into this widget, so it relies on this assignment having
        // run.
        lessonVideoChat = view.findViewById(R.id.lessonVideoChat)
        // Keeps the display awake only while this view is attached.
        view.keepScreenOn = true

        setupListener()

        // The delegate gets the two request buttons from the layout, the shared checker and the
        // presenter as its callback.
        permissionsDelegate = PermissionsDelegate(
            view.findViewById(R.id.request_permissions),
            view.findViewById(R.id.request_mic),
            permissionChecker,
            presenter as IPermissionsDelegateCallback
        )

        lessonVideoChat.showTimer()
        // The safe call lets layouts without the attachments view skip this step.
        view.findViewById<View>(velbeno.schoollesson.R.id.content_lesson_attachments)?.run {
            isVisible = false
        }
    }

    private fun setupListener() {
        val connMgr = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Watches only networks that have internet capability.
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        // On API 23 no callback is registered at all, so neither the loss snackbar nor the
        // automatic restore happens there.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.M && networkAvailabilityCallback == null) {
            networkAvailabilityCallback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    log.session("network: available. $network")

                    // Posted as onLost's snackbar is, so it closes the snackbar of a loss just before.
                    activity?.runOnUiThread {
                        errorSnackbar?.dismiss()
                    }

                    // The first onAvailable after registration finds the flag false, so it
                    // dismisses but does not restore.
                    if (shouldRecoverFromConnectionLost) {
                        // The flag is cleared even when the fragment is not added, so a restore
                        // skipped then is not retried later.
                        if (isAdded) {
                            activity?.runOnUiThread {
                                presenter.restoreLessonAfterError()
                            }
                        }
                        shouldRecoverFromConnectionLost = false
                    }
                }

                override fun onLost(network: Network) {
                    log.session("network: lost. $network")
                    // Set before posting, so an onAvailable that follows sees the loss even if the
                    // UI post has not run yet.
                    shouldRecoverFromConnectionLost = true
                    activity?.runOnUiThread {
                        onConnectionLost()
                    }
                }
            }
            // requestNetwork both registers the callback and requests the network; onDestroyView
            // releases it.
            connMgr.requestNetwork(request, networkAvailabilityCallback!!)
        }
    }

    override fun onDestroyView() {
        // Nulled after unregistering, so a new view registers a fresh callback.
        if (networkAvailabilityCallback != null) {
            //clean up after yourself
            val connMgr =
                context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connMgr.unregisterNetworkCallback(networkAvailabilityCallback!!)
            networkAvailabilityCallback = null
        }

        // Closed without reporting a dismissal, so the view state can show it again on the new view.
        exitDialog?.setOnDismissListener(null)
        exitDialog?.dismiss()
        exitDialog = null

        // The widget is torn down before the framework releases the view.
        lessonVideoChat.onDestroyView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The microphone mute is device-wide, so it is reset when the call screen goes away for good.
        if (activity?.isChangingConfigurations != true) {
            (context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager)?.isMicrophoneMute = false
        }
        super.onDestroy()
    }

    override fun loadLessonIntoBottomSheet() {
        // The path is built from the room hash, so each room gets its own content URL.
        val url = baseUrlProvider.webUrl("vimbox", "/talks/lesson/personal/${vimboxHash}")
        // The content is added once: after the activity's recreation the view state replays this call, and the restored
        // content stays, since its onDestroy would clear the lvService of a new one.
        val fragment = childFragmentManager.findFragmentById(R.id.lesson_container) as? TalksContentMainFragment
            ?: TalksContentMainFragment.newInstance(vimboxHash, url).also {
                childFragmentManager.beginTransaction().replace(R.id.lesson_container, it).commit()
            }

        // The panel buttons are bound to the content on screen. Each call replaces the earlier bindings.
        requireView().findViewById<LessonNavigationPanel>(R.id.lesson_navigation_panel)
            .onStateButtonSelected = fragment::onLessonUiUpdated
        requireView().findViewById<LessonNavigationPanel>(R.id.lesson_navigation_panel)
            .onNavNextClicked = fragment::nextStep
        requireView().findViewById<LessonNavigationPanel>(R.id.lesson_navigation_panel)
            .onNavPrevClicked = fragment::prevStep
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The checker consumes its own request codes first; any other code goes on to the
        // superclass.
        if (permissionChecker.onActivityResult(requestCode)) {
            return
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (permissionChecker.handleRequestPermission(requestCode, grantResults)) {
            // Всё было обработано PermissionChecker - вовращаемся
            return
        }
        // Results the checker did not handle go to the default handling.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun showExitConfirmation() {
        context?.let {
            // Built only while a context exists; otherwise the call does nothing and exitDialog
            // keeps its old value.
            exitDialog = AlertDialog.Builder(it, R.style.AlertDialogTheme_NegativeRed)
                .setTitle(R.string.exit_room)
                .setMessage(R.string.comfirm_exit_subtitle)
                .setPositiveButton(R.string.yes) { _, _ ->
                    presenter.exitLessonAndCloseScreen()
                }
                .setNegativeButton(R.string.no, null)
                .setOnDismissListener {
                    // Runs on every close, including Yes, No and hideExitConfirmation;
                    // onDestroyView removes it before closing.
                    presenter.onDismissMessage()
                }
                .show()
        }
    }

    override fun hideExitConfirmation() {
        // Dismissing also fires the dismiss listener, so the presenter hears about it through
        // onDismissMessage.
        exitDialog?.dismiss()
    }

    override fun requestMissingPermissions() {
        permissionsDelegate.requestMissingPermissions()
    }

    override fun onMicClicked(turnOn: Boolean) {
        context?.let {
            val audioManager = it.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // The mute setting is the inverse of turnOn: turnOn=true unmutes, and false mutes the
            // device-wide microphone.
            audioManager.isMicrophoneMute = turnOn.not()
            presenter.toggleAudioButton(turnOn)
        }
    }

    override fun onVideoClicked(turnOn: Boolean) {
        // If the camera is not granted, the permission request starts and the presenter is not
        // told about the click.
        val needsPermissions = permissionChecker.havePermissions(Manifest.permission.CAMERA).not()

        if (needsPermissions) {
            requestMissingPermissions()
            return
        }
        presenter.toggleVideoButton(turnOn)
    }

    override fun restoreAudioState(enabled: Boolean) {
        context?.let {
            val audioManager = it.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Same inversion as onMicClicked, applied when saved state is restored.
            audioManager.isMicrophoneMute = enabled.not()
            presenter.toggleAudioButton(enabled)
        }
    }

    override fun restoreVideoButtonState(enabled: Boolean) {
        context?.let {
            val isVideoPermissionAllowed = ContextCompat.checkSelfPermission(
                it,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
            // Video is on only when both are true: enabled=true with the camera denied gives
            // false.
            presenter.toggleVideoButton(isVideoPermissionAllowed && enabled)
        }
    }

    override fun setBackCallback(clickCallback: (() -> Unit)?) {
        backButtonCallback = clickCallback
    }

    // Clears the top-event fragment and any error snackbar before the widget shows its connecting
    // state.
    override fun connection(reconnect: Boolean?) {
        hideAllFragments()
        lessonVideoChat.stateConnecting()
    }

    override fun connectionFailed() {
        onConnectionError()
    }

    override fun endLesson() {
        // After the activity's recreation the view state replays this call: the dialog the fragment
        // manager restored is kept, and is not shown a second time.
        val restored = childFragmentManager.findFragmentByTag("talks_rate") as? TalksRateFragment
        val rateFragment = restored ?: TalksRateFragment.newInstance()
        // A restored dialog is a new object rebuilt by the fragment manager, so it needs its
        // members injected too.
        rateTalksMembers.injectMembers(rateFragment)
        if (restored == null) rateFragment.show(childFragmentManager, "talks_rate")
    }

    override fun hideAllFragments() {
        // It takes connectionFailed()'s place (one view state tag): its error goes too.
        errorSnackbar?.dismiss()
        // Only the fragment in the top-event container is removed; the lesson content stays.
        val currentFragment = childFragmentManager.findFragmentById(R.id.layoutTopEvent)
        if (currentFragment != null) {
            childFragmentManager.beginTransaction().remove(currentFragment).commit()
        }
    }

    override fun updateTimer(minutes: Int) {
        lessonVideoChat.updateTimer(minutes)
    }

    private fun showFragment(f: Fragment) {
        // Replaces whatever currently sits in the top-event container.
        childFragmentManager.beginTransaction().replace(R.id.layoutTopEvent, f).commit()
    }

    // The snackbar is indefinite, so it stays until onAvailable or hideAllFragments dismisses it.
    private fun onConnectionLost() {
        this@BaseTalksCallFragment.view?.let {
            errorSnackbar =
                Snackbar.make(it, "connection lost", Snackbar.LENGTH_INDEFINITE).apply {
                    // Добавляем отступ между иконкой и текстом
                    (view.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView).run {
                        // Adds the lost-internet icon at the text's start; the zeros mean no
                        // drawable on the other sides.
                        setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_internet_lost,
                            0,
                            0,
                            0
                        )
                        compoundDrawablePadding = 16.pxToDp
                    }

                    show()
                }
        }
    }

    companion object {
        /**
         * Key for passing the room hash in fragment arguments.
         */
        const val ARG_VIMBOX_HASH = "arg vimbox hash"
    }

    // Unlike the loss snackbar, this one offers a REFRESH action that asks the presenter to
    // restore the lesson right away.
    private fun onConnectionError() {
        this@BaseTalksCallFragment.view?.let { rootView ->
            errorSnackbar =
                Snackbar.make(
                    rootView,
                    "connection error",
                    Snackbar.LENGTH_INDEFINITE
                ).setAction("REFRESH") {
                    Toast.makeText(rootView.context, "refreshing", Toast.LENGTH_SHORT).show()
                    // This is the same restore that onAvailable triggers after a loss.
                    presenter.restoreLessonAfterError()
                }.apply {
                    (view.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView).run {
                        setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_internet_lost,
                            0,
                            0,
                            0
                        )
                    }
                }.also {
                    it.show()
                }
        }
    }

    override fun showNavPanelExternal() {
        // requireView throws if no view exists, so this must be called while the view is alive;
        // the same holds for the three panel methods below.
        requireView()
            .findViewById<LessonNavigationPanel>(R.id.lesson_navigation_panel)
            .isVisible = true
    }

    override fun hideNavPanelExternal() {
        requireView()
            .findViewById<LessonNavigationPanel>(R.id.lesson_navigation_panel)
            .isVisible = false
    }

    override fun updateUIState(newState: LessonMainUIState) {
        // The panel renders the new state itself.
        requireView()
            .findViewById<LessonNavigationPanel>(R.id.lesson_navigation_panel)
            .updateUIState(newState)
    }

    override fun updateNavPanel(prevActive: Boolean, nextActive: Boolean) {
        // Sets whether the previous and next arrows are active.
        requireView()
            .findViewById<LessonNavigationPanel>(R.id.lesson_navigation_panel)
            .updateArrows(prevActive, nextActive)
    }
}
