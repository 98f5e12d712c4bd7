package de.bramelin.reflect;

/**
 * A type with a given binary name and supertype.
 */
public class TypeImpl<T> implements Type<T>
{
	private final String binaryName;
	private final Type<? super T> supertype;


	public TypeImpl (String binaryName, Type<? super T> supertype)
	{
		this.binaryName = binaryName;
		this.supertype = supertype;
	}


	public String getBinaryName ()
	{
		return binaryName;
	}


	public Type<? super T> getSupertype ()
	{
		return supertype;
	}
}
