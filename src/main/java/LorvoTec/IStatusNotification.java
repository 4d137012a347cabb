/*
 * Defines status-type codes in two numbered groups, plus the getters a status notification
 * exposes: its sender, its type code and an attached payload object.
 */
package LorvoTec;

public interface IStatusNotification
{
	/**
	 * Group base 4096 (0x1000); the framework codes below are 4097 to 4100, one above another.
	 */
	public static final int FRAMEWORK_STATUS = 4096;
	public static final int STATUS_FRAMEWORK_WWN = 4097;
	public static final int STATUS_PLUGIN_INFO = 4098;
	public static final int STATUS_SERVER_INFO = 4099;
	public static final int STATUS_FRAMEWORK_ACCESS_REQUEST = 4100;
	
	/**
	 * Group base 8192 (0x2000); the adapter codes below run 8193 to 8196.
	 */
	public static final int STORELIB_STATUS = 8192;
	public static final int STATUS_SL_ADAPTER = 8193;
	public static final int STATUS_SL_PD_COUNT = 8194;
	public static final int STATUS_SL_LD_COUNT = 8195;
	public static final int STATUS_SL_BBU_FOUND = 8196;
	
	public Object getSource();
	public int getStatusNotificationType();
	public Object getStatusNotificationObject();
}
