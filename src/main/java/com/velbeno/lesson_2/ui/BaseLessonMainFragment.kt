package com.velbeno.lesson_2.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.velbeno.lesson_2.R
import com.velbeno.vimbox_hw.ui.widget.MeaningWordPresenter
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.schoollesson.IPermissionsDelegateCallback
import velbeno.schoollesson.LessonBaseFeatureRequest
import velbeno.schoollesson.PermissionsDelegate
import velbeno.schoollesson.di.module.RoomHash
import velbeno.schoollesson.ui.content_main.ContentMainFragment
import velbeno.schoollesson.ui.content_main.NavPanelContainer
import velbeno.schoollesson.ui.customview.LessonVideoChatWidget2
import velbeno.schoollesson.ui.main.VimboxLessonFragmentParent
import velbeno.schoollesson.ui.navigation.LessonNavigationPanel
import velbeno.schoollesson.ui.rate.root.RateLessonFragment
import velbeno.schoollesson.util.InjectorHolderViewModel
import velbeno.words.core.data.model.VimboxPlatform
import velbeno.words.core.util.PermissionChecker

/**
 * The live lesson screen shared by phones and tablets: the video chat, the permission prompt,
 * the exit confirmation and the connection state; the subclass attaches its video chat widget in
 * onViewCreated and then calls [afterViewCreated].
 */
abstract class BaseLessonMainFragment<V : BaseLessonMainView, P : BaseLessonMainPresenter<V>> :
    MoxyBaseFragment<P>(),
    BaseLessonMainView,
    HasAndroidInjector,
    VimboxLessonFragmentParent,
    NavPanelContainer {

    @Inject
    lateinit var wordPresenter: MeaningWordPresenter

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    @RoomHash
    lateinit var roomHash: String

    @Inject
    lateinit var vimboxPlatform: VimboxPlatform

    @Inject
    lateinit var featureRequest: LessonBaseFeatureRequest

    var backButtonCallback: (() -> Unit)? = null

    protected lateinit var lessonVideoChat: LessonVideoChatWidget2<*, *>

    /**
     * Where the lesson's content (the steps and the words search) goes.
     */
    protected open val contentContainerId: Int = R.id.lesson_container

    private lateinit var permissionChecker: PermissionChecker
    private lateinit var permissionsDelegate: PermissionsDelegate
    private var errorSnackbar: Snackbar? = null
    private var exitDialog: AlertDialog? = null

    /**
     * The content is injected from the lesson graph of the first injection, kept across the activity's recreation as
     * the presenter is, so the restored content and the presenter share the lesson's services.
     */
    override fun androidInjector(): AndroidInjector<Any> =
        ViewModelProvider(this).get(InjectorHolderViewModel::class.java).getOrInit { dispatchingAndroidInjector }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Created here because afterViewCreated hands it to PermissionsDelegate.
        permissionChecker = PermissionChecker(activity, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lessonVideoChat = view.findViewById(R.id.lessonVideoChat)
        view.keepScreenOn = true
    }

    /**
     * Runs once the subclass has attached its video chat widget.
     */
    protected fun afterViewCreated() {
        val view = requireView()
        // The presenter is the permissions callback (BaseLessonMainPresenter implements it).
        permissionsDelegate = PermissionsDelegate(
            view.findViewById(R.id.request_permissions),
            view.findViewById(R.id.request_mic),
            permissionChecker,
            presenter as IPermissionsDelegateCallback
        )
        view.findViewById<View>(R.id.permissions_exit)?.setOnClickListener {
            presenter.onExitInPermissionsClicked()
        }
        lessonVideoChat.showTimer()
        showContent()
    }

    /**
     * The lesson's content is added once; after recreation the restored one is bound to the
     * navigation panel again.
     */
    private fun showContent() {
        val content = childFragmentManager.findFragmentById(contentContainerId) as? ContentMainFragment
            ?: ContentMainFragment.newInstance(roomHash, requireArguments().getString("arg url")!!).also {
                childFragmentManager.beginTransaction().replace(contentContainerId, it).commit()
            }
        requireView().findViewById<LessonNavigationPanel>(R.id.lesson_navigation_panel).apply {
            onStateButtonSelected = content::onLessonUiUpdated
            onNavNextClicked = content::nextStep
            onNavPrevClicked = content::prevStep
        }
    }

    override fun onDestroyView() {
        errorSnackbar?.dismiss()
        exitDialog?.setOnDismissListener(null)
        exitDialog?.dismiss()
        exitDialog = null
        lessonVideoChat.onDestroyView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The microphone mute is device-wide, so it is reset when the lesson screen goes away for good.
        if (activity?.isChangingConfigurations != true) {
            (context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager)?.isMicrophoneMute = false
        }
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (permissionChecker.handleRequestPermission(requestCode, grantResults)) {
            return
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun setBackCallback(clickCallback: (() -> Unit)?) {
        backButtonCallback = clickCallback
    }

    override fun showExitConfirmation() {
        context?.let {
            exitDialog = AlertDialog.Builder(it)
                .setTitle(R.string.exit_room)
                .setPositiveButton(R.string.yes) { _, _ -> presenter.exitLessonAndCloseScreen() }
                .setNegativeButton(R.string.no, null)
                .setOnDismissListener { presenter.onDismissMessage() }
                .show()
        }
    }

    override fun hideExitConfirmation() {
        exitDialog?.dismiss()
    }

    override fun requestMissingPermissions() {
        permissionsDelegate.requestMissingPermissions()
    }

    override fun onMicClicked(turnOn: Boolean) {
        context?.let {
            val audioManager = it.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManager.isMicrophoneMute = turnOn.not()
            presenter.toggleAudioButton(turnOn)
        }
    }

    override fun onVideoClicked(turnOn: Boolean) {
        // Without the camera permission the permissions are asked for instead.
        if (permissionChecker.havePermissions(Manifest.permission.CAMERA).not()) {
            requestMissingPermissions()
            return
        }
        presenter.toggleVideoButton(turnOn)
    }

    override fun restoreAudioState(enabled: Boolean) {
        context?.let {
            val audioManager = it.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManager.isMicrophoneMute = enabled.not()
            presenter.toggleAudioButton(enabled)
        }
    }

    override fun restoreVideoButtonState(enabled: Boolean) {
        context?.let {
            val cameraAllowed = ContextCompat.checkSelfPermission(it, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED
            presenter.toggleVideoButton(cameraAllowed && enabled)
        }
    }

    override fun connection(reconnect: Boolean?) {
        hideAllFragments()
        lessonVideoChat.stateConnecting()
    }

    override fun connectionFailed() {
        view?.let { rootView ->
            errorSnackbar = Snackbar.make(rootView, "connection error", Snackbar.LENGTH_INDEFINITE)
                .setAction("REFRESH") { presenter.restoreLessonAfterError() }
                .also { it.show() }
        }
    }

    /**
     * The teacher ended the lesson: the student rates it over the lesson screen, and the rate
     * screen leaves the lesson when it is done.
     */
    override fun endLesson() {
        childFragmentManager.beginTransaction()
            .replace(R.id.layoutTopEvent, RateLessonFragment.newInstance())
            .commit()
    }

    override fun hideAllFragments() {
        // Only the fragment over the lesson is removed; the lesson content stays.
        childFragmentManager.findFragmentById(R.id.layoutTopEvent)?.let {
            childFragmentManager.beginTransaction().remove(it).commit()
        }
    }
}
