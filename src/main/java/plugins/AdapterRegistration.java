/*
 * Subscribes storage controllers for asynchronous event notifications and replays any events
 * logged since each controller's last processed sequence number. For each controller in the
 * supplied lists, run() first fetches the controller's event-log sequence info, then creates a
 * per-controller properties file if none exists, then calls RegistrationCommandForAEN, which
 * replays missed events to the framework and subscribes from one past the newest logged event.
 * m_mrEvtLogInfo is shared between these steps: StoreAENSequenceInfo sets it (or nulls it on
 * failure), and every later step for that controller reads it, so it must run first. The unique
 * subscription IDs go into a static table that unRegisterAEN later uses to cancel each
 * subscription.
 */
package plugins;

import Framework.FrameworkInterface;
import Framework.PluginManagers.PluginDataInfo;

import RennoRel.VKOperationFailedException;

import RalviNex.LibraryAPI.StoreLib.MR_EVT_CLASS_LOCALE;
import RalviNex.LibraryAPI.StoreLib.MR_EVT_DETAIL;
import RalviNex.LibraryAPI.StoreLib.MR_EVT_LIST;
import RalviNex.LibraryAPI.StoreLib.MR_EVT_LOG_INFO;
import RalviNex.LibraryAPI.StoreLib.SL_DCMD_INPUT_T;
import RalviNex.LibraryAPI.StoreLib.SL_EVENT_DETAIL_T;
import RalviNex.LibraryAPI.StoreLib.SimpleCommandPacket;

import Services.CommonConstants;
import Services.NetworkDataPacket;
import Services.NetworkToJavaConverter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

import plugins.Utils.PluginsWWN;

/**
 * Does its work on its own thread through run(); unRegisterAEN is a separate public entry point
 * that relies on IDs stored by earlier registrations.
 */
public class AdapterRegistration extends Thread
{
	/**
	 * Passed to every ProcessCommand that sends a request, and also receives the replayed events
	 * in RegistrationCommandForAEN.
	 */
	private FrameworkInterface m_objFramework = null;
	/**
	 * Holds the sequence info for the controller currently being processed. StoreAENSequenceInfo
	 * replaces it for each controller and sets it to null on any failure, which makes run() skip
	 * file creation and makes RegistrationCommandForAEN return false for that controller.
	 */
	private MR_EVT_LOG_INFO m_mrEvtLogInfo = null;
	/**
	 * Static, so every instance shares it. Maps a controller handle (Integer) to the unique ID
	 * returned by registerWithEventClass, which UnRegistrationCommandForAEN needs in order to
	 * cancel the subscription.
	 */
	private static Hashtable m_uniqueAENIDHash = new Hashtable();
	/**
	 * Position in m_ctrlList of the controller that run() is handling.
	 */
	private int m_ctrlIndex = 0;
	/**
	 * Controller handles as Integer, paired by index with m_ctrlTypeList.
	 */
	private ArrayList m_ctrlList = null;
	/**
	 * Controller types as Integer. run() and unRegisterAEN read it at the same index as
	 * m_ctrlList, so it must have at least as many entries, or get(i) throws.
	 */
	private ArrayList m_ctrlTypeList = null;
	/**
	 * Chooses the monitor WWN, the name prefix of the properties files, the framework command code
	 * for replayed events, and whether controller types outside 1–4 are handled at all.
	 */
	private boolean m_isCimomServer = false;
	/**
	 * Supplies the CIMOM IP used in property file names in CIMOM mode. It is also handed to every
	 * ProcessCommand.
	 */
	private ManageCIMOMServer m_cimomDetails = null;

	/**
	 * Prefix of the per-controller properties files. A full name is the prefix, the list index and
	 * ".properties": for example, index 0 gives SASAdapterInfo_0.properties in
	 * MONITOR_PLUGIN_TEMP_FOLDER_FW.
	 */
	public static String m_stdAdpPropertyFileName = "SASAdapterInfo_";

	/**
	 * Keys in the per-controller properties file. run() writes the first three; getSeqNumfromFile
	 * also reads the timestamp key.
	 */
	public static final String ADAPTER_INDEX = "ADAPTER_INDEX";
	public static final String ADAPTER_ID = "ADAPTER_ID";
	public static final String ADAPTER_LAST_SEQNUM = "ADAPTER_LAST_SEQNUM";
	public static final String ADAPTER_LAST_SEQNUM_TIMESTAMP = "ADAPTER_LAST_SEQNUM_TIMESTAMP";

	/**
	 * Timestamp of the last processed event, loaded by getSeqNumfromFile. A value of 0 means
	 * unknown, and RegistrationCommandForAEN never treats 0 as a timestamp match.
	 */
	public int m_lastSeqNumTimeStamp = 0;
	/**
	 * Sender WWN for every command this class fires, and both sender and receiver on replayed
	 * events. It stays "" if the lookup in the constructor throws.
	 */
	private String m_senderWWN = "";

	//--------------------------------------------------------------------------------
	AdapterRegistration(FrameworkInterface objFramework, ArrayList ctrlList,
			ArrayList ctrlTypeList, ManageCIMOMServer cimomDetails,
			boolean isCimomServer)
	//--------------------------------------------------------------------------------
	{

		m_objFramework = objFramework;
		m_ctrlList = ctrlList;
		m_ctrlTypeList = ctrlTypeList;
		m_isCimomServer = isCimomServer;
		m_cimomDetails = cimomDetails;

		// A failed WWN lookup is only printed, so the object is still built, with an empty sender
		// WWN.
		try
		{
			String monitorWWN = "";

			// CIMOM mode and standalone mode each use their own monitor WWN.
			if(m_isCimomServer)
			{
				monitorWWN = PluginsWWN.getCIMOMMonitorWWN();
			}
			else
			{
				monitorWWN = PluginsWWN.getMonitorWWN();
			}
			m_senderWWN = monitorWWN;

		}
		catch (VKOperationFailedException e)
		{
			e.printStackTrace();
		}
	}

