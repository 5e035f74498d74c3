/*
 * Stand-in backend routes of the social layer (punchsocial's PunchApi): the profile service (a learner's name, surname
 * and avatar, kept as the account's fields and, as a save changes them, in the chat database's profile, where the app reads
 * every learner's; an uploaded avatar's bytes, served from this server), the rooms service's feature flags (the daily chat buddy) and the notify
 * service's chat onboarding (accepted, nothing to keep). Every answer is worked out from the accounts and what the app sent before.
 */
package backend

import com.google.firebase.database.FirebaseDatabase
import java.util.concurrent.ConcurrentHashMap

object PunchRoutes : BackendRoutes {

    override fun install(routes: Routes, state: BackendState) {
        // per account: whether the daily chat buddy is switched off (unset until the user chooses)
        val buddyOff = state.part("punch-buddy-off") { ConcurrentHashMap<Long, Boolean>() }
        val avatars = state.part("punch-avatars") { ConcurrentHashMap<Long, Pair<String, ByteArray>>() }
        fun chatProfile(account: Account, vararg fields: Pair<String, Any?>) =
            FirebaseDatabase.getInstance().getReference("users/${account.id}/profile").updateChildren(mapOf(*fields))

        routes.get("/api/v1/profile/base/{id}/get") { call ->
            val account = state.accounts.byId(call.param("id").toLong()) ?: return@get notFound("no user ${call.param("id")}")
            json(mapOf("data" to mapOf("name" to account.fields["name"], "surname" to account.fields["surname"],
                "avatarUrl" to account.fields["avatarUrl"])))
        }
        routes.post("/api/v1/profile/base/{id}/update") { call ->
            val account = state.accounts.byAuthorization(call) ?: return@post error(401, "Not signed in")
            if (account.id.toString() != call.param("id")) return@post error(403, "not your profile")
            val body = call.jsonTree().asJsonObject
            account.fields["name"] = body.get("name")?.asString
            account.fields["surname"] = body.get("surname")?.asString
            chatProfile(account, "name" to account.fields["name"], "surname" to account.fields["surname"])
            json(mapOf("data" to mapOf("success" to true)))
        }
        // PunchApi.uploadImage: the picture posted as the multipart form's "file" becomes the account's avatar
        routes.post("/api/v1/avatars/upload") { call ->
            val account = state.accounts.byAuthorization(call) ?: return@post error(401, "Not signed in")
            val name = Regex("name=\"file\"; filename=\"([^\"]+)\"").find(call.body)?.groupValues?.get(1)
                ?: return@post error(400, "file")
            val type = Regex("filename=\"[^\"]*\"\r\nContent-Type: ([^\r]+)").find(call.body)?.groupValues?.get(1) ?: "application/octet-stream"
            avatars[account.id] = type to MessengerRoutes.multipart(call).getValue("file").toByteArray(Charsets.ISO_8859_1)
            val url = "http://${call.header("Host")}/avatars/${account.id}/$name"
            account.fields["avatarUrl"] = url
            chatProfile(account, "avatarUrl" to url)
            json(mapOf("data" to mapOf("avatarUrl" to url)))
        }
        routes.get("/avatars/{id}/{name}") { call ->
            val (type, bytes) = avatars[call.param("id").toLongOrNull()] ?: return@get notFound("no avatar ${call.path}")
            Reply(200, "", type, bytes = bytes)
        }
        routes.get("/users/api/v1/users/features") { call ->
            val account = state.accounts.byAuthorization(call) ?: return@get error(401, "Not signed in")
            json(mapOf("data" to mapOf("chatDisableAutoContactsMatch" to buddyOff[account.id],
                "punchSocialAppUser" to (account.fields["appType"] == "JOINED_WORDS"))))
        }
        // PunchApi.setDailyMatch(value): the value is whether the daily chat buddy is on
        routes.post("/users/api/v1/features/chatDisableAutoContactsMatch") { call ->
            val account = state.accounts.byAuthorization(call) ?: return@post error(401, "Not signed in")
            val on = call.form()["value"]?.toBooleanStrictOrNull() ?: return@post error(400, "value")
            buddyOff[account.id] = !on
            json(mapOf("data" to null))
        }
        routes.post("/api/v1/chat/onboard") { call ->
            state.accounts.byAuthorization(call) ?: return@post error(401, "Not signed in")
            noContent()
        }
        routes.get("/api/v1/initial-setup/english-level.json") { call ->
            val account = state.accounts.byAuthorization(call) ?: return@get error(401, "Not signed in")
            json(mapOf("englishLevel" to account.fields["englishLevel"]))
        }
    }
}
