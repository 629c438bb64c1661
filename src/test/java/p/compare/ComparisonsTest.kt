/*
 * Checks the standard library's natural-order sort and compareValues, which orders null before any
 * non-null value.
 */
package p.compare

import org.junit.Assert.assertEquals
import org.junit.Test

class ComparisonsTest {

    /** Natural order sorts by compareTo; compareValues puts null first. */
    @Test
    fun naturalOrderAndNullsFirst() {
        assertEquals(listOf("amount", "bank", "ifsc"), listOf("ifsc", "amount", "bank").sortedWith(naturalOrder()))
        // A null on either side gives exactly -1 or 1, and two nulls give 0.
        assertEquals(-1, compareValues(null, 3))
        assertEquals(1, compareValues(3, null))
        assertEquals(0, compareValues<Int>(null, null))
        assertEquals(true, compareValues(2, 9) < 0)
    }
}
