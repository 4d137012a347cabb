/*
 * Builds raw event records byte by byte and checks how args_MR_EVT_DETAIL reads the argument union
 * according to argType. Each event type exposes only the views that fit it, and the others return
 * null. The tests pin where fields sit in the union: the drive or logical-drive id at its start,
 * previous and new state at offsets 4 and 5, and the degraded-media counts at 38, 40 and 42.
 */
package RalviNex.LibraryAPI.StoreLib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class args_MR_EVT_DETAILTest {

    // a 256-byte event: argType at 16, the 96-byte argument union at 32
    private static MR_EVT_DETAIL event(int argType, int... args) {
        byte[] buf = new byte[256];
        buf[16] = (byte) argType;
        // Each argument keeps only its low 8 bits and lands at union offset i, that is buffer byte
        // 32 + i; 44 arguments fill bytes 32 to 75.
        for (int i = 0; i < args.length; i++) {
            buf[32 + i] = (byte) args[i];
        }
        return new MR_EVT_DETAIL(buf, 0);
    }

    @Test
    public void pdStateEventGivesStateAndDriveOnly() {
        // Bytes 7, 0 give deviceId 7, so the low byte comes first. The two bytes after the id are
        // not checked, and the states sit at union offsets 4 and 5.
        args_MR_EVT_DETAIL args = event(0x0F, 7, 0, 1, 2, 0x00, 0x18).getargs_MR_EVT_DETAIL1();
        assertEquals(0x00, args.getpdState_args_MR_EVT_DETAIL1().getprevState());
        assertEquals(0x18, args.getpdState_args_MR_EVT_DETAIL1().getnewState());
        assertEquals(7, args.getpd().getdeviceId());
        assertNull(args.getld());
        assertNull(args.getldState_args_MR_EVT_DETAIL1());
    }

    @Test
    public void powerStateEventIsReadAsPdState() {
        // Type 0x23 is read through the same pdState view: the new state 3 comes from union offset
        // 5, while offset 4 (2) is left unchecked.
        args_MR_EVT_DETAIL args = event(0x23, 9, 0, 0, 0, 2, 3).getargs_MR_EVT_DETAIL1();
        assertEquals(3, args.getpdState_args_MR_EVT_DETAIL1().getnewState());
        assertEquals(9, args.getpd().getdeviceId());
    }

    @Test
    public void ldStateEventGivesStateAndLdOnly() {
        args_MR_EVT_DETAIL args = event(0x08, 5, 0, 0, 0, 3, 1).getargs_MR_EVT_DETAIL1();
        assertEquals(5, args.getld().gettargetId());
        assertEquals(3, args.getldState_args_MR_EVT_DETAIL1().getprevState());
        assertEquals(1, args.getldState_args_MR_EVT_DETAIL1().getnewState());
        assertNull(args.getpd());
        assertNull(args.getpdState_args_MR_EVT_DETAIL1());
    }

    @Test
    public void pointInTimeEventAlsoGivesItsLd() {
        // Type 0x27 fills both the point-in-time view and the plain ld view from the same bytes,
        // so target id 4 is read from union offset 0.
        args_MR_EVT_DETAIL args = event(0x27, 4).getargs_MR_EVT_DETAIL1();
        assertNotNull(args.getMR_EVT_ARGS_LD_PIT());
        assertEquals(4, args.getld().gettargetId());
        assertNull(args.getView_args_MR_EVT_DETAIL1());
    }

    @Test
    public void degradedMediaEventGivesEachCountApart() {
        // An array of 44 arguments reaches union offset 43; only offsets 38, 40 and 42 are set,
        // each below 256 so one byte holds it, and the asserts show each count is read from its
        // own position.
        int[] args = new int[44];
        args[38] = 5;
        args[40] = 9;
        args[42] = 60;
        pdDegradedmedia_args_MR_EVT_DETAIL media = event(0x33, args).getargs_MR_EVT_DETAIL1().getPdDegradedmedia_args_MR_EVT_DETAIL1();
        assertEquals(5, media.getBadMediaErrCount());
        assertEquals(9, media.getNumErrors());
        assertEquals(60, media.getTimePeriod());
    }

    @Test
    public void rateEventHasNeitherDriveNorLd() {
        // 200 is stored as the signed byte -56, so the expected 200 shows the rate is read as
        // unsigned.
        args_MR_EVT_DETAIL args = event(0x11, 200).getargs_MR_EVT_DETAIL1();
        assertEquals(200, args.getrate());
        assertNull(args.getld());
        assertNull(args.getpd());
    }
}
