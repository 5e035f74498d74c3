/*
 * Stand-in backend routes of the homework part (AdultsHomeworkApi / KidsHomeworkApi: the new-homework count, the lists
 * of homework, starting a homework, the content of a homework's steps and their media; the homework platform that
 * PlatformCheckUsecase asks for; a lesson's notes page; the photos of open answers). Each account is given this
 * server's own small set of homeworks, each lesson with its word set, when it first asks; every answer is worked out
 * from the signed-in account's homeworks. A lesson's word set becomes one of the student's word sets once the student
 * adds a word to it (WordsRoutes), not before.
 */
package backend

import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.concurrent.ConcurrentHashMap
import javax.imageio.ImageIO
import javax.sound.sampled.AudioFileFormat
import javax.sound.sampled.AudioFormat
import javax.sound.sampled.AudioInputStream
import javax.sound.sampled.AudioSystem

object HomeworkRoutes : BackendRoutes {

    /** A homework given to a student: from the lesson rooms ("vimbox") or an e-book ("ebook"); new until the student begins it (in the web app). */
    class Homework(val lessonId: String, val source: String, var isNew: Boolean = true, val wordsetId: Int = 0)

    class HomeworkState {
        val byAccount = ConcurrentHashMap<Long, MutableList<Homework>>()
        /** The files of open answers uploaded, by id: their bytes as received. */
        val files = ConcurrentHashMap<String, String>()
        val nextFile = java.util.concurrent.atomic.AtomicInteger()
        /** The ids of the lessons' word sets (below the ids of the student's own word sets, WordsRoutes). */
        val nextLessonWordset = java.util.concurrent.atomic.AtomicInteger(500)
    }

    /** The student's homeworks; each lesson of the rooms has its word set. */
    fun homeworksOf(state: BackendState, account: Account): MutableList<Homework> {
        val homework = state.part("homework") { HomeworkState() }
        return homework.byAccount.getOrPut(account.id) {
            mutableListOf(Homework("${account.id}01", "vimbox", wordsetId = homework.nextLessonWordset.incrementAndGet()),
                Homework("${account.id}02", "vimbox", wordsetId = homework.nextLessonWordset.incrementAndGet()), Homework("${account.id}03", "ebook"))
        }
    }

    /**
     * The lesson's word set with this id as one of the student's word sets, tied to its lesson (cmsLessonId): made so,
     * empty, when a word is first added to it; null when no lesson has it.
     */
    fun lessonWordsetToMine(state: BackendState, wordsetId: Int): MutableMap<String, Any?>? {
        val homework = state.part("homework") { HomeworkState() }.byAccount.values.flatten()
            .firstOrNull { it.wordsetId != 0 && it.wordsetId == wordsetId } ?: return null
        val words = WordsRoutes.words(state)
        return words.myWordsets.getOrPut(wordsetId) {
            words.myWordsetIds += wordsetId
            mutableMapOf("id" to wordsetId, "title" to "Words of the lesson", "subtitle" to null, "source" to "vclass",
                "cmsLessonId" to homework.lessonId, "meaningIds" to mutableListOf<Long>())
        }
    }

    private fun media(call: Call, file: String) = "http://${call.header("Host")}/media/$file"

    /** A homework as the lists show it; its plan has three steps, none done. */
    private fun listItem(homework: Homework, number: Int) = mapOf(
        "title" to if (homework.source == "ebook") "Book unit $number" else "Homework $number",
        "createdAt" to 1_700_000_000_000L + number * 86_400_000L,
        "startedAt" to if (homework.isNew) null else 1_700_000_000_000L + number * 86_400_000L,
        "completeness" to 0,
        "link" to "https://classroom.example/homework/${homework.lessonId}",
        "groupName" to if (homework.source == "ebook") "E-book" else "Lessons",
        "lessonType" to "general",
        "stepsCountRemaining" to STEPS.size,
        // An e-book's homework has no lesson of the rooms: it is done as its web version.
        "lessonId" to homework.lessonId.takeIf { homework.source == "vimbox" },
        "lessonRevId" to "1".takeIf { homework.source == "vimbox" }
    )

    private fun page(state: BackendState, call: Call, source: String): Reply {
        val account = state.accounts.byAuthorization(call) ?: return error(401, "Not signed in")
        val homeworks = homeworksOf(state, account).filter { it.source == source }
        val limit = call.query["limit"]?.toIntOrNull() ?: homeworks.size
        val offset = call.query["offset"]?.toIntOrNull() ?: 0
        val items = homeworks.withIndex().drop(offset).take(limit).map { (index, homework) -> listItem(homework, index + 1) }
        return json(mapOf("items" to items, "meta" to mapOf("hasMore" to (offset + limit < homeworks.size))))
    }

