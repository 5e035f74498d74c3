/*
 * Shows the user's profile for editing and sends changes to the presenter. The presenter fills the
 * name, surname, bio and avatar through bindUserInfo, and Apply sends the three trimmed texts
 * back. Tapping the avatar asks for read-storage permission, then opens an image picker, and the
 * chosen Uri goes to presenter.avatarChoose. The key "ATTACHMENT_LOADER" returns a progress
 * indicator that covers the avatar with a spinner, and updateImageOnly swaps only the picture.
 * That indicator is cleared in onDestroyView because it holds views from the current layout.
 */
package velbeno.words.punchsocial.ui.meprofile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.github.florent37.runtimepermission.kotlin.askPermission
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_punch_profile_edit.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.words.core.data.model.LazyMutable
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.ui.progress.ProgressIndicator
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.core.util.ui.getTrimmedText
import velbeno.words.core.util.ui.keyboard.KeyboardUtils
import velbeno.words.core.util.ui.viewShow
import velbeno.words.messenger.data.models.ChatContact
import velbeno.words.punchsocial.R

@FragmentScope
class PunchProfileEditFragment : MoxyBaseFragment<PunchMeProfilePresenter>(), PunchMeProfileView {

    /**
     * Must be injected before bindUserInfo or updateImageOnly runs, or reading this lateinit field
     * throws.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * The avatar is set INVISIBLE rather than removed, so it keeps its layout space and the
     * spinner takes its place without shifting the form.
     */
    private var attachmentLoader: ProgressIndicator? by LazyMutable {
        object : ProgressIndicator {
            override fun showProgress() {
                viewShow(image_progress, true)
                user_avatar.visibility = View.INVISIBLE
                viewShow(user_avatar_change_icon, false)
            }

            override fun hideProgress() {
                viewShow(image_progress, false)
                viewShow(user_avatar, true)
                viewShow(user_avatar_change_icon, true)
            }
        }
    }

    @InjectPresenter
    override lateinit var presenter: PunchMeProfilePresenter

    /**
     * Moxy calls this to create the presenter, and the binder's providePresenter routes here.
     */
    @ProvidePresenter
    override fun providePresenter(): PunchMeProfilePresenter {
        return super.providePresenter()
    }

    override fun getLayoutId() = R.layout.fragment_punch_profile_edit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        user_interests.setOnClickListener {
            presenter.onClickEditInterest()
        }
        user_avatar.setOnClickListener {
            KeyboardUtils.hideKeyboard(this)
            pickImage()
        }
        // The presenter gets the fields as typed, only trimmed, so any checks on empty values
        // happen there.
        btn_apply.setOnClickListener {
            KeyboardUtils.hideKeyboard(this)
            presenter.saveUserInfo(
                user_name.getTrimmedText(),
                user_surname.getTrimmedText(),
                user_bio.getTrimmedText()
            )
        }
        btn_cancel.setOnClickListener {
            KeyboardUtils.hideKeyboard(this)
            presenter.onBackPressed()
        }
    }

    /**
     * The circle radius is half the avatar size, so a 96 px avatar gets a 48 px radius and becomes
     * a full circle.
     */
    override fun bindUserInfo(item: ChatContact) {
        imageLoader.showPicture(
            user_avatar,
            item.picture,
            circleRadius = resources.getDimensionPixelSize(R.dimen.profile_avatar_size) / 2
        )

        user_name.setText(item.name)
        user_surname.setText(item.surname)
        user_bio.setText(item.bio)
    }

    /**
     * Only the picture changes, so text the user is still editing is not overwritten.
     */
    override fun updateImageOnly(url: String) {
        imageLoader.showCircleImage(user_avatar, url)
    }

    /**
     * A later lookup of the key returns null until the indicator is set again, so nothing touches
     * the destroyed views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        attachmentLoader = null
    }

    override fun getProgressIndicatorByKey(key: String): ProgressIndicator? {
        return when(key) {
            "ATTACHMENT_LOADER" -> attachmentLoader
            else -> super.getProgressIndicatorByKey(key)
        }
    }

    /**
     * A cancelled pick, or a result with no Intent, is ignored, and the form stays as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_GET_IMAGE -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    presenter.avatarChoose(data.data)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * If permission is denied, nothing happens.
     */
    private fun pickImage() {
        askPermission(Manifest.permission.READ_EXTERNAL_STORAGE) {
            if (it.isAccepted()) {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "image/*"
                // startActivityForResult throws when no app handles ACTION_GET_CONTENT for images,
                // so the user sees a message instead of a crash.
                try {
                    startActivityForResult(intent, REQUEST_GET_IMAGE)
                } catch (e: java.lang.Exception) {
                    showMessage(R.string.error_have_no_image_picker)
                }
            }
        }
    }

    companion object {
        /**
         * onActivityResult uses this code to tell the image pick apart from other results, which
         * it passes to the base class.
         */
        private const val REQUEST_GET_IMAGE = 21312
    }
}
