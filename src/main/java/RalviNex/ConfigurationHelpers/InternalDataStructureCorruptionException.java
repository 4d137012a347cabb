package RalviNex.ConfigurationHelpers;

/**
 * The configuration being built does not hold together: a logical drive of
 * another engine, an identifier already taken, or nothing left to build on.
 */
public class InternalDataStructureCorruptionException extends Exception
{
	public InternalDataStructureCorruptionException()
	{
		super();
	}
}
