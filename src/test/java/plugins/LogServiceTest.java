/*
 * Tests the log plugin, plugin 0/3 of a freshly started server. A client registered with a
 * callback listener sends command 3 and receives a raised event as a type 4099 callback. It then
 * reads the event back with command 2 and empties the log with command 4. ask() sends every
 * request as pass-through type 2 and fails the test on any framework error.
 */
package plugins;

import static org.junit.Assert.*;

import Services.NetworkPacket;
import Services.NetworkToJavaConverter;
import support.CallbackListener;
import support.RunningServer;

import org.junit.Before;
import org.junit.Test;

public class LogServiceTest {
    private String logger;

    @Before
    public void start() throws Exception {
        RunningServer.start();
        logger = RunningServer.pluginWWN(0, 3);
    }

    /** A log request: the command, two ints, then language and country at the offset given. */
    private byte[] ask(String client, int command, int first, int second, int languageAt) throws Exception {
        // The command goes at 0 and the two ints at 4 and 8. With languageAt 8, the language bytes
        // overwrite the second int.
        byte[] request = new byte[16];
        NetworkToJavaConverter.intToByteArray(command, request, 0);
        NetworkToJavaConverter.intToByteArray(first, request, 4);
        NetworkToJavaConverter.intToByteArray(second, request, 8);
        System.arraycopy("enUS".getBytes(), 0, request, languageAt, 4);
        NetworkPacket reply = RunningServer.send(2, client, logger, request);
        assertEquals(0, reply.getFrameworkError());
        return reply.getDatabuffer();
    }

    private byte[] records(String client) throws Exception {
        return ask(client, 2, 0, 10, 12);
    }

    private static String entities(String text) {
        StringBuilder s = new StringBuilder();
        for (char c : text.toCharArray()) {
            // Each character becomes a decimal entity, so "Co" gives "&#67;&#111;", the form the
            // event text takes in the callback XML.
            s.append("&#").append((int) c).append(';');
        }
        return s.toString();
    }

    @Test
    public void logsAStandInEventForListenersAndReaders() throws Exception {
        try (CallbackListener listener = new CallbackListener()) {
            String client = RunningServer.registerClient(listener.getPort());
            assertEquals(0, NetworkToJavaConverter.byteArrayToInt(ask(client, 3, 0, 0, 8)));

            RunningServer.raiseEvent("113 0 Drive inserted");
            NetworkPacket logged = listener.next(4099, 20);
            assertNotNull(logged);
            byte[] body = logged.getDatabuffer();
            // The callback body holds the XML length at 4 and the XML from 8.
            String xml = new String(body, 8, NetworkToJavaConverter.byteArrayToInt(body, 4));
            assertTrue(xml, xml.contains("<id>113</id>"));
            assertTrue(xml, xml.contains("<param1>0</param1></alertData>"));
            assertTrue(xml, xml.contains(entities("Controller ID: 0: Drive inserted")));

            byte[] records = records(client);
            assertTrue(NetworkToJavaConverter.byteArrayToInt(records, 8) >= 1);
            // The record count is at 8, the newest record's length at 12 and its XML from 16.
            String newest = new String(records, 16, NetworkToJavaConverter.byteArrayToInt(records, 12));
            assertTrue(newest, newest.contains("<id>113</id>"));

            ask(client, 4, 0, 0, 12);
            assertEquals(0, NetworkToJavaConverter.byteArrayToInt(records(client), 8));
        }
    }
}
