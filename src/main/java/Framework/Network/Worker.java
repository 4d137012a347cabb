/*
 * Serves one accepted connection at a time on its own thread: run waits on the worker's monitor
 * until setSocket supplies a socket and notifies, then handleClient reads packets in a loop and
 * writes each routed packet back as the response. After the connection ends, the worker puts
 * itself back into NetworkManager's pool, or ends its thread if the pool is full or continueListen
 * has been cleared. A request of type 1 calls stopRun, which clears continueListen for the whole
 * listener.
 */
package Framework.Network;

import RalviNex.RalviNex_2;

import Services.NetworkPacket;
import Services.RoutingManager;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;

public class Worker implements Runnable {
    /**
     * volatile because setSocket and closeSocket run on the listener's thread while run uses the
     * socket on the worker's thread.
     */
    private volatile Socket s;
    private volatile BufferedOutputStream os = null;
    private volatile DataInputStream is = null;
    // set in a client's listener: the packets are the framework's callbacks to the kernel
    private RalviNex_2 kernel;

    Worker(RalviNex_2 kernel) {
        this.kernel = kernel;
    }

    synchronized void setSocket(Socket aS) {
        s = aS;
        notify();
    }

    protected void closeSocket() {
        try {
            s.close();
            is.close();
            os.close();
        } catch (Exception e) {
        }
    }

    /**
     * run holds the worker's monitor throughout; wait releases it, which lets setSocket and
     * stopRun enter and notify.
     */
    public synchronized void run() {
        while (true) {
            if (s == null) {
                try {
                    wait();
                } catch (InterruptedException ie) {
                    // An interrupt goes back to waiting if no socket has arrived yet.
                    continue;
                }
            }
            if (NetworkManager.continueListen == false) {
                return;
            }
            try {
                handleClient();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A stop request arriving during the connection ends the thread after closing the
            // socket, instead of rejoining the pool.
            if (NetworkManager.continueListen == false) {
                if (s != null) {
                    try {
                        s.close();
                    } catch (IOException ie) {
                    }
                }
                return;
            }

            s = null;
            ArrayList pool = NetworkManager.reservedWorkers;
            synchronized (pool) {
                // The pool is capped at NUM_WORKERS; an extra worker started when the pool was
                // empty ends here if the pool has since refilled.
                if (pool.size() >= NetworkManager.NUM_WORKERS) {
                    return;
                }
                NetworkManager.activeWorkers.remove(this);
                pool.add(this);
            }
        }
    }

    protected synchronized void stopRun() {
        NetworkManager.continueListen = false;
        notify();
    }

    /**
     * Keeps serving packets on one connection until any exception, including end of stream when
     * the peer closes, then closes the streams and socket and clears them so the next connection
     * opens fresh streams.
     */
    private void handleClient() {
        try {
            while (true) {
                NetworkPacket np;
                if (is == null) {
                    is = new DataInputStream(s.getInputStream());
                }
                np = NetworkManager.readNetworkPacketFromInputStream(is);
                switch (np.getRequestType()) {
                    // request to stop all plugins
                    case 1:
                        stopRun();
                        return;
                    default:
                        try {
                            if (kernel != null)
                                kernel.handleCallback(np);
                            else
                                RoutingManager.routeCall(np);
                        } catch (VivaldiFrameworkProtocolErrorException vfpee) {
                            // A protocol error still gets a reply: the packet is written back with
                            // framework error 1.
                            np.setFrameworkError(1);
                        } 
                        byte[] bytes = np.getByteArray();
                        if (os == null) {
                            // The output buffer is sized to the first response; larger later
                            // responses are still written, since a buffered stream passes oversize
                            // writes straight through.
                            os = new BufferedOutputStream(s.getOutputStream(), bytes.length);
                        }
                        os.write(bytes);
                        os.flush();
                }
            }
        } catch (Exception e) {
            // Close the connection and reset the streams
            try {
                is.close();
                os.close();
                s.close();
            } catch (Exception ex) {
            }
            is = null;
            os = null;
            s = null;
        }
    }
}
