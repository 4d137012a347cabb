package Services;

import Framework.FrameworkManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;

public class FrameworkUtilities 
{
    /**
     * Cached result of the interface scan, shared by every caller of getLocalHostAddress; it is
     * null until a scan or the loopback fallback sets it.
     */
    private static String hostAddress = null;
    /**
     * True once an address has been chosen, even when the loopback fallback found nothing, so no
     * further initial scan runs until setFoundAddress(false).
     */
    private static boolean foundAddress = false;
    public static final String LOOP_BACK_ADDRESS = "127.0.0.1";
    public static final String WRONG_LOOP_BACK_ADDRESS = "127.0.0.2";
    private static String HOST_IP_ADDRESS = "";

    /** Function to get localhost information*/
    public static String getLocalHostAddress() 
    {
       // installation mode 1 always reports the loop back address
       int mode = FrameworkManager.getInstallationMode();

       try {

            if(foundAddress == false) {

                /**
                 * Locate the "real" IP address of this host by querying all network
                 * interfaces for an address, which is not the loopback address.
                 */
                try {

                    for (Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces(); interfaces.hasMoreElements(); ) {

                        Enumeration<InetAddress> addrs = interfaces.nextElement().getInetAddresses();

                        while (addrs.hasMoreElements()) {
                            InetAddress addr = addrs.nextElement();
                            // The loop does not stop at the first match: each non-loopback IPv4
                            // address overwrites hostAddress, so the last one in interface
                            // enumeration order is cached.
                            if (!addr.isLoopbackAddress() && (addr instanceof Inet4Address)) {

                                if(mode == 1) {
                                    hostAddress = LOOP_BACK_ADDRESS;
                                    foundAddress = true;
                                }
                                else {
                                    hostAddress = addr.getHostAddress();
                                    foundAddress = true;
                                }

                            }
                        }
                    }
                } catch (Exception e) {}

            }//if foundAddress is false

            // Reached when the scan found no non-loopback IPv4 address or threw; the IPv4 loopback
            // from getInetAddress is cached instead, and hostAddress stays null if there is none.
            if (hostAddress == null) {
                // We failed to find the "real" address, so default to the loop back....
                InetAddress ia = getInetAddress();
                if(ia != null)
                    hostAddress = ia.getHostAddress();
                System.out.println("hostAddress is null so got the loopback address :" + hostAddress);
                foundAddress = true;
            }

            // Probes the cached address with a 3000 ms timeout. If it is unreachable, a fresh scan
            // returns the first matching address without updating the cache, and when nothing
            // matches, control falls through to the final checks.
            boolean conn = InetAddress.getByName(hostAddress).isReachable(3000);
            if(!conn) {
                System.out.println("conn==:"+conn);
                
                try {
                    for (Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces(); interfaces.hasMoreElements(); ) {
                        Enumeration<InetAddress> addrs = interfaces.nextElement().getInetAddresses();
                        while (addrs.hasMoreElements()) {
                            InetAddress addr = addrs.nextElement();
                            if (!addr.isLoopbackAddress() && (addr instanceof Inet4Address)) {

                                if(mode == 1) {
                                    return LOOP_BACK_ADDRESS;
                                }
                                else {
                                    return addr.getHostAddress();
                                }

                            }
                        }
                    }
                } catch (Exception e) {
                    return null;
                }
                
            }


        }catch (UnknownHostException e) {
            // Only a null hostAddress gets a rescan here; with an address cached, the exception is
            // ignored and the checks at the end decide the result.
            if(hostAddress == null) {

                try {
                    /**
                     * Locate the "real" IP address of this host by querying all network
                     * interfaces for an address, which is not the loopback address.
                     */
                    for (Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces(); interfaces.hasMoreElements(); ) {
                        Enumeration<InetAddress> addrs = interfaces.nextElement().getInetAddresses();
                        while (addrs.hasMoreElements()) {
                            InetAddress addr = addrs.nextElement();
                            if (!addr.isLoopbackAddress() && (addr instanceof Inet4Address)) {

                                if(mode == 1) {
                                    return LOOP_BACK_ADDRESS;
                                }
                                else {
                                    return addr.getHostAddress();
                                }

                            }
                        }
                    }
                } catch (Exception e1) {
                    return null;
                }

                // Reached when the rescan finds no non-loopback IPv4 address on any interface.
                return LOOP_BACK_ADDRESS;
            }

        }
        catch (IOException e){
            e.printStackTrace();
        }

        if((hostAddress != null) && (hostAddress.equalsIgnoreCase(WRONG_LOOP_BACK_ADDRESS))) {
            return LOOP_BACK_ADDRESS;
        }

        if(mode == 1)
            return LOOP_BACK_ADDRESS;
        else
            return hostAddress;

    }

