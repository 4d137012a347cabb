/*
 * Decodes a 32-bit progress word into a percentage and elapsed seconds, and estimates the
 * remaining time from them; update can be called again on a live object to refresh all three
 * values.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class MR_PROGRESS {

    private int word;

    private float progress;

    private int elapsedSecs;

    public MR_PROGRESS(byte[] buf, int offset) {

        update(buf, offset);
    }

    public void update(byte[] buf, int offset) {
        // progress and elapsedSecs are the two halves of the word
        setword(NetworkToJavaConverter.byteArrayToInt(buf, offset));

        setprogress(NetworkToJavaConverter.byteArrayToUnsignedShort(buf, offset));
        offset += 2;

        setelapsedSecs(NetworkToJavaConverter.byteArrayToUnsignedShort(buf, offset));
    }

    private void setword(int word) {
        this.word = word;
    }

    public float getprogress() {

        return progress;
    }

    public int getelapsedSecs() {
        return elapsedSecs;
    }

    public int getEstimatedSecs() {
        if (this.getprogress() > 0) {
            // Extrapolates linearly: at 25 percent after 60 seconds it returns 75 × 60 / 25 = 180;
            // -1 means there is no progress yet.
            return (int) ((100 - this.getprogress()) * ((float) this.getelapsedSecs() / this.getprogress()));
        }
        return -1;
    }

    public void setprogress(int progress) {

        // Scales the raw 16-bit value 0 to 65535 to 0 to 100 percent, e.g. 32768 gives about 50.0.
        this.progress = progress * 100.0f / 65535.0f;
    }

    public void setelapsedSecs(int elapsedSecs) {
        this.elapsedSecs = elapsedSecs;
    }

    public int getWord() {
        return word;
    }

    public void setWord(int word) {
        this.word = word;
    }
}
