package Framework;

import Framework.PluginManagers.PluginDataInfo;

/**
 * What the framework offers its plugins: routing a command to another plugin,
 * a client or the framework itself, and the framework's own identity.
 */
public interface FrameworkInterface {

    /**
     * Routes the buffer of pdi from its sender to its receiver. The reply body
     * comes back in pdi. Returns false when the call could not be delivered.
     */
    public boolean ProcessCommand(int requestType, PluginDataInfo pdi);

    public FrameworkInfo getFrameworkInfo();
}
