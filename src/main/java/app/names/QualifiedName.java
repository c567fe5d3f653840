package app.names;

/**
 * A dotted name such as kotlin.internal.Exact; equal names are equal and hash alike.
 */
public record QualifiedName(String name) {
}
