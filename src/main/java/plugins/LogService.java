/*
 * Appends one-line log records to a file in the working directory, serves windows of that file
 * newest-first, and forwards each new record to subscribed listeners through the framework.
 * processCommand reads the first four-byte integer of a request buffer and dispatches to one
 * handler, and most handlers write their reply back into that same buffer. The file path, the line
 * counter and both listener lists are shared state, guarded by synchronized handlers. init must
 * run first, because it sets the path and seeds the counter from the existing file.
 */
package plugins;

import Framework.FrameworkInterface;
import Framework.PluginManagers.PluginDataInfo;
import Framework.PluginManagers.PluginInfo;
import Framework.PluginManagers.PluginInterface;
import Framework.PluginManagers.PluginManager;

import RennoRel.VKOperationFailedException;

import Services.CommonConstants;
import Services.LogXMLParser;
import Services.NetworkToJavaConverter;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.MissingResourceException;

import plugins.Utils.Resource;

/**
 * Plugin instance handed requests by the framework; all mutating handlers are synchronized on this
 * instance.
 */
public class LogService implements PluginInterface,CommonConstants {
    private static final int majorGroup = 0;
	private static final int minorGroup = 3;
    private static final String version = "1.03";
	private static final String description = Resource.getString("LOGSERVICE_PLUGIN_VER", "Log Service Plugin version: ")+version;
	private PluginInfo pluginInfo = new PluginInfo();
    
    private FrameworkInterface framework = null;

	/**
	 * Static, so every instance shares one path; it stays null until init assigns it.
	 */
	private static String qualified_log_file_name;

	//Will maintain the same value as the no. of lines in the log file
	private int lineCountInLogFile = 0;

    /* Each entry is an ArrayList of (log level, sender WWN, language, country)
     * describing a listener that wants notification on occurence of event.
     */
    private ArrayList logListeners = new ArrayList();
    /**
     * Entries use the same four-element layout as logListeners, but they are filled by command 8
     * and notified only by kernel logs.
     */
    private ArrayList kernelLogListeners = new ArrayList();

	/**
	 * Fills the plugin descriptor, fixes the log path and seeds lineCountInLogFile; the result is
	 * false only when reading an existing file fails.
	 */
	public boolean init(String wwn,FrameworkInterface framework) {
		pluginInfo.setMajorGroup(majorGroup);
		pluginInfo.setMinorGroup(minorGroup);
		pluginInfo.setVersion(version);
		pluginInfo.setWWN(wwn);
		pluginInfo.setDescription(description);
              
        this.framework = framework;
		// The file sits in the JVM's working directory, so its location depends on where the
		// process was started.
		qualified_log_file_name = System.getProperty("user.dir")+File.separator
			+ "aaskfdjvuosd.dhdkhsc";
		// Get the no. of lines in the the log file.
		return logLineCount();
	}

	public void startupOperations() {

	}


	public PluginInfo getPluginInfo() {
		return this.pluginInfo;
	}


	public void shutdown() {
	}

	public void preShutdown() {
	}

    /**
     * Request layout: bytes 0-3 command, 4-7 log level, 8-9 language, 10-11 country, so at least
     * 12 bytes are needed. Any earlier entries from the same sender WWN are dropped first, so this
     * method leaves one entry per sender.
     */
    private synchronized boolean addNewListner(PluginDataInfo pluginInfo)
    {
		if (pluginInfo.getBuffer() == null || pluginInfo.getBuffer().length < 12) {
			return false;
		}
		int logLevel = NetworkToJavaConverter.byteArrayToInt(pluginInfo.getBuffer(),4);
		ArrayList listener = new ArrayList();
		listener.add(new Integer(logLevel));
		listener.add(pluginInfo.getSenderWWN());
        // Check for multiple subscriptions to Event from the same WWN
		for (int i=logListeners.size() - 1; i >= 0; i--) {
			if (((String)((ArrayList)logListeners.get(i)).get(1)).equals(
					pluginInfo.getSenderWWN())) {
				logListeners.remove(i);
			}
        }
		byte[] pluginInfoAsByteArray = pluginInfo.getBuffer(); 
		byte[] language = new byte[2];
		// Language and country bytes are decoded with the platform default charset; they become
		// the locale for this listener's notifications.
		System.arraycopy(pluginInfoAsByteArray,8,language,0,2);
		listener.add(new String(language));
		listener.add(new String(pluginInfoAsByteArray, 10,2));
		logListeners.add(listener);
        // The request buffer is replaced by a four-byte status of 0 as the reply.
        byte[] buffer = new byte[4];
        NetworkToJavaConverter.intToByteArray(0,buffer);
        pluginInfo.setBuffer(buffer);
        return true;
    }

