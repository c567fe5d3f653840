/*
 * Exposes a constant set of qualified names for two annotations in the kotlin.internal package.
 */
package app.annotations;

import java.util.Set;

import app.collections.CollectionUtils;

import app.names.QualifiedName;

public abstract class KotlinInternalAnnotations {
    /**
     * Built once during class initialization by converting a two-element array through
     * CollectionUtils.toSet.
     */
    public static final Set<QualifiedName> annotationNames = CollectionUtils.toSet(
        new QualifiedName[] { new QualifiedName("kotlin.internal.NoInfer"), new QualifiedName("kotlin.internal.Exact") }
    );

}
