package Framework.PluginManagers;

import Services.NetworkPacket;
import Services.NetworkToJavaConverter;

import java.io.Serializable;

/**
 * Describes a loaded plugin: its major and minor group, version, WWN and description.
 */
public class PluginInfo implements Serializable {

  private int majorGroup;
  private int minorGroup;
  private String version;
  private String WWN;
  private String description;
	
  public PluginInfo() {
  }

  public void setMajorGroup(int mg ) {
	 majorGroup = mg;
  }
  
  public int getMajorGroup() {
	return majorGroup;  
  }
	
  public void setMinorGroup(int mg ) {
	 minorGroup = mg;
  }
  
  public int getMinorGroup() {
	  return minorGroup;
  }
	
  public void setVersion(String v) {
	  version = v;
  }
  
  public String getVersion() {
	  return version;
  }
	
  public void setDescription(String desc) {
	  description = desc;
  }
  
  public String getDescription() {
	  return description;
  }
  
  public void setWWN(String wwn) {
	  WWN = wwn;
  }
  
  public String getWWN() {
	  return WWN;
  }
  
  public byte[] converToBytetArray() {
		byte[] plugInContents = new byte[480];
		int index = 0;
		
		// add the major group id
		NetworkToJavaConverter.intToByteArray(majorGroup, plugInContents);
		index += 4;
		// add the minor group id
		NetworkToJavaConverter.intToByteArray(minorGroup, plugInContents, index);
		index += 4;
		
		// the next 64 bytes represents the version
		int totalBytes = 0;
		int NUM_BYTES = 64;
		
		byte[] temp = version.getBytes();

		if ( temp.length < NUM_BYTES ) {
			totalBytes = temp.length;
		} else {
			totalBytes = NUM_BYTES;
		}
		System.arraycopy(temp, 0, plugInContents, index, totalBytes);
		index = index + NUM_BYTES;

		// the next 24 bytes represents the WWN
		String restPart = WWN;
		temp = NetworkPacket.convertWWNStringToByteArray(restPart);

		
		NUM_BYTES = 24;
		System.arraycopy(temp, 0, plugInContents, index, temp.length);
		index = index + NUM_BYTES;

		// add the description at the end
		// the next 256 bytes represents the description
		NUM_BYTES = 256;
		totalBytes = 0;
		
		temp = description.getBytes();

		if ( temp.length < NUM_BYTES ) {
			totalBytes = temp.length;
		} else {
			totalBytes = NUM_BYTES;
		}
		
		System.arraycopy(temp, 0, plugInContents, index, totalBytes);
		
		return plugInContents;
		
  }
	
}
