/*
 * Finds other framework instances on the network through multicast heartbeats and answers requests
 * for the list of peers found. init refuses to start on a loopback-only host. It then starts a TCP
 * confirmer and waits for its port, then starts receivers on ports 5571 and 3071, a sender, and a
 * purge thread running run(). The static ipHash maps each peer InetAddress to a list of a Long
 * last-seen time and an Integer port; it is cloned and pruned under a lock on itself. run drops
 * peers that went silent and that the TCP confirmer reports dead, and processCommand turns the
 * table into a response buffer.
 */
package plugins;

import Framework.FrameworkInterface;
import Framework.Network.NetworkManager;
import Framework.PluginManagers.PluginDataInfo;
import Framework.PluginManagers.PluginInfo;
import Framework.PluginManagers.PluginInterface;

import Services.CommonConstants;
import Services.FrameworkUtilities;
import Services.NetworkPacket;
import Services.NetworkToJavaConverter;
import Services.PropertiesFileHandler;

import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ListIterator;

import plugins.Utils.Resource;

public class NetworkCapabilityPlugin implements PluginInterface, Runnable, CommonConstants {

    private static final int majorGroup = 0;
    private static final int minorGroup = 2;
    private static final String version = "1.10";
    private static final String description = Resource.getString("NETWORK_PLUGIN_VER", "NetworkCapability Plugin version: ") + version;
    private PluginInfo pluginInfo = new PluginInfo();
    private FrameworkInterface framework = null;
    private Receiver receiver_old = new Receiver(MULTICAST_PORT);
    private Receiver receiver_new = new Receiver(MULTICAST_PORT_3071);
    private Sender sender = new Sender();
    private Thread purgeThread = null;
    /**
     * Volatile stop flag polled by the purge loop; init sets it and shutdown clears it.
     */
    protected static volatile boolean continueRun = true;
    private static String MULTICAST_SOCKET = "229.111.112.12";
    protected static InetAddress inetAddr = null;
    protected static int MULTICAST_PORT = 5571;
    protected static int MULTICAST_PORT_3071 = 3071;
    /**
     * The purge loop sleeps this long between passes, and five intervals plus TIMEOUT_DELTA make
     * up the silence allowed before a peer is probed.
     */
    protected static int HEART_BEAT_INTERVAL = 5000;
    private static int TIMEOUT_DELTA = 2000;
    protected static String message = new String("Network Capability");
    protected static HashMap ipHash = new HashMap();
    /**
     * Static, and set in init from the TIMETOLIVE key of framework.properties, falling back to 1
     * when reading or parsing the value throws.
     */
    public static int TIMETOLIVE = 1;
    private static String TIMETOLIVESTR = "TIMETOLIVE";

    @Override
    public boolean init(String WWN, FrameworkInterface frameLocal) {
        String localHostAddress = FrameworkUtilities.getLocalHostAddress();
        try {
            if ((localHostAddress == null) || (localHostAddress.equals("127.0.0.1"))) {
                return false;
            }

            inetAddr = InetAddress.getByName(MULTICAST_SOCKET);
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }

        pluginInfo.setMajorGroup(majorGroup);
        pluginInfo.setMinorGroup(minorGroup);
        pluginInfo.setVersion(version);
        pluginInfo.setWWN(WWN);
        pluginInfo.setDescription(description);


        continueRun = true;

        this.framework = frameLocal;

        //Creation of TCP server by the TCP Thread
        TCPConfirmer tcpThread = new TCPConfirmer();
        tcpThread.start();

        // Polls every 2 ms until the TCP confirmer reports a nonzero server port, so the receivers
        // and sender are created only after it has one.
        while (TCPConfirmer.getServerSocketPort() == 0) {
            try {
                Thread.sleep(2);
            } catch (InterruptedException ex) {
            }
        }

        // All three threads are initialized before any is started, so a failed init returns false
        // before any of them runs.
        receiver_old = new Receiver(MULTICAST_PORT);
        if (!receiver_old.init()) {
            return false;
        }
        receiver_new = new Receiver(MULTICAST_PORT_3071);
        if (!receiver_new.init()) {
            return false;
        }

        sender = new Sender();

        if (!sender.init()) {
            return false;
        }


        receiver_old.start();

        receiver_new.start();

        sender.start();

        purgeThread = new Thread(this);
        purgeThread.start();
        PropertiesFileHandler propf = new PropertiesFileHandler("framework.properties");
        if (propf != null) {
            try {
                this.TIMETOLIVE = new Integer(propf.getProperty(this.TIMETOLIVESTR));
            } catch (Exception ex) {
                this.TIMETOLIVE = 1;
            }
        } else {
            this.TIMETOLIVE = 1;
        }
        System.out.println("TIMETOLIVE=" + this.TIMETOLIVE);

        return true;
    }

