package app.strategy

import java.io.PrintStream

/**
 * Prints to a PrintStream, System.err unless another is given.
 */
class DefaultPrintStreamOrWriter(private val stream: PrintStream = System.err) : PrintStreamOrWriter() {
    override fun println(o: Any?) {
        stream.println(o)
    }
}
