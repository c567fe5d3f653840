/*
 * Declares no members, so implementing it adds no obligations.
 */
package app.behavior;

public interface NodeBehavior {
}
