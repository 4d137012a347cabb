/*
 * Bridges framework commands to a native storage library through JNI and tracks which clients want
 * asynchronous event notifications (AENs). init loads the library, fills the shared PluginInfo,
 * initializes the native side and starts a thread that gives a buffer to native code.
 * processCommand forwards request buffers to native code and, on success, adds or removes entries
 * in a static registration list. pluginCallback finds the client for an event buffer, requests a
 * snapshot on a schedule-expired event, forwards the event to the framework, and removes the
 * registration if delivery fails. Every access to the registration list in this class synchronizes
 * on the list itself.
 */
package plugins;

import Framework.FrameworkInterface;
import Framework.PluginManagers.PluginDataInfo;
import Framework.PluginManagers.PluginInfo;
import Framework.PluginManagers.PluginInterface;
import Framework.PluginManagers.PluginManager;

import RennoRel.VKOperationFailedException;

import RalviNex.LibraryAPI.StoreLib.MR_EVT_DETAIL;
import RalviNex.LibraryAPI.StoreLib.SL_EVENT_DETAIL_T;

import Services.NetworkToJavaConverter;

import java.util.ArrayList;

import plugins.Utils.PluginsWWN;
import plugins.Utils.Resource;

/**
 * All state is static, so every instance shares the registration list, the framework reference and
 * the plugin info.
 */
public class StorelibPlugin implements PluginInterface {

	/**
	 * The major and minor group are written into pluginInfo during init; getMonitorPluginWWN finds
	 * the monitor plugin by the group pair 0/8 in the same way.
	 */
	private static final int majorGroup = 1;
	private static final int minorGroup = 2;
	private static final String version = "2.01";
	/**
	 * Base text only; init appends the JNI layer version to this static string before storing it
	 * in pluginInfo.
	 */
	private static String description = Resource.getString(
			"STRLIB_PLUGIN_VER", "Storelib plugin version: ")
			+ version;
	private final static String libName = "storelibjni";

	private static PluginInfo pluginInfo = new PluginInfo();
	private static FrameworkInterface framework = null;
	/**
	 * The registration table: inserts match on controller id plus sender WWN, while lookup and
	 * removal match on unique id plus controller id.
	 */
	private static ArrayList<AENRegistrationData> m_aenRegDataList = new ArrayList<AENRegistrationData>();
	/**
	 * Set only after the callback thread starts, so shutdown calls stopCallbackThread only if init
	 * got that far.
	 */
	private static boolean startedCallbackThread = false;

	// --------------------------------------------------------------------------
	// Name : processNativeCommand
	// Summary : Sends the request to the native library.
	// Parameters :
	// buffer - Actual command buffer. The buffer is read and relevant
	// structure is updated.
	// --------------------------------------------------------------------------
	public native boolean processNativeCommand(byte[] buffer);

	public native boolean storeLibInit();

	public native boolean storeLibExit();

	public native void startCallbackThread(byte[] buffer);

	public static native void stopCallbackThread();

	private static native String getVersion();

	static native public void systemLogWin(byte[] buffer, String logName,
			int sysLogEventId);

	static native public void systemLogLin(byte[] buffer, String logName,
			int sysLogEventId);

	static native public void systemLogSolaris(byte[] buffer, String logName,
			int sysLogEventId, int writeToSyslogFlag);

	/**
	 * Must run before any native method is used; init calls it first.
	 */
	private static void loadLibrary() {
		System.loadLibrary(libName);
	}

	/**
	 * Copies the WWNs under the lock, so the returned array is not affected by later
	 * registrations; a client that re-registers moves to the end.
	 */
	public static Object[] getClientList() {
		int i;
		Object[] wwnList = null;

		synchronized (m_aenRegDataList) {
			wwnList = new Object[m_aenRegDataList.size()];
			for (i = 0; i < m_aenRegDataList.size(); i++) {
				wwnList[i] = m_aenRegDataList.get(i).getSenderWWN();
			}
		}
		return wwnList;
	}

	// ---------------------
	// Methods defined in PluginInterface.
	// ---------------------
	public void shutdown() {
		// The callback thread is stopped before storeLibExit, the reverse of the order init uses.
		if (startedCallbackThread) {
			stopCallbackThread();
			startedCallbackThread = false;
		}
		storeLibExit();
		System.out.println("Storelib shut down....");
	}

