/*
 * Reads a properties file from the working directory the first time a key is looked up, then
 * returns string values from it.
 */
package plugins;

import java.io.FileInputStream;
import java.util.Properties;

public class EventNotificationChoice {

	private static Properties eventNotifykeyprop = null;

	public static String getEventNotificationkeyString(String key) {
		if (eventNotifykeyprop == null) {
			loadEventNotifykeyProp("eventnotificationchoice.properties");
		}
		return eventNotifykeyprop.getProperty(key);
	}

	public static void loadEventNotifykeyProp(String fileName) {
		// The table is set before loading and any failure is ignored, so a missing file leaves it
		// empty, lookups return null, and the file is not read again.
		eventNotifykeyprop = new Properties();
		try (FileInputStream in = new FileInputStream(fileName)) {
			eventNotifykeyprop.load(in);
		} catch (Exception ex) {
		}
	}
}
