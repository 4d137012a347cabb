/*
 * Decodes a fixed 28-byte record of four 2-byte readings followed by five 4-byte counters, storing
 * each in its own field in buffer order. Byte-to-number conversion is left to
 * NetworkToJavaConverter, and this class only tracks positions. Public setters let callers
 * overwrite any value after parsing.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class bbuScapInfo_args_MR_EVT_DETAIL 
{
	private short           sCapCapacitance;
	private short           sCapEsr;
	private short           sCapVoltage;
	private short           sCapTemperature;
	private int    over55DegBucketCount;
	private int    over60DegBucketCount;
	private int    over65DegBucketCount;
	private int    over70DegBucketCount;
	private int    over75DegBucketCount;

	/**
	 * Reads fields at fixed steps from startOffset. With startOffset 100 the shorts sit at 100,
	 * 102, 104 and 106 and the counts at 108, 112, 116, 120 and 124, and the last byte read is
	 * 127. The array must hold all 28 bytes from startOffset.
	 */
	public bbuScapInfo_args_MR_EVT_DETAIL(byte byteArray[], int startOffset)
	{
		setsCapCapacitance(NetworkToJavaConverter.byteArrayToShort(byteArray, startOffset));
		startOffset += 2;
		
		setsCapEsr(NetworkToJavaConverter.byteArrayToShort(byteArray, startOffset));
		startOffset += 2;
		
		setsCapVoltage(NetworkToJavaConverter.byteArrayToShort(byteArray, startOffset));
		startOffset += 2;
		
		setsCapTemperature(NetworkToJavaConverter.byteArrayToShort(byteArray, startOffset));
		startOffset += 2;
		
		// The counters begin 8 bytes in, right after the four shorts, so reordering these calls
		// would shift every later field.
		setOver55DegBucketCount(NetworkToJavaConverter.byteArrayToInt(byteArray, startOffset));
		startOffset += 4;
		
		setOver60DegBucketCount(NetworkToJavaConverter.byteArrayToInt(byteArray, startOffset));
		startOffset += 4;
		
		setOver65DegBucketCount(NetworkToJavaConverter.byteArrayToInt(byteArray, startOffset));
		startOffset += 4;
		
		setOver70DegBucketCount(NetworkToJavaConverter.byteArrayToInt(byteArray, startOffset));
		startOffset += 4;
		
		setOver75DegBucketCount(NetworkToJavaConverter.byteArrayToInt(byteArray, startOffset));
		// startOffset is a local copy, so this last advance does not reach the caller, who must
		// add 28 itself to read what follows.
		startOffset += 4;
	}

	public short getsCapCapacitance() {
		return sCapCapacitance;
	}

	public void setsCapCapacitance(short sCapCapacitance) {
		this.sCapCapacitance = sCapCapacitance;
	}

	public short getsCapEsr() {
		return sCapEsr;
	}

	public void setsCapEsr(short sCapEsr) {
		this.sCapEsr = sCapEsr;
	}

	public short getsCapVoltage() {
		return sCapVoltage;
	}

	public void setsCapVoltage(short sCapVoltage) {
		this.sCapVoltage = sCapVoltage;
	}

	public short getsCapTemperature() {
		return sCapTemperature;
	}

	public void setsCapTemperature(short sCapTemperature) {
		this.sCapTemperature = sCapTemperature;
	}

	public int getOver55DegBucketCount() {
		return over55DegBucketCount;
	}

	public void setOver55DegBucketCount(int over55DegBucketCount) {
		this.over55DegBucketCount = over55DegBucketCount;
	}

	public int getOver60DegBucketCount() {
		return over60DegBucketCount;
	}

	public void setOver60DegBucketCount(int over60DegBucketCount) {
		this.over60DegBucketCount = over60DegBucketCount;
	}

	public int getOver65DegBucketCount() {
		return over65DegBucketCount;
	}

	public void setOver65DegBucketCount(int over65DegBucketCount) {
		this.over65DegBucketCount = over65DegBucketCount;
	}

	public int getOver70DegBucketCount() {
		return over70DegBucketCount;
	}

	public void setOver70DegBucketCount(int over70DegBucketCount) {
		this.over70DegBucketCount = over70DegBucketCount;
	}

	public int getOver75DegBucketCount() {
		return over75DegBucketCount;
	}

	public void setOver75DegBucketCount(int over75DegBucketCount) {
		this.over75DegBucketCount = over75DegBucketCount;
	}
}
