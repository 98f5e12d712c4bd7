/*
 * Checks that a variable type built over a wrapped class answers both binary name and supertype
 * from that class.
 */
package de.bramelin.reflect;

import static org.junit.Assert.*;

import org.junit.Test;

public class VariableTypeTest
{
	@Test
	public void answersFromTheDeclaringType ()
	{
		VariableType<Integer> type = new VariableType<Integer> (
			ClassAdapter.wrap (Integer.class));
		assertEquals ("java.lang.Integer", type.getBinaryName ());
		// Number is the superclass of Integer.
		assertEquals ("java.lang.Number", type.getSupertype ().getBinaryName ());
	}
}
