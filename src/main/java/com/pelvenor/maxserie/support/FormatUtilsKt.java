/*
 * Formats numbers for display using the default locale. formatCount shortens large counts to one
 * decimal with a k or M suffix. formatDuration turns milliseconds into a clock-style string and
 * shows hours only when they are nonzero.
 */
package com.pelvenor.maxserie.support;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class FormatUtilsKt {
	public static final String formatCount(long count) {
		// For example, 2,500,000 becomes 2.5M. 999,999 falls to the branch below and becomes
		// 1000.0k, since rounding happens after the threshold test. Negative counts fall through
		// to the plain branch.
		if (count >= 1000000) {
			StringBuilder builder = new StringBuilder();
			Locale locale = Locale.getDefault();
			Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");
			Object[] args = new Object[]{(float) count / 1000000F};
			// In locales that use a comma as the decimal separator the result reads like 2,5M.
			String formatted = String.format(locale, "%.1f", args);
			Intrinsics.checkExpressionValueIsNotNull(formatted, "java.lang.String.format(locale, format, *args)");
			builder.append(formatted).append('M');
			return builder.toString();
		} else if (count >= 1000L) {
			StringBuilder builder = new StringBuilder();
			Locale locale = Locale.getDefault();
			Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");
			Object[] args = new Object[]{(float) count / 1000F};
			String formatted = String.format(locale, "%.1f", args);
			Intrinsics.checkExpressionValueIsNotNull(formatted, "java.lang.String.format(locale, format, *args)");
			builder.append(formatted).append('k');
			return builder.toString();
		} else {
			return String.valueOf(count);
		}
	}

	public static final String formatDuration(int millis) {
		return formatDuration((long) millis);
	}

	public static final String formatDuration(long millis) {
		// Hours wrap at a day. 90,061,000 ms (25 h 1 min 1 s) gives 1:01:01, because the whole day
		// is dropped.
		long hours = millis % 86400000L / 3600000L;
		long minutes = millis % 3600000L / 60000L;
		long seconds = millis % 60000L / 1000L;
		String formatted;
		if (hours > 0L) {
			Locale locale = Locale.getDefault();
			Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");
			Object[] args = new Object[]{hours, minutes, seconds};
			formatted = String.format(locale, "%d:%02d:%02d", args);
		} else {
			Locale locale = Locale.getDefault();
			Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");
			Object[] args = new Object[]{minutes, seconds};
			formatted = String.format(locale, "%02d:%02d", args);
		}

		Intrinsics.checkExpressionValueIsNotNull(formatted, "java.lang.String.format(locale, format, *args)");
		return formatted;
	}
}
