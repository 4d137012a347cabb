/*
 * Decodes drive wear and temperature data from a buffer: single bytes at fixed positions from the
 * start offset fill the fields, and three flags are taken from bits 0, 1 and 2 of the byte at
 * start+16. Bytes 0 to 3 and 5 to 7 are not read. Getters widen the stored bytes to short or int
 * with sign extension, and several getter pairs read the same field under two names.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.KernelConstants;

public class MR_PD_SMART_INFO {

	public static final short DFF_FLASHTYPE_SLC = 0;
	public static final short DFF_FLASHTYPE_MLC = 1;
	public static final short DFF_FLASHTYPE_EMLC = 2;

	public static final short IO_THROTTLING_STATUS_OPTIMAL = 0;
	public static final short IO_THROTTLING_STATUS_ACTIVE = 1;

	private byte mediaType;
	private byte flashType;
	private byte temperatureWarningThreshold;
	private byte temperatureErrorThreshold;
	private byte lifeCurveStatus;
	private byte lifeLeft;
	private byte lifeLeftWarningThreshold;
	private byte lifeLeftErrorThreshold;
	private byte lifeLeftPrecision;
	private short thermalThrottle;
	private short lockedUp;
	private short serviceable;

	public MR_PD_SMART_INFO(byte[] data, int offset) {
		int tempOffset = offset;
		// Skips 4 bytes to read mediaType at start+4, then skips to flashType at start+8; start+9
		// through start+15 are then read one byte each.
		tempOffset += 4;
		setMediaType(data[tempOffset]);
		tempOffset += 4;

		setFlashType(data[tempOffset]);
		tempOffset += 1;

		// Casting to short here and back to byte in the setter leaves the byte unchanged.
		setTemperatureWarningThreshold((short)data[tempOffset]);
		tempOffset += 1;
		
		setTemperatureErrorThreshold((short)data[tempOffset]);
		tempOffset += 1;

		setLifeCurveStatus(data[tempOffset]);
		tempOffset += 1;

		setLifeLeft(data[tempOffset]);
		tempOffset += 1;

		setLifeLeftWarningThreshold(data[tempOffset]);
		tempOffset += 1;

		setLifeLeftErrorThreshold(data[tempOffset]);
		tempOffset += 1;

		setLifeLeftPrecision(data[tempOffset]);
		tempOffset += 1;

		// The byte at start+16 carries the flags: bit 0 thermal throttle, bit 1 locked up, bit 2
		// serviceable.
		byte bitValue = data[tempOffset];
		int bitPosition = 0;
		setThermalThrottle((short) KernelConstants.getBitValue(bitValue, bitPosition));
		bitPosition += 1;
		setLockedUp((short) KernelConstants.getBitValue(bitValue, bitPosition));
		bitPosition += 1;
		setServiceable((short) KernelConstants.getBitValue(bitValue, bitPosition));

	}

	public byte getMediaType() {
		return mediaType;
	}

	public void setMediaType(byte mediaType) {
		this.mediaType = mediaType;
	}

	public short getLifeCurveStatus() {
		return lifeCurveStatus;
	}

	public void setLifeCurveStatus(byte driveLifeCurveStatus) {
		this.lifeCurveStatus = driveLifeCurveStatus;
	}

	/**
	 * Widened with sign extension: a stored 100 returns 100, but a raw 0xC8 comes back as -56.
	 */
	public int getLifeLeft() {
		return lifeLeft;
	}

	public void setLifeLeft(byte driveLifeLeft) {
		this.lifeLeft = driveLifeLeft;
	}

	/**
	 * Reads the same field as getLifeLeftWarningThreshold, as int instead of byte; the setters
	 * under both names also write that one field.
	 */
	public int getDriveLifeWarningThreshold() {
		return lifeLeftWarningThreshold;
	}

	public void setDriveLifeWarningThreshold(byte driveLifeWarningThreshold) {
		this.lifeLeftWarningThreshold = driveLifeWarningThreshold;
	}

	public int getDriveLifeErrorThreshold() {
		return lifeLeftErrorThreshold;
	}

	public void setDriveLifeErrorThreshold(byte driveLifeErrorThreshold) {
		this.lifeLeftErrorThreshold = driveLifeErrorThreshold;
	}

	/**
	 * Returns the signed byte widened to short, so a raw 0x96 yields -106.
	 */
	public short getTemperatureWarningThreshold() {
		return temperatureWarningThreshold;
	}

	public void setTemperatureWarningThreshold(short driveTemperatureWarningThreshold) {
		this.temperatureWarningThreshold = (byte)driveTemperatureWarningThreshold;
	}

	public short getTemperatureErrorThreshold() {
		return temperatureErrorThreshold;
	}

	public void setTemperatureErrorThreshold(short driveTemperatureErrorThreshold) {
		this.temperatureErrorThreshold = (byte)driveTemperatureErrorThreshold;
	}

	public byte getLifeLeftWarningThreshold() {
		return lifeLeftWarningThreshold;
	}

	public void setLifeLeftWarningThreshold(byte lifeLeftWarningThreshold) {
		this.lifeLeftWarningThreshold = lifeLeftWarningThreshold;
	}

	public byte getLifeLeftErrorThreshold() {
		return lifeLeftErrorThreshold;
	}

	public void setLifeLeftErrorThreshold(byte lifeLeftErrorThreshold) {
		this.lifeLeftErrorThreshold = lifeLeftErrorThreshold;
	}

	public byte getLifeLeftPrecision() {
		return lifeLeftPrecision;
	}

	public void setLifeLeftPrecision(byte lifeLeftPrecision) {
		this.lifeLeftPrecision = lifeLeftPrecision;
	}

	public byte getFlashType() {
		return flashType;
	}

	public void setFlashType(byte flashType) {
		this.flashType = flashType;
	}

	public short getThermalThrottle() {
		return thermalThrottle;
	}

	public void setThermalThrottle(short thermalThrottle) {
		this.thermalThrottle = thermalThrottle;
	}

	public short getLockedUp() {
		return lockedUp;
	}

	public void setLockedUp(short lockedUp) {
		this.lockedUp = lockedUp;
	}

	/**
	 * True only when the stored value equals 1.
	 */
	public boolean isServiceable() {
		return (serviceable == 1);
	}

	public void setServiceable(short serviceable) {
		this.serviceable = serviceable;
	}

}
