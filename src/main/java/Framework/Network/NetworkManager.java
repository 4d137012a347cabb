/*
 * Carries the framework's network traffic: a listener that accepts SSL connections and hands each
 * to a pooled Worker, and a sender that forwards a NetworkPacket to its receiver and copies the
 * reply into it. startListen takes either the framework's socket from getServer or, for an
 * instance built with a kernel, a loopback listener on the client's port. It then starts the
 * worker threads and loops on accept until continueListen is cleared. The worker lists, the
 * stand-alone flag and continueListen are static, so every instance shares them, and Worker reads
 * and updates the lists and continueListen directly. Packets are read as a 60-byte header and a
 * body whose length the header holds.
 */
package Framework.Network;

import Framework.ClientManagers.ClientManager;
import Framework.PluginManagers.PluginManager;

import RalviNex.RalviNex_2;

import Services.CommonConstants;
import Services.FrameworkUtilities;
import Services.NetworkPacket;
import Services.NetworkToJavaConverter;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

public class NetworkManager {
    /**
     * Port of the framework's own SSL listener opened by getServer, and the value getPort reports;
     * a client's listener uses the kernel's port instead.
     */
    private static final int PORT_TO_LISTEN = 3071;
    /**
     * Number of worker threads startListen starts up front, and also the most idle workers the
     * pool keeps: a Worker that finishes a connection when the pool already holds this many ends
     * its thread.
     */
    protected static final int NUM_WORKERS = 10;
    private static String keystore = "vivaldikeys";
    private static char[] keystorepass = "<KEYSTORE_PASSWORD>".toCharArray();
    private static char[] keypassword = "<KEY_PASSWORD>".toCharArray();
    /**
     * Cleared by Worker.stopRun on one thread and read by the accept loop and by every worker on
     * others, hence volatile; once false, the listener shuts down after its next accept returns.
     */
    protected volatile static boolean continueListen = true;
    /**
     * Idle workers waiting for a socket. Its monitor also guards activeWorkers, and since both
     * lists are static, every listener in the process shares this one pool.
     */
    protected static ArrayList reservedWorkers = new ArrayList();
    /**
     * Workers taken from the pool and serving a connection; shutdown and closeConnection close
     * their sockets.
     */
    protected static ArrayList activeWorkers = new ArrayList();
    /**
     * getAFreePort probes upward from just above this port, giving up after MAX_TRY_LOOP failed
     * binds.
     */
    private static final int SEARCH_PORT_START = 49257;
    private static final int MAX_TRY_LOOP = 800;
    /**
     * Largest single read of a packet body; the body buffer starts at most this big and grows only
     * as bytes arrive, so a large declared length does not allocate that size up front.
     */
    private static final int BODY_READ_CHUNK = 8192;
    /**
     * When set, getServer binds to an IPv4 loopback address and getAFreePort tests ports on
     * FrameworkUtilities.getInetAddress, rather than on all local addresses.
     */
    private static boolean isStandAlone = false;
    // a client's listener: the kernel that takes the callbacks, on its own port
    private RalviNex_2 kernel;
    /**
     * Set only by the kernel constructor; startListen uses it instead of getServer when kernel is
     * non-null, and closeConnection closes it to end that loop.
     */
    private ServerSocket clientSocket;

    /**
     * This static method returns a port free for use. Note that even tho we
     * do the search in a broad range, we need to very quickly bind to it in
     * another place since it is a race condition when we bind to a specific 
     * port that exists in a pool managed by the OS.
     * @return the free port, or 0 if none was found
     */
    public static int getAFreePort() {
        // testPort is incremented before each bind, so the first port tried is 49258; with up to
        // 801 attempts the last is 50058, after which numFailedLoops is 801 and 0 is returned.
        int testPort = SEARCH_PORT_START;
        int numFailedLoops = 0;
        do {
            try {
                testPort++;
                ServerSocket ss = null;
                // if not stand alone scheduler
                if(isStandAlone == false)
                {
                    ss = new ServerSocket(testPort);
                }
                // if we are stand alone scheduler
                else if(isStandAlone == true)
                {
                    // Stand alone, the port is tested only on the address
                    // FrameworkUtilities.getInetAddress returns, not on all local addresses.
                    ss = new ServerSocket(testPort, 0, FrameworkUtilities.getInetAddress());
                }
                // The probe socket is closed at once, so the port is only known to have been free
                // a moment ago; a bind failure throws into the catch and moves on to the next
                // port.
                ss.close();
                break;
            } catch (IOException ioe) {
            }
            numFailedLoops++;
        } while (numFailedLoops <= MAX_TRY_LOOP);
        
        if (numFailedLoops > MAX_TRY_LOOP) {
            return 0;
        } else {
            return testPort;
        }
    }

