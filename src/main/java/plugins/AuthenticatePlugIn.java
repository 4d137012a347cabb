/*
 * Exposes an authentication plug-in to the framework and answers three commands, picked by a short
 * at offset 0 of the command buffer. The commands are user authentication, which goes through the
 * native Authenticate library; issuing a one-time passkey, but only after a caller's signature
 * matches one stored in a local file; and checking such a passkey. Passkeys and their issue times
 * are kept in a static table shared by all instances. Generating a key adds it to the table, and
 * validating removes it, so each key can be checked once. The static block loads the native
 * library before init or any native method can run.
 */
package plugins;

import Framework.FrameworkInterface;
import Framework.PluginManagers.PluginDataInfo;
import Framework.PluginManagers.PluginInfo;
import Framework.PluginManagers.PluginInterface;

import Services.NetworkToJavaConverter;
import Services.StringEncoder;

import java.io.BufferedReader;
import java.io.FileReader;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Hashtable;

import plugins.Utils.Resource;

public class AuthenticatePlugIn implements PluginInterface
{
	private static final int		majorGroup				= 0;

	private static final int		minorGroup				= 1;

	private static final String	version					= "1.01";

	/**
	 * The framework gets this text from init, after init appends the native library's version
	 * string to it.
	 */
	private static String			description				= Resource.getString("AUTHEN_PLUGIN_VER", "Authenticate Plugin version: ") + version;                                                                                                     

	private static final String	authenticatelibName		= "Authenticate";

	private PluginInfo				pluginInfo				= new PluginInfo();

	private FrameworkInterface		framework				= null;

	/**
	 * Maps each issued passkey string to its issue time in milliseconds (a Long); generatePassKey
	 * adds entries and validatePassKey removes them.
	 */
	private static Hashtable		hash					= new Hashtable();

	private static final SecureRandom	random				= new SecureRandom();

	/**
	 * Passkey lifetime in milliseconds: 300000 ms is five minutes.
	 */
	public static final long		PASS_KEY_TIMEOUT		= 300000;                                                                                                                                                                                                          

	public static final int			FAILURE_PASSKEY_EXPIRED	= 2;

	private static final String	EXT_LAUNCH_FILE			= "paosjhqahd.ashqk";

	private static final String	SIGNATURE_ENCRYPTION_PASSWORD	= "mso5fjq";

	static
	{
		System.loadLibrary(authenticatelibName);
	}

	public boolean init(String wwn, FrameworkInterface framework)
	{
		pluginInfo.setMajorGroup(majorGroup);
		pluginInfo.setMinorGroup(minorGroup);
		pluginInfo.setVersion(version);
		pluginInfo.setWWN(wwn);
		// getNativeVersion is a native call, so the library loaded in the static block must be
		// present or this throws UnsatisfiedLinkError.
		description = description + "  " + Resource.getString("NATIVE_LIB", "Native library: ") + " " + getNativeVersion();
		pluginInfo.setDescription(description);
		this.framework = framework;
		return true;
	}

	public PluginInfo getPluginInfo()
	{
		return pluginInfo;
	}

	public void shutdown()
	{

	}

	/**
	 * Passes the command buffer to the native Authenticate library.
	 * 
	 * @param buffer command buffer
	 * @return boolean true if the native command succeeded
	 */
	public native boolean processNativeCommand(byte[] buffer);
	public native boolean isUnicodeSupported();

	private native String getNativeVersion();

