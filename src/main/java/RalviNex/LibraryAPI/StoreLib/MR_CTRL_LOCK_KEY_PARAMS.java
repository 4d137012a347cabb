/*
 * Holds the parameters for changing a lock key and converts them to and from a fixed 364-byte
 * layout: three 36-byte passphrase blocks (current, secret, backup) at offsets 0, 36 and 72, then
 * a 256-byte key identifier at offset 108. The byte-array constructor parses that layout from a
 * given start offset and hands each 36-byte block to MR_CTRL_LOCK_KEY_PASSPHRASE. getByteArray
 * writes the same fields back in the same order.
 */
package RalviNex.LibraryAPI.StoreLib;

/**
 * This class defines the input and output parameters for changing the lock key.
 */
public class MR_CTRL_LOCK_KEY_PARAMS {
	
	//The current lock key passphrase.
	private MR_CTRL_LOCK_KEY_PASSPHRASE 	lockKeyPassPhrase;
	private MR_CTRL_LOCK_KEY_PASSPHRASE 	secretKey;
	private MR_CTRL_LOCK_KEY_PASSPHRASE		backupPassPhrase;
	/**
	 * Key identifier, 256 bytes.
	 */
	private byte [] keyId = new byte[256];
	
	public MR_CTRL_LOCK_KEY_PARAMS(){
		
	}
	
	/**
	 * Needs at least 364 bytes from startIndex, or the reads throw ArrayIndexOutOfBoundsException.
	 */
	public MR_CTRL_LOCK_KEY_PARAMS(byte [] in, int startIndex){
		int index = startIndex;
		lockKeyPassPhrase = new MR_CTRL_LOCK_KEY_PASSPHRASE(in, index);
		index += 36;
		int end = index + 32;
		secretKey = new MR_CTRL_LOCK_KEY_PASSPHRASE(in, index);
		index += 36;
		backupPassPhrase = new MR_CTRL_LOCK_KEY_PASSPHRASE(in, index);
		index += 36;
		end = index + 256;
		// Copies in[startIndex+108] through in[startIndex+363] into keyId.
		for(int i=0; index < end; index++){
			keyId[i++] = in[index];
		}
	}

	public void setLockKeyPassPhrase(MR_CTRL_LOCK_KEY_PASSPHRASE lockKeyPassPhrase) {
		this.lockKeyPassPhrase = lockKeyPassPhrase;
	}
	
	public void setBackUpKeyPassPhrase(MR_CTRL_LOCK_KEY_PASSPHRASE backUpPin){
		this.backupPassPhrase = backUpPin;
	}

	public MR_CTRL_LOCK_KEY_PASSPHRASE getLockKeyPassPhrase() {
		return lockKeyPassPhrase;
	}
	
	public MR_CTRL_LOCK_KEY_PASSPHRASE getBackUpKeyPassPhrase() {
		return backupPassPhrase;
	}

	public void setSecretKey(MR_CTRL_LOCK_KEY_PASSPHRASE secretKey) {
		this.secretKey = secretKey;
	}
	
	public void setKeyId(byte [] keyId){
		this.keyId = keyId;
	}
	
	public byte [] getKeyId(){
		return this.keyId;
	}
	
	public MR_CTRL_LOCK_KEY_PASSPHRASE getSecurtiyKeyPassPhrase(){
		return this.secretKey;
	}
	
	/**
	 * The current and secret passphrases must be set, because they are dereferenced here. A null
	 * backup leaves bytes 72 to 107 zero. A shorter or null keyId leaves trailing zeros, and one
	 * longer than 256 bytes overruns the buffer.
	 */
	public byte[] getByteArray(){
		
		byte [] inParams = new byte[364];
		int index =0;
		byte [] temp = lockKeyPassPhrase.getByteArray();
		for(int i =0; i < temp.length; i++){
			inParams[index++] = temp[i];
		}
		System.out.println("position=" + index);
		temp = secretKey.getByteArray();
		for(int i =0; i < temp.length; i++){
			inParams[index++] = temp[i];
		}
		System.out.println("position=" + index);
		if(backupPassPhrase != null){
			temp = backupPassPhrase.getByteArray();
			for(int i =0; i < temp.length; i++){
				inParams[index++] = temp[i];
			}
		}
		else{
			index += 36;
		}
		System.out.println("position=" + index);
		if(keyId != null && keyId.length > 0){
			for(int i =0; i < keyId.length; i++){
				inParams[index++] = keyId[i];
			}
		}
		System.out.println("position=" + index);
		return inParams;
	}

}
