// Stands in for the driver platform's server: the HTTP API of AppService and AuthService (envelope
// {code,msg,data} of com.lornetix.network.ApiResponse), the update check read by XUpdate, and the
// OBS object store. State lives in memory, seeded from seed.json; every answer is computed from it.
package standin.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

typealias J = JsonObject

val gson: Gson = GsonBuilder().serializeNulls().create()

fun J.s(k: String): String? = get(k)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
fun J.i(k: String): Int = s(k)?.toDoubleOrNull()?.toInt() ?: 0
fun J.l(k: String): Long = s(k)?.toDoubleOrNull()?.toLong() ?: 0L
fun J.d(k: String): Double = s(k)?.toDoubleOrNull() ?: 0.0
fun J.o(k: String): J = get(k)?.takeIf { it.isJsonObject }?.asJsonObject ?: J().also { add(k, it) }
fun J.a(k: String): JsonArray = get(k)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray().also { add(k, it) }
operator fun J.set(k: String, v: Any?) = add(k, if (v is JsonElement) v else if (v == null) JsonNull.INSTANCE else gson.toJsonTree(v))
fun obj(vararg p: Pair<String, Any?>): J = J().apply { p.forEach { (k, v) -> this[k] = v } }
fun J.copy(): J = deepCopy()
fun J.merge(from: J): J = apply { from.entrySet().forEach { (k, v) -> add(k, v.deepCopy()) } }
fun money(v: Double): String = String.format(java.util.Locale.US, "%.2f", v)

/** An answer other than success: the envelope carries [code] and [msg]. */
class Fail(val code: Int, msg: String) : RuntimeException(msg)

fun fail(msg: String, code: Int = 400): Nothing = throw Fail(code, msg)

class Backend(seedFile: File = File(System.getProperty("standin.seed", "stubs/standin/backend/seed.json"))) {
    private val seedText = seedFile.readText()
    val seed: J = JsonParser.parseString(seedText).asJsonObject
    private var now0 = 0L
    val config: J = seed.o("config")
    private val lists = HashMap<String, MutableList<J>>()
    private val routes = ArrayList<Route>()
    private val tokens = HashMap<String, Pair<String, Long>>()
    val codes = LinkedHashMap<String, String>()
    private val verified = HashMap<String, Int>()
    val objects = HashMap<String, ByteArray>()
    val log = ArrayList<String>()
    private var seq = 9000
    private var server: HttpServer? = null
    val timer = Executors.newSingleThreadScheduledExecutor { Thread(it, "backend-timer").apply { isDaemon = true } }

    /** Receives the socket frames the state calls for: driver id, frame. */
    var pushTo: (String, J) -> Unit = { _, _ -> }

    /** The driver who signed in last; the run's actions address this one unless told otherwise. */
    var current: String? = null

    init {
        load()
        routes()
    }

    /** Puts the state back to the seed: drivers, orders, sessions, codes, uploads. */
    @Synchronized
    fun load() {
        lists.clear(); tokens.clear(); codes.clear(); verified.clear(); objects.clear(); current = null; down = false
        config.merge(JsonParser.parseString(seedText).asJsonObject.o("config"))
        now0 = System.currentTimeMillis()
        JsonParser.parseString(seedText).asJsonObject.entrySet().filter { it.value.isJsonArray && it.value.asJsonArray.all { e -> e.isJsonObject } }.forEach { (k, v) ->
            lists[k] = v.asJsonArray.map { relTimes(it.asJsonObject) }.toMutableList()
        }
        list("drivers").forEach { d -> seed.o("driverDefaults").entrySet().forEach { (k, v) -> if (!d.has(k)) d.add(k, v.deepCopy()) } }
        list("orders").forEach { orderDefaults(it) }
    }

