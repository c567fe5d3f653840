/*
 * An interface with no members; implementing it requires no methods.
 */
package app.events;

public interface Callback {
}
