/*
 * Stand-in backend routes of sign-in, settings and the profile core (AuthApi, SettingsApi, ProfileCoreApi).
 * Accounts are the shared BackendState.accounts; one-time codes, notification settings, interests and goals
 * live in this part's in-memory state. A one-time code or a new password is "sent" by printing it, as a
 * test SMS/e-mail gateway would.
 */
package backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap

object AuthSettingsRoutes : BackendRoutes {

    class AuthState {
        /** The last one-time code sent to each login (lower case). */
        val codes = ConcurrentHashMap<String, String>()
        val notificationSettings = ConcurrentHashMap<Long, JsonElement>()
        val systemNotifications = ConcurrentHashMap<Long, Boolean>()
        val interests = ConcurrentHashMap<Long, List<Int>>()
        val goals = ConcurrentHashMap<Long, Set<Int>>()
    }

    private val random = SecureRandom()

    /** The interests and goals catalogs the app offers to choose from. */
    val INTERESTS = listOf(
        mapOf("id" to 1, "title" to "Travel", "titleEn" to "Travel"),
        mapOf("id" to 2, "title" to "Movies", "titleEn" to "Movies"),
        mapOf("id" to 3, "title" to "Music", "titleEn" to "Music"),
        mapOf("id" to 4, "title" to "Business", "titleEn" to "Business")
    )
    val AIM_GROUPS = listOf(
        mapOf("id" to 1, "title" to "Career", "titleEn" to "Career"),
        mapOf("id" to 8, "title" to "Travel", "titleEn" to "Travel"),
        mapOf("id" to 20, "title" to "Exams", "titleEn" to "Exams")
    )