    /** Seed times are minutes from start when small; absolute epoch ms otherwise. */
    private fun relTimes(o: J): J = o.apply {
        entrySet().forEach { (k, v) ->
            if (k.endsWith("time", true) || k.endsWith("Pretime") || k.endsWith("TimeTwo")) {
                if (v.isJsonPrimitive && v.asJsonPrimitive.isNumber && Math.abs(v.asDouble) < 1e8) add(k, gson.toJsonTree(now0 + (v.asDouble * 60000).toLong()))
            } else if (v.isJsonObject) relTimes(v.asJsonObject)
        }
    }

    fun orderDefaults(o: J): J = o.apply {
        seed.o("orderDefaults").entrySet().forEach { (k, v) -> if (!has(k)) add(k, v.deepCopy()) }
        listOf("userOrderId", "driverOrderId").forEach { if (s(it).isNullOrEmpty()) this[it] = s("id") }
    }

    fun list(name: String): MutableList<J> = lists.getOrPut(name) { ArrayList() }
    fun newId(prefix: String) = prefix + (++seq)
    fun now() = System.currentTimeMillis()
    fun driver(id: String?): J = list("drivers").firstOrNull { it.s("id") == id } ?: fail("司机不存在")
    fun driverByPhone(phone: String?): J? = list("drivers").firstOrNull { it.s("phone") == phone }
    @Synchronized
    fun driverOfToken(token: String?): String? = tokens[token]?.takeIf { it.second > now() }?.first

    fun issueToken(d: J): J {
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = d.s("id")!! to now() + config.l("tokenMinutes") * 60000
        current = d.s("id")
        return obj("accessToken" to token, "refreshToken" to UUID.randomUUID().toString(), "userId" to d.s("id"),
            "queryVersion" to agreementVersion(d))
    }

    fun agreementVersion(d: J): Int = if (d.i("agreementVersion") < config.i("agreementVersion")) config.i("agreementVersion") else 0

    /** Ends the driver's sessions: tokens stop working (code 401) and the socket hears event 2. */
    fun expire(driverId: String) {
        tokens.entries.removeIf { it.value.first == driverId }
        pushTo(driverId, obj("event" to 2))
    }

    fun push(driverId: String?, event: Int, msg: J) {
        if (driverId != null) pushTo(driverId, obj("event" to event, "msg" to msg))
    }

    /** Sends a text message to a phone: the code it needs is kept and printed. */
    fun sendCode(phone: String?): String {
        if (phone == null || !Regex("^1[1-9]\\d{9}$").matches(phone)) fail("请输入正确的手机号")
        val code = (100000 + java.util.Random().nextInt(900000)).toString()
        codes.remove(phone)
        codes[phone] = code
        println("[backend] SMS to $phone: $code")
        return code
    }

    fun checkCode(phone: String?, code: String?, type: Int): Boolean {
        if (phone == null || codes[phone] != code) fail("验证码错误")
        codes.remove(phone)
        verified[phone] = type
        return true
    }

    fun takeVerified(phone: String?, type: Int) {
        if (verified.remove(phone) != type) fail("请先验证手机号")
    }

    // ---- routing

    inner class Call(val method: String, val path: String, val query: Map<String, String>, val body: J, val token: String?) {
        val vars = HashMap<String, String>()
        val me: J by lazy { driver(driverOfToken(token) ?: fail("登录过期，请重新登录", 401)) }
        val id: String get() = me.s("id")!!

        /** A parameter from the path, the query or the body. */
        fun arg(k: String): String? = vars[k] ?: query[k] ?: body.s(k)
        fun need(k: String): String = arg(k)?.takeIf { it.isNotEmpty() } ?: fail("缺少参数$k")
    }

    class Route(val method: String, val parts: List<String>, val open: Boolean, val handler: Backend.Call.() -> Any?)

    /** Registers "METHOD path/{var}"; [open] routes need no token. */
    fun on(spec: String, open: Boolean = false, handler: Call.() -> Any?) {
        val (m, p) = spec.split(" ")
        routes += Route(m, p.split("/"), open, handler)
    }

