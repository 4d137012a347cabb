/*
 * Prepares one CIMOM server connection and is driven by the constructor, which calls startups at
 * once. startups makes per-server log and config files in the monitor temp folder, named by the
 * trimmed server IP. A missing config file is seeded by copying the default config. Next it
 * collects controller IDs from four storage-library queries into the ManageCIMOMServer object,
 * then asks that object to update controller info, register for events and start time sync, in
 * that order. The static helpers scan the framework's plug-in list by group numbers to find WWNs.
 */
package plugins;

import Framework.FrameworkInterface;
import Framework.PluginManagers.PluginInfo;
import Framework.PluginManagers.PluginManager;

import RennoRel.VKOperationFailedException;

import RalviNex.LibraryAPI.StoreLib.SimpleCommandPacket;

import Services.CommonConstants;
import Services.NetworkDataPacket;
import Services.NetworkPacket;
import Services.NetworkToJavaConverter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import plugins.Utils.PluginsWWN;

/**
 * This class used to do all initialization details of CIMOM
 * 
 */
public class CIMOMStartups
{
	private ManageCIMOMServer	cimmomDetails							= null;

	private String				stdConfigFileName						= "config-current.xml";

	/**
	 * Relative path, so it is resolved against the process working directory.
	 */
	public static String		m_stdDefaultConfigFilePath				= ".." + File.separator + "MegaMonitor" + File.separator + "config-default.xml";

	private FrameworkInterface	framework								= null;

	private static final int	LIB_TYPE_STORELIBMR						= 0;

	private static final int	LIB_TYPE_STORELIBIR						= 1;

	private static final int	LIB_TYPE_STORELIBIR_2					= 2;

	private static final int	LIB_TYPE_STORELIBIR_3					= 4;

	/**
	 * Construction does all start-up work, so the ManageCIMOMServer must already hold the server
	 * IP before this is called.
	 */
	CIMOMStartups(ManageCIMOMServer cimmomDetails, FrameworkInterface framework)
	{
		this.cimmomDetails = cimmomDetails;
		this.framework = framework;
		startups();
	}

	/**
	 * This method used to do all initialization details of CIMOM
	 * 
	 */
	public void startups()
	{
		// File names look like <temp folder><IP>_<suffix>; two monitors for the same IP share
		// these files.
		String logFileName = CommonConstants.MONITOR_PLUGIN_TEMP_FOLDER_FW + new String(cimmomDetails.getCIMMOMIP()).trim() + "_"
					+ "vuosd.dhdk";
		File log = new File(logFileName);
		if(!log.exists())
		{
			try
			{
				// If creation fails, only a message is printed and the name is still stored below.
				log.createNewFile();
			}
			catch(IOException e)
			{
				System.out.println("Error @ creation of file " + logFileName);
			}
		}
		cimmomDetails.setLogFileName(logFileName);
		String configFileName = CommonConstants.MONITOR_PLUGIN_TEMP_FOLDER_FW + new String(cimmomDetails.getCIMMOMIP()).trim() + "_"
					+ stdConfigFileName;
		File config = new File(configFileName);
		if(!config.exists())
		{
			try
			{
				config.createNewFile();
				String DefaultConfigFileName = m_stdDefaultConfigFilePath;
				File defaultConfigFile = new File(DefaultConfigFileName);
				File newFile = new File(configFileName);

				// Copies in 1 KB chunks; the finally blocks close the output stream before the
				// input stream.
				InputStream in = new FileInputStream(defaultConfigFile);
				try
				{
					OutputStream out = new FileOutputStream(newFile);
					try
					{
						byte[] buf = new byte[1024];
						int len;
						while((len = in.read(buf)) > 0)
						{
							out.write(buf, 0, len);
						}
					}
					finally
					{
						out.close();
					}
				}
				finally
				{
					in.close();
				}
				System.out.println("File copied.");
			}
			catch(FileNotFoundException ex)
			{
				// On a failed copy the freshly created empty config is deleted, so the next
				// start-up tries the copy again.
				config.delete();
				System.out.println(ex.getMessage() + " in the specified directory.");
			}
			catch(IOException e)
			{
				config.delete();
				System.out.println("Error @ creation of file " + configFileName);
			}
		}
		cimmomDetails.setConfigFileName(configFileName);
		// createAdaptersForCIMOM stores the controller list on cimmomDetails before
		// updateControllerInfo is called.
		createAdaptersForCIMOM();
		cimmomDetails.updateControllerInfo();
		cimmomDetails.registerForAEN();
		cimmomDetails.startTimeSyncThread();
	}

