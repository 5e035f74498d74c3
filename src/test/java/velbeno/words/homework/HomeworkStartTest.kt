package velbeno.words.homework

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import backend.HomeworkRoutes
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import backend.StubBackend
import backend.WordsRoutes
import com.velbeno.vimbox_hw.domain.bus.VimboxWebDelegate
import com.velbeno.vimbox_hw.ui.widget.VimDndImageSetDropSelectView
import com.velbeno.vimbox_hw.ui.widget.VimGroupsItemView
import com.velbeno.vimbox_hw.ui.widget.VimInlineSelectView
import com.velbeno.vimbox_hw.ui.widget.VimStrikeOutItemView
import com.velbeno.vimbox_hw.ui.widget.VimTestAnswerRadioButton
import com.velbeno.vimbox_hw.ui.widget.mathinput.MathInputSmallView
import com.velbeno.vimbox_hw.ui.widget.mathinput.MathLiveView
import java.io.File
import java.net.URL
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowPopupMenu
import velbeno.words.R
import velbeno.words.start.StartTestBase

/**
 * The homework jobs from the start. The homework web app (JavaScript in the shared web view, which Robolectric does
 * not run) is played by the test: it posts the web app's messages through the app's web-view interface.
 */
class HomeworkStartTest : StartTestBase() {

    /**
     * The Homework tab lists my homework, lessons and e-book, also from the do_homework link; on the kids'
     * platform (as the server names it) a homework's steps open as their web version of the kids' rooms.
     */
    @Test
    fun homeworkTabListsMyHomeworkAlsoFromItsLink() {
        runner.launch()
        StubBackend.state.accounts.byLogin("learner@mail.example")!!.fields["homeworkPlatform"] = "SKYSMART"
        runner.signIn()
        runner.step("tap \"Homework\"")
        assertShown("Homework 1", "Homework 2", "E-book")

        runner.step("tap \"Home\"")
        runner.send(Intent(Intent.ACTION_VIEW, Uri.parse("http://screens.lingua.example/screens/do_homework")))
        runner.step("wait 1000")
        assertShown("Homework 1", "Homework 2")
        runner.step("tap \"Homework 1\"")
        runner.step("tap \"Start homework\"")
        assertEquals(StubBackend.url + "kids/english/room/mobile-view/room${lessonId()}/${stepUuid(1)}?homework=true",
            stepWebView().lastLoadedUrl)
    }

    /**
     * A native homework: its plan, its steps one by one with the score the web app reports; a step the app
     * cannot draw (a block it doesn't know) shows its web version; the results replace the step page.
     */
    @Test
    fun nativeHomeworkGoesStepByStepToItsResults() {
        openFirstStep()
        assertShown("Page 1 of 4", "a lot.")

        webApp().postMessage("""{"event": "stepScoreUpdate", "body": {"stepRevId": "${stepUuid(1)}-r1", "right": 1.0, "wrong": 0.0}}""")
        assertShown("10.0 of 10, done 100 %")
        // the screen recreated (a turn of the phone): the homework goes on
        runner.recreate()
        assertShown("Page 1 of 4", "a lot.", "10.0 of 10, done 100 %")

        runner.step("tap next_step")
        assertShown("Page 2 of 4", "Which is a fruit?")
        runner.step("wait 1000")
        pickTestAnswer("apple")
        assertTrue(lastCommand().contains("${stepUuid(2)}-test"))
        webApp().postMessage("""{"event": "stepScoreUpdate", "body": {"stepRevId": "${stepUuid(2)}-r1", "right": 0.5, "wrong": 0.0}}""")
        assertShown("5.0 of 10, done 50 %")
        assertNotShown("a lot.")
        runner.step("wait 1000")
        runner.step("tap next_step")
        runner.step("wait 1000")
        runner.step("tap next_step")
        assertShown("Page 4 of 4")
        assertEquals(StubBackend.url + "mobile-step/room${lessonId()}/${stepUuid(4)}", stepWebView().lastLoadedUrl)
        // the web version reports its score, as its page does: it shows
        val page = stepWebView().getJavascriptInterface("skyWebView")
        page.javaClass.getMethod("updateHomeworkProgress", String::class.java).apply { isAccessible = true }.invoke(page,
            """{"completeness": 40, "score": 4.0, "steps": [{"stepUUID": "${stepUuid(4)}", "score": 7.0, "completeness": 100, "title": "Step 4"}]}""")
        assertShown("7.0 of 10, done 100 %")

        runner.step("wait 1000")
        runner.step("tap to_results")
        assertShown("Results")
        assertNotShown("Page 4 of 4")
        assertEquals(StubBackend.url + "mobile-step/room${lessonId()}/results", stepWebView().lastLoadedUrl)
    }

