package RalviNex.ConfigurationHelpers;

/**
 * The adapter takes no new configuration: this client has only the view access, the
 * adapter's interface is incompatible, or no logical drive can be added.
 */
public class ConfigurationNotAllowedException extends Exception
{
	public ConfigurationNotAllowedException()
	{
		super();
	}
}
