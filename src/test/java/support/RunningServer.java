package support;

import Framework.Network.NetworkManager;
import Framework.PluginManagers.PluginDataInfo;
import Services.NetworkPacket;
import Services.NetworkToJavaConverter;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * The server as the README starts it (start-server.sh, stand-alone mode on
 * 127.0.0.1:3071), shared by the tests, and a TLS client for it.
 */
public class RunningServer {
    public static final String FRAMEWORK = "127.0.0.1:3071:0";
    public static final File RUN_DIR = new File("target/test-run").getAbsoluteFile();
    private static Process process;

    public static synchronized void start() throws Exception {
        if (process != null && process.isAlive()) {
            return;
        }
        RUN_DIR.mkdirs();
        ProcessBuilder pb = new ProcessBuilder("bash", "start-server.sh");
        pb.environment().put("RUN_DIR", RUN_DIR.getPath());
        pb.redirectErrorStream(true);
        pb.redirectOutput(ProcessBuilder.Redirect.appendTo(log()));
        process = pb.start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        long end = System.currentTimeMillis() + 60000;
        while (!listening()) {
            if (!process.isAlive() || System.currentTimeMillis() > end) {
                throw new IllegalStateException("server did not start, see " + log());
            }
            Thread.sleep(200);
        }
        String keys = new File(RUN_DIR, "server/vivaldikeys").getPath();
        System.setProperty("javax.net.ssl.keyStore", keys);
        System.setProperty("javax.net.ssl.keyStorePassword", "KEYSTORE_PASSWORD");
        System.setProperty("javax.net.ssl.trustStore", keys);
        System.setProperty("javax.net.ssl.trustStorePassword", "KEYSTORE_PASSWORD");
    }

    public static File log() {
        return new File(RUN_DIR, "server.log");
    }

    private static boolean listening() {
        try (Socket s = new Socket("127.0.0.1", NetworkManager.getPort())) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Sends one packet from sender to receiver and reads the reply; null when none comes. */
    public static NetworkPacket send(int type, String sender, String receiver, byte[] body) throws Exception {
        try (SSLSocket s = (SSLSocket) SSLSocketFactory.getDefault().createSocket("127.0.0.1", NetworkManager.getPort())) {
            s.setSoTimeout(30000);
            BufferedOutputStream os = new BufferedOutputStream(s.getOutputStream());
            os.write(new NetworkPacket(type, new PluginDataInfo(sender, receiver, body)).getByteArray());
            os.flush();
            try {
                return NetworkManager.readNetworkPacketFromInputStream(new DataInputStream(s.getInputStream()));
            } catch (IOException e) {
                return null;
            }
        }
    }

    /** The WWN of plugin major/minor from the server's plugin list (259), null when it is not listed. */
    public static String pluginWWN(int major, int minor) throws Exception {
        byte[] list = send(259, "127.0.0.1:40000:0", FRAMEWORK, null).getDatabuffer();
        for (int i = 0; i < NetworkToJavaConverter.byteArrayToInt(list); i++) {
            int at = 4 + i * 480;
            if (NetworkToJavaConverter.byteArrayToInt(list, at) == major && NetworkToJavaConverter.byteArrayToInt(list, at + 4) == minor) {
                return NetworkPacket.convertByteArrayToWWNString(list, at + 72);
            }
        }
        return null;
    }

    /** Registers a client (257) that listens on the port given; returns its WWN. */
    public static String registerClient(int listenPort) throws Exception {
        byte[] info = new byte[512];
        NetworkToJavaConverter.intToByteArray(listenPort, info, 40);
        return NetworkPacket.convertByteArrayToWWNString(send(257, "127.0.0.1:" + listenPort + ":0", FRAMEWORK, info).getDatabuffer());
    }

    /** Raises an event on the stand-in controller through its event file. */
    public static void raiseEvent(String line) throws java.io.IOException {
        java.nio.file.Files.write(new File(RUN_DIR, "server/storelib-events.txt").toPath(),
            (line + System.lineSeparator()).getBytes(), java.nio.file.StandardOpenOption.CREATE, java.nio.file.StandardOpenOption.APPEND);
    }

    /**
     * Run inside a network namespace with the framework's key store as argument:
     * prints the framework list (262 to plugin 0/2) of the framework listening
     * on that namespace's loopback, one WWN a line; with a framework WWN as
     * second argument, the WWNs of that framework's plugins instead.
     */
    public static void main(String[] args) throws Exception {
        for (String p : new String[] {"keyStore", "trustStore"}) {
            System.setProperty("javax.net.ssl." + p, args[0]);
            System.setProperty("javax.net.ssl." + p + "Password", "KEYSTORE_PASSWORD");
        }
        if (args.length > 1) {
            // the plugins of the framework args[1], asked through this one
            byte[] list = send(259, "127.0.0.1:40000:0", args[1], null).getDatabuffer();
            for (int i = 0; i < NetworkToJavaConverter.byteArrayToInt(list); i++) {
                System.out.println(NetworkPacket.convertByteArrayToWWNString(list, 4 + i * 480 + 72));
            }
            return;
        }
        String discovery = pluginWWN(0, 2);
        byte[] body = new byte[4];
        NetworkToJavaConverter.intToByteArray(0x106, body);
        byte[] list = send(262, "127.0.0.1:40000:0", discovery, body).getDatabuffer();
        for (int i = 0; i < NetworkToJavaConverter.byteArrayToInt(list); i++) {
            System.out.println(NetworkPacket.convertByteArrayToWWNString(list, 4 + i * 24));
        }
    }

    /** True when the server process ends within the time given. */
    public static boolean waitForExit(long seconds) throws InterruptedException {
        return process.waitFor(seconds, TimeUnit.SECONDS);
    }
}