    /**
     * Same layout and replacement rule as addNewListner, but it touches only kernelLogListeners,
     * so a sender can hold one entry in each list.
     */
    private synchronized boolean addKernelListner(PluginDataInfo pluginInfo)
    {
		if (pluginInfo.getBuffer() == null || pluginInfo.getBuffer().length < 12) {
			return false;
		}
		int logLevel = NetworkToJavaConverter.byteArrayToInt(pluginInfo.getBuffer(),4);
		ArrayList listener = new ArrayList();
		listener.add(new Integer(logLevel));
		listener.add(pluginInfo.getSenderWWN());
        // Check for multiple subscriptions to Event from the same WWN
		for (int i=kernelLogListeners.size() - 1; i >= 0; i--) {
			if (((String)((ArrayList)kernelLogListeners.get(i)).get(1)).equals(
					pluginInfo.getSenderWWN())) {
				kernelLogListeners.remove(i);
			}
        }
		byte[] pluginInfoAsByteArray = pluginInfo.getBuffer(); 
		byte[] language = new byte[2];
		System.arraycopy(pluginInfoAsByteArray,8,language,0,2);
		listener.add(new String(language));
		listener.add(new String(pluginInfoAsByteArray, 10,2));
		kernelLogListeners.add(listener);
        byte[] buffer = new byte[4];
        NetworkToJavaConverter.intToByteArray(0,buffer);
        pluginInfo.setBuffer(buffer);
        return true;
    }

