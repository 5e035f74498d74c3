/* Stand-in backend routes of the lead generation and referral parts: first-lesson requests (new,
 * anonymous and signed-in adults and kids) and products added to a student, each opening its course
 * among the student's school products (ProfileRoutes), landings, recommended
 * products, the English level, and the contacts a student invites (see StubBackend.kt). */
package backend

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

object LeadgenRoutes : BackendRoutes {

    /** What the school got from the app, and what its managers set up (landings, recommendations). */
    class LeadgenState {
        /** every first-lesson request: "adult" or "kid", the account id and the fields sent */
        val studyRequests = CopyOnWriteArrayList<Map<String, Any?>>()
        /** userId -> products (service type keys) added through the app */
        val products = ConcurrentHashMap<String, MutableList<String>>()
        /** userId -> service type keys the school recommends */
        val recommended = ConcurrentHashMap<String, List<String>>()
        /** landing code -> {language, contentUrl, button} */
        val landings = ConcurrentHashMap<String, Map<String, Any?>>()
        /** userId -> English level per education service */
        val englishLevels = ConcurrentHashMap<String, MutableMap<Long, String>>()
        /** phones and e-mails of the people who study at the school already */
        val knownContacts = ConcurrentHashMap.newKeySet<String>()
    }

    override fun install(routes: Routes, state: BackendState) {
        val leadgen = state.part("leadgen") { LeadgenState() }

        fun auth(account: Account) = json(mapOf("token" to account.token, "userId" to account.id))

        val profile = state.part("profile") { ProfileRoutes.ProfileState() }
        val courseIds = AtomicLong(1000)

        /** The school opens a course of [key] for the user (once), its manager to call before the lessons start. */
        fun openCourse(userId: Any, key: String) {
            val courses = profile.products.getOrPut(userId.toString()) { CopyOnWriteArrayList() }
            if (courses.none { it["mobileServiceTypeKey"] == key }) {
                courses += mutableMapOf("id" to courseIds.incrementAndGet(), "mobileServiceTypeKey" to key, "status" to "before_call",
                    "balance" to mapOf("count" to 0, "duration" to 50))
            }
        }

        /** The course a first-lesson request asks for: the adult's service, or the child's by age. */
        fun courseOf(kind: String, body: com.google.gson.JsonObject): String = if (kind == "kid") {
            if ((body.get("childAge")?.asInt ?: 0) < 10) "english_klp_not_native_speaker" else "english_junior_not_native_speaker"
        } else {
            body.get("mobileServiceTypeKey")?.takeIf { it.isJsonPrimitive }?.asString ?: "english_adult_not_native_speaker"
        }

        /** A new user: the account is made with the e-mail as its login; a known e-mail or phone is refused (409). */
        fun register(kind: String, call: Call): Reply {
            val body = call.jsonTree().asJsonObject
            val email = (body.get("email") ?: body.get("parentEmail"))?.asString.orEmpty()
            val phone = (body.get("phone") ?: body.get("parentPhone"))?.asString.orEmpty()
            if (email.isBlank() || phone.isBlank()) return error(400, "phone and e-mail are needed")
            if (state.accounts.byLogin(email) != null || state.accounts.all().any { it.fields["phone"] == phone }) {
                return error(409, "already registered")
            }
            val account = state.accounts.create(email, "")
            account.fields["phone"] = phone
            account.fields["name"] = (body.get("name") ?: body.get("parentName"))?.asString
            leadgen.studyRequests += mapOf("kind" to kind, "userId" to account.id) + gson.fromJson(body, Map::class.java).mapKeys { it.key.toString() }
            openCourse(account.id, courseOf(kind, body))
            return auth(account)
        }

        /** The signed-in (or anonymous) user asks for a first lesson; the answer renews the session. */
        fun study(kind: String, call: Call): Reply {
            val account = state.accounts.byAuthorization(call) ?: return error(401, "not signed in")
            if (account.id.toString() != call.param("userId")) return error(403, "another user")
            val body = call.jsonTree().asJsonObject
            (body.get("email") ?: body.get("parentEmail"))?.asString?.let { account.fields["email"] = it }
            leadgen.studyRequests += mapOf("kind" to kind, "userId" to account.id) + gson.fromJson(body, Map::class.java).mapKeys { it.key.toString() }
            openCourse(account.id, courseOf(kind, body))
            return auth(account)
        }

        // LeadgenApi.registerAdult / registerKid
        routes.post("/api/school/v1/adults") { register("adult", it) }
        routes.post("/api/school/v1/kids") { register("kid", it) }
        // LeadgenApi.requestStudyingFor*, deanonymize*
        routes.post("/api/school/v1/adults/{userId}/study") { study("adult", it) }
        routes.post("/api/school/v1/kids/{userId}/study") { study("kid", it) }
        routes.post("/api/school/v1/adults/{userId}/deanonymize") { study("adult", it) }
        routes.post("/api/school/v1/kids/{userId}/deanonymize") { study("kid", it) }

        // LeadgenApi.addKid: a parent adds a child
        routes.post("/api/school/v1/adults/{userId}/kids") { call ->
            val account = state.accounts.byAuthorization(call) ?: return@post error(401, "not signed in")
            leadgen.studyRequests += mapOf("kind" to "kid", "parentId" to account.id) +
                gson.fromJson(call.body, Map::class.java).mapKeys { it.key.toString() }
            noContent()
        }

        // LeadgenApi.requestProduct: the service is created at once for a known flow
        routes.post("/api/school/v1/adults/{userId}/products") { call ->
            state.accounts.byAuthorization(call) ?: return@post error(401, "not signed in")
            val key = call.jsonTree().asJsonObject.get("mobileServiceTypeKey")?.takeIf { it.isJsonPrimitive }?.asString
                ?: return@post error(400, "no mobileServiceTypeKey")
            leadgen.products.getOrPut(call.param("userId")) { CopyOnWriteArrayList() } += key
            openCourse(call.param("userId"), key)
            json(mapOf("educationServiceWasCreated" to true))
        }

        // LeadgenApi.getRecommendedProducts
        routes.get("/api/school/v1/billing/showcase/{userId}/service-type-keys") { call ->
            json(mapOf("serviceTypeKeys" to leadgen.recommended[call.param("userId")].orEmpty()))
        }

        // LeadgenApi.requestLanding
        routes.get("/api/school/v1/landings/{code}") { call ->
            val landing = leadgen.landings[call.param("code")] ?: return@get notFound("no landing ${call.param("code")}")
            json(mapOf("code" to call.param("code")) + landing)
        }

        // LeadgenApi.sendEnglishLevel
        routes.post("/api/school/v1/students/{userId}/english-level") { call ->
            val body = call.jsonTree().asJsonObject
            leadgen.englishLevels.getOrPut(call.param("userId")) { ConcurrentHashMap() }[body.get("educationServiceId").asLong] =
                body.get("level").asString
            noContent()
        }

        // LeadgenApi.requestStudying (a request from a partner's promo page)
        routes.post("/api/v1/userSchoolRequestForStudying.json") { call ->
            leadgen.studyRequests += mapOf("kind" to "promo") + gson.fromJson(call.body, Map::class.java).mapKeys { it.key.toString() }
            noContent()
        }

        // ReferralLinkApi.uploadContacts: marks the contacts that are with the school already
        routes.post("/api/v1/referral/contacts") { call ->
            val known = leadgen.knownContacts + state.accounts.all().flatMap { listOfNotNull(it.login, it.fields["phone"] as? String) }
            json(mapOf("contacts" to call.jsonTree().asJsonArray.map { element ->
                val contact = element.asJsonObject
                val email = contact.get("email")?.takeUnless { it.isJsonNull }?.asString
                val phone1 = contact.get("phone1")?.takeUnless { it.isJsonNull }?.asString
                val phone2 = contact.get("phone2")?.takeUnless { it.isJsonNull }?.asString
                mapOf("email" to email, "phone1" to phone1, "phone2" to phone2,
                    "isInvited" to listOfNotNull(email, phone1, phone2).any { it in known })
            }))
        }
    }
}
