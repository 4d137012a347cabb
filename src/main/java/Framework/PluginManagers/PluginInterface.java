package Framework.PluginManagers;

import Framework.FrameworkInterface;

/**
 * Implemented by every plugin that the framework loads from the plugins directory.
 */
public interface PluginInterface {

	/**
	  * Initializes the plugin module.
	  *
	  * @param wwn java.lang.String
	  * @param localFrameworkManger FrameworkInterface
	  * @return boolean This returns the startup status of this plugin. Return false to indicate that the plugin does not want to run.
	  */
	public abstract boolean init ( String wwn, FrameworkInterface localFrameworkManger);

	/**
	  * This is the method that informs the framework about the plugin information it contains.
	  * GroupID - what is the group it provides.
	  * Service Description - What service will it provide.
	  *
	  * @return PluginInfo
	  */
	 public abstract PluginInfo getPluginInfo();

	 /**
	  * Processes a command that the framework routes to this plugin.
	  *
	  * @param pID PluginDataInfo
 	  * @return boolean
	  */
	 public boolean processCommand(PluginDataInfo pID);

	 /**
	  * Shuts the plugin down. Called by the framework after preShutdown.
	  */
	 public abstract void shutdown();
	 
	 public void preShutdown();
	 
	 
	 /**
	  * This is called by the framework to start necessary thread for Plugin to startup
	  * after initialzing
	  */
	 public void startupOperations();
  
}
