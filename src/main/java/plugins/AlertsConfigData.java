/*
 * Stores one host's alert configuration in three Hashtables: actions keyed by type string, global
 * configs keyed by Integer severity id, and event details keyed by Integer event id. Callers add
 * entries, read them back by key or enumerate the keys, as AlertConfigWriter does. Adding under an
 * existing key replaces the old entry.
 */
package plugins;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

public class AlertsConfigData 
{
	private String theHost;
	private Hashtable ActionsMap;
	private Hashtable GlobalsMap;
	private Hashtable AlertEventsMap;

	/**
	 * Only the three maps are new; their values are the same objects, so editing an event, action
	 * or global through the copy changes the original, while adding or removing entries stays
	 * independent.
	 */
	public AlertsConfigData getDepthCopy() 
	{
		AlertsConfigData acd = new AlertsConfigData();
		acd.theHost = theHost;
		acd.AlertEventsMap = new Hashtable();
		acd.ActionsMap = new Hashtable();
		acd.GlobalsMap = new Hashtable();

		Enumeration events = getAlertEvents();
		while (events.hasMoreElements())
		{
			Integer tmpKey = (Integer)events.nextElement();
			int keyValue = tmpKey.intValue();
			AlertEventDetails eventDetails = getAlertEvent(keyValue);
			acd.AlertEventsMap.put(keyValue, eventDetails);
		}

		Enumeration actions = getActions();
		while (actions.hasMoreElements())
		{
			String actionKey = actions.nextElement().toString();
			AlertAction ac = getAction(actionKey);
			acd.ActionsMap.put(actionKey, ac);
		}

		Enumeration globals = getGlobals();
		while (globals.hasMoreElements())
		{
			Integer tmpKey = (Integer)globals.nextElement();
			int keyValue = tmpKey.intValue();
			AlertsGlobalConfig alertsGlobal = getGlobal(keyValue);
			acd.GlobalsMap.put(new Integer(keyValue), alertsGlobal);
		}

		return acd;
	}

	public void addAction(AlertAction ac, String type)
	{
		ActionsMap.put(type, ac);
	}

	public AlertAction getAction(String type)
	{
		return (AlertAction)ActionsMap.get(type);
	}

	public int getActionsCount()
	{
		return ActionsMap.size();
	}

	public void addGlobal(AlertsGlobalConfig globals, int severity)
	{
		GlobalsMap.remove(new Integer(severity));

		GlobalsMap.put(new Integer(severity), globals);
	}

	public AlertsGlobalConfig getGlobal(int severity)
	{
		return (AlertsGlobalConfig)GlobalsMap.get(new Integer(severity));
	}

	/**
	 * Return the number of global configs in this object.
	 */
	public int getGlobalsCount()
	{
		return GlobalsMap.size();
	}

	public void addAlertEvent(AlertEventDetails event)
	{
		// The key is the event id at the time of adding; a later setId on the event does not move
		// its entry.
		AlertEventsMap.remove(new Integer(event.getId()));

		AlertEventsMap.put(new Integer(event.getId()), event);
	}	

	public AlertEventDetails getAlertEvent(int id)
	{
		return (AlertEventDetails)AlertEventsMap.get(new Integer(id));
	}	

	/**
	 * Return the number of Alert Event configs in this object.
	 */
	public int getAlertEventsCount()
	{
		return AlertEventsMap.size();
	}

	public String getHost()
	{
		return theHost;
	}

	public void setHost(String host)
	{
		this.theHost = host;
	}

	public ArrayList getSection(String type, String section)
	{
		// Returns null when no action of that type exists; otherwise whatever the action's
		// getParam gives for the section.
		AlertAction ac =  getAction(type);
		if (ac == null)
		{
			return null;
		}
		return ac.getParam(section);
	}

	public Enumeration getActions()
	{
		// Keys come in no guaranteed order.
		return ActionsMap.keys();
	}	

	public Enumeration getGlobals()
	{
		return GlobalsMap.keys();
	}

	public Enumeration getAlertEvents()
	{
		return AlertEventsMap.keys();
	}

	public Hashtable getAlertsEventsMapClone()
	{
		// New table, same AlertEventDetails objects, as in getDepthCopy.
		Hashtable toReturn = new Hashtable();

		Enumeration events = getAlertEvents();
		while (events.hasMoreElements())
		{
			Integer tmpKey = (Integer)events.nextElement();
			int keyValue = tmpKey.intValue();
			AlertEventDetails eventDetails = getAlertEvent(keyValue);
			toReturn.put(new Integer(keyValue), eventDetails);
		}

		return toReturn;
	}

	public Hashtable getAlertsEventsMap()
	{
		// Returns the live table, so changes made through it change this object.
		return AlertEventsMap;
	}

	public void updateConfig(Hashtable table)
	{
		// Stores the caller's table itself; it must map Integer ids to AlertEventDetails, because
		// the getters cast to those types.
		AlertEventsMap = table;
	}

	public AlertsConfigData()
	{
		ActionsMap = new Hashtable();
		GlobalsMap = new Hashtable();
		AlertEventsMap = new Hashtable();
	}
}
