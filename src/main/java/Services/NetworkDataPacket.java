/*
 * Wraps one byte array by reference; the no-argument constructor leaves it null until
 * setDataBuffer supplies one.
 */
package Services;

public class NetworkDataPacket {
	private byte dataBuffer[];

	public NetworkDataPacket() {
		dataBuffer = null;
	}

	public NetworkDataPacket(byte buffer[]) {
		this.dataBuffer = buffer;
	}

	public void setDataBuffer(byte buffer[]) {
		this.dataBuffer = buffer;
	}

	public byte[] getDataBuffer() {
		return dataBuffer;
	}
}
