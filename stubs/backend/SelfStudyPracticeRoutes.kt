/* Stand-in backend routes of the dialogue practice (selfstudy_practice's SelfStudyPracticeApi, see StubBackend.kt): the
 * collections of dialogue lessons the school publishes (paged), one collection with its lessons, the collections
 * like it, the topics users suggest, the start of a lesson (its steps) and the content of a lesson's step (vimbox
 * markup; a step that the school publishes for the web version of its lesson only has none). Answers are not kept
 * here (the lesson's web app has them), so every lesson reads as not started. */
package backend

/**
 * Answers the dialogue practice's calls from lists kept in the part named selfstudy_practice, so
 * every install on one BackendState shares the same collections and suggestions. Collections and
 * lessons are found by comparing their ids, as text, with the path parameter, and one that is
 * missing gives 404. Lists are paged by page and perPage (1 and 10 by default), clamped to the
 * list, with hasMore set while items remain past the page: page 2 of 3 on four collections gives
 * the fourth alone and false. The similar list leaves the collection itself out and keeps those
 * with a lesson at any of its levels. A lesson's start names its steps practice-<lesson
 * id>-step-<n>; the step route finds the lesson by that prefix and takes the number after the last
 * dash.
 */
object SelfStudyPracticeRoutes : BackendRoutes {

    class Lesson(val id: Long, val name: String, val description: String, val level: Int, val levelName: String,
                 val durationInSec: Long, val isPaid: Boolean = false, val isNew: Boolean = false, val steps: Int = 2,
                 val webOnlySteps: Set<Int> = emptySet())

    class Collection(val id: Long, val name: String, val description: String, val isNew: Boolean, val lessons: List<Lesson>)

    class PracticeState {
        /** the published collections, in the order the school shows them */
        val collections: MutableList<Collection> = java.util.Collections.synchronizedList(defaultCollections())
        /** the topics users asked for: (collection id or null, text) */
        val suggestions: MutableList<Pair<Long?, String>> = java.util.Collections.synchronizedList(mutableListOf())
    }