    private fun match(r: Route, method: String, parts: List<String>, call: Call): Boolean {
        if (r.method != method || r.parts.size != parts.size) return false
        r.parts.forEachIndexed { i, p -> if (p.startsWith("{")) call.vars[p.trim('{', '}')] = parts[i] else if (p != parts[i]) return false }
        return true
    }

    /** Answers one API call; [path] is relative to the app or auth base. */
    @Synchronized
    fun answer(method: String, path: String, query: Map<String, String>, body: J, token: String?): J {
        val call = Call(method, path, query, body, token)
        val parts = path.trim('/').split("/")
        val r = routes.firstOrNull { call.vars.clear(); match(it, method, parts, call) }
        val out = try {
            if (r == null) fail("no such endpoint: $method $path", 404)
            if (!r.open) call.me
            obj("code" to 200, "msg" to "操作成功", "data" to r.handler(call))
        } catch (e: Fail) {
            obj("code" to e.code, "msg" to e.message, "data" to null)
        }
        log += "$method $path${if (query.isEmpty()) "" else "?" + query.entries.joinToString("&")} -> ${out.i("code")}" +
            (if (out.i("code") != 200) " " + out.s("msg") else "")
        return out
    }

    // ---- HTTP

    fun start(port: Int = 0): Backend = apply {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            executor = Executors.newFixedThreadPool(4) { Thread(it, "backend-http").apply { isDaemon = true } }
            createContext("/") { ex -> try { serve(ex) } catch (e: Exception) { e.printStackTrace(); ex.sendResponseHeaders(500, -1) } finally { ex.close() } }
            start()
        }
    }

    fun stop() { server?.stop(0); timer.shutdownNow() }
    val port: Int get() = server!!.address.port
    val url: String get() = "http://127.0.0.1:$port/"

    /** While down, API calls get no answer: the connection closes (the happenings "down" and "up"). */
    @Volatile var down = false

    /** Requests taken in and not yet answered. */
    val busy = java.util.concurrent.atomic.AtomicInteger()

    private fun serve(ex: HttpExchange) {
        busy.incrementAndGet()
        try { route(ex) } finally { busy.decrementAndGet() }
    }

    private fun route(ex: HttpExchange) {
        val path = ex.requestURI.rawPath
        if (down && !path.startsWith("/standin/")) return
        val bytes = ex.requestBody.readBytes()
        val query = params(ex.requestURI.rawQuery)
        val text = String(bytes, Charsets.UTF_8).trim()
        val body = when {
            text.startsWith("{") -> JsonParser.parseString(text).asJsonObject
            text.contains("=") && !path.startsWith("/obs/") -> J().apply { params(text).forEach { (k, v) -> this[k] = v } }
            else -> J()
        }
        val token = ex.requestHeaders.getFirst("Authorization")
        when {
            path.startsWith("/app/") -> json(ex, answer(ex.requestMethod, path.removePrefix("/app/"), query, body, token))
            path.startsWith("/auth/") -> json(ex, answer(ex.requestMethod, "auth:" + path.removePrefix("/auth/"), query, body, token))
            path.startsWith("/update/checkVersion") -> json(ex, synchronized(this) { update(query + body.entrySet().associate { it.key to it.value.asString }) })
            path.startsWith("/update/") -> send(ex, 200, release(), "application/vnd.android.package-archive")
            path.startsWith("/standin/") -> json(ex, act(path.removePrefix("/standin/"), query))
            path.startsWith("/pay/") -> json(ex, act("pay", mapOf("orderId" to path.substringAfterLast('/'))))
            path.startsWith("/obs/") || path.count { it == '/' } >= 2 -> obs(ex, ex.requestURI.path.removePrefix("/obs"), bytes)
            else -> send(ex, 404, ByteArray(0), "text/plain")
        }
    }

    private fun params(s: String?): Map<String, String> = s?.split("&")?.filter { it.isNotEmpty() }?.associate {
        val kv = it.split("=", limit = 2)
        URLDecoder.decode(kv[0], "UTF-8") to URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8")
    } ?: emptyMap()

    private fun json(ex: HttpExchange, o: J) = send(ex, 200, gson.toJson(o).toByteArray(), "application/json;charset=UTF-8")

    private fun send(ex: HttpExchange, status: Int, b: ByteArray, type: String) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, if (b.isEmpty()) -1 else b.size.toLong())
        if (b.isNotEmpty()) ex.responseBody.write(b)
    }

    /** OBS: PUT stores an object under bucket/key (path style), GET serves it back, HEAD/DELETE as usual. */
    private fun obs(ex: HttpExchange, key: String, bytes: ByteArray) {
        val k = key.trimStart('/')
        synchronized(objects) {
            when (ex.requestMethod) {
                "PUT", "POST" -> {
                    // Any bucket name is accepted, and a POST body is stored byte for byte. OBS
                    // differs on both: it answers NoSuchBucket for a bucket that does not exist,
                    // and it takes POST uploads as multipart forms whose file field becomes the
                    // object.
                    objects[k] = bytes
                    log += "${ex.requestMethod} obs/$k (${bytes.size} bytes)"
                    ex.responseHeaders.add("ETag", "\"" + md5(bytes) + "\"")
                    send(ex, 200, ByteArray(0), "text/plain")
                }
                "DELETE" -> { objects.remove(k); send(ex, 204, ByteArray(0), "text/plain") }
                else -> objects[k]?.let {
                    // A key that is not stored gets 404 with an empty body here, unlike OBS, whose
                    // GET of a missing object answers with an XML error naming NoSuchKey.
                    if (ex.requestMethod == "HEAD") { ex.responseHeaders.add("Content-Length", "${it.size}"); ex.sendResponseHeaders(200, -1) }
                    else send(ex, 200, it, "application/octet-stream")
                } ?: send(ex, 404, ByteArray(0), "text/plain")
            }
        }
    }

    fun md5(b: ByteArray): String = java.security.MessageDigest.getInstance("MD5").digest(b).joinToString("") { "%02x".format(it) }

    // ---- update check: the release in the seed against the version the app reports

    private fun release(): ByteArray = ("release " + config.o("release").s("versionName")).toByteArray()

    private fun update(q: Map<String, String>): J {
        val r = config.o("release")
        val current = q["versionCode"]?.toIntOrNull() ?: 0
        val status = when {
            current >= r.i("versionCode") -> 0
            current < r.i("minVersionCode") -> 2
            else -> 1
        }
        log += "update versionCode=$current -> updateStatus $status"
        return obj("code" to 200, "msg" to "", "data" to obj("updateStatus" to status, "versionCode" to r.i("versionCode"),
            "versionName" to r.s("versionName"), "modifyContent" to r.s("modifyContent"), "downloadUrl" to url + "update/app.apk",
            "apkSize" to release().size / 1024, "apkMd5" to md5(release())))
    }

    /** Runs one of the happenings a run asks for (see control); the envelope tells how it went. */
    @Synchronized
    fun act(op: String, args: Map<String, String>): J = try {
        val data = control(op, args)
        val about = (data as? J)?.let { d -> listOf("id", "orderStatus").filter { d.has(it) }.joinToString(" ") { "$it=" + d.s(it) } } ?: data?.toString()
        log += "[$op${args.entries.joinToString("") { " ${it.key}=${it.value}" }}] -> $about"
        obj("code" to 200, "msg" to "", "data" to data)
    } catch (e: Fail) {
        log += "[$op${args.entries.joinToString("") { " ${it.key}=${it.value}" }}] -> ${e.message}"
        obj("code" to e.code, "msg" to e.message, "data" to null)
    }

    fun later(seconds: Double, task: () -> Unit) {
        timer.schedule({ synchronized(this) { task() } }, (seconds * 1000).toLong(), TimeUnit.MILLISECONDS)
    }
}
