package velbeno.words.punchsocial

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import backend.Account
import backend.StubBackend
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.ByteArrayInputStream
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import velbeno.words.R
import velbeno.words.start.StartTestBase

/** The social layer, with the avatar upload, each job from the start: a learner of the joined app signs in and goes on. */
class SocialStartTest : StartTestBase() {

    private val app get() = RuntimeEnvironment.getApplication()
    private val db get() = FirebaseDatabase.getInstance()
    private val me get() = StubBackend.state.accounts.byLogin("learner@mail.example")!!

    private fun learner(name: String, surname: String): Account =
        StubBackend.state.accounts.create("${name.lowercase()}@mail.example", "secret").apply {
            fields["name"] = name
            fields["surname"] = surname
            db.getReference("users/$id/profile").setValue(mapOf("name" to name, "surname" to surname, "bio" to "$name likes jazz"))
        }

    /** The chat database marks me as a learner of the joined app (with the group channels and the social profile). */
    private fun joined() = db.getReference("users/${me.id}/appType").setValue("JOINED_WORDS")

    /** A game channel I am in, where [who] played first. */
    private fun gameChannel(id: String, title: String, game: String, who: Account, vararg words: String) {
        db.getReference("channels/$id").setValue(mapOf("title" to title, "countMembers" to 5, "type" to "game", "gameType" to game))
        db.getReference("users_channels/${me.id}/$id").setValue(mapOf("unreadMessagesCount" to 0))
        words.forEachIndexed { i, word -> say("channel_messages/$id", who, word, 1_000L + i) }
    }

    private fun say(path: String, who: Account, text: String, at: Long) =
        db.getReference(path).push().setValue(mapOf("text" to text, "userId" to who.id.toInt(), "addedAt" to at))

