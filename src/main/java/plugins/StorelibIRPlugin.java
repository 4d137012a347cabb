/*
 * Plugin backed by a JNI library. init loads the library, records group, version and WWN in a
 * static PluginInfo, and initialises the native side. On success it starts a thread that runs the
 * native callback loop, then turns the native version string into localized text and appends it to
 * the description. shutdown stops that thread if it was started and always calls storeLibExit. All
 * state is static, so every instance shares the same info, framework and callback flag.
 */
package plugins;

import Framework.FrameworkInterface;
import Framework.PluginManagers.PluginInfo;

import java.util.Hashtable;

import plugins.Utils.Resource;

public class StorelibIRPlugin extends StorelibPlugin {
	private final static int majorGroup = 1;
	private final static int minorGroup = 3;
	private final static String version = "2.01";
	private static String description = Resource.getString("STRLIB_PLUGIN_IR_VER",
															"StorelibIR Plugin version: ") 	+ version;

	private static final String libName = "storelibirjni";

	private static PluginInfo pluginInfo = new PluginInfo();

	private static FrameworkInterface framework = null;

	private static Hashtable idWWNHash = new Hashtable();
	private static boolean startedCallbackThread = false;

	public native boolean processNativeCommand(byte[] commandData);

	public native boolean storeLibInit();

	public native boolean storeLibExit();

	public native void startCallbackThread(byte[] infoBuffer);

	public static native void stopCallbackThread();

	private static native String getVersion();

	private static void loadLibrary() { System.loadLibrary(libName); }

	/**
	 * The flag means stopCallbackThread is called only when init started the thread, and it is
	 * cleared so that a second shutdown skips it.
	 */
	public void shutdown() { if(startedCallbackThread) { stopCallbackThread();startedCallbackThread = false; }
		storeLibExit(); 
		System.out.println("IR PluginCallBack "+ "Thread shutdown called ...");}

	public boolean init(String wwn, FrameworkInterface aframework) 
															{ loadLibrary();
																 pluginInfo.setMajorGroup(majorGroup);
																 pluginInfo.setMinorGroup(minorGroup);
																 pluginInfo.setVersion(version);
																 pluginInfo.setWWN(wwn); 
																 framework = aframework;
													 // When native init fails, no callback thread starts
													 // and the flag stays false, so a later shutdown only
													 // calls storeLibExit.
													 if(storeLibInit() == false) { return false; }
													 // The constructor calls start() itself, so no
													 // reference to the thread needs to be kept.
													 new pluginCallbackThread();
													 startedCallbackThread = true;
													 
													 String tempVersion = getVersion();
													 // This local shadows the static plugin version. Each
													 // token of the native string is either replaced by
													 // localized text or copied with a trailing space.
													 // For example, "storelibIR version 1.2" becomes "
													 // StoreLibIR Version 1.2 " with the default texts.
													 String version = " ";
													 
													 String[] versionTokens = tempVersion.split(" ");
													 for(int i = 0; i < versionTokens.length; i++) 
													 {
														 if(versionTokens[i].equalsIgnoreCase("storelibIR")) {
																version = version + Resource.getString("STORE_LIBIR_TEXT", "StoreLibIR ");
														 }
														 else if(versionTokens[i].equalsIgnoreCase("version")) {
																version = version + Resource.getString("VERSION_TEXT", "Version ");
														 }
														 else if(versionTokens[i].equalsIgnoreCase("storelibIR2")) {
																version = version + Resource.getString("STORE_LIBIR2_TEXT", "StoreLibIR2 ");
														 }
														 else if(versionTokens[i].equalsIgnoreCase("storelibIR3")) {
																version = version + Resource.getString("STORE_LIBIR3_TEXT", "StoreLibIR3 ");
														 }
														 else{
													 		version = version + versionTokens[i] + " ";
														 }
													 }
													 
													 // Appends to the static description, so each
													 // successful init adds another JNI version suffix.
													 description = description + " " + 										Resource.getString("JNI_VER", "JNI Layer Version: ") + 													version;
													 pluginInfo.setDescription(description);
													 
													 return true; }
	public PluginInfo getPluginInfo() { return pluginInfo; }


	private class pluginCallbackThread extends Thread {
		pluginCallbackThread() { start(); }
		/**
		 * The 268-byte buffer is passed to native code. run returns, and the exit message prints,
		 * only once startCallbackThread returns.
		 */
		public void run() { byte [] callbackData = new byte[268];
													startCallbackThread(callbackData);
													System.out.println("IR PluginCallBack "+ "Thread exiting ..."); }
	}
}
