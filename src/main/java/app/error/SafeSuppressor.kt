/*
 * Adds one throwable to another's suppressed list through a Throwable method found by reflection,
 * and does nothing when no such method was found; it also supplies a default print strategy. The
 * private object scans Throwable's public methods once, on first access, and every instance shares
 * what it finds.
 */
package app.error

import app.strategy.DefaultPrintStreamOrWriter
import app.strategy.PrintStreamOrWriter
import java.lang.reflect.Method

open class SafeSuppressor {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        SuppressedMethods.addSuppressedMethod
                ?.invoke(cause, exception)
    }

    open fun newStrategy(): PrintStreamOrWriter {
        return DefaultPrintStreamOrWriter()
    }

    // Throwable methods resolved reflectively once; null when absent.
    private object SuppressedMethods {
        val addSuppressedMethod: Method?
        val getSuppressedMethod: Method?

        init {
            var addSuppressedMethod: Method? = null
            var getSuppressedMethod: Method? = null
            for (method in Throwable::class.java.methods) {
                // The first match wins: addSuppressed must take exactly one Throwable parameter,
                // while getSuppressed is matched by name alone.
                if (addSuppressedMethod == null && method.name == "addSuppressed"
                    && method.parameterTypes.singleOrNull() == Throwable::class.java) {
                    addSuppressedMethod = method
                } else if (getSuppressedMethod == null && method.name == "getSuppressed") {
                    getSuppressedMethod = method
                }
            }

            this.addSuppressedMethod = addSuppressedMethod
            this.getSuppressedMethod = getSuppressedMethod
        }
    }
}
