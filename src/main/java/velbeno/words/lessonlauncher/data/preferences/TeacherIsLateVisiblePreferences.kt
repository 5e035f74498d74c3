/*
 * Keeps a single TeacherIsLateData value under one key in a private SharedPreferences file,
 * wrapped by RxSharedPreferences. Each public method goes through one lazily built Preference,
 * which converts the object with SimpleClassConverter and a Gson instance. Callers can read,
 * write, delete or observe changes.
 */
package velbeno.words.lessonlauncher.data.preferences

import android.content.Context
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson
import dagger.Reusable
import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.core.util.SimpleClassConverter

@Reusable
class TeacherIsLateVisiblePreferences @Inject constructor(context: Context) {

    private var preferences: RxSharedPreferences = RxSharedPreferences.create(
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    )

    private val teacherIsLatePreferences: Preference<TeacherIsLateData> by lazy {
        // The default (-1, false) is returned while nothing is stored or after clear(), so
        // isVisible reads false until a set().
        preferences.getObject(
            KEY_TEACHER_IS_LATE,
            TeacherIsLateData(-1, false),
            SimpleClassConverter(Gson(), TeacherIsLateData::class.java)
        )
    }

    /**
     * Emits the current value on subscription and again after every set() or clear().
     */
    fun observe(): Observable<TeacherIsLateData> = teacherIsLatePreferences.asObservable()

    fun get(): TeacherIsLateData = teacherIsLatePreferences.get()

    fun set(newData: TeacherIsLateData) = teacherIsLatePreferences.set(newData)

    /**
     * Deletes the key, so later reads fall back to the default instead of the last stored value.
     */
    fun clear() = teacherIsLatePreferences.delete()

    companion object {
        private const val PREFS_NAME = "velbeno.words.lessonlauncher.is.late.visible"
        private const val KEY_TEACHER_IS_LATE = "key_teacher_is_late"
    }
}
