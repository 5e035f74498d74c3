/*
 * Stand-in backend routes of the homework part (AdultsHomeworkApi / KidsHomeworkApi's new-homework count, and the
 * homework platform that PlatformCheckUsecase asks for). Each account is given this server's own small set of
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

    override fun install(routes: Routes, state: BackendState) {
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
}
