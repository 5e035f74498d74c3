/*
 * Stand-in backend routes of the live lesson (schoollesson's TechSummaryApi): the call's tech summary,
 * a list of events that the app posts to the root of the collector's host every minute and when the call
 * ends. The events are kept in this part's in-memory state.
 */
package backend

import java.util.concurrent.CopyOnWriteArrayList

object LessonRoutes : BackendRoutes {

    class LessonState {
        val techSummaryEvents = CopyOnWriteArrayList<Any>()
    }

    override fun install(routes: Routes, state: BackendState) {
        val lesson = state.part("lesson") { LessonState() }

        routes.post("/") { call ->
            val events = call.jsonTree()
            if (!events.isJsonArray) return@post error(400, "a list of events expected")
            events.asJsonArray.forEach { lesson.techSummaryEvents += it }
            noContent()
        }
    }
}
