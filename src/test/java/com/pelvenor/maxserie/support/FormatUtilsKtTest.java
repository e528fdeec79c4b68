/*
 * Pins the output of formatCount and formatDuration for a few values, with the default locale set
 * to US so decimals use dots. For example, 1500 becomes "1.5k" and 3,723,000 ms becomes "1:02:03".
 */
package com.pelvenor.maxserie.support;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

public class FormatUtilsKtTest {
    @Test
    public void countsAreShortenedAboveAThousandAndAMillion() {
        Locale.setDefault(Locale.US);
        assertEquals("999", FormatUtilsKt.formatCount(999));
        assertEquals("1.5k", FormatUtilsKt.formatCount(1500));
        assertEquals("2.3M", FormatUtilsKt.formatCount(2_300_000));
    }

    @Test
    public void durationsShowHoursOnlyWhenThereAreAny() {
        Locale.setDefault(Locale.US);
        assertEquals("00:07", FormatUtilsKt.formatDuration(7_000));
        assertEquals("42:05", FormatUtilsKt.formatDuration(42 * 60_000 + 5_000));
        assertEquals("1:02:03", FormatUtilsKt.formatDuration(3_723_000L));
    }
}
