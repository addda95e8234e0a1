// Starts the stand-ins for the driver platform on this machine (backend HTTP API, update check and
// OBS store; push socket) and names the settings that point the app at them.
package standin

import standin.backend.Backend
import standin.push.PushServer

/** Its members take and give plain strings, so code in another class loader (a Robolectric sandbox) can use it. */
class StandIns(port: Int = 0) {
    val backend: Backend = Backend().start(port)
    val push: PushServer = PushServer(backend).start()

    /** The settings (system properties) the app reads its addresses from. */
    val settings: Map<String, String> = mapOf(
        "lornetix.api.app" to backend.url + "app/",
        "lornetix.api.auth" to backend.url + "auth/",
        "lornetix.update" to backend.url + "update/checkVersion",
        "lornetix.obs" to backend.url.trimEnd('/'),
        "lornetix.socket" to push.url)

    /** The city centre of the seed, "lng,lat". */
    val center: String get() = backend.config.get("center").asString

    /** A happening outside the app (see standin.backend.control); the answer envelope as JSON. */
    fun act(op: String, args: Map<String, String>): String = backend.act(op, args).toString()

    /** Lines of what happened since [from]: API calls and run actions, then socket frames. */
    fun calls(from: Int): List<String> = synchronized(backend) { backend.log.drop(from) }
    fun callCount(): Int = synchronized(backend) { backend.log.size }
    fun frames(from: Int): List<String> = synchronized(push.log) { push.log.drop(from) }
    fun frameCount(): Int = push.log.size

    /** Whether the backend is answering a request right now. */
    fun busy(): Boolean = backend.busy.get() > 0

    /** The last code texted to [phone], or to anyone when null. */
    fun code(phone: String? = null): String? = synchronized(backend) { if (phone == null) backend.codes.values.lastOrNull() else backend.codes[phone] }

    fun reset() = backend.load()

    fun stop() { push.stop(); backend.stop() }

    companion object {
        /** One pair of stand-ins per JVM, with the settings set as system properties. */
        @JvmStatic
        val shared: StandIns by lazy { StandIns().also { s -> s.settings.forEach { (k, v) -> System.setProperty(k, v) } } }

        /** Runs both stand-ins until killed; prints the settings to start the app with. */
        @JvmStatic
        fun main(args: Array<String>) {
            val s = StandIns(args.getOrNull(0)?.toInt() ?: 0)
            s.settings.forEach { (k, v) -> println("-D$k=$v") }
            Thread.currentThread().join()
        }
    }
}
