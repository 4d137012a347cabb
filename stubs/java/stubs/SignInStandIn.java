/*
 * Stand-in for the native sign-in library "Authenticate", which can't be had
 * here; stubs/native/Authenticate.c hands the native methods of
 * plugins.AuthenticatePlugIn to this class. A sign-in command carries the user
 * name (UTF-16LE, 256 bytes) at 2 and the password at 258. Only users listed
 * with that password in users.properties of the folder that the system
 * property stubs.dir names are accepted; everyone else is refused. The answer
 * goes back in the command buffer: the short at 0 becomes 0 for accepted and 1
 * for refused.
 */
package stubs;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class SignInStandIn {
    private static final int USER = 2;
    private static final int PASSWORD = 258;
    private static final int FIELD = 256;

    public static boolean processCommand(byte[] buffer) {
        boolean accepted = false;
        if (buffer.length >= PASSWORD + FIELD) {
            String user = field(buffer, USER);
            String password = users().getProperty(user);
            accepted = user.length() > 0 && password != null && password.equals(field(buffer, PASSWORD));
        }
        buffer[0] = (byte) (accepted ? 0 : 1);
        buffer[1] = 0;
        return accepted;
    }

    public static boolean isUnicodeSupported() {
        return true;
    }

    public static String version() {
        return "sign-in stand-in 1.0";
    }

    private static String field(byte[] buffer, int offset) {
        String text = new String(buffer, offset, FIELD, StandardCharsets.UTF_16LE);
        int end = text.indexOf('\0');
        return end < 0 ? text : text.substring(0, end);
    }

    private static Properties users() {
        Properties users = new Properties();
        String dir = System.getProperty("stubs.dir");
        if (dir != null) {
            try (InputStream in = new FileInputStream(new File(dir, "users.properties"))) {
                users.load(in);
            } catch (IOException e) {
                // no settings file: nobody is accepted
            }
        }
        return users;
    }
}
