package com.pelvenor.maxserie.support;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;
import java.util.Locale;

public final class FormatUtilsKt {
	public static final String formatCount(long count) {
		if (count >= 1000000) {
			StringBuilder builder = new StringBuilder();
			StringCompanionObject companion = StringCompanionObject.INSTANCE;
			Locale locale = Locale.getDefault();
			Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");
			Object[] args = new Object[]{(float) count / (float) 1000000L};
			String formatted = String.format(locale, "%.1f", Arrays.copyOf(args, args.length));
			Intrinsics.checkExpressionValueIsNotNull(formatted, "java.lang.String.format(locale, format, *args)");
			builder.append(formatted).append('M');
			return builder.toString();
		} else if (count >= 1000L) {
			StringBuilder builder = new StringBuilder();
			StringCompanionObject companion = StringCompanionObject.INSTANCE;
			Locale locale = Locale.getDefault();
			Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");
			Object[] args = new Object[]{(float) count / (float) 1000L};
			String formatted = String.format(locale, "%.1f", Arrays.copyOf(args, args.length));
			Intrinsics.checkExpressionValueIsNotNull(formatted, "java.lang.String.format(locale, format, *args)");
			builder.append(formatted).append('k');
			return builder.toString();
		} else {
			return String.valueOf(count);
		}
	}

	public static final String formatDuration(int $receiver) {
		return formatDuration((long) $receiver);
	}

	public static final String formatDuration(long $receiver) {
		long hours = $receiver % (long) 86400000 / (long) 3600000;
		long minutes = $receiver % (long) 3600000 / (long) '\uea60';
		long seconds = $receiver % (long) '\uea60' / (long) 1000;
		String formatted;
		if (hours > 0L) {
			StringCompanionObject companion = StringCompanionObject.INSTANCE;
			Locale locale = Locale.getDefault();
			Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");
			Object[] args = new Object[]{hours, minutes, seconds};
			formatted = String.format(locale, "%d:%02d:%02d", Arrays.copyOf(args, args.length));
		} else {
			StringCompanionObject companion = StringCompanionObject.INSTANCE;
			Locale locale = Locale.getDefault();
			Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");
			Object[] args = new Object[]{minutes, seconds};
			formatted = String.format(locale, "%02d:%02d", Arrays.copyOf(args, args.length));
		}

		Intrinsics.checkExpressionValueIsNotNull(formatted, "java.lang.String.format(locale, format, *args)");
		return formatted;
	}
}
