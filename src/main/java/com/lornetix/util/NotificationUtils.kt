/*
 * Builds the app's notifications and checks, by reflection on AppOpsManager, whether the app may
 * post them. create() picks a builder by API level, attaches a tap action that opens the activity
 * handling the app's main action, and returns the built Notification. isNotificationEnabled() runs
 * the system op check for this app's uid and package.
 */
package com.lornetix.util

import android.app.AppOpsManager
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.lornetix.R
import java.lang.reflect.InvocationTargetException
import org.jetbrains.anko.appOpsManager

object NotificationUtils {

    fun create(
        context: Context,
        title: String,
        content: String?,
        channelId: String
    ): Notification {
        var builder: NotificationCompat.Builder
        // On API 26 and above the channel ID goes to the builder, and below that it is not used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = NotificationCompat.Builder(context, channelId)
        } else {
            //noinspection deprecation
            builder = NotificationCompat.Builder(context)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            builder.setCategory(NotificationCompat.CATEGORY_NAVIGATION)
        }
        // This implicit intent's action is the package name plus ".action.MAIN", so it opens only
        // an activity declaring that action. CLEAR_TOP with SINGLE_TOP reuses an existing instance
        // of it.
        val intent: Intent = Intent(context.getPackageName().toString() + ".action.MAIN")
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // Android 12 and above require a mutability flag, and CANCEL_CURRENT replaces any earlier
        // PendingIntent with request code 0.
        val contentIntent: PendingIntent = PendingIntent.getActivity(
            context, 0,
            intent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE else 0
        )
        builder.setContentIntent(contentIntent)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
        if (null != content) {
            builder.setContentText(content)
        }
        val notification: Notification = builder.build()
        return notification
    }

    fun isNotificationEnabled(context: Context): Boolean {
        val pkg = context.packageName
        val uid = context.applicationInfo.uid
        var aClass: Class<*>
        try {
            aClass = Class.forName(AppOpsManager::class.java.name)
            val checkOpNoThrow = aClass.getMethod(
                CHECK_OP_NO_THROW,
                Integer.TYPE, Integer.TYPE, String::class.java
            )
            val field = aClass.getDeclaredField(OP_POST_NOTIFICATION)
            // OP_POST_NOTIFICATION is a static field, so the argument to get is ignored and the op
            // code is returned.
            val op = field.get(Integer::class.java)
            // Returns true only when the op check gives MODE_ALLOWED. The five caught reflection
            // failures are logged and fall through to false, while any other exception reaches the
            // caller.
            return checkOpNoThrow
                .invoke(context.appOpsManager, op, uid, pkg) == AppOpsManager.MODE_ALLOWED
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        return false
    }
    /**
     * These are the names of the method and field looked up by reflection.
     */
    private const val CHECK_OP_NO_THROW = "checkOpNoThrow"
    private const val OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION"
}
