/*
 * Records microphone PCM audio into a WAV file at filePath. startRecording opens an AudioRecord
 * and launches writeAudioDataToStorage on the IO dispatcher, which reads buffers in a loop,
 * appends them after a 44-byte placeholder and posts peak amplitude and elapsed seconds to the
 * main thread. Recording ends either through stopRecording or when the writer reaches the
 * configured duration, and whichever side ends it stops the recorder, runs WavHeaderWriter and
 * hands the file name to recordListener. writeLock keeps the caller and the writer thread agreed
 * on who finishes and on whether a file-name request is answered now or deferred.
 */
package recorder

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.media.audiofx.NoiseSuppressor
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.rensania.data.dto.web_view.FromNative
import kr.rensania.data.dto.web_view.ToNative
import kr.rensania.util.Enums

class WaveRecorder(
    private val filePath: String,
    private val recordListener: RecordListener
) {
    var config = RecordConfig()

    private var noiseSuppression: Boolean = false
    var amplitudeListener: ((Int) -> Unit)? = null
        private set
    var stateListener: ((RecordState) -> Unit)? = null
        private set
    var durationListener: ((Long) -> Unit)? = null
        private set
    private var recording = false
    private var paused = false
    /**
     * Set only by the writer when the duration cap ends the recording, and it then tells both the
     * writer and stopRecording that the writer owns the teardown.
     */
    private var finishing = false

    private lateinit var audioRecorder: AudioRecord

    private var noiseSuppressor: NoiseSuppressor? = null

    /**
     * A file-name request that arrives before the writer has finished is parked here, with its
     * ToNative in waitToNative, and the writer answers it once the header is written.
     */
    private var hasPendingRequest = false
    /**
     * True once the writer has finished the file, so a later requestFileName can answer at once
     * instead of parking the request.
     */
    private var fileFinished = false

    /**
     * Guards the file writes and the flags recording, finishing, hasPendingRequest, fileFinished
     * and waitToNative, which the caller thread and the IO writer both touch.
     */
    private val writeLock = Any()

    private lateinit var waitToNative: ToNative

    /**
     * Stays -1 whenever no recorder is active.
     */
    private var audioSessionId: Int = -1
    private var encoding = AudioFormat.ENCODING_PCM_16BIT

    /**
     * Reads the buffer as little-endian 16-bit samples and returns the largest signed value. An
     * odd trailing byte is dropped, and an empty buffer gives 0.
     */
    private fun findPeakAmplitude(recordedData: ByteArray): Int {
        val amplitudes: ShortArray = ShortArray(recordedData.size / 2)

        ByteBuffer.wrap(recordedData).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(amplitudes)

        return amplitudes.maxOrNull()?.toInt() ?: 0
    }

    @Suppress("NewApi")
    private suspend fun writeAudioDataToStorage(toNative: ToNative) {
        // Each read asks for exactly this many bytes, the same minimum size the AudioRecord was
        // built with.
        val bufferSize = AudioRecord.getMinBufferSize(
            config.sampleRate,
            config.channels,
            encoding
        )

        val os: FileOutputStream

        // startRecording opens the recorder at 16 bits for anything but 8, so this 24-bit branch
        // has to widen the samples itself.
        if (config.bitsPerSample != 24) {
            // For example, 16 bits, stereo at 44100 Hz gives 2 * 2 * 44100 = 176400 bytes per
            // second.
            val bytesPerSec: Int =
                config.bitsPerSample / 8 * when (config.channels) {
                    AudioFormat.CHANNEL_IN_MONO -> {
                        1
                    }
                    else -> {
                        2
                    }
                } * config.sampleRate

            // This byte cap on the PCM data only applies when duration > 0.
            val totalAudioLen = (bytesPerSec * config.duration).toLong()
            var totalDataLen = 0L

            val data = ByteArray(bufferSize)
            os = FileOutputStream(File(filePath))

            // This reserves a zeroed 44-byte block, the size of a standard PCM WAV header, at the
            // start of the file. WavHeaderWriter runs on the finished file.
            val header = ByteArray(44)

            try {
                os.write(header)
            } catch (e: Throwable) {
            }

            while (recording) {
                val read: Int = audioRecorder.read(data, 0, bufferSize)

                if (read > 0) {
                    // The lock makes the write and the check of recording atomic against
                    // stopRecording, so no chunk lands after the caller has taken over the
                    // teardown.
                    synchronized(writeLock) {
                    if (!paused && recording) {
                        // The last chunk is trimmed to the cap. With totalAudioLen 1000,
                        // totalDataLen 900 and read 200, only 100 bytes are written and the loop
                        // ends.
                        if (config.duration > 0 && totalAudioLen < totalDataLen + read) {
                            val remain = totalAudioLen - totalDataLen

                            try {
                                os.write(data, 0, remain.toInt())
                            } catch (e: Throwable) {
                            }

                            recording = false
                            finishing = true
                        } else {
                            try {
                                os.write(data, 0, read)
                            } catch (e: Throwable) {
                            }
                            totalDataLen += read

                            // This catches a chunk that fills the cap exactly.
                            if (config.duration > 0 && totalAudioLen == totalDataLen) {
                                recording = false
                                finishing = true
                            }
                        }
                    }
                    }

                    // The callbacks run on the main thread, and the duration is whole seconds from
                    // integer division.
                    withContext(Dispatchers.Main) {
                        amplitudeListener?.invoke(findPeakAmplitude(data))
                        durationListener?.invoke(totalDataLen / bytesPerSec)
                    }
                }
            }
        } else {
            // Each sample takes 3 bytes, so mono at 44100 Hz gives 132300 bytes per second.
            val bytesPerSec: Int =
                config.sampleRate * 3 * when (config.channels) {
                    AudioFormat.CHANNEL_IN_MONO -> {
                        1
                    }
                    else -> {
                        2
                    }
                }
            val totalAudioLen = (bytesPerSec * config.duration).toLong()
            var totalDataLen = 0L

            // Every 2 input bytes become 3 output bytes.
            val bSize = bufferSize / 2 * 3
            val data = ByteArray(bufferSize)
            val outputData = ByteArray(bSize)

            os = FileOutputStream(File(filePath))

            val header = ByteArray(44)

            try {
                os.write(header)
            } catch (e: Throwable) {
            }

            while (recording) {
                val read: Int = audioRecorder.read(data, 0, bufferSize)

                if (read > 0) {
                    synchronized(writeLock) {
                    if (!paused && recording) {
                        var j = 0
                        var i = 0
                        // Each little-endian 16-bit sample gets a zero low byte. Four input bytes
                        // 0x34 0x12 0x78 0x56 become 00 34 12 00 78 56, so j = 6.
                        while (i + 1 < read) {
                            outputData[j] = 0 // least significant
                            outputData[j + 1] = data[i + 0] // mid significant
                            outputData[j + 2] = data[i + 1] // most significant
                            j += 3
                            i += 2
                        }

                        // Here the cap is measured in widened output bytes (j), not in bytes read.
                        if (config.duration > 0 && totalAudioLen < totalDataLen + j) {
                            val remain = totalAudioLen - totalDataLen

                            try {
                                os.write(outputData, 0, remain.toInt())
                            } catch (e: Throwable) {
                            }

                            recording = false
                            finishing = true
                        } else {
                            try {
                                os.write(outputData, 0, j)
                            } catch (e: Throwable) {
                            }
                            totalDataLen += j

                            if (config.duration > 0 && totalAudioLen == totalDataLen) {
                                recording = false
                                finishing = true
                            }
                        }
                    }
                    }

                    withContext(Dispatchers.Main) {
                        amplitudeListener?.invoke(findPeakAmplitude(data))
                        durationListener?.invoke(totalDataLen / bytesPerSec)
                    }
                }
            }
        }

        try {
            os.close()
        } catch (e: Throwable) {
        }

        noiseSuppressor?.release()

        // This block runs only when the writer hit the duration cap. Otherwise stopRecording has
        // already stopped the recorder and written the header.
        if (finishing) {
            paused = false
            audioRecorder.stop()
            audioRecorder.release()
            audioSessionId = -1
            WavHeaderWriter(filePath, config).write()

            // Under the lock, the writer either answers a request parked by requestFileName or
            // marks the file finished for a later one.
            synchronized(writeLock) {
                if (hasPendingRequest) {
                    recordListener.getFileName(filePath, waitToNative)
                } else {
                    fileFinished = true
                }
            }

            withContext(Dispatchers.Main) {
                stateListener?.invoke(RecordState.STOP)
            }
        }
    }

    fun startRecording(toNative: ToNative): FromNative {
        try {
            // Anything other than 8 bits, 24 included, is captured as 16-bit PCM.
            encoding = if (config.bitsPerSample == 8)
                AudioFormat.ENCODING_PCM_8BIT
            else
                AudioFormat.ENCODING_PCM_16BIT

            // If a recorder is already active, nothing is restarted, but ok is still returned.
            if (!isRecording()) {
                audioRecorder =
                    AudioRecord(
                        MediaRecorder.AudioSource.MIC,
                        config.sampleRate,
                        config.channels,
                        encoding,
                        AudioRecord.getMinBufferSize(
                            config.sampleRate,
                            config.channels,
                            encoding
                        )
                    )

                audioSessionId = audioRecorder.audioSessionId

                // The flags are reset before the writer starts, so results from an earlier session
                // cannot answer requests for this one.
                finishing = false
                synchronized(writeLock) {
                    fileFinished = false
                    hasPendingRequest = false
                }

                // This must be true before the writer launches, or its loop would exit at once.
                recording = true

                audioRecorder.startRecording()

                if (noiseSuppression) {
                    noiseSuppressor = NoiseSuppressor.create(
                        audioRecorder.audioSessionId
                    )
                }

                stateListener?.invoke(RecordState.RECORDING)
                GlobalScope.launch(Dispatchers.IO) {
                    writeAudioDataToStorage(toNative)
                }
            }
            return FromNative.ok(toNative, "")
        } catch (e: Exception) {
            return FromNative.fail(toNative, Enums.WebviewFailMsg.fail_configuration.name)
        }
    }

    fun stopRecording(toNative: ToNative): FromNative {
        return try {
            if (isRecording()) {
                // The writer may have hit the duration limit first; then it stops the recorder,
                // writes the header and answers the file-name request itself.
                val writerFinishing = synchronized(writeLock) { recording = false; finishing }
                if (writerFinishing) {
                    requestFileName(toNative)
                    return FromNative.nullObject()
                }
                // The caller ends the recording, so teardown, the header and the file-name reply
                // all happen on this thread.
                paused = false
                audioRecorder.stop()
                audioRecorder.release()
                audioSessionId = -1
                WavHeaderWriter(filePath, config).write()
                stateListener?.invoke(RecordState.STOP)
                recordListener.getFileName(filePath, toNative)

                FromNative.nullObject()
            } else {

                // Returned when there is no initialized recorder, including after an earlier stop
                // has released it.
                FromNative.fail(toNative, Enums.WebviewFailMsg.has_no_file.name)
            }
        } catch (e: Exception) {

            FromNative.fail(toNative, Enums.WebviewFailMsg.has_no_file.name)
        }
    }

    /**
     * The request is answered immediately if the writer has finished the file; otherwise it is
     * stored for the writer to answer.
     */
    fun requestFileName(toNative: ToNative) {
        synchronized(writeLock) {
            if (fileFinished) {
                recordListener.getFileName(filePath, toNative)
            } else {
                hasPendingRequest = true
                waitToNative = toNative
            }
        }
    }

    /**
     * This is false until the first start and again after release, which leaves the AudioRecord
     * uninitialized.
     */
    private fun isRecording(): Boolean {
        return (::audioRecorder.isInitialized && audioRecorder.state == AudioRecord.STATE_INITIALIZED)
    }
}
