/*
 * Plays one sound at a time, from a raw resource or a file path, on a single lazily created
 * MediaPlayer that both overloads reuse, so each new call stops whatever was playing and replaces
 * it.
 */
package com.lornetix.manager

import android.media.MediaPlayer

import com.lornetix.app.DriverApp

class MediaPlayerManager {
    private val mp by lazy { MediaPlayer() }
    //开始播报
    fun playMedia(resId: Int, isLooping: Boolean = false, onCompletion: (MediaPlayer) -> Unit = {}) {
        try {
            if (mp.isPlaying) {
                mp.stop()
            }
            // reset puts the player back into the idle state that setDataSource requires, whether
            // the previous sound finished, was stopped or never started.
            mp.reset()
            val afd = DriverApp.instance.resources.openRawResourceFd(resId)
            mp.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            // Closing the descriptor once setDataSource has returned does not cut the sound.
            afd.close()
            mp.setOnCompletionListener {
                onCompletion.invoke(it)
            }
            mp.isLooping = isLooping
            // prepare blocks the calling thread until the source is ready to start.
            mp.prepare()
            mp.start()
        } catch (e: Exception) {
        }
    }

    //从文件路径播报
    fun playMedia(path: String, isLooping: Boolean = false, onCompletion: (MediaPlayer) -> Unit = {}) {
        try {
            if (mp.isPlaying) {
                mp.stop()
            }
            mp.reset()
            mp.setDataSource(path)
            mp.setOnCompletionListener {
                onCompletion.invoke(it)
            }
            mp.isLooping = isLooping
            mp.prepare()
            mp.start()
        } catch (e: Exception) {
        }
    }

    private fun releaseMedia() {
        if (mp.isPlaying) {
            mp.stop()
        }
        mp.release()
    }
}
