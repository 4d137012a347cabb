/*
 * Tests the CIM plugin, addressed as plugin 1/6 of a freshly started server, through the commands
 * it takes from clients. cimomCommand() builds the request for the configured CIMOM and is also
 * used by CIMOMMonitorServiceTest. send() takes the packet type from the request's first int, so
 * type and command match.
 */
package plugins;

import static org.junit.Assert.*;

import RalviNex.LibraryAPI.StoreLib.MR_CTRL_INFO;
import RalviNex.LibraryAPI.StoreLib.SimpleCommandPacket;
import Services.NetworkPacket;
import Services.NetworkToJavaConverter;
import support.RunningServer;

import org.junit.Before;
import org.junit.Test;

public class CIMPluginTest {
    private static final String CLIENT = "127.0.0.1:40011:0";
    private String cim;

    @Before
    public void start() throws Exception {
        RunningServer.start();
        cim = RunningServer.pluginWWN(1, 6);
    }

    /** A CIM command to the CIMOM of stubs/cim.properties, with the storelib packet that follows its header. */
    static byte[] cimomCommand(int command, String password, byte[] packet) {
        // The layout is fixed: command at 0, host in the 32 bytes from 4, port in the 4 from 36,
        // user in the 256 from 40, password in the 256 from 296, then the packet from 552. An
        // empty packet gives a 552-byte request.
        byte[] b = new byte[552 + packet.length];
        NetworkToJavaConverter.intToByteArray(command, b, 0);
        System.arraycopy("127.0.0.1".getBytes(), 0, b, 4, 9);
        System.arraycopy("5989".getBytes(), 0, b, 36, 4);
        System.arraycopy("cimuser".getBytes(), 0, b, 40, 7);
        System.arraycopy(password.getBytes(), 0, b, 296, password.length());
        System.arraycopy(packet, 0, b, 552, packet.length);
        return b;
    }

    private byte[] send(byte[] body) throws Exception {
        NetworkPacket reply = RunningServer.send(NetworkToJavaConverter.byteArrayToInt(body), CLIENT, cim, body);
        assertEquals(0, reply.getFrameworkError());
        return reply.getDatabuffer();
    }

    @Test
    public void listsTheCIMOMHosts() throws Exception {
        byte[] body = new byte[4];
        NetworkToJavaConverter.intToByteArray(269, body);
        byte[] hosts = send(body);
        // Command 269 answers a count, then each host as a WWN string from offset 4.
        assertEquals(1, NetworkToJavaConverter.byteArrayToInt(hosts));
        assertEquals("127.0.0.1:5989:2", NetworkPacket.convertByteArrayToWWNString(hosts, 4));
    }

    @Test
    public void signsInTheListedUserAndRefusesAWrongPassword() throws Exception {
        assertEquals(0, NetworkToJavaConverter.byteArrayToInt(send(cimomCommand(270, "cim-stand-in", new byte[0]))));
        assertNotEquals(0, NetworkToJavaConverter.byteArrayToInt(send(cimomCommand(270, "wrong", new byte[0]))));
    }

    @Test
    public void passesStorelibCommandsToTheCIMOMsControllers() throws Exception {
        byte[] list = send(cimomCommand(271, "cim-stand-in", new SimpleCommandPacket((byte) 0, (byte) 3, 0, 260).getByteArray()));
        assertEquals(0, NetworkToJavaConverter.byteArrayToInt(list));
        // After the status int, the reply carries the storelib answer, whose data starts at offset
        // 44.
        assertEquals(1, NetworkToJavaConverter.byteArrayToUnsignedShort(list, 44));
        MR_CTRL_INFO info = new MR_CTRL_INFO(send(cimomCommand(271, "cim-stand-in",
            new SimpleCommandPacket((byte) 1, (byte) 0, 0, 2048).getByteArray())), 44);
        assertEquals("BIOS", new String(info.getimageComponent_MR_CTRL_INFO()[0].getname()).trim());
        // A wrong password gives a nonzero status for passed-through storelib commands too.
        assertNotEquals(0, NetworkToJavaConverter.byteArrayToInt(send(cimomCommand(271, "wrong",
            new SimpleCommandPacket((byte) 0, (byte) 3, 0, 260).getByteArray()))));
    }

    @Test
    public void answersTheHeartbeat() throws Exception {
        assertEquals(0, NetworkToJavaConverter.byteArrayToInt(send(cimomCommand(272, "cim-stand-in", new byte[0]))));
    }
}