    /**
     * The blocks of a step: a gap takes typing and its answer goes to the web app, which marks a wrong one
     * (red) and a right one; a select offers its variants.
     */
    @Test
    fun stepBlocksTakeAnswersAndShowTheirMarks() {
        openFirstStep()
        tapSpan(textWith("apples."), 0)
        runner.step("type external_input_field hate")
        val input = runner.top.findViewById<EditText>(R.id.external_input_field)
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        runner.waitUntil { assertTrue(lastCommand().contains("\"hate\"")) }
        postAnswerStatus("${stepUuid(1)}-gap", """{"value": "hate", "isCorrect": false}""")
        assertEquals(runner.top.getColor(R.color.vb__widget_error), input.currentTextColor)

        runner.step("type external_input_field like")
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        runner.step("wait 300")
        postAnswerStatus("${stepUuid(1)}-gap", """{"value": "like", "isCorrect": true}""")
        assertTrue(runner.top.findViewById<View>(R.id.external_input_field) == null)

        val select = find(runner.top.window.decorView) { it is VimInlineSelectView } as VimInlineSelectView
        select.performClick()
        val variants = ShadowPopupMenu.getLatestPopupMenu()
        assertEquals(listOf("go", "goes"), (0 until variants.menu.size()).map { variants.menu.getItem(it).title.toString() })
        shadowOf(variants).onMenuItemClickListener.onMenuItemClick(variants.menu.getItem(1))
        runner.waitUntil { assertTrue(lastCommand().contains("${stepUuid(1)}-select")) }
        postAnswerStatus("${stepUuid(1)}-select", """{"index": 1, "isCorrect": true}""")
        assertTrue(textWith("She goes home.").isShown)
    }

