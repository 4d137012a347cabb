/*
 * Parses a 64-byte battery design record from a raw buffer into typed fields. The first 4 bytes go
 * to a nested date object, which mfgDate formats into text. They are followed by five 2-byte
 * values, a 12-byte name, an 8-byte device name, chemistry, manufacturer data, mode bytes, a
 * module version and reserved bytes. Getters mostly hand back the stored values and arrays
 * directly. getmfgName is the exception and returns a trimmed copy.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MR_BBU_DESIGN_INFO {

	private mfgDate_MR_BBU_DESIGN_INFO mfgDate_MR_BBU_DESIGN_INFO1;
	private short designCapacity;		/*4*/
	private short designVoltage;		/*6*/
	private short specificationInfo;	/*8*/
	private short serialNumber;		/*10*/
	private short packStatConfiguration;	/*12*/
	private byte mfgName[]= new byte[12];	/*14*/
	private byte deviceChemistry[]= new byte[5];	/*34*/
	private byte mfgData[]= new byte[8];	/*39*/
	private char bbuMode;		/*47*/
	private char transparentLearns;		/*48*/
	private char deviceName[]= new char[8];
	private byte moduleVersion[]= new byte[8];
	private char appData;
	private byte reserved[]= new byte[6]; /*58*/	

	/**
	 * The constructor reads bytes offset through offset + 63, so the buffer must hold at least
	 * that many. The offsets in the field comments follow this read order: deviceName fills bytes
	 * 26 to 33, and deviceChemistry starts at 34.
	 */
	public MR_BBU_DESIGN_INFO(byte buff[],int offset){
		mfgDate_MR_BBU_DESIGN_INFO1 = new mfgDate_MR_BBU_DESIGN_INFO(buff,offset);
		offset=offset+4;
		designCapacity=NetworkToJavaConverter.byteArrayToShort(buff,offset);
		offset=offset+2;
		designVoltage=NetworkToJavaConverter.byteArrayToShort(buff,offset);
		offset=offset+2;
		specificationInfo=NetworkToJavaConverter.byteArrayToShort(buff,offset);
		offset=offset+2;
		serialNumber=NetworkToJavaConverter.byteArrayToShort(buff,offset);
		offset=offset+2;
		packStatConfiguration=NetworkToJavaConverter.byteArrayToShort(buff,offset);
		offset=offset+2;
		mfgName[0]=buff[offset+0];
		mfgName[1]=buff[offset+1];
		mfgName[2]=buff[offset+2];
		mfgName[3]=buff[offset+3];
		mfgName[4]=buff[offset+4];
		mfgName[5]=buff[offset+5];
		mfgName[6]=buff[offset+6];
		mfgName[7]=buff[offset+7];
		mfgName[8]=buff[offset+8];
		mfgName[9]=buff[offset+9];
		mfgName[10]=buff[offset+10];
		mfgName[11]=buff[offset+11];
		offset=offset+12;

		// Each byte is widened to char with sign extension, so bytes 0x80 to 0xFF become chars
		// 0xFF80 to 0xFFFF.
		deviceName[0]=(char)buff[offset+0];
		deviceName[1]=(char)buff[offset+1];
		deviceName[2]=(char)buff[offset+2];
		deviceName[3]=(char)buff[offset+3];
		deviceName[4]=(char)buff[offset+4];
		deviceName[5]=(char)buff[offset+5];
		deviceName[6]=(char)buff[offset+6];
		deviceName[7]=(char)buff[offset+7];
		offset=offset+8;

		deviceChemistry[0]=buff[offset+0];
		deviceChemistry[1]=buff[offset+1];
		deviceChemistry[2]=buff[offset+2];
		deviceChemistry[3]=buff[offset+3];
		deviceChemistry[4]=buff[offset+4];
		offset=offset+5;
		mfgData[0]=buff[offset+0];
		mfgData[1]=buff[offset+1];
		mfgData[2]=buff[offset+2];
		mfgData[3]=buff[offset+3];
		mfgData[4]=buff[offset+4];
		mfgData[5]=buff[offset+5];
		mfgData[6]=buff[offset+6];
		mfgData[7]=buff[offset+7];
		offset=offset+8;
		// bbuMode is byte 47 and transparentLearns is byte 48. moduleVersion fills bytes 49 to 56,
		// appData is byte 57, and reserved covers 58 to 63.
		bbuMode=(char)buff[offset];
		offset=offset+1;
		transparentLearns=(char)buff[offset];
		offset=offset+1;
		moduleVersion[0]=buff[offset+0];
		moduleVersion[1]=buff[offset+1];
		moduleVersion[2]=buff[offset+2];
		moduleVersion[3]=buff[offset+3];
		moduleVersion[4]=buff[offset+4];
		moduleVersion[5]=buff[offset+5];
		moduleVersion[6]=buff[offset+6];
		moduleVersion[7]=buff[offset+7];
		offset=offset+8;
		appData=(char)buff[offset];
		offset=offset+1;
		reserved[0]=buff[offset+0];
		reserved[1]=buff[offset+1];
		reserved[2]=buff[offset+2];
		reserved[3]=buff[offset+3];
		reserved[4]=buff[offset+4];
		reserved[5]=buff[offset+5];
	}

	public short getdesignCapacity(){
		int x = this.designCapacity & 0xFFFF;
		return designCapacity;
		}
	/**
	 * Calendar.getInstance starts from the current moment, and set changes only year, month and
	 * day. The formatted hours, minutes and seconds therefore come from the time of the call. The
	 * year, month and day from the nested object are passed straight to Calendar.set, whose month
	 * argument counts from 0.
	 */
	public String mfgDate(){// returns the date in EEE, dd MMM yyyy 'at' HH:mm:ss format
		String dateString=null;
		Calendar calendar = Calendar.getInstance();
		calendar.set(mfgDate_MR_BBU_DESIGN_INFO1.getyear(),mfgDate_MR_BBU_DESIGN_INFO1.getmonth(),mfgDate_MR_BBU_DESIGN_INFO1.getday());
		Date startDate = calendar.getTime();
		SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy 'at' HH:mm:ss");
		dateString=new String(sdf.format(startDate));
		return dateString;
	}
	public short getdesignVoltage(){return designVoltage;}
	public short getspecificationInfo(){return specificationInfo;}
	public short getserialNumber(){return serialNumber;}
	public short getpackStatConfiguration(){return packStatConfiguration;}
	/**
	 * Builds a new 12-byte array and copies bytes up to the first zero or the 12th byte, whichever
	 * comes first. Everything after that stays zero. Example: stored bytes 'A', 'B', 0, 'C' give
	 * 'A', 'B' followed by ten zeros, so 'C' is dropped. An array smaller than 12 installed
	 * through setmfgName would make this loop throw.
	 */
	public byte[] getmfgName(){
		byte temp[] = new byte[12];
		for(int iter=0;(iter<12)&&(mfgName[iter] != 0);iter++) 
		  temp[iter] = mfgName[iter];
		
		return temp;
		
	}
	public byte[] getdeviceChemistry(){return deviceChemistry;}
	public byte[] getmfgData(){return mfgData;}
	public char getbbuMode(){return bbuMode;}
	public char gettransparentLearns(){return transparentLearns;}
	/**
	 * This getter and the other array getters below return the stored arrays themselves, so a
	 * caller's changes show up in this object.
	 */
	public char[] getdeviceName(){return deviceName;}
	public byte[] getModuleVersion(){return moduleVersion;}
	public byte[] getreserved(){return reserved;}

	public void setdesignCapacity(short designCapacity){this.designCapacity=designCapacity;}
	public void setdesignVoltage(short designVoltage){this.designVoltage=designVoltage;}
	public void setspecificationInfo(short specificationInfo){this.specificationInfo=specificationInfo;}
	public void setserialNumber(short serialNumber){this.serialNumber=serialNumber;}
	public void setpackStatConfiguration(short packStatConfiguration){this.packStatConfiguration=packStatConfiguration;}
	public void setmfgName(byte[] mfgName){this.mfgName=mfgName;}
	public void setdeviceChemistry(byte[] deviceChemistry){this.deviceChemistry=deviceChemistry;}
	public void setmfgData(byte[] mfgData){this.mfgData=mfgData;}
	public void setbbuMode(char bbuMode){this.bbuMode=bbuMode;}
	public void settransparentLearns(char transparentLearns){this.transparentLearns=transparentLearns;}
	public void setdeviceName(char[] deviceName){this.deviceName=deviceName;}
	public void setModuleVersion(byte[] moduleVersion){this.moduleVersion=moduleVersion;}
	public void setreserved(byte[] reserved){this.reserved=reserved;}

}
