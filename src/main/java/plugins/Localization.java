package plugins;

import Services.NetworkToJavaConverter;
import Services.XMLProperties;

import java.io.File;
import java.util.Hashtable;
import java.util.Locale;

/**
 * Localized alert strings, read from the XML files of a language directory.
 * e.g.:
 *   Localization loc = new Localization(localeCode)
 *   localizedAlertString   = loc.getLocalizedString(alertString, strings)
 *   configuredMessageText  = loc.getMessage(alertString)
 *
 *   For a key (alert string id, e.g. "67") and an array of text strings
 *   ("parameters") filling in the %N placeholders of the message.
 *   Falls back to English when the files of the requested language are missing.
 */
public class Localization
{
	private static final String messageText = "MESSAGE_TEXT";
	private static final String XMLDirName = ".." + File.separator + "Common" + File.separator;
	private String alertStringsFileName;
	private static final String alertStringsRootName = "alertStringsList";
	private static final String alertStringsBlockName = "alertString";
	private String alertStringsSpecFileName;
	private static final String alertStringsSpecRootName = "alertStringsSpecList";
	private static final String alertStringsSpecBlockName = "alertStringSpec";
	private String StringVarsFileName;
	private static final String StringVarsRootName = "StringVARsList";
	private static final String StringVarsBlockName = "StringVars";

	XMLProperties alertStrings;
	XMLProperties alertStringsSpec;
	XMLProperties StringVars;

	String localeCode;

	// loaded files, shared by all instances and keyed by block name and locale code
	private static Hashtable alertStringsHash = new Hashtable();
	private static Hashtable alertStringsSpecHash = new Hashtable();
	private static Hashtable StringVarsHash = new Hashtable();
	
    /**
     * the region is only used for Chinese, whose language directory is "zh-region"
     */
	public Localization(String localeCode, String region)
	{
		this.localeCode = localeCode;
		String languageDir = "Languages" + File.separator + localeCode;
		
		if( localeCode.equals( Locale.CHINESE.getLanguage() ) )
			languageDir += "-"+region;
		
		String localeDir = languageDir + File.separator;
		
		alertStringsFileName = XMLDirName+localeDir+"alertStrings.xml";
		alertStringsSpecFileName = XMLDirName+localeDir+"alertStringsSpec.xml";
		StringVarsFileName = XMLDirName+localeDir+"stringVars.xml";
		
		// if these 3 not exist, use en
		if( !(new File(alertStringsFileName)).exists() || 
			 !(new File(alertStringsSpecFileName)).exists() ||
			 !(new File(StringVarsFileName)).exists() )
		{
			String defaultLocaleDir = "Languages" + File.separator + "en" + File.separator;

			alertStringsFileName = XMLDirName+defaultLocaleDir+"alertStrings.xml";
			alertStringsSpecFileName = XMLDirName+defaultLocaleDir+"alertStringsSpec.xml";
			StringVarsFileName = XMLDirName+defaultLocaleDir+"stringVars.xml";
		}

		alertStrings = (XMLProperties)alertStringsHash.get(alertStringsBlockName+alertStringsFileName);
		if(alertStrings==null) {
			alertStrings = new XMLProperties(alertStringsFileName, alertStringsRootName, alertStringsBlockName);
			alertStringsHash.put(alertStringsBlockName+alertStringsFileName, alertStrings);
		}

		alertStringsSpec = (XMLProperties)alertStringsSpecHash.get(alertStringsSpecBlockName+alertStringsSpecFileName);
		if(alertStringsSpec==null) {
			alertStringsSpec = new XMLProperties(alertStringsSpecFileName, alertStringsSpecRootName, alertStringsSpecBlockName);
			alertStringsSpecHash.put(alertStringsSpecBlockName+alertStringsSpecFileName, alertStringsSpec);
		}

		StringVars = (XMLProperties)StringVarsHash.get(StringVarsBlockName+StringVarsFileName);
		if(StringVars==null) {
			StringVars = new XMLProperties(StringVarsFileName, StringVarsRootName, StringVarsBlockName);
			StringVarsHash.put(StringVarsBlockName+StringVarsFileName, StringVars);
		}
	}

	public Localization(String localeCode) {this(localeCode, "");}
	public Localization() {this("");}
	public Localization(Locale locale) {this(locale.getLanguage());}

    public String getMessage(String key)
	{
	    return alertStringsSpec.getProperty(key);
    }

    public String getLanguage() { return localeCode; }

