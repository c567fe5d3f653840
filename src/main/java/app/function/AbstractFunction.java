/*
 * Base class fixing a function's argument count once, at construction.
 */
package app.function;

public abstract class AbstractFunction {
    /**
     * How many arguments the function takes.
     */
    protected final int arity;

    protected AbstractFunction(int arity) { this.arity = arity; }
}
