import de.bramelin.reflect.FileChooserType;
import de.bramelin.xl.lang.Aggregate;
import de.bramelin.xl.lang.XL16UAggregateRuntime;
import de.bramelin.xl.lang.XL16URangeRuntime;
import de.bramelin.xl.lang.XL16URangeViolationException;
import de.bramelin.xl.lang.XL16UUnitRuntime;

/**
 * Does the part of generated code and of the reflection layer that call this library.
 */
public class Example
{
	public static void main (String[] args)
	{
		// A non-strict check warns and returns the value.
		int level = XL16URangeRuntime.checkInt ("Example.main", "level", 12,
			0, true, 10, true, false);
		System.out.println ("went on with level " + level);

		// A strict check reports, then throws.
		try
		{
			XL16URangeRuntime.checkDouble ("Example.main", "ratio", 1.5, 0,
				true, 1, false, true);
		}
		catch (XL16URangeViolationException e)
		{
			System.out.println ("caught " + e);
		}

		// 25 degrees Celsius: scale 1 and offset 273.15 to Kelvin.
		double kelvin = XL16UUnitRuntime.toCanonicalDouble (25, 1, 273.15, false);
		System.out.println (XL16UUnitRuntime.formatCanonicalQuantity (kelvin, "K"));
		System.out.println (XL16UUnitRuntime.formatPreferredQuantity (kelvin,
			"C", 1, 273.15, false));

		Aggregate items = XL16UAggregateRuntime.ensureAllocated (null, String.class);
		System.out.println ("allocated " + items);

		FileChooserType<String> path = new FileChooserType<String> ("path",
			FileChooserType.PATH, (String) null);
		System.out.println ("supertype of a path chooser: "
			+ path.getSupertype ().getBinaryName ());
	}
}
