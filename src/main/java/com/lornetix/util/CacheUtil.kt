/*
 * Sums and clears the app's internal cache folder and, when external storage is mounted, the
 * external one.
 */
package com.lornetix.util

import android.content.Context
import android.os.Environment
import java.io.File
import java.math.BigDecimal

/**
 * 应用缓存大小与清理
 */
object CacheUtil {

    fun getTotalCacheSize(context: Context): String {
        var size = folderSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            // externalCacheDir can be null; folderSize then adds 0.
            size += folderSize(context.externalCacheDir)
        }
        return formatSize(size)
    }

    /**
     * Deletes what the app cache folders hold; true when nothing is left in them.
     */
    fun clearAllCache(context: Context): Boolean {
        var cleared = deleteContents(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            // deleteContents is called before the && so that the external folder is cleared even
            // if the internal one failed.
            cleared = deleteContents(context.externalCacheDir) && cleared
        }
        return cleared
    }

    private fun deleteContents(dir: File?): Boolean {
        // A missing folder counts as cleared.
        if (dir == null || !dir.isDirectory) return true
        // all stops at the first entry that cannot be deleted, leaving the entries after it in
        // place.
        return dir.listFiles().orEmpty().all { it.deleteRecursively() }
    }

    private fun folderSize(file: File?): Long {
        if (file == null || !file.exists()) return 0
        // Only file lengths are counted; folders add nothing themselves.
        return file.walkBottomUp().filter { it.isFile }.sumOf { it.length() }
    }

    private fun formatSize(size: Long): String {
        val kb = size / 1024.0
        // Less than 1024 bytes is shown as "0K".
        if (kb < 1) return "0K"
        val units = arrayOf("KB", "MB", "GB", "TB")
        var value = kb
        var unit = 0
        // Divides by 1024 until below 1024 or at TB: 1572864 bytes is 1536 KB, then 1.5, shown as
        // "1.50MB".
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit]
    }
}
