/*
 * Splits a 40-byte run of raw data, starting at a caller-given offset, into four fixed-size byte
 * fields: 20 bytes, then 8, then 8, then 4. The constructor does all the parsing, and the getters
 * and setters only hand out or replace the arrays it filled.
 */
package RalviNex.LibraryAPI.StoreLib;

public class SATA_MODEL_NO {

    private byte[] IBM_MODEL_INFO_model_number = new byte[20];
    private byte[] IBM_MODEL_INFO_fru = new byte[8];
    private byte[] IBM_MODEL_INFO_part_number = new byte[8];
    private byte[] IBM_MODEL_ibm_tag = new byte[4];

    /**
     * One running offset is shared by all four loops, so the blocks sit back to back; for
     * dataOffset 10 they cover bytes 10-29, 30-37, 38-45 and 46-49. The data array needs at least
     * dataOffset+40 bytes, or an ArrayIndexOutOfBoundsException is thrown partway through.
     */
    public SATA_MODEL_NO(byte[] data,int dataOffset) {
	int offset = dataOffset;
	for (int i = 0; i < IBM_MODEL_INFO_model_number.length; i++) {            
	    IBM_MODEL_INFO_model_number[i] = data[offset++];
	}

	for (int i = 0; i < IBM_MODEL_INFO_fru.length; i++) {
	    IBM_MODEL_INFO_fru[i] = data[offset++];
	}

	for (int i = 0; i < IBM_MODEL_INFO_part_number.length; i++) {
	    IBM_MODEL_INFO_part_number[i] = data[offset++];
	}

	for (int i = 0; i < IBM_MODEL_ibm_tag.length; i++) {
	    IBM_MODEL_ibm_tag[i] = data[offset++];
	}
    }

    /**
     * Returns the field array itself, so a caller's writes into it change this object.
     */
    public byte[] getIBM_MODEL_INFO_model_number() {
	return IBM_MODEL_INFO_model_number;
    }

    /**
     * The new array's length is not checked against the 20 bytes the constructor fills.
     */
    public void setIBM_MODEL_INFO_model_number(byte[] IBM_MODEL_INFO_model_number) {
	this.IBM_MODEL_INFO_model_number = IBM_MODEL_INFO_model_number;
    }

    /**
     * @return the IBM_MODEL_INFO_fru
     */
    public byte[] getIBM_MODEL_INFO_fru() {
	return IBM_MODEL_INFO_fru;
    }

    /**
     * @param IBM_MODEL_INFO_fru the IBM_MODEL_INFO_fru to set
     */
    public void setIBM_MODEL_INFO_fru(byte[] IBM_MODEL_INFO_fru) {
	this.IBM_MODEL_INFO_fru = IBM_MODEL_INFO_fru;
    }

    /**
     * @return the IBM_MODEL_INFO_part_number
     */
    public byte[] getIBM_MODEL_INFO_part_number() {
	return IBM_MODEL_INFO_part_number;
    }

    /**
     * @param IBM_MODEL_INFO_part_number the IBM_MODEL_INFO_part_number to set
     */
    public void setIBM_MODEL_INFO_part_number(byte[] IBM_MODEL_INFO_part_number) {
	this.IBM_MODEL_INFO_part_number = IBM_MODEL_INFO_part_number;
    }

    /**
     * @return the IBM_MODEL_ibm_tag
     */
    public byte[] getIBM_MODEL_ibm_tag() {
	return IBM_MODEL_ibm_tag;
    }

    /**
     * @param IBM_MODEL_ibm_tag the IBM_MODEL_ibm_tag to set
     */
    public void setIBM_MODEL_ibm_tag(byte[] IBM_MODEL_ibm_tag) {
	this.IBM_MODEL_ibm_tag = IBM_MODEL_ibm_tag;
    }
}
