package recorder

import android.media.AudioFormat

/**
 * Recording settings of WaveRecorder: sample rate (Hz), channel mask (AudioFormat.CHANNEL_IN_*),
 * bits per sample (8/16/24) and the maximum length in seconds (0 = no limit).
 */
class RecordConfig(
    sampleRateInHz: Int = 44100,
    channelConfig: Int = AudioFormat.CHANNEL_IN_MONO,
    quality: Int = 16,
    time: Double = 0.0
) {
    val sampleRate: Int = sampleRateInHz
    val channels: Int = channelConfig
    val bitsPerSample: Int = quality
    val duration: Double = time
}