	//--------------------------------------------------------------------------------
	public void run()
	//--------------------------------------------------------------------------------
	{
		// The outer catch means an unchecked exception, such as a ClassCastException from a
		// non-Integer entry or a null type being unboxed, ends the loop and skips every remaining
		// controller.
		try
		{
			ArrayList ctrlList = null;
			if (m_ctrlList != null)
				ctrlList = m_ctrlList;

			ArrayList ctrlTypeList = null;
			if (m_ctrlTypeList != null)
				ctrlTypeList = m_ctrlTypeList;

			Integer cntlType = null;

			// Index i links the handle, its type and its properties file name.
			if (ctrlList != null)
			{
				// get handle for each instance.
				for (int i = 0; i < ctrlList.size(); i++)
				{
					Integer cntlId = (Integer) ctrlList.get(i);
					System.out.println("ctrl ID -> " + cntlId.intValue());
					m_ctrlIndex = i;

					// Without a type list, no controller is registered, although each handle is
					// still printed.
					if (ctrlTypeList != null)
					{
						Integer cntlTypeid = (Integer) ctrlTypeList.get(i);
						System.out.println("ctrl Type -> " + cntlTypeid.intValue());
						cntlType = cntlTypeid;

						// Each controller gets a fresh Properties object, so keys from a previous
						// controller cannot carry into this file.
						Properties prop = new Properties();
						try
						{
							// The Integer is unboxed for the switch. Type 1 targets the
							// getStorelibWWN target, types 2–4 target the getStorelibIRWWN target,
							// and any other type is handled only on a CIMOM server.
							switch (cntlType)
							{
							//-------------------------------------------------------------------
							case 1:
							//-------------------------------------------------------------------
							{
								// Sequence info is fetched first because both the file step and
								// RegistrationCommandForAEN depend on the m_mrEvtLogInfo it sets.
								String storeLibWWN = PluginsWWN.getStorelibWWN();
								//-----------------------------------------------------------------
								StoreAENSequenceInfo(cntlId, storeLibWWN);
								File f;
								// The name is keyed by list index, not by controller handle, so
								// getSeqNumfromFile has to scan the files to find the handle.
								String fileName = CommonConstants.MONITOR_PLUGIN_TEMP_FOLDER_FW + new String(AdapterRegistration.m_stdAdpPropertyFileName + i + ".properties");
								f = new File(fileName);
								// An existing file is left as is, which keeps its last processed
								// sequence number. A new file is written only when sequence info
								// exists, because getNotificationStartSeqNum dereferences
								// m_mrEvtLogInfo.
								if (!f.exists() && m_mrEvtLogInfo != null)
								{
									try
									{
										// Loading a just-created empty file gives no properties,
										// so the file ends up with exactly the three keys set
										// below. Example: index 0, handle 5 and start sequence 120
										// store ADAPTER_INDEX=0, ADAPTER_ID=5 and
										// ADAPTER_LAST_SEQNUM=120.
										f.createNewFile();
										FileInputStream in = new FileInputStream(f);
										prop.load(in);
										in.close();
										prop.setProperty(ADAPTER_INDEX, new Integer(i).toString());
										prop.setProperty(ADAPTER_ID, cntlId.toString());
										prop.setProperty(ADAPTER_LAST_SEQNUM, new Integer(getNotificationStartSeqNum()).toString());
										FileOutputStream out = new FileOutputStream(fileName);
										prop.store(out, null);
										out.close();
									}
									catch (IOException e)
									{
										// The failure is only logged and registration still runs.
										// A file left empty here is later reported as corrupted by
										// getSeqNumfromFile, because it has no ADAPTER_ID.
										System.out.println("Error @ creation of file " + fileName);
									}
								}
								//-----------------------------------------------------------------
								//Register for AEN.
								if (!RegistrationCommandForAEN(cntlId, storeLibWWN))
									System.out.println("AdapterRegistration.run() Adapter " + cntlId.intValue() + "not reg for AEN");
								//-----------------------------------------------------------------
								break;
							}
							//-------------------------------------------------------------------
							case 2:
							//-------------------------------------------------------------------
							{
								// Same steps as type 1, but the target is the getStorelibIRWWN
								// target.
								String storelibIRWWN = PluginsWWN
										.getStorelibIRWWN();
								//-----------------------------------------------------------------
								StoreAENSequenceInfo(cntlId, storelibIRWWN);
								File f;
								String fileName = CommonConstants.MONITOR_PLUGIN_TEMP_FOLDER_FW + new String(AdapterRegistration.m_stdAdpPropertyFileName + i + ".properties");
								f = new File(fileName);
								if (!f.exists() && m_mrEvtLogInfo != null)
								{
									try
									{
										f.createNewFile();
										FileInputStream in = new FileInputStream(f);
										prop.load(in);
										in.close();
										prop.setProperty(ADAPTER_INDEX, new Integer(i).toString());
										prop.setProperty(ADAPTER_ID, cntlId.toString());
										prop.setProperty(ADAPTER_LAST_SEQNUM, new Integer(getNotificationStartSeqNum()).toString());
										FileOutputStream out = new FileOutputStream(fileName);
										prop.store(out, null);
										out.close();
									}
									catch (IOException e)
									{
										System.out.println("Error @ creation of file " + fileName);
									}
								}
								//-----------------------------------------------------------------
								//Register for AEN.
								if (!RegistrationCommandForAEN(cntlId, storelibIRWWN))
									System.out.println("AdapterRegistration.run() Adapter " + cntlId.intValue() + "not reg for AEN");
								//-----------------------------------------------------------------
								break;
							}

							//-------------------------------------------------------------------
							case 3:
							//-------------------------------------------------------------------
							{
								// Same steps as type 2.
								String storelibIRWWN = PluginsWWN
										.getStorelibIRWWN();
								//-----------------------------------------------------------------
								StoreAENSequenceInfo(cntlId, storelibIRWWN);
								File f;
								String fileName = CommonConstants.MONITOR_PLUGIN_TEMP_FOLDER_FW + new String(AdapterRegistration.m_stdAdpPropertyFileName + i + ".properties");
								f = new File(fileName);
								if (!f.exists() && m_mrEvtLogInfo != null)
								{
									try
									{
										f.createNewFile();
										FileInputStream in = new FileInputStream(f);
										prop.load(in);
										in.close();
										prop.setProperty(ADAPTER_INDEX, new Integer(i).toString());
										prop.setProperty(ADAPTER_ID, cntlId.toString());
										prop.setProperty(ADAPTER_LAST_SEQNUM, new Integer(getNotificationStartSeqNum()).toString());
										FileOutputStream out = new FileOutputStream(fileName);
										prop.store(out, null);
										out.close();
									}
									catch (IOException e)
									{
										System.out.println("Error @ creation of file " + fileName);
									}
								}
								//-----------------------------------------------------------------
								//Register for AEN.
								if (!RegistrationCommandForAEN(cntlId, storelibIRWWN))
									System.out.println("AdapterRegistration.run() Adapter " + cntlId.intValue() + "not reg for AEN");
								//-----------------------------------------------------------------
								break;
							}
							//-------------------------------------------------------------------
							case 4:
							//-------------------------------------------------------------------
							{
								// Same steps as type 2.
								String storelibIRWWN = PluginsWWN
										.getStorelibIRWWN();
								//-----------------------------------------------------------------
								StoreAENSequenceInfo(cntlId, storelibIRWWN);
								File f;
								String fileName = CommonConstants.MONITOR_PLUGIN_TEMP_FOLDER_FW + new String(AdapterRegistration.m_stdAdpPropertyFileName + i + ".properties");
								f = new File(fileName);
								if (!f.exists() && m_mrEvtLogInfo != null)
								{
									try
									{
										f.createNewFile();
										FileInputStream in = new FileInputStream(f);
										prop.load(in);
										in.close();
										prop.setProperty(ADAPTER_INDEX, new Integer(i).toString());
										prop.setProperty(ADAPTER_ID, cntlId.toString());
										prop.setProperty(ADAPTER_LAST_SEQNUM, new Integer(getNotificationStartSeqNum()).toString());
										FileOutputStream out = new FileOutputStream(fileName);
										prop.store(out, null);
										out.close();
									}
									catch (IOException e)
									{
										System.out.println("Error @ creation of file " + fileName);
									}
								}
								//-----------------------------------------------------------------
								//Register for AEN.
								if (!RegistrationCommandForAEN(cntlId, storelibIRWWN))
									System.out.println("AdapterRegistration.run() Adapter " + cntlId.intValue() + "not reg for AEN");
								//-----------------------------------------------------------------
								break;
							}

							// Types outside 1–4 use the CIM plugin WWN as the target, and only in
							// CIMOM mode.
							default:
							{
								//other controller types are only handled on a CIMOM server
								if (m_isCimomServer)
								{
									String cimPluginWWN = PluginsWWN.getCIMPluginWWN();
									//-----------------------------------------------------------------
									StoreAENSequenceInfo(cntlId, cimPluginWWN);
									File f;
									// The file name here starts with the trimmed CIMOM IP and "_",
									// and getSeqNumfromFile builds exactly the same name in CIMOM
									// mode.
									String fileName = CommonConstants.MONITOR_PLUGIN_TEMP_FOLDER_FW + new String(new String(m_cimomDetails.getCIMMOMIP()).trim() + "_" + AdapterRegistration.m_stdAdpPropertyFileName + i + ".properties");
									f = new File(fileName);
									if (!f.exists() && m_mrEvtLogInfo != null)
									{
										try
										{
											f.createNewFile();
											FileInputStream in = new FileInputStream(f);
											prop.load(in);
											in.close();
											prop.setProperty(ADAPTER_INDEX, new Integer(i).toString());
											prop.setProperty(ADAPTER_ID, cntlId.toString());
											prop.setProperty(ADAPTER_LAST_SEQNUM, new Integer(getNotificationStartSeqNum()).toString());
											FileOutputStream out = new FileOutputStream(fileName);
											prop.store(out, null);
											out.close();
										}
										catch (IOException e)
										{
											System.out.println("Error @ creation of file " + fileName);
										}
									}
									//-----------------------------------------------------------------
									//Register for AEN.
									if (!RegistrationCommandForAEN(cntlId, cimPluginWWN))
										System.out.println("AdapterRegistration.run() Adapter " + cntlId.intValue() + "not reg for AEN");
								} //if(m_isCimomServer)
								else
								{
									// In standalone mode an unknown type gets no sequence info, no
									// file and no registration.
									System.out.println("Invalid ctrl type, not Reg for AEN");
								}
								//-----------------------------------------------------------------
							}
								break;
							} //End of switch
						}
						catch (VKOperationFailedException e)
						{
							// A failed WWN lookup skips only this controller; the loop moves on to
							// the next index.
							System.out.println("Exception in assigning ctrl type - REGAEN, not Reg for AEN");
						}
					}
				} //for loop
			}
			else
			{
				System.out.println("REG4 AEN -> Controller not found for REG AEN");
			}
		}
		catch (Exception e)
		{
			System.out.println("Exception @ adapter registration");
			e.printStackTrace();
		}
	}

