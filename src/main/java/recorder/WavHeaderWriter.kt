/*
 * Turns a raw capture that leaves 44 bytes free at its start into a WAV file by writing a header
 * there. The header is sized from the file's length at call time, so write() belongs after the
 * last sample is written.
 */
package recorder

import android.media.AudioFormat
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Rewrites the 44-byte slot at the start of a recorded file with a PCM RIFF/WAVE header that
 * matches the file length and the recording settings.
 */
class WavHeaderWriter(private val filePath: String, private val config: RecordConfig) {

    fun write() {
        val file = File(filePath)
        // A file shorter than the slot gives 0, not a negative size.
        val dataLength = (file.length() - 44).coerceAtLeast(0)
        val channels = if (config.channels == AudioFormat.CHANNEL_IN_MONO) 1 else 2
        val bits = config.bitsPerSample
        // For example, 44100 Hz mono at 16 bits gives 44100 * 1 * 16 / 8 = 88200 bytes per second.
        val byteRate = config.sampleRate * channels * bits / 8
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray(Charsets.US_ASCII))
            // The RIFF size counts everything after its first 8 bytes: the 36 remaining header
            // bytes plus the data.
            putInt((dataLength + 36).toInt())
            put("WAVE".toByteArray(Charsets.US_ASCII))
            put("fmt ".toByteArray(Charsets.US_ASCII))
            putInt(16)
            putShort(1)
            putShort(channels.toShort())
            putInt(config.sampleRate)
            putInt(byteRate)
            putShort((channels * bits / 8).toShort())
            putShort(bits.toShort())
            put("data".toByteArray(Charsets.US_ASCII))
            putInt(dataLength.toInt())
        }.array()
        RandomAccessFile(file, "rw").use {
            it.seek(0)
            it.write(header)
        }
    }
}