    override fun install(routes: Routes, state: BackendState) {
        val auth = state.part("auth-settings") { AuthState() }
        val accounts = state.accounts

        fun clientError(status: Int, code: Int, message: String) =
            json(mapOf("success" to false, "code" to code, "message" to message, "errors" to emptyList<Any>()), status)

        fun authResponse(account: Account) = json(mapOf("token" to account.token, "userId" to account.id))

        fun mask(address: String): String = if (address.contains('@')) {
            val (name, domain) = address.split('@', limit = 2)
            name.take(1) + "***@" + domain
        } else {
            address.take(2) + "***" + address.takeLast(2)
        }

        // --- sign-in (AuthApi) ---
        routes.post("/auth/login") { call ->
            val body = call.jsonTree().asJsonObject
            val login = body.get("_username")?.asString.orEmpty()
            val secret = body.get("_password")?.asString.orEmpty()
            val account = accounts.byLogin(login) ?: return@post clientError(404, 404, "User not found")
            val code = auth.codes[account.login.lowercase()]
            when {
                secret.isNotEmpty() && secret == account.password -> authResponse(account)
                code != null && secret == code -> {
                    auth.codes.remove(account.login.lowercase())
                    authResponse(account)
                }
                else -> clientError(401, 401, "Wrong password or code")
            }
        }
        routes.post("/api/auth/code") { call ->
            val identity = call.jsonTree().asJsonObject.get("identity")?.asString.orEmpty()
            val account = accounts.byLogin(identity) ?: return@post clientError(404, 404, "User not found")
            val method = when {
                account.login.startsWith("+") -> "sms"
                account.login.contains('@') -> "email"
                else -> null
            }
            if (method == null) {
                // A plain login has nowhere to send a code: password only.
                json(mapOf("success" to true, "method" to null, "address" to null))
            } else {
                val code = String.format("%04d", random.nextInt(10000))
                auth.codes[account.login.lowercase()] = code
                println("backend: one-time code for ${account.login}: $code")
                json(mapOf("success" to true, "method" to method, "address" to mask(account.login)))
            }
        }
        routes.post("/api/auth/reset-password/availability") { call ->
            val identity = call.jsonTree().asJsonObject.get("identity")?.asString.orEmpty()
            val account = accounts.byLogin(identity) ?: return@post clientError(404, 404, "User not found")
            val email = (account.fields["email"] as? String) ?: account.login.takeIf { it.contains('@') }
            json(mapOf("isAvailable" to (email != null), "email" to email?.let { mask(it) }))
        }
        routes.post("/api/auth/reset-password") { call ->
            val identity = call.jsonTree().asJsonObject.get("identity")?.asString.orEmpty()
            val account = accounts.byLogin(identity) ?: return@post clientError(404, 404, "User not found")
            account.password = String.format("%08d", random.nextInt(100_000_000))
            println("backend: new password for ${account.login}: ${account.password}")
            noContent()
        }
        routes.post("/api/auth/register") { call ->
            val email = call.jsonTree().asJsonObject.get("email")?.asString.orEmpty().trim()
            when {
                !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email) -> clientError(400, 10, "Bad e-mail")
                accounts.byLogin(email) != null -> clientError(400, 20, "Already registered")
                else -> authResponse(newAccount(accounts, email))
            }
        }
        routes.post("/api/auth/register-by-phone") { call ->
            val phone = call.jsonTree().asJsonObject.get("phone")?.asString.orEmpty().filter { it == '+' || it.isDigit() }
            when {
                !Regex("\\+\\d{8,15}").matches(phone) -> clientError(400, 30, "Bad phone")
                accounts.byLogin(phone) != null -> clientError(400, 40, "Already registered")
                else -> authResponse(newAccount(accounts, phone))
            }
        }
        routes.post("/api/auth/register-anonymous") { call ->
            val installId = call.jsonTree().asJsonObject.get("applicationInstallId")?.asString.orEmpty()
            val login = "anonymous-$installId"
            val account = accounts.byLogin(login) ?: newAccount(accounts, login).also { it.fields["isAnonymous"] = true }
            authResponse(account)
        }
        routes.get("/api/auth/family") { call ->
            val account = accounts.byAuthorization(call) ?: return@get clientError(401, 401, "Not signed in")
            json(mapOf("members" to family(accounts, account).map { member(it) }))
        }
        routes.post("/api/auth/impersonate/{userId}") { call ->
            val account = accounts.byAuthorization(call) ?: return@post clientError(401, 401, "Not signed in")
            val target = family(accounts, account).firstOrNull { it.id.toString() == call.param("userId") }
                ?: return@post clientError(403, 403, "Not a member of this family")
            authResponse(target)
        }
        routes.post("/api/auth/logout") { call ->
            accounts.byAuthorization(call) ?: return@post clientError(401, 401, "Not signed in")
            noContent()
        }

        // --- settings (SettingsApi) ---
        routes.get("/api/v1/notifications/settings") { call ->
            val account = accounts.byAuthorization(call) ?: return@get clientError(401, 401, "Not signed in")
            Reply(200, gson.toJson(auth.notificationSettings[account.id] ?: defaultNotificationSettings()))
        }
        routes.put("/api/v1/notifications/settings") { call ->
            val account = accounts.byAuthorization(call) ?: return@put clientError(401, 401, "Not signed in")
            auth.notificationSettings[account.id] = call.jsonTree()
            noContent()
        }
        routes.put("/api/v1/notifications/system") { call ->
            val account = accounts.byAuthorization(call) ?: return@put clientError(401, 401, "Not signed in")
            auth.systemNotifications[account.id] = call.jsonTree().asJsonObject.get("isEnabled")?.asBoolean ?: true
            noContent()
        }

