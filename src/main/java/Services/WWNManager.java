package Services;

/**
 * Makes the WWNs "ip:port:id" of this framework's plugins and clients.
 */
public class WWNManager {
    public static final int FRAMEWORK_PORT = 3071;

    public static String generateWWNfromPluginID(int id) {
        return createWWNForClient(FrameworkUtilities.getLocalHostAddress(), FRAMEWORK_PORT, id);
    }

    public static String createWWNForClient(String ip, int port, int id) {
        return ip + CommonConstants.WWNSeperator + port + CommonConstants.WWNSeperator + id;
    }
}