	//--------------------------------------------------------------------------------
	private int getNotificationStartSeqNum()
	//--------------------------------------------------------------------------------
	{
		// Picks where a fresh replay starts, based on the EVENT_NOTIFICATION_CHOICE setting:
		// "reboot" gives the boot sequence number, "clear" the clear number and "shutdown" the
		// shutdown number. The match ignores case and surrounding spaces. It requires
		// m_mrEvtLogInfo to be non-null.
		String notificationChoice = "";
		// Any choice other than the three names keeps this boot-sequence default.
		int startSeqNum = m_mrEvtLogInfo.getbootSeqNum();
		notificationChoice = EventNotificationChoice.getEventNotificationkeyString("EVENT_NOTIFICATION_CHOICE");
		if (notificationChoice.trim().equalsIgnoreCase("reboot"))
		{
			startSeqNum = m_mrEvtLogInfo.getbootSeqNum();
		}
		else if (notificationChoice.trim().equalsIgnoreCase("clear"))
		{
			startSeqNum = m_mrEvtLogInfo.getclearSeqNum();

		}
		else if (notificationChoice.trim().equalsIgnoreCase("shutdown"))
		{
			startSeqNum = m_mrEvtLogInfo.getshutdownSeqNum();

		}
		return startSeqNum;
	}

	//--------------------------------------------------------------------------------
	public void StoreAENSequenceInfo(int ctrlID, String storeLibWWN)
	//--------------------------------------------------------------------------------
	{
		// Builds the request for this controller's event-log sequence info. fireDCMDCommand sends
		// the packet's bytes and then fills the same packet's data buffer with the reply that is
		// read below.
		SimpleCommandPacket sc = new SimpleCommandPacket((byte) 7,
				(byte) 0, ctrlID,
				20);
		byte[] buffer = sc.getByteArray();
		NetworkDataPacket dataPacket = new NetworkDataPacket(buffer);

		// Every failure path (non-zero fire status, an exception, or a non-zero reply status)
		// nulls m_mrEvtLogInfo, so the previous controller's info is never reused for this one.
		try
		{
			try
			{
				ProcessCommand processCommand = new ProcessCommand(m_senderWWN,
						storeLibWWN, m_objFramework, m_cimomDetails, m_isCimomServer);
				if (processCommand.fireDCMDCommand(dataPacket) != 0)
				{
					System.out.println("AENSequenceInfo fire failure");
					m_mrEvtLogInfo = null;
					return;
				}
			}
			catch (Exception e)
			{
				System.out.println("Exception in AENSequenceInfo fire");
				m_mrEvtLogInfo = null;
				return;
			}
			byte[] resultBuffer = dataPacket.getDataBuffer();
			// The reply starts with a 4-byte status word; 0 means success.
			int returnValue = NetworkToJavaConverter
					.byteArrayToInt(resultBuffer);

			if (returnValue != 0)
			{
				System.out.println("Failed to get Sequence Info, Status="
						+ Integer.toHexString(returnValue));
				m_mrEvtLogInfo = null;
				return;
			}
			else
			{
				// The info is parsed only on success, so a non-null m_mrEvtLogInfo always
				// describes the controller queried last.
				m_mrEvtLogInfo = new MR_EVT_LOG_INFO(resultBuffer, 44); //4(return status), 40(SimpleCommPacket)
			}
		}
		catch (Exception e)
		{
			System.out.println("AEN registration failed (Sequence Info Exception)");
			e.printStackTrace();
			m_mrEvtLogInfo = null;
			return;
		}
	}

