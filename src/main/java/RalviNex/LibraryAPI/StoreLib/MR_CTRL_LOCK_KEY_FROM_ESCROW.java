package RalviNex.LibraryAPI.StoreLib;

/**
 * This class defines the input parameters for creating a lock key from an escrow.
 */
public class MR_CTRL_LOCK_KEY_FROM_ESCROW {
	
	//The size of the input parameters is 104 bytes.
	
	//The lock key passphrase.
	private MR_CTRL_LOCK_KEY_PASSPHRASE 	lockKeyPassPhrase;
	
	//Escrow data for creating a lock key from an escrow.
	private MR_CTRL_ESCROW_LOCK_KEY 		escrow;
	
	public MR_CTRL_LOCK_KEY_FROM_ESCROW(){
		
	}
	
	public MR_CTRL_LOCK_KEY_FROM_ESCROW(byte [] in, int startIndex){
		int index = startIndex;
		setLockKeyPassPhrase(new MR_CTRL_LOCK_KEY_PASSPHRASE(in, index));
		index += 36;
		setEscrow(new MR_CTRL_ESCROW_LOCK_KEY(in, index));
	}

	public void setLockKeyPassPhrase(MR_CTRL_LOCK_KEY_PASSPHRASE lockKeyPassPhrase) {
		this.lockKeyPassPhrase = lockKeyPassPhrase;
	}

	public MR_CTRL_LOCK_KEY_PASSPHRASE getLockKeyPassPhrase() {
		return lockKeyPassPhrase;
	}

	public void setEscrow(MR_CTRL_ESCROW_LOCK_KEY escrow) {
		this.escrow = escrow;
	}
	
	public byte[] getByteArray(){
		byte [] inParam = new byte[104];
		int index = 0;
		byte [] temp = lockKeyPassPhrase.getByteArray();
		for(int i =0; i < temp.length; i++){
			inParam[i] = temp[i];
		}
		index += 36;
		if(escrow != null){
			temp = escrow.getByteArray();
			for(int i=0; i < temp.length; i++){
				inParam[index++] = temp[i];
			}
		}
		return inParam;
	}

}
