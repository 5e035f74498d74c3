/*
 * Renders each MobileLesson in the producer's list as a card and sends the card's clicks back to
 * the producer. The view holder finds its views once. Each bind resets every part the lesson
 * decides: the texts, the subtitle's teacher-late click, the picture, the action button and the
 * menu. Menu entries are built from the lesson's item list and mapped back to items by index.
 */
package velbeno.words.lessonlauncher.ui.lesson

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import javax.inject.Inject
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.ui.unwidget.SimpleUnwidget
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.lessonlauncher.R
import velbeno.words.lessonlauncher.ui.lesson.models.MenuInfo
import velbeno.words.lessonlauncher.ui.lesson.models.MenuItem
import velbeno.words.lessonlauncher.ui.lesson.models.MobileLesson
import velbeno.words.lessonlauncher.ui.lesson.models.MobileLessonAction
import velbeno.words.lessonlauncher.ui.lesson.models.MobileLessonTeacherLate
import velbeno.words.lessonlauncher.ui.lesson.models.TeacherAvatar

/**
 * The feed's next-lesson card: title, time or state, teacher picture, the enter button and the
 * lesson menu.
 */
class LessonStatusUnwidget @Inject constructor(
    private val imageLoader: ImageLoader
) : SimpleUnwidget<LessonStatusProducer, MobileLesson>() {

    /**
     * Only MobileLesson items from the producer's list are drawn by this card.
     */
    override fun checkType(item: Any): Boolean = item is MobileLesson

    override fun layoutId(): Int = R.layout.item_lesson_status_unwidget

    override fun createVH(view: View): BaseVH<MobileLesson> = ViewHolder(view)

    inner class ViewHolder(view: View) : BaseVH<MobileLesson>(view) {
        private val title = view.findViewById<TextView>(R.id.lesson_status_title)
        private val subtitle = view.findViewById<TextView>(R.id.lesson_status_subtitle)
        private val avatar = view.findViewById<ImageView>(R.id.lesson_status_avatar)
        private val action = view.findViewById<Button>(R.id.lesson_status_action)
        private val menu = view.findViewById<View>(R.id.lesson_status_menu)

        override fun bind(item: MobileLesson, position: Int, payloads: MutableSet<String>) {
            title.text = item.title
            subtitle.text = item.subtitle
            // Null for other lesson kinds clears a listener left over from a recycled holder. Only
            // a teacher-late card's subtitle reports the absent teacher.
            subtitle.setOnClickListener(
                (item as? MobileLessonTeacherLate)?.let { lesson -> View.OnClickListener { producer.onTeacherLateClick(lesson) } }
            )
            // The product picture of a teacher avatar is not shown, only the teacher's photo.
            when (val picture = item.avatar) {
                is TeacherAvatar.PlaceholderAvatar -> imageLoader.showPicture(avatar, picture.picture)
                is TeacherAvatar.TeacherProductAvatar -> imageLoader.showPicture(avatar, picture.teacherAvatar)
            }
            // Visibility is set in both branches because holders are reused. Otherwise a button or
            // menu shown for one lesson would stay on a card that has none.
            when (val lessonAction = item.action) {
                MobileLessonAction.None -> action.visibility = View.GONE
                is MobileLessonAction.Action -> {
                    action.visibility = View.VISIBLE
                    action.setText(lessonAction.text)
                    // A loading action stays disabled even when it is marked enabled. For example,
                    // enabled and loading gives a disabled button.
                    action.isEnabled = lessonAction.isEnabled && !lessonAction.isLoading
                    action.setOnClickListener { producer.onActionClick(item) }
                }
            }
            when (val menuInfo = item.menuInfo) {
                MenuInfo.None -> menu.visibility = View.GONE
                is MenuInfo.HasMenu -> {
                    menu.visibility = View.VISIBLE
                    menu.setOnClickListener { showMenu(it, menuInfo.items) }
                }
            }
        }

        private fun showMenu(anchor: View, items: List<MenuItem>) {
            val popup = PopupMenu(anchor.context, anchor)
            // Each entry's id and order are its list index, so the click handler can look the item
            // up directly in items.
            items.forEachIndexed { index, menuItem -> popup.menu.add(0, index, index, menuItem.titleRes()) }
            popup.setOnMenuItemClickListener {
                producer.onMenuItemClick(items[it.itemId])
                // Returning true marks the menu click as handled.
                true
            }
            popup.show()
        }

        // The when has no else branch, so a new MenuItem kind does not compile until it gets a
        // title here.
        private fun MenuItem.titleRes(): Int = when (this) {
            is MenuItem.RescheduleLesson -> R.string.mobile_lesson_menu_reschedule
            is MenuItem.CancelReschedule -> R.string.mobile_lesson_menu_cancel_reschedule
            is MenuItem.ContactTeacher -> R.string.mobile_lesson_menu_contact_teacher
            MenuItem.OpenSchedule -> R.string.mobile_lesson_menu_open_schedule
        }
    }
}