    /**
     * The blocks that pick and arrange: a choice, a test question and a strike-out send the pick, order words
     * the next word, a drag-and-drop gap the word dropped, a picture's place the caption dropped on it (from the list
     * of captions) and groups the pair of items picked; each marks a wrong one as the web app reports it, a right
     * caption stays under its picture and groups join a right pair.
     */
    @Test
    fun pickingAndArrangingBlocksMarkAWrongAnswer() {
        openFirstStep()
        val option = generateSequence<View>(textWith("A book")) { it.parent as? View }.first { it is LinearLayout && it.hasOnClickListeners() }
        option.performClick()
        runner.waitUntil { assertTrue(lastCommand().contains("${stepUuid(1)}-choice")) }
        postAnswerStatus("${stepUuid(1)}-choice", """{"index": 1, "isCorrect": false}""")
        assertTrue(option.isActivated)

        runner.step("tap next_step")
        runner.step("wait 1000")
        // a phone in Arabic: the pick still goes as the answer's number in plain digits
        val locale = Locale.getDefault()
        Locale.setDefault(Locale("ar"))
        val answer = try { pickTestAnswer("table") } finally { Locale.setDefault(locale) }
        assertTrue(lastCommand().contains("${stepUuid(2)}-test") && lastCommand().contains("\"singleAnswerId\":\"1\""))
        postAnswerStatus("${stepUuid(2)}-test", """{"questionId": "0", "isCompleted": false, "answers": [{"answerId": "1", "isSelected": true, "isCorrect": false}]}""", 2)
        assertTrue(answer.isChecked && !answer.isActivated)
        val right = pickTestAnswer("apple")
        postAnswerStatus("${stepUuid(2)}-test", """{"questionId": "0", "isCompleted": true, "answers": [{"answerId": "0", "isSelected": true, "isCorrect": true}]}""", 2)
        assertTrue(right.isChecked && right.isActivated)

        runner.step("tap \"plum\"")
        assertTrue(lastCommand().contains("${stepUuid(2)}-strike"))
        postAnswerStatus("${stepUuid(2)}-strike", """{"value": "1", "isCorrect": false}""", 2)
        val plum = find(runner.top.window.decorView) { it is VimStrikeOutItemView && it.text.toString() == "plum" } as VimStrikeOutItemView
        assertEquals(VimStrikeOutItemView.State.WRONG, plum.state)

        runner.step("tap \"like\"")
        assertTrue(lastCommand().contains("${stepUuid(2)}-order"))
        postAnswerStatus("${stepUuid(2)}-order", """{"answerId": "2", "isCorrect": false}""", 2)
        assertTrue(find(runner.top.window.decorView) { it is TextView && it.isShown && it.text.toString() == "like" }!!.isActivated)

        val drop = find(runner.top.window.decorView) { it is VimInlineSelectView && it.isShown } as VimInlineSelectView
        drop.performClick()
        val drags = ShadowPopupMenu.getLatestPopupMenu()
        assertEquals(listOf("cat", "dog"), (0 until drags.menu.size()).map { drags.menu.getItem(it).title.toString() })
        shadowOf(drags).onMenuItemClickListener.onMenuItemClick(drags.menu.getItem(1))
        runner.waitUntil { assertTrue(lastCommand().contains("${stepUuid(2)}-dnd")) }
        postAnswerStatus("${stepUuid(2)}-dnd", """{"dropId": "s1", "dragId": "d2", "isCorrect": false}""", 2)
        assertEquals(VimInlineSelectView.State.CLOSED_WRONG, drop.state)
        drop.performClick()
        shadowOf(ShadowPopupMenu.getLatestPopupMenu()).onMenuItemClickListener.onMenuItemClick(ShadowPopupMenu.getLatestPopupMenu().menu.getItem(0))
        postAnswerStatus("${stepUuid(2)}-dnd", """{"dropId": "s1", "dragId": "d1", "isCorrect": true}""", 2)
        assertTrue(textWith("A cat says meow").isShown)

        runner.step("tap \"Choose…\"")
        // the phone turned while the captions show: they close, and the place opens them again
        runner.recreate()
        runner.step("tap \"Choose…\"")
        val place = find(runner.top.window.decorView) { it is VimDndImageSetDropSelectView } as VimDndImageSetDropSelectView
        val sea = find(ShadowDialog.getLatestDialog().window!!.decorView) { it is TextView && it.text == "sea" } as TextView
        runner.step("tap \"sea\"")
        assertTrue(lastCommand().contains("${stepUuid(2)}-images") && lastCommand().contains("\"dragId\":\"g2\""))
        postAnswerStatus("${stepUuid(2)}-images", """{"dropId": "p1", "dragId": "g2", "isCorrect": false}""", 2)
        assertEquals(listOf(runner.top.getColor(R.color.vb__widget_error)), listOf(place.currentTextColor, sea.currentTextColor).distinct())
        runner.step("tap \"sky\"")
        assertTrue(lastCommand().contains("\"dropId\":\"p1\",\"dragId\":\"g1\""))
        postAnswerStatus("${stepUuid(2)}-images", """{"dropId": "p1", "dragId": "g1", "isCorrect": true}""", 2)
        assertEquals("sky", place.text.toString())
        assertNotShown("sea")

        runner.step("scroll \"cow\"")
        runner.step("tap \"cow\"")
        runner.step("tap \"chick\"")
        assertTrue(lastCommand().contains("${stepUuid(2)}-groups") && lastCommand().contains("\"firstId\":\"g1\",\"secondId\":\"g4\""))
        val cow = groupsItem("cow")
        postAnswerStatus("${stepUuid(2)}-groups", """{"firstId": "g1", "secondId": "g4", "isCorrect": false}""", 2, settle = false)
        // the wrong pair shakes in red, frame by frame, then both may be picked again
        val marks = generateSequence { shadowOf(Looper.getMainLooper()).runOneTask(); cow.state }.take(200).toList()
        assertTrue(VimGroupsItemView.State.WRONG in marks)
        runner.waitUntil { assertEquals(VimGroupsItemView.State.DEFAULT, groupsItem("chick").state) }
        runner.step("tap \"cow\"")
        runner.step("tap \"calf\"")
        assertTrue(lastCommand().contains("\"firstId\":\"g1\",\"secondId\":\"g2\""))
        postAnswerStatus("${stepUuid(2)}-groups", """{"firstId": "g1", "secondId": "g2", "isCorrect": true}""", 2)
        assertEquals(listOf(VimGroupsItemView.State.CORRECT, VimGroupsItemView.State.CORRECT, VimGroupsItemView.State.DEFAULT),
            listOf("cow", "calf", "hen").map { groupsItem(it).state })

        // a picture of the image set opens full-screen, as a plain image does
        runner.step("tap image")
        assertNotShown("Match each mother to her young:")
        assertTrue(find(runner.top.window.decorView) { it is ImageView && it.isShown && it.transitionName == "i2" } != null)
    }

