/*
 * The two states of a recording: capturing audio, or stopped.
 */
package recorder

enum class RecordState {
    RECORDING, STOP
}