	//--------------------------------------------------------------------------------
	public int getLastProcessedSeqNum(int ctrlHandle)
	//--------------------------------------------------------------------------------
	{
		// Uses the file's value unless it is beyond the controller's newest sequence number.
		// Example: the file says 500 but the newest is 30, so 1 is returned and
		// RegistrationCommandForAEN replays from the start. The caller must ensure m_mrEvtLogInfo
		// is non-null.
		int lastProcessedSeqNum = getSeqNumfromFile(ctrlHandle);
		System.out.println("AdapterRegistration.getLastProcessedSeqNum() clear "
				+ m_mrEvtLogInfo.getshutdownSeqNum());
		System.out.println("AdapterRegistration.getLastProcessedSeqNum() boot "
				+ m_mrEvtLogInfo.getbootSeqNum());
		System.out.println("AdapterRegistration.getLastProcessedSeqNum() new "
				+ m_mrEvtLogInfo.getnewestSeqNum());
		if (lastProcessedSeqNum > m_mrEvtLogInfo.getnewestSeqNum())
		{
			return 1;
		}
		System.out.println("lastProcessedSeqNumber is" + lastProcessedSeqNum);
		return lastProcessedSeqNum;
	}

	//--------------------------------------------------------------------------------
	private int getSeqNumfromFile(int ctrlHandle)
	//--------------------------------------------------------------------------------
	{
		String lastSeqNo = null;
		m_mrEvtLogInfo.getnewestSeqNum();
		Properties prop = null;
		try
		{
			// A single Properties object is reused across the scan. Each load adds or overwrites
			// keys, so once the loop stops, prop holds the matched file's keys plus any keys it
			// lacks that an earlier file supplied.
			prop = new Properties();

			boolean isLoadSuccess = false;

			// Both branches scan files at index 0 up to the size of the controller list, stopping
			// at the first file whose ADAPTER_ID equals ctrlHandle. Only the file name prefix
			// differs.
			if (m_isCimomServer)
			{
				//search the property files for the one holding this controller
				for (int i = 0; i < m_ctrlList.size(); i++)
				{
					Integer currctrlId = (Integer) m_ctrlList.get(i);
					int intCurrctrlID = currctrlId.intValue();
					// If a file is missing, FileNotFoundException ends the scan and the final
					// catch falls back to the user-option start number.
					FileInputStream in = new FileInputStream(CommonConstants.MONITOR_PLUGIN_TEMP_FOLDER_FW + new String(m_cimomDetails.getCIMMOMIP()).trim() + "_" + AdapterRegistration.m_stdAdpPropertyFileName + i + ".properties");
					prop.load(in);
					in.close();
					// A file without ADAPTER_ID is reported and skipped, and the scan goes on to
					// the next index.
					if (prop.getProperty(ADAPTER_ID) == null)
					{
						System.out.println("AdapterRegistration.lastProcessedSeqNum()" + CommonConstants.MONITOR_PLUGIN_TEMP_FOLDER_FW + m_cimomDetails.getCIMMOMIP().toString().trim() + "_" + AdapterRegistration.m_stdAdpPropertyFileName + i + ".properties" + "File got corrupted...");
					}
					else
					{
						// A non-numeric ADAPTER_ID throws NumberFormatException, which is handled
						// by the final catch.
						int cntlIDinFile = Integer.parseInt(prop.getProperty(ADAPTER_ID));

						if (cntlIDinFile == ctrlHandle)
						{
							isLoadSuccess = true;
							break;
						}
					}
				}
				if (isLoadSuccess)
				{
					lastSeqNo = prop.getProperty(ADAPTER_LAST_SEQNUM);
					System.out.println("AdapterRegistration.lastProcessedSeqNum() last processed seq no. from file = " + lastSeqNo.trim());
					// When the timestamp key is absent, parseInt receives null and throws
					// NumberFormatException. The final catch then returns
					// getNotificationStartSeqNum() instead of the stored sequence number.
					m_lastSeqNumTimeStamp = Integer.parseInt(prop.getProperty(ADAPTER_LAST_SEQNUM_TIMESTAMP));
					System.out.println("AdapterRegistration.lastProcessedSeqNum() last processed seq no's time from file = " + m_lastSeqNumTimeStamp);
					return (Integer.parseInt(lastSeqNo.trim()));
				}
				else
				{
					// No file names this controller, so the start point comes from the
					// notification choice.
					System.out.println("AdapterRegistration.lastProcessedSeqNum()" + CommonConstants.MONITOR_PLUGIN_TEMP_FOLDER_FW + m_cimomDetails.getCIMMOMIP().toString().trim() + "_" + AdapterRegistration.m_stdAdpPropertyFileName + ctrlHandle + ".properties" + "File got corrupted... returning last processed seq no. from user option");
					int start = getNotificationStartSeqNum();
					return start;
				}
			} //if(m_isCimomServer)
			else
			{
				//search the property files for the one holding this controller
				for (int i = 0; i < m_ctrlList.size(); i++)
				{
					Integer currctrlId = (Integer) m_ctrlList.get(i);
					int intCurrctrlID = currctrlId.intValue();
					FileInputStream in = new FileInputStream(CommonConstants.MONITOR_PLUGIN_TEMP_FOLDER_FW + AdapterRegistration.m_stdAdpPropertyFileName + i + ".properties");
					prop.load(in);
					in.close();
					if (prop.getProperty(ADAPTER_ID) == null)
					{
						System.out.println("AdapterRegistration.lastProcessedSeqNum()" + CommonConstants.MONITOR_PLUGIN_TEMP_FOLDER_FW + AdapterRegistration.m_stdAdpPropertyFileName + i + ".properties" + "File got corrupted");
					}
					else
					{
						int cntlIDinFile = Integer.parseInt(prop.getProperty(ADAPTER_ID));

						if (cntlIDinFile == ctrlHandle)
						{
							isLoadSuccess = true;
							break;
						}
					}
				}
				if (isLoadSuccess)
				{
					lastSeqNo = prop.getProperty(ADAPTER_LAST_SEQNUM);
					System.out.println("AdapterRegistration.lastProcessedSeqNum() last processed seq no. from file = " + lastSeqNo.trim());
					m_lastSeqNumTimeStamp = Integer.parseInt(prop.getProperty(ADAPTER_LAST_SEQNUM_TIMESTAMP));
					System.out.println("AdapterRegistration.lastProcessedSeqNum() last processed seq no's time from file = " + m_lastSeqNumTimeStamp);
					return (Integer.parseInt(lastSeqNo.trim()));
				}
				else
				{
					System.out.println("AdapterRegistration.lastProcessedSeqNum()" + CommonConstants.MONITOR_PLUGIN_TEMP_FOLDER_FW + AdapterRegistration.m_stdAdpPropertyFileName + ctrlHandle + ".properties" + "File got corrupted.. returning last processed seq no. as user option");
					int start = getNotificationStartSeqNum();
					return start;
				}
			}

		}
		catch (Exception e)
		{
			// Any I/O or parse failure during the scan ends up here. The result then depends only
			// on the notification choice and the sequence info.
			System.err.println(e);
			System.err.println("Error: in reading the m_qualified_log_file_name file.. returning last processed seq no. as clearSeqNum");
			int start = getNotificationStartSeqNum();
			return start;
		}
	}