	public String getLocalizedStringWithoutUnicodeConversion(String key, String[] strings)
	{
	    int stringVarsSize = 0;
		String localizedAlertString = "";
	    String message = getMessage(key);

	    int state = 0;
	    String cue = "";

		for (int stringsIndex = 0; stringsIndex < strings.length; stringsIndex++)
		{
		   if( strings[stringsIndex] == null ) strings[stringsIndex] = "";
			
			String param = "";
			if( strings[stringsIndex].startsWith("$") )
			{
				String def = "";

				if( strings[stringsIndex].indexOf(";")>0 )   // a list of variables separated by ';'
				{
					String[] splits = strings[stringsIndex].split(";");
					for(int i=0;i<splits.length;i++) {
						String var = splits[i];
						param = var.substring(1);  // remove $ in $xxxx
						String val = (String)StringVars.getProperty( param );

						if( val==null)
							val = "";
						else
							val = val + ";";

						def += val;
					}
					strings[stringsIndex] = def;
					continue;
				}

				if(strings[stringsIndex].length()>1)
					param = strings[stringsIndex].substring(1);  // remove $ in $xxxx

				String val = (String)StringVars.getProperty( param );

				if( val==null)
					strings[stringsIndex] = "";
				else
					strings[stringsIndex] = val;

			}
		}
	    
	    for (int i = 0; i < message.length(); i++)       // iterate the characters of the alert message (i-th iteration)
	    {
	    char nextChar = message.charAt(i);
	    switch (state)
	    {
	    	case 0:                      // has not yet seen a $ or %
	    		if (nextChar == '$') { state = 1; }
			    else if (nextChar == '%') { state = 2; }
	    		else localizedAlertString += nextChar;

			    break;

	    	case 1:                           // have seen a $, next proceeds to $, whitespace, or token chars
	    		if (nextChar == '$') { localizedAlertString += nextChar; state = 0; }
	    		else if (Character.isWhitespace(nextChar))
	    		{
	    			if (cue.equals(messageText))
	    			{
	    				if (alertStrings.getProperty(key)!=null)
	    					localizedAlertString += alertStrings.getProperty(key) + nextChar;
	    				state = 0;
	    				cue = "";
	    			}
	    			else if (StringVars.getProperty(cue)!=null)    // if it is defined in the StringVars file
	    			{
	    				localizedAlertString += StringVars.getProperty(cue) + nextChar;	
	    				state = 0;
	    				cue = "";
	    			}
	    			else cue += nextChar;
	    		}
	    		else cue += nextChar;

	    		break;
	    	case 2:                           // have seen a %, next is % or "something"
	    		if (nextChar == '%') { localizedAlertString += nextChar; state = 0; }
	    		else if (Character.isWhitespace(nextChar))
	    			// fill in the placeholder with the appropriate string, here a number N translates to an N-1 index
	    		{
	    			try
	    			{
	    			    int location = Integer.parseInt(cue);
					    // placeholders without a matching argument are left out
	    			    if (location >= 1 && location <= strings.length)
	    				localizedAlertString += strings[location - 1];
	    			}
	    			catch (NumberFormatException e) {e.printStackTrace();}
	    			cue = "";
	    			state = 0;
	    		}
	    		else cue += nextChar;
	    		break;
	    }
	    }
	    if (state == 1 && cue.length() > 0)
	    {
	    	if (cue.equals(messageText))
	    	{
	    		if (alertStrings.getProperty(key)!=null)
	    			localizedAlertString += alertStrings.getProperty(key);
	    	}
	    	else if (StringVars.getProperty(cue)!=null)
	    	{
	    		localizedAlertString += StringVars.getProperty(cue);	
	    	}
	    }
	    else if (state == 2 && cue.length() > 0)
	    {
	    	try
	    	{
	    		int location = Integer.parseInt(cue);
				// placeholders without a matching argument are left out
	    		if (location >= 1 && location <= strings.length) localizedAlertString += strings[location - 1];
	    	}
	    	catch (NumberFormatException e) {e.printStackTrace();}
	    }

		return localizedAlertString;
	}
    
    public String getLocalizedString(String key, String[] strings)
	{ 
		return stringToUnicode( getLocalizedStringWithoutUnicodeConversion( key, strings) ); 
	}
    
    public String stringToUnicode(String orig)
    {
    	String unicoded = "";
        for (int i = 0; i < orig.length(); i++)
        { unicoded += "&#" + NetworkToJavaConverter.unsignedCharToInt(orig.charAt(i)) + ";"; }
        
        return unicoded;
    }

    public String getAlertString(int id)
	{
	String value = "";
	value = alertStrings.getProperty(Integer.toString(id));
	return value;
    }
}
