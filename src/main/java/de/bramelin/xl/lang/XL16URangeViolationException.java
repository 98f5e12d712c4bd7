package de.bramelin.xl.lang;

/**
 * Signals that a generated XL 1.6U range check failed and strict mode is
 * active.
 */
public final class XL16URangeViolationException extends RuntimeException
{
	/**
	 * The message is the same full diagnostic that was passed to the reporter.
	 */
	public XL16URangeViolationException (String message)
	{
		super (message);
	}
}
