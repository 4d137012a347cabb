/*
 * Pools SSL client sockets under a "server:port" key. createSocket hands out the first pooled
 * SocketData whose isOK check passes, throwing away failed ones on the way. Otherwise it connects
 * a new SSLSocket and configures it: strong protocols if StrongSSLEncryption.ini sets
 * SSL_STRONG_ENCRYPTION to enable, or else cipher suites reordered so names matching AES.*128 come
 * first. Callers give sockets back through returnSocket, and removeSocketCache drops the whole
 * list for a key. The pool methods synchronize on the class, and getNATIPAddress separately looks
 * up an address in natipmapping.properties.
 */
package Framework.Network;

import Services.CommonConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Properties;
import java.util.regex.Pattern;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class CachedSSLSocketFactory implements CommonConstants
{
        /**
         * Every new socket comes from the platform default factory, shared across all keys.
         */
        private static SSLSocketFactory factory =
                (SSLSocketFactory) SSLSocketFactory.getDefault();

        // Cached sockets, keyed by "server:port"
        private static HashMap socketHash = new HashMap();

        /** Ctor */
        CachedSSLSocketFactory() {}

        public synchronized static SocketData createSocket(
                String server, int port) throws IOException
        {

                String socketKey = server + ":" + port;

                ArrayList list = (ArrayList)socketHash.get(socketKey);

                SocketData dataSock = null;


                if (list != null)
                {
                        while (! list.isEmpty())
                        {

                                // Taken out of the pool whether or not it passes. A socket that
                                // fails isOK is dropped and not put back in the list.
                                dataSock = (SocketData) list.remove(0);

                                if (dataSock.isOK())
                                {
                                        break;
                                }

                                dataSock = null;
                        }
                }

                // Only new sockets are configured; a pooled socket keeps the setup it got when
                // first created. The new socket is not added to the pool here, so the caller holds
                // it until returnSocket.
                if (dataSock == null)
                {
                    System.out.println("System time before socket connection:"+new Date());
                    SSLSocket sock  = (SSLSocket) factory.createSocket(server, port);
                    dataSock = new SocketData(sock);

                    String currentPath=System.getProperty("user.dir");
                    // A relative path, resolved against the process working directory.
                    String sslFile="."+File.separator+"StrongSSLEncryption.ini";

                    System.out.println("SSL_STRONG_ENCRYPTION  File Name is ::"+sslFile);

                    File file = new File(sslFile);
                    if(file.exists())
                    {
                        Properties prop = new Properties();
                        FileInputStream in = new FileInputStream(sslFile);
                        try
                        {
                            prop.load(in);
                        }
                        finally
                        {
                            in.close();
                        }
                        String key = "enable";
                        String value = prop.getProperty("SSL_STRONG_ENCRYPTION");
                        System.out.println("iniFlag is"+value);
                        // A missing property gives null, and equalsIgnoreCase(null) is false, so
                        // the reordering branch runs. The strong branch changes only the protocols
                        // and leaves the suite order as it was.
                        if(key.equalsIgnoreCase(value))
                          sock.setEnabledProtocols(SSL_STRONG_PROTOCOLS);
                    else

                    {

                        Pattern p = Pattern.compile("AES.*128");

                        String[] cipherSuites = sock.getEnabledCipherSuites();
                        String[] orderedSuites = new String[cipherSuites.length];
                        int i = 0;
                        int j = cipherSuites.length - 1;


                        // Matching suites fill from the front in their original order, and the
                        // rest fill from the back, so their order is reversed. For example, [X,
                        // AES_128_A, Y] becomes [AES_128_A, Y, X]. The array is full at the end
                        // because i and j meet.
                        for (int idx = 0; idx < cipherSuites.length; idx++)
                        {
                            if (p.matcher(cipherSuites[idx]).find())
                            {
                                orderedSuites[i++] = cipherSuites[idx];
                            }
                            else
                            {
                                orderedSuites[j--] = cipherSuites[idx];
                            }
                        }

                        sock.setEnabledCipherSuites(orderedSuites);
                      }

                  }
                  else
                  {
                      System.out.println("sslfile.getName()does not exist!!");
                      // The same reordering as above, used when the ini file does not exist.
                      Pattern p = Pattern.compile("AES.*128");

                      String[] cipherSuites = sock.getEnabledCipherSuites();
                      String[] orderedSuites = new String[cipherSuites.length];
                      int i = 0;
                      int j = cipherSuites.length - 1;


                      for (int idx = 0; idx < cipherSuites.length; idx++)
                      {
                          if (p.matcher(cipherSuites[idx]).find())
                          {
                              orderedSuites[i++] = cipherSuites[idx];
                          }
                          else
                          {
                              orderedSuites[j--] = cipherSuites[idx];
                          }
                      }

                      sock.setEnabledCipherSuites(orderedSuites);


                  }
                }

                return dataSock;
        }

        public synchronized static void returnSocket(
                SocketData dataSock, String server, int port)
        {


                String socketKey = server + ":" + port;

                ArrayList list = (ArrayList)socketHash.get(socketKey);

                // The first return for a key creates its list. No duplicate or health check
                // happens here; health is checked on the next createSocket.
                if (list == null)
                {
                        list = new ArrayList();
                }

                list.add(dataSock);

                socketHash.put(socketKey, list);

        }

    public synchronized static void removeSocketCache(String server, int port)
    {
                String socketKey = server + ":" + port;

                // Forgets every pooled socket for this key, so the next createSocket for it
                // connects afresh.
                socketHash.remove(socketKey);
    }


        /**
         * This method fetches the NAT IP address from a separate properties file.
         * @param virtualIp actual virtual IP address
         * @return NAT IP address if exists
         * or an empty string if no NAT address exists
         */
        public static String getNATIPAddress(String virtualIp)
        {
            System.out.println("virtualIP :"+virtualIp);
            String natIP = "";
            Properties prop= null;
            FileInputStream in = null;

            prop = new Properties();
            in = null;

        try
        {
            in = new FileInputStream("natipmapping.properties");
            prop.load(in);

            String natString = prop.getProperty(virtualIp);
            System.out.println("NAT VAL :"+natString);

            // A virtual IP with no entry in the file leaves the result as "".
            if (natString != null)
                natIP = natString;

            in.close();

        }
        catch (Exception e)
        {
              // Any failure, such as a missing file, is only logged, and the method then returns
              // "".
              System.out.println("got Exception while converting String to int"+e.getMessage());
        }

        System.out.println("natIP :"+natIP);
        return natIP;
        } //end getNATIPAddress(String)

}