    /**
     * Takes the whole buffer as text when the sender is the monitor WWN; otherwise it skips a
     * four-byte command prefix. The text is flattened to one line, appended, and the reply buffer
     * gets status 0, or 1 on an IOException. The method returns true in both cases.
     */
    private synchronized boolean addNewLog(PluginDataInfo pluginInfo)
    {
        byte buffer[] = pluginInfo.getBuffer();
		String logText= "";

		try {
			if (pluginInfo.getSenderWWN().equalsIgnoreCase(getMonitorWWN())) {
				logText = new String(buffer);
			}
			else {
				logText = new String(buffer, 4, buffer.length - 4);
			}
		}
		catch (VKOperationFailedException e) {
			System.out.println("Logger : Error in " +
					"getting monitor WWN");
			logText = new String(buffer, 4, buffer.length - 4);
		}
		byte[] resultBuffer = new byte[4];
		byte[] bytes = logText.getBytes();
		int lengthOfBytes = 0;
		int j = 0;
		// Compacts in place, dropping CR and LF so each record takes exactly one file line and the
		// counter matches the file. lengthOfBytes never passes j, so writes never overtake reads;
		// "a\nb" becomes "ab" with length 2.
		while (j < bytes.length && lengthOfBytes < bytes.length) {
			if (bytes[j] == '\n' || bytes[j] == '\r') {
				++j;
			}
			else {
				bytes[lengthOfBytes++] = bytes[j++];
			}
		}
		String newStr = new String(bytes, 0, lengthOfBytes); 

        // Try to write a new log to the file
        PrintWriter out = null;
        try {
            // The second argument opens the file in append mode and creates it if it is absent;
            // the writer is closed after every record.
            out = new PrintWriter(new BufferedWriter(new FileWriter(qualified_log_file_name,true)));
			out.println(newStr);
			lineCountInLogFile++;
			out.close();
			NetworkToJavaConverter.intToByteArray(0,resultBuffer);
			pluginInfo.setBuffer(resultBuffer);
			// A listener whose delivery returns false is removed through the iterator, so a failed
			// send ends that subscription without a ConcurrentModificationException.
			Iterator itr = logListeners.iterator();
			while (itr.hasNext()) {
				byte[] finalArrayToHostController = null;
				ArrayList listener = (ArrayList)itr.next();
				// A fresh parser is built per listener because languageCode and localizedMessage
				// are set from that listener's own locale.
				LogXMLParser xmlp = new LogXMLParser(newStr);
				Localization localizationRef = new Localization((String)listener.get(2),(String)listener.get(3));
				xmlp.setTagValue("languageCode",localizationRef.getLanguage());
				xmlp.setTagValue("localizedMessage",
					localizationRef.getLocalizedString((
						(xmlp.getTagValue("id")).trim()),xmlp.getParams()));
				String xmlStringBuffer = xmlp.getXML();
				String sbup = "";
				// Drops every "amp;" run, which turns "&amp;" into "&"; for example "a&amp;b"
				// becomes "a&b".
				for (int l = 0; l < xmlStringBuffer.length(); l++) {
					if (xmlStringBuffer.substring(l).startsWith("amp;"))
					l += 3;
					else
					sbup += xmlStringBuffer.charAt(l);
				}
				xmlStringBuffer = sbup;
				byte[] sendArray = xmlStringBuffer.getBytes();
				// Frame: four bytes log level, four bytes length, then the XML bytes, so a
				// 100-byte message yields a 108-byte array.
				finalArrayToHostController = new byte[8+sendArray.length];
				int indexOfArrayToSend = 0;
				//copying the listener's log level
				NetworkToJavaConverter.intToByteArray(((Integer)listener.get(0)).intValue(),finalArrayToHostController);
				indexOfArrayToSend += 4;
				//copying length of log message
				NetworkToJavaConverter.intToByteArray(sendArray.length,finalArrayToHostController,indexOfArrayToSend);
				indexOfArrayToSend += 4;
				//copying log message
				System.arraycopy(sendArray, 0,finalArrayToHostController, indexOfArrayToSend, sendArray.length);
				PluginDataInfo tempPluginInfo = new PluginDataInfo();
				tempPluginInfo.setBuffer(finalArrayToHostController);
				tempPluginInfo.setReceiverWWN((String)listener.get(1));
				tempPluginInfo.setSenderWWN(this.pluginInfo.getWWN());
				// The frame is addressed to the listener's WWN and sent under command code 4099.
				if (!framework.ProcessCommand(4099,tempPluginInfo)) {
					itr.remove();
				}
			} 
        } catch (IOException e) {
  			NetworkToJavaConverter.intToByteArray(1,resultBuffer);
            pluginInfo.setBuffer(resultBuffer);
        } 
		return true;
    }

