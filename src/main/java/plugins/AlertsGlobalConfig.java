/*
 * Holds the default actions for one severity level as an ordered list. AlertsConfigData stores one
 * per severity, and AlertConfigWriter writes each action as a "do-" element.
 */
package plugins;

import java.util.ArrayList;

public class AlertsGlobalConfig 
{
	private int severityId;
	private ArrayList theActions = new ArrayList();

	public Object clone()
	{
		// The copy shares the AlertAction objects, so changes to an action show in both.
		AlertsGlobalConfig agc = new AlertsGlobalConfig(severityId);
		int lim = theActions.size();
		for (int i = 0; i < lim; i++)
		{
			agc.addAction((AlertAction)theActions.get(i));
		}
		return agc;
	}

	/**
	 * Create a new AlertsGlobalConfig object with the given Severity.
	 *
	 * @param severityId The Severity ID associated with this object.
	 */
	public AlertsGlobalConfig(int severityId)
	{
		// The severity is fixed here, with no setter.
		this.severityId = severityId;
	}

	/**
	 * Get the AlertAction instance from its position ID in our list.
	 */
	public AlertAction getAction(int i)
	{
		return (AlertAction)theActions.get(i);
	}

	/**
	 * Return the number of actions in this group.
	 */
	public int getActionsCount()
	{
		return theActions.size();
	}

	/**
	 * The traditional add method.
	 */
	public void addAction(AlertAction action)
	{
		theActions.add(action);
	}

	/**
	 * Remove the given action by name.
	 */
	public void removeAction(String action) 
	{
		int lim = theActions.size();
		for (int i = 0; i < lim; i++)
		{
			// Removes only the first matching action.
			if (((AlertAction)theActions.get(i)).getName().equals(action))
			{
				theActions.remove(i);
				return;
			}
		}
	}

	/**
	 * Does the alert have this action?
	 *
	 * @param action The name of the action we want to validate for the given alert
	 */
	public boolean hasAction(String action)
	{
		boolean valid = false;
		int lim = theActions.size();

		for (int i = 0; i < lim; i++)
		{
			if (((AlertAction)theActions.get(i)).getName().equals(action))
			{
				valid = true;
				break;
			}
		}

		return valid;
	}

	/**
	 * Retrieve the Severity ID of this object.
	 */
	public int getSeverity()
	{
		return severityId;
	}
}
