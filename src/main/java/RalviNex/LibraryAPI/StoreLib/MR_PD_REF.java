/*
 * Holds a drive reference made of two 16-bit values, deviceId at byte 0 and seqNum at byte 2,
 * decoded from a buffer or set directly. getByteArray writes them back into a new 4-byte array in
 * the same order, reversing update.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class MR_PD_REF {
	private short deviceId; /* 0x00 */
	private short seqNum; /* 0x02 */

	/**
	 * Reads the reference from a buffer
	 * 
	 * @param inBuf
	 * @param offset
	 */
	public MR_PD_REF(byte[] inBuf, int offset) {
		update(inBuf, offset);
	}

	public void update(byte[] inBuf, int offset) {
		setdeviceId(NetworkToJavaConverter.byteArrayToShort(inBuf, offset));
		offset += 2;
		setseqNum(NetworkToJavaConverter.byteArrayToShort(inBuf, offset));
		offset += 2;
	}

	public MR_PD_REF(short devId, short seqNo) {
		setdeviceId(devId);
		setseqNum(seqNo);
	}

	/**
	 * Leaves both values at 0.
	 */
	public MR_PD_REF() {
	}

	public short getdeviceId() {
		return deviceId;
	}

	public short getseqNum() {
		return seqNum;
	}

	public byte[] getByteArray() {
		byte[] outBuf = new byte[4];
		int offset = 0;
		NetworkToJavaConverter.shortTobyteArray(getdeviceId(), outBuf, offset);
		offset += 2;
		NetworkToJavaConverter.shortTobyteArray(getseqNum(), outBuf, offset);
		offset += 2;
		return outBuf;
	}

	private void setdeviceId(short deviceId) {
		this.deviceId = deviceId;
	}

	public void setseqNum(short seqNum) {
		this.seqNum = seqNum;
	}

}
