/*
 * Converts values linearly between a unit and its canonical unit using a scale and an offset, and
 * formats quantities with a checked unit symbol. The float variants compute in double and narrow
 * the result, while the int and long variants throw ArithmeticException unless the double result
 * is finite, in range and whole. Formatting first converts from canonical where needed and then
 * validates the symbol through requireUnitSymbol.
 */
package de.bramelin.xl.lang;

/**
 * Runtime helpers for XL 1.6U unit conversion.
 */
public final class XL16UUnitRuntime
{
	private XL16UUnitRuntime ()
	{
	}


	public static float toCanonicalFloat (float value, double scaleToCanonical,
		double offsetToCanonical, boolean temperatureDifference)
	{
		// Narrowing to float can lose precision that the double result still had.
		return (float) toCanonicalDouble (value, scaleToCanonical,
			offsetToCanonical, temperatureDifference);
	}


	public static int toCanonicalIntExact (int value, double scaleToCanonical,
		double offsetToCanonical, boolean temperatureDifference)
	{
		double canonical = toCanonicalDouble (value, scaleToCanonical,
			offsetToCanonical, temperatureDifference);
		// Example: value 3 with scale 0.5 and offset 0 gives 1.5; Math.rint gives 2.0, which
		// differs, so it throws instead of truncating. NaN and infinities are rejected first.
		if (!Double.isFinite (canonical) || canonical < Integer.MIN_VALUE
			|| canonical > Integer.MAX_VALUE || canonical != Math.rint (canonical))
		{
			throw new ArithmeticException (
				"XL 1.6U physical int normalization is not exact: " + canonical);
		}
		return (int) canonical;
	}


	public static long toCanonicalLongExact (long value,
		double scaleToCanonical, double offsetToCanonical,
		boolean temperatureDifference)
	{
		double canonical = toCanonicalDouble (value, scaleToCanonical,
			offsetToCanonical, temperatureDifference);
		// The same exactness rules as the int variant, checked against long bounds.
		if (!Double.isFinite (canonical) || canonical < Long.MIN_VALUE
			|| canonical > Long.MAX_VALUE || canonical != Math.rint (canonical))
		{
			throw new ArithmeticException (
				"XL 1.6U physical long normalization is not exact: "
					+ canonical);
		}
		return (long) canonical;
	}


	public static double toCanonicalDouble (double value,
		double scaleToCanonical, double offsetToCanonical,
		boolean temperatureDifference)
	{
		// With the flag set the offset is ignored: value 10, scale 1, offset 273.15 gives 10
		// instead of 283.15.
		if (temperatureDifference)
		{
			return value * scaleToCanonical;
		}
		return value * scaleToCanonical + offsetToCanonical;
	}


	public static float fromCanonicalFloat (float value,
		double scaleToCanonical, double offsetToCanonical,
		boolean temperatureDifference)
	{
		return (float) fromCanonicalDouble (value, scaleToCanonical,
			offsetToCanonical, temperatureDifference);
	}


	public static double fromCanonicalDouble (double value,
		double scaleToCanonical, double offsetToCanonical,
		boolean temperatureDifference)
	{
		if (temperatureDifference)
		{
			return value / scaleToCanonical;
		}
		// Inverts toCanonicalDouble: 283.15 with scale 1 and offset 273.15 gives back 10. A zero
		// scale gives an infinite or NaN result rather than an exception.
		return (value - offsetToCanonical) / scaleToCanonical;
	}


	public static String formatQuantity (double value, String unitSymbol)
	{
		// Example: 1.5 with " m " yields "1.5 m".
		return Double.toString (value) + " " + requireUnitSymbol (unitSymbol);
	}


	public static String formatQuantity (float value, String unitSymbol)
	{
		return Float.toString (value) + " " + requireUnitSymbol (unitSymbol);
	}


	public static String formatCanonicalQuantity (double canonicalValue,
		String canonicalUnitSymbol)
	{
		return formatQuantity (canonicalValue, canonicalUnitSymbol);
	}


	public static String formatPreferredQuantity (double canonicalValue,
		String preferredUnitSymbol, double scaleToCanonical,
		double offsetToCanonical, boolean temperatureDifference)
	{
		// Converts the canonical value into the preferred unit before attaching that unit's
		// symbol.
		double preferred = fromCanonicalDouble (canonicalValue,
			scaleToCanonical, offsetToCanonical, temperatureDifference);
		return formatQuantity (preferred, preferredUnitSymbol);
	}


	public static String unitOf (String unitSymbol)
	{
		return requireUnitSymbol (unitSymbol);
	}


	public static String baseUnitOf (String canonicalUnitSymbol)
	{
		return requireUnitSymbol (canonicalUnitSymbol);
	}


	/**
	 * Rejects null and whitespace-only symbols with IllegalArgumentException and returns the
	 * trimmed symbol, so " m " becomes "m".
	 */
	private static String requireUnitSymbol (String unitSymbol)
	{
		if (unitSymbol == null)
		{
			throw new IllegalArgumentException ("unitSymbol must not be null");
		}
		String trimmed = unitSymbol.trim ();
		if (trimmed.length () == 0)
		{
			throw new IllegalArgumentException ("unitSymbol must not be empty");
		}
		return trimmed;
	}
}
