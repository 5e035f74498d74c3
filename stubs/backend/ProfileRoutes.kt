/* Stand-in backend routes of the student profile (ProfileStudentApi; see StubBackend.kt): the user's school
 * products, the features the school enables, and moving, cancelling and resuming lessons. */
package backend

import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.concurrent.ConcurrentHashMap

object ProfileRoutes : BackendRoutes {

    /** What the school knows of each user (by user id): products as the API gives them, and enabled features. */
    class ProfileState {
        val products = ConcurrentHashMap<String, MutableList<MutableMap<String, Any?>>>()
        val features = ConcurrentHashMap<String, Map<String, Any?>>()
        val bonuses = ConcurrentHashMap<String, Number>()
    }

    /** Whether the school holds a course of [account] in a paid status (lessons going on, or paused). */
    fun studiesInPaidCourse(state: BackendState, account: Account): Boolean =
        state.part("profile") { ProfileState() }.products[account.id.toString()].orEmpty()
            .any { it["status"] in setOf("regular_lessons", "vacation") }

    /** The ids of the personal managers on the courses of [account]. */
    fun personalManagers(state: BackendState, account: Account): Set<Long> =
        state.part("profile") { ProfileState() }.products[account.id.toString()].orEmpty()
            .mapNotNull { ((it["personalManager"] as? Map<*, *>)?.get("id") as? Number)?.toLong() }.toSet()

    /** The hours of the day a teacher takes lessons; a slot is free unless a lesson of the user is there. */
    private val TEACHER_HOURS = listOf(10, 14, 18)

    override fun install(routes: Routes, state: BackendState) {
        val profile = state.part("profile") { ProfileState() }

        fun productsOf(call: Call): MutableList<MutableMap<String, Any?>>? =
            state.accounts.byAuthorization(call)?.let { profile.products.getOrPut(it.id.toString()) { mutableListOf() } }

        @Suppress("UNCHECKED_CAST")
        fun lessons(product: Map<String, Any?>) = product["lessons"] as? MutableMap<String, Any?>

        /** The product whose next lesson (or, with [afterNext], the lesson after it) has this id. */
        @Suppress("UNCHECKED_CAST")
        fun productWithLesson(call: Call, lessonId: String, afterNext: Boolean = false) = productsOf(call)?.firstOrNull { product ->
            listOfNotNull("next", "afterNext".takeIf { afterNext })
                .any { (lessons(product)?.get(it) as? Map<String, Any?>)?.get("id") == lessonId }
        }

        // ProfileStudentApi.schoolInfoV2: the user's products, the referral code and the bonus balance
        routes.get("/api/school/v1/users/{userId}") { call ->
            val account = state.accounts.byAuthorization(call) ?: return@get error(401, "not signed in")
            if (account.id.toString() != call.param("userId")) return@get error(403, "another user")
            val code = "REF${account.id}"
            json(mapOf(
                "products" to productsOf(call),
                "referral" to mapOf("code" to code, "link" to "https://velbeno.example/invite/$code"),
                "bonusBalance" to listOf(mapOf("currency" to "RUB", "balance" to (profile.bonuses[call.param("userId")] ?: 0))),
                "isCorporate" to false
            ))
        }

        // ProfileStudentApi.getEnabledFeatures
        routes.get("/api/school/v1/users/{userId}/features") { call ->
            state.accounts.byAuthorization(call) ?: return@get error(401, "not signed in")
            json(mapOf("features" to (profile.features[call.param("userId")] ?: mapOf("talks" to false, "cashbackBonus" to false))))
        }

        // ProfileStudentApi.returnToStudying: a product on vacation goes back to regular lessons
        routes.post("/api/school/return-to-studying") { call ->
            val id = call.jsonTree().asJsonObject.get("productId").asLong
            val product = productsOf(call)?.firstOrNull { (it["id"] as Number).toLong() == id } ?: return@post notFound("no product $id")
            product["status"] = "regular_lessons"
            noContent()
        }

        // ProfileStudentApi.cancelLesson: the next lesson goes; a free cancellation is spent when asked for
        routes.delete("/api/student-profile/v1/lesson/{lessonId}") { call ->
            val product = productWithLesson(call, call.param("lessonId")) ?: return@delete notFound("no such lesson")
            val lessons = lessons(product)!!
            lessons["next"] = lessons["afterNext"]
            lessons["afterNext"] = null
            if (call.jsonTree().asJsonObject.get("isCancellationFree")?.asBoolean == true) {
                @Suppress("UNCHECKED_CAST")
                val cancellation = product["cancellation"] as MutableMap<String, Any?>
                val free = (cancellation["freeNum"] as Number).toInt()
                if (free <= 0) return@delete error(400, "no free cancellations left")
                cancellation["freeNum"] = free - 1
            }
            noContent()
        }

        // ProfileStudentApi.getTeacherFreeTime: the teacher's hours between the two days that no lesson of the user takes
        routes.get("/api/for-mobile/student-profile/v3/reschedule-lesson/available-time/for-single-rescheduling/{lessonId}") { call ->
            val product = productWithLesson(call, call.param("lessonId"), afterNext = true) ?: return@get notFound("no such lesson")
            val taken = listOf("next", "afterNext").mapNotNull { key ->
                @Suppress("UNCHECKED_CAST")
                ((lessons(product)?.get(key) as? Map<String, Any?>)?.get("start") as? String)?.let { OffsetDateTime.parse(it).toInstant() }
            }
            val from = LocalDate.parse(call.query["fromDate"])
            val to = LocalDate.parse(call.query["toDate"])
            val now = OffsetDateTime.now(ZoneOffset.UTC)
            val slots = generateSequence(from) { it.plusDays(1) }.takeWhile { !it.isAfter(to) }
                .flatMap { day -> TEACHER_HOURS.asSequence().map { OffsetDateTime.of(day, LocalTime.of(it, 0), ZoneOffset.UTC) } }
                .filter { it.isAfter(now) && it.toInstant() !in taken }
                .map { it.toString() }
                .toList()
            json(slots)
        }

        // ProfileStudentApi.moveNextLesson: the next lesson gets a request to move it to the chosen time
        routes.post("/api/for-mobile/student-profile/v2/reschedule-lesson/request/{lessonId}") { call ->
            val product = productWithLesson(call, call.param("lessonId")) ?: return@post notFound("no such lesson")
            val body = call.jsonTree().asJsonObject
            val to = body.get("requestedDate")?.asString ?: return@post error(400, "no requestedDate")
            if (body.get("reasonText")?.asString.isNullOrBlank()) return@post error(400, "no reasonText")
            @Suppress("UNCHECKED_CAST")
            val next = lessons(product)!!["next"] as MutableMap<String, Any?>
            next["rescheduleRequest"] = mapOf(
                "id" to call.param("lessonId").hashCode().toLong(), "type" to "one_time",
                "oneTimeRequestDates" to mapOf("from" to next["start"], "to" to to)
            )
            noContent()
        }

        // ProfileStudentApi.removeRescheduleLessonRequests: the move request of the next lesson is withdrawn
        routes.delete("/api/for-mobile/student-profile/v2/reschedule-lesson/request/{lessonId}") { call ->
            val product = productWithLesson(call, call.param("lessonId")) ?: return@delete notFound("no such lesson")
            @Suppress("UNCHECKED_CAST")
            (lessons(product)!!["next"] as MutableMap<String, Any?>)["rescheduleRequest"] = null
            noContent()
        }
    }
}
