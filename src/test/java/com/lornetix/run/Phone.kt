package com.lornetix.run

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowToast
import standin.StandIns
import java.io.File
import java.time.Duration

/** An action that can't be done on the screen as it is (the app is fine). */
class ScriptError(message: String) : RuntimeException(message)

/**
 * The app on a phone, as its user sees and drives it: launched from its launcher activity, with
 * the activities and services it starts followed, the windows on screen read as text or drawn to a
 * PNG, and taps, typing, back, waiting and permission answers as the actions. The stand-ins answer
 * on this machine (see AppRunner).
 */
class Phone(val stand: StandIns = StandIns.shared) {
    val app: Application = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val services = HashMap<String, ServiceController<out Service>>()
    private val forResult = ArrayList<Pair<Intent, Int>>()
    private val requester = HashMap<Activity, Pair<Activity, Int>>()
    private var asked: Pair<Activity, Array<String>>? = null
    private var askedCode = 0
    private var picking: Pair<Activity, Int>? = null
    private var calls = stand.callCount()
    private var frames = stand.frameCount()
    private var toasts = 0
    private var atHome = false
    private var said = com.iflytek.cloud.SpeechSynthesizer.getSpokenTexts().size
    val events = ArrayList<String>()

    val activity: Activity? get() = stack.lastOrNull()?.get()

