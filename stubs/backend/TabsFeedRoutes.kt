/* Stand-in backend routes of the tabs and feed part: the feed's posts, the lesson rooms' tokens and
 * login links, the teacher-absent reports and the stories (see StubBackend.kt). */
package backend

import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object TabsFeedRoutes : BackendRoutes {

    /** What the server knows: posts and stories put here (by the content team, or a test), and what the app sent. */
    class TabsFeedState {
        val videos = CopyOnWriteArrayList<Map<String, Any?>>()
        val articles = CopyOnWriteArrayList<Map<String, Any?>>()
        val stories = CopyOnWriteArrayList<Map<String, Any?>>()
        /** userId -> ids of the video lessons the user started */
        val seenVideos = ConcurrentHashMap<String, MutableSet<Int>>()
        /** login-link token -> the address it leads to */
        val loginLinks = ConcurrentHashMap<String, String>()
        /** lesson ids whose teacher was reported absent */
        val teacherAbsent = CopyOnWriteArrayList<String>()
    }

    override fun install(routes: Routes, state: BackendState) {
        val feed = state.part("tabs-feed") { TabsFeedState() }

        // FeedApi.fetchVideoAndReading: the posts, with the user's started videos marked as seen
        routes.get("/api/v1/feed/posts") { call ->
            val seen = feed.seenVideos[call.query["userId"]].orEmpty()
            json(mapOf(
                "video" to feed.videos.map { it + ("seen" to ((it["id"] as? Number)?.toInt() in seen)) },
                "article" to feed.articles.toList()
            ))
        }

        // FeedApi.videoLessonsMarkAsSeen
        routes.post("/api/v1/feed/video-lessons/seen") { call ->
            call.jsonTree().asJsonObject.getAsJsonArray("events")?.forEach { event ->
                val mark = event.asJsonObject
                feed.seenVideos.getOrPut(mark.get("userId").asString) { ConcurrentHashMap.newKeySet() } += mark.get("postId").asInt
            }
            noContent()
        }

        // LessonLauncherApi.firebaseAccessToken: a token for the rooms database, naming the signed-in user
        routes.post("/rooms/api/v1/realtime-storage/config-jwt") { call ->
            val account = state.accounts.byAuthorization(call) ?: return@post error(401, "not signed in")
            val encoder = Base64.getUrlEncoder().withoutPadding()
            val header = encoder.encodeToString("""{"alg":"none"}""".toByteArray())
            val payload = encoder.encodeToString("""{"uid":"${account.id}"}""".toByteArray())
            json(mapOf("token" to "$header.$payload."))
        }

        // LessonLauncherApi.getLessonAutoLoginLink: a one-time link that signs in and leads to the room
        routes.post("/api/auth/encode-login-link") { call ->
            state.accounts.byAuthorization(call) ?: return@post error(401, "not signed in")
            val redirect = call.jsonTree().asJsonObject.get("redirectUrl")?.asString ?: return@post error(400, "no redirectUrl")
            val token = UUID.randomUUID().toString()
            feed.loginLinks[token] = redirect
            json(mapOf("link" to "https://id.service.example/auth/login-link/$token"))
        }

        // LessonLauncherApi.teacherIsLate: the room's callback address
        routes.get("/api/v1/lessons/{lessonId}/teacher-absent") { call ->
            feed.teacherAbsent += call.param("lessonId")
            noContent()
        }

        // StoriesApi.getStories
        routes.get("/api/v1/stories") { call ->
            val onboarding = call.query["onboarding"] == "true"
            json(feed.stories.filter { (it["isOnboarding"] == true) == onboarding })
        }
    }
}