    /**
     * An open answer takes photos of the solution: one chosen from the phone's photos goes to the lesson server
     * and to the web app; turned, it replaces the one uploaded; deleted, it leaves the server.
     */
    @Test
    fun openAnswerTakesAndDeletesPhotos() {
        openThirdStep()
        textWith("Solve")
        runner.step("tap \"Add a photo of the solution\"")
        runner.step("tap \"Choose a photo\"")
        val photo = File(runner.top.cacheDir, "solution.jpg")
        photo.outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(runner.top).receiveResult(runner.outside.last(), Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        runner.waitUntil {
            assertEquals(setOf("file-1"), files().keys)
            assertTrue(lastCommand().contains("file-1"))
        }

        runner.step("tap photo_item_layout")
        runner.step("tap rotate_button")
        runner.waitUntil {
            assertEquals(setOf("file-2"), files().keys)
            assertTrue(lastCommand().contains("file-2"))
        }
        runner.step("tap close_button")
        runner.step("tap delete_button")
        runner.waitUntil { assertEquals(emptySet<String>(), files().keys) }
    }

    /**
     * The blocks of a listening step: its audio plays and stops, its transcript and a hint show, its video
     * starts; an essay can't be sent empty, typed it goes to the web app and is sent; the recorder asks for the
     * microphone first, then its recording goes to the web app and is sent for review; a hint's caption shows in full
     * from its popup, also once the phone turns; the image opens large.
     */
    @Test
    fun listeningStepPlaysItsMediaAndSendsEssayAndRecording() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        openThirdStep()
        assertShown("Hello, Anna!", "Hi, Tom!")
        val play = (runner.top.findViewById<View>(R.id.transcript_root).parent as ViewGroup).getChildAt(0)
        play.performClick()
        runner.waitUntil { assertTrue(play.isActivated) }
        play.performClick()
        runner.waitUntil { assertFalse(play.isActivated) }

        runner.step("tap exo_play")
        val video = (find(runner.top.window.decorView) { it is PlayerView } as PlayerView).player!!
        assertTrue(video.playWhenReady)
        assertEquals(StubBackend.url + "media/v1.mp4", video.currentMediaItem!!.playbackProperties!!.uri.toString())

        // the open answer's state fails: the other exercises' states still come
        webApp().postMessage("""{"event": "currentState", "body": {"stepRevId": "${stepUuid(3)}-r1", "exerciseId": "${stepUuid(3)}-photos", "error": "No state"}}""")
        postState("m${stepUuid(3)}-r1E0", """{"text": ""}""")
        assertShown("My weekend")
        assertFalse(runner.top.findViewById<View>(R.id.button_send).isEnabled)
        runner.step("type input_field I went to the park.")
        runner.waitUntil { assertTrue(lastCommand().contains("\"currentState\"") && lastCommand().contains("I went to the park.")) }
        runner.step("tap button_send")
        runner.step("tap button1")
        assertTrue(lastCommand().contains("\"answer\"") && lastCommand().contains("\"essay\":\"I went to the park.\""))

        runner.step("tap mic_button")
        assertShown("Allow the microphone to record your answer")
        shadowOf(runner.top.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        runner.step("tap yes_button")
        runner.step("tap mic_button")
        // the device's microphone (Robolectric's recorder writes nothing): more sound than the least the code sends
        runner.top.cacheDir.listFiles()!!.single { it.name.startsWith("record") }.writeBytes(ByteArray(32_768) { it.toByte() })
        runner.step("tap mic_button")
        assertTrue(lastCommand().contains("m${stepUuid(3)}-r1R0") && lastCommand().contains("data:audio/mp3;base64,"))
        postState("m${stepUuid(3)}-r1R0", """{"attempts": [{"id": "1", "url": "${StubBackend.url}media/r1.mp3"}]}""")
        runner.step("tap send_button")
        assertTrue(lastCommand().contains("\"answer\"") && lastCommand().contains("\"url\":\"1\""))
        assertShown("Sent for review")

        tapSpan(textWith("Who speaks first?"), 0)
        runner.step("tap \"More\"")
        // the phone turned while the sheet shows: it keeps the whole caption
        runner.recreate()
        assertShown("word by word, until you are sure.")
        runner.step("tap button_done")

        assertTrue(runner.top.findViewById<ImageView>(R.id.image).drawable is BitmapDrawable)
        runner.step("tap image")
        runner.step("wait 1000")
        assertNotShown("Hello, Anna!")
        assertTrue((find(runner.top.window.decorView) { it is ImageView && it.isShown && it.transitionName == "i1" } as ImageView).drawable is BitmapDrawable)
    }

    /** A lesson's notes open on the lesson server; an e-book homework opens as its web version. */
    @Test
    fun notesAndWebOnlyHomeworkOpenTheirPages() {
        runner.launch()
        runner.signIn()
        runner.step("tap \"Homework\"")
        runner.step("tap \"Homework 1\"")
        runner.step("tap \"Notes\"")
        val notes = shadowOf(find(runner.top.window.decorView) { it is WebView && it.id == R.id.web_view && it.isShown } as WebView).lastLoadedUrl
        assertEquals(StubBackend.url + "workbook/room${lessonId()}/notes", notes)
        assertTrue(URL(notes).readText().contains("I like apples."))

        runner.step("back")
        runner.step("tap \"Book unit 1\"")
        val book = shadowOf(find(runner.top.window.decorView) { it is WebView && it.id == R.id.web_view && it.isShown } as WebView).lastLoadedUrl
        assertEquals("https://classroom.example/homework/${StubBackend.state.accounts.byLogin("learner@mail.example")!!.id}03?hideToolbar=true", book)
    }

    /**
     * The feed's homework block shows the steps of my first unfinished homework and opens it; the Homework
     * tab's badge counts the homework not started yet.
     */
    @Test
    fun feedBlockAndBadgeShowMyHomework() {
        runner.launch()
        runner.signIn()
        assertShown("Vocabulary", "Grammar")
        // the syncs ask for the plans in the background: every homework stays new (none is opened yet)
        runner.step("tap \"Homework\"")
        runner.step("wait 1000")
        assertEquals(3, runner.top.findViewById<BottomNavigationView>(R.id.bottom_navigation).getBadge(R.id.tab_homework)!!.number)
        assertEquals(3, shownViews(runner.top.window.decorView).count { it.id == R.id.tv_homework_lable_new })

        runner.step("tap \"Home\"")
        runner.step("tap \"Vocabulary\"")
        assertShown("Page 1 of 4")
    }

    /**
     * The lesson's words, listed in its order, added from its step's vocabulary make the lesson's word set, which
     * the lesson's page then opens (not shown before); a word tapped in a step's text opens its card, from which it joins
     * the lesson's word set.
     */
    @Test
    fun lessonWordsetAndATappedWordsCard() {
        runner.launch()
        // book is among my words already: it loads before the lesson's other words
        WordsRoutes.words(StubBackend.state).addMyWordset("Home", listOf(105L))
        runner.signIn()
        runner.step("tap \"Homework\"")
        runner.step("tap \"Homework 1\"")
        assertNotShown("Words of the lesson")
        runner.step("tap \"Start homework\"")
        startWebApp()
        tapSpan(textWith("apples."), 1)
        assertShown("яблоко")
        runner.step("back")
        tapSpan(textWith("apples."), 2)
        assertShown("путешествовать")
        runner.step("tap \"Add to my words\"")
        assertTrue(107L in WordsRoutes.words(StubBackend.state).myWords)
        // the app knows it at once: the card reads so, a second tap sends nothing, the lesson shows its words
        runner.waitFor("In my words")
        val added = WordsRoutes.words(StubBackend.state).myWords[107L]
        runner.step("tap add_to_dictionary")
        assertShown("In my words")
        assertEquals(added, WordsRoutes.words(StubBackend.state).myWords[107L])
        runner.step("back")
        runner.step("back")
        runner.step("scroll recycler")
        assertShown("Words of the lesson")
        runner.step("tap \"Start homework\"")
        startWebApp()

        runner.step("tap show_full")
        val rows = runner.top.findViewById<ViewGroup>(R.id.wordlist_container)
        assertEquals(listOf("1. apple", "2. book", "3. ticket"), (0 until rows.childCount).map { rows.getChildAt(it) }
            .map { "${it.findViewById<TextView>(R.id.word_number).text} ${it.findViewById<TextView>(R.id.word).text}" })
        runner.step("tap add_all_words_button")
        runner.step("wait 1000")
        runner.step("back")
        runner.step("scroll recycler")
        runner.step("tap \"Words of the lesson\"")
        assertShown("apple", "ticket", "travel")
    }

    /**
     * A formula to type: a tap opens the formula editor with its keyboard, whose keys type into the editor (a
     * web page: the test answers as the page does); Check sends the formula to the web app, which marks a wrong one
     * (red, the keyboard stays) and a right one (the keyboard closes).
     */
    @Test
    fun mathInputTypesAFormulaWithItsKeyboard() {
        openThirdStep()
        runner.step("tap formula_click_zone")
        val editor = find(runner.top.window.decorView) { it is MathLiveView } as MathLiveView
        shadowOf(editor).webViewClient.onPageFinished(editor, shadowOf(editor).lastLoadedUrl)
        val page = shadowOf(editor).getJavascriptInterface("app") as MathLiveView.AppJsInterface
        val input = find(runner.top.window.decorView) { it is MathInputSmallView } as MathInputSmallView

        runner.step("tap \"3\"")
        assertEquals("document.mathFieldInsertKeyValue(\"3\");", shadowOf(editor).lastEvaluatedJavascript)
        page.onContentDidChange("3")
        runner.step("wait 300")
        runner.step("tap check_button")
        assertTrue(lastCommand().contains("${stepUuid(3)}-math") && lastCommand().contains("\"3\""))
        postAnswerStatus("${stepUuid(3)}-math", """{"value": "3", "isCorrect": false}""", 3)
        assertEquals(MathInputSmallView.FormulaMode.ERROR_CAN_EDIT, input.formulaMode)

        runner.step("touch backspace_button")
        assertEquals("document.mathFieldBackSpace();", shadowOf(editor).lastEvaluatedJavascript)
        page.onContentDidChange("")
        runner.step("wait 300")
        runner.step("tap \"2\"")
        page.onContentDidChange("2")
        runner.step("wait 300")
        runner.step("tap check_button")
        assertTrue(lastCommand().contains("\"2\""))
        postAnswerStatus("${stepUuid(3)}-math", """{"value": "2", "isCorrect": true}""", 3)
        assertEquals(MathInputSmallView.FormulaMode.SUCCESS, input.formulaMode)
        assertTrue(runner.top.findViewById<View>(R.id.check_button) == null)
    }

    /** At night, the system's, a step's text, a choice's option and the gap's field read on what is behind them. */
    @Test
    fun stepReadsAtNight() {
        RuntimeEnvironment.setQualifiers("+night")
        openFirstStep()
        assertShown("a lot.")
        listOf("a lot.", "You buy it.").forEach { readsAtNight(textWith(it)) }
        tapSpan(textWith("apples."), 0)
        readsAtNight(runner.top.findViewById(R.id.external_input_field))
    }

    private fun openFirstStep() {
        runner.launch()
        runner.signIn()
        runner.step("tap \"Homework\"")
        runner.step("tap \"Homework 1\"")
        runner.step("tap \"Start homework\"")
        startWebApp()
    }

    /** Opens the first homework's third step: the formula, the open answer and the listening blocks. */
    private fun openThirdStep() {
        openFirstStep()
        runner.step("tap next_step")
        runner.step("wait 1000")
        runner.step("tap next_step")
        assertShown("Page 3 of 4")
    }

    /** What the web app posts once it has loaded the answers: the player draws the step. */
    private fun startWebApp() {
        webApp().postMessage("""{"event": "initialAnswersLoaded", "body": {"success": true}}""")
        runner.step("wait 500")
    }

    private fun postAnswerStatus(exerciseId: String, status: String, step: Int = 1, settle: Boolean = true) {
        webApp().postMessage("""{"event": "answerStatus", "body": {"stepRevId": "${stepUuid(step)}-r1", "exerciseId": "$exerciseId", "answerStatus": $status}}""")
        if (settle) runner.step("wait 300")
    }

    private fun postState(exerciseId: String, state: String) {
        webApp().postMessage("""{"event": "currentState", "body": {"stepRevId": "${stepUuid(3)}-r1", "exerciseId": "$exerciseId", "state": $state}}""")
        runner.step("wait 300")
    }

    private fun files() = StubBackend.state.part("homework") { HomeworkRoutes.HomeworkState() }.files

    private fun sharedWebView() = runner.top.findViewById<FrameLayout>(R.id.mobile_lib_web_view_holder).getChildAt(0) as WebView

    private fun webApp() = shadowOf(sharedWebView()).getJavascriptInterface("VelbenoMobileApp") as VimboxWebDelegate

    private fun lastCommand(): String = shadowOf(sharedWebView()).lastEvaluatedJavascript

    private fun stepWebView() = shadowOf(runner.top.findViewById<ViewGroup>(R.id.homework_web_view).findViewById<WebView>(R.id.web_view))

    private fun lessonId() = "${StubBackend.state.accounts.byLogin("learner@mail.example")!!.id}01"

    private fun stepUuid(number: Int) = "${lessonId()}-$number"

    private fun textWith(text: String) = find(runner.top.window.decorView) { it is TextView && it.isShown && it.text.contains(text) } as TextView

    /** Taps the [index]th tappable piece (a gap, a word, a hint) of a text on screen, where it stands, as a finger does. */
    private fun tapSpan(view: TextView, index: Int) {
        val text = view.text as Spanned
        val span = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }[index]
        val offset = text.getSpanStart(span)
        val layout = view.layout
        val line = layout.getLineForOffset(offset)
        val x = view.totalPaddingLeft + (layout.getPrimaryHorizontal(offset) + layout.getPrimaryHorizontal(offset + 1)) / 2
        val y = view.totalPaddingTop + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        }
        runner.step("wait 500")
    }

    /** Picks the test question's answer with this text, as a finger does. */
    private fun pickTestAnswer(text: String): VimTestAnswerRadioButton {
        val answer = find(runner.top.window.decorView) { it is VimTestAnswerRadioButton && it.isShown && find(it) { v -> v is TextView && v.text.contains(text) } != null } as VimTestAnswerRadioButton
        answer.isPressed = true
        answer.performClick()
        answer.isPressed = false
        runner.step("wait 300")
        return answer
    }

    private fun shownViews(view: View): Sequence<View> = if (!view.isShown) emptySequence() else
        sequenceOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { shownViews(group.getChildAt(it)) } } ?: emptySequence())

    private fun groupsItem(text: String) = find(runner.top.window.decorView) { it is VimGroupsItemView && it.isShown && it.text.toString() == text } as VimGroupsItemView

    private fun find(view: View, test: (View) -> Boolean): View? = when {
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), test) }.firstOrNull()
        else -> null
    }
}
