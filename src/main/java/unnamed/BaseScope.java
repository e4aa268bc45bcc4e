/*
 * An abstract ViewScope subtype that adds no members of its own.
 */
package unnamed;

public abstract class BaseScope extends ViewScope {
}
