/*
 * Stand-in for the native library "CIMPlugin" and for the CIM object managers (CIMOMs) on remote
 * hosts that it talks to, neither of which can be had here. The JNI shim stubs/native/CIMPlugin.c
 * hands every native call of the CIM plugin to this class. The CIMOMs are the hosts listed in
 * cim.properties, in the folder that the system property stubs.dir names, all on loopback; each
 * accepts its one listed user and refuses any other. Behind every CIMOM are the controllers of the
 * storelib stand-in (StoreLibStandIn: library storelibjni, storelibirjni for the IR controller
 * ids): the storelib packets passed through go to it, and the events of the AEN registrations
 * made through a CIMOM come back, while the indication listener runs, as the plugin's 324-byte
 * callback.
 */
package stubs;

import Services.NetworkToJavaConverter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import plugins.CIMPlugin;

public class CIMStandIn {
    /** the CIMOM header before the storelib packet: command, IP [32] at 4, port [4], user [256] at 40, password [256] at 296 */
    static final int HEADER = 552;
    static final int IP = 4;
    static final int IP_SIZE = 32;
    static final int USER = 40;
    static final int PASSWORD = 296;
    static final int FIELD_SIZE = 256;
    static final int STATUS_OK = 0;
    static final int STATUS_REFUSED = 1;
    /** the address is no CIMOM's: the plugin tries the host's next address */
    static final int STATUS_NO_CIMOM = -2;
    /** the callback: indication filter name [40] ("host_..."), controller WWN [16], SL_EVENT_DETAIL_T */
    static final int CALLBACK_SIZE = 324;
    static final int CALLBACK_WWN = 40;
    static final int CALLBACK_EVENT = 56;
    static final String LIBRARY = "storelibjni";
    static final String IR_LIBRARY = "storelibirjni";

    private static Properties settings;
    private static volatile boolean listening;
    private static volatile boolean delivering;
    private static final BlockingQueue<byte[]> callbacks = new LinkedBlockingQueue<byte[]>();
    /** the sequence number of the last event each CIMOM indicated, by host and controller id */
    private static final Map<String, Integer> indicated = new HashMap<String, Integer>();

    static synchronized Properties settings() {
        if (settings == null) {
            settings = new Properties();
            File file = new File(System.getProperty("stubs.dir", "stubs"), "cim.properties");
            try (FileInputStream in = new FileInputStream(file)) {
                settings.load(in);
            } catch (IOException e) {
                System.out.println("CIM stand-in: no settings in " + file.getAbsolutePath());
            }
        }
        return settings;
    }

    // ---- the native methods of the plugin, as the JNI shim hands them on ----

    public static boolean init() {
        return settings() != null;
    }

    /** The service URLs of the listed CIMOMs, e.g. "service:wbem:https://127.0.0.1:5989". */
    public static Object[] discover() {
        List<String> urls = new ArrayList<String>();
        for (String url : settings().getProperty("cimoms", "").split(",")) {
            if (url.trim().length() > 0) {
                urls.add(url.trim());
            }
        }
        return urls.toArray();
    }

    public static int authenticate(byte[] b) {
        return b.length < HEADER ? STATUS_REFUSED : check(b);
    }

    /** Hands the storelib packet after the header to the controllers and writes their answer from 552. */
    public static void passThrough(byte[] b) {
        if (b.length < HEADER + StoreLibStandIn.DATA) {
            return;
        }
        byte[] packet = Arrays.copyOfRange(b, HEADER, b.length);
        String host = text(b, IP, IP_SIZE);
        if (check(b) != STATUS_OK) {
            NetworkToJavaConverter.intToByteArray(STATUS_REFUSED, packet, 0);
        } else if (!StoreLibStandIn.processCommand(library(packet), packet)) {
            NetworkToJavaConverter.intToByteArray(StoreLibStandIn.STATUS_INVALID_COMMAND, packet, 0);
        } else if (packet[4] == 0 && packet[5] == 1 && NetworkToJavaConverter.byteArrayToInt(packet) == STATUS_OK) {
            // an AEN registration: its events come back through this CIMOM
            StoreLibStandIn.get(library(packet)).listen(NetworkToJavaConverter.byteArrayToInt(packet, 304), event -> indication(host, event));
        }
        System.arraycopy(packet, 0, b, HEADER, packet.length);
    }

