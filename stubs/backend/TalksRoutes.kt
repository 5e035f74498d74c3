/*
 * Stand-in backend routes of Talks (TalksApi): the working hours, the topics and the teachers on duty (and their videos), the
 * student's notes, starting or cancelling the search for a partner, a Talk room's lesson and notes web pages, the Talks states database's Firebase config
 * (the states themselves are written as the matching server writes them), and a Talk room's timer and pages. A started Talk gets a room hash of
 * its own and waits in matching until it is cancelled; the rooms live in this part's in-memory state.
 */
package backend

import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

object TalksRoutes : BackendRoutes {

    /** The Firebase project of the Talks states: the app names its FirebaseApp after it. */
    const val STATES_PROJECT = "talks-states"

    class TalksState {
        /** Room hash -> "matching" or "cancelled". */
        val rooms = ConcurrentHashMap<String, String>()
        /** The bodies of the talks started, oldest first ("{}" for a quick Talk). */
        val starts = CopyOnWriteArrayList<String>()
        /** Teachers in a Talk now: a Talk with one of them is refused. */
        val busyTeachers = ConcurrentHashMap.newKeySet<Int>()
        /** The notes teachers left the student (the API's note fields). */
        val notes = CopyOnWriteArrayList<Map<String, Any?>>()
        /** Talks' working hours, Moscow time (start after end: the hours run past midnight). */
        @Volatile var workingHours = 7 to 0
        /** Room hash -> when its Talk started (the first time the call asked for the room's config). */
        val startedAt = ConcurrentHashMap<String, Long>()
        /** The requests for the teachers on duty so far; while [teachersDown], each is answered 500. */
        val teacherRequests = AtomicInteger()
        @Volatile var teachersDown = false
        /** Whether the teachers have videos: files here that no player can read. The requests for them so far. */
        @Volatile var videos = false
        val videoRequests = AtomicInteger()
    }

    private val TOPICS = listOf(
        mapOf("id" to "travel", "title" to "Travel", "description" to "Talk about the trips you made and the ones you dream of.",
            "coverUrl" to "", "order" to 1, "tags" to listOf("Life")),
        mapOf("id" to "work", "title" to "Work", "description" to "What you do and what you would like to do.",
            "coverUrl" to "", "order" to 2, "tags" to listOf("Career")),
        mapOf("id" to "movies", "title" to "Movies", "description" to "The films and series you like.",
            "coverUrl" to "", "order" to 3, "tags" to listOf("Life", "Hobbies"))
    )

    private val TEACHERS = listOf(
        teacher(11, "Emma", listOf("Travel", "Cooking")),
        teacher(12, "Liam", listOf("Football", "Music")),
        teacher(13, "Olivia", listOf("Books", "Movies"))
    )

    private fun teacher(id: Int, name: String, interests: List<String>) = mapOf(
        "id" to id, "name" to name, "avatarUrl" to null, "videoUrl" to null,
        "description" to "$name teaches Talks.", "interests" to interests,
        "reads" to emptyList<String>(), "listens" to emptyList<String>(), "watches" to emptyList<String>()
    )

