/*
 * Checks that CommonUtils.convertDate turns ISO dates or date-times into day, short month and
 * year, returns unreadable text unchanged and keeps null.
 */
package project.com.k_live_truzt.ui.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class CommonUtilsTest {

    @Test
    public void convertDateShowsTheDayOfWhatTheBackendSends() {
        assertEquals("01 Dec 2026", CommonUtils.convertDate("2026-12-01T10:30:00"));
        assertEquals("05 Sep 2026", CommonUtils.convertDate("2026-09-05"));
    }

    @Test
    public void convertDateShowsWhatItCannotReadAsItCame() {
        assertEquals("next week", CommonUtils.convertDate("next week"));
        // Month 13 and day 45 count as unreadable rather than rolling over into a later date.
        assertEquals("2026-13-45", CommonUtils.convertDate("2026-13-45"));
        assertNull(CommonUtils.convertDate(null));
    }
}
