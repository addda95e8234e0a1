package com.lornetix.run

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowBuild
import java.io.File

/**
 * The start command: `mvn -q test -Dtest=AppRun [-Dscript=file]`. Launches the app from its launcher
 * with the stand-ins answering, then plays the script, printing the screen and writing a PNG
 * (target/run/NN.png) after launch and after each action. A script line is one action:
 *
 *     tap <id or text>          swipe <id or text> [left]  type <id or hint> <text>
 *     back                      wait <seconds>            allow | deny   (the permission asked for)
 *     grant <PERMISSION...>     locate <lng,lat>          show
 *     relaunch (close the app, open it again)  root (the phone counts as rooted)  js <object.method(args)> (the web page calls the app)
 *     photo                     (the camera or gallery the app opened answers with a picture)
 *     face [no]   (the face before the camera is the driver's, or not)      home | open   (leave the app, come back)
 *     push <frame json>         <happening> [key=value...]  (order, cancel, pay, assign, invite, accept, audit, expire, certify, release, down, up, driver)
 *
 * `$code` in a line stands for the last verification code texted; `#` starts a comment.
 * Not named *Test, so `mvn test` leaves it out.
 */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class AppRun {
    private val out = File(System.getProperty("run.out", "target/run"))
    private var n = 0

    @Test
    fun run() {
        out.mkdirs()
        out.listFiles { f -> f.name.endsWith(".png") }?.forEach { it.delete() }
        val phone = Phone()
        show(phone.launch(), "launch")
        val script = System.getProperty("script")?.takeIf { it.isNotBlank() }?.let { File(it).readLines() } ?: emptyList()
        for (raw in script) {
            val line = raw.substringBefore(" #").trim().let { if (it.startsWith("#")) "" else it }
            if (line.isEmpty()) continue
            val words = line.split(Regex("\\s+"), limit = 2)
            val rest = words.getOrElse(1) { "" }.replace("\$code", phone.stand.code() ?: "")
            var failed: String? = null
            var crash: Throwable? = null
            try {
                when (words[0]) {
                    "tap" -> phone.tap(rest)
                    "swipe" -> phone.swipe(rest.removeSuffix(" left"), rest.endsWith(" left"))
                    "type" -> rest.split(Regex("\\s+"), limit = 2).let { phone.type(it[0], it.getOrElse(1) { "" }) }
                    "face" -> cn.lehuicloud.authentication.Authentication.faceMatches = rest != "no"
                    "home" -> phone.home()
                    "open" -> phone.open()
                    "back" -> phone.back()
                    "wait" -> phone.wait(rest.toDoubleOrNull() ?: throw ScriptError("wait <seconds>"))
                    "allow" -> phone.answer(true)
                    "deny" -> phone.answer(false)
                    "grant" -> phone.grant(*rest.split(Regex("\\s+")).toTypedArray()).settle()
                    "locate" -> phone.locate(rest).settle()
                    "show" -> phone.settle()
                    "relaunch" -> { phone.close(); phone.launch() }
                    "root" -> ShadowBuild.setTags("test-keys")
                    "js" -> phone.js(rest)
                    "photo" -> phone.photo()
                    "push" -> phone.push(rest)
                    else -> phone.act(words[0], *rest.split(Regex("\\s+")).filter { '=' in it }
                        .map { it.substringBefore('=') to it.substringAfter('=') }.toTypedArray())
                }
            } catch (e: ScriptError) {
                failed = e.message
            } catch (e: Throwable) {
                crash = e
                failed = "the app crashed: $e"
            }
            show(phone, line, failed)
            if (crash != null) throw crash
        }
        phone.close()
    }

    private fun show(phone: Phone, what: String, failed: String? = null) {
        val png = phone.png(File(out, "%02d.png".format(n)))
        println("\n== ${n++} · $what")
        failed?.let { println("  !! $it") }
        print(phone.news())
        print(phone.screen())
        println("  (${png.path})")
    }
}
