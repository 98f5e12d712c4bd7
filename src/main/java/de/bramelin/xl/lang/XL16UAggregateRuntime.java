package de.bramelin.xl.lang;

/**
 * Runtime helpers for XL 1.6U aggregates.
 */
public final class XL16UAggregateRuntime
{
	private XL16UAggregateRuntime ()
	{
	}


	/**
	 * Allocates a new aggregate for itemClass only when the given one is null.
	 */
	public static Aggregate ensureAllocated (Aggregate aggregate,
		Class<?> itemClass)
	{
		return aggregate != null ? aggregate : Aggregate.allocate (itemClass);
	}
}