    @Override
    public boolean processCommand(PluginDataInfo pluginDataInfo) {
        // The text before the first colon of the receiver WWN is taken as the address the request
        // arrived on; a blank WWN gives an empty string.
        String senderIP = getIP(pluginDataInfo.getReceiverWWN());
        byte[] buffer = pluginDataInfo.getBuffer();
        // The opcode is the first 4 bytes of the buffer. Only 0x106 is handled; any other opcode
        // returns false with the buffer unchanged.
        int opcode = NetworkToJavaConverter.byteArrayToInt(buffer);

        switch (opcode) {
            case 0x106: {
                byte[] respBuffer = null;

                HashMap iphashlocal = null;
                // Works on a clone so the interface scan and reply building never hold the lock.
                synchronized (ipHash) {
                    iphashlocal = (HashMap) ipHash.clone();
                }

                ArrayList validList = new ArrayList();
                try {
                    Enumeration en = NetworkInterface.getNetworkInterfaces();
                    while (en != null && en.hasMoreElements()) {
                        NetworkInterface ni = (NetworkInterface) en.nextElement();
                        if (ni == null || ni.isLoopback() || !ni.isUp() || !ni.supportsMulticast()) {
                            continue;
                        }
                        Enumeration en2 = ni.getInetAddresses();
                        if (!(en2 == null)) {
                            while (en2.hasMoreElements()) {
                                InetAddress address = (InetAddress) en2.nextElement();
                                String localIP = address.getHostAddress();
                                System.out.println("nic:" + localIP + ":" + !iphashlocal.containsKey(address) + ":" + address);
                                // Collects this host's own addresses that also appear in the peer
                                // table, except the one the request came in on, so they can be
                                // left out of the reply.
                                if (localIP.equals(senderIP)) {
                                    // the address the request came in on is not added
                                } else if (iphashlocal.containsKey(address)) {
                                    validList.add(localIP);
                                }
                            }
                        }
                    }
                } catch (IOException ex) {
                    System.out.println(ex.getMessage());
                } catch (Exception ex) {
                    System.out.println(ex.getMessage());
                }

                System.out.println("local ip list::" + validList);
                System.out.println("localIP::" + senderIP);
                if ((senderIP.equals("127.0.0.1") || !containsHostAddress(iphashlocal, senderIP)) && validList.size() > 1) {
                    validList.remove(0);
                }
                System.out.println("local ip list::" + validList);
                // Keeps every table entry whose text address is not in validList.
                HashMap uniqueIpHash = new HashMap();
                for (Iterator it = iphashlocal.keySet().iterator(); it.hasNext();) {
                    InetAddress address = (InetAddress) it.next();
                    if (validList.contains(address.getHostAddress())) {
                        System.out.println("multiple ipaddress;skipping ip-" + address.getHostAddress());
                    } else {
                        uniqueIpHash.put(address, iphashlocal.get(address));
                    }
                }

                int offset=0;
                // Each entry is written as address:port:0 using this framework's network port. The
                // buffer is a 4-byte count followed by the entries, sized as the first entry's
                // length times the count plus 4. With 3 entries of L bytes it is 3L+4 long, and
                // entries start at offsets 4, 4+L and 4+2L.
                for (Iterator it = uniqueIpHash.keySet().iterator(); it.hasNext();) {
                    InetAddress address = (InetAddress) it.next();
                    byte[] ipbyte = NetworkPacket.convertWWNStringToByteArray(address.getHostAddress() + ":" + NetworkManager.getPort() + ":" + 0);
                    if (respBuffer == null) {
                        respBuffer = new byte[ipbyte.length * uniqueIpHash.size() + 4];
                        NetworkToJavaConverter.intToByteArray(uniqueIpHash.size(), respBuffer);
                        offset += 4;
                    }
                    System.arraycopy(ipbyte, 0, respBuffer, offset, ipbyte.length);
                    offset += ipbyte.length;
                }
                // An empty table still yields a 4-byte buffer holding a count of zero.
                if (respBuffer == null) {
                    respBuffer = new byte[4];
                    NetworkToJavaConverter.intToByteArray(0, respBuffer);
                }
                pluginDataInfo.setBuffer(respBuffer);
                return true;
            }
        }
        return false;
    }

