/*
 * Decodes a list of BBU modes: a one-byte count padded out to four bytes, followed by that many
 * 8-byte MR_BBU_MODE records.
 */
package RalviNex.LibraryAPI.StoreLib;

public class MR_BBU_MODES_GET {
    private int count;  /** Number of supported Battery Modes */
    private MR_BBU_MODE[] bbuModeList; /** Battery modes */

    public MR_BBU_MODES_GET(byte[] data, int index)
    {
        int size;

        this.setCount(data[index]);
        index += 4; /** including alignment */

        size = this.getCount();

        bbuModeList = new MR_BBU_MODE[size];
        for(int x=0; x < this.getCount();x++)
        {
            if(this.bbuModeList[x] == null)
                this.bbuModeList[x] = new MR_BBU_MODE(data, index);
            else
                this.bbuModeList[x].update(data, index);

            // Records sit 8 bytes apart. With count 2 and index 0, the first record is read at 4
            // and the second at 12, so data must reach at least byte 17.
            index += 8;
        }
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public MR_BBU_MODE[] getBbuModeList() {
        return bbuModeList;
    }

    public void setBbuModeList(MR_BBU_MODE[] bbuModeList) {
        this.bbuModeList = bbuModeList;
    }
}