    override fun install(routes: Routes, state: BackendState) {
        val talks = state.part("talks") { TalksState() }

        routes.get("/mobile-api/v1/talks/config") {
            json(mapOf("data" to mapOf("availability" to mapOf(
                "workingHoursStart" to talks.workingHours.first, "workingHoursEnd" to talks.workingHours.second))))
        }
        routes.get("/mobile-api/v1/talks/topics") {
            json(mapOf("data" to TOPICS, "meta" to mapOf("tags" to TOPICS.flatMap { it["tags"] as List<*> }.distinct())))
        }
        routes.get("/mobile-api/v1/teachers/ready-for-talk") { call -> teachers(call, talks) }
        routes.get("/mobile-api/v1/teachers/ready-to-be-shown") { call -> teachers(call, talks) }
        routes.get("/talks/videos/{id}") {
            talks.videoRequests.incrementAndGet()
            Reply(200, "not a video", "video/mp4")
        }
        routes.get("/mobile-api/v1/notes/for-student") { json(mapOf("data" to talks.notes)) }
        // TalksApi.firebaseConfig: the Talks states database (states/<userId>) and a token naming the signed-in user
        routes.get("/mobile-api/v1/firebase/config") { call ->
            val account = state.accounts.byAuthorization(call) ?: return@get error(401, "not signed in")
            val encoder = Base64.getUrlEncoder().withoutPadding()
            val token = encoder.encodeToString("""{"alg":"none"}""".toByteArray()) + "." +
                encoder.encodeToString("""{"uid":"${account.id}"}""".toByteArray()) + "."
            json(mapOf("data" to mapOf("endpoint" to "https://$STATES_PROJECT.firebaseio.example", "apiKey" to "talks-key",
                "token" to token, "project" to STATES_PROJECT, "androidAppID" to "1:1:android:talks")))
        }
        routes.post("/mobile-api/v2/talk/start") { call ->
            val body = call.body.ifBlank { "{}" }
            val teacherId = call.jsonTree().takeIf { it.isJsonObject }?.asJsonObject?.get("selectedTeacherId")
            if (teacherId != null && !teacherId.isJsonNull && teacherId.asInt in talks.busyTeachers) {
                return@post json(mapOf("success" to false, "code" to 422, "message" to "The teacher is busy",
                    "errors" to listOf(mapOf("code" to 422, "message" to "The teacher is busy", "errorKey" to "selected_teacher_is_busy"))), 422)
            }
            val hash = UUID.randomUUID().toString().replace("-", "").take(12)
            talks.rooms[hash] = "matching"
            talks.starts += body
            json(mapOf("data" to mapOf("hash" to hash)))
        }
        // A Talk's room: its timer's start and the pages of its topic
        routes.get("/mobile-api/v1/talk/config") { call ->
            val hash = call.query["roomHash"] ?: return@get error(400, "roomHash expected")
            val now = System.currentTimeMillis()
            json(mapOf("data" to mapOf("timestamps" to mapOf(
                "startedAtInMs" to talks.startedAt.getOrPut(hash) { now }, "serverCurrentTimeInMs" to now))))
        }
        routes.get("/mobile-api/v1/steps") { call ->
            val hash = call.query["roomHash"] ?: return@get error(400, "roomHash expected")
            json(mapOf("data" to (1..3).map { page ->
                mapOf("stepUUID" to "$hash-$page", "title" to "Page $page", "order" to page - 1, "lessonId" to 1, "isInteractive" to true)
            }))
        }
        // The web pages of a Talk's room: its lesson (the page the teacher shows) and the notes the teacher writes
        routes.get("/talks/lesson/personal/{roomHash}") { call ->
            Reply(200, "<html><body><h1>Talk ${call.param("roomHash")}</h1></body></html>", "text/html; charset=utf-8")
        }
        routes.get("/talks/workbook/{roomHash}/notes") { call ->
            Reply(200, "<html><body><h1>Notes</h1><p>Talk ${call.param("roomHash")}</p></body></html>", "text/html; charset=utf-8")
        }
        routes.post("/mobile-api/v1/talk/matching/cancel") { call ->
            val hash = call.jsonTree().asJsonObject.get("roomHash")?.asString
            if (hash == null || talks.rooms.replace(hash, "cancelled") == null) notFound("no such room") else noContent()
        }
    }

    private fun teachers(call: Call, talks: TalksState): Reply {
        talks.teacherRequests.incrementAndGet()
        if (talks.teachersDown) return error(500, "teachers unavailable")
        val limit = call.query["limit"]?.toIntOrNull() ?: TEACHERS.size
        val teachers = TEACHERS.take(limit).map { if (talks.videos) it + ("videoUrl" to "${StubBackend.url}talks/videos/${it["id"]}") else it }
        return json(mapOf("data" to mapOf("teachers" to teachers), "meta" to mapOf("hasMore" to (limit < TEACHERS.size))))
    }
}
