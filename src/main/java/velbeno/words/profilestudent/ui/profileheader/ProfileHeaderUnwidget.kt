/*
 * Shows the header item that ProfileHeaderProducer emits: the name, an avatar built from that
 * name, the edit button and the settings button. The holder wires both buttons to the producer
 * once, in init. Each bind then sets the name, the avatar and the edit visibility, and rebinds the
 * header click to the current item.
 */
package velbeno.words.profilestudent.ui.profileheader

import android.view.View
import android.widget.TextView
import javax.inject.Inject
import velbeno.words.core.data.model.NamePicture
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.ui.unwidget.SimpleUnwidget
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.core.util.ui.viewShow
import velbeno.words.profilestudent.R
import velbeno.words.profilestudent.domain.HeaderData

class ProfileHeaderUnwidget @Inject constructor(
    private val imageLoader: ImageLoader
) : SimpleUnwidget<ProfileHeaderProducer, HeaderData>() {

    override fun checkType(item: Any): Boolean = item is HeaderData

    override fun layoutId(): Int = R.layout.item_profile_header

    override fun createVH(view: View): BaseVH<HeaderData> = HeaderVH(view)

    private inner class HeaderVH(view: View) : BaseVH<HeaderData>(view) {
        private val name: TextView = view.findViewById(R.id.tv_profile_name)
        private val edit: View = view.findViewById(R.id.btn_profile_edit)

        init {
            // Set once per holder, and always goes to the producer, so even a hidden edit button
            // needs no rebinding.
            edit.setOnClickListener { producer.onEditClicked() }
            view.findViewById<View>(R.id.btn_profile_settings).setOnClickListener { producer.onSettingsClicked() }
        }

        override fun bind(item: HeaderData, position: Int, payloads: Set<String>) {
            val fullName = item.userDataMobile.fullName()
            // A header that the producer counts as empty shows the no-name string. The avatar
            // below still takes fullName, not that text.
            name.text = if (producer.isEmpty(item)) itemView.context.getString(R.string.profile_header_no_name) else fullName
            // String.hashCode is the same for the same name, so a user's avatar stays the same
            // across binds. The radius is half the round icon size; for example, 48 px gives 24.
            imageLoader.showPicture(
                imageView = itemView.findViewById(R.id.iv_profile_avatar),
                picture = NamePicture(fullName, fullName.hashCode()),
                circleRadius = itemView.resources.getDimensionPixelSize(R.dimen.round_icon_size) / 2
            )
            // Follows needShowEdit, which ProfileHeaderProducer forces to true when debug data is
            // on.
            edit.viewShow(item.needShowEdit)
            // the header itself opens my social profile too, where it may be edited
            itemView.setOnClickListener { if (item.needShowEdit) producer.onEditClicked() }
        }
    }
}