    override fun install(routes: Routes, state: BackendState) {
        val practice = state.part("selfstudy_practice") { PracticeState() }

        fun user(call: Call): String = state.accounts.byAuthorization(call)?.id?.toString() ?: call.header("Authorization").orEmpty()

        fun stepId(lesson: Lesson, number: Int) = "practice-${lesson.id}-step-$number"

        fun lessonJson(collection: Collection, lesson: Lesson) = mapOf(
            "id" to lesson.id, "name" to lesson.name, "description" to lesson.description,
            "preview" to mapOf("url" to "https://images.example/practice/lesson-${lesson.id}.png"),
            "isNew" to lesson.isNew, "isPaid" to lesson.isPaid, "completeness" to 0.0, "score" to 0.0,
            "durationInSec" to lesson.durationInSec,
            "level" to mapOf("value" to lesson.level, "name" to lesson.levelName), "collectionId" to collection.id
        )

        fun collectionJson(collection: Collection, withLessons: Boolean) = mapOf(
            "id" to collection.id, "name" to collection.name, "description" to collection.description,
            "preview" to mapOf("url" to "https://images.example/practice/collection-${collection.id}.png"),
            "lessonsCount" to collection.lessons.size, "isNew" to collection.isNew,
            "hasNewLessons" to collection.lessons.any { it.isNew },
            "completeness" to 0.0,
            "lessons" to if (withLessons) collection.lessons.map { lessonJson(collection, it) } else null
        )

        fun page(call: Call, items: List<Collection>): Reply {
            val page = call.query["page"]?.toIntOrNull() ?: 1
            val perPage = call.query["perPage"]?.toIntOrNull() ?: 10
            val from = ((page - 1) * perPage).coerceIn(0, items.size)
            val to = (from + perPage).coerceAtMost(items.size)
            return json(mapOf("data" to items.subList(from, to).map { collectionJson(it, false) },
                "pagination" to mapOf("hasMore" to (to < items.size))))
        }

        fun collection(call: Call): Collection? = practice.collections.firstOrNull { it.id.toString() == call.param("id") }

        routes.get("/api/v1/dialogs/collections") { call -> page(call, practice.collections) }
        routes.get("/api/v1/dialogs/collections/{id}") { call ->
            val collection = collection(call) ?: return@get notFound()
            json(mapOf("data" to collectionJson(collection, true)))
        }
        // Collections like this one: the others that share a level with its lessons
        routes.get("/api/v1/dialogs/collections/{id}/similar") { call ->
            val collection = collection(call) ?: return@get notFound()
            val levels = collection.lessons.map { it.level }.toSet()
            page(call, practice.collections.filter { other -> other !== collection && other.lessons.any { it.level in levels } })
        }
        routes.post("/api/v1/topic-suggestions/for-collection") { call -> suggest(call, practice) }
        routes.post("/api/v1/topic-suggestions/for-lesson") { call -> suggest(call, practice) }

        routes.post("/api/v1/lessons/{lessonId}/start") { call ->
            val lesson = practice.collections.flatMap { it.lessons }.firstOrNull { it.id.toString() == call.param("lessonId") }
                ?: return@post notFound()
            json(mapOf("data" to mapOf(
                "roomHash" to "practice-room-${lesson.id}-${user(call)}",
                "steps" to (1..lesson.steps).map { mapOf("id" to stepId(lesson, it), "score" to 0f, "completeness" to 0) }
            )))
        }
        // A step's content (vimbox markup): the lesson's line of dialogue with one gap to answer.
        routes.get("/api/v1/content/step/load") { call ->
            val stepUuid = call.query["stepUuid"] ?: return@get error(400, "stepUuid")
            val lesson = practice.collections.flatMap { it.lessons }.firstOrNull { stepUuid.startsWith("practice-${it.id}-step-") }
                ?: return@get notFound()
            val number = stepUuid.substringAfterLast('-')
            if (number.toInt() in lesson.webOnlySteps) return@get notFound("step $stepUuid has only a web version")
            json(mapOf("stepRevId" to number.toInt(), "isInteractive" to true,
                "content" to "<vim-step><h2>${lesson.name}: $number</h2>" +
                    "<p>Where <vim-input id=\"$stepUuid-gap\" correct=\"is\"></vim-input> the station?</p></vim-step>"))
        }
    }

    private fun suggest(call: Call, practice: PracticeState): Reply {
        val body = call.jsonTree().asJsonObject
        val text = body.get("suggestion")?.asString?.trim().orEmpty()
        if (text.isEmpty()) return error(422, "suggestion is empty")
        practice.suggestions.add(body.get("lessonCollectionId")?.takeIf { !it.isJsonNull }?.asLong to text)
        return noContent()
    }

    private fun defaultCollections() = mutableListOf(
        Collection(1, "Travel", "Tickets, hotels and finding your way", isNew = true, lessons = listOf(
            Lesson(11, "At the station", "Ask the way and buy a ticket", 20, "Elementary", 180, isNew = true, steps = 3,
                webOnlySteps = setOf(3)),
            Lesson(12, "Checking in", "Talk to the hotel's reception", 30, "Pre-Intermediate", 240),
            Lesson(13, "Lost luggage", "Explain what went missing", 55, "Intermediate", 300, isPaid = true)
        )),
        Collection(2, "Café", "Order food and drinks", isNew = false, lessons = listOf(
            Lesson(21, "A cup of coffee", "Order at the counter", 20, "Elementary", 120),
            Lesson(22, "The bill, please", "Pay and leave a tip", 30, "Pre-Intermediate", 150)
        )),
        Collection(3, "Work", "Meetings, calls and small talk", isNew = false, lessons = listOf(
            Lesson(31, "First day", "Introduce yourself to the team", 55, "Intermediate", 240),
            Lesson(32, "On the phone", "Take a message for a colleague", 60, "Upper-Intermediate", 300, isPaid = true)
        )),
        Collection(4, "Shopping", "Sizes, prices and returns", isNew = false, lessons = listOf(
            Lesson(41, "Trying it on", "Ask for another size", 20, "Elementary", 180)
        ))
    )
}
