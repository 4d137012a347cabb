package RalviNex.ConfigurationHelpers;

/**
 * A configuration step that the configuration or the drives do not allow, or the
 * adapter's configuration could not be read.
 */
public class IlligalConfigOperationException extends Exception
{
	public IlligalConfigOperationException()
	{
		super();
	}
}