	//--------------------------------------------------------------------------------
	public int registerWithEventClass(int startSeqNo, short localeValue, byte evtClass, int ctrlHandle, String targetWWN)
	//--------------------------------------------------------------------------------
	{
		// Builds the subscription request by hand in a 1084-byte array. Fields go at fixed byte
		// offsets through NetworkToJavaConverter, and every byte not written stays zero from
		// allocation.
		byte[] packetSizeSubE4 = new byte[1084];

		// Header: bytes 4 and 5 get 0 and 1, the handle goes at offset 8, and fixed ints go at
		// offsets 20 (5*4) and 32 (8*4).
		packetSizeSubE4[4] = 0;
		packetSizeSubE4[5] = 1;
		NetworkToJavaConverter.intToByteArray(ctrlHandle, packetSizeSubE4, 8);
		NetworkToJavaConverter.intToByteArray(304, packetSizeSubE4, 5 * 4);

		NetworkToJavaConverter.intToByteArray(264, packetSizeSubE4, 8 * 4);

		//subscription input
		int inputOffset = 308;
		// The input block starts at offset 308: the int 1 at 308, the handle at 312, the locale at
		// 316, the class byte at 319 with byte 318 left zero, and the start sequence number at
		// 320.
		NetworkToJavaConverter.intToByteArray(1, packetSizeSubE4, inputOffset);

		NetworkToJavaConverter.intToByteArray(ctrlHandle, packetSizeSubE4, inputOffset + 4); //adpST
		NetworkToJavaConverter.unsignedShortTobyteArray(localeValue, packetSizeSubE4, inputOffset + 8); //s16
		packetSizeSubE4[inputOffset + 11] = evtClass; //u8
		NetworkToJavaConverter.intToByteArray(startSeqNo, packetSizeSubE4, inputOffset + 12);//U32

		NetworkDataPacket object = new NetworkDataPacket(packetSizeSubE4);
		try
		{
			// The caller sees 0 only when both the transport status and the reply status are 0. A
			// non-zero transport status is returned unchanged, and an exception gives -1.
			ProcessCommand proSub = new ProcessCommand(m_senderWWN, targetWWN, m_objFramework, m_cimomDetails, m_isCimomServer);
			int retStatus = proSub.fireDCMDCommand(object);
			if (retStatus == 0)
			{
				System.out.println("Registartion fire Successful");
			}
			else
			{
				System.out.println("Registartion fire failure. return code = " + retStatus);
				return retStatus;
			}
		}
		catch (Exception ev)
		{
			System.out.println("Exception in Registartion fire");
			return -1;
		}

		byte[] recvBuff = object.getDataBuffer();

		int returnValue = NetworkToJavaConverter.byteArrayToInt(recvBuff, 0);
		System.out.println("AdapterRegistration.registerWithEventClass() return value = " + returnValue);
		//Check for return status
		if (returnValue != 0)
		{
			System.out.println("AdapterRegistration.registerWithEventClass() SL returned registarion failure");
			return returnValue;
		}

		// The count at reply offset 44 (11*4) is only logged.
		int controllerCount = NetworkToJavaConverter.byteArrayToInt(recvBuff, 11 * 4);

		System.out.println("********************************* ");
		System.out.println("Number of Controller registered for AEN= "
				+ controllerCount);

		// The ID at reply offset 304 is stored under this handle, replacing any earlier ID for the
		// same handle. UnRegistrationCommandForAEN reads it back when cancelling.
		m_uniqueAENIDHash.put(new Integer(ctrlHandle), new Integer(
				NetworkToJavaConverter.byteArrayToInt(recvBuff, 304))); //Unique ID for controller unregistration

		return returnValue;
	}

