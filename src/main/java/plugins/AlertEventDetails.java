/*
 * Holds one alert event's settings: its numeric id, a severity id as defined by AlertSeverity, a
 * flag for using the global settings, and an ordered list of actions. AlertsConfigData keys these
 * objects by id, and AlertConfigWriter reads their actions through getActionsCount and getAction.
 * Actions are matched by name in hasAction and removeAction.
 */
package plugins;

import java.util.ArrayList;

/**
 * When creating instances of this class, you must specify both ID and Severity.
 */
public class AlertEventDetails 
{
	private int id;
	private int sevId;
	private boolean useGlobals;
	private ArrayList theActions = new ArrayList();

	public Object clone()
	{
		// The copy gets a new list but the same AlertAction objects, so a change made to an action
		// is seen through both.
		AlertEventDetails aed = new AlertEventDetails(id, sevId);
		aed.useGlobals = useGlobals;
		int lim = theActions.size();
		for (int i = 0; i < lim; i++)
		{
			aed.addAction((AlertAction)theActions.get(i));
		}
		return aed;
	}

	/**
	 * Create a new AlertEventDetails instance with the given alert ID and Severity.
	 */
	public AlertEventDetails(int id, int sevId)
	{
		this.id = id;
		this.sevId = sevId;
	}

	/**
	 * Set Alert ID.
	 */
	public void setId(int id)
	{
		this.id = id;
	}

	/**
	 * Returns the alert ID this object describes.
	 */
	public int getId()
	{
		return id;
	}

	/**
	 * Set the Severity.
	 */
	public void setSeverity(int sevId)
	{
		this.sevId = sevId;
	}

	/**
	 * Get the Severity of this object.
	 */
	public int getSeverity()
	{
		return sevId;
	}

	/**
	 * The traditional add method.
	 */
	public void addAction(AlertAction action)
	{
		theActions.add(action);
	}

	/**
	 * Remove all actions.
	 */
	public void emptyChangedActions()
	{
		int size = theActions.size();
		// Drops every action, leaving an empty list; the id, severity and globals flag stay.
		theActions.clear();
	}

	/**
	 * Remove the given action by name.
	 */
	public void removeAction(String action) 
	{
		int lim = theActions.size();
		for (int i = 0; i < lim; i++)
		{
			if (((AlertAction)theActions.get(i)).getName().equals(action))
			{
				// Only the first action with a matching name is removed; returning at once means
				// the shifted indices and the old lim are never used again.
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
	 * Get the AlertAction instance from its position ID in our list.
	 */
	public AlertAction getAction(int i)
	{
		// Valid indices run from 0 to getActionsCount() - 1; ArrayList throws
		// IndexOutOfBoundsException otherwise.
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
	 * Set whether the given alert is globals-based. If you call this method
	 * with param of true, once the load is complete it will disregard any
	 * settings it loaded and just implement the GLobals settings for the
	 * specified severity.
	 */
	public void setUseGlobals(boolean useGlobals)
	{
		this.useGlobals = useGlobals;
	}

	/**
	 * See if this object has GLOBALS-based settings.
	 */
	public boolean usesGlobal()
	{
		return this.useGlobals;
	}
}
