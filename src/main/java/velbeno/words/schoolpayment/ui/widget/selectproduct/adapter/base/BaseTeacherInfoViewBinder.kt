/*
 * Fills a teacher row from a TeacherData item: the remaining-lesson count as a plural string
 * colored against LESSONS_THRESHOLD, the teacher name, and the avatar loaded through ImageLoader.
 * bind looks up each view on every call and keeps no state of its own.
 */
package velbeno.words.schoolpayment.ui.widget.selectproduct.adapter.base

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.core.util.ui.setTextColorRes
import velbeno.words.schoolpayment.R
import velbeno.words.schoolpayment.data.model.ui.TeacherData

// At or below this number of remaining lessons the counter is highlighted
private const val LESSONS_THRESHOLD = 1

open class BaseTeacherInfoViewBinder<T : TeacherData>(
    private val imageLoader: ImageLoader
) {
    fun bind(item: T, itemView: View) {
        val lessonLeft = item.lessonsLeft
        val tvLessonCount = itemView.findViewById<TextView>(R.id.tv_lesson_count)
        tvLessonCount.text = lessonLeftText(lessonLeft, itemView.context)

        val tvName = itemView.findViewById<TextView>(R.id.tv_name)
        tvName.text = item.teacherName

        val tvLessonCountColor = itemView.findViewById<TextView>(R.id.tv_lesson_count)
        tvLessonCountColor.setTextColorRes(lessonLeft.getLessonsLeftTextColor())

        val ivAvatar = itemView.findViewById<ImageView>(R.id.iv_avatar)
        imageLoader.showPicture(ivAvatar, item.avatar)
    }

    private fun Int.getLessonsLeftTextColor(): Int {
        // The comparison includes the threshold, so 0 or 1 lessons left gives
        // velbeno_text_carnation and 2 or more gives velbeno_text_gray_silver.
        return if (this <= LESSONS_THRESHOLD) {
            R.color.velbeno_text_carnation
        } else {
            R.color.velbeno_text_gray_silver
        }
    }

    private fun lessonLeftText(lessonsLeft: Int, context: Context): String {
        // The count is passed twice: once to choose the plural form and once as the format
        // argument put into that form.
        return context.resources.getQuantityString(R.plurals.lessons_left, lessonsLeft, lessonsLeft)
    }
}
