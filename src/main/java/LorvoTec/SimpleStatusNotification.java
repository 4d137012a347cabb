/*
 * Implements IStatusNotification by storing the source, type code and payload given to the
 * constructor and returning them unchanged from the getters. The fields are package-visible and
 * not final.
 */
package LorvoTec;

public class SimpleStatusNotification implements IStatusNotification
{
	Object source;
	/**
	 * Accepts any int; nothing checks it against the interface's constants.
	 */
	int statusType;
	Object notificationObject;
	
	public SimpleStatusNotification(Object source, int statusType, Object ntfObj)
	{
		this.source = source;
		this.statusType = statusType;
		this.notificationObject = ntfObj;
	}
	
	public Object getSource(){
		return source;
	}
	
	public int getStatusNotificationType(){
		return this.statusType;
	}
	
	public Object getStatusNotificationObject(){
		return this.notificationObject;
	}
}
