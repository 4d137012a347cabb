/*
 * Asks the plugin listed as 0/4 for system information with a type-6 request whose four-byte body
 * holds int 1, then checks fixed reply fields against this JVM's view of the host.
 */
package plugins;

import static org.junit.Assert.*;

import Services.NetworkPacket;
import Services.NetworkToJavaConverter;
import plugins.Utils.Resource;
import support.RunningServer;

import java.net.InetAddress;

import org.junit.Test;

public class SystemInfoTest {

    @Test
    public void answersTheSystemInformation() throws Exception {
        // Starts the shared server only when it is not already running.
        RunningServer.start();
        byte[] request = new byte[4];
        NetworkToJavaConverter.intToByteArray(1, request);
        NetworkPacket reply = RunningServer.send(6, "127.0.0.1:40000:0", RunningServer.pluginWWN(0, 4), request);
        assertEquals(0, reply.getFrameworkError());
        byte[] info = reply.getDatabuffer();
        // The OS name fills the zero-padded 128 bytes from offset 2, so zeroTrim strips the
        // padding first.
        assertEquals(System.getProperty("os.name"), Resource.zeroTrim(java.util.Arrays.copyOfRange(info, 2, 130)));
        // The host name takes the 32 bytes from offset 211.
        assertEquals(InetAddress.getLocalHost().getHostName(), Resource.zeroTrim(java.util.Arrays.copyOfRange(info, 211, 243)));
        // the stand-in controller's one logical drive is optimal, so the health is the IR library's: none
        assertEquals(0, NetworkToJavaConverter.byteArrayToInt(info, 194));
    }
}
