/*
 * An nd3 record that carries a mutable long timestamp next to the value passed to the superclass
 * and copies it between records.
 */
package unnamed;

public final class TimestampedItem extends nd3 {
    public long timestamp;

    public TimestampedItem(long resource, long timestamp) {
        super(resource);
        this.timestamp = timestamp;
    }

    @Override
    public final void a(nd3 other) {
        other.getClass();
        TimestampedItem item = (TimestampedItem) other;
        timestamp = item.timestamp;
    }

    @Override
    public final nd3 b() {
        // A fresh record built from ta3.h().g() that keeps the current timestamp.
        return c(ta3.h().g());
    }

    @Override
    public final nd3 c(long value) {
        return new TimestampedItem(value, timestamp);
    }
}
