/*
 * Unpacks six progress indicators from bits 0 through 5 of a 32-bit value read at an offset in a
 * byte buffer. Each one is kept as the int that KernelConstants.getBitValue returns, not as a
 * boolean. The constructor delegates to update, which can be run again to refresh the object.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.KernelConstants;
import Services.NetworkToJavaConverter;

public class active_MR_PD_PROGRESS {
	
	private int rbld;
	private int copyback;
	private int patrol;
	private int clear;
	private int erase;
	private int reserved;

	public active_MR_PD_PROGRESS(byte[] data, int offset) {
		update(data, offset);
	}
	
	/**
	 * Update the fields of this class.
	 * @param data: The byte array.
	 * @param offset: The index in the array to start cut the buffer.
	 */
	public void update(byte[] data, int offset) {
		// Bits map as rbld 0, patrol 1, clear 2, copyback 3, erase 4 and reserved 5, which differs
		// from the field declaration order; keep the setter calls in this sequence when changing
		// the layout.
		int bitIndex = 0;
		int bits = NetworkToJavaConverter.byteArrayToInt(data, offset);
		setrbld(KernelConstants.getBitValue(bits, bitIndex));
		bitIndex++;
		setpatrol(KernelConstants.getBitValue(bits, bitIndex));
		bitIndex++;
		setclear(KernelConstants.getBitValue(bits, bitIndex));
		bitIndex++;
		setCopyBack(KernelConstants.getBitValue(bits, bitIndex));
		bitIndex++;
		setErase(KernelConstants.getBitValue(bits, bitIndex));
		bitIndex++;
		setreserved(KernelConstants.getBitValue(bits, bitIndex));
		bitIndex += 27;
	}

	public int getrbld() {
		return rbld;
	}

	public int getCopyBack() {
		return copyback;
	}

	public int getpatrol() {
		return patrol;
	}

	public int getclear() {
		return clear;
	}

	public int getErase() {
		return erase;
	}

	public int getreserved() {
		return reserved;
	}

	/**
	 * Setters store the value unchanged, so the getters return whatever int was passed in rather
	 * than a value normalized to 0 or 1.
	 */
	public void setrbld(int rbld) {
		this.rbld = rbld;
	}

	public void setpatrol(int patrol) {
		this.patrol = patrol;
	}

	public void setclear(int clear) {
		this.clear = clear;
	}

	public void setreserved(int reserved) {
		this.reserved = reserved;
	}

	public void setCopyBack(int copyback){
		this.copyback = copyback;
	}

	public void setErase(int erase) {
		this.erase = erase;
	}
}
