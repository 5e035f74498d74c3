/* Stand-in backend routes of the app's start and its common calls (see StubBackend.kt for how parts add theirs). */
package backend

import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object StartRoutes : BackendRoutes {

    /** The server's own login links: the token at the end of the link, and the deep-link action it opens. */
    class LoginLinks {
        val actions = ConcurrentHashMap<String, String>()
    }

    override fun install(routes: Routes, state: BackendState) {
        val links = state.part("login-links") { LoginLinks() }
        val opened = state.part("notifications-opened") { CopyOnWriteArrayList<Pair<String, String>>() }
        val platforms = state.part("platforms") { ConcurrentHashMap<String, Map<String, Any?>>() }
        val devices = state.part("devices") { ConcurrentHashMap<String, Map<String, Any?>>() }

        // WordsApi.decodeLoginLink: https://id.<host>/auth/login-link/<token> -> the action stored for the token
        routes.post("/api/v2/login-link/decode") { call ->
            val link = call.jsonTree().asJsonObject.get("link")?.asString.orEmpty()
            val token = link.substringAfter("/auth/login-link/", "").trimEnd('/')
            json(mapOf("action" to (links.actions[token] ?: "unknown")))
        }

        // WordsApiCommon.notificationOpened: a campaign push the user opened
        routes.post("/api/v2/notifications/opened") { call ->
            val body = call.jsonTree().asJsonObject
            opened += body.get("campaign").asString to body.get("action").asString
            noContent()
        }

        // WordsApiCommon.sendPlatformInfo: kept per signed-in user, else per attribution id
        routes.post("/api/v2/platform") { call ->
            val body = call.json(Map::class.java).mapKeys { it.key.toString() }
            val owner = state.accounts.byAuthorization(call)?.id?.toString() ?: body["appsflyerId"].toString()
            platforms[owner] = body
            noContent()
        }

        // WordsApiCommon.registerDevice: the push id of a signed-in user's device
        routes.post("/api/v2/devices") { call ->
            val account = state.accounts.byAuthorization(call) ?: return@post error(401, "not signed in")
            devices[account.id.toString()] = call.json(Map::class.java).mapKeys { it.key.toString() }
            noContent()
        }

        // ProfileStudentApi.subscription: the user's app subscription; no purchase exists here, so it has expired now,
        // unless the school holds a course that the user studies (paid) in
        routes.get("/api/v1/subscription.json") { call ->
            val account = state.accounts.byAuthorization(call) ?: return@get error(401, "not signed in")
            val subscription = account.fields["subscription"] ?: mapOf(
                "expiredAt" to OffsetDateTime.now(ZoneOffset.UTC).withNano(0).toString(),
                "isEndless" to ProfileRoutes.studiesInPaidCourse(state, account),
                "type" to "standard"
            )
            json(subscription)
        }
    }
}
