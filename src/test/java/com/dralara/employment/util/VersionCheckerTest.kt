/*
 * Pins isNewerVersion's part-by-part comparison: only a larger first differing part counts as
 * newer, while an equal version and null do not.
 */
package com.dralara.employment.util

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Force update rests on this comparison against the app's own version (2.37.0). */
class VersionCheckerTest {

    @Test
    fun newerOnlyWhenTheFirstDifferentPartIsLarger() {
        assertTrue(VersionChecker.isNewerVersion("3.0.0"))
        assertTrue(VersionChecker.isNewerVersion("2.38.0"))
        assertTrue(VersionChecker.isNewerVersion("2.37.1"))
        assertFalse(VersionChecker.isNewerVersion("2.37.0"))
        assertFalse(VersionChecker.isNewerVersion("2.36.9"))
        // A lower first part decides, however large the later parts are.
        assertFalse(VersionChecker.isNewerVersion("1.99.99"))
        assertFalse(VersionChecker.isNewerVersion(null))
    }
}