	//--------------------------------------------------------------------------------
	public MR_EVT_LIST fireEventList(int seqNo, int dataSize, int ctrlHandle, String targetWWN)
	//--------------------------------------------------------------------------------
	{
		// Requests events starting at seqNo with a reply area of dataSize bytes. It returns the
		// parsed list, or null if the fire fails or any step throws.
		System.out.println("Inside AdapterRegistration.fireEventList()");

		//adapter type is encoded in the upper byte of the controller handle
		int adpType = 1;

		// The type comes from the bits above the low 24. Example: handle 0x01000005 masks to
		// 0x01000000, giving type 2. A value such as 0x03000000 matches no test and keeps the
		// default of 1.
		if ((ctrlHandle & ~0xFFFFFF) == 0)
			adpType = 1;

		if ((ctrlHandle & ~0xFFFFFF) == 0x1000000)
			adpType = 2;

		if ((ctrlHandle & ~0xFFFFFF) == 0x2000000)
			adpType = 3;

		if ((ctrlHandle & ~0xFFFFFF) == 0x4000000)
			adpType = 4;

		System.out.println("AdpType = " + adpType);

		byte[] sendBuffer = null;
		byte[] recvBuff = null;
		MR_EVT_LIST eventList = null;

		if (adpType != 1)
		{
			System.out.println("Inside AdapterRegistration.fireEventList() non ADAPTER_SAS_MEGARAID");

			// Types 2–4 use a hand-built buffer: a 44-byte header followed by the data area. Bytes
			// 4 and 5 get 7 and 1, the handle goes at 8, seqNo at 12, the class/locale bytes from
			// 20 and dataSize at 32.
			sendBuffer = new byte[11 * 4 + dataSize];

			sendBuffer[4] = 7;
			sendBuffer[5] = 1;

			NetworkToJavaConverter.intToByteArray(ctrlHandle, sendBuffer, 2 * 4);
			NetworkToJavaConverter.intToByteArray(seqNo, sendBuffer, 3 * 4);

			MR_EVT_CLASS_LOCALE classLocale = new MR_EVT_CLASS_LOCALE();

			classLocale.setlocale((short) -1);
			classLocale.seteventClass((byte) 0x00);

			byte[] classArray = classLocale.getByteArray();
			System
					.arraycopy(classArray, 0, sendBuffer, 5 * 4, classArray.length);
			NetworkToJavaConverter.intToByteArray(dataSize, sendBuffer, 8 * 4);

			NetworkDataPacket dataPacket = new NetworkDataPacket(sendBuffer);
			try
			{
				ProcessCommand processCmd = new ProcessCommand(m_senderWWN, targetWWN,
						m_objFramework, m_cimomDetails, m_isCimomServer);
				// Only the transport status is checked. The reply's own status word is printed but
				// not tested, so parsing goes ahead regardless of it.
				if (processCmd.fireDCMDCommand(dataPacket) != 0)
					return null;
				//Get return value
				System.out.println("Inside AdapterRegistration.fireEventList() returnValue = " + NetworkToJavaConverter.byteArrayToInt(dataPacket.getDataBuffer()));

				// Events start at reply offset 44. The reply buffer must hold at least 44 +
				// dataSize bytes, or arraycopy throws and the catch returns null.
				recvBuff = new byte[dataSize];
				System.arraycopy(dataPacket.getDataBuffer(), 11 * 4, recvBuff, 0,
						recvBuff.length);
				eventList = new MR_EVT_LIST(recvBuff, 0);
				System.out.println("Inside AdapterRegistration.fireEventList() eventList Size = " + eventList.getcount());

			}
			catch (Exception ev)
			{
				System.out.println("AdapterRegistration.fireEventList() Exception @ retrieving event list");
				ev.printStackTrace();
				return null;
			}
		}
		else
		{
			System.out.println("Inside AdapterRegistration.fireEventList() ADAPTER_SAS_MEGARAID");

			// Type 1 uses an SL_DCMD_INPUT_T with a 32-byte header buffer, a fixed opcode, flags 2
			// and a data area of dataSize bytes. This structure is wrapped in a
			// SimpleCommandPacket.
			SL_DCMD_INPUT_T sl_dcmd_input = new SL_DCMD_INPUT_T(new byte[8 * 4], 0);

			sl_dcmd_input.setopCode(17040128);
			sl_dcmd_input.setflags((char) 2);

			int pData[] = new int[1];
			pData[0] = dataSize;
			sl_dcmd_input.setpData(new byte[pData[0]]);

			MR_EVT_CLASS_LOCALE classLocale = new MR_EVT_CLASS_LOCALE();

			classLocale.setlocale((short) -1);
			classLocale.seteventClass((byte) 0x00);

			int[] mbox = new int[3];
			// Mailbox slot 0 holds the starting sequence number and slot 1 the class/locale bytes
			// read as one int; slot 2 stays 0.
			mbox[0] = seqNo;
			mbox[1] = NetworkToJavaConverter.byteArrayToInt(classLocale
					.getByteArray());
			sl_dcmd_input.setmbox(mbox);

			SimpleCommandPacket sc = new SimpleCommandPacket((byte) 6,
					(byte) 3, ctrlHandle, sl_dcmd_input.getByteArray().length,
					sl_dcmd_input.getByteArray());

			NetworkDataPacket dataPacket = new NetworkDataPacket(sc.getByteArray());

			try
			{
				recvBuff = null;
				ProcessCommand processCmd = new ProcessCommand(m_senderWWN, targetWWN,
						m_objFramework, m_cimomDetails, m_isCimomServer);
				if (processCmd.fireDCMDCommand(dataPacket) != 0)
					return null;

				// Copies as many reply bytes as the serialized command input holds, starting at
				// offset 44. The list is then parsed 32 bytes in, past the size of the header
				// buffer given above.
				recvBuff = new byte[sl_dcmd_input.getByteArray().length];
				System.arraycopy(dataPacket.getDataBuffer(), 11 * 4, recvBuff, 0, recvBuff.length);

				eventList = new MR_EVT_LIST(recvBuff, 8 * 4);
			}
			catch (Exception ev)
			{
				System.out.println("AdapterRegistration.fireEventList() Exception @ retrieving event list");

				return null;
			}
		}
		return eventList;
	}

	//--------------------------------------------------------------------------------
	public ArrayList getEventList(int lastProcessedSeqNo, int ctrlHandle,
			String targetWWN)
	//--------------------------------------------------------------------------------
	{
		// Collects every event from lastProcessedSeqNo through the newest sequence number, in
		// chunks. The count includes both ends: newest 100 and last 90 give 11 entries. If last is
		// beyond newest, the count is 0 or less and the list is empty.
		ArrayList eventList = new ArrayList();
		MR_EVT_LIST temp = null;
		int lastSeqNo = lastProcessedSeqNo;
		int newSeqNo = 0;

		int evtListEntries = (m_mrEvtLogInfo.getnewestSeqNum() - lastSeqNo) + 1;

		System.out.println("AdapterRegistration.getEventList() presisted event count to retrieve = " + evtListEntries);

		newSeqNo = lastSeqNo;

		//fetch the events in chunks of at most 32 entries
		while (evtListEntries > 0)
		{
			int dataSize = 0;

			// A chunk of n entries asks for 264 + (n-1)*256 bytes, for example 2824 bytes for 11
			// entries. The 8200 used above 32 entries is that formula at n = 32, so no chunk asks
			// for more than 32 events.
			if (evtListEntries > 32)
			{
				dataSize = 8200;
			}
			else
			{
				dataSize = 264 + (evtListEntries - 1)
						* 256;
			}

			temp = fireEventList(newSeqNo, dataSize, ctrlHandle, targetWWN);

			if (temp == null)
			{
				// A failed fetch stops the loop, and the events gathered so far are still
				// returned.
				break;
			}

			for (int i = 0; i < temp.getcount(); i++)
			{
				eventList.add(temp.getEvent()[i]);
			}

			// A full chunk moves both the start sequence and the remaining count forward by the
			// number returned. A short chunk means the end has been reached, so the loop stops.
			if (temp.getcount() >= 32)
			{
				evtListEntries = evtListEntries - temp.getcount();
				newSeqNo = newSeqNo + temp.getcount();
				continue;
			}
			else
			{
				evtListEntries = 0;
			}
		}
		return eventList;
	}

