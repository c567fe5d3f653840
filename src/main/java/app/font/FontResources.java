/*
 * A final AbstractFunction subclass whose only constructor passes zero to its superclass.
 */
package app.font;

import app.function.AbstractFunction;

public final class FontResources extends AbstractFunction {
    public FontResources() { super(0); }
}
