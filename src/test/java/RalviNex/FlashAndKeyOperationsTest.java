package RalviNex;

import static org.junit.Assert.*;

import RalviNex.LibraryAPI.StoreLib.MR_CTRL_PROP;
import RalviNex.LibraryAPI.StoreLib.MR_FLASH_COMP_INFO;
import RalviNex.Operations.OperationDetails;
import RennoRel.VKOperationFailedException;
import support.ConnectedKernel;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/**
 * Firmware flash and the controller's lock key against the started server and its controller
 * stand-in (stubs/storelib.properties: BIOS 1.00.00, firmware 1.00.00-0001, no lock key). A
 * stand-in image is a text file of "<component> <version>" lines. Each test leaves the versions
 * and the lock key as it found them.
 */
public class FlashAndKeyOperationsTest extends ConnectedKernel {
    private static final int DCMD_LOCK_KEY_CREATE = 0x01150100;
    private static final int UNLOCK_FROM_ESCROW = 18155520;

    private String version(String component) {
        for (MR_FLASH_COMP_INFO c : adapter.getInformation().getimageComponent_MR_CTRL_INFO()) {
            if (new String(c.getname()).trim().equals(component)) {
                return new String(c.getversion()).trim();
            }
        }
        return null;
    }

    private File image(String text) throws Exception {
        File image = File.createTempFile("firmware", ".img");
        image.deleteOnExit();
        Files.write(image.toPath(), text.getBytes());
        return image;
    }

    @Test
    public void flashesAFirmwareImage() throws Exception {
        assertTrue(adapter.isOperationAllowed(3));
        String app = version("APP");
        adapter.fireOperation(new OperationDetails(3, "0" + image("# stand-in image\nAPP 1.00.01-0002\n").getPath()));
        waitFor("the new firmware version", () -> "1.00.01-0002".equals(version("APP")));
        try {
            adapter.fireOperation(new OperationDetails(3, "0" + image("\u007fELF\u0001 not an image").getPath()));
            fail("flashed an image of something else");
        } catch (VKOperationFailedException e) {
            assertEquals(VKOperationFailedException.MFI_STAT_FLASH_IMAGE_BAD, e.GetErrorCode());
        }
        byte[] back = ("APP " + app + "\n").getBytes();
        adapter.flashFWOperation(back, new byte[8], new OperationDetails(3, null));
        waitFor("the firmware version back", () -> app.equals(version("APP")));
    }

    @Test
    public void flashesAnImageInPieces() throws Exception {
        String bios = version("BIOS");
        // more than two 32 KB pieces
        char[] comment = new char[70000];
        Arrays.fill(comment, '-');
        byte[] image = ("#" + new String(comment) + "\nBIOS 1.00.07\n").getBytes();
        assertEquals(0, adapter.openMRCtrlFirmwareImage(image, null));
        assertEquals(0, adapter.downloadMRCtrlFirmwareImage(image, null));
        assertEquals(0, adapter.flashMRCtrlFirmwareImage(image, null, false, false, 0));
        assertEquals(0, adapter.closeFlash());
        waitFor("the new BIOS version", () -> "1.00.07".equals(version("BIOS")));
        assertNotEquals(0, adapter.flashMRCtrlFirmwareImage(image, null, false, false, 0));
        byte[] back = ("BIOS " + bios).getBytes();
        assertEquals(0, adapter.openMRCtrlFirmwareImage(back, null));
        assertEquals(0, adapter.downloadMRCtrlFirmwareImage(back, null));
        assertEquals(0, adapter.flashMRCtrlFirmwareImage(back, null, false, false, 0));
        assertEquals(0, adapter.closeFlash());
        waitFor("the BIOS version back", () -> bios.equals(version("BIOS")));
    }

    @Test
    public void createsAuthenticatesAndDestroysALockKey() throws Exception {
        assertNull(adapter.getKeyIDForDevice(false, 0xFFFF));
        String passPhrase = adapter.suggestPassPhrase();
        assertEquals(32, passPhrase.length());
        assertNull(adapter.createKey(new OperationDetails(DCMD_LOCK_KEY_CREATE, new ArrayList(Arrays.asList("Key-1", "short"))), false, false));
        assertNotNull(adapter.createKey(new OperationDetails(DCMD_LOCK_KEY_CREATE, new ArrayList(Arrays.asList("Key-1", passPhrase))), false, false));
        try {
            waitFor("a lock key assigned", () -> adapter.getInformation().getAdapterStatus_MR_CTRL_INFO().isLockKeyAssigned());
            assertTrue(adapter.authenticate(passPhrase));
            assertFalse(adapter.authenticate("Wrong-Pass9"));
            assertEquals("Key-1", adapter.getKeyIDForDevice(false, 0xFFFF));
            adapter.setKeyIdForDevice("Key-2");
            assertEquals("Key-2", adapter.getKeyIDForDevice(false, 0xFFFF));
        } finally {
            assertEquals(0, adapter.destroyLockKey());
        }
        waitFor("no lock key assigned", () -> !adapter.getInformation().getAdapterStatus_MR_CTRL_INFO().isLockKeyAssigned());
        assertFalse(adapter.authenticate(passPhrase));
        assertNotEquals(0, adapter.destroyLockKey());
    }

    @Test
    public void rekeysTheControllerAndUnlocksFromEscrow() throws Exception {
        String oldPassPhrase = "Old-Pass1", newPassPhrase = "New-Pass2";
        adapter.createKey(new OperationDetails(DCMD_LOCK_KEY_CREATE, new ArrayList(Arrays.asList("Key-1", oldPassPhrase))), false, false);
        try {
            assertNotNull(adapter.rekeyController(oldPassPhrase, newPassPhrase, null, "Key-2", false));
            assertTrue(adapter.authenticate(newPassPhrase));
            assertFalse(adapter.authenticate(oldPassPhrase));
            assertEquals("Key-2", adapter.getKeyIDForDevice(false, 0xFFFF));
            OperationDetails unlock = new OperationDetails(UNLOCK_FROM_ESCROW, newPassPhrase);
            adapter.fireOperation(unlock);
            assertEquals(0L, unlock.getParam());
            try {
                adapter.fireOperation(new OperationDetails(UNLOCK_FROM_ESCROW, oldPassPhrase));
                fail("unlocked with the old pass phrase");
            } catch (VKOperationFailedException e) {
                assertEquals(VKOperationFailedException.MFI_STAT_LOCK_KEY_ESCROW_INVALID, e.GetErrorCode());
            }
        } finally {
            assertEquals(0, adapter.destroyLockKey());
        }
    }

    @Test
    public void readsUseFdeOnlyAndNoPremiumFeature() throws Exception {
        OperationDetails get = new OperationDetails(1, null);
        adapter.fireOperation(get);
        MR_CTRL_PROP properties = (MR_CTRL_PROP) get.getParam();
        assertFalse(adapter.getUseFDEOnly());
        try {
            properties.getOnOffProperties_MR_CTRL_PROP().setUseFdeOnly(1);
            adapter.fireOperation(new OperationDetails(2, properties));
            waitFor("FDE drives only", () -> adapter.getUseFDEOnly());
        } finally {
            properties.getOnOffProperties_MR_CTRL_PROP().setUseFdeOnly(0);
            adapter.fireOperation(new OperationDetails(2, properties));
        }
        waitFor("any drives", () -> !adapter.getUseFDEOnly());
        try {
            adapter.getPremiumFeatures();
            fail("premium features answered");
        } catch (VKOperationFailedException e) {
        }
    }
}
