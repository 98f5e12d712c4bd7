/*
 * Checks unit conversions to and from canonical values, where an absolute value takes the offset
 * and a difference does not. The exact int and long conversions throw ArithmeticException on
 * fractional results. Preferred formatting converts the value back before printing, and unitOf
 * trims the symbol and rejects null or blank input.
 */
package de.bramelin.xl.lang;

import static org.junit.Assert.*;

import org.junit.Test;

public class XL16UUnitRuntimeTest
{
	@Test
	public void absoluteValueTakesTheOffsetAndDifferenceDoesNot ()
	{
		// With scale 1 and offset 273.15, the value 10 becomes 283.15, while as a difference it
		// stays 10.
		assertEquals (283.15, XL16UUnitRuntime.toCanonicalDouble (10, 1, 273.15,
			false), 1e-9);
		assertEquals (10, XL16UUnitRuntime.toCanonicalDouble (10, 1, 273.15,
			true), 1e-9);
	}


	@Test
	public void fromCanonicalUndoesToCanonical ()
	{
		for (boolean difference : new boolean[] {false, true})
		{
			// The round trip from 212 back to 212 holds for both absolute values and differences.
			double canonical = XL16UUnitRuntime.toCanonicalDouble (212, 5.0 / 9,
				255.372, difference);
			assertEquals (212, XL16UUnitRuntime.fromCanonicalDouble (canonical,
				5.0 / 9, 255.372, difference), 1e-9);
		}
	}


	@Test
	public void exactConversionsRejectFractionalResults ()
	{
		// 3 times scale 2 gives the whole number 6, but 3 times scale 0.5 gives 1.5, which throws.
		assertEquals (6, XL16UUnitRuntime.toCanonicalIntExact (3, 2, 0, false));
		assertEquals (6L, XL16UUnitRuntime.toCanonicalLongExact (3, 2, 0, false));
		assertThrows (ArithmeticException.class,
			() -> XL16UUnitRuntime.toCanonicalIntExact (3, 0.5, 0, false));
		assertThrows (ArithmeticException.class,
			() -> XL16UUnitRuntime.toCanonicalLongExact (3, 0.5, 0, false));
	}


	@Test
	public void preferredQuantityIsConvertedBackBeforeFormatting ()
	{
		// 298.15 minus offset 273.15 gives 25.0, which is printed with the symbol after a space.
		assertEquals ("25.0 C", XL16UUnitRuntime.formatPreferredQuantity (298.15,
			"C", 1, 273.15, false));
	}


	@Test
	public void unitSymbolIsTrimmedAndMustNotBeBlank ()
	{
		assertEquals ("km", XL16UUnitRuntime.unitOf (" km "));
		assertThrows (IllegalArgumentException.class,
			() -> XL16UUnitRuntime.unitOf (null));
		assertThrows (IllegalArgumentException.class,
			() -> XL16UUnitRuntime.unitOf ("  "));
	}
}
