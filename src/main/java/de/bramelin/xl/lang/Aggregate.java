package de.bramelin.xl.lang;

/**
 * An XL 1.6U aggregate of items of one class.
 */
public final class Aggregate
{
	private final Class<?> itemClass;


	private Aggregate (Class<?> itemClass)
	{
		this.itemClass = itemClass;
	}


	/**
	 * Returns a new aggregate for items of itemClass.
	 */
	public static Aggregate allocate (Class<?> itemClass)
	{
		return new Aggregate (itemClass);
	}
}