    override fun install(routes: Routes, state: BackendState) {
        routes.get("/api/v1/homeworks/light") { call -> page(state, call, "vimbox") }
        routes.get("/api/v2/homework-mobile/own") { call -> page(state, call, "ebook") }
        // Starting a homework answers its plan of steps and its lesson's word set; the app asks for it in the background too
        // (the feed's block, the offline cache), so it leaves the homework new (the homework web app tells the server once it is begun).
        routes.post("/mobile/v1/homeworks/start-homework") { call ->
            val account = state.accounts.byAuthorization(call) ?: return@post error(401, "Not signed in")
            val lessonId = call.form()["lessonId"]
            val homework = homeworksOf(state, account).firstOrNull { it.lessonId == lessonId } ?: return@post notFound("no homework $lessonId")
            val plan = STEPS.mapIndexed { index, emphasis ->
                mapOf("stepUUID" to "${homework.lessonId}-${index + 1}", "title" to "Step ${index + 1}", "emphasis" to emphasis,
                    "completeness" to 0, "score" to 0.0, "isInteractive" to true)
            }
            json(mapOf("currentStepUUID" to "${homework.lessonId}-1", "plan" to plan, "roomHash" to "room${homework.lessonId}",
                "wordsetId" to homework.wordsetId, "workbookId" to 0, "lessonLevel" to 1))
        }
        // A step's content (vimbox markup) with the blocks of its kind; its revision id is the step's uuid with "-r1".
        routes.post("/mobile/v1/steps/{stepUUID}") { call ->
            val account = state.accounts.byAuthorization(call) ?: return@post error(401, "Not signed in")
            val step = call.param("stepUUID")
            val number = step.substringAfterLast('-').toIntOrNull() ?: return@post notFound("no step $step")
            // a recording is set as homework: the step of a lesson that isn't one of the student's homeworks (a live lesson's room) has none
            val homework = homeworksOf(state, account).any { step.startsWith("${it.lessonId}-") }
            val blocks = CONTENT.getOrNull(number - 1)?.let { if (homework) it else it.replace(RECORDING, "") } ?: return@post notFound("no step $step")
            // a video lesson's step ("video<lesson id>-1", SelfStudyVideoRoutes) has the lesson's video above its exercises
            val video = if (step.startsWith("video")) "<vim-video resource-id=\"${step.substringBefore('-')}\"></vim-video>" else ""
            json(mapOf("id" to "$step-r1", "content" to "<vim-step><h2>Step $number</h2>$video${blocks.replace("{step}", step)}</vim-step>"))
        }
        // The media of the steps, by their ids in the markup: files on this server.
        routes.get("/mobile/v1/images/{imageId}") { call ->
            json(listOf(mapOf("link" to media(call, "${call.param("imageId")}.png"), "width" to 320, "height" to 200)))
        }
        routes.get("/mobile/v1/audios/{audioId}") { call -> json(mapOf("link" to media(call, "${call.param("audioId")}.wav"), "type" to "wav")) }
        routes.get("/mobile/v1/videos/{videoId}") { call ->
            json(mapOf("id" to (call.param("videoId").filter { it.isDigit() }.toIntOrNull() ?: 0), "url" to media(call, "${call.param("videoId")}.mp4"),
                "key" to null, "type" to "m4v", "sources" to emptyMap<String, String>(), "subtitles" to emptyMap<String, String>()))
        }
        // The media files: an image is a plain blue picture of its size, an audio a second of silence; there are no video files.
        routes.get("/media/{file}") { call ->
            val file = call.param("file")
            val out = ByteArrayOutputStream()
            when (file.substringAfterLast('.')) {
                "png" -> ImageIO.write(BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB).apply { setRGB(0, 0, 320, 200, IntArray(320 * 200) { 0x4C8BF5 }, 0, 320) }, "png", out)
                "wav" -> AudioSystem.write(AudioInputStream(ByteArrayInputStream(ByteArray(8000)), AudioFormat(8000f, 8, 1, true, false), 8000),
                    AudioFileFormat.Type.WAVE, out)
                else -> return@get notFound("no media $file")
            }
            Reply(200, "", if (file.endsWith(".png")) "image/png" else "audio/wav", bytes = out.toByteArray())
        }
        // A lesson's notes page.
        // The photos of open answers: an upload is kept under a new id, which a delete removes.
        routes.post("/mobile/v1/open-answer/files") { call ->
            state.accounts.byAuthorization(call) ?: return@post error(401, "Not signed in")
            val homework = state.part("homework") { HomeworkState() }
            if (call.body.isEmpty()) return@post json(mapOf("success" to false, "uuid" to null))
            val id = "file-${homework.nextFile.incrementAndGet()}"
            homework.files[id] = call.body
            json(mapOf("success" to true, "uuid" to id))
        }
        routes.delete("/mobile/v1/open-answer/files/{uuid}") { call ->
            state.accounts.byAuthorization(call) ?: return@delete error(401, "Not signed in")
            if (state.part("homework") { HomeworkState() }.files.remove(call.param("uuid")) == null) notFound("no file") else noContent()
        }
        routes.get("/workbook/{roomHash}/notes") { call ->
            val homework = state.part("homework") { HomeworkState() }.byAccount.values.flatten()
                .firstOrNull { "room${it.lessonId}" == call.param("roomHash") } ?: return@get notFound("no room")
            Reply(200, "<html><body><h1>Notes</h1><p>Lesson ${homework.lessonId}: I like apples.</p></body></html>", "text/html; charset=utf-8")
        }
        routes.get("/api/homework-count") { call ->
            val account = state.accounts.byAuthorization(call) ?: return@get error(401, "Not signed in")
            val homeworks = homeworksOf(state, account)
            json(mapOf(
                "vimboxHomeworkCount" to homeworks.count { it.isNew && it.source == "vimbox" },
                "ebookHomeworkCount" to homeworks.count { it.isNew && it.source == "ebook" }
            ))
        }
        // The student's homework platform; the first question of a signed-in app, which gives the account its homeworks.
        routes.get("/api/homework-platform") { call ->
            val account = state.accounts.byAuthorization(call) ?: return@get error(401, "Not signed in")
            homeworksOf(state, account)
            json(mapOf("platform" to (account.fields["homeworkPlatform"] ?: "ADULTS")))
        }
    }

    private val STEPS = listOf("vocabulary", "grammar", "listening", "writing")

    private val RECORDING = Regex("<vim-record .*?</vim-record>")

    /** An item of a groups block: its text (an attribute and the content) in base64, as the markup gives it. */
    private fun groupsItem(id: String, text: String): String {
        val base64 = java.util.Base64.getEncoder().encodeToString(text.toByteArray())
        return "<vim-groups-item sync-id=\"$id\" text=\"$base64\">$base64</vim-groups-item>"
    }

    /** The words of each lesson (WordsRoutes' dictionary): apple, book, ticket. */
    private val LESSON_WORDS = listOf(104L, 105L, 108L)

    /** The blocks of each step ({step}: the step's uuid): gaps, selects, choices and the lesson's words; tests, ordering, strike-outs, drag and drop, groups;
     * a formula, an open answer, a formula to type, an audio with its transcript, an image, a video, a hint, an essay and a recording;
     * a block newer than the app (a crossword, which its parser doesn't know: that step shows its web version). */
    private val CONTENT = listOf(
        "<p>I <vim-input id=\"{step}-gap\" correct=\"like\"></vim-input> <vim-word meaning-id=\"104\">apples</vim-word>. We <vim-word meaning-id=\"107\">travel</vim-word> a lot.</p>" +
            "<p>She <vim-select id=\"{step}-select\"><vim-select-answers><vim-select-item><vim-select-item-title>go</vim-select-item-title></vim-select-item>" +
            "<vim-select-item correct=\"true\"><vim-select-item-title>goes</vim-select-item-title></vim-select-item></vim-select-answers></vim-select> home.</p>" +
            "<vim-choice id=\"{step}-choice\"><vim-choice-option><vim-choice-option-title>A ticket</vim-choice-option-title>" +
            "<vim-choice-content><p>You buy it.</p></vim-choice-content></vim-choice-option><vim-choice-option>" +
            "<vim-choice-option-title>A book</vim-choice-option-title><vim-choice-content><p>You read it.</p></vim-choice-content></vim-choice-option></vim-choice>" +
            LESSON_WORDS.joinToString("", "<vim-vocabulary title=\"The lesson's words\">", "</vim-vocabulary>") { "<vim-vocabulary-item meaning-id=\"$it\"></vim-vocabulary-item>" },
        "<vim-test id=\"{step}-test\"><vim-test-question><vim-test-question-text>Which is a fruit?</vim-test-question-text><vim-test-answers>" +
            "<vim-test-item correct=\"true\">apple</vim-test-item><vim-test-item>table</vim-test-item></vim-test-answers></vim-test-question></vim-test>" +
            "<vim-order-word id=\"{step}-order\"><vim-order-word-item answer-id=\"1\"><p>I</p></vim-order-word-item>" +
            "<vim-order-word-item answer-id=\"2\"><p>like</p></vim-order-word-item><vim-order-word-item answer-id=\"3\"><p>tea</p></vim-order-word-item></vim-order-word>" +
            "<p>Strike out what is not a fruit:</p><vim-strike-out id=\"{step}-strike\"><vim-strike-out-item value=\"1\">plum</vim-strike-out-item>" +
            "<vim-strike-out-item value=\"2\" striked=\"true\">chair</vim-strike-out-item></vim-strike-out>" +
            "<vim-dnd-text id=\"{step}-dnd\"><vim-dnd-text-drags><vim-dnd-text-drag answer-id=\"d1\">cat</vim-dnd-text-drag>" +
            "<vim-dnd-text-drag answer-id=\"d2\">dog</vim-dnd-text-drag></vim-dnd-text-drags><vim-dnd-text-content><p>A <vim-dnd-text-drop sync-id=\"s1\" drag-ids=\"d1\"></vim-dnd-text-drop>" +
            " says meow, a <vim-dnd-text-drop sync-id=\"s2\" drag-ids=\"d2\"></vim-dnd-text-drop> says woof.</p></vim-dnd-text-content></vim-dnd-text>" +
            "<vim-dnd-image-set id=\"{step}-images\"><vim-dnd-image-set-drags><vim-dnd-image-set-drag answer-id=\"g1\">sky</vim-dnd-image-set-drag>" +
            "<vim-dnd-image-set-drag answer-id=\"g2\">sea</vim-dnd-image-set-drag></vim-dnd-image-set-drags><vim-dnd-image-set-images>" +
            "<vim-dnd-image-set-drop sync-id=\"p1\" drag-ids=\"g1\" resource-id=\"i2\"></vim-dnd-image-set-drop>" +
            "<vim-dnd-image-set-drop sync-id=\"p2\" drag-ids=\"g2\" resource-id=\"i3\"></vim-dnd-image-set-drop></vim-dnd-image-set-images></vim-dnd-image-set>" +
            "<p>Match each mother to her young:</p><vim-groups id=\"{step}-groups\">" +
            listOf("g1" to "cow", "g2" to "calf", "g3" to "hen", "g4" to "chick").chunked(2).joinToString("") { row ->
                row.joinToString("", "<vim-groups-row>", "</vim-groups-row>") { (id, text) -> groupsItem(id, text) }
            } + "</vim-groups>",
        "<p>Solve: <vim-math>\\cancel{2}x^2 = 4</vim-math></p><edu-open-answer id=\"{step}-photos\"></edu-open-answer>" +
            "<p>x = <math-input id=\"{step}-math\"><math-input-answer>2</math-input-answer></math-input></p>" +
            "<vim-audio resource-id=\"a1\" inline=\"false\" ngm=\"\"><vim-transcript><vim-transcript-cue start-time=\"0\" end-time=\"2\">Hello, Anna!</vim-transcript-cue>" +
            "<vim-transcript-cue start-time=\"2\" end-time=\"4\">Hi, Tom!</vim-transcript-cue></vim-transcript></vim-audio>" +
            "<vim-image resource-id=\"i1\"></vim-image><vim-video resource-id=\"v1\"></vim-video>" +
            "<vim-hint><vim-hint-content><p>Who speaks first?</p></vim-hint-content><vim-hint-caption><p>Listen twice: first for who speaks, then for what they say. Anna speaks first and says hello to Tom, " +
            "and Tom answers her by name. Before you answer, listen to the whole dialogue once more and check each line of the transcript " +
            "against what you hear, word by word, until you are sure.</p></vim-hint-caption></vim-hint>" +
            "<vim-essay id=\"{step}-essay\" value=\"\"><vim-essay-topic>My weekend</vim-essay-topic></vim-essay>" +
            "<vim-record id=\"{step}-record\" counts=\"2\" time=\"30\"><vim-record-criteria><vim-record-item value=\"Speak clearly\"></vim-record-item></vim-record-criteria></vim-record>",
        "<vim-crossword id=\"{step}-crossword\"></vim-crossword>"
    )
}
