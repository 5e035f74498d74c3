/*
 * A footer widget that shows the student's personal manager. bindInfo hides the whole view unless
 * the data is PersonalManagerData.Info, and otherwise fills in the name, the round avatar and the
 * chat button. Binding copies the manager id into the presenter, and a debounced click on the chat
 * button asks the presenter to open a chat with that id. The presenter is provided through the
 * PresentersBinder, which calls providePresenter and assigns moxyPresenter.
 */
package velbeno.words.profilestudent.ui.multiproduct.manager

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyCoreWidget
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.core.util.ui.viewShow
import velbeno.words.profilestudent.R
import velbeno.words.profilestudent.data.model.ui.multiproduct.PersonalManagerData

class PersonalManagerFooterWidget(
    context: Context,
    attributeSet: AttributeSet?
) : MoxyCoreWidget<PersonalManagerPresenter>(context, attributeSet, 0), PersonalManagerView {

    /**
     * bindInfo reads this for the avatar, so injection has to happen before the first bind.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    @InjectPresenter
    override lateinit var moxyPresenter: PersonalManagerPresenter

    @ProvidePresenter
    override fun providePresenter(): PersonalManagerPresenter {
        return super.providePresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.item_multiproduct_manager
    }

    /**
     * Each call sets a new click listener, which replaces the old one and starts with a fresh
     * debounce timer.
     */
    fun bindInfo(info: PersonalManagerData) {
        val isInfoAvailable = info is PersonalManagerData.Info

        viewShow(isInfoAvailable)
        (if (isInfoAvailable) info as PersonalManagerData.Info else null)?.apply {
            // This is set before the listener exists, so openChat sends the bound manager's id and
            // not the presenter's -1 default.
            moxyPresenter.managerId = id
            findViewById<TextView>(R.id.tv_manager_name).text = context.getString(R.string.multiproduct_manager_template, name)
            // repeated clicks within 500 ms of an accepted click are ignored
            var clickMillis = 0L
            findViewById<TextView>(R.id.tv_open_chat).setOnClickListener {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // For example, a click at 10,000 ms moves the limit to 10,500. A click at 10,400
                // is then dropped, and a click at 10,600 is accepted.
                if (elapsedRealtime > clickMillis) {
                    clickMillis = elapsedRealtime + 500L
                    moxyPresenter.openChat()
                }
            }

            // A radius of half the avatar size gives a full circle; for example, a 48 px size
            // gives a radius of 24.
            imageLoader.showPicture(findViewById<ImageView>(R.id.iv_manager_avatar), avatar, circleRadius = resources.getDimensionPixelSize(R.dimen.manager_avatar_size) / 2)
        }
    }

}
