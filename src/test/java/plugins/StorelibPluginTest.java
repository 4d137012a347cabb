/*
 * Tests the storelib plugins of a freshly started server: both load, plugin 1/2 answers controller
 * commands, and a registered client gets raised events as type 4098 callbacks until it
 * unregisters. Commands are storelib packets sent as type 6. Each reply starts with a status int
 * and has its data at offset 44. register() needs a client WWN from registerClient(), which ties
 * the client to the callback listener's port.
 */
package plugins;

import static org.junit.Assert.*;

import RalviNex.LibraryAPI.StoreLib.MR_CTRL_INFO;
import RalviNex.LibraryAPI.StoreLib.MR_PD_LIST;
import RalviNex.LibraryAPI.StoreLib.SimpleCommandPacket;
import Services.NetworkPacket;
import Services.NetworkToJavaConverter;
import support.CallbackListener;
import support.RunningServer;

import org.junit.Before;
import org.junit.Test;

public class StorelibPluginTest {
    private String storelib;

    @Before
    public void start() throws Exception {
        RunningServer.start();
        storelib = RunningServer.pluginWWN(1, 2);
    }

    private byte[] command(String sender, int type, int cmd, int dataSize) throws Exception {
        // The packet's type and command take a byte each, and dataSize sets the data size in its
        // header.
        byte[] packet = new SimpleCommandPacket((byte) type, (byte) cmd, 0, dataSize).getByteArray();
        NetworkPacket reply = RunningServer.send(6, sender, storelib, packet);
        assertEquals(0, reply.getFrameworkError());
        return reply.getDatabuffer();
    }

    @Test
    public void loadsBothStorelibPluginsWithTheLibraryVersion() throws Exception {
        assertNotNull(storelib);
        assertNotNull(RunningServer.pluginWWN(1, 3));
        String log = new String(java.nio.file.Files.readAllBytes(RunningServer.log().toPath()));
        assertTrue(log.contains("Loaded Plugin:: Storelib plugin version: 2.01 JNI Layer Version: Storelib Version 1.00 stand-in"));
    }

    @Test
    public void answersControllerCommandsFromTheStandIn() throws Exception {
        byte[] list = command("127.0.0.1:0:0", 0, 3, 260);
        assertEquals(0, NetworkToJavaConverter.byteArrayToInt(list));
        assertEquals(1, NetworkToJavaConverter.byteArrayToUnsignedShort(list, 44));
        // The int after the count at 44 reads 0 for the one controller listed.
        assertEquals(0, NetworkToJavaConverter.byteArrayToInt(list, 48));

        MR_CTRL_INFO info = new MR_CTRL_INFO(command("127.0.0.1:0:0", 1, 0, 2048), 44);
        assertEquals("BIOS", new String(info.getimageComponent_MR_CTRL_INFO()[0].getname()).trim());

        // The data size here is 8 + 24 * 8 = 200 bytes.
        MR_PD_LIST pds = new MR_PD_LIST(command("127.0.0.1:0:0", 1, 4, 8 + 24 * 8), 44);
        assertEquals(5, pds.getcount());

        // An unknown type and command answer a nonzero status.
        assertNotEquals(0, NetworkToJavaConverter.byteArrayToInt(command("127.0.0.1:0:0", 9, 9, 16)));
    }

    private int register(String client) throws Exception {
        byte[] register = new byte[1084];
        // Only the 44-byte header, with data size 264, is copied into a 1084-byte zeroed buffer.
        System.arraycopy(new SimpleCommandPacket((byte) 0, (byte) 1, 0, 264).getByteArray(), 0, register, 0, 44);
        NetworkPacket reply = RunningServer.send(6, client, storelib, register);
        assertEquals(0, NetworkToJavaConverter.byteArrayToInt(reply.getDatabuffer()));
        // The reply carries the registration's unique id at offset 304, and event callbacks carry
        // it at offset 8.
        return NetworkToJavaConverter.byteArrayToInt(reply.getDatabuffer(), 304);
    }

    @Test
    public void aClientThatRegistersAgainGetsEachEventOnce() throws Exception {
        try (CallbackListener listener = new CallbackListener()) {
            String client = RunningServer.registerClient(listener.getPort());
            register(client);
            // Registering the same client twice must not double its events; the second id is the
            // one the callback carries.
            int uniqueId = register(client);
            RunningServer.raiseEvent("113 1 Drive inserted");
            NetworkPacket event = listener.next(4098, 20);
            assertNotNull(event);
            assertEquals(uniqueId, NetworkToJavaConverter.byteArrayToInt(event.getDatabuffer(), 8));
            // No second copy within 3 s shows the event arrived once despite the two
            // registrations.
            assertNull(listener.next(4098, 3));
        }
    }

    @Test
    public void deliversEventsToARegisteredClientUntilItUnregisters() throws Exception {
        try (CallbackListener listener = new CallbackListener()) {
            String client = RunningServer.registerClient(listener.getPort());
            int uniqueId = register(client);

            RunningServer.raiseEvent("113 1 Drive inserted");
            NetworkPacket event = listener.next(4098, 20);
            assertNotNull(event);
            assertEquals(uniqueId, NetworkToJavaConverter.byteArrayToInt(event.getDatabuffer(), 8));
            // The event id sits 20 bytes into the callback body.
            assertEquals(113, NetworkToJavaConverter.byteArrayToInt(event.getDatabuffer(), 12 + 8));

            byte[] unregister = new SimpleCommandPacket((byte) 0, (byte) 2, 0, 4).getByteArray();
            // The unique id from registration goes at offset 20 of the unregister packet.
            NetworkToJavaConverter.intToByteArray(uniqueId, unregister, 20);
            assertEquals(0, NetworkToJavaConverter.byteArrayToInt(RunningServer.send(6, client, storelib, unregister).getDatabuffer()));
            RunningServer.raiseEvent("113 1 Drive inserted");
            // With the registration gone, the same event must bring no callback within 3 s.
            assertNull(listener.next(4098, 3));
        }
    }
}
