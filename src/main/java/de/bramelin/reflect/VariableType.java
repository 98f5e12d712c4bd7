/*
 * Decorates the given declaring type without adding state or behaviour.
 */
package de.bramelin.reflect;

public class VariableType<T> extends TypeDecorator<T>
{

	public VariableType (Type declaringType)
	{
		super (declaringType);
	}
}