    /**
     * Twin of addNewLog that notifies kernelLogListeners instead; both write to the same file and
     * bump the same counter.
     */
    private synchronized boolean addKernelLog(PluginDataInfo pluginInfo)
    {
        byte buffer[] = pluginInfo.getBuffer();
		String logText= "";

		try {
			if (pluginInfo.getSenderWWN().equalsIgnoreCase(getMonitorWWN())) {
				logText = new String(buffer);
			}
			else {
				logText = new String(buffer, 4, buffer.length - 4);
			}
		}
		catch (VKOperationFailedException e) {
			System.out.println("Logger : Error in " +
					"getting monitor WWN");
			logText = new String(buffer, 4, buffer.length - 4);
		}
		byte[] resultBuffer = new byte[4];
		byte[] bytes = logText.getBytes();
		int lengthOfBytes = 0;
		int j = 0;
		while (j < bytes.length && lengthOfBytes < bytes.length) {
			if (bytes[j] == '\n' || bytes[j] == '\r') {
				++j;
			}
			else {
				bytes[lengthOfBytes++] = bytes[j++];
			}
		}
		String newStr = new String(bytes, 0, lengthOfBytes); 

        // Try to write a new log to the file
        PrintWriter out = null;
        try {
            out = new PrintWriter(new BufferedWriter(new FileWriter(qualified_log_file_name,true)));
			lineCountInLogFile++;
			out.println(newStr);
			out.close();
			NetworkToJavaConverter.intToByteArray(0,resultBuffer);
			pluginInfo.setBuffer(resultBuffer);


			Iterator itr = kernelLogListeners.iterator();
			while (itr.hasNext()) {
				byte[] finalArrayToHostController = null;
				ArrayList listener = (ArrayList)itr.next();
				LogXMLParser xmlp = new LogXMLParser(newStr);
				Localization localizationRef = new Localization((String)listener.get(2),(String)listener.get(3));
				xmlp.setTagValue("languageCode",localizationRef.getLanguage());
				xmlp.setTagValue("localizedMessage",
					localizationRef.getLocalizedString((
						(xmlp.getTagValue("id")).trim()),xmlp.getParams()));
				String xmlStringBuffer = xmlp.getXML();
				String sbup = "";
				for (int l = 0; l < xmlStringBuffer.length(); l++) {
					if (xmlStringBuffer.substring(l).startsWith("amp;"))
					l += 3;
					else
					sbup += xmlStringBuffer.charAt(l);
				}
				xmlStringBuffer = sbup;
				byte[] sendArray = xmlStringBuffer.getBytes();
				finalArrayToHostController = new byte[8+sendArray.length];
				int indexOfArrayToSend = 0;
				//copying the listener's log level
				NetworkToJavaConverter.intToByteArray(((Integer)listener.get(0)).intValue(),finalArrayToHostController);
				indexOfArrayToSend += 4;
				//copying length of log message
				NetworkToJavaConverter.intToByteArray(sendArray.length,finalArrayToHostController,indexOfArrayToSend);
				indexOfArrayToSend += 4;
				//copying log message
				System.arraycopy(sendArray, 0,finalArrayToHostController, indexOfArrayToSend, sendArray.length);
				PluginDataInfo tempPluginInfo = new PluginDataInfo();
				tempPluginInfo.setBuffer(finalArrayToHostController);
				tempPluginInfo.setReceiverWWN((String)listener.get(1));
				tempPluginInfo.setSenderWWN(this.pluginInfo.getWWN());
				if (!framework.ProcessCommand(4099,tempPluginInfo)) {
					itr.remove();
				}
			} 
        } catch (IOException e) {
  			NetworkToJavaConverter.intToByteArray(1,resultBuffer);
            pluginInfo.setBuffer(resultBuffer);
        } 
		return true;
    }
    

