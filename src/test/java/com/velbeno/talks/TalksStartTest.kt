package com.velbeno.talks

import android.content.Intent
import android.net.Uri
import backend.ProfileRoutes
import backend.StubBackend
import org.junit.Test
import velbeno.words.start.StartTestBase

/** Issue 22, the Talks jobs, each run from the start as a user runs it. */
class TalksStartTest : StartTestBase() {

    private fun link(key: String) = Intent(Intent.ACTION_VIEW, Uri.parse("http://screens.lingua.example/screens/$key"))

    /** The signed-in learner holds a Talks package of [count] Talks of 15 minutes. */
    private fun talksPackage(count: Int) {
        val userId = StubBackend.state.accounts.byLogin("learner@mail.example")!!.id.toString()
        StubBackend.state.part("profile") { ProfileRoutes.ProfileState() }.products[userId] = mutableListOf(mutableMapOf(
            "id" to 21, "mobileServiceTypeKey" to "english_adult_not_native_speaker_talks_15min", "status" to "regular_lessons",
            "balance" to mapOf("count" to count, "duration" to 15)))
    }

    @Test
    fun talksHub() {
        runner.launch()
        talksPackage(4)
        runner.signIn()
        runner.send(link("open_talks_main_screen"))
        runner.step("wait 1000")
    }
}
