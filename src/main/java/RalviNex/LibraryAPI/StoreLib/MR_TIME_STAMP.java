/*
 * Holds a date and time as an 8-byte record: a 2-byte year, then month, day, hour, minute, second
 * and a reserved byte. It parses and writes that layout, compares stamps field by field and
 * formats them as text.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class MR_TIME_STAMP{
	private short year; //The complete year
	private byte month;
	private byte day;
	private byte hour;
	private byte min;
	private byte sec;
	private byte reserved;
	public MR_TIME_STAMP(){
		
	}
	
    public MR_TIME_STAMP(byte[] arr, int offset)
	{
		setyear(NetworkToJavaConverter.byteArrayToShort(arr,offset));
		offset+=2;
		
		month=(byte)arr[offset];
		offset+=1;
		
		day=(byte)arr[offset];
		offset+=1;
		
		hour=(byte)arr[offset];
		offset+=1;
		
		min=(byte)arr[offset];
		offset+=1;
		
		sec=(byte)arr[offset];
		offset+=1;
		
		reserved=(byte)arr[offset];
		offset+=1;
	}
	public short getyear() {
		return year;
	}

	public byte getmonth() {
		return month;
	}

	public byte getday() {
		return day;
	}

	public byte gethour() {
		return hour;
	}

	public byte getmin() {
		return min;
	}

	public byte getsec() {
		return sec;
	}

	public byte getreserved() {
		return reserved;
	}

	public void setyear(short year) {
		this.year = year;
	}

	public void setmonth(byte month) {
		this.month = month;
	}

	public void setday(byte day) {
		this.day = day;
	}

	public void sethour(byte hour) {
		this.hour = hour;
	}

	public void setmin(byte min) {
		this.min = min;
	}

	public void setsec(byte sec) {
		this.sec = sec;
	}

	public void setreserved(byte reserved) {
		this.reserved = reserved;
	}
	
	/**
	 * reserved is not written, so byte 7 is always zero even when the parsed stamp had another
	 * value there.
	 */
	public  byte [] getByteArray()
	{
		byte arr[]=new byte[8];
		int offset=0;
		
		NetworkToJavaConverter.shortTobyteArray(year,arr,offset);
		offset+=2;
		
		arr[offset]=month;
		offset+=1;
		
		arr[offset]=day;
		offset+=1;
		
		arr[offset]=hour;
		offset+=1;
		
		arr[offset]=min;
		offset+=1;
		
		arr[offset]=sec;
		offset+=1;
		
		return arr;
	}
	/**
	 * Two stamps are equal when year through second all match; reserved is ignored. null or any
	 * object that is not an MR_TIME_STAMP gives false.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if(!(obj instanceof MR_TIME_STAMP))
			return false;
		MR_TIME_STAMP mr_ptime1= (MR_TIME_STAMP)obj;
		return isEqual(this, mr_ptime1);
		
	}
	@Override
	public int hashCode()
	{
		int result = year;
		result = 31 * result + month;
		result = 31 * result + day;
		result = 31 * result + hour;
		result = 31 * result + min;
		result = 31 * result + sec;
		return result;
	}
	/**
	 * Compares only its two arguments and does not look at this object; both must be non-null.
	 */
	public boolean isEqual(MR_TIME_STAMP mr_time1,MR_TIME_STAMP mr_time2)
	{
		if( (mr_time1.getyear()==mr_time2.getyear())&& (mr_time1.getmonth()==mr_time2.getmonth())
				&&(mr_time1.getday()==mr_time2.getday()) && (mr_time1.gethour()==mr_time2.gethour())
				&& (mr_time1.getmin()==mr_time2.getmin())&&(mr_time1.getsec()==mr_time2.getsec()))
			return true;
		else
			return false;
	}
	
	@Override
	public String toString(){
		// Fields are joined without padding, so month 3, day 7, hour 9 and minute 5 print as -3-7
		// 9:5:, and byte values above 127 print as negatives.
		String date = getyear()+"-"+getmonth()+"-"+getday()+" "+gethour()+":"+getmin()+":"+getsec();
		return date;
	}
}
