package velbeno.words.ui.lockscreen

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import dagger.android.AndroidInjection
import io.realm.Realm
import javax.inject.Inject
import velbeno.utils.ReusableClosable
import velbeno.words.data.model.lockscreen.LockAnswer
import velbeno.words.data.model.lockscreen.LockExercise
import velbeno.words.data.preferences.DevicePreference
import velbeno.words.dbstore.data.db.WordForLockScreenQuery
import velbeno.words.dbstore.data.model.db.RealmWord
import velbeno.words.dbstore.di.module.DefaultRealm
import velbeno.words.ui.lockscreen.presenter.LockScreenPresenter
import velbeno.words.ui.lockscreen.view.LockScreenOverlay

/**
 * Runs the lock-screen word quiz while the device setting is on: each time the screen goes off, the
 * overlay is put up with a word to recall, so it is the first thing seen when the phone wakes.
 * The main tab flow starts it; it stops itself once the setting is off.
 */
@Deprecated("The lock-screen quiz is deprecated")
class LockScreenService : Service() {

    @Inject
    lateinit var overlay: LockScreenOverlay

    @Inject
    lateinit var presenter: LockScreenPresenter

    @Inject
    lateinit var devicePreference: DevicePreference

    @Inject
    @DefaultRealm
    lateinit var defaultRealm: ReusableClosable<Realm>

    private val screenOffReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            showQuiz()
        }
    }

    override fun onCreate() {
        super.onCreate()
        AndroidInjection.inject(this)
        registerReceiver(screenOffReceiver, IntentFilter(Intent.ACTION_SCREEN_OFF))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onBind(intent: Intent?): IBinder? = null

    private fun showQuiz() {
        if (!devicePreference.isLockScreenEnabled) {
            stopSelf()
            return
        }
        val exercise = defaultRealm.use { realm -> WordForLockScreenQuery(realm)?.let { exerciseFor(realm, it) } } ?: return
        overlay.open(this)
        presenter.showExercise(exercise)
    }

    /** The word's translation among those of up to three other words, in random order. */
    private fun exerciseFor(realm: Realm, word: RealmWord): LockExercise {
        val others = realm.where(RealmWord::class.java)
            .notEqualTo("meaningId", word.meaningId)
            .findAll()
            .mapNotNull { it.translation }
            .filter { it != word.translation }
            .distinct()
            .shuffled()
            .take(WRONG_ANSWERS)
        val answers = (others.map { LockAnswer(it, false) } + LockAnswer(word.translation.orEmpty(), true)).shuffled()
        return LockExercise(word.text, word.transcription, answers)
    }

    override fun onDestroy() {
        unregisterReceiver(screenOffReceiver)
        overlay.close()
        presenter.detachView()
        super.onDestroy()
    }

    companion object {
        private const val WRONG_ANSWERS = 3
    }
}
