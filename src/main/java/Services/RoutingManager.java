/*
 * Routes packets. A receiver is on this host when its IP is the loopback address, the address the
 * plugin manager uses, or a local address. It is this framework when its port also matches the
 * framework's port. Requests to ID 0 there are answered here by filling the packet's data buffer.
 * Other local IDs go to the plugin manager. Everything else is forwarded, except a stale client on
 * this host, which is rejected.
 */
package Services;

import Framework.AccessControllers.AccessControlManager;
import Framework.ClientManagers.ClientInfo;
import Framework.ClientManagers.ClientManager;
import Framework.Network.NetworkManager;
import Framework.Network.VivaldiFrameworkProtocolErrorException;
import Framework.PluginManagers.PluginInfo;
import Framework.PluginManagers.PluginManager;

/**
 * Routes a packet by its receiver WWN, in place: to a plugin of this
 * framework, to the framework itself (ID 0), or on to a registered client or
 * another host.
 */
public class RoutingManager implements CommonConstants {

    /** Returns whether this framework or one of its plugins answered the packet, rather than a client or another host. */
    public static boolean routeCall(NetworkPacket packet) throws VivaldiFrameworkProtocolErrorException {
        String receiverIP = packet.getReceiverIPAsString();
        boolean localHost = FrameworkUtilities.LOOP_BACK_ADDRESS.equals(receiverIP)
            || receiverIP.equals(PluginManager.CURRENTLY_USED_IP_ADDR)
            || FrameworkUtilities.checkIfLocalAddress(receiverIP);
        // Host and port must both match; a local IP with another port counts as another endpoint
        // and is forwarded.
        boolean local = localHost && packet.getReceiverPort() == NetworkManager.getPort();
        if (local && packet.getReceiverID() == 0) {
            handleFrameworkCall(packet);
        } else if (local) {
            PluginManager.routeCallToPlugin(packet);
        } else if (!localHost || !ClientManager.isStaleClient(packet.getReceiverWWN())) {
            // a registered client, or a framework or plugin on another host
            NetworkManager.forwardCallToDestination(packet);
        } else {
            // Reached only for a receiver on this host whose WWN the client manager reports as
            // stale.
            throw new VivaldiFrameworkProtocolErrorException();
        }
        return local;
    }

    private static void handleFrameworkCall(NetworkPacket packet) throws VivaldiFrameworkProtocolErrorException {
        switch (packet.getRequestType()) {
            // Client bookkeeping goes to the client manager, and access requests go to the access
            // controller.
            case CLIENT_REGISTER:
            case CLIENT_UNREGISTER:
            case REMOTE_CLIENT_REGISTER:
                ClientManager.handleClientCall(packet);
                break;
            case REQ_FULL_ACCESS:
            case REQ_VIEW_ACCESS:
            case REQ_POLL_FRAMEWORK:
                AccessControlManager.handleClientCall(packet);
                break;
            case GET_ALL_PLUGINS: {
                PluginInfo[] plugins = PluginManager.getPlugInList();
                // A null plugin list gives a body holding only a zero count.
                int count = plugins == null ? 0 : plugins.length;
                // Fixed 480-byte records follow a four-byte count. For example, two plugins give 4
                // + 960 = 964 bytes, with record i starting at 4 + i*480, which is the layout
                // SASServer.findPlugin walks.
                byte[] body = new byte[4 + count * 480];
                NetworkToJavaConverter.intToByteArray(count, body);
                for (int i = 0; i < count; i++) {
                    // Copies exactly 480 bytes from each plugin; a shorter array throws.
                    System.arraycopy(plugins[i].converToBytetArray(), 0, body, 4 + i * 480, 480);
                }
                packet.setDatabuffer(body);
                break;
            }
            case GET_CLIENTS: {
                Object[] clients = ClientManager.getClientList();
                // Same layout as the plugin list, with CLIENTINFO_LENGTH bytes for each client
                // record.
                byte[] body = new byte[4 + clients.length * CLIENTINFO_LENGTH];
                NetworkToJavaConverter.intToByteArray(clients.length, body);
                for (int i = 0; i < clients.length; i++) {
                    System.arraycopy(((ClientInfo) clients[i]).getBytes(), 0, body, 4 + i * CLIENTINFO_LENGTH, CLIENTINFO_LENGTH);
                }
                packet.setDatabuffer(body);
                break;
            }
            case GET_A_FREE_PORT:
                packet.setDatabuffer(intBody(NetworkManager.getAFreePort()));
                break;
            case GET_FRAMEWORK_VERSION:
                packet.setDatabuffer(FRAMEWORK_VERSION.getBytes());
                break;
            case NW_SHUTDOWN:
            case NW_START:
                // stopNwPlugin is given true for a shutdown and false for a start; a true result
                // is answered as 0, false as 1.
                packet.setDatabuffer(intBody(PluginManager.stopNwPlugin(packet.getRequestType() == NW_SHUTDOWN) ? 0 : 1));
                break;
            case NCP_STATUS:
                // Here a true status is answered as 1, the opposite sense of the NW cases above.
                packet.setDatabuffer(intBody(PluginManager.NCPStatus() ? 1 : 0));
                break;
            default:
                // Any other request type sent to the framework ID is a protocol error.
                throw new VivaldiFrameworkProtocolErrorException();
        }
    }

    /**
     * A single int as a four-byte little-endian reply body.
     */
    private static byte[] intBody(int value) {
        byte[] body = new byte[4];
        NetworkToJavaConverter.intToByteArray(value, body);
        return body;
    }
}