	// ---------------------------------------------------------------------------
	// Name : init
	// Summary : Loads the library, fills in the plugin info, initializes
	// storelib and starts the AEN callback thread.
	// Parameters :
	// String : the plugin WWN.
	// ---------------------------------------------------------------------------
	public boolean init(String strWWN, FrameworkInterface fw) {
		loadLibrary();
		pluginInfo.setMajorGroup(majorGroup);
		pluginInfo.setMinorGroup(minorGroup);
		pluginInfo.setVersion(version);
		pluginInfo.setWWN(strWWN);

		framework = fw;

		// Returning here leaves startedCallbackThread false and no callback thread running.
		if (!storeLibInit())
			return false;

		// The constructor starts the thread itself; no reference to it is kept.
		new pluginCallbackThread();
		startedCallbackThread = true;

		String strversion = getVersion();
		String translatedVersion = "";
		// Version tokens are translated word by word, ignoring case: "Storelib Version 4.1"
		// becomes the "STORE_LIB_TEXT" text, the "VERSION_TEXT" text and "4.1 ", with the default
		// strings used when no resource exists.
		String versionString[] = strversion.split(" ");
		for (int i = 0; i < versionString.length; i++) {
			if (versionString[i].equalsIgnoreCase("storelib")) {
				translatedVersion += Resource
						.getString("STORE_LIB_TEXT", "Storelib ");
			} else if (versionString[i].equalsIgnoreCase("version")) {
				translatedVersion += Resource.getString("VERSION_TEXT",
						"Version ");
			} else {
				translatedVersion += (versionString[i] + " ");
			}
		}

		this.description += " "
				+ Resource.getString("JNI_VER", "JNI Layer Version: ")
				+ translatedVersion;
		pluginInfo.setDescription(this.description);
		return true;
	}

	// --------------------------------------------------------------------------------
	// Name : getPluginInfo
	// Summary : Returns the info of this plug-in.
	// Parameters :
	// None
	// --------------------------------------------------------------------------------
	public PluginInfo getPluginInfo() {
		return pluginInfo;
	}

	public void startupOperations() {

	}

	public void preShutdown() {

	}

	/**
	 * Builds the schedule snapshot request in a 71-byte buffer: opcode, 64 target id bytes, a
	 * 2-byte count, then the 4-byte controller id; targetIds must hold at least 64 bytes or
	 * arraycopy throws.
	 */
	public void snapshotCreatePIT(byte[] targetIds, short ld_count,
			int ldTargetId) {
		// Send a request to create schedule snapshot
		int snapshotCreatePIT = 0x4D;
		int targetIdSize = 64;
		int ld_count_size = 2;
		int ldTargetId_size = 4;
		// 1 + 64 + 2 + 4 = 71 bytes.
		int totalSize = 1 + 1*targetIdSize + ld_count_size + ldTargetId_size;
		byte[] createPITReq = new byte[totalSize];
		int i = 0;
		createPITReq[i++] = (byte) snapshotCreatePIT;
		System.arraycopy(targetIds, 0, createPITReq, i, targetIdSize);
		i = i + targetIdSize;
		NetworkToJavaConverter.shortTobyteArray(ld_count, createPITReq, i);
		i = i + ld_count_size;
		NetworkToJavaConverter.intToByteArray(ldTargetId, createPITReq, i);
		processNativeCommand(createPITReq);
	}
	
