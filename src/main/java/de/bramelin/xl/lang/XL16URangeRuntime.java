package de.bramelin.xl.lang;

/**
 * Runtime helpers for XL 1.6U range checks.
 * <p>
 * The reporter is optional and can be replaced at runtime. If a check fails,
 * the diagnostic is passed to the current reporter; if there is none, or it
 * does not consume the diagnostic, or it fails, the diagnostic is printed to
 * the standard error and output streams.
 */
public final class XL16URangeRuntime
{
	public interface Reporter
	{
		/**
		 * Reports a range diagnostic.
		 *
		 * @param message the complete diagnostic
		 * @param strict whether an exception will be thrown after this call
		 * @return whether this reporter has consumed the diagnostic
		 */
		boolean reportRangeDiagnostic (String message, boolean strict);
	}

	/**
	 * Volatile so that a reporter set on one thread is seen by checks running on other threads.
	 */
	private static volatile Reporter reporter;


	private XL16URangeRuntime ()
	{
	}


	public static void setReporter (Reporter reporter)
	{
		XL16URangeRuntime.reporter = reporter;
	}


	public static Reporter getReporter ()
	{
		return reporter;
	}


	/**
	 * The boolean flags decide whether min and max belong to the range. The value is returned
	 * unchanged, so a call can wrap an expression.
	 */
	public static int checkInt (String location, String symbol, int value,
		int min, boolean minInclusive, int max,
		boolean maxInclusive, boolean strict)
	{
		if (!contains (value, min, minInclusive, max,
			maxInclusive))
		{
			handleViolation (location, symbol, Integer.toString (value),
				formatRange (Integer.toString (min), minInclusive,
					Integer.toString (max), maxInclusive),
				strict);
		}
		return value;
	}


	public static long checkLong (String location, String symbol, long value,
		long min, boolean minInclusive, long max,
		boolean maxInclusive, boolean strict)
	{
		if (!contains (value, min, minInclusive, max,
			maxInclusive))
		{
			handleViolation (location, symbol, Long.toString (value),
				formatRange (Long.toString (min), minInclusive,
					Long.toString (max), maxInclusive), strict);
		}
		return value;
	}


	public static float checkFloat (String location, String symbol, float value,
		float min, boolean minInclusive, float max,
		boolean maxInclusive, boolean strict)
	{
		if (!contains (value, min, minInclusive, max,
			maxInclusive))
		{
			handleViolation (location, symbol, Float.toString (value),
				formatRange (Float.toString (min), minInclusive,
					Float.toString (max), maxInclusive), strict);
		}
		return value;
	}


	public static double checkDouble (String location, String symbol,
		double value, double min, boolean minInclusive,
		double max, boolean maxInclusive, boolean strict)
	{
		if (!contains (value, min, minInclusive, max,
			maxInclusive))
		{
			handleViolation (location, symbol, Double.toString (value),
				formatRange (Double.toString (min), minInclusive,
					Double.toString (max), maxInclusive), strict);
		}
		return value;
	}


	private static boolean contains (int value, int min, boolean minInclusive,
		int max, boolean maxInclusive)
	{
		return (value > min || minInclusive && value == min)
			&& (value < max || maxInclusive && value == max);
	}


	private static boolean contains (long value, long min,
		boolean minInclusive, long max, boolean maxInclusive)
	{
		return (value > min || minInclusive && value == min)
			&& (value < max || maxInclusive && value == max);
	}


	private static boolean contains (float value, float min,
		boolean minInclusive, float max, boolean maxInclusive)
	{
		// For float and double, NaN fails every comparison, so a NaN value always counts as
		// outside the range.
		return (value > min || minInclusive && value == min)
			&& (value < max || maxInclusive && value == max);
	}


	private static boolean contains (double value, double min,
		boolean minInclusive, double max, boolean maxInclusive)
	{
		return (value > min || minInclusive && value == min)
			&& (value < max || maxInclusive && value == max);
	}


	private static String formatRange (String min, boolean minInclusive,
		String max, boolean maxInclusive)
	{
		// Example: min "0" inclusive and max "10" exclusive give "[0,10)".
		return (minInclusive ? '[' : '(') + min + "," + max
			+ (maxInclusive ? ']' : ')');
	}


	private static void handleViolation (String location, String symbol,
		String value, String range, boolean strict)
	{
		String message = "XL 1.6U runtime range "
			+ (strict ? "violation" : "warning")
			+ " [XL16U-RUNTIME-RANGE] symbol '" + symbol + "' received "
			+ value + " outside " + range
			+ (location != null ? " at " + location : "")
			+ (strict ? "." : "; continuing execution.");
		// Reports before throwing, so even in strict mode the reporter or fallback output sees the
		// diagnostic.
		report (message, strict);
		if (strict)
		{
			throw new XL16URangeViolationException (message);
		}
	}


	private static void report (String message, boolean strict)
	{
		// Reads the volatile field once, so a concurrent setReporter cannot swap the reporter
		// between the null check and the call.
		Reporter r = reporter;
		if (r != null)
		{
			try
			{
				if (r.reportRangeDiagnostic (message, strict))
				{
					return;
				}
			}
			catch (RuntimeException e)
			{
				fallbackReport (message + " (range reporter failed: "
					+ e.getClass ().getName () + ": " + e.getMessage () + ")");
				return;
			}
		}
		fallbackReport (message);
	}


	private static void fallbackReport (String message)
	{
		System.err.println (message);
		// Skips the second print when both streams are the same object, so the message is not
		// duplicated.
		if (System.out != System.err)
		{
			System.out.println (message);
		}
	}
}
