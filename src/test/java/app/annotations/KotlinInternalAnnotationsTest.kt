/*
 * Checks the annotation name set is exactly these two; set equality ignores order and record
 * equality compares the names.
 */
package app.annotations

import app.names.QualifiedName
import org.junit.Assert.assertEquals
import org.junit.Test

class KotlinInternalAnnotationsTest {
    @Test
    fun holdsExactlyNoInferAndExact() {
        assertEquals(
            setOf(QualifiedName("kotlin.internal.NoInfer"), QualifiedName("kotlin.internal.Exact")),
            KotlinInternalAnnotations.annotationNames,
        )
    }
}
