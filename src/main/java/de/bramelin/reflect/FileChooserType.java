/*
 * Describes a chooser type whose values are Strings when the PATH bit is set in flags and Files
 * otherwise, and carries the flags, an optional start directory and an optional mt string for
 * callers to read. The three constructors differ only in where the start directory and mt come
 * from.
 */
package de.bramelin.reflect;

import java.io.File;
import java.util.Map;

public class FileChooserType<T> extends TypeImpl<T>
{
	static final Type FILE_TYPE = ClassAdapter.wrap (File.class);
	
	protected final int flags;
	protected final File start;
	protected final String mt; 

	public static final int FILE = 1;
	public static final int EXCLUDE_FILE = 2;
	public static final int DIRECTORY = 4;
	public static final int EXCLUDE_DIRECTORY = 8;
	public static final int PATH = 16;
	public static final int DEFAULT_PATH = 64;
	
	
	/**
	 * Shared default: plain FILE selection starting in the user's home directory, without mt.
	 */
	public static final FileChooserType DEFAULT = new FileChooserType ("file[home]", 
		FILE, new File (System.getProperty ("user.home"))); 
	
	
	public FileChooserType (String binaryName, int flags, File start)
	{
		// Example: flags FILE|PATH = 17, and 17 & 16 = 16 > 0, so the value type is Type.STRING;
		// with flags FILE = 1 it is FILE_TYPE.
		super (binaryName, (flags & PATH) > 0 ? (Type<? super T>) Type.STRING : FILE_TYPE);
		this.flags = flags;
		this.start = start;
		mt = null;
	}

	
	public FileChooserType (String binaryName, int flags, String dirPath)
	{
		super (binaryName, (flags & PATH) > 0 ? (Type<? super T>) Type.STRING : FILE_TYPE);
		this.flags = flags;
		this.start = dirPath == null ? null : new File(dirPath);
		mt = null;
	}
	
	
	public FileChooserType (String binaryName, int flags, Map params)
	{
		super (binaryName, (flags & PATH) > 0 ? (Type<? super T>) Type.STRING : FILE_TYPE);
		this.flags = flags;
		// A missing "default_path" or "mt" entry leaves that field null; a non-String entry fails
		// the cast with ClassCastException.
		String p = (String)params.getOrDefault("default_path", null);
		this.start = p == null ? null : new File(p);
		mt = (String)params.getOrDefault("mt", null);
	}

	
	public int getFlags ()
	{
		return flags;
	}
	
	
	public File getStart ()
	{
		return start;
	}

	
	public String getMimetypes ()
	{
		return mt;
	}

	
	public boolean isDisabled ()
	{
		// True only when both exclude bits are set, e.g. flags 10 gives 10 & 2 = 2 and 10 & 8 = 8.
		return (flags & EXCLUDE_FILE) > 0 && (flags & EXCLUDE_DIRECTORY) > 0;
	}

}
