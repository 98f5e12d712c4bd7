/*
 * Checks that ensureAllocated returns a non-null aggregate unchanged and allocates a fresh,
 * distinct aggregate on each null call.
 */
package de.bramelin.xl.lang;

import static org.junit.Assert.*;

import org.junit.Test;

public class XL16UAggregateRuntimeTest
{
	@Test
	public void allocatesOnlyForNull ()
	{
		Aggregate given = Aggregate.allocate (String.class);
		// The Integer item class is ignored because the given aggregate is not null.
		assertSame (given, XL16UAggregateRuntime.ensureAllocated (given,
			Integer.class));
		Aggregate first = XL16UAggregateRuntime.ensureAllocated (null,
			String.class);
		Aggregate second = XL16UAggregateRuntime.ensureAllocated (null,
			String.class);
		assertNotNull (first);
		assertNotNull (second);
		assertNotSame (first, second);
	}
}
