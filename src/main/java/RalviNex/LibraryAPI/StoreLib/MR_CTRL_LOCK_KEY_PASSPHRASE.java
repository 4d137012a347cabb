/*
 * Represents one 36-byte passphrase block: 33 passphrase bytes followed by 3 padding bytes. The
 * byte-array constructor reads both parts from an offset, and getByteArray emits the passphrase
 * zero-filled to 36 bytes, without the padding.
 */
package RalviNex.LibraryAPI.StoreLib;

public class MR_CTRL_LOCK_KEY_PASSPHRASE {

	private byte[] passPhrase = new byte[33];
	private byte[] pad = new byte[3];
	
	public MR_CTRL_LOCK_KEY_PASSPHRASE(){
		
	}
	
	public MR_CTRL_LOCK_KEY_PASSPHRASE(byte [] in, int startIndex){
		
		int index = startIndex;
		int end = index + 33;
		
		for(int i=0; index < end; index++){
			passPhrase[i++] = in[index];
		}
		
		//Padding 3 bytes.
		pad[0] = in[index++];
		pad[1] = in[index++];
		pad[2] = in[index++];
		
	}
	
	public void setPassPhrase(byte[] passPhrase){
		this.passPhrase = passPhrase;
	}
	
	public byte[] getPassPhrase(){
		return this.passPhrase;
	}
	
	/**
	 * A passphrase longer than 36 bytes throws ArrayIndexOutOfBoundsException.
	 */
	public byte[] getByteArray(){
		
		byte [] inParams = new byte[36];
		
		if(passPhrase != null && passPhrase.length > 0){
			for(int i =0; i < passPhrase.length; i++){
				inParams[i] = passPhrase[i];
			}
		}
		
		return inParams;
	}
}
