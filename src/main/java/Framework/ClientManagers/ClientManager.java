/*
 * Keeps the static registry of connected clients, keyed by a WWN generated at registration.
 * handleClientCall dispatches type 257 (local registration), 258 (deregistration by WWN) and 268
 * (remote registration). Both registration paths parse the client record, build a WWN from an
 * address, the listen port and a running counter, and drop earlier entries with the same address
 * and port. They then store the ClientInfo and reply with the new WWN in the packet. A client with
 * major 0 and minor 10 joins popupClientList, and one with major 0 and minor 9 becomes monitorWwn.
 */
package Framework.ClientManagers;

import Services.FrameworkUtilities;
import Services.NetworkPacket;
import Services.NetworkToJavaConverter;
import Services.WWNManager;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

public class ClientManager
{
    private static Hashtable clientHash = new Hashtable();
    /**
     * Holds only the latest client with major 0 and minor 9. No method in this class clears it.
     */
    public static String monitorWwn = null;
    public static ArrayList popupClientList = new ArrayList();
    /**
     * Post-incremented on each registration, so the first client gets 0. Nothing resets it.
     */
    private static int clientID = 0;

    /**
     * This routine handles the client registration, deregistration and remote client
     * calls to the framework.
     * @param a_packet The packet to be handled.
     */
    public static void handleClientCall( NetworkPacket a_packet )
    {
       switch( a_packet.getRequestType() )
       {
            case 257:
                   handleRegisterCall( a_packet );
                   break;

            case 258:
                   handleUnRegisterCall( a_packet );
                   break;

            case 268:
                   handleRemoteRegisterCall( a_packet );
                   break;

            // Unknown request types leave the packet untouched, unlike AccessControlManager, which
            // throws.
            default:
                   break;
       }
    }

    private static void handleUnRegisterCall( NetworkPacket a_packet )
    {
       // The data buffer carries the WWN to remove. It is taken out of both the table and the
       // popup list.
       System.out.println(" CM : handleUnRegisterCall() : Remove from clientHash : " + NetworkPacket.convertByteArrayToWWNString( a_packet.getDatabuffer() ));

       clientHash.remove( NetworkPacket.convertByteArrayToWWNString( a_packet.getDatabuffer() ));
       popupClientList.remove( NetworkPacket.convertByteArrayToWWNString( a_packet.getDatabuffer() ));
    }


    private static void handleRegisterCall( NetworkPacket a_packet )
    {
       ClientInfo clientInfo = new ClientInfo();
       byte[] clientStream  =  a_packet.getDatabuffer();

       // This layout differs from the one ClientInfo parses: major at 0, minor at 4, a 32-byte
       // version at 8, the listen port at 40 (8 + 32) and a 256-byte description at 44.
       clientInfo.setMajorNumber( NetworkToJavaConverter.byteArrayToInt( clientStream ));
       clientInfo.setMinorNumber( NetworkToJavaConverter.byteArrayToInt( clientStream, 4 ));
       clientInfo.setListenPort( NetworkToJavaConverter.byteArrayToInt( clientStream, 40 ));
       clientInfo.setDescription( clientStream, 44, 256 );
       clientInfo.setVersion( clientStream, 8, 32 );


       String clientWWN = WWNManager.createWWNForClient( "127.0.0.1", clientInfo.getListenPort(), clientID++);
       clientInfo.setWWN( clientWWN );
       // Runs before the put below, so the entry being added is never removed as its own stale
       // match.
       unRegisterStaleClient(FrameworkUtilities.getLocalHostAddress(), clientInfo.getListenPort() );

       System.out.println(" CM : handleRegisterCall() : Add to clientHash : " + clientWWN);

       clientHash.put( clientWWN, clientInfo);
       System.out.println(" CM : handleRegisterCall() : clientHash Size : " + clientHash.size());

       a_packet.setDatabuffer( NetworkPacket.convertWWNStringToByteArray( clientWWN ));
          if (clientInfo.getMajorNumber() == 0 && clientInfo.getMinorNumber() == 10)
              popupClientList.add(clientWWN);
          if (clientInfo.getMajorNumber() == 0 && clientInfo.getMinorNumber() == 9)
              monitorWwn = clientWWN;
    }

