package app.strategy

/**
 * Where a throwable's report is printed: a PrintStream or a PrintWriter behind one call.
 */
abstract class PrintStreamOrWriter {
    abstract fun println(o: Any?)
}