    @Override
    public PluginInfo getPluginInfo() {
        return pluginInfo;
    }

    @Override
    public void preShutdown() {
    }

    @Override
    public void shutdown() {
        // Clearing the flag and interrupting the purge thread ends its loop whether it is mid-pass
        // or sleeping.
        continueRun = false;
        if (purgeThread != null) {
            purgeThread.interrupt();
        }
        if (sender != null && sender.isAlive()) {
            sender.interrupt();
        } else {
            if (receiver_old != null && receiver_old.isAlive()) {
                receiver_old.interrupt();
            }
            if (receiver_new != null && receiver_new.isAlive()) {
                receiver_new.interrupt();
            }
        }
        TCPConfirmer.stopRun();
        NetworkCapabilityPlugin.ipHash.clear();
    }

    @Override
    public void startupOperations() {
    }

    /***
     * this method removes all the inactive remote server ip's from the ipHash
     */
    @Override
    public void run() {
        // Each pass looks for peers silent longer than TIMEOUT_DELTA + 5 * HEART_BEAT_INTERVAL,
        // which is 2000 + 25000 = 27000 ms with the defaults. It removes only those the TCP
        // confirmer reports dead when probing the stored port.
        while (continueRun == true) {

            HashMap ipHashLocal = null;
            synchronized (ipHash) {
                ipHashLocal = (HashMap) ipHash.clone();
            }
            ArrayList removeList = new ArrayList();
            for (Iterator it = ipHashLocal.keySet().iterator(); it.hasNext();) {
                InetAddress inetAddr = (InetAddress) it.next();
                ArrayList timestampList = (ArrayList) ipHashLocal.get(inetAddr);
                Long timestamp = (Long) timestampList.get(0);
                int remotePort = ((Integer) timestampList.get(1)).intValue();

                if ((System.currentTimeMillis() - timestamp) > TIMEOUT_DELTA + 5 * HEART_BEAT_INTERVAL) {
                    // confirm over TCP before removing the entry
                    if (TCPConfirmer.isRemoteFrameworkReallyDead(inetAddr, remotePort)) {
                        removeList.add(inetAddr);
                    }
                }
            }
            // The TCP probes run on the snapshot outside the lock; only the removals take it.
            synchronized (ipHash) {
                for (ListIterator lit = removeList.listIterator(); lit.hasNext();) {
                    System.out.println("inside NC run size of ipHash <need to be removed>" + removeList);
                    ipHash.remove((InetAddress) lit.next());
                }
            }
            try {
                Thread.sleep(HEART_BEAT_INTERVAL);
            } catch (InterruptedException ex) {
                // An interrupt, such as the one shutdown sends, ends the loop.
                break;
            }
        }
    }

    /**
     * Matches by textual host address, because the request identifies its sender only as a string.
     */
    private static boolean containsHostAddress(HashMap map, String ip) {
        for (Iterator it = map.keySet().iterator(); it.hasNext();) {
            if (((InetAddress) it.next()).getHostAddress().equals(ip)) {
                return true;
            }
        }
        return false;
    }

    private String getIP(String wwnStr) {
        if ((wwnStr == null) || (wwnStr.trim().length() == 0)) {
            return "";
        }
        String tokens[] = wwnStr.split(":");
        return tokens[0];
    }
}
