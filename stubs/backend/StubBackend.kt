/*
 * Stand-in for the app's own backend (the servers behind its Retrofit APIs), which can't be had here.
 * A small HTTP server on localhost (the JDK's com.sun.net.httpserver); state lives in memory for as long
 * as the server runs, and every answer is worked out from the request it gets.
 * The start runner and the tests start it with StubBackend.start() and point the app at StubBackend.url
 * through the backend-URL setting (see the README); nothing in the app's constants changes.
 *
 * How a part adds its routes:
 *  1. write stubs/backend/<Part>Routes.kt:
 *         object <Part>Routes : BackendRoutes {
 *             override fun install(routes: Routes, state: BackendState) {
 *                 val items = state.part("<part>") { mutableMapOf<String, Any>() }   // this part's in-memory state
 *                 routes.get("/api/v1/items/{id}") { call -> json(items[call.param("id")] ?: return@get notFound()) }
 *                 routes.post("/api/v1/items") { call -> ... json(...) }
 *             }
 *         }
 *  2. add one line `<Part>Routes,` to ROUTES below.
 * Paths match whatever host the app called (all hosts lead here); `{name}` matches one path segment.
 * The signed-in user: state.accounts.byAuthorization(call) (the app sends the account's Authorization header).
 */
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicLong

/** The route registry: one line per part. */
val ROUTES: List<BackendRoutes> = listOf(
    StartRoutes,
    AuthSettingsRoutes,
    TabsFeedRoutes,
    WordsRoutes,
    HomeworkRoutes,
    ProfileRoutes,
    MessengerRoutes,
    LeadgenRoutes,
    TalksRoutes,
    LessonRoutes,
    SelfStudyRoutes,
    SelfStudyPracticeRoutes,
    SelfStudyVideoRoutes,
    PunchRoutes,
    PaymentRoutes,
)

interface BackendRoutes {
    fun install(routes: Routes, state: BackendState)
}

val gson: Gson = GsonBuilder().serializeNulls().create()

class Call(
    val method: String,
    val path: String,
    val query: Map<String, String>,
    private val headers: Map<String, String>,
    val body: String,
    val params: Map<String, String>
) {
    fun header(name: String): String? = headers[name.lowercase()]
    fun param(name: String): String = params.getValue(name)
    fun <T> json(type: Class<T>): T = gson.fromJson(body, type)
    fun jsonTree(): JsonElement = if (body.isBlank()) JsonParser.parseString("{}") else JsonParser.parseString(body)

    /** Fields of an application/x-www-form-urlencoded body (Retrofit's @FormUrlEncoded). */
    fun form(): Map<String, String> = parseQuery(body)
}

class Reply(
    val status: Int,
    val body: String,
    val contentType: String = "application/json; charset=utf-8",
    val headers: Map<String, String> = emptyMap(),
    /** A file's bytes, sent in place of [body]. */
    val bytes: ByteArray? = null
)

fun json(value: Any?, status: Int = 200) = Reply(status, gson.toJson(value))
fun text(value: String, status: Int = 200) = Reply(status, value, "text/plain; charset=utf-8")
fun noContent() = Reply(204, "")
fun notFound(message: String = "not found") = json(mapOf("error" to message), 404)
fun error(status: Int, message: String) = json(mapOf("error" to message), status)

class Routes {
    private class Route(val method: String, val segments: List<String>, val handler: (Call) -> Reply)

    private val routes = mutableListOf<Route>()

    fun get(path: String, handler: (Call) -> Reply) = add("GET", path, handler)
    fun post(path: String, handler: (Call) -> Reply) = add("POST", path, handler)
    fun put(path: String, handler: (Call) -> Reply) = add("PUT", path, handler)
    fun patch(path: String, handler: (Call) -> Reply) = add("PATCH", path, handler)
    fun delete(path: String, handler: (Call) -> Reply) = add("DELETE", path, handler)

    private fun add(method: String, path: String, handler: (Call) -> Reply) {
        routes += Route(method, split(path), handler)
    }

