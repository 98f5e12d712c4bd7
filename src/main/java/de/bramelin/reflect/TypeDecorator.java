package de.bramelin.reflect;

/**
 * A type that answers from the type it decorates.
 */
public class TypeDecorator<T> implements Type<T>
{
	protected final Type<T> type;


	public TypeDecorator (Type<T> type)
	{
		this.type = type;
	}


	public String getBinaryName ()
	{
		return type.getBinaryName ();
	}


	public Type<? super T> getSupertype ()
	{
		return type.getSupertype ();
	}
}
