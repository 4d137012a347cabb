/*
 * Sends commands through the running server to an authentication plugin and checks three
 * exchanges. Command 1 signs in a user, command 2 trades a signature for a numeric pass key, and
 * command 3 accepts a pass key. Every request is framework command 6 from a fixed client address
 * to the plugin's WWN, with the plugin command written as a short at the start of the body. The
 * signature file is written by trust inside a test and deleted after every test, so no test sees
 * another test's file.
 */
package plugins;

import static org.junit.Assert.*;

import Services.NetworkPacket;
import Services.NetworkToJavaConverter;
import Services.StringEncoder;
import support.RunningServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/*
 * An expired pass key (answer 2, after 300,000 ms) is not tested: the timeout
 * is a compile-time constant and the issue time comes from the server's clock
 * when the key is made, so no request can make a key older than that without
 * waiting five minutes.
 */
public class AuthenticatePlugInTest {
    private static final String CLIENT = "127.0.0.1:40011:0";
    private static final File SIGNATURE_FILE = new File(RunningServer.RUN_DIR, "server/paosjhqahd.ashqk");
    private String plugin;

    @Before
    public void start() throws Exception {
        RunningServer.start();
        // Fails early if the server reports no plugin WWN for these arguments.
        plugin = RunningServer.pluginWWN(0, 1);
        assertNotNull(plugin);
    }

    @After
    public void removeSignature() {
        SIGNATURE_FILE.delete();
    }

    private byte[] ask(int command, byte[] body) throws Exception {
        // Callers leave bytes 0 and 1 of the body free, because the command is written there.
        NetworkToJavaConverter.shortTobyteArray((short) command, body, 0);
        NetworkPacket reply = RunningServer.send(6, CLIENT, plugin, body);
        // A framework error here fails the test directly, instead of letting it show up as a wrong
        // plugin answer.
        assertEquals(0, reply.getFrameworkError());
        return reply.getDatabuffer();
    }

    private byte[] signIn(String user, String password) throws Exception {
        // The body is 2 bytes of command, a 256-byte user field at 2 and a 256-byte password field
        // at 258, both UTF-16LE and zero-padded. For example, "operator" takes bytes 2 to 17; a
        // name over 128 characters would spill into the password field.
        byte[] body = new byte[514];
        byte[] u = user.getBytes(StandardCharsets.UTF_16LE);
        byte[] p = password.getBytes(StandardCharsets.UTF_16LE);
        System.arraycopy(u, 0, body, 2, u.length);
        System.arraycopy(p, 0, body, 258, p.length);
        return ask(1, body);
    }

    /** Command 2 or 3 with a text after its length at 4. */
    private byte[] askWithText(int command, String text) throws Exception {
        // Bytes 2 and 3 stay zero, the int length goes at 4 and the text at 8; the length counts
        // characters, which equals bytes only for the ASCII texts used here.
        byte[] body = new byte[8 + text.length()];
        NetworkToJavaConverter.intToByteArray(text.length(), body, 4);
        System.arraycopy(text.getBytes(), 0, body, 8, text.length());
        return ask(command, body);
    }

    /** Writes the signature file as its outside writer does, with StringEncoder's cipher and the plugin's password. */
    private static void trust(String signature) throws Exception {
        // A fresh random salt and IV each time, so the file's bytes differ on every write even for
        // the same signature.
        byte[] salt = new byte[16];
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(salt);
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(StringEncoder.ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance(StringEncoder.ALGORITHM).generateSecret(new PBEKeySpec("mso5fjq".toCharArray())),
            new PBEParameterSpec(salt, StringEncoder.ITERATIONS, new IvParameterSpec(iv)));
        byte[] text = cipher.doFinal(signature.getBytes(StandardCharsets.UTF_8));
        // File layout: salt in bytes 0 to 15, IV in 16 to 31, then the ciphertext, all
        // Base64-encoded on one line.
        byte[] all = new byte[32 + text.length];
        System.arraycopy(salt, 0, all, 0, 16);
        System.arraycopy(iv, 0, all, 16, 16);
        System.arraycopy(text, 0, all, 32, text.length);
        Files.write(SIGNATURE_FILE.toPath(), (Base64.getEncoder().encodeToString(all) + "\n").getBytes());
    }

    private String passKey() throws Exception {
        byte[] reply = askWithText(2, "launcher-signature");
        int length = NetworkToJavaConverter.byteArrayToInt(reply);
        // The reply must be exactly a 4-byte length followed by that many key bytes, with nothing
        // after.
        assertEquals(4 + length, reply.length);
        return new String(reply, 4, length);
    }

    @Test
    public void signsInAListedUserAndRefusesAWrongPassword() throws Exception {
        // Answer 0 means signed in and 1 means refused.
        assertEquals(0, NetworkToJavaConverter.byteArrayToShort(signIn("operator", "Raid-op-7"), 0));
        assertEquals(1, NetworkToJavaConverter.byteArrayToShort(signIn("operator", "Raid-op-8"), 0));
    }

    @Test
    public void givesAPassKeyOnlyForTheTrustedSignature() throws Exception {
        trust("launcher-signature");
        assertTrue(passKey().matches("[0-9]+"));
        byte[] refused = askWithText(2, "another-signature");
        // A refusal is only the int 1, with no key bytes after it.
        assertEquals(4, refused.length);
        assertEquals(1, NetworkToJavaConverter.byteArrayToInt(refused));
    }

    @Test
    public void acceptsAPassKeyOnce() throws Exception {
        trust("launcher-signature");
        String key = passKey();
        assertEquals(0, NetworkToJavaConverter.byteArrayToInt(askWithText(3, key)));
        // The same key is refused the second time, with answer 1.
        assertEquals(1, NetworkToJavaConverter.byteArrayToInt(askWithText(3, key)));
    }
}
