package de.bramelin.reflect;

/**
 * Describes a Java class as a type.
 */
public class ClassAdapter<T> implements Type<T>
{
	private final Class<T> cls;


	private ClassAdapter (Class<T> cls)
	{
		this.cls = cls;
	}


	public static <T> Type<T> wrap (Class<T> cls)
	{
		return new ClassAdapter<T> (cls);
	}


	public String getBinaryName ()
	{
		return cls.getName ();
	}


	/**
	 * Wraps the superclass, or returns null where the class has none.
	 */
	public Type<? super T> getSupertype ()
	{
		Class<? super T> s = cls.getSuperclass ();
		return s == null ? null : wrap (s);
	}
}
