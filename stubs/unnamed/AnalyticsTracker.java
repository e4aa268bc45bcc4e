/*
 * Stand-in for an outside host: the analytics service that the screens' view models are given.
 * Nothing is sent anywhere; the screens built so far report nothing to it.
 */
package unnamed;

public final class AnalyticsTracker {
}
