/*
 * Starts the framework server and routes the plugins' calls through it. main first points the SSL
 * key store and trust store at one file in the working folder. It then records the installation
 * mode and the single FrameworkManager, discovers the plugins, runs their startup operations and
 * finally starts the network listener. ProcessCommand wraps a call in a NetworkPacket for
 * RoutingManager and, when the call is handled here, writes the reply back into the caller's
 * PluginDataInfo.
 */
package Framework;

import Framework.Network.NetworkManager;
import Framework.Network.VivaldiFrameworkProtocolErrorException;
import Framework.PluginManagers.PluginDataInfo;
import Framework.PluginManagers.PluginManager;

import Services.NetworkPacket;
import Services.RoutingManager;
import Services.WWNManager;

import java.io.File;

/**
 * Starts the framework server and serves the plugins' calls into it.
 * Usage: FrameworkManager [installationMode]; mode 1 (the default) is the
 * stand-alone installation, which listens on the loopback address only.
 */
public class FrameworkManager implements FrameworkInterface {
    public static final int STAND_ALONE_MODE = 1;
    private static FrameworkManager frameworkManager = null;
    private static int installationMode = 0;

    public static FrameworkManager getFrameworkManager() {
        return frameworkManager;
    }

    public static int getInstallationMode() {
        return installationMode;
    }

    /**
     * Returns true only when the packet carries no framework error; a protocol error while routing
     * returns false and leaves pdi as it was.
     */
    public boolean ProcessCommand(int requestType, PluginDataInfo pdi) {
        NetworkPacket packet = new NetworkPacket(requestType, pdi);
        byte[] original = pdi.getBuffer();
        try {
            // a call sent on to a client or another host leaves the caller's buffer as it was
            if (!RoutingManager.routeCall(packet)) {
                return packet.getFrameworkError() == 0;
            }
        } catch (VivaldiFrameworkProtocolErrorException e) {
            return false;
        }
        byte[] reply = packet.getDatabuffer();
        // The reply is copied into the caller's own array so that code still holding that array
        // sees it. For example, a 64-byte original and a 32-byte reply overwrite the first 32
        // bytes and keep the rest.
        if (original != null && reply != null && reply != original) {
            System.arraycopy(reply, 0, original, 0, Math.min(reply.length, original.length));
        }
        pdi.setBuffer(reply);
        return packet.getFrameworkError() == 0;
    }

    public FrameworkInfo getFrameworkInfo() {
        return new FrameworkInfo(WWNManager.generateWWNfromPluginID(0));
    }

    public static void main(String[] args) {
        String keyFile = System.getProperty("user.dir") + File.separator + VivaldiKey.getVivaldikeyString("VIVALDI_KEY_FILE");
        System.setProperty("javax.net.ssl.keyStore", keyFile);
        System.setProperty("javax.net.ssl.keyStorePassword", "KEYSTORE_PASSWORD");
        System.setProperty("javax.net.ssl.trustStore", keyFile);
        System.setProperty("javax.net.ssl.trustStorePassword", "KEYSTORE_PASSWORD");

        // Integer.parseInt throws NumberFormatException on a non-numeric argument; with no
        // argument the mode is stand-alone.
        installationMode = args.length > 0 ? Integer.parseInt(args[0]) : STAND_ALONE_MODE;
        // The manager is set before the plugins are discovered, so getFrameworkManager returns it
        // rather than null during their startup.
        frameworkManager = new FrameworkManager();
        PluginManager.discoverPlugins();
        PluginManager.doStartupOperations();
        new NetworkManager(installationMode == STAND_ALONE_MODE).startListen();
        System.exit(0);
    }
}
