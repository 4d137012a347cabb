/*
 * Tests the framework server's request handling over its socket. Each test starts the server
 * through RunningServer, sends packets addressed to the framework's WWN, and checks the reply's
 * framework error and data buffer. Requests are identified only by their numeric type, and the
 * tests assert what each type returns.
 */
package Framework;

import static org.junit.Assert.*;

import Services.NetworkPacket;
import Services.NetworkToJavaConverter;
import support.RunningServer;

import java.net.Socket;

import org.junit.Before;
import org.junit.Test;

public class FrameworkServerTest {
    /**
     * Sender WWN for most requests; its port 40001 is also written into the registration record.
     */
    private static final String CLIENT = "127.0.0.1:40001:0";

    @Before
    public void start() throws Exception {
        RunningServer.start();
    }

    private static NetworkPacket ask(int type, String sender, byte[] body) throws Exception {
        return RunningServer.send(type, sender, RunningServer.FRAMEWORK, body);
    }

    /**
     * Asserts that the framework reported no error, then reads the first four bytes of the reply
     * as an int.
     */
    private static int intReply(NetworkPacket reply) {
        assertEquals(0, reply.getFrameworkError());
        return NetworkToJavaConverter.byteArrayToInt(reply.getDatabuffer());
    }

    /**
     * Reply 260 holds a 4-byte count followed by 512-byte records, each with a WWN at offset 12;
     * for example, the second record's WWN starts at 4 + 512 + 12 = 528.
     */
    private static boolean clientListed(String wwn) throws Exception {
        byte[] list = ask(260, CLIENT, null).getDatabuffer();
        for (int i = 0; i < NetworkToJavaConverter.byteArrayToInt(list); i++) {
            if (NetworkPacket.convertByteArrayToWWNString(list, 4 + i * 512 + 12).equals(wwn)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void registersListsAndUnregistersAClient() throws Exception {
        byte[] info = new byte[512];
        // Writes port 40001 at byte 40 of the 512-byte record; the assigned WWN is then expected
        // to carry the sender's IP and this port.
        NetworkToJavaConverter.intToByteArray(40001, info, 40);
        NetworkPacket reply = ask(257, CLIENT, info);
        assertEquals(0, reply.getFrameworkError());
        String wwn = NetworkPacket.convertByteArrayToWWNString(reply.getDatabuffer());
        assertTrue(wwn, wwn.startsWith("127.0.0.1:40001:"));
        assertTrue(clientListed(wwn));

        assertEquals(0, ask(258, CLIENT, NetworkPacket.convertWWNStringToByteArray(wwn)).getFrameworkError());
        assertFalse(clientListed(wwn));
    }

    @Test
    public void listsPluginsAsRecords() throws Exception {
        NetworkPacket reply = ask(259, CLIENT, null);
        assertEquals(0, reply.getFrameworkError());
        byte[] body = reply.getDatabuffer();
        // The body is a 4-byte count plus 480 bytes per plugin, so two plugins give 964 bytes.
        assertEquals(4 + 480 * NetworkToJavaConverter.byteArrayToInt(body), body.length);
    }

    @Test
    public void grantsAccessAndAnswersThePoll() throws Exception {
        String stranger = "127.0.0.1:40003:0";
        // The sender on port 40003 first gets 1 from request 267. Request 261 with a zero id from
        // port 40002 makes 267 answer 0 for that sender, and after request 266 the port 40003
        // sender also gets 0.
        assertEquals(1, intReply(ask(267, stranger, null)));
        byte[] id = new byte[4];
        assertEquals(0, intReply(ask(261, "127.0.0.1:40002:0", id)));
        assertEquals(0, intReply(ask(267, "127.0.0.1:40002:0", null)));
        assertEquals(0, intReply(ask(266, stranger, null)));
        assertEquals(0, intReply(ask(267, stranger, null)));
    }

    @Test
    public void givesAFreePortAndTheVersion() throws Exception {
        int port = intReply(ask(264, CLIENT, null));
        assertTrue(port > 49257);
        // Opening and closing a ServerSocket on the returned port shows it is free at that moment.
        new java.net.ServerSocket(port).close();
        assertEquals("3.1", new String(ask(265, CLIENT, null).getDatabuffer()));
    }

    @Test
    public void refusesAnUnknownRequestAndAnUnknownReceiver() throws Exception {
        assertEquals(1, ask(300, CLIENT, null).getFrameworkError());
        // The receivers are the framework's port with id 99, and a client WWN that was never
        // registered; both are refused with error 1.
        assertEquals(1, RunningServer.send(6, CLIENT, "127.0.0.1:3071:99", new byte[4]).getFrameworkError());
        assertEquals(1, RunningServer.send(4098, CLIENT, "127.0.0.1:40009:7", new byte[4]).getFrameworkError());
    }

    @Test
    public void shutsDownOnRequest() throws Exception {
        // Request 1 gets no reply packet.
        assertNull(ask(1, CLIENT, null));
        // the listener notices the request at its next accept
        try (Socket s = new Socket("127.0.0.1", 3071)) {
        } catch (java.io.IOException e) {
        }
        // The test passes only if the server exits within the given limit.
        assertTrue(RunningServer.waitForExit(30));
    }
}