	/**
	 * This method used to login with the CIMOM server
	 * 
	 * @return int returns login status
	 */
	private int loginCIMOMServer()
	{
		int iRet = 0;
		try
		{
			// Fixed 552-byte request: int 270 at 0, IP in 32 bytes at 4, port in 4 bytes at 36,
			// user name in 256 bytes at 40, password in 256 bytes at 296 (4+32+4+256+256 = 552).
			byte userDetails[] = new byte[552];
			int nOffset = 0;
			String CIMIP = new String(cimmomDetails.getCIMMOMIP()).trim();
			String CIMPort = new String(cimmomDetails.getCIMMOMPort()).trim();
			String CIMUserName = new String(cimmomDetails.getCIMMOMUserName()).trim();
			String CIMPassword = new String(cimmomDetails.getCIMMOMPassword()).trim();

			NetworkToJavaConverter.intToByteArray(270, userDetails, nOffset);
			nOffset += 4;
			System.arraycopy(CIMIP.getBytes(), 0, userDetails, nOffset, (CIMIP.getBytes()).length);
			nOffset += 32;
			System.arraycopy(CIMPort.getBytes(), 0, userDetails, nOffset, (CIMPort.getBytes()).length);
			nOffset += 4;
			System.arraycopy(CIMUserName.getBytes(), 0, userDetails, nOffset, (CIMUserName.getBytes()).length);
			nOffset += 256;
			System.arraycopy(CIMPassword.getBytes(), 0, userDetails, nOffset, (CIMPassword.getBytes()).length);
			nOffset += 256;

			NetworkDataPacket dPacket = new NetworkDataPacket(userDetails);
			// 60-byte header: int 270 at 0, the monitor WWN as 24 bytes at 4 and again at 28, and
			// the data length (552) as an int at 56.
			byte[] binaryData = new byte[60];
			NetworkToJavaConverter.intToByteArray(270, binaryData, 0);
			System.arraycopy(NetworkPacket.convertWWNStringToByteArray(PluginsWWN.getCIMOMMonitorWWN()), 0, binaryData, 4, 24);
			System.arraycopy(NetworkPacket.convertWWNStringToByteArray(PluginsWWN.getCIMOMMonitorWWN()), 0, binaryData, 28, 24);
			NetworkToJavaConverter.intToByteArray(dPacket.getDataBuffer().length, binaryData, 56);
			ProcessCommand processcommand = new ProcessCommand();
			processcommand.fireProcessCommand(binaryData, dPacket);
			// The login status is the int at offset 0 of the reply buffer; 0 is returned if
			// anything throws.
			iRet = NetworkToJavaConverter.byteArrayToInt(dPacket.getDataBuffer(), 0);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			System.out.println("Exception @ login in to CIM server");
		}
		return iRet;
	}

