/*
 * Holds a controller escrow lock key as a one-byte length, three pad bytes and a 32-byte key. It
 * is parsed from a buffer at an offset and serialized into a fixed 68-byte form.
 */
package RalviNex.LibraryAPI.StoreLib;

public class MR_CTRL_ESCROW_LOCK_KEY {

    private byte escrowLockKeyLength = 0;
    private byte pad[] = new byte[3];
	private byte escrowLockKey[] = new byte[32];
	private byte reserved[] = new byte[32];


    public MR_CTRL_ESCROW_LOCK_KEY() {

    }

	public MR_CTRL_ESCROW_LOCK_KEY(byte[] data, int offset)
	{
		int i;
		// This value is recomputed in the loop after skipping the length and pad, so the key is
		// read from offset+4 up to offset+36.
		int eosIndex = offset + escrowLockKey.length;

		//Set Escrow Lock Key Length
		setEscrowLockKeyLength(data[offset++]);

		//Skip Pad
		offset+=pad.length;

		//Set Escrow Lock Key
		for(i = 0, eosIndex = offset + escrowLockKey.length;offset < eosIndex ;offset++)
		{
			escrowLockKey[i++] = data[offset];
		}

	}

    public void setEscrowLockKeyLength(byte escrowLockKeyLength) {
        this.escrowLockKeyLength = escrowLockKeyLength;
    }


    public byte getEscrowLockKeyLength() {
        return escrowLockKeyLength;
    }

	public void setEscrowLockKey(byte[] escrowLockKey)
	{
		this.escrowLockKey = escrowLockKey;
	}
    public byte[] getEscrowLockKey() {
        return escrowLockKey;
    }

	public byte[] getByteArray()
	{
		// 68 bytes = 1 length byte + 3 pad + 32 key + 32 reserved; the pad and trailing bytes stay
		// zero.
		byte[] data = new byte[68];
		int offset = 0;

		data[offset]=escrowLockKeyLength;

		offset+=4;
		for(int i = 0; i<escrowLockKey.length; i++)
		{
			data[offset++] = escrowLockKey[i];
		}
		return data;
	}
}
