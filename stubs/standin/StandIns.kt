// Starts the stand-ins for the driver platform on this machine (backend HTTP API, update check and
// OBS store; push socket) and names the settings that point the app at them.
package standin

import standin.backend.Backend
import standin.push.PushServer

class StandIns(val backend: Backend = Backend().start(), val push: PushServer = PushServer(backend).start()) {
    /** The settings (system properties) the app reads its addresses from. */
    val settings: Map<String, String> = mapOf(
        "lornetix.api.app" to backend.url + "app/",
        "lornetix.api.auth" to backend.url + "auth/",
        "lornetix.update" to backend.url + "update/checkVersion",
        "lornetix.obs" to backend.url.trimEnd('/'),
        "lornetix.socket" to push.url)

    fun stop() { push.stop(); backend.stop() }

    companion object {
        /** Runs both stand-ins until killed; prints the settings to start the app with. */
        @JvmStatic
        fun main(args: Array<String>) {
            val s = StandIns(Backend().start(args.getOrNull(0)?.toInt() ?: 0))
            s.settings.forEach { (k, v) -> println("-D$k=$v") }
            Thread.currentThread().join()
        }
    }
}