	/**
	 * This method used to create Adapters for CIMOM
	 * 
	 */
	@SuppressWarnings("unchecked")                      
	private void createAdaptersForCIMOM()
	{
		System.out.println("Inside createAdaptersForCIMOM");
		byte abArr[] = null;
		ArrayList localControllerList = new ArrayList();

		ProcessCommand command = null;
		try
		{
			command = new ProcessCommand(PluginsWWN.getCIMOMMonitorWWN(), PluginsWWN.getCIMPluginWWN(), framework, cimmomDetails, true);
		}
		catch(VKOperationFailedException ex)
		{
			System.out.println("Exception @ CIMMOMStartups getting CIMMOMWWN ");
		}

		// Each query varies only the third argument, which holds the library type in its top byte:
		// 0, 1<<24, 2<<24 and 4<<24 for the MR, IR, IR2 and IR3 queries in turn.
		SimpleCommandPacket packet = new SimpleCommandPacket((byte) 0, (byte) 3, 0,
					260);
		abArr = packet.getByteArray();
		NetworkDataPacket ndpPacketMR = new NetworkDataPacket(abArr);
		try
		{
			command.fireDCMDCommand(ndpPacketMR);
			abArr = ndpPacketMR.getDataBuffer();
			ArrayList lstControllerMR = new ArrayList();
			// Reply layout: unsigned short controller count at offset 44, then 4-byte IDs from
			// offset 48; a count of 2 reads IDs at 48 and 52.
			int iCount = NetworkToJavaConverter.byteArrayToUnsignedShort(abArr, 44);
			System.out.println("Number of Controller Found MR = " + iCount);
			int iTempCntrlID;
			for(int i = 0; i < iCount; i++)
			{
				iTempCntrlID = NetworkToJavaConverter.byteArrayToInt(abArr, 48 + i * 4);
				System.out.println("Controller ID int value = " + iTempCntrlID);
				lstControllerMR.add(new Integer(iTempCntrlID));
			}
			if(null != lstControllerMR)
			{
				for(int i = 0; i < lstControllerMR.size(); i++)
				{
					localControllerList.add(lstControllerMR.get(i));
				}
			}
			else
			{

				System.out.println("MR ctrlr count 0");
			}

		}
		catch(Exception ex)
		{
			// Each query has its own catch, so a failed library query skips only its own
			// controllers. If the ProcessCommand constructor failed, command is null and every
			// block lands here, leaving the list empty.
			System.out.println("Exception @ CIMMOMStartups getting MR ");
		}

		SimpleCommandPacket packetIR = new SimpleCommandPacket((byte) 0, (byte) 3,
					LIB_TYPE_STORELIBIR << 24, 260);
		abArr = packetIR.getByteArray();
		NetworkDataPacket ndpPacketIR = new NetworkDataPacket(abArr);

		try
		{
			command.fireDCMDCommand(ndpPacketIR);
			abArr = ndpPacketIR.getDataBuffer();
			ArrayList lstControllerIR = new ArrayList();
			int iCount = NetworkToJavaConverter.byteArrayToUnsignedShort(abArr, 44);
			System.out.println("Number of Controller Found IR= " + iCount);
			int iTempCntrlID;
			for(int i = 0; i < iCount; i++)
			{
				iTempCntrlID = NetworkToJavaConverter.byteArrayToInt(abArr, 48 + i * 4);
				System.out.println("Controller ID int value = " + iTempCntrlID);
				lstControllerIR.add(new Integer(iTempCntrlID));
			}
			if(null != lstControllerIR)
			{
				for(int i = 0; i < lstControllerIR.size(); i++)
				{
					localControllerList.add(lstControllerIR.get(i));
				}
			}
			else
			{
				System.out.println("IR ctrlr count 0");
			}
		}
		catch(Exception ex)
		{
			System.out.println("Exception @ CIMMOMStartups getting IR ");
		}

		SimpleCommandPacket packetIR2 = new SimpleCommandPacket((byte) 0, (byte) 3,
					LIB_TYPE_STORELIBIR_2 << 24, 260);
		abArr = packetIR2.getByteArray();
		NetworkDataPacket ndpPacketIR2 = new NetworkDataPacket(abArr);

		try
		{
			command.fireDCMDCommand(ndpPacketIR2);
			abArr = ndpPacketIR2.getDataBuffer();
			ArrayList lstControllerIR2 = new ArrayList();
			int iCount = NetworkToJavaConverter.byteArrayToUnsignedShort(abArr, 44);
			System.out.println("Number of Controller Found IR2= " + iCount);
			int iTempCntrlID;
			for(int i = 0; i < iCount; i++)
			{
				iTempCntrlID = NetworkToJavaConverter.byteArrayToInt(abArr, 48 + i * 4);
				System.out.println("Controller ID int value = " + iTempCntrlID);
				lstControllerIR2.add(new Integer(iTempCntrlID));
			}
			if(null != lstControllerIR2)
			{
				for(int i = 0; i < lstControllerIR2.size(); i++)
				{
					localControllerList.add(lstControllerIR2.get(i));
				}
			}
			else
			{
				System.out.println("IR2 ctrlr count 0");
			}
		}
		catch(Exception ex)
		{
			System.out.println("Exception @ CIMMOMStartups getting IR2 ");
		}

		SimpleCommandPacket packetIR3 = new SimpleCommandPacket((byte) 0, (byte) 3,
					LIB_TYPE_STORELIBIR_3 << 24, 260);
		abArr = packetIR3.getByteArray();
		NetworkDataPacket ndpPacketIR3 = new NetworkDataPacket(abArr);

		try
		{
			command.fireDCMDCommand(ndpPacketIR3);
			abArr = ndpPacketIR3.getDataBuffer();
			ArrayList lstControllerIR3 = new ArrayList();
			int iCount = NetworkToJavaConverter.byteArrayToUnsignedShort(abArr, 44);
			System.out.println("Number of Controller Found IR3= " + iCount);
			int iTempCntrlID;
			for(int i = 0; i < iCount; i++)
			{
				iTempCntrlID = NetworkToJavaConverter.byteArrayToInt(abArr, 48 + i * 4);
				System.out.println("Controller ID int value = " + iTempCntrlID);
				lstControllerIR3.add(new Integer(iTempCntrlID));
			}
			if(null != lstControllerIR3)
			{
				for(int i = 0; i < lstControllerIR3.size(); i++)
				{
					localControllerList.add(lstControllerIR3.get(i));
				}
			}
			else
			{
				System.out.println("IR3 ctrlr count 0");
			}
		}
		catch(Exception ex)
		{
			System.out.println("Exception @ CIMMOMStartups getting IR3 ");
		}

		// IDs are kept in query order MR, IR, IR2, IR3; duplicates are not removed.
		cimmomDetails.setControllerList(localControllerList);

	}

	public static PluginInfo[] getPlugIns()
	{
		return PluginManager.getPlugInList();
	}
	/**
	 * Returns the WWN of the first plug-in registered with major group 0 and minor group 8, or
	 * throws KERNEL_OPERATION_ERROR if none exists.
	 */
	public static String getMonitorWWN() throws VKOperationFailedException
	{
		PluginInfo info[] = getPlugIns();
		for(int i = 0; i < info.length; i++)
		{
			if(0 == info[i].getMajorGroup() && 8 == info[i].getMinorGroup())
				return info[i].getWWN();
		}
		throw new VKOperationFailedException(VKOperationFailedException.KERNEL_OPERATION_ERROR);
	}
	

	/**
	 * Same scan as getMonitorWWN, but it matches major group 1 and minor group 6.
	 */
	private String getCIMPluginWWN() throws VKOperationFailedException
	{
		PluginInfo info[] = getPlugIns();
		for(int i = 0; i < info.length; i++)
		{
			if(1 == info[i].getMajorGroup() && 6 == info[i].getMinorGroup())
				return info[i].getWWN();
		}
		throw new VKOperationFailedException(VKOperationFailedException.KERNEL_OPERATION_ERROR);
	}

}
