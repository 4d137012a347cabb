package plugins;

import Services.NetworkToJavaConverter;
import Services.XMLProperties;

import java.io.File;
import java.util.Hashtable;
import java.util.Locale;

/**
 * This class maps an event to string messages and performs the string
 * substitution needed
 */

public class EventLocalization {
   	private static final String messageText = "MESSAGE_TEXT" ;
	private static final String XMLDirName = ".." + File.separator + "Common" +
        File.separator ;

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

	private static Hashtable alertStringsHash = new Hashtable();
	private static Hashtable alertStringsSpecHash = new Hashtable();
	private static Hashtable StringVarsHash = new Hashtable();

    /**
     * Creates an <code>EventLocalization</code> provider with a 
     * specific locale.
     *
     * @param lang   the ISO-639 language code to be used in translation
     * @param filePath the suffix appended to the language directory for Chinese
     */

	public EventLocalization(String lang,String filePath) {
		localeCode = lang;

		String dirPath = "Languages" + File.separator + lang;

		if(lang.equals(Locale.CHINESE.getLanguage())){
			dirPath += "-" + filePath;
		}

		dirPath += File.separator;

		alertStringsFileName = XMLDirName + dirPath + "alertStrings.xml";
		alertStringsSpecFileName = XMLDirName + dirPath + "alertStringsSpec.xml";
		StringVarsFileName = XMLDirName + dirPath + "stringVars.xml";
		
		if ( (!new File(alertStringsFileName).exists()) ||
				(!new File(alertStringsSpecFileName).exists()) ||
				(!new File(StringVarsFileName).exists()) ) {
			// Some files don't exist. Take the en locale
			dirPath = "Languages" + File.separator + "en" + File.separator;
			alertStringsFileName = XMLDirName + dirPath + "alertStrings.xml";
			alertStringsSpecFileName = XMLDirName + dirPath + "alertStringsSpec.xml";
			StringVarsFileName = XMLDirName + dirPath + "stringVars.xml";

		}
		alertStrings = (XMLProperties) alertStringsHash.get(alertStringsBlockName+dirPath);
		if (alertStrings == null) {
			alertStrings = new XMLProperties(alertStringsFileName, alertStringsRootName, alertStringsBlockName);
			alertStringsHash.put((alertStringsBlockName+dirPath),alertStrings);
		}

		alertStringsSpec = (XMLProperties) alertStringsSpecHash.get(alertStringsSpecBlockName+dirPath);
		if (alertStringsSpec == null) {
			alertStringsSpec = new XMLProperties(alertStringsSpecFileName, alertStringsSpecRootName, alertStringsSpecBlockName);
			alertStringsSpecHash.put((alertStringsSpecBlockName+dirPath),alertStringsSpec);
		}

		StringVars = (XMLProperties) StringVarsHash.get(StringVarsBlockName+dirPath);
		if (StringVars == null) {
			StringVars = new XMLProperties(StringVarsFileName, StringVarsRootName, StringVarsBlockName);
			StringVarsHash.put((StringVarsBlockName+dirPath),StringVars);
		}

	}
    
    /**
     * Creates an <code>EventLocalization</code> provider with a 
     * specific language code.
     *
     * @param lang   the ISO-639 language code to be used in translation
     */
    public EventLocalization(String lang) {
		this(lang,"");
    }
    
    /**
     * Creates an <code>EventLocalization</code> provider with an
     * empty language code.
     */
    public EventLocalization() {
		this("");
    }
        
    /**
     * Creates an <code>EventLocalization</code> provider with a 
     * specific locale.
     *
     * @param locale   the locale to be used in translation
     */
    public EventLocalization(Locale locale) {
		this(locale.getLanguage());
	}

   /**
    * Get the localized string for the given Event Code
    *
    * @param code   the EventCode in string form
    * @return String the localized string of the desired locale
    */ 

	public String getMessage(String code) {
		return alertStringsSpec.getProperty(code);
	}

    /**
     * Returns the Language of the XML file
     *
     * @return Returns code.
     */
    public String getLanguage() {
		return this.localeCode;
    }
    
   /**
    * Expand the given message code using the Event code and
    * Message arguments
    *
    * @param key the key in the String Table eg. "000025..."
    * @param values the list of values to replace the meta data
    * @return String The string details this is fully localized and ready to display.   
    */ 

	public String getLocalizedStringWithoutUnicodeConversion(String key,String values[]) {
		String in,res="",temp="";	
		int state=0,index=0; //0 for normal scanning, 1 is for string var , 2 for variable arguments
		
		in = getMessage(key);

		//Scan the input String for variables
		//Use a simple state machine.

		for(int x=0;x<values.length;x++){
			if(values[x] == null) {
					values[x] = "" ;
			}
		}

		for(int j=0;j<values.length;j++){
			if(values[j].startsWith("$")){
				String ArgVar = "";
				if(values[j].length() > 1) {
					ArgVar = values[j].substring(1);
				}

				String Arg = StringVars.getProperty(ArgVar);

				if(Arg == null) {
						values[j] = "";
				}
				else {
					values[j] = Arg;
				}
			}
		}

		for(int i=0;i<in.length();i++){
			char ch = in.charAt(i);
			switch(state){
				case 0: if(ch == '$') state = 1;
					else if(ch == '%') state = 2;
					else res += ch;
					break;
				case 1: if(ch == '$'){
             				res += ch;
              				state = 0;
            			} else if(Character.isWhitespace((char)ch)){
							if(temp.equals(messageText)) {
								if(alertStrings.getProperty(key) != null) {
									res += alertStrings.getProperty(key) + ch;
								}
								state = 0;
								temp="";
							} else if(StringVars.getProperty(temp) != null) {
								res += StringVars.getProperty(temp) + ch;
								state = 0;
								temp="";
							} else {
								temp += ch;
							}
						}
						else temp += ch;
						break;
				case 2: if(ch == '%'){
             				res += ch;
              				state = 0;
            			}else if(Character.isWhitespace((char)ch)){
							try{
								index = Integer.parseInt(temp);
								if (index <= values.length) {
									res += values[index-1];	
								}
							}catch(NumberFormatException e){
								e.printStackTrace();
							}
							temp = "";
							state =0;
						}else temp += ch;
						break;
			}
		}

		if(state == 1 && temp.length() > 0 ) {
			if(temp.equals(messageText)) {
					if( alertStrings.getProperty(key) != null) {
						res += alertStrings.getProperty(key);
					}
			} else {
				if(StringVars.getProperty(temp) != null) {
					res += StringVars.getProperty(temp);
				}
			}
		} else if (state == 2 && temp.length() > 0 ) {
			try{
               	index = Integer.parseInt(temp);
				if (index <= values.length) {
		        	res += values[index-1];
				}
              }catch(NumberFormatException e){
               	e.printStackTrace();
            }  
		}
		return res;
	}

   /**
    * Expand the given message code using the Event code and
    * Message arguments
    *
    * @param key the key in the String Table eg. "000025..."
    * @param values the list of values to replace the meta data
    * @return String The string details this is fully localized and ready to display.   
    */ 

	public String getLocalizedString(String key,String values[]) {
		return stringToUnicode(getLocalizedStringWithoutUnicodeConversion(key,values));
	}

	//Converts the string to unicode

	public String stringToUnicode(String input) {
		String Result = "";
		for(int i=0; i<input.length(); i++) {
				Result += "&#" + NetworkToJavaConverter.unsignedCharToInt(input.charAt(i)) +";";
		}
		return Result;
	} 
}