	//--------------------------------------------------------------------------------
	public boolean RegistrationCommandForAEN(int ctrlHandle, String targetWWN)
	//--------------------------------------------------------------------------------
	{
		// Replays the events missed since the last processed one to the framework, then
		// subscribes. It returns true only if the subscription succeeds; replay problems are only
		// logged.
		int newestLogSeqNo = 0;
		boolean status = false;

		if (m_mrEvtLogInfo != null)
		{
			// Taken from the snapshot fetched before this call. The subscription below starts one
			// past it, so the replay covers up to the snapshot and the subscription covers what
			// comes after.
			newestLogSeqNo = m_mrEvtLogInfo.getnewestSeqNum();
			int lastPSeqNum = getLastProcessedSeqNum(ctrlHandle);
			System.out.println("AdapterRegistration.RegistrationCommandForAEN()lastPSeqNum from file = " + lastPSeqNum);
			ArrayList presistedEvtList = new ArrayList();
			boolean isSameTimeStamp = false;
			//check first event in the event list
			if (lastPSeqNum == 1)
			{
				presistedEvtList = (ArrayList) getEventList(lastPSeqNum, ctrlHandle, targetWWN);
			}
			else
			{
				presistedEvtList = (ArrayList) getEventList(lastPSeqNum, ctrlHandle, targetWWN);
				// The fetched list starts at the already-processed event itself. With a single
				// entry, that event is dropped. A timestamp match marks a restart and blocks the
				// shutdown fallback below, so nothing is replayed.
				if (presistedEvtList.size() == 1)
				{
					//case 1 : only one entry in file
					//just clear the list. no need to raise the event.
					//raise event if timestamp is different.
					MR_EVT_DETAIL evt = (MR_EVT_DETAIL) presistedEvtList.get(0);
					if ((m_lastSeqNumTimeStamp != 0) && (m_lastSeqNumTimeStamp == evt.gettimeStamp()))
					{
						//HBA service got restarted.
						isSameTimeStamp = true;
						System.out.println("AdapterRegistration.RegistrationCommandForAEN() service got restarted");
					}

					//if file contain only one entry, just clear the list
					//received list resulted from getEventList(), should contain only one entry.
					presistedEvtList.clear();
				}
				else if (presistedEvtList.size() > 1)
				{
					//case 2 : more than one entry in file
					//Get timestamp of first event from file and first event that comes after getEventList()
					//just remove first element
					//raise event for rest of the events.
					MR_EVT_DETAIL evt = (MR_EVT_DETAIL) presistedEvtList.get(0);
					if ((m_lastSeqNumTimeStamp != 0) && (m_lastSeqNumTimeStamp == evt.gettimeStamp()))
					{
						presistedEvtList.remove(0);
						System.out.println("AdapterRegistration.RegistrationCommandForAEN() Timestamp is matching between file and eventlist entry");
					}
					else
					{
						presistedEvtList.clear();
					}

				}
			}

			// An empty list without a confirmed restart refetches from the shutdown sequence
			// number. Example: a single entry with a different timestamp gets cleared,
			// isSameTimeStamp stays false, and this branch runs.
			if (presistedEvtList.size() == 0 && (!isSameTimeStamp))
			{
				int shutdownSeqNo = m_mrEvtLogInfo.getshutdownSeqNum();
				System.out.println("AdapterRegistration.RegistrationCommandForAEN() Try to get evtList from shutdown seq number = " + shutdownSeqNo);
				presistedEvtList = (ArrayList) getEventList(shutdownSeqNo, ctrlHandle, targetWWN);
			}

			System.out.println("AdapterRegistration.RegistrationCommandForAEN() presisted event list size = " + presistedEvtList.size());

			if (presistedEvtList.size() >= 1)
			{
				for (int i = 0; i < presistedEvtList.size(); i++)
				{
					MR_EVT_DETAIL mrEvt = (MR_EVT_DETAIL) presistedEvtList.get(i);
					System.out.println("AdapterRegistration.RegistrationCommandForAEN() event code = " + mrEvt.getcode());
					byte[] mrEventDetailByteArray = mrEvt.getByteArray();
					// Each event is sent as a 268-byte buffer: the handle at offset 4 and the
					// event detail bytes from offset 12. A detail longer than 256 bytes makes
					// arraycopy throw.
					byte[] tempData = new byte[268];

					for (int t = 0; t < tempData.length; t++)
					{
						tempData[t] = 0;
					}

					byte[] adapterBuffer = new byte[4];
					NetworkToJavaConverter.intToByteArray(ctrlHandle, adapterBuffer);

					System.arraycopy(adapterBuffer, 0, tempData, 4, 4);

					System.arraycopy(mrEventDetailByteArray, 0, tempData, 3 * 4,
							mrEventDetailByteArray.length);
					SL_EVENT_DETAIL_T slEventDetail = new SL_EVENT_DETAIL_T(tempData, 0);

					// The sender and receiver are both this monitor's WWN. The framework command
					// code is 4100 in CIMOM mode and 4098 otherwise.
					PluginDataInfo pluginDataInfo = new PluginDataInfo();
					pluginDataInfo.setBuffer(tempData);
					pluginDataInfo.setReceiverWWN(m_senderWWN);
					pluginDataInfo.setSenderWWN(m_senderWWN);

					if (m_isCimomServer)
					{
						m_objFramework.ProcessCommand(4100, pluginDataInfo);
					}
					else
					{
						m_objFramework.ProcessCommand(4098, pluginDataInfo);
					}
				} //for
			}
			else
			{
				System.out.println("AdapterRegistration.RegistrationCommandForAEN() presisted events notification got failed");
			}

			// The subscription starts one past the snapshot's newest number, with locale and class
			// both passed as -1.
			int statusReg = registerWithEventClass(newestLogSeqNo + 1, (short) -1,
					(byte) -1, ctrlHandle, targetWWN);

			if (statusReg != 0)
			{
				System.out.println("AdapterRegistration.RegistrationCommandForAEN() registration failure for controlleID = " + ctrlHandle);
			}
			else
			{
				status = true;
			}
		}
		else
		{
			// With no sequence info, the method neither replays nor subscribes, so the ID table
			// gets no entry for this handle.
			System.out.println("AdapterRegistration.RegistrationCommandForAEN() m_mrEvtLogInfo is null so, adapter registration failure ");
		}
		return status;
	}
	//----------------------------------------------------------------------------------------//

