package plugins.Utils;

import Framework.PluginManagers.PluginInfo;
import Framework.PluginManagers.PluginManager;

import RennoRel.VKOperationFailedException;

/**
 * The <code>PluginsWWN</code> class has methods which would return the 
 * WorldWideNames of plug-ins.
 */
public class PluginsWWN {
	private static PluginInfo[] m_pluginList;	
	
	static {
		m_pluginList = PluginManager.getListOfPlugins();	
	}	
	
	/**
	 * Retrieves the WWN of CIM Plugin
	 * @return WWN of CIM Plugin
	 * @throws VKOperationFailedException
	 * 					If <code>Plugin WWN</code> is not found.
	 */
	
	public static String getCIMPluginWWN() throws VKOperationFailedException {
		int size = m_pluginList.length;
		
		for (int x = 0; x < size; x++) {
			if (1 == m_pluginList[x].getMajorGroup() && 
					6 == m_pluginList[x].getMinorGroup()){
				return m_pluginList[x].getWWN();
			}
		}
		throw new VKOperationFailedException(VKOperationFailedException.KERNEL_OPERATION_ERROR);
	}
	
	/**
	 * Retrieves the WWN of StoreLib Plugin
	 * @return WWN of StoreLib Plugin
	 * @throws VKOperationFailedException
	 * 					If <code>Plugin WWN</code> is not found.
	 */
	public static String getStorelibWWN() throws VKOperationFailedException {
		
		int size = m_pluginList.length;
		
		for (int x = 0; x < size; x++) {
			if (1 == m_pluginList[x].getMajorGroup() && 
					2 == m_pluginList[x].getMinorGroup()){
				return m_pluginList[x].getWWN();
			}
		}
		throw new VKOperationFailedException(VKOperationFailedException.KERNEL_OPERATION_ERROR);
		
	}
	
	
	/**
	 * Retrieves the WWN of StoreLib IR Plugin
	 * @return WWN of StoreLib IR Plugin
	 * @throws VKOperationFailedException
	 * 					If <code>Plugin WWN</code> is not found.
	 */
	public static String getStorelibIRWWN() throws VKOperationFailedException{
		
		int size = m_pluginList.length;
		
		for (int x = 0; x < size; x++) {
			if (1 == m_pluginList[x].getMajorGroup() && 
					3 == m_pluginList[x].getMinorGroup()){
				return m_pluginList[x].getWWN();
			}
		}
		throw new VKOperationFailedException(VKOperationFailedException.KERNEL_OPERATION_ERROR);
		
	}
	
	/**
	 * Retrieves the WWN of Monitor Plugin
	 * @return WWN of Monitor Plugin
	 * @throws VKOperationFailedException
	 * 					If <code>Plugin WWN</code> is not found.
	 */
		
	public static String getMonitorWWN() throws VKOperationFailedException {
		
		int size = m_pluginList.length;
		
		for (int x = 0; x < size; x++) {
			if (0 == m_pluginList[x].getMajorGroup() && 
					8 == m_pluginList[x].getMinorGroup()){
				return m_pluginList[x].getWWN();
			}
		}
		throw new VKOperationFailedException(VKOperationFailedException.KERNEL_OPERATION_ERROR);
		
	}
	
	/**
	 * Retrieves the WWN of CIMOM Monitor Plugin
	 * @return WWN of CIMOM Monitor Plugin
	 * @throws VKOperationFailedException
	 * 					If <code>Plugin WWN</code> is not found.
	 */
	public static String getCIMOMMonitorWWN() throws VKOperationFailedException{
		
		int size = m_pluginList.length;
		
		for (int x = 0; x < size; x++) {
			if (0 == m_pluginList[x].getMajorGroup() && 
					11 == m_pluginList[x].getMinorGroup()){
				return m_pluginList[x].getWWN();
			}
		}
		throw new VKOperationFailedException(VKOperationFailedException.KERNEL_OPERATION_ERROR);
		
	}
	
	/**
	 * Retrieves the WWN of Logger
	 * @return WWN of Logger 
	 * @throws VKOperationFailedException
	 * 					If <code>Plugin WWN</code> is not found.
	 */
	public static String getLoggerWWN() throws VKOperationFailedException{
		int size = m_pluginList.length;
		
		for (int x = 0; x < size; x++) {
			if (0 == m_pluginList[x].getMajorGroup() && 
					3 == m_pluginList[x].getMinorGroup()){
				return m_pluginList[x].getWWN();
			}
		}
		throw new VKOperationFailedException(VKOperationFailedException.KERNEL_OPERATION_ERROR);
	}
}
