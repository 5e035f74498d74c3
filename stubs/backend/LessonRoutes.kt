/*
 * Stand-in backend routes of the live lesson:
 *  - schoollesson's TechSummaryApi: the call's tech summary, a list of events that the app posts to the root of
 *    the collector's host every minute and when the call ends;
 *  - lesson_2's Vimbox APIs (adults' paths and the kids' ones under /kids): the room channel's Pusher settings,
 *    the channel auth (signed as Pusher signs it: HMAC-SHA256 of "socketId:channelName" with the app's secret),
 *    and the room's video server settings (Janus endpoint, room id and pin worked out from the room hash);
 *  - vimbox_hw's room plan: the steps of the lesson in a room;
 *  - schoollesson's RateLessonApi: each question's "showed" marks and the answers (mark, comment, tags).
 * Everything is kept in this part's in-memory state.
 */
package backend

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object LessonRoutes : BackendRoutes {

    private const val PUSHER_KEY = "lesson-key"
    private const val PUSHER_SECRET = "lesson-secret"
    private const val STEPS = 4

    class LessonState {
        val techSummaryEvents = CopyOnWriteArrayList<Any>()
        /** Question id -> the rooms it was shown in. */
        val shownQuestions = ConcurrentHashMap<String, MutableList<String>>()
        /** The survey's answers: question id, room hash, mark, comment, tags. */
        val answers = CopyOnWriteArrayList<Map<String, Any>>()
        /** How many steps the room's plan holds; the teacher may add some during the lesson. */
        @Volatile var steps = STEPS
        /** The room channel and the video room (LessonSockets.kt), running while this state's server runs. */
        val pusher = PusherStandIn(PUSHER_KEY, ::sign).also { it.startListening() }
        val janus = JanusStandIn { room -> sign(room.toString()).take(8) }.also { it.startListening() }
    }

    /** The sockets of the last server started: a new start stops them. */
    private var running: LessonState? = null

    /** The room's video room id, worked out from its hash. */
    fun roomId(hash: String): Long = (hash.hashCode() and 0xFFFFFF).toLong()

    override fun install(routes: Routes, state: BackendState) {
        running?.let { it.pusher.stop(0); it.janus.stop(0) }
        val lesson = state.part("lesson") { LessonState() }.also { running = it }

        routes.post("/") { call ->
            val events = call.jsonTree()
            if (!events.isJsonArray) return@post error(400, "a list of events expected")
            events.asJsonArray.forEach { lesson.techSummaryEvents += it }
            noContent()
        }

        for (school in listOf("", "/kids")) {
            routes.get("$school/mobile-api/v1/auth/pusher/config") {
                json(mapOf("key" to PUSHER_KEY, "cluster" to "local", "mainHosts" to listOf("127.0.0.1:${lesson.pusher.port}"), "additionalHosts" to emptyList<String>()))
            }
            routes.post("$school/mobile-api/v1/auth/pusher") { call ->
                val body = call.jsonTree().asJsonObject
                val channel = body.get("channelName")?.asString ?: return@post error(400, "channelName expected")
                val socketId = body.get("socketId")?.asString ?: return@post error(400, "socketId expected")
                json(mapOf("auth" to "$PUSHER_KEY:${sign("$socketId:$channel")}"))
            }
            routes.post("$school/mobile-api/v1/lesson/get-video-config") { call -> videoConfig(call, lesson) }
        }

        routes.post("/mobile-api/v1/talk/get-video-config") { call -> videoConfig(call, lesson) }

        // The room's lesson: its steps are "<hash>-1".."<hash>-<steps>" (4 unless a test sets fewer), all in the lesson section (no emphasis: UNKNOWN).
        routes.get("/mobile/v1/rooms/{roomHash}/plan") { call ->
            val hash = call.param("roomHash")
            val steps = (0 until lesson.steps).map { index ->
                mapOf("stepUUID" to "$hash-${index + 1}", "title" to "Step ${index + 1}", "order" to index,
                    "lessonId" to 1, "isInteractive" to true)
            }
            json(mapOf("workbookId" to "1", "level" to "1", "wordsetId" to 0,
                "plans" to mapOf("Preparation" to emptyList<Any>(), "Lesson" to steps, "Homework" to emptyList<Any>())))
        }

        routes.patch("/api/v1/poll/question/{questionId}/showed") { call ->
            val hash = call.jsonTree().asJsonObject.get("roomHash")?.asString ?: return@patch error(400, "roomHash expected")
            lesson.shownQuestions.getOrPut(call.param("questionId")) { CopyOnWriteArrayList() } += hash
            json(mapOf("success" to true))
        }
        routes.post("/api/v1/poll/question/{questionId}/answer") { call ->
            val form = call.form()
            val mark = form["mark"]?.toIntOrNull() ?: return@post error(400, "mark expected")
            val hash = form["roomHash"] ?: return@post error(400, "roomHash expected")
            lesson.answers += mapOf(
                "questionId" to call.param("questionId"), "roomHash" to hash, "mark" to mark,
                "comment" to (form["comment"] ?: ""), "tags" to formValues(call.body, "tags[]")
            )
            json(mapOf("success" to true))
        }
    }

    /** A room's video server settings (a lesson's or, at TalksApi's path, a Talk's): endpoint, room id and pin. */
    fun videoConfig(call: Call, lesson: LessonState): Reply {
        val hash = call.jsonTree().asJsonObject.get("roomHash")?.asString ?: return error(400, "roomHash expected")
        return json(mapOf(
            "iceServers" to emptyList<Any>(),
            "janusEndpoint" to "ws://127.0.0.1:${lesson.janus.port}/janus",
            "janusRoomId" to roomId(hash),
            "janusRoomPin" to sign(roomId(hash).toString()).take(8)
        ))
    }

    fun sign(text: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(PUSHER_SECRET.toByteArray(), "HmacSHA256"))
        return mac.doFinal(text.toByteArray()).joinToString("") { "%02x".format(it) }
    }

    /** Every value of a repeated form field (call.form() keeps only one). */
    private fun formValues(body: String, name: String): List<String> =
        body.split('&').filter { it.isNotEmpty() }
            .map { it.split('=', limit = 2).map { part -> java.net.URLDecoder.decode(part, "UTF-8") } }
            .filter { it[0] == name }.map { it.getOrElse(1) { "" } }
}