    fun answer(method: String, path: String, query: Map<String, String>, headers: Map<String, String>, body: String): Reply {
        val segments = split(path)
        for (route in routes) {
            if (route.method != method || route.segments.size != segments.size) continue
            val params = HashMap<String, String>()
            val matches = route.segments.indices.all { i ->
                val s = route.segments[i]
                if (s.startsWith("{") && s.endsWith("}")) {
                    params[s.substring(1, s.length - 1)] = segments[i]; true
                } else s == segments[i]
            }
            if (matches) return route.handler(Call(method, path, query, headers, body, params))
        }
        return notFound("no stand-in route for $method $path")
    }

    private fun split(path: String) = path.split('/').filter { it.isNotEmpty() }
}

/** In-memory state of one server run: the accounts every part shares, and each part's own state. */
class BackendState {
    val accounts = Accounts()
    private val parts = ConcurrentHashMap<String, Any>()

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> part(name: String, create: () -> T): T = parts.getOrPut(name, create) as T
}

class Account(val id: Long, val login: String, var password: String, val fields: MutableMap<String, Any?> = HashMap()) {
    val token: String = "Bearer stub-$id-${login.hashCode().toUInt()}"
}

class Accounts {
    private val ids = AtomicLong(1000)
    private val all = ConcurrentHashMap<Long, Account>()

    fun create(login: String, password: String): Account =
        Account(ids.incrementAndGet(), login, password).also { all[it.id] = it }

    fun byId(id: Long): Account? = all[id]
    fun byLogin(login: String): Account? = all.values.firstOrNull { it.login.equals(login, ignoreCase = true) }
    fun byAuthorization(call: Call): Account? = call.header("Authorization")?.let { auth -> all.values.firstOrNull { it.token == auth } }
    fun all(): List<Account> = all.values.sortedBy { it.id }
}

object StubBackend {
    private var server: HttpServer? = null
    var state = BackendState()
        private set

    /** Base URL of the running server, such as http://127.0.0.1:40123/ */
    val url: String get() = "http://127.0.0.1:${server!!.address.port}/"

    /** Starts on [port] (0: any free port) with fresh state; prints each call when [log] is set. */
    @Synchronized
    fun start(port: Int = 0, log: Boolean = true): String {
        stop()
        state = BackendState()
        val routes = Routes()
        ROUTES.forEach { it.install(routes, state) }
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.createContext("/") { exchange -> handle(exchange, routes, log) }
        http.executor = Executors.newCachedThreadPool { r -> Thread(r, "stub-backend").apply { isDaemon = true } }
        http.start()
        server = http
        return url
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange, routes: Routes, log: Boolean) {
        val reply = try {
            // a form's files are kept byte for byte (one char a byte); other bodies are UTF-8 text
            val multipart = exchange.requestHeaders.getFirst("Content-Type").orEmpty().startsWith("multipart/")
            val body = exchange.requestBody.readBytes().toString(if (multipart) Charsets.ISO_8859_1 else Charsets.UTF_8)
            val headers = exchange.requestHeaders.entries.associate { (k, v) -> k.lowercase() to v.joinToString(",") }
            val uri = exchange.requestURI
            routes.answer(exchange.requestMethod.uppercase(), uri.rawPath.let { URLDecoder.decode(it, "UTF-8") },
                parseQuery(uri.rawQuery.orEmpty()), headers, body)
        } catch (e: Exception) {
            error(500, e.toString())
        }
        if (log) println("backend: ${exchange.requestMethod} ${exchange.requestURI} -> ${reply.status}")
        val bytes = reply.bytes ?: reply.body.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.set("Content-Type", reply.contentType)
        reply.headers.forEach { (name, value) -> exchange.responseHeaders.set(name, value) }
        exchange.sendResponseHeaders(reply.status, if (reply.status == 204 || bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }
}

fun parseQuery(raw: String): Map<String, String> = raw.split('&').filter { it.isNotEmpty() }.associate {
    val i = it.indexOf('=')
    if (i < 0) URLDecoder.decode(it, "UTF-8") to ""
    else URLDecoder.decode(it.substring(0, i), "UTF-8") to URLDecoder.decode(it.substring(i + 1), "UTF-8")
}
