/*
 * An interface with no members, so it imposes nothing on implementers.
 */
package app.target;

public interface Target {
}