    private static void handleRemoteRegisterCall( NetworkPacket a_packet )
    {
       ClientInfo clientInfo = new ClientInfo();
       byte[] clientStream  =  a_packet.getDatabuffer();

       clientInfo.setMajorNumber( NetworkToJavaConverter.byteArrayToInt( clientStream ));
       clientInfo.setMinorNumber( NetworkToJavaConverter.byteArrayToInt( clientStream, 4 ));
       clientInfo.setListenPort( NetworkToJavaConverter.byteArrayToInt( clientStream, 40 ));
       clientInfo.setDescription( clientStream, 44, 256 );
       clientInfo.setVersion( clientStream, 8, 32 );

       // A remote client is keyed by the packet's sender address instead of the loopback text used
       // for local clients.
       String virtualIP = a_packet.getSenderIPAsString();
       int port = clientInfo.getListenPort();


       String clientWWN = WWNManager.createWWNForClient( virtualIP, clientInfo.getListenPort(), clientID++);

       clientInfo.setWWN( clientWWN );

       unRegisterStaleClient( virtualIP, port );

       System.out.println(" CM : handleRemoteRegisterCall() : Add to clientHash : " + clientWWN);

       clientHash.put( clientWWN, clientInfo);

       a_packet.setDatabuffer( NetworkPacket.convertWWNStringToByteArray( clientWWN ));

       System.out.println(" CM : handleRemoteRegisterCall() : clientHash Size : " + clientHash.size());

       if (clientInfo.getMajorNumber() == 0 && clientInfo.getMinorNumber() == 10)
           popupClientList.add(clientWWN);
       if (clientInfo.getMajorNumber() == 0 && clientInfo.getMinorNumber() == 9)
           monitorWwn = clientWWN;
    }

    private static void unRegisterStaleClient( String a_IP , int a_port )
    {
       if( a_IP != null && clientHash != null )
       {
          Enumeration enumeration = clientHash.keys();

          ArrayList  wwnList     = new ArrayList();
          ClientInfo clientInfo  = null;
          String     key         = null;
          String     IPAddress, wwn;
          int        port;

          while( enumeration.hasMoreElements() )
          {
                key = enumeration.nextElement().toString();
                clientInfo = ( ClientInfo )clientHash.get( key );

                port = clientInfo.getListenPort();
                wwn = clientInfo.getWWN();

                IPAddress = "";

                // The address is taken as the text before the first ':' of the stored WWN. A WWN
                // with no ':' gives "", which never equals a non-null address.
                if (wwn.indexOf(":") >= 0 )
                   IPAddress = wwn.substring(0, wwn.indexOf(":"));

                if( a_IP.equalsIgnoreCase( IPAddress ) && a_port == port ) {
                    wwnList.add(wwn);
                    // ArrayList.remove(Object) deletes only the first equal entry.
                    popupClientList.remove(wwn);
                }


            }

          // Removal waits until the enumeration has finished, so the table is not changed while
          // its keys are walked.
          for( int i = 0; i < wwnList.size(); i++ )
          {
                wwn = (String)wwnList.get( i );
                System.out.println(" CM : unRegisterStaleClient() : Remove from clientHash : " + wwn);

                clientHash.remove( wwn );
          }

          wwnList.clear();

          key = null;
       }
    }

    public static Object[] getClientList()
    {
       // Returns an array of the ClientInfo values at this moment; later registrations do not
       // change it.
       return clientHash.values().toArray();
    }

    public static void handleUnRegisterClient(String a_WWN)
    {
       if(a_WWN != null && clientHash != null)
       {
           // Trimmed so that surrounding whitespace does not stop the key from matching. The
           // isStaleClient check below trims the same way.
           a_WWN = a_WWN.trim();

           System.out.println(" CM : handleUnRegisterClient() : Remove from clientHash : " + a_WWN);

           clientHash.remove(a_WWN);
           popupClientList.remove(a_WWN);
       }
    }

    public static boolean isStaleClient( String a_WWN )
    {
       // A null or unknown WWN counts as stale. Only a WWN found in the table after trimming gives
       // false.
       boolean staleClient = true;

       if( a_WWN != null && clientHash != null )
       {
          a_WWN = a_WWN.trim();

          if(clientHash.get(a_WWN) != null ) {
             staleClient = false;
          }
      }

      return staleClient;
    }

}
