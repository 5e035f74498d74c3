package velbeno.words.messenger

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import backend.Account
import backend.MessengerRoutes
import backend.StubBackend
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.FirebaseDatabase
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import velbeno.words.R
import velbeno.words.start.StartTestBase

/** The chats, each job from the start: the signed-in learner opens Messages and goes on. */
class ChatsStartTest : StartTestBase() {

    private val app get() = RuntimeEnvironment.getApplication()
    private val db get() = FirebaseDatabase.getInstance()
    private val me get() = StubBackend.state.accounts.byLogin("learner@mail.example")!!

    /** Another learner, with a social profile in the chat database ([inDatabase]) or only on the profile service. */
    private fun learner(name: String, surname: String, inDatabase: Boolean = true): Account =
        StubBackend.state.accounts.create("${name.lowercase()}@mail.example", "secret").apply {
            fields["name"] = name
            fields["surname"] = surname
            if (inDatabase) db.getReference("users/$id/profile").setValue(mapOf("name" to name, "surname" to surname))
        }

    /** [who] is among my chat contacts on the chat server. */
    private fun contact(who: Account) {
        StubBackend.state.part("messenger") { ConcurrentHashMap<Long, MutableSet<Long>>() }
            .getOrPut(me.id) { ConcurrentHashMap.newKeySet() }.add(who.id)
    }

    /** The chat database marks me as a learner of the joined app (with the group channels). */
    private fun joined() = db.getReference("users/${me.id}/appType").setValue("JOINED_WORDS")

    private fun channel(id: String, title: String, members: Int, visibility: String = "public") =
        db.getReference("channels/$id").setValue(mapOf("title" to title, "countMembers" to members, "type" to "preset",
            "visibility" to visibility))

    /** The one-to-one room of [who] and me, as the chat database keeps it. */
    private fun room(who: Account) = "chat/${minOf(who.id, me.id)}/${maxOf(who.id, me.id)}"

    private fun say(path: String, who: Account, text: String, at: Long, vararg more: Pair<String, Any>) =
        db.getReference(path).push().setValue(mapOf("text" to text, "userId" to who.id.toInt(), "addedAt" to at) + more)

