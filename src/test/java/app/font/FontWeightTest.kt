/*
 * Checks FontWeight's contract: weights 1 and 1000 are accepted, while the neighbours 0 and 1001
 * throw IllegalArgumentException with a message naming the value, and ordering, equality and
 * hashing go by the weight alone.
 */
package app.font

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class FontWeightTest {
    @Test
    fun weightsOutsideOneToThousandAreRefused() {
        assertEquals(1, FontWeight(1).weight)
        assertEquals(1000, FontWeight(1000).weight)
        for (weight in listOf(0, 1001)) {
            val error = assertThrows(IllegalArgumentException::class.java) { FontWeight(weight) }
            assertEquals("Font weight can be in range [1, 1000]. Current value: $weight", error.message)
        }
    }

    @Test
    fun weightsOrderAndCompareByWeightOnly() {
        assertTrue(FontWeight.Normal < FontWeight.Bold)
        assertEquals(FontWeight(700), FontWeight.Bold)
        assertEquals(FontWeight(700).hashCode(), FontWeight.Bold.hashCode())
        assertNotEquals(FontWeight.Bold, FontWeight.Black)
        assertNotEquals(FontWeight.Bold, 700)
        // SemiBold and DemiBold must be one instance, not merely equal ones.
        assertSame(FontWeight.SemiBold, FontWeight.DemiBold)
    }
}
