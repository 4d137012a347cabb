package plugins.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.util.Locale;
import java.util.Properties;

/**
 * Loads the resource file and then allows access to resources defined in the file 
 * via their key.
 */
public class Resource {
	private static Properties prop = null;
	private static Properties errorMsgProp= null;
	private static Properties eventMsgProp= null;
	/**
	 * Finds the associated value for a given key
	 * @param key 	key to be searched for value
	 * @return		value associated with the key
	 */
	public static String getString(String key)
	{
		if (prop == null)	{
			loadResource("resource");
		}
	
		return((String)prop.getProperty(key));
	}
	
	public static String getEvtString(String key){
		System.out.println("Inside getEvtString");
		if (eventMsgProp == null){
			System.out.println("eventMsgProp is null");
			loadEvtMsg();
		}
		System.out.println("loadEvtMsg() over");
		return((String)eventMsgProp.getProperty(key));
	}
	
	public static String getString(String key,String defValue)
	{
		if (prop == null)	{
			loadResource("resource");
		}
	
		return((String)prop.getProperty(key,defValue));
	}
	
	/**
	 * Trims the markers which are set when string of byte[] needs to fill out
	 * string size with certain size
	 * @param bytes 	byte array whose characters after the first "\0" need to be removed
	 * 					and a string to be returned
	 * @return 			string with characters after the first "\0" removed
	 */
        public static String zeroTrim(byte[] bytes) {
            if (bytes != null && bytes.length > 0) {
                String val = new String(bytes);
                if (val != null && val.length() > 0) {
                    char[] xStr = val.toCharArray();
                    for (int i = 0; i < xStr.length; i++) {
                        if(xStr[i] == '\0') {
                            val = val.substring(0,i+1);
                            break;
                        }
                    }
                    return val.trim();
                }
                else
                    return "";
            }
            else 
                return "";
        }
	
        /**
         * Loads the resource file	 
         * @param resFileName	resource file to be loaded
         */
	public static void loadResource(String resFileName) {
		prop = new Properties();

		String strlocale;

		
		String dirLang = ".." + File.separator + "Languages" + File.separator;
		strlocale = Locale.getDefault().getLanguage();
		
		if (strlocale.equals(Locale.CHINESE.getLanguage()))
			strlocale += "-" + Locale.getDefault().getCountry();
		strlocale += File.separator;
		
		// Set resourcefileName 
		File langDir = new File(dirLang+strlocale);
		FileListFilter f = new FileListFilter(resFileName, "ini");
		File[] files = langDir.listFiles(f);
		if (files != null && files.length > 0){
			resFileName = files[0].getName();
			System.out.println("Resource file name : "+resFileName);
		}
		else
			System.out.println("Resource file not found in " + langDir.getAbsolutePath());	
		File residFile = new File(dirLang+strlocale+resFileName);
		if (!residFile.exists())
			strlocale = "en" + File.separator;

		try {
			prop.load(new FileInputStream(dirLang+strlocale+resFileName));
		}
		catch(Exception e) {
			// Resource file exception
			try {
				prop.load(new FileInputStream("resource71244.ini"));
			}
			catch (Exception ex) {}
		}
	}


	/**
	 * Parses the 'string with mnemonic' from given string. 
	 * E.g. given str Locale(L), the method returns two strings: 1)LocaleL 2)L
	 * @param str 	str The string with a mnemonic flanked by brackets. 
	 * 				E.g. Locale(L)
	 * @return 		Returns new array containing following two strings 
	 * 				1. string with the brackets removed 2. mnemonic. 
	 * 				If no brackets exist the array holds only the given string
	 */
	public static String[] getResourceMnemonic(String str) {
		String[] strs = null;

		if (str.indexOf("(") == -1 && str.indexOf(")") == -1) {
			strs = new String[1];
			strs[0] = str;
		} else {
			strs = new String[2];
			strs[1] = str.substring(str.indexOf("(") + 1, str.indexOf(")"));
			strs[0] = str.substring(0, str.indexOf("(")) 
					+ str.substring(str.indexOf("(") + 1, str.indexOf(")")) 
					+ str.substring(str.indexOf(")") + 1);
		}
		return strs;

	}
	
	/**
	 * Parses the 'string with mnemonic'. 
	 * E.g. str Locale[L] gives an array of two strings
	 * 1) Locale, or Locale(L) when the default language is not English
	 * 2) L
	 * The str should have mnemonic 
	 * value enclosed within square brackets (few strings may not have mnemonic values)
	 * @param str 	The string with a mnemonic flanked by brackets 
	 * 				E.g. Locale[L]
	 * @return 		Returns new array containing  following two strings 
	 * 				1. strings without mnemonic 2. mnemonics.  
	 */ 
	public static String[] getStringWithMnemonic(String str) {
		String[] strs = new String[2];
		strs[0] = strs[1] = "";
		if (str == null || str.length() == 0)
			return strs;
		if (str.indexOf("[") == 0)
			return strs;

		if (str.lastIndexOf("]") == str.length() - 1
				&& str.lastIndexOf("[") == str.length() - 3) {
			strs[1] = str.substring(str.length() - 2, str.length() - 1);
			strs[0] = str.substring(0, str.length() - 3);
			if (!Locale.getDefault().getLanguage().equalsIgnoreCase("en"))
				strs[0] += "(" + strs[1] + ")";

		} else
			strs[0] = str;
		return strs;

	}
	
	/**
	 * Loads the Mfi status resource file
	 * @param resFileName	resource file to be loaded
	 */
	public static void loadMfiStatResource(String resFileName) {
		errorMsgProp = new Properties();

		try {
			errorMsgProp.load(new FileInputStream(resFileName));
		}
		catch(Exception e) {
			// Resource file exception
			try {
				  System.out.println("Problem in loading file "+resFileName);
			}
			catch (Exception ex) {}
		}
	}

	/**
	 * Loads the MR_Events properties file
	*/
	public static void loadEvtMsg(){
          System.out.println("Inside loadEvtMsg");
          eventMsgProp = new Properties();
          try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            System.out.println("11");
            loader.getResourceAsStream("MR_Events.properties");
            System.out.println("12");
            eventMsgProp.load(new FileInputStream("MR_Events.properties"));
            System.out.println("13");
          }catch(Exception e) {
                  // Resource file exception
                  try {
                          System.out.println("Problem in loading file MR_Events.properties");
                          try{
                            File f = new File("MR_Events.properties");
                            System.out.println(f.getCanonicalPath());
                          } catch(Exception k ) {
                            System.out.println("Got Exception again");
                          }
                  }catch (Exception ex) {}
          }

	}

}
