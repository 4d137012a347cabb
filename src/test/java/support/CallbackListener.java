package support;

import Framework.Network.NetworkManager;
import Services.NetworkPacket;

import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.SSLSocket;

/**
 * A client's listen port: takes the packets that the framework forwards to a
 * registered client, answers each with its own header and a body of int 0.
 */
public class CallbackListener implements AutoCloseable {
    private final SSLServerSocket server;
    private final BlockingQueue<NetworkPacket> received = new LinkedBlockingQueue<NetworkPacket>();

    public CallbackListener() throws Exception {
        server = (SSLServerSocket) SSLServerSocketFactory.getDefault().createServerSocket(0, 5, InetAddress.getLoopbackAddress());
        Thread t = new Thread(this::serve, "callback listener");
        t.setDaemon(true);
        t.start();
    }

    public int getPort() {
        return server.getLocalPort();
    }

    private void serve() {
        while (!server.isClosed()) {
            try (SSLSocket s = (SSLSocket) server.accept()) {
                DataInputStream in = new DataInputStream(s.getInputStream());
                OutputStream out = s.getOutputStream();
                while (true) {
                    NetworkPacket p = NetworkManager.readNetworkPacketFromInputStream(in);
                    received.add(p);
                    out.write(new NetworkPacket(p.getOriginalHeader(), new byte[4]).getByteArray());
                    out.flush();
                }
            } catch (Exception e) {
                // the framework closed its cached connection, or the listener is closed
            }
        }
    }

    /** The next packet of the given request type, or null when none comes in time. */
    public NetworkPacket next(int requestType, long seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000;
        for (long left = seconds * 1000; left > 0; left = end - System.currentTimeMillis()) {
            NetworkPacket p = received.poll(left, TimeUnit.MILLISECONDS);
            if (p != null && p.getRequestType() == requestType) {
                return p;
            }
        }
        return null;
    }

    public void close() throws Exception {
        server.close();
    }
}