    private fun read(path: String): Any? {
        var value: Any? = null
        db.getReference(path).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { value = snapshot.value }
            override fun onCancelled(error: DatabaseError) {}
        })
        runner.settle(100)
        return value
    }

    private fun texts(path: String) = (read(path) as? Map<*, *>).orEmpty().values.map { (it as Map<*, *>)["text"] }

    private fun openMessages() {
        runner.signIn()
        runner.step("tap \"Messages\"")
        runner.step("wait 1000")
    }

    @Test
    fun mySocialProfileFromTheHeaderEditNameAndBio() {
        RuntimeEnvironment.setQualifiers("+night")  // the phone at night: my profile reads on dark
        runner.launch()
        joined()
        runner.signIn()
        runner.step("tap \"Profile\"")
        runner.step("tap tv_profile_name")  // the profile's header opens my social profile
        assertShown("[user_name] Anna Learner", "Get started")
        assertReadsAtNight("Anna Learner", "Get started", "Add a photo", "Reactions received")
        runner.step("tap btn_edit")
        runner.step("wait 1000")
        runner.step("type user_surname Lee")
        runner.step("type user_bio Loves jazz")
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        runner.step("tap user_avatar")  // the avatar opens the device's image picker, which hands back a photo
        val pick = runner.outside.last { it.action == Intent.ACTION_GET_CONTENT }
        val photo = Uri.parse("content://photos.test/photo.png")
        Robolectric.setupContentProvider(Photos::class.java, "photos.test")
        val png = java.io.ByteArrayOutputStream().also {
            javax.imageio.ImageIO.write(java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", it)
        }.toByteArray()
        shadowOf(app.contentResolver).registerInputStreamSupplier(photo) { ByteArrayInputStream(png) }  // read when picked, and again when saved
        shadowOf(runner.top).receiveResult(pick, Activity.RESULT_OK, Intent().setData(photo))
        runner.step("tap btn_apply")
        assertShown("[user_bio] Loves jazz", "Choose your goals")  // back on my profile, with its to-do steps
        // the saved name and photo show, and the photo's to-do step is done
        assertShown("[user_name] Anna Lee", "[profile_check_list_number] 1 • 4")
        // its box is ticked and the progress line moved, not restored as they were before the edit screen
        assertTrue(runner.view("profile_check_row_1").findViewById<CompoundButton>(R.id.row_image).isChecked)
        assertEquals(1, runner.top.findViewById<android.widget.ProgressBar>(R.id.profile_check_list_progress_line).progress)
        runner.waitUntil { assertTrue(runner.top.findViewById<ImageView>(R.id.user_avatar).drawable is RoundedBitmapDrawable) }  // the photo, cut round
        assertEquals("Lee", me.fields["surname"])  // the profile service keeps the name, the chat database the bio
        assertTrue(me.fields["avatarUrl"].toString().endsWith("/avatars/${me.id}/joined_profile_temp_file_name"))
        assertEquals("Loves jazz", (read("users/${me.id}/profile") as Map<*, *>)["bio"])
    }

    /** The phone's gallery: its pictures' type (their bytes are registered with the content resolver). */
    class Photos : ContentProvider() {
        override fun getType(uri: Uri) = "image/png"
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun anotherLearnersProfileAndStatsThenAChat() {
        runner.launch()
        joined()
        val anna = learner("Anna", "Berg")
        db.getReference("channels/travel").setValue(mapOf("title" to "Travel talk", "countMembers" to 3, "type" to "preset"))
        db.getReference("users_channels/${me.id}/travel").setValue(mapOf("unreadMessagesCount" to 0))
        say("channel_messages/travel", anna, "Who has been to Rome?", 1_000)
        db.getReference("user_stats/messages_sent_total/${anna.id}").setValue(12)
        db.getReference("user_stats/reactions_received_total/${anna.id}").setValue(3)
        openMessages()
        runner.step("tap \"Travel talk\"")
        runner.step("tap msg_avatar")
        assertShown("[user_name] Anna Berg", "Anna likes jazz", "[messages] 12", "[reactions] 3")
        runner.step("tap send_message")
        assertShown("[toolbar_title] Anna Berg")
    }

    @Test
    fun theWordChainGameRefusesAWordThatBreaksItsRule() {
        runner.launch()
        joined()
        val anna = learner("Anna", "Berg")
        gameChannel("chain", "Word chain", "words", anna, "Egg", "Goose")
        openMessages()
        runner.step("tap \"Word chain\"")
        runner.step("type chat_input_text Apple")  // the next word must start with the last letter, "e"
        assertShown("The word must start with \"E\"")
        assertFalse(runner.top.findViewById<android.view.View>(R.id.chat_send).isEnabled)
        runner.step("tap \"The word must start with\"")  // the warning gives back the input, to correct the word
        runner.step("type chat_input_text Eagle")
        runner.step("tap chat_send")
        runner.waitUntil { assertEquals(listOf("Egg", "Goose", "Eagle"), texts("channel_messages/chain")) }
    }

    @Test
    fun riddlesInAGroupChat() {
        runner.launch()
        joined()
        val anna = learner("Anna", "Berg")
        gameChannel("riddles", "Riddles", "riddles", anna)
        val riddle = db.getReference("channel_messages/riddles").push()
        riddle.setValue(mapOf("text" to "What has keys but cannot open locks?", "userId" to anna.id.toInt(), "addedAt" to 1_000L))
        db.getReference("channels/riddles/pinnedMessageId").setValue(riddle.key)
        openMessages()
        runner.step("tap \"Riddles\"")
        assertShown("[help_text] What has keys but cannot open locks?")
        runner.step("type chat_input_text A piano")
        runner.step("tap chat_send")
        runner.waitUntil { assertTrue(texts("channel_messages/riddles").contains("A piano")) }
    }

    @Test
    fun theVocabularyLeaderboard() {
        RuntimeEnvironment.setQualifiers("+night")  // the phone at night: the leaderboard reads on dark
        runner.launch()
        joined()
        val anna = learner("Anna", "Berg")
        val ben = learner("Ben", "Stone")
        db.getReference("user_stats/user_unique_words_usage").setValue(mapOf(anna.id.toString() to 120, ben.id.toString() to 80,
            me.id.toString() to 95))
        db.getReference("channels/travel").setValue(mapOf("title" to "Travel talk", "countMembers" to 3, "type" to "preset"))
        db.getReference("users_channels/${me.id}/travel").setValue(mapOf("unreadMessagesCount" to 0))
        say("channel_messages/travel", anna, "Who has been to Rome?", 1_000)
        openMessages()
        runner.step("tap \"Travel talk\"")
        runner.step("tap msg_avatar")
        runner.step("wait 500")
        runner.step("tap place_container")
        assertShown("Anna Berg", "Ben Stone", "120", "80")
        assertReadsAtNight("Anna Berg", "Ben Stone")
    }

    @Test
    fun chatSettingsTheDailyChatBuddyAndAutoTranslate() {
        runner.launch()
        joined()
        // the translation help was turned off before: the after-login sync, which sets it from the level, leaves it
        app.getSharedPreferences("chat_translate_settings", 0).edit().putBoolean("need_help_with_translate", false).commit()
        runner.signIn()
        runner.step("tap \"Profile\"")
        runner.step("tap btn_profile_settings")
        runner.step("tap \"Chats\"")
        runner.step("wait 500")
        runner.step("tap daily_match_switch")
        runner.step("tap auto_translate_switch")
        runner.waitUntil { assertEquals(false, StubBackend.state.part("punch-buddy-off") { java.util.concurrent.ConcurrentHashMap<Long, Boolean>() }[me.id]) }
        assertTrue(app.getSharedPreferences("chat_translate_settings", 0).getBoolean("need_help_with_translate", false))
        assertTrue(runner.top.findViewById<CompoundButton>(R.id.auto_translate_switch).isChecked)
    }
}