    /** Starts the app as the launcher does, at the city centre of the seed. */
    fun launch(): Phone {
        locate(stand.center)
        // the microphone gives silence as fast as it is spoken, not as fast as it is read
        ShadowAudioRecord.setSourceProvider { r ->
            object : ShadowAudioRecord.AudioRecordSource {
                override fun readInByteArray(b: ByteArray, offset: Int, size: Int, blocking: Boolean): Int =
                    size.also { Thread.sleep(it * 1000L / (r.sampleRate * r.channelCount * 2)) }
            }
        }
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName) ?: error("no launcher activity")
        start(intent)
        return settle()
    }

    // ---- time

    /** Lets the phone run for [ms] of its own time, following what the app starts and finishes. */
    fun run(ms: Long, step: Long = 50, realPerStep: Long = step): Phone {
        var left = ms
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minOf(step, left)))
            frame()
            follow()
            if (realPerStep > 0) Thread.sleep(realPerStep)
            left -= step
        }
        shadowOf(Looper.getMainLooper()).idle()
        return this
    }

    private var canvas: Canvas? = null

    /** Draws a frame, as the screen does: view animations (fragment transitions...) advance as they are drawn. */
    private fun frame() {
        val c = canvas ?: app.resources.displayMetrics.let { Canvas(Bitmap.createBitmap(it.widthPixels, it.heightPixels, Bitmap.Config.ARGB_8888)) }.also { canvas = it }
        windows().forEach { it.draw(c) }
    }

    /** Runs in real time until the app and the stand-ins have been quiet for a while. */
    fun settle(quietMs: Long = 1000, maxMs: Long = 15000): Phone {
        val t0 = System.currentTimeMillis()
        var last = t0
        var seen = stand.callCount() + stand.frameCount() + stack.size
        while (System.currentTimeMillis() - t0 < maxMs) {
            run(50)
            val now = stand.callCount() + stand.frameCount() + stack.size
            if (now != seen || stand.busy() || calling()) { seen = now; last = System.currentTimeMillis() }
            if (System.currentTimeMillis() - last > quietMs) break
        }
        return this
    }

    /** Whether the app has an HTTP call under way (OkHttp names its thread after the call's URL meanwhile). */
    private fun calling(): Boolean {
        var g = Thread.currentThread().threadGroup
        while (g.parent != null) g = g.parent
        val threads = arrayOfNulls<Thread>(g.activeCount() + 16)
        val n = g.enumerate(threads, true)
        return (0 until n).any { threads[it]?.name?.startsWith("OkHttp http") == true }
    }

    /** Lets [seconds] of phone time pass, faster than real time. */
    fun wait(seconds: Double): Phone = run((seconds * 1000).toLong(), 100, 10).settle()

    // ---- actions

    fun tap(target: String): Phone = touch(find(target)).settle()

    /** Drags a finger across the view, left to right (a slide button), or right to left when [leftward] (the next page of a list). */
    fun swipe(target: String, leftward: Boolean = false): Phone {
        val v = find(target)
        val (x, y) = centre(v)
        val root = v.rootView
        val t = SystemClock.uptimeMillis()
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val (left, right) = (at[0] + 2f to at[0] + v.width - 2f).let { if (leftward) it.second to it.first else it }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, left, y, 0))
        for (i in 1..10) {
            run(16, 16, 0)
            root.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, left + (right - left) * i / 10, y, 0))
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, right, y, 0))
        return settle()
    }

    fun type(target: String, text: String): Phone {
        val v = find(target, EditText::class.java) as EditText
        v.requestFocus()
        v.setText(text)
        v.setSelection(v.text.length)
        return settle()
    }

    fun back(): Phone {
        val root = windows().lastOrNull() ?: return this
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        return settle()
    }

    /** Leaves the app for the phone's home screen: the top activity is paused and stopped. */
    fun home(): Phone = apply { stack.lastOrNull()?.pause()?.stop(); atHome = true; events += "[the phone's home screen]" }.settle()

    /** Comes back to the app from the home screen. */
    fun open(): Phone = apply { atHome = false; stack.lastOrNull()?.restart()?.resume() }.settle()

    /** Answers the system's permission question: allow or deny what the app asked for last. */
    fun answer(allow: Boolean): Phone {
        val (a, perms) = asked ?: throw ScriptError("no permission asked")
        asked = null
        if (allow) shadowOf(app).grantPermissions(*perms) else shadowOf(app).denyPermissions(*perms)
        val result = IntArray(perms.size) { if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        // delivered as the system delivers it, so the activity takes the next request too
        val data = Intent(PackageManager.ACTION_REQUEST_PERMISSIONS)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", perms).putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", result)
        Activity::class.java.getDeclaredMethod("dispatchActivityResult", String::class.java, Int::class.java, Int::class.java, Intent::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(a, "@android:requestPermissions:", askedCode, Activity.RESULT_OK, data, "permission answered")
        return settle()
    }

    fun grant(vararg permissions: String): Phone = apply {
        shadowOf(app).grantPermissions(*permissions.map { full(it) }.toTypedArray())
        // Drawing over other apps is a switch in the system settings, not a runtime grant.
        if (permissions.any { full(it) == android.Manifest.permission.SYSTEM_ALERT_WINDOW }) org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true)
    }

    /** Answers the camera or gallery the app opened last with a picture (a shot of one colour, as the camera gives it). */
    fun photo(): Phone {
        val (a, code) = picking ?: error("no camera or gallery open")
        picking = null
        val shot = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(70, 130, 180)) }
        Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
            .apply { isAccessible = true }.invoke(a, code, Activity.RESULT_OK, Intent().putExtra("data", shot))
        return settle()
    }

    /** Puts the phone at "lng,lat" (what the location service reports). */
    fun locate(lngLat: String): Phone {
        val (lng, lat) = lngLat.split(",").map { it.trim().toDouble() }
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).forEach { p ->
            if (!lm.isProviderEnabled(p)) shadowOf(lm).setProviderEnabled(p, true)
            shadowOf(lm).simulateLocation(Location(p).apply {
                latitude = lat; longitude = lng; accuracy = 8f; time = System.currentTimeMillis()
                elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
        }
        return this
    }

    /** A happening outside the app, done by the stand-ins (order, cancel, pay, assign, invite, accept, audit, expire, push). */
    fun act(op: String, vararg args: Pair<String, String>): String = stand.act(op, args.toMap()).also { settle() }

    fun push(frame: String): String = act("push", "frame" to frame)

    /** The web page on screen calls the app's JS bridge, e.g. `android.teltedorDrivier(1007)`. */
    fun js(call: String): Phone {
        val web = windows().reversed().firstNotNullOfOrNull { all(it, WebView::class.java).firstOrNull() } ?: error("no web page on screen")
        val bridge = shadowOf(web).getJavascriptInterface(call.substringBefore('.')) ?: error("the page has no ${call.substringBefore('.')} object")
        val args = call.substringAfter('(').substringBeforeLast(')').split(',').map { it.trim().trim('"', '\'') }.filter { it.isNotEmpty() }
        bridge.javaClass.methods.first { it.name == call.substringAfter('.').substringBefore('(') && it.parameterCount == args.size }.invoke(bridge, *args.toTypedArray())
        return settle()
    }

    // ---- reading the screen

    /** The root views of the windows on screen, bottom first: the top activity's and those opened over it. */
    fun windows(): List<View> = WindowManagerGlobal.getInstance().let { g ->
        val all = g.viewRootNames.mapNotNull { g.getRootView(it) }.filter { it.isAttachedToWindow && it.visibility == View.VISIBLE && it.width > 0 }
        if (atHome) all.filter { ((it.layoutParams as? WindowManager.LayoutParams)?.type ?: 0) >= WindowManager.LayoutParams.FIRST_SYSTEM_WINDOW } else {
            // a dialog shown while the activity is created is added before the activity's own window
            val top = activity?.window?.peekDecorView()
            val below = stack.map { it.get() }.filter { it !== activity }
            fun ofBelow(v: View) = below.any { it.window.peekDecorView() === v } || generateSequence(v.context) { (it as? ContextWrapper)?.baseContext }.any { it in below }
            all.filter { it === top } + all.filter { it !== top && !ofBelow(it) }
        }
    }

    private fun name(v: View): String? = if (v.id == View.NO_ID || v.id ushr 24 == 0) null else try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { null }

    // Robolectric's WebView measures 0×0
    private fun shown(v: View): Boolean = v.isShown && (v is WebView || v.width > 0 && v.height > 0)

    private fun <T : View> all(root: View, type: Class<T>): List<T> {
        val out = ArrayList<T>()
        fun walk(v: View) {
            if (!shown(v)) return
            if (type.isInstance(v)) out += type.cast(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** A view by its id name or by its text (whole text first, then part of it), in the topmost window that has one; views in sight first (a list scrolled sideways keeps the others). */
    fun <T : View> find(target: String, type: Class<T>? = null): View {
        val want = target.removePrefix("#")
        for (root in windows().reversed()) {
            val views = all(root, type ?: View::class.java).sortedBy { if (it.getGlobalVisibleRect(Rect())) 0 else 1 }
            views.firstOrNull { name(it) == want }?.let { return it }
            fun text(v: View) = when (v) { is EditText -> v.hint?.toString() ?: ""; is TextView -> v.text.toString(); else -> v.contentDescription?.toString() ?: "" }
            (views.firstOrNull { text(it).trim() == want } ?: views.firstOrNull { text(it).contains(want) })?.let { return it }
        }
        throw ScriptError("nothing on screen matches \"$target\"")
    }

    fun find(target: String): View = find<View>(target, null)

    /** Where a finger taps the view: its middle, or the box of a check box. */
    private fun centre(v: View): Pair<Float, Float> {
        val at = IntArray(2)
        v.getLocationInWindow(at)
        val x = if (v is CompoundButton && v.compoundPaddingLeft > 0) v.compoundPaddingLeft / 2f else v.width / 2f
        return at[0] + x to at[1] + v.height / 2f
    }

    private fun touch(v: View): Phone {
        // a view out of sight is scrolled into view first, as a user would
        val seen = Rect()
        if ((!v.getGlobalVisibleRect(seen) || seen.height() < v.height) && v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)) run(50, 50, 0)
        val (x, y) = centre(v)
        val root = v.rootView
        val t = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        run(60, 60, 0)
        root.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        return this
    }

    /** The text on screen, window by window, each visible text with its view id. */
    fun screen(): String = buildString {
        windows().forEachIndexed { i, root ->
            val type = (root.layoutParams as? WindowManager.LayoutParams)?.type ?: 0
            val title = if (root === activity?.window?.peekDecorView()) activity!!.javaClass.simpleName
            else if (type < WindowManager.LayoutParams.FIRST_SUB_WINDOW) "dialog" else "popup"
            appendLine("[$title]")
            fun walk(v: View) {
                if (!shown(v)) return
                val id = name(v)?.let { "[$it] " } ?: ""
                val line = when (v) {
                    is EditText -> "$id«${if (v.transformationMethod is PasswordTransformationMethod) "•".repeat(v.text.length) else v.text}»" +
                        if (v.text.isEmpty() && v.hint != null) " (${v.hint})" else ""
                    is CompoundButton -> "$id${if (v.isChecked) "[x]" else "[ ]"} ${v.text}"
                    is TextView -> if (v.text.isNullOrBlank()) null else id + v.text.toString().replace("\n", " / ")
                    is WebView -> "$id<web page ${shadowOf(v).lastLoadedUrl}>"
                    else -> if (v.isClickable && id.isNotEmpty()) "$id(button)" else null
                }
                if (line != null) appendLine("  " + line + if (!v.isEnabled) " (disabled)" else "")
                if (v is ViewGroup) for (c in 0 until v.childCount) walk(v.getChildAt(c))
            }
            walk(root)
        }
        asked?.let { appendLine("[system] the app asks for: ${it.second.joinToString { p -> p.substringAfterLast('.') }} (allow / deny)") }
    }

    /** What happened since the last call: API calls, socket frames, toasts, screens started elsewhere. */
    fun news(): String = buildString {
        stand.calls(calls).forEach { appendLine("  api  $it") }
        stand.frames(frames).forEach { appendLine("  push $it") }
        calls = stand.callCount()
        frames = stand.frameCount()
        if (ShadowToast.shownToastCount() != toasts) appendLine("  toast " + ShadowToast.getTextOfLatestToast())
        toasts = ShadowToast.shownToastCount()
        com.iflytek.cloud.SpeechSynthesizer.getSpokenTexts().let { t -> t.drop(said).forEach { appendLine("  says $it") }; said = t.size }
        events.forEach { appendLine("  $it") }
        events.clear()
    }

    /** Draws the windows on screen, dialogs over their dim, into a PNG. */
    fun png(file: File): File {
        val dm = app.resources.displayMetrics
        val bitmap = Bitmap.createBitmap(dm.widthPixels, dm.heightPixels, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        windows().forEach { root ->
            val lp = root.layoutParams as? WindowManager.LayoutParams
            if (lp != null && lp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb((lp.dimAmount * 255).toInt(), 0, 0, 0))
            val at = Rect()
            Gravity.apply(lp?.gravity ?: 0, root.width, root.height, Rect(0, 0, dm.widthPixels, dm.heightPixels), at)
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    // ---- following the app's activities and services

    private fun full(p: String) = if ('.' in p) p else "android.permission.$p"

    private fun start(intent: Intent) {
        val info: ActivityInfo? = app.packageManager.resolveActivity(intent, 0)?.activityInfo
        if (intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) return
        if (info == null || info.packageName != app.packageName) {
            events += "[leaves the app: ${intent.action ?: ""} ${intent.data ?: intent.component ?: ""}]"
            while (true) shadowOf(app).nextStartedActivityForResult?.let { if (it.requestCode >= 0) forResult += it.intent to it.requestCode } ?: break
            forResult.firstOrNull { it.first.filterEquals(intent) }?.let { forResult.remove(it); picking = stack.last().get() to it.second }
            return
        }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(info.name) as Class<out Activity>
        val existing = stack.indexOfLast { it.get().javaClass == cls }
        val clearTop = intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
        if (existing >= 0 && clearTop) {
            while (stack.size > existing + 1) end(stack.removeAt(stack.size - 1))
            stack.last().newIntent(intent).resume()
            return
        }
        val from = forResult.firstOrNull { it.first.filterEquals(intent) }?.also { forResult.remove(it) }
        stack.lastOrNull()?.pause()
        val c = Robolectric.buildActivity(cls, intent).setup()
        val below = ArrayList(stack)
        stack += c
        if (from != null && below.isNotEmpty()) requester[c.get()] = below.last().get() to from.second
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) below.forEach { stack.remove(it); end(it) }
        else below.lastOrNull()?.stop()
    }

    private fun end(c: ActivityController<out Activity>) {
        try { c.pause().stop().destroy() } catch (e: Exception) { events += "[${c.get().javaClass.simpleName} ends: $e]" }
    }

    private fun follow() {
        while (true) shadowOf(app).nextStartedActivityForResult?.let { if (it.requestCode >= 0) forResult += it.intent to it.requestCode } ?: break
        stack.forEach { c ->
            shadowOf(c.get()).lastRequestedPermission?.let { req ->
                if (asked?.second?.contentEquals(req.requestedPermissions) != true || askedCode != req.requestCode) {
                    val missing = req.requestedPermissions.filter { app.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED }
                    if (missing.isNotEmpty() && shadowOf(c.get()).lastRequestedPermission === req) {
                        asked = c.get() to req.requestedPermissions
                        askedCode = req.requestCode
                    }
                }
            }
        }
        while (true) start(shadowOf(app).nextStartedActivity ?: break)
        while (true) {
            val i = shadowOf(app).nextStartedService ?: break
            val name = i.component?.className ?: app.packageManager.resolveService(i, 0)?.serviceInfo?.name ?: continue
            @Suppress("UNCHECKED_CAST")
            val c = services.getOrPut(name) { Robolectric.buildService(Class.forName(name) as Class<out Service>, i).create() }
            c.withIntent(i).startCommand(0, 1)
        }
        while (true) {
            val i = shadowOf(app).nextStoppedService ?: break
            services.remove(i.component?.className)?.destroy()
        }
        services.entries.removeIf { (_, c) -> shadowOf(c.get()).isStoppedBySelf.also { if (it) c.destroy() } }
        val done = stack.filter { it.get().isFinishing }
        if (done.isEmpty()) return
        val wasTop = stack.last()
        done.forEach { c ->
            stack.remove(c)
            end(c)
            requester.remove(c.get())?.let { (to, code) ->
                if (!to.isDestroyed) Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
                    .apply { isAccessible = true }.invoke(to, code, shadowOf(c.get()).resultCode, shadowOf(c.get()).resultIntent)
            }
        }
        if (wasTop in done) stack.lastOrNull()?.let { if (!it.get().isDestroyed) it.start().resume() }
        if (stack.isEmpty()) events += "[the app has closed]"
    }

    /** Ends the app's activities and services (between tests in one JVM). */
    fun close() {
        stack.reversed().forEach { end(it) }
        stack.clear()
        services.values.forEach { try { it.destroy() } catch (e: Exception) { } }
        services.clear()
    }
}
