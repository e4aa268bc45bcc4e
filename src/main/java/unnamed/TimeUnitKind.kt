/*
 * Each constant wraps a TimeUnit, whose toMillis turns a count into milliseconds.
 */
package unnamed

import java.util.concurrent.TimeUnit

/** Units for StreamTiming.toDuration. */
enum class TimeUnitKind(val unit: TimeUnit) {
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS),
    MINUTES(TimeUnit.MINUTES)
}