    /**
     * Blocks the calling thread for the life of the listener. If no server socket can be had,
     * plugins are stopped and no workers start. Each connection is accepted, its TLS settings
     * adjusted and its handshake checked, then it is handed to a worker.
     */
    public void startListen() {
        // Build up the pool of Workers
        ServerSocket ss;
        try 
        {
            // getServer throws for the framework's listener when its port cannot be bound; a
            // client's listener was already bound in the constructor.
            ss = (kernel == null) ? getServer() : clientSocket;
        } catch (Exception e) 
        {
            System.out.println("Framework: Failed to open server socket exiting......");
            PluginManager.StopPlugins();
            return;
        }
        
        // The pool is rebuilt under its lock so a worker returning itself cannot interleave with
        // the clear and refill.
        synchronized(reservedWorkers) {
            reservedWorkers.clear();
            for (int i = 0; i < NUM_WORKERS; i++) {
                Worker worker = new Worker(kernel);
                Thread t = new Thread(worker, "worker #" + i);
                // Workers of a client's listener are daemon threads and do not keep the JVM alive;
                // the framework's own workers are not daemons.
                t.setDaemon(kernel != null);
                t.start();
                reservedWorkers.add(worker);
            }
        }
        
        

        while (continueListen) {
            SSLSocket s;
            try {
                // About to block here
                s = (SSLSocket) ss.accept();
                // need client authentication
                s.setWantClientAuth(true);  //is required 
                // With client authentication required, a peer without an acceptable certificate
                // fails the handshake, which shows up below as an invalid session.
                s.setNeedClientAuth(true);
                String currentWD = System.getProperty("user.dir");
                
                //get strongEncryption.ini file location
                File cwdFile = new File(currentWD);
                cwdFile.getParent();
                // A relative path resolves against user.dir, so the ini file is looked for in the
                // parent of the working directory; when it is absent, the default cipher settings
                // stay.
                String strongEncryptionPath = ".." + File.separator + "StrongSSLEncryption.ini";
                File ssleFile = new File(strongEncryptionPath);
                if(ssleFile.exists())
                {
                    Properties odfProps = new Properties();
                    FileInputStream odfIn = new FileInputStream (strongEncryptionPath);
                    try {
                        odfProps.load(odfIn);
                    } finally {
                        odfIn.close();
                    }
                    String expected = "enable";
                    // A missing key gives null, which equalsIgnoreCase rejects, so only the value
                    // enable, in any letter case, turns strong encryption on.
                    String iniFlag = odfProps.getProperty ("SSL_STRONG_ENCRYPTION");
                    System.out.println("iniFlag is" + iniFlag);
                    if(expected.equalsIgnoreCase(iniFlag))
                    {
                        //Use strong encryption
                        Pattern pattern = Pattern.compile("AES.*256");

                        String[] enabledCipherSuitesRequest = s.getSupportedCipherSuites();
                        int len = enabledCipherSuitesRequest.length;

                        String[] sortedSupportedCipherSuites = new String[len];
                        // Matching suites fill the array from the front in order and the rest from
                        // the back in reverse: for supported X, AES_256_A, Y the result is
                        // AES_256_A, Y, X.
                        int currentIndex = 0, ending = len - 1;

                        for (int i = 0; i < len; i++) {
                            Matcher matcher = pattern.matcher(enabledCipherSuitesRequest[i]);
                            //If this suite uses the AES algorithm with a 256-bit strong key, insert it to the begin of the list
                            if (matcher.find()) {
                                sortedSupportedCipherSuites[currentIndex++] = enabledCipherSuitesRequest[i];
                            } else {
                                sortedSupportedCipherSuites[ending--] = enabledCipherSuitesRequest[i];
                            }
                        }
                        s.setEnabledCipherSuites(sortedSupportedCipherSuites);            

                        String[] strCiphers = s.getEnabledCipherSuites();
                        
                        // The enabled suites and protocols end up as the fixed lists in
                        // CommonConstants, replacing the reordered list set just above.
                        s.setEnabledCipherSuites(CommonConstants.SSL_STRONG_CIPHERS);
                        s.setEnabledProtocols(CommonConstants.SSL_STRONG_PROTOCOLS);
                        // getSession starts the handshake if it has not yet run, so the suite
                        // printed is the negotiated one.
                        System.out.println("Using cipher suite: " + s.getSession().getCipherSuite());

                    }
                }
                else
                {
                    System.out.println(ssleFile.getName()+" "+"does not exist!!");
                }
                
                // On the path without strong encryption this call runs the handshake; after a
                // failed handshake the returned session is invalid.
                SSLSession sslSession = s.getSession();

                // A connection whose handshake failed gets no worker and the loop goes back to
                // accept.
                if(sslSession==null || !sslSession.isValid()){
                    System.out.println("sslSession is INVALID.");
                    continue;
                }else{
                    System.out.println("SSLSession information: "+sslSession);
                    System.out.println("cipherSuite: "+sslSession.getCipherSuite()+" Protocol:"+sslSession.getProtocol());
                }

            } catch (Exception e) {
                // closeConnection closes a client's listener, which makes the blocked accept
                // throw; a closed socket ends the loop rather than retrying.
                if (ss.isClosed()) {
                    break; // a client's listener was closed
                }
                System.out.println("Exception while accepting the connection request.");
                StackTraceElement[] stackTraceElements = e.getStackTrace();
                for (int i = 0; i < stackTraceElements.length; i++) {
                    System.out.println(stackTraceElements[i]);
                }
                // Any other accept or setup failure is logged and only that connection is dropped.
                continue;
            }

            // Something has connected, get a Worker
            
            Worker w = null;
            // Hand-off runs under the pool lock, the same lock a worker takes to return itself, so
            // removal here and a worker's return to the pool do not interleave.
            synchronized (reservedWorkers) {
                if (reservedWorkers.isEmpty()) {
                    // With every pooled worker busy, a fresh worker starts with its socket already
                    // set, so its run skips the wait; it is not added to activeWorkers and joins
                    // the pool when done if there is room.
                    w = new Worker(kernel);
                    w.setSocket(s);
                    Thread t = new Thread(w, "additional worker");
                    t.start();
                } else {
                    w = (Worker) reservedWorkers.remove(0);
                    activeWorkers.add(w);
                    // setSocket notifies the worker's waiting run loop, which then serves the
                    // connection.
                    w.setSocket(s);
                }
            }
            
            

            // continueListen is only checked after an accept returns, so a stop request takes
            // effect when the next connection arrives, and that connection has already been handed
            // to a worker.
            if (continueListen == false) {
                // They've called shutdown, lets stop sending traffic
                PluginManager.StopPlugins();
                // Lets stop listening for new communication
                try {
                    ss.close();
                } catch (IOException ioe) {
                }
                //  Wake up sleeping workers and tell them to finish
                synchronized (reservedWorkers) {
                    for (int i = 0; i < reservedWorkers.size(); i++) {
                        Worker tempW = (Worker) reservedWorkers.get(i);
                        try {
                            // stopRun clears continueListen and notifies the idle worker, whose
                            // run loop then returns.
                            tempW.stopRun();
                        } catch (Exception exc) {

                        }
                    }
                    // Send all running Workers a forced shutdown call
                    for (int i = 0; i < activeWorkers.size(); i++) {
                        Worker tempW = (Worker) activeWorkers.get(i);
                        // Closing an active worker's socket makes its blocked read fail, so it
                        // leaves handleClient and, seeing continueListen false, ends.
                        tempW.closeSocket();
                    }

                }

            }
        }
    }
    