    /**
     * Request layout: bytes 4-7 start offset counted back from the newest line, 8-11 maximum
     * entries, 12-13 language, 14-15 country, so at least 16 bytes are needed. Lines are
     * localized, unescaped and returned newest-first in the reply buffer.
     */
    private synchronized boolean getLogFileAsString(PluginDataInfo pluginDataInfo)
    {
		byte[] receiveByteArray = pluginDataInfo.getBuffer();
		if (receiveByteArray == null || receiveByteArray.length < 16) {
			return false;
		}
		int lineNumberToStart = NetworkToJavaConverter.byteArrayToInt(receiveByteArray,4);
		int maxElements = NetworkToJavaConverter.byteArrayToInt(receiveByteArray,8);
		byte[] language = new byte[2];
		System.arraycopy(receiveByteArray,12,language,0,2);
		String lang = new String(language);
		String country = new String(receiveByteArray,14,2);
		Localization localizationRef = new Localization(lang,country);
		ArrayList arrayList = new ArrayList();	
		BufferedReader bufferedReader = null;
		// Read the requested range of lines from the log file, newest first
		int numOfEntriesFound = 0;
		try {
			bufferedReader = new BufferedReader(new FileReader(qualified_log_file_name));
			BufferedReader bReader = null;
			int linesReadIndex = 0;
			//Read as many lines =+ 1 as needed from the beginning
			for(linesReadIndex = 0;linesReadIndex <= (lineCountInLogFile - lineNumberToStart - maxElements);linesReadIndex++) {
				if (bufferedReader.readLine() == null) {
					break;
				}
			}
			//Store the rest of the lines into the ArrayList
			for(;linesReadIndex <= (lineCountInLogFile - lineNumberToStart);linesReadIndex++) {
				String logLine = bufferedReader.readLine();
				if (logLine == null) {
					break;
				}
				try {
					LogXMLParser xmlp = new LogXMLParser(logLine);			
					xmlp.setTagValue("languageCode",localizationRef.getLanguage());
					try {
						xmlp.setTagValue("localizedMessage",
						localizationRef.getLocalizedString((
						(xmlp.getTagValue("id")).trim()),xmlp.getParams()));
					}
					catch (NullPointerException e) {
						// A line whose localization throws NullPointerException is skipped and not
						// counted.
						continue;
					}
					String xmlString = xmlp.getXML();
					String sbup = "";
					for (int l = 0; l < xmlString.length(); l++) {
						if (xmlString.substring(l).startsWith("amp;"))
							l += 3;
						else
							sbup += xmlString.charAt(l);
					}
					xmlString = sbup;
					// Inserting at the front reverses file order, so the newest line comes first.
					arrayList.add(0,xmlString);
					numOfEntriesFound++;
				}
				catch (MissingResourceException e) {
				}
			}
		} catch (Exception ioEx) { //  Do nothing. Invalid arguements or the file was not found
		} finally {
			try {
				if (bufferedReader != null) {
					bufferedReader.close();
				}
			}
			catch (IOException e) {
				//DONOTHING
			}
		}
		bufferedReader = null; 
		//compute the size of the array
		byte[] array = null;
		int size;
		int indexOfArray = 0;
		// Reply: status 0, total size, entry count, then a length and bytes for each entry. Two
		// entries of 50 and 70 bytes give 12 + 8 + 120 = 140. The size counts every collected
		// entry, while at most maxElements are copied.
		if( numOfEntriesFound != 0) {
			size = 12+ arrayList.size()*4;
			for(int i = 0;i< arrayList.size();i++) {
				size += ((String)arrayList.get(i)).getBytes().length;
			}
			array = new byte[size];
			NetworkToJavaConverter.intToByteArray(0,array,indexOfArray);
			indexOfArray += 4;
			NetworkToJavaConverter.intToByteArray(size,array,indexOfArray);
			indexOfArray += 4;
			//copying the no of entries to send 
			if( arrayList.size() >= maxElements)
				NetworkToJavaConverter.intToByteArray(maxElements,array,indexOfArray);
			else
				NetworkToJavaConverter.intToByteArray( arrayList.size(),array,indexOfArray);
			indexOfArray += 4;
			for(int i = 0;i < arrayList.size() && i <maxElements;i++) {
				String toSend = (String)arrayList.get(i);
				byte[] toSendBytes = toSend.getBytes();
				//copying the length of the string
				NetworkToJavaConverter.intToByteArray(toSendBytes.length,array,indexOfArray);
				indexOfArray += 4;
				//copying the log data;
				System.arraycopy(toSendBytes,0,array,indexOfArray,toSendBytes.length);
				indexOfArray += toSendBytes.length;
			}
		}
		else {
			// With nothing found, the reply is 12 bytes: status 0, size 12, count 0.
			size = 12 ;
			array = new byte[size];
			NetworkToJavaConverter.intToByteArray(0,array,indexOfArray);
			indexOfArray += 4;
			NetworkToJavaConverter.intToByteArray(size,array,indexOfArray);
			indexOfArray += 4;
			NetworkToJavaConverter.intToByteArray(0,array,indexOfArray);
		}
		pluginDataInfo.setBuffer(array);
        return true;
    }
    

