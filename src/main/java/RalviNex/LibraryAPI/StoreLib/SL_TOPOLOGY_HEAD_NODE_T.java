/*
 * The topology reply of controller command 6, up to 16384 bytes. Nothing in the tree reads its
 * nodes, so the bytes are kept as read, as many as the buffer holds after the offset.
 */
package RalviNex.LibraryAPI.StoreLib;

public class SL_TOPOLOGY_HEAD_NODE_T
{
    public static final int SL_TOPOLOGY_HEAD_NODE_T_SIZE = 16384;

    private byte[] topology;

    public SL_TOPOLOGY_HEAD_NODE_T(byte[] buffer, int offset)
    {
        topology = new byte[Math.max(0, Math.min(SL_TOPOLOGY_HEAD_NODE_T_SIZE, buffer.length - offset))];
        System.arraycopy(buffer, offset, topology, 0, topology.length);
    }
}
