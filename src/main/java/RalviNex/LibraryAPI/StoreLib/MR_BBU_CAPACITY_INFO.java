/*
 * Parses a 48-byte battery capacity record from a raw buffer. The record holds eleven consecutive
 * 2-byte values covering charge state, capacities, times, cycle count, error and alarm thresholds,
 * followed by 26 reserved bytes. Most getters return the stored short as is. The two capacity
 * getters widen to an unsigned int. Setters only replace fields and do not re-encode anything.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class MR_BBU_CAPACITY_INFO {
	/**
	 * The numbers in the trailing comments are byte offsets within the record. Each short advances
	 * two bytes, so the reserved block begins at byte 22.
	 */
	private short relativeStateOfCharge;	/*0*/
	private short absoluteStateOfCharge;	/*2*/
	private short remainingCapacity;//:16;
	private short fullChargeCapacity;//:16;/*6*/

	private short runTimeToEmpty;	/*8*/
	private short averageTimeToEmpty;	/*10*/
	private short averageTimeToFull;	/*12*/
	private short cycleCount;	/*14*/
	
	private short maxError;	/*16*/
	private short remainingCapacityAlarm;	/*18*/
	private short reminingTimeAlarm;	/*20*/
	private byte reserved[]= new byte[26];



	/**
	 * The constructor reads offset through offset + 47, so the buffer must hold at least that many
	 * bytes. Offset is a local copy, so the caller's value does not move.
	 */
	public MR_BBU_CAPACITY_INFO(byte[] buff,int offset){
		relativeStateOfCharge=NetworkToJavaConverter.byteArrayToShort(buff,offset);
		offset=offset+2;
		absoluteStateOfCharge=NetworkToJavaConverter.byteArrayToShort(buff,offset);
		offset=offset+2;
		remainingCapacity=NetworkToJavaConverter.byteArrayToShort(buff,offset);
		offset=offset+2;
		fullChargeCapacity=NetworkToJavaConverter.byteArrayToShort(buff,offset);
		offset=offset+2;
		runTimeToEmpty=NetworkToJavaConverter.byteArrayToShort(buff,offset);
		offset=offset+2;
		averageTimeToEmpty=NetworkToJavaConverter.byteArrayToShort(buff,offset);
		offset=offset+2;
		averageTimeToFull=NetworkToJavaConverter.byteArrayToShort(buff,offset);
		offset=offset+2;
		cycleCount=NetworkToJavaConverter.byteArrayToShort(buff,offset);
		offset=offset+2;
		maxError=NetworkToJavaConverter.byteArrayToShort(buff,offset);
		offset=offset+2;
		remainingCapacityAlarm=NetworkToJavaConverter.byteArrayToShort(buff,offset);
		offset=offset+2;
		reminingTimeAlarm=NetworkToJavaConverter.byteArrayToShort(buff,offset);
		offset=offset+2;
		// Copies the 26 reserved bytes one by one. The returned array is this stored array.
		reserved[0]=buff[offset+0];
		reserved[1]=buff[offset+1];
		reserved[2]=buff[offset+2];
		reserved[3]=buff[offset+3];
		reserved[4]=buff[offset+4];
		reserved[5]=buff[offset+5];
		reserved[6]=buff[offset+6];
		reserved[7]=buff[offset+7];
		reserved[8]=buff[offset+8];
		reserved[9]=buff[offset+9];
		reserved[10]=buff[offset+10];
		reserved[11]=buff[offset+11];
		reserved[12]=buff[offset+12];
		reserved[13]=buff[offset+13];
		reserved[14]=buff[offset+14];
		reserved[15]=buff[offset+15];
		reserved[16]=buff[offset+16];
		reserved[17]=buff[offset+17];
		reserved[18]=buff[offset+18];
		reserved[19]=buff[offset+19];
		reserved[20]=buff[offset+20];
		reserved[21]=buff[offset+21];
		reserved[22]=buff[offset+22];
		reserved[23]=buff[offset+23];
		reserved[24]=buff[offset+24];
		reserved[25]=buff[offset+25];
		offset=offset+26;
	}

	public short getrelativeStateOfCharge(){return relativeStateOfCharge;}
	public short getabsoluteStateOfCharge(){return absoluteStateOfCharge;}
	/**
	 * Masking with 0xFFFF reads the 16 bits as unsigned. A stored short of -1 is returned as
	 * 65535, and -32768 as 32768. The other getters return signed shorts, so values at or above
	 * 32768 show up there as negative.
	 */
	public int getremainingCapacity(){return remainingCapacity & 0xFFFF;}
	public int getfullChargeCapacity(){return fullChargeCapacity & 0xFFFF;}
	public short getrunTimeToEmpty(){return runTimeToEmpty;}
	public short getaverageTimeToEmpty(){return averageTimeToEmpty;}
	public short getaverageTimeToFull(){return averageTimeToFull;}
	public short getcycleCount(){return cycleCount;}
	public short getmaxError(){return maxError;}
	public short getremainingCapacityAlarm(){return remainingCapacityAlarm;}
	public short getreminingTimeAlarm(){return reminingTimeAlarm;}
	/**
	 * The getter returns the stored array itself, not a copy, so writes through it change this
	 * object.
	 */
	public byte[] getreserved(){return reserved;}

	public void setrelativeStateOfCharge(short relativeStateOfCharge){this.relativeStateOfCharge=relativeStateOfCharge;}
	public void setabsoluteStateOfCharge(short absoluteStateOfCharge){this.absoluteStateOfCharge=absoluteStateOfCharge;}
	public void setremainingCapacity(short remainingCapacity){this.remainingCapacity=remainingCapacity;}
	public void setfullChargeCapacity(short fullChargeCapacity){this.fullChargeCapacity=fullChargeCapacity;}
	public void setrunTimeToEmpty(short runTimeToEmpty){this.runTimeToEmpty=runTimeToEmpty;}
	public void setaverageTimeToEmpty(short averageTimeToEmpty){this.averageTimeToEmpty=averageTimeToEmpty;}
	public void setaverageTimeToFull(short averageTimeToFull){this.averageTimeToFull=averageTimeToFull;}
	public void setcycleCount(short cycleCount){this.cycleCount=cycleCount;}
	public void setmaxError(short maxError){this.maxError=maxError;}
	public void setremainingCapacityAlarm(short remainingCapacityAlarm){this.remainingCapacityAlarm=remainingCapacityAlarm;}
	public void setreminingTimeAlarm(short reminingTimeAlarm){this.reminingTimeAlarm=reminingTimeAlarm;}
	/**
	 * Replaces the array reference as given. Nothing checks that its length is 26.
	 */
	public void setreserved(byte[] reserved){this.reserved=reserved;}
}
