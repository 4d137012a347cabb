/*
 * Unpacks six progress flags from the low bits of a 32-bit value read at an offset in a byte
 * buffer. update reads the int and tests bits 0 through 5 in turn, and each bit's setter turns the
 * result into a boolean. update can be called again to refresh the same object.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.KernelConstants;
import Services.NetworkToJavaConverter;

public class active_MR_LD_PROGRESS {

	private boolean cc; // Consistency Check
	private boolean bgi; // Background Initialization
	private boolean fgi; // Foreground Initialization
	private boolean recon; // Reconstruction
	private boolean erase; // Erase
	private boolean disassociate; // Disassociate
	
	public active_MR_LD_PROGRESS(byte[] data, int offset) {
		update(data, offset);
	}
	
	/**
	 * Update the fields of this class.
	 * @param data: The byte array.
	 * @param offset: The index in the array to start cut the buffer.
	 */
	public void update(byte[] data, int offset) {
		// The bit order is cc, bgi, fgi, recon, erase, disassociate at bits 0 to 5; bits 6 and
		// above are ignored.
		int bitIndex = 0;
		int bits = NetworkToJavaConverter.byteArrayToInt(data, offset);
		setcc(KernelConstants.getBitValue(bits, bitIndex));
		bitIndex++;
		setbgi(KernelConstants.getBitValue(bits, bitIndex));
		bitIndex++;
		setfgi(KernelConstants.getBitValue(bits, bitIndex));
		bitIndex++;
		setrecon(KernelConstants.getBitValue(bits, bitIndex));
		bitIndex++;
		setErase(KernelConstants.getBitValue(bits, bitIndex));
		bitIndex++;
		setdisassociate(KernelConstants.getBitValue(bits, bitIndex));
	}

	public boolean getcc() {
		return cc;
	}

	public boolean getbgi() {
		return bgi;
	}

	public boolean getfgi() {
		return fgi;
	}

	public boolean getrecon() {
		return recon;
	}

	public boolean getdisassociate() {
		return disassociate;
	}

	public boolean geterase() {
		return erase;
	}

	/**
	 * Any nonzero input counts as set, so these setters accept the raw bit value or any other int.
	 */
	public void setcc(int cc) {
		this.cc = (cc!=0);
	}

	public void setbgi(int bgi) {
		this.bgi = (bgi!=0);
	}

	public void setfgi(int fgi) {
		this.fgi = (fgi!=0);
	}

	public void setrecon(int recon) {
		this.recon = (recon!=0);
	}

	public void setdisassociate(int disassociate) {
		this.disassociate = (disassociate!=0);
	}

	public void setErase(int erase) {
		this.erase = (erase!=0);
	}

}