	public boolean processCommand(PluginDataInfo pdi) {
		boolean retFlag = true;
		byte[] buffer = pdi.getBuffer();
		long err_status = 0;

		// Native code writes its reply into the same buffer, which the checks below read.
		retFlag = processNativeCommand(buffer);

		if (retFlag) {
			err_status = NetworkToJavaConverter.byteArrayToInt(buffer);

			// Bookkeeping happens only when the native call succeeded, the status word is zero and
			// byte 4 is zero; byte 5 then selects 1 to register or 2 to unregister, and any other
			// value changes nothing.
			if (buffer[4] == 0 && err_status == 0x0) {
				if (buffer[5] == 1) {
					// Register the sender ID for AEN notifications.
					AENRegistrationData aenRegData;
					int iter;
					int uniqueId;
					int ctrlID;

					// The unique id comes from offset 304 and the controller id from offset 8; the
					// sender WWN is taken from the request.
					uniqueId = (int) NetworkToJavaConverter.byteArrayToInt(
							buffer, 304);
					aenRegData = new AENRegistrationData();
					ctrlID = (int) NetworkToJavaConverter.byteArrayToInt(
							buffer, 8);
					aenRegData.setCtrlId(ctrlID);
					aenRegData.setUniqueId(uniqueId);
					aenRegData.setSenderWWN(pdi.getSenderWWN());

					// Remove duplicate entries.
					synchronized (m_aenRegDataList) {
						for (iter = 0; iter < m_aenRegDataList.size(); iter++) {
							AENRegistrationData aenTmp;
							aenTmp = m_aenRegDataList.get(iter);

							if (aenRegData.getCtrlId() == aenTmp.getCtrlId()
									&& aenRegData.getSenderWWN().equals(aenTmp.getSenderWWN())) {
								m_aenRegDataList.remove(iter);
								break;
							}
						}
						m_aenRegDataList.add(aenRegData);
					}
				} else if (buffer[5] == 2) {
					int iter;
					int senderId;
					int ctrlID;
					// Unregistering matches the unique id at offset 20 and the controller id at
					// offset 8, without comparing sender WWN; only the first match is removed, and
					// no match leaves the list unchanged.
					senderId = (int) NetworkToJavaConverter.byteArrayToInt(
							buffer, 20);
					ctrlID = (int) NetworkToJavaConverter
							.byteArrayToInt(buffer, 8);
					synchronized (m_aenRegDataList) {
						for (iter = 0; iter < m_aenRegDataList.size(); iter++) {
							AENRegistrationData aenData;
							aenData = m_aenRegDataList.get(iter);
							if (senderId == aenData.getUniqueId()) {
								if (ctrlID == aenData.getCtrlId()) {
									m_aenRegDataList.remove(iter);
									break;
								}
							}
						}
					}
				}
			}
		}
		return retFlag;
	}

	/**
	 * Starts itself in its constructor; run hands a fixed buffer to the native
	 * startCallbackThread.
	 */
	private class pluginCallbackThread extends Thread {
		pluginCallbackThread() {
			super();
			this.start();
		}

		public void run() {
			// 67 four-byte words, 268 bytes.
			byte[] pluginCallbackBuffer = new byte[67 * 4];

			startCallbackThread(pluginCallbackBuffer);
		}
	}

	// --------------------------------------------------------------------------------
	// Name : pluginCallback
	// Summary : Handles an AEN from native code. On a schedule-expired event
	// a snapshot is requested for the flagged LDs; the event is then
	// forwarded to the registered client.
	// Parameters :
	// byte pluginCallbackBuffer[] : Data buffer obtained from native code.
	// --------------------------------------------------------------------------------
	public int pluginCallback(byte pluginCallbackBuffer[]) {
		int retFlag = 0;
		int uniqId = 0;
		AENRegistrationData aenRegData = null;
		int ctrlId = 0;
		String receiverWWN = null;

		// Get the unique identifier and find the sender of the registration.
		uniqId = (int) NetworkToJavaConverter.byteArrayToInt(
				pluginCallbackBuffer, 8);
		ctrlId = (int) NetworkToJavaConverter.byteArrayToInt(
				pluginCallbackBuffer, 4);
		synchronized (m_aenRegDataList) {
			for (int iter = 0; iter < m_aenRegDataList.size(); iter++) {
				aenRegData = m_aenRegDataList.get(iter);
				if (uniqId == aenRegData.getUniqueId()
						&& (ctrlId == aenRegData.getCtrlId())) {
					receiverWWN = aenRegData.getSenderWWN();
					break;
				}
			}
		}

		// Events with no matching registration go to the monitor WWN from PluginsWWN; if that also
		// fails, the event is dropped and 0 is returned.
		if (receiverWWN == null) {
			System.out.println("Unknown registration id in AEN callback!!\n");
			try {
				receiverWWN = PluginsWWN.getMonitorWWN();
			} catch (VKOperationFailedException vkException) {
				vkException.printStackTrace();
			}

			if (receiverWWN == null)
				return retFlag;
		}

		SL_EVENT_DETAIL_T eventDetails = new SL_EVENT_DETAIL_T(
				pluginCallbackBuffer, 0);
		//This schedule mode needs to be checked later.
		if (eventDetails.getevtDetail().getcode() == 0x17D) {
			System.out.println("\nSchedule Expired \n");
			MR_EVT_DETAIL testOne = eventDetails.getevtDetail();
			int event_ctrlID = eventDetails.getctrlId();
			char[] abmp = new char[8];
			short ld_count = 0;
			byte[] targetIds = new byte[64];
			for (int i = 0; i < 8; i++) {
				abmp[i] = testOne.getargs_MR_EVT_DETAIL1().getArgsBitmap()
						.getEvtBitmap()[i];
				System.out.println("BITMAP is " + (int) abmp[i]);
			}
			// Each set bit in the 8-byte bitmap becomes an LD target id of byteIndex * 8 + bit;
			// for example abmp[1] = 0x05 sets bits 0 and 2, giving ids 8 and 10. At most 64 ids
			// are produced, which exactly fills targetIds.
			for (int bmpIndex = 0; bmpIndex < 8; bmpIndex++) {
				for (int bmpBit = 0; bmpBit < 8; bmpBit++) {
					if ((abmp[bmpIndex] & (1 << bmpBit)) != 0) {
						targetIds[ld_count] = (byte) (bmpIndex * 8 + bmpBit);
						System.out.println("targetIds: " + targetIds[ld_count]);
						ld_count++;
					}

				}

			}
			System.out.println("The number of LDs are " + ld_count);
			// The snapshot request is sent only when at least one bit was set; the event is
			// forwarded below either way.
			if(ld_count!=0) {
			snapshotCreatePIT(targetIds, ld_count, event_ctrlID);
			}
			System.out.println("After JNI Call...");

		}

		// Common method to handle all AEN processing within the framework.
		PluginDataInfo pdiCallback = new PluginDataInfo();
		pdiCallback.setBuffer(pluginCallbackBuffer);
		pdiCallback.setReceiverWWN(receiverWWN);
		pdiCallback.setSenderWWN(pluginInfo.getWWN());

		// Check whether the message got delivered to the registered client.
		if (framework
				.ProcessCommand(4098, pdiCallback)) {
			// The message has got delivered to the registered client.
			retFlag = 0;
		} else {
			// The message could not be given to registered client.
			retFlag = 1;
			int iter = 0;

			// Remove the entry from the registration table.
			synchronized (m_aenRegDataList) {
				for (iter = 0; iter < m_aenRegDataList.size(); iter++) {
					AENRegistrationData aenData;
					aenData = m_aenRegDataList.get(iter);
					if (uniqId == aenData.getUniqueId()) {
						if (ctrlId == aenData.getCtrlId()) {
							m_aenRegDataList.remove(iter);
							break;
						}
					}
				}
			}
		}

		return retFlag;
	}

