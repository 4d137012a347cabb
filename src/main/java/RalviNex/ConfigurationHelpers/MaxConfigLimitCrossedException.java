package RalviNex.ConfigurationHelpers;

/**
 * A configuration step that would pass a limit of the adapter: arrays, drives in an
 * array, logical drives, or logical drives in an array.
 */
public class MaxConfigLimitCrossedException extends Exception
{
	public MaxConfigLimitCrossedException()
	{
		super();
	}
}