	//--------------------------------------------------------------------------------
	public void unRegisterAEN()
	//--------------------------------------------------------------------------------
	{
		System.out.println("Inside Controllers UnREG 4 AEN");

		// In standalone mode an empty ID table means nothing was subscribed, so the method returns
		// at once. CIMOM mode relies on the per-controller containsKey checks instead.
		if (!m_isCimomServer)
		{
			Enumeration e = m_uniqueAENIDHash.keys();
			System.out.println("ennumuration have keys: " + e.hasMoreElements());
			//no need to reg for unreg as we did not reg.
			if (!e.hasMoreElements())
			{
				System.out.println("No need of unregistering");
				return;
			}
		}

		ArrayList ctrlList = null;

		if (m_ctrlList != null)
			ctrlList = m_ctrlList;

		ArrayList ctrlTypeList = null;

		if (m_ctrlTypeList != null)
			ctrlTypeList = m_ctrlTypeList;

		Integer cntlType = null;

		if (ctrlList != null)
		{
			// get handle for each instance.
			for (int i = 0; i < ctrlList.size(); i++)
			{
				Integer cntlId = (Integer) ctrlList.get(i);
				System.out.println("ctrl ID -> " + cntlId.intValue());

				if (ctrlTypeList != null)
				{
					Integer cntlTypeid = (Integer) ctrlTypeList.get(i);
					System.out.println("ctrl Type -> " + cntlTypeid.intValue());
					cntlType = cntlTypeid;

					try
					{
						switch (cntlType)
						{
						//-------------------------------------------------------------------
						case 1:
						//-------------------------------------------------------------------
						{
							String storelibWWN = PluginsWWN.getStorelibWWN();
							//target wwn = SL
							if (m_uniqueAENIDHash.containsKey(cntlId))
								UnRegistrationCommandForAEN(cntlId, storelibWWN);
							break;
						}
						//-------------------------------------------------------------------
						case 2:
						//-------------------------------------------------------------------
						{
							String storelibIRWWN = PluginsWWN.getStorelibIRWWN();
							//target wwn = SL
							if (m_uniqueAENIDHash.containsKey(cntlId))
								UnRegistrationCommandForAEN(cntlId, storelibIRWWN);
							break;
						}
						//-------------------------------------------------------------------
						case 3:
						//-------------------------------------------------------------------
						{
							String storelibIRWWN = PluginsWWN.getStorelibIRWWN();
							//target wwn = SL
							if (m_uniqueAENIDHash.containsKey(cntlId))
								UnRegistrationCommandForAEN(cntlId, storelibIRWWN);
							break;
						}
						//-------------------------------------------------------------------
						case 4:
						//-------------------------------------------------------------------
						{
							String storelibIRWWN = PluginsWWN.getStorelibIRWWN();
							if (m_uniqueAENIDHash.containsKey(cntlId))
								UnRegistrationCommandForAEN(cntlId, storelibIRWWN);
							break;
						}

						default:
						{
							if (m_isCimomServer)
							{
								String cimPluginWWN = PluginsWWN.getCIMPluginWWN();
								if (m_uniqueAENIDHash.containsKey(cntlId))
									UnRegistrationCommandForAEN(cntlId, cimPluginWWN);
							}
							else
							{
								System.out.println("Invalid ctrl type");
							}
							break;
						}
						}
					}
					catch (VKOperationFailedException e)
					{
						// A failed WWN lookup skips this controller and the loop continues.
						System.out.println("Exception in assigning ctrl type - Reg4AEN");
					}
				}
			}
		}
		else
		{
			System.out.println("REG4 AEN -> Controller not found for UNREG AEN");
		}
	}

	//--------------------------------------------------------------------------------
	private void UnRegistrationCommandForAEN(int ctrlHandle, String targetWWN)
	//--------------------------------------------------------------------------------
	{
		// Builds a 48-byte cancellation request: bytes 4 and 5 get 0 and 2, the handle goes at 8,
		// the stored unique ID at 20 and the int 4 at 32.
		byte[] packetSizeSubE4 = new byte[48];

		packetSizeSubE4[4] = 0;
		packetSizeSubE4[5] = 2;
		NetworkToJavaConverter.intToByteArray(ctrlHandle, packetSizeSubE4, 8); //control handle
		//No need to add mbox count 0 by default
		NetworkToJavaConverter.intToByteArray(
				4, packetSizeSubE4, 8 * 4); //output size

		// The caller must ensure the table has an entry for this handle. A missing entry unboxes
		// null and throws NullPointerException outside the try, so it reaches the caller.
		NetworkToJavaConverter.intToByteArray(((Integer) m_uniqueAENIDHash
				.get(new Integer(ctrlHandle))).intValue(), packetSizeSubE4, 5 * 4); //Unique ID for controller unregistration

		NetworkDataPacket object = new NetworkDataPacket(packetSizeSubE4);

		try
		{
			ProcessCommand proSub = new ProcessCommand(m_senderWWN, targetWWN, m_objFramework, m_cimomDetails, m_isCimomServer);
			// The outcome is only logged, so callers cannot tell whether the cancellation
			// succeeded.
			int retStatus = proSub.fireDCMDCommand(object);
			if (retStatus == 0)
			{
				System.out.println("ctrlID: " + ctrlHandle + " Unique ID: "
						+ ((Integer) m_uniqueAENIDHash.get(new Integer(ctrlHandle))).intValue());
				System.out.println("UnRegistartion fire Successful");

			}
			else
			{
				System.out.println("ctrlID: " + ctrlHandle + " Unique ID: "
						+ ((Integer) m_uniqueAENIDHash.get(new Integer(ctrlHandle))).intValue());
				System.out.println("UnRegistartion fire failure");
			}
		}
		catch (Exception ev)
		{
			System.out.println("Exception in UnRegistartion fire");
		}
	}
}
