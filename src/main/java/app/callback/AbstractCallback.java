/*
 * An abstract Callback implementation that declares no members of its own.
 */
package app.callback;

import app.events.Callback;

public abstract class AbstractCallback implements Callback {
}