    /** Function to get localhost information of all the interfaces*/
    public static ArrayList<String> getLocalHostAddressList()
    {
        // Collects every non-loopback IPv4 address in interface enumeration order.
        ArrayList<String> ipList = new ArrayList<String>();

        try {
            for (Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces(); interfaces.hasMoreElements(); ) {
                Enumeration<InetAddress> addrs = interfaces.nextElement().getInetAddresses();
                while (addrs.hasMoreElements()) {
                    InetAddress addr = (InetAddress) addrs.nextElement();
                    if (!addr.isLoopbackAddress() && (addr instanceof Inet4Address))
                        ipList.add(addr.getHostAddress());
                }
            }
        } catch (Exception e) {
            ipList.add(LOOP_BACK_ADDRESS);
            return ipList;
        }

        // Keeps the result non-empty: with no qualifying address, the list holds only 127.0.0.1.
        if(ipList.size() == 0) {
            ipList.add(LOOP_BACK_ADDRESS);
        }

        return ipList;
    }

    /**
     * Compares the text form of every interface address, IPv6 included, with the argument, so the
     * caller must pass the same notation that getHostAddress produces.
     */
    public static boolean checkIfLocalAddress(String address) {

        try {
            for (Enumeration<NetworkInterface> eni = NetworkInterface.getNetworkInterfaces(); eni.hasMoreElements();) {
                Enumeration<InetAddress> ia = eni.nextElement().getInetAddresses();
                while(ia.hasMoreElements()) {
                    String localAdress = (ia.nextElement()).getHostAddress();
                    if(!(localAdress.equals(LOOP_BACK_ADDRESS))) {
                        HOST_IP_ADDRESS= localAdress;
                    }
                    if(localAdress.equals(address)) {
                        return true;
                    }
                }
            }
        }
        catch (Exception ee) {}
        

        // Fallback when no interface matched or the walk threw: compares the argument with the
        // last stored address, which may come from an earlier call. A null argument gives false.
        if(HOST_IP_ADDRESS.equals(address))
            return true;
        else    
            return false;
    }

    // deep clone using serialization
    public static Object deepCopy(Object oldObj) throws Exception
    {
        // Every object reachable from oldObj must be Serializable or writeObject throws. The copy
        // is read back from the written byte array, and any error is printed and rethrown after
        // both streams are closed in the finally block.
        ObjectOutputStream oos = null;
        ObjectInputStream ois = null;
        try
        {
           ByteArrayOutputStream bos = new ByteArrayOutputStream();
           oos = new ObjectOutputStream(bos); // serialize and pass the object
           oos.writeObject(oldObj);   
           oos.flush();              
           ByteArrayInputStream bin = new ByteArrayInputStream(bos.toByteArray());
           ois = new ObjectInputStream(bin);     // return the new object
           return ois.readObject();
        }
        catch(Exception e)
        {
            System.out.println("Exception in ObjectCloner = " + e);
            throw(e);
        }
        finally
        {
            if(oos != null)
                oos.close();
            if(ois != null)
                ois.close();
        }
    }
    /**
     * Returns the first IPv4 loopback address found while walking the interfaces, or null when
     * there is none or the walk throws.
     */
    public static InetAddress getInetAddress() {

        InetAddress retinet = null;

        try {
                for (Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces(); interfaces.hasMoreElements(); ) {

                Enumeration<InetAddress> addrs = interfaces.nextElement().getInetAddresses();

                while (addrs.hasMoreElements()) {
                    InetAddress addr = addrs.nextElement();
                    if (addr.isLoopbackAddress() && (addr instanceof Inet4Address)) {
                        retinet = addr;
                        return retinet;
                    }
                }
            }

        } catch (Exception e) {
            retinet = null;
        }

        return retinet;
    }

    public static boolean isFoundAddress() {
        return foundAddress;
    }

    /**
     * Passing false makes the next getLocalHostAddress call scan the interfaces again and replace
     * the cached address.
     */
    public static void setFoundAddress(boolean foundAddress) {
        FrameworkUtilities.foundAddress = foundAddress;
    }




}
