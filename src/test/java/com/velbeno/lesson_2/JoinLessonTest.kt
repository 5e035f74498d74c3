package com.velbeno.lesson_2

import android.app.Application
import com.google.gson.JsonParser
import com.velbeno.lesson_2.data.VimboxAdultsApi
import com.velbeno.lesson_2.data.VimboxKidsApi
import com.velbeno.lesson_2.di.CallerParametrizerModule
import com.velbeno.lesson_2.domain.VimboxApiImpl
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import velbeno.words.core.data.model.VimboxPlatform
import velbeno.words.tabsfeed.TabsFeedTestKit

/**
 * Join my online lesson: the lesson's call asks the school of the lesson's platform for the room
 * channel's settings and auth and for the room's video server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JoinLessonTest {

    @get:Rule
    val kit = TabsFeedTestKit()

    private fun callerConfig(platform: VimboxPlatform) = CallerParametrizerModule().callerConfig(
        VimboxApiImpl(platform, kit.api(VimboxAdultsApi::class.java), kit.api(VimboxKidsApi::class.java))
    )

    @Test
    fun joinMyOnlineLesson() {
        val config = callerConfig(VimboxPlatform.ADULTS)

        val pusher = config.getPusherConfig("room1").blockingGet()
        val auth = JsonParser.parseString(config.authorizePusher("private-room1", "123.456")).asJsonObject.get("auth").asString
        val janus = config.getJanusConfig("room1").blockingGet()

        assertEquals("${pusher.key}:${hmac("123.456:private-room1")}", auth)
        assertEquals("ws://127.0.0.1/janus", janus.endpoint)
        assertEquals(janus, callerConfig(VimboxPlatform.SKYSMART).getJanusConfig("room1").blockingGet())
        assertNotEquals(janus.roomId, config.getJanusConfig("room2").blockingGet().roomId)
    }

    private fun hmac(text: String): String = Mac.getInstance("HmacSHA256").run {
        init(SecretKeySpec("lesson-secret".toByteArray(), "HmacSHA256"))
        doFinal(text.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
