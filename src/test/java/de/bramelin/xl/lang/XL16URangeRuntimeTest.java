/*
 * Drives the range checks through a static reporter installed with setReporter. The test reporter
 * records each message and its strict flag, then returns true. The tests cover the message text,
 * strict throwing, inclusive and exclusive bounds, NaN, a null location, and the fallback to
 * standard error when the reporter declines or fails.
 */
package de.bramelin.xl.lang;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class XL16URangeRuntimeTest
{
	/**
	 * These two lists are filled in step, so entry i of messages pairs with entry i of stricts.
	 */
	private final List<String> messages = new ArrayList<String> ();
	private final List<Boolean> stricts = new ArrayList<Boolean> ();


	private void record ()
	{
		XL16URangeRuntime.setReporter ((message, strict) ->
		{
			messages.add (message);
			stricts.add (strict);
			// Returning true consumes the report; the last test shows that false sends the message
			// to standard error instead.
			return true;
		});
	}


	@After
	public void clearReporter ()
	{
		// The reporter is static state, so clearing it after each test keeps one test's recorder
		// out of the next.
		XL16URangeRuntime.setReporter (null);
	}


	@Test
	public void nonStrictCheckWarnsAndReturnsTheValue ()
	{
		record ();
		// The arguments are location, symbol, value, lower bound, lower inclusive, upper bound,
		// upper inclusive and strict; a non-strict check returns the value unchanged, here 11.
		assertEquals (11, XL16URangeRuntime.checkInt ("f.xl:3", "n", 11, 0,
			true, 10, true, false));
		assertEquals ("XL 1.6U runtime range warning [XL16U-RUNTIME-RANGE] symbol 'n'"
			+ " received 11 outside [0,10] at f.xl:3; continuing execution.",
			messages.get (0));
		assertEquals (Boolean.FALSE, stricts.get (0));
	}


	@Test
	public void strictCheckReportsThenThrowsTheSameMessage ()
	{
		record ();
		try
		{
			XL16URangeRuntime.checkLong ("f.xl:4", "n", -1, 0, true, 10, false,
				true);
			fail ();
		}
		catch (XL16URangeViolationException e)
		{
			assertEquals ("XL 1.6U runtime range violation [XL16U-RUNTIME-RANGE]"
				+ " symbol 'n' received -1 outside [0,10) at f.xl:4.", messages.get (0));
			assertEquals (Boolean.TRUE, stricts.get (0));
			// The thrown message is the same text that was handed to the reporter.
			assertEquals (messages.get (0), e.getMessage ());
		}
	}


	@Test
	public void flagsDecideWhetherBoundsAreInside ()
	{
		record ();
		XL16URangeRuntime.checkInt (null, "n", 0, 0, true, 10, true, false);
		XL16URangeRuntime.checkInt (null, "n", 10, 0, true, 10, true, false);
		assertTrue (messages.isEmpty ());
		// With an exclusive lower bound 0 is outside, and with an exclusive upper bound 10 is
		// outside; the brackets in the message follow the flags.
		XL16URangeRuntime.checkInt (null, "n", 0, 0, false, 10, true, false);
		XL16URangeRuntime.checkInt (null, "n", 10, 0, true, 10, false, false);
		assertEquals (2, messages.size ());
		assertTrue (messages.get (0).contains ("outside (0,10]"));
		assertTrue (messages.get (1).contains ("outside [0,10)"));
	}


	@Test
	public void nanIsOutsideAndNullLocationIsLeftOut ()
	{
		record ();
		XL16URangeRuntime.checkFloat (null, "f", Float.NaN, 0, true, 1, true,
			false);
		XL16URangeRuntime.checkDouble (null, "d", Double.NaN, 0, true, 1, true,
			false);
		assertEquals (2, messages.size ());
		assertFalse (messages.get (0).contains (" at "));
		// NaN fails the check, and double bounds print as 0.0 and 1.0.
		assertTrue (messages.get (1).contains ("received NaN outside [0.0,1.0];"));
	}


	@Test
	public void unconsumedOrFailedReportReachesStandardError ()
	{
		PrintStream err = System.err;
		PrintStream out = System.out;
		ByteArrayOutputStream captured = new ByteArrayOutputStream ();
		System.setErr (new PrintStream (captured, true));
		// Standard output is swallowed so that only standard error is captured.
		System.setOut (new PrintStream (new ByteArrayOutputStream ()));
		try
		{
			XL16URangeRuntime.setReporter ((message, strict) -> false);
			XL16URangeRuntime.checkInt (null, "a", 5, 0, true, 1, true, false);
			XL16URangeRuntime.setReporter ((message, strict) ->
			{
				throw new IllegalStateException ("boom");
			});
			XL16URangeRuntime.checkInt (null, "b", 5, 0, true, 1, true, false);
		}
		finally
		{
			System.setErr (err);
			System.setOut (out);
		}
		// \R splits on any line break, so the two expected lines are found whatever separator the
		// platform uses.
		String[] lines = captured.toString ().split ("\\R");
		assertEquals (2, lines.length);
		assertTrue (lines[0].endsWith ("symbol 'a' received 5 outside [0,1];"
			+ " continuing execution."));
		assertTrue (lines[1].endsWith ("continuing execution. (range reporter"
			+ " failed: java.lang.IllegalStateException: boom)"));
	}
}
