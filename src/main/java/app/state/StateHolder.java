/*
 * A final BaseNode subclass implementing NodeBehavior that carries one public, reassignable Target
 * field.
 */
package app.state;

import app.behavior.NodeBehavior;

import app.target.Target;

import app.core.BaseNode;

public final class StateHolder extends BaseNode implements NodeBehavior {
    public Target target;
}