    /** What the chat database holds at [path] (read as the app's listeners read it). */
    private fun read(path: String): Any? {
        var value: Any? = null
        db.getReference(path).addListenerForSingleValueEvent(object : com.google.firebase.database.ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { value = snapshot.value }
            override fun onCancelled(error: com.google.firebase.database.DatabaseError) {}
        })
        runner.settle(100)
        return value
    }

    private fun texts(path: String) = (read(path) as? Map<*, *>).orEmpty().values.map { (it as Map<*, *>)["text"] }

    /** The view [id] in the list row (or the message) that shows [text]. */
    private fun inRow(text: String, id: Int): View {
        fun all(view: View): Sequence<View> = sequenceOf(view) + ((view as? ViewGroup)?.children?.flatMap { all(it) } ?: emptySequence())
        val label = all(runner.top.window.decorView).first { it is TextView && it.isShown && it.text.toString().trim() == text }
        return generateSequence(label) { it.parent as? View }.firstNotNullOf { it.findViewById<View>(id) }
    }

    /** A picture's bytes, as a camera or the web hands them out. */
    private fun png() = java.io.ByteArrayOutputStream().also {
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", it)
    }.toByteArray()

    private fun link(key: String) = Intent(Intent.ACTION_VIEW, Uri.parse("http://screens.lingua.example/screens/$key"))

    private fun openMessages() {
        runner.signIn()
        runner.step("tap \"Messages\"")
        runner.step("wait 1000")
    }

    @Test
    fun myChatsChannelsToDiscoverAndTheNotificationBanner() {
        runner.launch()
        val anna = learner("Anna", "Berg").also(::contact)
        joined()
        say(room(anna), anna, "See you at the lesson", 1_000)
        db.getReference("users_chats/${me.id}/${anna.id}/unreadMessagesCount").setValue(2)
        channel("books", "Book club", 4)
        db.getReference("users_channels/${me.id}/books").setValue(mapOf("unreadMessagesCount" to 1))
        channel("travel", "Travel talk", 12)
        channel("staff", "Teachers' room", 3, visibility = "private")  // not among the channels I may see
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        openMessages()

        assertShown("Anna Berg", "See you at the lesson", "News", "Notifications", "Support", "Book club",
            "Turn on notifications so you don't miss new messages")
        val unread = inRow("Anna Berg", R.id.tv_stream_unread_message_badge)
        assertTrue(unread.isShown && unread.height > 0)  // Anna's two unread messages show as a count in her row
        runner.step("scroll chat_rooms_recycler")
        assertShown("Chats to join", "Travel talk")
        assertNotShown("Teachers' room")
        runner.step("scroll chat_rooms_recycler up")
        runner.step("tap chats_banner_close")
        assertNotShown("Turn on notifications so you don't miss new messages")
    }

    @Test
    fun oneToOneChatsFromTheListAndFromLinks() {
        runner.launch()
        val anna = learner("Anna", "Berg").also(::contact)
        val ben = learner("Ben", "Stone", inDatabase = false)
        say(room(anna), anna, "See you at the lesson", 1_000)
        openMessages()
        runner.step("tap \"Anna Berg\"")
        assertShown("Anna Berg", "See you at the lesson")
        runner.step("type chat_input_text Thank you!")
        runner.step("tap chat_send")
        assertEquals(listOf("See you at the lesson", "Thank you!"), texts(room(anna)))
        assertShown("Thank you!")
        say(room(anna), anna, "Read <a href=\"https://rules.example/chat\">the rules</a> first", 2_000, "allowHtml" to true)
        assertShown("Read the rules first")
        val rules = inRow("Read the rules first", R.id.main_text) as TextView  // a link whose label is no address opens
        assertEquals(listOf("https://rules.example/chat"), (rules.text as Spanned).getSpans(0, rules.length(), URLSpan::class.java).map { it.url })
        assertTrue(rules.movementMethod is LinkMovementMethod)

        runner.step("back")
        runner.step("tap \"Support\"")
        assertShown("[toolbar_title] Support")
        runner.step("back")
        runner.step("tap \"News\"")
        assertShown("[toolbar_title] News")
        assertFalse(runner.top.findViewById<View>(R.id.chat_input_panel).isShown)  // the news are read only

        runner.send(link("view_notifications"))
        assertShown("[toolbar_title] Notifications")
        runner.send(link("messaging/${ben.id}"))  // a learner I have no chat with yet: the name comes from the profile service
        assertShown("[toolbar_title] Ben Stone")
    }

    /** I am in the travel channel (or only see it, [member] false), where Anna is a member too and wrote first. */
    private fun travelChannel(anna: Account, member: Boolean = true) {
        joined()
        channel("travel", "Travel talk", 12)
        db.getReference("channels_users/travel/${anna.id}").setValue(mapOf("name" to "Anna", "surname" to "Berg"))
        if (member) db.getReference("users_channels/${me.id}/travel").setValue(mapOf("unreadMessagesCount" to 0))
    }

    @Test
    fun aChannelChatJoinMuteTypingAndTopMembers() {
        runner.launch()
        val anna = learner("Anna", "Berg")
        travelChannel(anna, member = false)
        db.getReference("channels_whales/travel/${anna.id}").setValue(40)
        say("channel_messages/travel", anna, "Who has been to Rome?", 1_000)
        openMessages()
        runner.step("scroll chat_rooms_recycler")
        runner.step("tap \"Travel talk\"")
        assertShown("[toolbar_title] Travel talk", "12 members", "Who has been to Rome?")
        val react = inRow("Who has been to Rome?", R.id.msg_add_reaction) as TextView  // on the top member's own colour
        assertTrue(ColorUtils.calculateContrast(react.currentTextColor, colorOf(react.background)!!) > 4.5)
        assertTrue(read("users_channels/${me.id}/travel") is Map<*, *>)  // opening a channel to join joins it
        runner.step("tap chat_leave")
        assertShown("Join the chat")
        assertFalse(runner.top.findViewById<View>(R.id.chat_input_panel).isShown)  // no writing in a channel I left
        runner.step("tap chat_join")
        runner.step("type chat_input_text I have, twice")
        runner.step("tap chat_send")
        assertEquals(listOf("Who has been to Rome?", "I have, twice"), texts("channel_messages/travel").sortedBy { it != "Who has been to Rome?" })
        db.getReference("typing/travel/${anna.id}").setValue(true)
        assertShown("Anna Berg typing…")
        // the top member's avatar is laid out among the channel's whales
        assertTrue(runner.top.findViewById<android.view.ViewGroup>(R.id.chat_whales).getChildAt(0).width > 0)
        // with no mute setting the channel is muted, as the chat list reads it: the button shows it and unmutes it
        assertEquals(R.drawable.ic_chat_muted, shadowOf(runner.top.findViewById<ImageButton>(R.id.chat_mute).drawable).createdFromResId)
        runner.step("tap chat_mute")
        assertEquals(false, (read("users_channels/${me.id}/travel") as Map<*, *>)["muted"])
        runner.step("back")
        assertFalse(inRow("Travel talk", R.id.mute).isShown)
        assertNotShown("Chats to join")  // no channel is left to join: no heading over my chats
    }

    /**
     * A picture the device's picker hands out: its address is the app's file provider's (which tells its type); its
     * bytes are served to the app's resolver directly (Robolectric on Java 17 cannot close a provider's file descriptor).
     */
    private fun picture(name: String): Uri {
        // the file provider keeps the folders of the first app that asked, a test before this one
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        val file = File(app.filesDir, name).apply { writeBytes(png()) }
        return FileProvider.getUriForFile(app, "velbeno.words.fileprovider", file).also {
            shadowOf(app.contentResolver).registerInputStream(it, file.inputStream())
        }
    }

    /** The picker the app asked for answers, through the activity's result registry (as fragments ask). */
    private fun pickResult(code: Int, data: Intent?) {
        val registry = (runner.top as androidx.activity.ComponentActivity).activityResultRegistry
        @Suppress("UNCHECKED_CAST")
        val keys = androidx.activity.result.ActivityResultRegistry::class.java.getDeclaredField("mRcToKey")
            .apply { isAccessible = true }.get(registry) as Map<Int, String>
        // each fragment manager asks through its own launcher; the one whose fragment asked takes the answer
        keys.filterValues { it.endsWith(":StartActivityForResult") }.keys.forEach { registry.dispatchResult(it, code, data) }
        runner.settle(300)
    }

    @Test
    fun sendAPhoto() {
        runner.launch()
        val anna = learner("Anna", "Berg").also(::contact)
        openMessages()
        runner.step("tap \"Anna Berg\"")
        runner.step("tap chat_attach")
        val pick = runner.outside.last()
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        assertEquals("image/*", pick.type)
        pickResult(Activity.RESULT_CANCELED, null)  // changed my mind: nothing is sent
        assertEquals(null, read(room(anna)))

        runner.step("tap chat_attach")
        pickResult(Activity.RESULT_OK, Intent().setData(picture("rome.png")))
        val sent = runner.waitUntil { (read(room(anna)) as Map<*, *>).values.single() as Map<*, *> }
        val attachment = (sent["attachments"] as List<*>).single() as Map<*, *>
        assertEquals("image/png", attachment["type"])
        assertEquals("image/png", StubBackend.state.part("messenger-uploads") { ConcurrentHashMap<String, MessengerRoutes.Upload>() }.values.single().type)
        assertTrue(attachment["url"].toString(), attachment["url"].toString().endsWith("/rome.png"))
        val image = runner.top.findViewById<ImageView>(R.id.block_image)
        assertTrue(image.isShown && image.drawable is BitmapDrawable)  // the picture is drawn from the stored file
    }

    @Test
    fun aChatImageFullScreen() {
        runner.launch()
        val anna = learner("Anna", "Berg").also(::contact)
        StubBackend.state.part("messenger-uploads") { ConcurrentHashMap<String, MessengerRoutes.Upload>() }["r1"] =
            MessengerRoutes.Upload("rome.png", "image/png", png())  // Anna's upload
        say(room(anna), anna, "", 1_000, "attachments" to listOf(mapOf("name" to "rome.png", "type" to "image/png",
            "url" to "${StubBackend.url}chat-uploads/chat/r1/rome.png")))
        openMessages()
        runner.step("tap \"Anna Berg\"")
        runner.step("tap block_image")
        runner.waitUntil {
            val image = runner.top.findViewById<ImageView>(R.id.punch_image)
            assertTrue(image.isShown && image.drawable is BitmapDrawable)
        }
        runner.step("back")
        assertShown("[toolbar_title] Anna Berg")
    }

    @Test
    fun translateMyMessageBeforeSendingIt() {
        runner.launch()
        val anna = learner("Anna", "Berg")
        travelChannel(anna)
        // the auto-translate setting is on (chat settings)
        app.getSharedPreferences("chat_translate_settings", 0).edit().putBoolean("need_help_with_translate", true).commit()
        openMessages()
        runner.step("tap \"Travel talk\"")
        runner.step("type chat_input_text Мой билет")
        assertFalse(runner.top.findViewById<View>(R.id.chat_send).isEnabled)  // the channel takes English only
        assertShown("Not in English? Translate it before sending")
        runner.step("tap do_translate")
        runner.waitUntil { assertEquals("Мой ticket", runner.top.findViewById<TextView>(R.id.chat_input_text).text.toString()) }
    }

    @Test
    fun reactReplyEditDeleteAndABotsButtons() {
        runner.launch()
        val anna = learner("Anna", "Berg")
        travelChannel(anna)
        say("channel_messages/travel", anna, "Who has been to Rome?", 1_000,
            "reactions" to mapOf("like" to mapOf(anna.id.toString() to mapOf("addedAt" to 1_500L))))
        say("channel_messages/travel", anna, "Shall we meet on Friday?", 2_000,
            "buttons" to listOf(mapOf("type" to "answer", "title" to "Yes, let's", "enabled" to true),
                mapOf("type" to "answer", "title" to "Not this week", "enabled" to true)))
        openMessages()
        runner.step("tap \"Travel talk\"")
        runner.top.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.msg_reactions).getChildAt(0).performClick()
        runner.step("wait")
        val rome = (read("channel_messages/travel") as Map<*, *>).values.map { it as Map<*, *> }.first { it["text"] == "Who has been to Rome?" }
        assertEquals(setOf(anna.id.toString(), me.id.toString()), ((rome["reactions"] as Map<*, *>)["like"] as Map<*, *>).keys)
        // a message with no reaction yet: its reaction button offers every reaction, and the first (love) is given
        inRow("Shall we meet on Friday?", R.id.msg_add_reaction).performClick()
        runner.step("wait")
        (inRow("Shall we meet on Friday?", R.id.msg_reactions) as RecyclerView).getChildAt(0).performClick()
        runner.step("wait")
        val friday = inRow("Shall we meet on Friday?", R.id.msg_reactions) as RecyclerView
        assertTrue(friday.isShown)
        assertEquals(listOf("1"), friday.children.map { it.findViewById<TextView>(R.id.count).text.toString() }.toList())

        runner.step("tap \"Yes, let's\"")
        runner.step("longtap \"Who has been to Rome?\"")
        runner.step("tap \"Reply\"")
        runner.step("type chat_input_text Me, last spring")
        runner.step("tap chat_send")
        runner.step("longtap \"Shall we meet on Friday?\"")  // a reply begun, then an edit instead: the quote goes
        runner.step("tap \"Reply\"")
        runner.step("longtap \"Me, last spring\"")
        runner.step("tap \"Edit\"")
        runner.step("type chat_input_text Me, last summer")
        runner.step("tap chat_send")
        runner.step("type chat_input_text Oops, wrong chat")
        runner.step("tap chat_send")
        runner.step("wait")
        assertTrue("Oops, wrong chat" in texts("channel_messages/travel"))  // a plain message, quoting nothing
        runner.step("longtap \"Oops, wrong chat\"")
        runner.step("tap \"Delete\"")
        runner.step("wait")
        val all = (read("channel_messages/travel") as Map<*, *>).values.map { it as Map<*, *> }
        val mine = all.filter { (it["userId"] as Number).toLong() == me.id }
        assertEquals(setOf("Yes, let's", "Me, last summer"), mine.map { it["content"] }.toSet())
        val bot = all.first { it["text"] == "Shall we meet on Friday?" }
        assertEquals(1L, (((bot["buttons"] as List<*>)[0] as Map<*, *>)["clickCount"] as Number).toLong())
        assertShown("Me, last summer", "[content] Who has been to Rome?")  // the edited answer still quotes the question
        assertNotShown("Me, last spring")
    }

    @Test
    fun aMessagePushAndTheUnreadBadge() {
        runner.launch()
        val anna = learner("Anna", "Berg").also(::contact)
        runner.signIn()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        runner.push(mapOf("deep_link" to "http://screens.lingua.example/screens/messaging/${me.id}", "title" to "Me",
            "message" to "my own message", "sender_id" to me.id.toString()))  // my own message from another device
        assertEquals(0, notifications.allNotifications.size)

        say(room(anna), anna, "Are you coming?", 1_000)
        db.getReference("users_chats/${me.id}/${anna.id}/unreadMessagesCount").setValue(1)
        runner.push(mapOf("deep_link" to "http://screens.lingua.example/screens/messaging/${anna.id}", "title" to "Anna Berg",
            "message" to "Are you coming?", "sender_id" to anna.id.toString()))
        val badge = runner.top.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation)
            .getBadge(R.id.tab_messages)
        assertTrue(badge!!.isVisible)
        val notification = notifications.allNotifications.single()
        notification.contentIntent.send()
        assertShown("[toolbar_title] Anna Berg", "Are you coming?")
        runner.step("back")
        assertEquals(0L, (read("users_chats/${me.id}/${anna.id}/unreadMessagesCount") as Number).toLong())
    }

    @Test
    fun whoIsInAChannel() {
        RuntimeEnvironment.setQualifiers("+night")  // the phone at night: the chat, its members and a profile read on dark
        runner.launch()
        val anna = learner("Anna", "Berg")
        travelChannel(anna)
        say("channel_messages/travel", anna, "Who has been to Rome?", 1_000)
        val ben = learner("Ben", "Stone")
        db.getReference("channels_users/travel/${ben.id}").setValue(mapOf("name" to "Ben", "surname" to "Stone"))
        openMessages()
        runner.step("tap \"Travel talk\"")
        assertShown("12 members", "Who has been to Rome?")
        assertReadsAtNight("12 members", "Anna Berg")
        runner.step("tap toolbar_title")
        assertShown("Anna Berg", "Ben Stone")
        assertReadsAtNight("Travel talk", "Anna Berg", "Ben Stone")
        runner.step("tap \"Ben Stone\"")
        assertShown("[user_name] Ben Stone")
        assertReadsAtNight("Ben Stone", "Reactions received")
    }
}
