package de.bramelin.reflect;

/**
 * Describes a type of the reflection layer by its binary name and supertype.
 */
public interface Type<T>
{
	Type<String> STRING = ClassAdapter.wrap (String.class);


	String getBinaryName ();


	/**
	 * Returns the supertype, or null where the type has none.
	 */
	Type<? super T> getSupertype ();
}
