/*
 * Returns the printed stack trace of an exception's cause as a string, or a fixed message when
 * there is no cause.
 */
package be.pellatix.advertising.banner.builder

import java.io.PrintWriter
import java.io.StringWriter

public class StackTraceStringBuilder(
    private val stringWriter: StringWriter = StringWriter(),
) : Builder<Exception, String> {

    /** @see Builder.build */
    public override fun build(input: Exception): String {
        val cause: Throwable = input.cause
            ?: return "Unknown error"

        cause.printStackTrace(PrintWriter(stringWriter))
        return stringWriter.toString()
    }
}