    /**
     * Opens the framework's SSL server socket on PORT_TO_LISTEN with the default SSL factory.
     * Stand alone, it binds to the last IPv4 loopback address found across all interfaces;
     * otherwise it binds to all local addresses. A backlog of 0 leaves the queue length to the
     * platform default.
     */
    private static ServerSocket getServer() throws Exception{
        SSLServerSocketFactory factory = (SSLServerSocketFactory)SSLServerSocketFactory.getDefault();
        SSLServerSocket server = null;
        
        System.out.println("before creating SSL Soket in Framework isStandAlone() :"+isStandAlone());
        if(isStandAlone() == true)
        {
            InetAddress addr = null;
            
            try{
                Enumeration<NetworkInterface> ifaces = NetworkInterface.getNetworkInterfaces();
                // look for an IPv4 loopback address to bind to
                
                for (Enumeration e = ifaces; e.hasMoreElements();) {
                    NetworkInterface iface = (NetworkInterface)e.nextElement();
                    
                    Enumeration<InetAddress> netAddresses = iface.getInetAddresses();
                    
                    for(Enumeration enumIpAddr = netAddresses; enumIpAddr.hasMoreElements();)
                    {
                        InetAddress netAdr = (InetAddress)enumIpAddr.nextElement();
                        System.out.println("netAdr.isLoopbackAddress() :"+netAdr.isLoopbackAddress());
                        if(netAdr.isLoopbackAddress())
                        {
                            if(netAdr instanceof Inet4Address)
                            {
                                addr = netAdr;
                            }
                        }
                    }                    
                }
            }catch(Exception e){}
            
            // A null addr, when no IPv4 loopback was found, makes the socket accept on all local
            // addresses.
            server = (SSLServerSocket)factory.
                    createServerSocket(
                    NetworkManager.PORT_TO_LISTEN, 
                    0, 
                    addr);
        }
        else
        {
            server = (SSLServerSocket)factory.
                    createServerSocket(NetworkManager.PORT_TO_LISTEN);
        }
        
        return server;
    }
    
