/*
 * Stand-in backend routes of the homework part (AdultsHomeworkApi / KidsHomeworkApi: the new-homework count, the lists
 * of homework, starting a homework, the content of a homework's steps; and the homework platform that PlatformCheckUsecase asks for). Each account is given this server's own small set of
 * homeworks when it first asks; every answer is worked out from the signed-in account's homeworks.
 */
package backend

import java.util.concurrent.ConcurrentHashMap

object HomeworkRoutes : BackendRoutes {

    /** A homework given to a student: from the lesson rooms ("vimbox") or an e-book ("ebook"); new until the student starts it. */
    class Homework(val lessonId: String, val source: String, var isNew: Boolean = true)

    class HomeworkState {
        val byAccount = ConcurrentHashMap<Long, MutableList<Homework>>()
    }

    fun homeworksOf(state: BackendState, account: Account): MutableList<Homework> =
        state.part("homework") { HomeworkState() }.byAccount.getOrPut(account.id) {
            mutableListOf(Homework("${account.id}01", "vimbox"), Homework("${account.id}02", "vimbox"), Homework("${account.id}03", "ebook"))
        }

    /** A homework as the lists show it; its plan has three steps, none done. */
    private fun listItem(homework: Homework, number: Int) = mapOf(
        "title" to "Homework $number",
        "createdAt" to 1_700_000_000_000L + number * 86_400_000L,
        "startedAt" to if (homework.isNew) null else 1_700_000_000_000L + number * 86_400_000L,
        "completeness" to 0,
        "link" to "https://classroom.example/homework/${homework.lessonId}",
        "groupName" to if (homework.source == "ebook") "E-book" else "Lessons",
        "lessonType" to "general",
        "stepsCountRemaining" to STEPS.size,
        "lessonId" to homework.lessonId,
        "lessonRevId" to "1"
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
        // Starting a homework makes it no longer new and answers its plan of steps.
        routes.post("/mobile/v1/homeworks/start-homework") { call ->
            val account = state.accounts.byAuthorization(call) ?: return@post error(401, "Not signed in")
            val lessonId = call.form()["lessonId"]
            val homework = homeworksOf(state, account).firstOrNull { it.lessonId == lessonId } ?: return@post notFound("no homework $lessonId")
            homework.isNew = false
            val plan = STEPS.mapIndexed { index, emphasis ->
                mapOf("stepUUID" to "${homework.lessonId}-${index + 1}", "title" to "Step ${index + 1}", "emphasis" to emphasis,
                    "completeness" to 0, "score" to 0.0, "isInteractive" to true)
            }
            json(mapOf("currentStepUUID" to "${homework.lessonId}-1", "plan" to plan, "roomHash" to "room${homework.lessonId}",
                "wordsetId" to 0, "workbookId" to 0, "lessonLevel" to 1))
        }
        // A step's content (vimbox markup): a heading and one gap to fill in; its revision id is the step's uuid with "-r1".
        routes.post("/mobile/v1/steps/{stepUUID}") { call ->
            state.accounts.byAuthorization(call) ?: return@post error(401, "Not signed in")
            val step = call.param("stepUUID")
            val number = step.substringAfterLast('-')
            json(mapOf("id" to "$step-r1", "content" to "<vim-step><h2>Step $number</h2>" +
                "<p>I <vim-input id=\"$step-gap\" correct=\"like\"></vim-input> apples.</p></vim-step>"))
        }
        routes.get("/api/homework-count") { call ->
            val account = state.accounts.byAuthorization(call) ?: return@get error(401, "Not signed in")
            val homeworks = homeworksOf(state, account)
            json(mapOf(
                "vimboxHomeworkCount" to homeworks.count { it.isNew && it.source == "vimbox" },
                "ebookHomeworkCount" to homeworks.count { it.isNew && it.source == "ebook" }
            ))
        }
        routes.get("/api/homework-platform") { call ->
            val account = state.accounts.byAuthorization(call) ?: return@get error(401, "Not signed in")
            json(mapOf("platform" to (account.fields["homeworkPlatform"] ?: "ADULTS")))
        }
    }

    private val STEPS = listOf("vocabulary", "grammar", "listening")
}
