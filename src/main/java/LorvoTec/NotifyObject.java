/*
 * Holds a mutable pair of an integer notify code and an arbitrary payload object, with constants
 * for building those codes. A code is a sum of disjoint bit fields: an optional level bit (AEN,
 * splash or debug), a category bit (internal or external) and a small sequence number in the low
 * bits. Because the fields never overlap, the sum works like a bitwise OR and each part can be
 * tested with a mask.
 */
package LorvoTec;

public final  class NotifyObject
{
	
	// Notification Levels
	public static final int NOTIFY_LEVEL_AEN 					= 	1 << 20;
	/**
	 * Level bits occupy bits 20 to 22: AEN is 1048576, splash 2097152 and debug 4194304.
	 */
	public static final int NOTIFY_LEVEL_SPLASH 				=	1 << 21;
	public static final int NOTIFY_LEVEL_DEBUG 					= 	1 << 22;
	
	/**
	 * Internal category bit, 4096.
	 */
	public static final int NOTIFYCODE_INTERNAL                  = 1 << 12;
	
	/**
	 * Worked value: 1048576 + 4096 + 1 = 1052673.
	 */
	public static final int NOTIFYCODE_NEWLOG              = NOTIFY_LEVEL_AEN + NOTIFYCODE_INTERNAL + 0x1;
	public static final int NOTIFYCODE_FRAMEWORK_NEGOTIATION_ERROR              = NOTIFY_LEVEL_AEN + NOTIFYCODE_INTERNAL + 0x2;
	/**
	 * Carries no level bit, so it equals 4099 and differs from NOTIFYCODE_NEWSTATUS only in the
	 * splash bit, since both end in 0x3.
	 */
	public static final int NOTIFYCODE_FRAMEWORK_POLL_REQUESTED = NOTIFYCODE_INTERNAL + 0x3;
	
	public static final int NOTIFYCODE_NEWSTATUS               = NOTIFY_LEVEL_SPLASH + NOTIFYCODE_INTERNAL + 0x3;
	public static final int NOTIFYCODE_DEBUGSTATUS 			   = NOTIFY_LEVEL_DEBUG + NOTIFYCODE_INTERNAL + 0x4;

	public static final int NOTIFYCODE_NEW_VIVALDI_CFG = NOTIFYCODE_INTERNAL + 0x5;
	
	/**
	 * Sets bit 20, the same bit as NOTIFY_LEVEL_AEN, plus bit 13: 1048576 + 8192 = 1056768, so
	 * every external code also tests positive for the AEN level.
	 */
	public static final int NOTIFYCODE_EXTERNAL = (1 << 20) + (1 << 13);
	public static final int NOTIFYCODE_EXTERNAL_LDCOUNT_CHANGE = NOTIFYCODE_EXTERNAL + 0x1;
	public static final int NOTIFYCODE_EXTERNAL_PDCOUNT_CHANGE = NOTIFYCODE_EXTERNAL + 0x2;
	public static final int NOTIFYCODE_EXTERNAL_BBUCOUNT_CHANGE = NOTIFYCODE_EXTERNAL + 0x3;
	
	public static final int NOTIFYCODE_EXTERNAL_LDOBJECT_CHANGE = NOTIFYCODE_EXTERNAL + 0x4;

	private int notifyCode; 
	private Object notifyObject;
	
	public NotifyObject(int notifyCode, Object notifyObject){
		update(notifyCode, notifyObject);
	}
	
	/**
	 * Overwrites both fields together; the constructor calls this too, so a new and a reused
	 * instance end up in the same state.
	 */
	public void update(int notifyCode, Object notifyObject){
		this.notifyCode = notifyCode;
		this.notifyObject = notifyObject;
	}
	
	public int getNotifyCode(){
		return this.notifyCode;
	}
	
	public Object getNotifyObject(){
		return this.notifyObject;
	}

	public void setNotifyCode(int notifyCode){
		this.notifyCode = notifyCode;
	}
	
	public void setNotifyObject(Object notifyObject){
		this.notifyObject = notifyObject;
	}
}