        // --- profile core (ProfileCoreApi) ---
        routes.get("/api/school/v1/users/{userId}/profile") { call ->
            val account = accounts.byId(call.param("userId").toLongOrNull() ?: -1)
                ?: return@get clientError(404, 404, "User not found")
            json(mapOf(
                "name" to (account.fields["name"] ?: account.login),
                "surname" to (account.fields["surname"] ?: ""),
                "age" to account.fields["age"],
                "role" to (account.fields["role"] ?: "adult"),
                "isAnonymous" to (account.fields["isAnonymous"] == true)
            ))
        }
        routes.get("/api/v1/catalog/interests.json") { json(mapOf("interests" to INTERESTS)) }
        routes.post("/api/v1/catalog/interests.json") { call ->
            val account = accounts.byAuthorization(call) ?: return@post clientError(401, 401, "Not signed in")
            auth.interests[account.id] = call.jsonTree().asJsonObject.getAsJsonArray("interestIds").map { it.asInt }
            noContent()
        }
        routes.put("/api/v1/initial-setup/interests.json") { call ->
            val account = accounts.byAuthorization(call) ?: return@put clientError(401, 401, "Not signed in")
            auth.interests[account.id] = call.jsonTree().asJsonObject.getAsJsonArray("interests")
                .flatMap { it.asJsonObject.getAsJsonArray("interestIds").map { id -> id.asInt } }
            noContent()
        }
        routes.get("/api/v1/students/{id}/interests") { call ->
            val chosen = auth.interests[call.param("id").toLongOrNull() ?: -1].orEmpty()
            json(mapOf("success" to true, "data" to INTERESTS.filter { it["id"] in chosen }))
        }
        routes.get("/api/v1/aimgroups") { json(mapOf("success" to true, "data" to AIM_GROUPS)) }
        routes.get("/api/v1/students/aim-groups") { call ->
            val account = accounts.byAuthorization(call) ?: return@get clientError(401, 401, "Not signed in")
            val chosen = auth.goals[account.id].orEmpty()
            json(mapOf("success" to true, "data" to AIM_GROUPS.filter { it["id"] in chosen }.map { group ->
                mapOf("group" to group, "studentAims" to listOf(mapOf("aim" to mapOf("id" to group["id"]))))
            }))
        }
        routes.put("/api/v1/students/aim-groups") { call ->
            val account = accounts.byAuthorization(call) ?: return@put clientError(401, 401, "Not signed in")
            auth.goals[account.id] = call.jsonTree().asJsonObject.getAsJsonArray("aimGroupIds").map { it.asInt }.toSet()
            noContent()
        }

        seedDemoAccounts(accounts)
    }

    /**
     * The accounts a user can try the app with: a learner (e-mail, password "learner1"), a learner with
     * a phone (one-time code only) and a parent heading two children.
     */
    private fun seedDemoAccounts(accounts: Accounts) {
        accounts.create("learner@mail.example", "learner1").fields.putAll(mapOf("name" to "Anna", "surname" to "Learner"))
        accounts.create("+79990000001", "").fields["name"] = "Boris"
        val kids = listOf("Masha", "Petya").map { name ->
            accounts.create("${name.lowercase()}@family.example", "kid12345").apply {
                fields.putAll(mapOf("name" to name, "surname" to "Family", "role" to "kid", "age" to 10))
            }
        }
        val parent = accounts.create("parent@family.example", "parent1")
        parent.fields.putAll(mapOf("name" to "Olga", "surname" to "Family", "family" to kids.map { it.id }))
        kids.forEach { it.fields["parentId"] = parent.id }
    }

    private fun newAccount(accounts: Accounts, login: String): Account =
        accounts.create(login, String.format("%08d", random.nextInt(100_000_000)))

    /** The account itself and the accounts it heads (fields["family"]: their ids). */
    private fun family(accounts: Accounts, account: Account): List<Account> {
        val head = (account.fields["parentId"] as? Long)?.let { accounts.byId(it) } ?: account
        val members = (head.fields["family"] as? List<*>).orEmpty().mapNotNull { (it as? Long)?.let(accounts::byId) }
        return listOf(head) + members
    }

    private fun member(account: Account) = mapOf(
        "id" to account.id,
        "name" to (account.fields["name"] ?: account.login),
        "surname" to (account.fields["surname"] ?: ""),
        "avatarUrl" to null,
        "type" to (account.fields["role"] ?: "adult"),
        "age" to account.fields["age"],
        "gender" to null
    )

    private fun defaultNotificationSettings(): JsonObject = JsonParser.parseString(
        """{"isPromotionsEnabled":true,"isSchoolEventsEnabled":true,"isMessengerEnabled":true,
           "isCommunityEnabled":true,"clientSideMotivation":{"isEnabled":true,"reminders":[]}}"""
    ).asJsonObject
}