	/**
	 * Converts the UTF-16LE user name and password in the buffer to the
	 * platform charset when the native library lacks Unicode support, then
	 * authenticates them through the native library.
	 * 
	 * @param pluginDataInfo command data
	 * @return boolean This returns true if the authentication has been done
	 *         successfully
	 */
	private boolean authenticateUser(PluginDataInfo pluginDataInfo)
	{
		try
		{
			byte buffer[] = pluginDataInfo.getBuffer();
			boolean flag = false;
			try
			{
				// If the native library has no isUnicodeSupported entry, the error is swallowed
				// and flag stays false, so the buffer is converted.
				flag = isUnicodeSupported();
			}
			catch(UnsatisfiedLinkError e)
			{
				
			}
			if(!flag)
			{
				// Bytes 2–257 hold the user name and bytes 258–513 the password, each as 256 bytes
				// (128 chars) of UTF-16LE, re-encoded here in the platform default charset.
				byte docturl[]=new String(buffer, 2, 256,"UTF-16LE").getBytes();
				byte dpmspecturl[]=new String(buffer, 258, 256,"UTF-16LE").getBytes();
			
			// The narrower encoding is shorter than the UTF-16 original, so the whole tail is
			// zeroed first; otherwise old UTF-16 bytes would remain after each copied string.
			Arrays.fill(buffer, 2, buffer.length, (byte)0);
				System.arraycopy(docturl,0, buffer, 2, docturl.length);
				System.arraycopy(dpmspecturl,0, buffer, 258, dpmspecturl.length);
				pluginDataInfo.setBuffer(buffer);
			}
			return processNativeCommand(pluginDataInfo.getBuffer());
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Reads the first line of the launch file from the working directory, decrypts it with
	 * StringEncoder and requires an exact match with the signature; a missing file or any
	 * exception yields false.
	 */
	private boolean isSignatureTrusted(String signature)
	{
		try
		{
			BufferedReader reader = new BufferedReader(new FileReader(EXT_LAUNCH_FILE));
			String encyptedNativeResponse = reader.readLine();
			String nativeResponse = new StringEncoder(SIGNATURE_ENCRYPTION_PASSWORD).decrypt(encyptedNativeResponse);
			reader.close();
			if(nativeResponse == null)
				return false;

			if(nativeResponse.equals(signature))
				return true;
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return false;
	}

	private boolean generatePassKey(PluginDataInfo pluginDataInfo)
	{
		byte buffer[] = pluginDataInfo.getBuffer();
		// Request layout: int signature length at offset 4, then that many signature bytes from
		// offset 8.
		int signatureSize = NetworkToJavaConverter.byteArrayToInt(buffer, 4);
		String signature = new String(buffer, 8, signatureSize);
                 
		if(!isSignatureTrusted(signature))
		{
			buffer = new byte[4];
			// Untrusted caller: the reply is a single int status 1 and no key is created.
			NetworkToJavaConverter.intToByteArray(1, buffer);
			pluginDataInfo.setBuffer(buffer);
			return false;
		}

		String str = "";
		boolean flag = false;
		do
		{
			// Masking the sign bit gives a non-negative decimal string; the loop retries until the
			// key is not already in the table.
			str = (new Long(random.nextLong() & Long.MAX_VALUE)).toString();
			if(!hash.containsKey(str))
				flag = true;
		}
		while(!flag);
		Long key = new Long(System.currentTimeMillis());
		// Reply layout: int key length, then the key's ASCII digits, e.g. "12345" gives 4 + 5 = 9
		// bytes.
		buffer = new byte[4 + str.length()];
		NetworkToJavaConverter.intToByteArray(str.length(), buffer);
		System.arraycopy(str.getBytes(), 0, buffer, 4, str.length());
		hash.put(str, key);
		pluginDataInfo.setBuffer(buffer);
		return true;
	}

	/**
	 * Always returns true; the outcome is the int status in the 4-byte reply: 0 valid, 1 unknown
	 * or already used, 2 expired.
	 */
	private boolean validatePassKey(PluginDataInfo pluginDataInfo)
	{
		long currentTime = System.currentTimeMillis();
		byte buffer[] = pluginDataInfo.getBuffer();
		int keySize = NetworkToJavaConverter.byteArrayToInt(buffer, 4);
		String passkey = new String(buffer, 8, keySize);
		// Removal happens before the age check, so a key is consumed on its first check even when
		// it has expired.
		Long timestamp = (Long)hash.remove(passkey);
		byte outBuffer[] = new byte[4];
		if(timestamp == null)
			NetworkToJavaConverter.intToByteArray(1, outBuffer);
		else if(currentTime - timestamp.longValue() > PASS_KEY_TIMEOUT)
			NetworkToJavaConverter.intToByteArray(FAILURE_PASSKEY_EXPIRED, outBuffer);
		pluginDataInfo.setBuffer(outBuffer);

		return true;
	}

	public boolean processCommand(PluginDataInfo pluginDataInfo)
	{
		// Command code: 1 authenticate, 2 issue passkey, 3 validate passkey; any other value
		// returns false and leaves the buffer unchanged.
		short process = NetworkToJavaConverter.byteArrayToShort(pluginDataInfo.getBuffer(), 0);
		switch(process)
		{
			case 1 :
				return authenticateUser(pluginDataInfo);

			case 2 :
				return generatePassKey(pluginDataInfo);

			case 3 :
				return validatePassKey(pluginDataInfo);
		}
		return false;
	}

	public void startupOperations()
	{
	}

	public void preShutdown()
	{
	}
}
