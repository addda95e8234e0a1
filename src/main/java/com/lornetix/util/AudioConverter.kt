/*
 * Wraps a raw PCM file in a WAV container: it measures the input, writes the 44-byte header from
 * createWavHeader, then copies the PCM bytes unchanged after it. The header goes first because its
 * size fields describe the data that follows.
 */
package com.lornetix.util

import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder

object AudioConverter {
    /**
     * The defaults describe 8000 Hz, mono, 16-bit audio. I/O errors are printed and swallowed, so
     * the caller gets no signal and the WAV file may be left partly written.
     */
    fun convertPcmToWav(pcmFilePath: String, wavFilePath: String, numChannels: Short = 1, sampleRate: Int = 8000, bitsPerSample: Short = 16) {
        var output: FileOutputStream? = null
        var input: FileInputStream? = null

        try {
            input = FileInputStream(pcmFilePath)
            output = FileOutputStream(wavFilePath)

            // 写入 WAV 文件头
            output.write(createWavHeader(numChannels, sampleRate, bitsPerSample, input.channel.size().toInt()))

            // 写入 PCM 数据
            val buffer = ByteArray(1024)
            var bytesRead: Int
            // Copies in 1 KB blocks until read returns -1, writing only bytesRead bytes of each
            // block because the last block is usually short.
            while (input.read(buffer).also { bytesRead = it } != -1) {
                output.write(buffer, 0, bytesRead)
            }

            output.close()
            input.close()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Closes both streams whether or not an exception occurred, each in its own try, so a
            // failure closing the output still lets the input close.
            try {
                output?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                input?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    fun createWavHeader(numChannels: Short, sampleRate: Int, bitsPerSample: Short, dataSize: Int): ByteArray {
        // A 44-byte header minus the 8 bytes of the RIFF ID and size leaves 36. For 8000 Hz mono
        // 16-bit audio with 16000 data bytes, chunkSize = 16036, byteRate = 8000*1*16/8 = 16000
        // and blockAlign = 1*16/8 = 2.
        val chunkSize = 36 + dataSize
        val byteRate = sampleRate * numChannels * bitsPerSample / 8
        val blockAlign = (numChannels * bitsPerSample / 8).toShort()

        // 准备写入数据
        val byteBuffer = ByteBuffer.allocate(44)
        // WAV stores every numeric header field little-endian.
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN)

        // ChunkID，标识该文件是一个RIFF文件
        byteBuffer.put(String("RIFF".toByteArray()).toByteArray())

        // ChunkSize，整个文件大小减8
        byteBuffer.putInt(chunkSize)

        // Format，表示文件格式
        byteBuffer.put(String("WAVE".toByteArray()).toByteArray())

        // Subchunk1ID，表示Fmt块
        byteBuffer.put(String("fmt ".toByteArray()).toByteArray())

        // Subchunk1Size，表示Fmt块的大小
        byteBuffer.putInt(16)

        // AudioFormat，音频格式，这里是PCM
        byteBuffer.putShort(1)

        // NumChannels，声道数
        byteBuffer.putShort(numChannels)

        // SampleRate，采样率
        byteBuffer.putInt(sampleRate)

        // ByteRate，每秒字节数
        byteBuffer.putInt(byteRate)

        // BlockAlign，一个样本的字节数
        byteBuffer.putShort(blockAlign)

        // BitsPerSample，每个样本的位数
        byteBuffer.putShort(bitsPerSample)

        // Subchunk2ID，表示Data块
        byteBuffer.put(String("data".toByteArray()).toByteArray())

        // Subchunk2Size，表示Data块的大小
        byteBuffer.putInt(dataSize)

        return byteBuffer.array()
    }
}