	// --------------------------------------------------------------------------------
	// Name : getPlugIns
	// Summary : Gets the Plugin info.
	//
	// Parameters :
	// None
	// --------------------------------------------------------------------------------
	public PluginInfo[] getPlugIns() {
		return PluginManager.getListOfPlugins();
	}

	// --------------------------------------------------------------------------------
	// Name : getMonitorPluginWWN
	// Summary : This gets the Monitor plugin WWN.
	//
	// Parameters :
	// None
	// --------------------------------------------------------------------------------
	private String getMonitorPluginWWN() throws VKOperationFailedException {
		// Returns the WWN of the first plugin with major group 0 and minor group 8, and throws if
		// no plugin matches.
		int iter;
		PluginInfo pluginList[] = getPlugIns();
		for (iter = 0; iter < pluginList.length; iter++) {
			if (0 == pluginList[iter].getMajorGroup()
					&& 8 == pluginList[iter]
							.getMinorGroup()) {
				return pluginList[iter].getWWN();
			}
		}
		throw new VKOperationFailedException(VKOperationFailedException.KERNEL_OPERATION_ERROR);
	}

	static public void doSystemLog(PluginDataInfo pdiLog, String logName,
			int sysLogEventId, int writeToSyslogFlag) {
		System.out.println("StorelibPlugin.doSystemLog() Inside");
		// Picks the native logger by OS name: Windows uses the Windows variant; a name containing
		// "Sun" on a non-SPARC architecture uses the Solaris variant, the only one given
		// writeToSyslogFlag; every other system, SPARC included, uses the Linux variant.
		String osName = System.getProperty("os.name");
		String osArch = System.getProperty("os.arch");
		if (osName.contains("Windows"))
			systemLogWin(pdiLog.getBuffer(), logName, sysLogEventId);
		else if (osName.contains("Sun")
				&& !(osArch.toUpperCase().contains("SPARC")))
			systemLogSolaris(pdiLog.getBuffer(), logName, sysLogEventId,
					writeToSyslogFlag);
		else
			systemLogLin(pdiLog.getBuffer(), logName, sysLogEventId);
	}
}
