/*
 * Checks file chooser types through their three constructors, which take a File, a String or a
 * parameter map as the third argument. With the PATH flag the supertype reads as java.lang.String,
 * and without it as java.io.File. The map constructor reads the start from "default_path" and the
 * mimetypes from "mt". A chooser counts as disabled only when both exclusion flags are set, and
 * DEFAULT starts at the user's home directory.
 */
package de.bramelin.reflect;

import static org.junit.Assert.*;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class FileChooserTypeTest
{
	@Test
	public void pathFlagMakesTheSupertypeStringInEveryConstructor ()
	{
		// PATH is combined with FILE here, so the test shows that PATH alone decides the supertype
		// even when FILE is also set.
		int path = FileChooserType.PATH | FileChooserType.FILE;
		Map<String, String> params = new HashMap<String, String> ();
		Type<?>[] types = {
			new FileChooserType<String> ("p", path, new File (".")),
			new FileChooserType<String> ("p", path, "."),
			new FileChooserType<String> ("p", path, params),
			new FileChooserType<File> ("f", FileChooserType.FILE, new File (".")),
			new FileChooserType<File> ("f", FileChooserType.FILE, "."),
			new FileChooserType<File> ("f", FileChooserType.FILE, params)};
		// The first three entries carry PATH and the last three do not, which is why index i < 3
		// expects String.
		for (int i = 0; i < types.length; i++)
		{
			assertEquals (i < 3 ? "java.lang.String" : "java.io.File",
				types[i].getSupertype ().getBinaryName ());
		}
		assertEquals ("p", types[0].getBinaryName ());
	}


	@Test
	public void constructorsReadStartAndMimetypes ()
	{
		Map<String, String> params = new HashMap<String, String> ();
		// An empty map has neither key, so both start and mimetypes stay null.
		FileChooserType<File> empty = new FileChooserType<File> ("f", 0, params);
		assertNull (empty.getStart ());
		assertNull (empty.getMimetypes ());
		params.put ("default_path", "/tmp");
		params.put ("mt", "text/plain");
		FileChooserType<File> full = new FileChooserType<File> ("f", 0, params);
		assertEquals (new File ("/tmp"), full.getStart ());
		assertEquals ("text/plain", full.getMimetypes ());
		// A null start string gives a null start rather than a File.
		assertNull (new FileChooserType<File> ("f", 0, (String) null).getStart ());
	}


	@Test
	public void disabledOnlyWithBothExclusions ()
	{
		// Only the union of both exclusions disables the chooser, and each exclusion alone leaves
		// it enabled.
		assertTrue (new FileChooserType<File> ("f", FileChooserType.EXCLUDE_FILE
			| FileChooserType.EXCLUDE_DIRECTORY, ".").isDisabled ());
		assertFalse (new FileChooserType<File> ("f",
			FileChooserType.EXCLUDE_FILE, ".").isDisabled ());
		assertFalse (new FileChooserType<File> ("f",
			FileChooserType.EXCLUDE_DIRECTORY, ".").isDisabled ());
	}


	@Test
	public void defaultStartsAtHome ()
	{
		assertEquals (new File (System.getProperty ("user.home")),
			FileChooserType.DEFAULT.getStart ());
	}
}