    /**
     * Codes 1-8 map to handlers. For any other code, only a sender matching the monitor WWN is
     * handled, through getCmd(), where 1 means addNewLog. If the monitor lookup fails, wwn stays
     * empty and the comparison fails for any non-empty sender.
     */
    public boolean processCommand(PluginDataInfo pluginInfo)
    {
        switch(NetworkToJavaConverter.byteArrayToInt(pluginInfo.getBuffer()))
        {
            case 1:
                return addNewLog(pluginInfo);
            case 2:
                return getLogFileAsString(pluginInfo);
            case 3:
				return addNewListner(pluginInfo);
			case 4:
				return clearLog();
			case 5:
				return addNewRemoteLog(pluginInfo);
            case 6:
                return removeListener(pluginInfo);
			case 7:
				return addRemoteKernelLog(pluginInfo);
            case 8:
				return addKernelListner(pluginInfo);
			default:
				String wwn="";
				try {
					wwn = getMonitorWWN();
				} catch (VKOperationFailedException ex) {
					ex.printStackTrace();
				}
				if (pluginInfo.getSenderWWN().equalsIgnoreCase(wwn)) {
					System.out.println("Logger : cmdType -> "+pluginInfo.getCmd());
					switch(pluginInfo.getCmd()) {
						case 1:
							return addNewLog(pluginInfo);
					}
					System.out.println("Inavalid Command received in logservice plugin");
				}
				return false;
        }
    }

	/**
	 * Stamps the current local date and time into the dd, month, yyyy, hh, mm and ss tags, then
	 * logs through addNewLog. Fields are two digits and the month is shifted to 1-based, so March
	 * gives "03". Any exception returns false, with nothing written.
	 */
	private synchronized boolean addNewRemoteLog(PluginDataInfo pluginDataInfo) {
		// Received buffer will be like this
		// Command type(4 bytes), String Data
		byte[] receiveByteArray = pluginDataInfo.getBuffer();
		String logText= new String(receiveByteArray, 4, 
				receiveByteArray.length - 4);
		try {
			LogXMLParser xmlp = new LogXMLParser(logText);
			Calendar cal = new GregorianCalendar();
			NumberFormat formatter = new DecimalFormat("00");
			xmlp.setTagValue("dd",formatter.format(cal.get(Calendar.DATE)));   
			xmlp.setTagValue("month",formatter.format(cal.get(Calendar.MONTH)+1));
			xmlp.setTagValue("yyyy",Integer.toString(cal.get(Calendar.YEAR)));   
			xmlp.setTagValue("hh",formatter.format(cal.get(Calendar.HOUR_OF_DAY))); 
			xmlp.setTagValue("mm",formatter.format(cal.get(Calendar.MINUTE))); 
			xmlp.setTagValue("ss",formatter.format(cal.get(Calendar.SECOND))); 
			logText = xmlp.getXML();

			byte[] logBytes = logText.getBytes();
			byte[] buf = new byte[4 + logBytes.length];
			// The original four-byte prefix is kept so addNewLog can skip it for non-monitor
			// senders and land on the text. The nested synchronized call reenters the lock this
			// thread already holds.
			System.arraycopy(receiveByteArray, 0, buf, 0, 4);
			System.arraycopy(logBytes, 0, buf, 4, logBytes.length);
			pluginDataInfo.setBuffer(buf);
			return addNewLog(pluginDataInfo);
		}
		catch(Exception e) {
			return false;
		}
	}
	