    /** 0 while the CIMOM named in the header is one of the listed ones. */
    public static int heartBeat(byte[] b) {
        return b.length >= IP + IP_SIZE && isCIMOM(text(b, IP, IP_SIZE)) ? STATUS_OK : STATUS_REFUSED;
    }

    /** The WWNs of the controllers behind the CIMOMs. */
    public static Object[] controllerNames() {
        List<String> names = new ArrayList<String>();
        for (StandInController controller : StoreLibStandIn.get(LIBRARY).controllers) {
            names.add(wwn(controller.id));
        }
        return names.toArray();
    }

    public static void indications(boolean on) {
        listening = on;
    }

    /** Blocks, handing each indication to the plugin, until stopCallbacks. */
    public static void startCallbacks(Object plugin, byte[] buffer) {
        delivering = true;
        while (delivering) {
            try {
                byte[] callback = callbacks.poll(200, TimeUnit.MILLISECONDS);
                if (callback != null) {
                    ((CIMPlugin) plugin).pluginCallback(callback);
                }
            } catch (InterruptedException e) {
                return;
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    public static void stopCallbacks() {
        delivering = false;
    }

    // ---- CIMOMs ----

    static boolean isCIMOM(String host) {
        for (Object url : discover()) {
            if (((String) url).contains("//" + host + ":")) {
                return true;
            }
        }
        return false;
    }

    /** Whether the header names a listed CIMOM, and the user and password that it accepts. */
    static int check(byte[] b) {
        String host = text(b, IP, IP_SIZE);
        if (!isCIMOM(host)) {
            return STATUS_NO_CIMOM;
        }
        String user = settings().getProperty("cimom." + host + ".user");
        String password = settings().getProperty("cimom." + host + ".password");
        return user != null && password != null && user.equals(text(b, USER, FIELD_SIZE))
            && password.equals(text(b, PASSWORD, FIELD_SIZE)) ? STATUS_OK : STATUS_REFUSED;
    }

    /** The library of the controller the packet names: its top byte tells the IR controllers (1, 2, 4) from the others (0). */
    static String library(byte[] packet) {
        return (NetworkToJavaConverter.byteArrayToInt(packet, 8) & 0xFF000000) == 0 ? LIBRARY : IR_LIBRARY;
    }

    static String text(byte[] b, int offset, int size) {
        return new String(b, offset, Math.max(0, Math.min(size, b.length - offset))).trim();
    }

    static String wwn(int ctrlId) {
        return settings().getProperty("controller." + ctrlId + ".wwn", String.format("%016X", ctrlId));
    }

    /**
     * An event (SL_EVENT_DETAIL_T) of a registration made through a CIMOM, as the CIMOM indicates it:
     * once, however many registrations were made through it; the plugin hands it to each receiver.
     */
    private static synchronized void indication(String host, byte[] event) {
        Integer seqNum = NetworkToJavaConverter.byteArrayToInt(event, 12);
        if (!listening || seqNum.equals(indicated.put(host + " " + NetworkToJavaConverter.byteArrayToInt(event, 4), seqNum))) {
            return;
        }
        byte[] callback = new byte[CALLBACK_SIZE];
        byte[] filter = (host + "_alert_filter").getBytes();
        System.arraycopy(filter, 0, callback, 0, Math.min(filter.length, CALLBACK_WWN));
        byte[] wwn = wwn(NetworkToJavaConverter.byteArrayToInt(event, 4)).getBytes();
        System.arraycopy(wwn, 0, callback, CALLBACK_WWN, Math.min(wwn.length, CALLBACK_EVENT - CALLBACK_WWN));
        System.arraycopy(event, 0, callback, CALLBACK_EVENT, Math.min(event.length, CALLBACK_SIZE - CALLBACK_EVENT));
        callbacks.add(callback);
    }
}
