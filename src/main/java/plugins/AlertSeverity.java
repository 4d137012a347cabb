/*
 * Maps severity names to ids and back: INFO is 0, WARNING 1, CRITICAL 2, FATAL 3; the id order in
 * both methods matches the array.
 */
package plugins;

/**
 * List of accepted severity strings to be used with the alerts configs.
 */
public class AlertSeverity 
{
	/**
	 * List of acceptable severity names
	 */
	private static String[] nameArray =
		{
			"INFO",
			"WARNING",
			"CRITICAL",
			"FATAL",
		};

	/**
	 * Use this function to validate and get the numerical ID for the given severity value.
	 *
	 * @param severityName		The name of the severity we want to check
	 * @return int				The ID that refers to the severity, or -1 if severity is invalid
	 */
	public static int getSeverityId(String severityName)
	{
		int sevId = -1;

		// Matching ignores case, so "critical" gives 2; an unknown name gives -1, and a null name
		// throws NullPointerException.
		if (severityName.equalsIgnoreCase("INFO"))
		{
			sevId = 0;
		}
		else if (severityName.equalsIgnoreCase("WARNING"))
		{
			sevId = 1;
		}
		else if (severityName.equalsIgnoreCase("CRITICAL"))
		{
			sevId = 2;
		}
		else if (severityName.equalsIgnoreCase("FATAL"))
		{
			sevId = 3;
		}

		return sevId;
	}

	/**
	 * Get the name of the severity by ID.
	 */
	public static String getSeverityName(int id)
	{
		// An id outside 0 to 3, such as -1 from a failed lookup, gives null.
		if (id < 0 || id >= nameArray.length)
		{
			return null;
		}

		return nameArray[id];
	}
}