	/**
	 * Kernel counterpart of addNewRemoteLog; it stamps the same tags and hands off to
	 * addKernelLog.
	 */
	private synchronized boolean addRemoteKernelLog(PluginDataInfo pluginDataInfo) {
		// Received buffer will be like this
		// Command type(4 bytes), String Data
		byte[] receiveByteArray = pluginDataInfo.getBuffer();
		String logText= new String(receiveByteArray, 4, 
				receiveByteArray.length - 4);
		try {
			LogXMLParser xmlp = new LogXMLParser(logText);
			Calendar cal = new GregorianCalendar();
			NumberFormat formatter = new DecimalFormat("00");
			xmlp.setTagValue("dd",formatter.format(cal.get(Calendar.DATE)));   
			xmlp.setTagValue("month",formatter.format(cal.get(Calendar.MONTH)+1));
			xmlp.setTagValue("yyyy",Integer.toString(cal.get(Calendar.YEAR)));   
			xmlp.setTagValue("hh",formatter.format(cal.get(Calendar.HOUR_OF_DAY))); 
			xmlp.setTagValue("mm",formatter.format(cal.get(Calendar.MINUTE))); 
			xmlp.setTagValue("ss",formatter.format(cal.get(Calendar.SECOND))); 
			logText = xmlp.getXML();

			byte[] logBytes = logText.getBytes();
			byte[] buf = new byte[4 + logBytes.length];
			System.arraycopy(receiveByteArray, 0, buf, 0, 4);
			System.arraycopy(logBytes, 0, buf, 4, logBytes.length);
			pluginDataInfo.setBuffer(buf);
			return addKernelLog(pluginDataInfo);
		}
		catch(Exception e) {
			return false;
		}
	}
	/**
	 * Truncates the file and resets the counter only if the file exists. The result is true when
	 * nothing was there to clear, and the listener lists are untouched.
	 */
	private synchronized boolean clearLog() {
		File fp = new File(qualified_log_file_name);
		try {
			if(fp.exists()) {
				FileWriter fw = new FileWriter(fp);
				fw.write("");
				fw.close();
				lineCountInLogFile = 0;
			}
			return true;
		} catch (Exception ioe) {
			ioe.printStackTrace();
			return false; // clearing log failed
		}
	}

	/**
 	 * Function to obtain the value of 'lineCountInLogFile'.
 	**/
	private synchronized boolean logLineCount() {
		// Recounts from scratch. A missing file leaves the counter as it was, 0 at init, and still
		// succeeds; any other read error gives false.
		try {
			BufferedReader log_file_buffer_reader = new BufferedReader(new 
				FileReader(qualified_log_file_name));
			lineCountInLogFile=0;
			while(log_file_buffer_reader.readLine()!=null)
				lineCountInLogFile++;

			log_file_buffer_reader.close();
			return true;
		}
		catch(FileNotFoundException fnfe){
			// No log file yet, so there is nothing to count
			return true;
		}
		catch(IOException ioe){ 
			return false; 
		}
	}

    /**
     * Removes only the newest matching entry from logListeners and never touches
     * kernelLogListeners. The reply status is 0 even when the sender had no subscription.
     */
    private synchronized boolean removeListener(PluginDataInfo pluginDataInfo)
    {
        
		for (int i=logListeners.size() - 1; i >= 0; i--) {
			if (((String)((ArrayList)logListeners.get(i)).get(1)).equals(
					pluginDataInfo.getSenderWWN())) {
				logListeners.remove(i);
				break;
			}
        }
        byte[] buffer = new byte[4];
        NetworkToJavaConverter.intToByteArray(0,buffer);
        pluginDataInfo.setBuffer(buffer);
        return true;
    }

    /**
     * Returns the WWN of the first registered plugin with major group 0 and minor group 8 (3 + 5);
     * it throws when there is none.
     */
    private String getMonitorWWN() throws VKOperationFailedException {
        PluginInfo plugins[] = getPlugIns();
		for (int i = 0; i< plugins.length; i++) {
			if (majorGroup == plugins[i].getMajorGroup() &&
					minorGroup+5 == plugins[i].getMinorGroup()) {
				return plugins[i].getWWN();
			}
		}
		throw new VKOperationFailedException(VKOperationFailedException.KERNEL_OPERATION_ERROR);
    }

    /**
     * Same search with minor group 11 (3 + 8).
     */
    private String getCIMOMMonitorWWN() throws VKOperationFailedException {
        PluginInfo plugins[] = getPlugIns();
		for (int i = 0; i< plugins.length; i++) {
			if (majorGroup == plugins[i].getMajorGroup() &&
					minorGroup+8 == plugins[i].getMinorGroup()) {
				return plugins[i].getWWN();
			}
		}
		throw new VKOperationFailedException(VKOperationFailedException.KERNEL_OPERATION_ERROR);
    }

	/**
	 * Delegates to PluginManager's static plugin list, which both WWN lookups scan.
	 */
	public PluginInfo[] getPlugIns() {
		return PluginManager.getListOfPlugins();
	}
}