    /**
     * Leaves the stand-alone flag as it is; startListen then uses getServer.
     */
    public NetworkManager()
    {
        
    }
    
    /**
     * Sets the static stand-alone flag, so it affects every instance and later getAFreePort calls.
     */
    public NetworkManager(boolean standAlone)
    {
        setStandAlone(standAlone);
    }

    /**
     * A client's listener on the loopback port of the kernel's ClientInfo,
     * where the framework calls back a client it registered (257); the
     * framework always calls back over TLS.
     */
    public NetworkManager(RalviNex_2 kernel, boolean useEncryption) throws IOException
    {
        this.kernel = kernel;
        // Binds at once to the loopback address on the client's listen port, so a busy port fails
        // the constructor with IOException; backlog 0 leaves the queue length to the default.
        clientSocket = SSLServerSocketFactory.getDefault().createServerSocket(
                kernel.getClientInfo().getListenPort(), 0, InetAddress.getLoopbackAddress());
    }

    /** Stops a client's listener and closes the framework's connections to it. */
    public void closeConnection()
    {
        // Closing the listener makes startListen's blocked accept throw and its loop end.
        try {
            clientSocket.close();
        } catch (IOException ioe) {
        }
        // activeWorkers is guarded by the reservedWorkers lock; the list is static and shared by
        // all instances.
        synchronized (reservedWorkers) {
            for (int i = 0; i < activeWorkers.size(); i++) {
                ((Worker) activeWorkers.get(i)).closeSocket();
            }
        }
    }
    
    public static int getPort() {
        return PORT_TO_LISTEN;
    }

