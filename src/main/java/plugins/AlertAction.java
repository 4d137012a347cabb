package plugins;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * This class stores the action details.
 * 
 */ 
public class AlertAction
{

    public Enumeration getParams()
    {
        return data.keys();
    }

	/**
	 * Constructor to create instance of AlertAction
	 */
    public AlertAction(String pActionName)
    {
        data = new Hashtable();
        name = pActionName;
    }

    public AlertAction()
    {
        data = new Hashtable();
    }

	/**
	 * Get name of the Alert Action.
	 * 
	 * @return String.
	 */
    public String getName()
    {
        return name;
    }

	/**
	 * Get parameters against the Alert Action.
	 * 
	 * @return param.
	 */
    public ArrayList getParam(String pParamName)
    {
        return (ArrayList)data.get(pParamName);
    }

	/**
	 * Set the parameters.
	 * 
	 * @return None
	 */
    public void setParam(String pName, ArrayList value)
    {
        data.put(pName, value);
    }

	/**
	 * Copy constructor; shares the parameter table of the given action.
	 */
    public AlertAction(AlertAction pCurrentData)
    {
        name = pCurrentData.name;
        data = pCurrentData.data;
    }

    protected String name;
	// Parameter lists keyed by parameter name
    private Hashtable data;
}
