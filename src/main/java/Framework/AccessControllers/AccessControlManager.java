/*
 * Handles access-control requests carried in NetworkPacket objects, and answers each one by
 * replacing the packet's data buffer. A login request (type 261) gives full access to at most one
 * sender WWN at a time. The first caller gets it, and a later caller gets it only if a type-4097
 * request routed to the current holder fails or answers 0. Type 266 registers a sender without
 * that check, and type 267 reports whether a sender is registered. The full-access holder and the
 * table of registered WWNs are static and shared by all callers.
 */
package Framework.AccessControllers;

import Framework.Network.VivaldiFrameworkProtocolErrorException;
import Framework.PluginManagers.PluginDataInfo;

import Services.CommonConstants;
import Services.NetworkPacket;
import Services.NetworkToJavaConverter;
import Services.RoutingManager;

import java.util.Hashtable;

public class AccessControlManager implements CommonConstants
{
  /**
   * Null until the first login. No code here sets it back to null, so after that, full access only
   * changes hands through a takeover.
   */
  private static String currentFullAccessWWN = null;
  private static int fullAccessClientID;

  /**
   * Maps a sender WWN to the Integer request type it registered with, which is 261 or 266.
   */
  private static Hashtable loggedInClients = new Hashtable();


  public static void handleClientCall( NetworkPacket i_packet)
        throws VivaldiFrameworkProtocolErrorException
  {

      int result, clientID, requestType;
      byte[] wwnBuffer;
      byte[] dataBuffer;

      requestType = i_packet.getRequestType();

      //LoginService
      if( requestType == 261 ) {

          result = 1;
          // The login data buffer starts with the client ID as a 4-byte int.
          clientID = NetworkToJavaConverter.byteArrayToInt( i_packet.getDatabuffer());

          if( currentFullAccessWWN == null ) {

              currentFullAccessWWN = i_packet.getSenderWWN();
              fullAccessClientID   = clientID;
              result = 0;
          } else {

                // Despite its name, this holds the requesting sender's WWN, not the holder's. The
                // routed request carries the holder's client ID followed by these bytes.
                byte[] currentWWN = NetworkPacket.convertWWNStringToByteArray(i_packet.getSenderWWN());

                dataBuffer = new byte[ 4 + currentWWN.length ];
                NetworkToJavaConverter.intToByteArray( fullAccessClientID, dataBuffer);
                System.arraycopy( currentWWN, 0, dataBuffer, 4, currentWWN.length);

                PluginDataInfo dataInfo  = new PluginDataInfo( i_packet.getReceiverWWN(), currentFullAccessWWN, dataBuffer);
                NetworkPacket packet  = new NetworkPacket( 4097, dataInfo);

                try
                {
                   RoutingManager.routeCall(packet);
                }
                catch( VivaldiFrameworkProtocolErrorException e )
                {
                   // A routing failure is recorded as a framework error, so the test below treats
                   // it the same as an answer of 0.
                   packet.setFrameworkError( 1 );
                }

                // If excep. occurred or it returns 0, then current client has full control

                if( packet.getFrameworkError() != 0 || NetworkToJavaConverter.byteArrayToInt( packet.getDatabuffer() ) == 0)
                {
                   currentFullAccessWWN = i_packet.getSenderWWN();
                   fullAccessClientID   = clientID;

                   result = 0;
                }

          }

          // Only logins that got full access are registered. A refused sender stays unregistered
          // unless it also sends a 266 request.
          if(result == 0 ) {

               registerClient(i_packet.getSenderWWN(), 261);
          }

          // Never null here, because either it was already set or the branch above set it. The
          // reply is a 4-byte result (0 granted, 1 refused) followed by the WWN that now holds
          // full access.
          String str = currentFullAccessWWN;

          wwnBuffer = NetworkPacket.convertWWNStringToByteArray(str);
          dataBuffer = new byte[wwnBuffer.length+4];

          NetworkToJavaConverter.intToByteArray( result, dataBuffer);
          System.arraycopy( wwnBuffer, 0, dataBuffer, 4, wwnBuffer.length);

          i_packet.setDatabuffer( dataBuffer );

      } else if ( requestType == 266 ) {

          registerClient(i_packet.getSenderWWN(), 266);

          dataBuffer = new byte[4];
          NetworkToJavaConverter.intToByteArray( 0, dataBuffer);
          i_packet.setDatabuffer( dataBuffer );

      } else if ( requestType == 267 ) {

          result = 1;

          if( isClientRegistered(i_packet.getSenderWWN())) {

              result = 0;
          }

          dataBuffer = new byte[4];
          NetworkToJavaConverter.intToByteArray( result, dataBuffer);
          i_packet.setDatabuffer( dataBuffer );

      } else {

          throw new VivaldiFrameworkProtocolErrorException();
      }

  }

  private static void registerClient( String a_WWN, int a_LoginType )
  {

      // A second registration for the same WWN replaces the stored type.
      loggedInClients.put(a_WWN, new Integer(a_LoginType));
  }


  public static boolean isClientRegistered( String a_WWN )
  {

      // A null WWN makes Hashtable.get throw NullPointerException.
      if( loggedInClients.get(a_WWN) == null ) {
          return false;
      }

      return true;
  }


}
