/* Stand-in backend routes of the self-study video lessons (selfstudy_video's SelfStudyVideoApi, see StubBackend.kt): the
 * school's video lessons in categories (plain, custom and synthetic ones, paged by offset), the showcase of the
 * categories, the recommendations for the feed and the start of a lesson: its plan of one step (the video and its
 * exercises), whose content the steps' server of the homework engine answers (HomeworkRoutes). */
package backend

object SelfStudyVideoRoutes : BackendRoutes {

    class Lesson(val id: Int, val title: String, val level: Int, val levelText: String, val duration: String, val views: Int)

    class Category(val id: String, val type: String, val title: String, val emoji: String, val lessons: List<Lesson>)

    class VideoState {
        /** the published categories, in the order the showcase shows them */
        val categories: MutableList<Category> = java.util.Collections.synchronizedList(defaultCategories())
        /** the lessons each user started: (user, lesson id) */
        val started: MutableList<Pair<String, Int>> = java.util.Collections.synchronizedList(mutableListOf())
    }

    private const val PAGE = 20
    private const val SHOWCASE_ITEMS = 4

    override fun install(routes: Routes, state: BackendState) {
        val videos = state.part("selfstudy_video") { VideoState() }

        fun lessonJson(lesson: Lesson) = mapOf(
            "id" to lesson.id.toString(), "lessonRevId" to "${lesson.id}01", "title" to lesson.title,
            "level" to lesson.level, "levelText" to lesson.levelText,
            "video" to mapOf("id" to lesson.id, "duration" to lesson.duration, "views" to lesson.views, "type" to "youtube",
                "key" to "v${lesson.id}", "url" to "https://video.example/v${lesson.id}.mp4", "subtitles" to null,
                "preview" to mapOf("link" to "//images.example/video/${lesson.id}.png"))
        )

        fun categoryJson(category: Category, lessons: List<Lesson>) = mapOf(
            "id" to category.id, "type" to category.type, "title" to category.title, "emojiIcon" to category.emoji,
            "lessons" to mapOf("items" to lessons.map { lessonJson(it) })
        )

        fun page(call: Call, type: String): Reply {
            val category = videos.categories.firstOrNull { it.id == call.param("id") && it.type == type } ?: return notFound()
            val offset = (call.query["offset"]?.toIntOrNull() ?: 0).coerceIn(0, category.lessons.size)
            return json(categoryJson(category, category.lessons.subList(offset, minOf(offset + PAGE, category.lessons.size))))
        }

        routes.get("/api/v1/video-lessons/showcase") { _ ->
            json(videos.categories.map { categoryJson(it, it.lessons.take(SHOWCASE_ITEMS)) })
        }
        routes.get("/api/v1/video-lessons/categories/{id}") { call -> page(call, "category") }
        routes.get("/api/v1/video-lessons/custom-categories/{id}") { call -> page(call, "customCategory") }
        routes.get("/api/v1/video-lessons/synthetic-categories/{id}") { call -> page(call, "synthetic") }
        // For the feed: the first lesson of each category
        routes.get("/api/v1/video-lessons/recommendations") { _ ->
            json(mapOf("id" to "recommendations", "type" to "synthetic", "title" to "For you",
                "lessons" to mapOf("items" to videos.categories.mapNotNull { it.lessons.firstOrNull() }.map { lessonJson(it) })))
        }
        // A lesson starts on its one step (the video and its exercises), which the player shows before the lesson's results
        routes.post("/api/v1/video-lessons/{lessonId}/revisions/{lessonRevId}/start") { call ->
            val account = state.accounts.byAuthorization(call) ?: return@post error(401, "Not signed in")
            val lesson = videos.categories.flatMap { it.lessons }.firstOrNull { it.id.toString() == call.param("lessonId") }
                ?: return@post notFound()
            videos.started.add(account.id.toString() to lesson.id)
            val plan = listOf(mapOf("stepUUID" to "video${lesson.id}-1", "title" to "Step 1", "completeness" to 0, "score" to 0.0,
                "isInteractive" to true))
            json(mapOf("currentStepUUID" to "video${lesson.id}-1", "plan" to plan, "roomHash" to "video-room-${lesson.id}-${account.id}",
                "wordsetId" to 0, "workbookId" to 0, "lessonLevel" to lesson.level))
        }
    }

    private fun defaultCategories() = mutableListOf(
        Category("1", "category", "Grammar", "📘", listOf(
            Lesson(101, "Past simple", 20, "Elementary", "4:10", 1520),
            Lesson(102, "Present perfect", 30, "Pre-Intermediate", "6:30", 980),
            Lesson(103, "Conditionals", 55, "Intermediate", "8:05", 640)
        )),
        Category("travel", "customCategory", "Travel", "✈️", listOf(
            Lesson(201, "At the airport", 20, "Elementary", "3:45", 2210),
            Lesson(202, "Booking a room", 30, "Pre-Intermediate", "5:20", 1130)
        ))
    )
}
