/*
 * The time (argument type 0x13) member of args_MR_EVT_DETAIL: u32 rtc at 0, u32 elapsedSeconds at
 * 4. Nothing in the tree shows these offsets; they are chosen as args_MR_EVT_DETAIL describes.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class time_args_MR_EVT_DETAIL
{
    private int rtc;
    private int elapsedSeconds;

    public time_args_MR_EVT_DETAIL(byte[] data, int offset)
    {
        rtc = NetworkToJavaConverter.byteArrayToInt(data, offset);
        elapsedSeconds = NetworkToJavaConverter.byteArrayToInt(data, offset + 4);
    }

    public int getrtc()
    {
        return rtc;
    }

    public int getelapsedSeconds()
    {
        return elapsedSeconds;
    }
}