    /**
     * Sends a request packet to the receiver address it carries and waits for the reply on the
     * same connection, copying the reply's data buffer into gNP so the caller reads the result
     * there. A failed attempt drops the cached connection and retries once; a second failure
     * unregisters the receiver's WWN and throws.
     */
    public static void forwardCallToDestination(NetworkPacket gNP)
            throws VivaldiFrameworkProtocolErrorException {
        boolean failed = true;
        // Trace: the first failure leaves 0, not below zero, so it retries; the second leaves -1
        // and gives up, so at most two sends are tried.
        int retryOnFailure = 1;
        String receiverIP = null;
        int receiverPort=0;
        String receiverWWN="";
        do {
            try {
                failed = false;
                receiverIP = gNP.getReceiverIPAsString();
                receiverPort = gNP.getReceiverPort();
                receiverWWN = gNP.getReceiverWWN();
                // an unregistered receiver on this host is no client; another host is a framework
                if(ClientManager.isStaleClient(receiverWWN) && FrameworkUtilities.checkIfLocalAddress(receiverIP)){
                    return; }
                // Connections are reused through CachedSSLSocketFactory; the socket goes back to
                // the cache only after a full round trip succeeds.
                SocketData socketdata = CachedSSLSocketFactory.createSocket(receiverIP, receiverPort);
                DataInputStream is = socketdata.getInputStream();
                byte buf[] = gNP.getByteArray();
                BufferedOutputStream os = socketdata.getOutputStream();
                os.write(buf);
                os.flush();
                // Blocks until a full reply packet arrives; an early end of stream throws and
                // counts as a failed attempt.
                NetworkPacket dNP = readNetworkPacketFromInputStream(is);
                //Copy the data buffer back into the RESPONSE that the caller is using.
                gNP.setDatabuffer(dNP.getDatabuffer());
                CachedSSLSocketFactory.returnSocket(socketdata, receiverIP, receiverPort);
            } catch (Exception ex) {
                retryOnFailure--;
                if (retryOnFailure < 0) {
                    System.out.println("NM : forwardCallToDestination() : Socket connection to " + receiverIP + ":" + receiverPort +" failed  on retry");
                    System.out.println("NM : forwardCallToDestination() : Unregister " + receiverWWN +" from client's hash");
                    ClientManager.handleUnRegisterClient(receiverWWN);
                    throw new VivaldiFrameworkProtocolErrorException();
                }
                failed = true;
                System.out.println("Socket connection to " + receiverIP + "failed, try again\n");
                // The cached connection is evicted so the retry opens a new one rather than
                // reusing the failed socket.
                CachedSSLSocketFactory.removeSocketCache(receiverIP, receiverPort);
            }
        } while (failed);
    }

    /**
     * Reads one packet: exactly 60 header bytes, then exactly the body length the header declares.
     * Throws EOFException if the stream ends first and IOException on a negative length; a zero
     * length gives a packet with a null body.
     */
    public static NetworkPacket readNetworkPacketFromInputStream(DataInputStream is)
            throws java.io.IOException {
        byte[] bytes = new byte[60];
        is.readFully(bytes);
        
        int check = NetworkToJavaConverter.byteArrayToInt(bytes);
        // the body length is stored at offset 56 of the header
        int remainingLen = NetworkToJavaConverter.byteArrayToInt(bytes, 56);
        if (remainingLen < 0) {
            throw new IOException("Invalid packet body length: " + remainingLen);
        }

        // read in the body of the packet
        byte[] dynamicBuffer = null;
        if (remainingLen != 0) {
            int nOffset = 0;
            int iTotBytesRead = 0;
            // Example: a declared length of 20000 uses an 8192-byte chunk, read as up to 8192,
            // 8192 and then 3616 bytes, each read capped at what remains so no bytes of the next
            // packet are consumed.
            int chunkLen = Math.min(remainingLen, BODY_READ_CHUNK);
            ByteArrayOutputStream body = new ByteArrayOutputStream(chunkLen);
            byte[] chunk = new byte[chunkLen];

            int iCount;
            do {
                iCount = is.read(chunk, 0, Math.min(chunk.length, remainingLen - iTotBytesRead));
                if (iCount == 0) {
                    break;
                }
                if (iCount < 0) {
                    // read returns -1 when the stream ends before the body is complete.
                    throw new EOFException();
                }
                body.write(chunk, 0, iCount);
                iTotBytesRead += iCount;
            } while (remainingLen != iTotBytesRead);
            // The body array holds exactly the bytes read.
            dynamicBuffer = body.toByteArray();
        }
        return new NetworkPacket(bytes, dynamicBuffer);
    }
    
    public static boolean isStandAlone() {
        return isStandAlone;
    }

    public static void setStandAlone(boolean aIsStandAlone) {
        isStandAlone = aIsStandAlone;
    }
}
