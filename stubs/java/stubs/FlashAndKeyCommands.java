/*
 * The answers of a stand-in controller (StandInController) to the kernel's firmware flash and
 * lock key operations. There is no real firmware here: an image is a plain text file of lines
 * "<component> <version>" (a component the controller reports, BIOS or APP, or PACKAGE for the
 * firmware package version; blank lines and lines starting with # are skipped), taken whole by
 * the flash command (1/3, the image as its data, the header type at 20) or in pieces by the flash
 * DCMDs (open with the size, download at offsets, flash, close). A flashed image sets the versions
 * the controller information reports and raises event 22, on which the kernel reads that
 * information again; an image of anything else is refused, and the controller keeps its versions.
 *
 * The controller's lock key (drive encryption) is created with a pass phrase (8 to 32 characters,
 * with upper and lower case letters, a digit and another character) and a key id; a second create
 * prepares a new key that a rekey with the current pass phrase puts in its place. Authenticating
 * and unlocking from escrow take only the current pass phrase; destroying the key takes it away.
 * Creating or changing the key raises event 308, destroying it 314, and the controller
 * information tells whether a key is assigned. No drive here is secured with the key, and no
 * logical drive has pinned cache. Premium features and their keys are not answered here: they
 * stay refused (KernelOperations).
 */
package stubs;

import RalviNex.LibraryAPI.StoreLib.MR_CTRL_INFO;
import RalviNex.LibraryAPI.StoreLib.MR_CTRL_LOCK_KEY_FROM_ESCROW;
import RalviNex.LibraryAPI.StoreLib.MR_CTRL_LOCK_KEY_PARAMS;
import RalviNex.LibraryAPI.StoreLib.MR_CTRL_LOCK_KEY_PASSPHRASE;
import RalviNex.LibraryAPI.StoreLib.MR_FLASH_COMP_INFO;
import RalviNex.LibraryAPI.StoreLib.SL_DCMD_INPUT_T;

import RennoRel.VKOperationFailedException;

import Services.NetworkToJavaConverter;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

class FlashAndKeyCommands {
    static final int DCMD_FLASH_OPEN = 0x010F0100, DCMD_FLASH_DOWNLOAD = 0x010F0200, DCMD_FLASH_FLASH = 0x010F0300,
        DCMD_FLASH_CLOSE = 0x010F0400;
    static final int DCMD_LOCK_KEY_CREATE = 0x01150100, DCMD_LOCK_KEY_SUGGEST = 0x01150200,
        DCMD_KEY_ID_GET = 0x01150301, DCMD_KEY_ID_SET = 0x01150302, DCMD_LOCK_KEY_AUTHENTICATE = 0x01150500,
        DCMD_LOCK_KEY_REKEY = 0x01150700, DCMD_LOCK_KEY_FROM_ESCROW = 0x01150800, DCMD_LOCK_KEY_DESTROY = 0x01150900;
    static final int DCMD_PINNED_CACHE_GET = 0x030D0000;
    static final int EVT_FLASHED = 22, EVT_LOCK_KEY_CREATED = 308, EVT_LOCK_KEY_DESTROYED = 314;
    /** the largest image taken, the header types of the flash command, the controller in a key id request */
    static final int MAX_IMAGE = 1 << 24, MAX_HEADER_TYPE = 3, KEY_ID_CONTROLLER = 0xFFFF;
    /** MR_CTRL_INFO: the flash bit of hwPresent at 492, the lock key assigned bit of adapterStatus at 508 */
    static final int HW_FLASH = 1 << 5, LOCK_KEY_ASSIGNED = 1 << 1;
    /** createKey's mailbox bit asking for the secret key back */
    static final int INCLUDE_SECRET_KEY = 1 << 2;
    static final int PASS_PHRASE_MIN = 8, PASS_PHRASE_MAX = 32, KEY_ID_SIZE = 256;
    private static final String[] PASS_PHRASE_CHARACTERS = { "ABCDEFGHJKLMNPQRSTUVWXYZ", "abcdefghijkmnopqrstuvwxyz",
        "23456789", "!#$%&*+-=?@^_~" };

    /** A lock key: its pass phrase, id and secret key (its escrow). */
    static class LockKey {
        String passPhrase;
        String keyId;
        String secretKey;
    }

    private final StandInController controller;
    private final SecureRandom random = new SecureRandom();
    /** the image components' versions, then the package's */
    private final Map<String, String> versions = new LinkedHashMap<String, String>();
    /** the image being downloaded between open and close, and how much of it came */
    private byte[] image;
    private int received;
    private LockKey lockKey;
    private LockKey newKey;

    FlashAndKeyCommands(StandInController controller, Properties settings) {
        this.controller = controller;
        String prefix = "controller." + controller.id + ".";
        versions.put("BIOS", settings.getProperty(prefix + "bios", ""));
        versions.put("APP", settings.getProperty(prefix + "firmware", ""));
        versions.put("PACKAGE", settings.getProperty(prefix + "package", ""));
    }

    /** The controller information with the flashed versions, flash present and whether a lock key is assigned. */
    MR_CTRL_INFO information(MR_CTRL_INFO info) {
        info.setimageComponent_MR_CTRL_INFO(new MR_FLASH_COMP_INFO[] {
            new MR_FLASH_COMP_INFO("BIOS".getBytes(), versions.get("BIOS").getBytes()),
            new MR_FLASH_COMP_INFO("APP".getBytes(), versions.get("APP").getBytes()) });
        info.setfwPackageVersion(versions.get("PACKAGE").getBytes());
        byte[] bytes = info.getByteArray();
        NetworkToJavaConverter.intToByteArray(NetworkToJavaConverter.byteArrayToInt(bytes, 492) | HW_FLASH, bytes, 492);
        bytes[508] = (byte) (lockKey != null ? bytes[508] | LOCK_KEY_ASSIGNED : bytes[508] & ~LOCK_KEY_ASSIGNED);
        return new MR_CTRL_INFO(bytes, 0);
    }

    /** The flash command: the whole image as its data. */
    int flash(byte[] b) {
        int size = NetworkToJavaConverter.byteArrayToInt(b, 32);
        if (b[20] < 0 || b[20] > MAX_HEADER_TYPE || size <= 0 || StoreLibStandIn.DATA + size > b.length) {
            return VKOperationFailedException.MFI_STAT_INVALID_PARAMETER;
        }
        byte[] whole = new byte[size];
        System.arraycopy(b, StoreLibStandIn.DATA, whole, 0, size);
        return flashImage(whole);
    }

    static boolean answers(int opCode) {
        return (opCode & 0xFFFF0000) == (DCMD_FLASH_OPEN & 0xFFFF0000) || (opCode & 0xFFFF0000) == (DCMD_LOCK_KEY_CREATE & 0xFFFF0000)
            || opCode == DCMD_PINNED_CACHE_GET;
    }

    int firmwareCommand(byte[] b, SL_DCMD_INPUT_T dcmd) {
        byte[] data = dcmd.getpData();
        int room = data.length;
        switch (dcmd.getopCode()) {
            case DCMD_FLASH_OPEN:
                if (image != null) {
                    return VKOperationFailedException.MFI_STAT_FLASH_BUSY;
                }
                if (dcmd.getmbox()[0] <= 0 || dcmd.getmbox()[0] > MAX_IMAGE) {
                    return VKOperationFailedException.MFI_STAT_FLASH_ALLOC_FAIL;
                }
                image = new byte[dcmd.getmbox()[0]];
                received = 0;
                return StoreLibStandIn.STATUS_OK;
            case DCMD_FLASH_DOWNLOAD:
                if (image == null) {
                    return VKOperationFailedException.MFI_STAT_FLASH_NOT_OPEN;
                }
                if (dcmd.getmbox()[0] < 0 || dcmd.getmbox()[0] + data.length > image.length) {
                    return VKOperationFailedException.MFI_STAT_INVALID_PARAMETER;
                }
                System.arraycopy(data, 0, image, dcmd.getmbox()[0], data.length);
                received += data.length;
                return StoreLibStandIn.STATUS_OK;
            case DCMD_FLASH_FLASH:
                if (image == null) {
                    return VKOperationFailedException.MFI_STAT_FLASH_NOT_OPEN;
                }
                return received < image.length ? VKOperationFailedException.MFI_STAT_FLASH_IMAGE_INCOMPLETE : flashImage(image);
            case DCMD_FLASH_CLOSE:
                if (image == null) {
                    return VKOperationFailedException.MFI_STAT_FLASH_NOT_OPEN;
                }
                image = null;
                return StoreLibStandIn.STATUS_OK;
            case DCMD_LOCK_KEY_CREATE:
                return createKey(b, room, new MR_CTRL_LOCK_KEY_PARAMS(b, StandInController.DCMD_DATA), dcmd.getmbox()[0]);
            case DCMD_LOCK_KEY_SUGGEST:
                return StoreLibStandIn.put(b, StandInController.DCMD_DATA, room, suggestPassPhrase().getBytes());
            case DCMD_KEY_ID_GET:
                return keyId(b, room, dcmd.getmbox()[0]);
            case DCMD_KEY_ID_SET:
                if (lockKey == null || text(data).isEmpty()) {
                    return lockKey == null ? VKOperationFailedException.MFI_STAT_WRONG_STATE : VKOperationFailedException.MFI_STAT_INVALID_PARAMETER;
                }
                lockKey.keyId = text(data);
                return keyId(b, room, KEY_ID_CONTROLLER);
            case DCMD_LOCK_KEY_AUTHENTICATE:
            case DCMD_LOCK_KEY_FROM_ESCROW:
                return matches(new MR_CTRL_LOCK_KEY_FROM_ESCROW(b, StandInController.DCMD_DATA)) ? StoreLibStandIn.STATUS_OK
                    : dcmd.getopCode() == DCMD_LOCK_KEY_AUTHENTICATE ? VKOperationFailedException.MFI_STAT_LOCK_KEY_INVALID
                    : VKOperationFailedException.MFI_STAT_LOCK_KEY_ESCROW_INVALID;
            case DCMD_LOCK_KEY_REKEY:
                return rekey(new MR_CTRL_LOCK_KEY_FROM_ESCROW(b, StandInController.DCMD_DATA));
            case DCMD_LOCK_KEY_DESTROY:
                if (lockKey == null) {
                    return VKOperationFailedException.MFI_STAT_WRONG_STATE;
                }
                lockKey = null;
                newKey = null;
                raise(EVT_LOCK_KEY_DESTROYED, "Controller lock key destroyed");
                return StoreLibStandIn.STATUS_OK;
            case DCMD_PINNED_CACHE_GET:
                // no logical drive has pinned cache
                return StoreLibStandIn.put(b, StandInController.DCMD_DATA, room, new byte[room]);
            default:
                return StoreLibStandIn.STATUS_INVALID_COMMAND;
        }
    }

    // ---- firmware ----

    /** Takes the versions an image names, when it is all lines of known components and versions. */
    private int flashImage(byte[] whole) {
        Map<String, String> flashed = new LinkedHashMap<String, String>();
        for (String line : new String(whole, java.nio.charset.StandardCharsets.ISO_8859_1).split("\r?\n")) {
            String[] fields = line.trim().split("\\s+");
            if (line.trim().isEmpty() || line.trim().startsWith("#")) {
                continue;
            }
            if (fields.length != 2 || !versions.containsKey(fields[0]) || fields[1].length() > 32
                    || !fields[1].matches("\\p{Graph}+")) {
                return VKOperationFailedException.MFI_STAT_FLASH_IMAGE_BAD;
            }
            flashed.put(fields[0], fields[1]);
        }
        if (flashed.isEmpty()) {
            return VKOperationFailedException.MFI_STAT_FLASH_IMAGE_BAD;
        }
        versions.putAll(flashed);
        raise(EVT_FLASHED, "Firmware flashed: " + flashed);
        return StoreLibStandIn.STATUS_OK;
    }

    // ---- lock key ----

    /**
     * Creates the lock key, or, when there is one, prepares the new key of a rekey; answers the
     * parameters with the secret key when asked for it.
     */
    private int createKey(byte[] b, int room, MR_CTRL_LOCK_KEY_PARAMS params, int flags) {
        LockKey key = new LockKey();
        key.passPhrase = text(params.getLockKeyPassPhrase().getPassPhrase());
        key.keyId = text(params.getKeyId());
        key.secretKey = text(params.getSecurtiyKeyPassPhrase().getPassPhrase());
        if (!acceptable(key.passPhrase) || key.keyId.isEmpty()) {
            return VKOperationFailedException.MFI_STAT_INVALID_PARAMETER;
        }
        if (key.secretKey.isEmpty()) {
            key.secretKey = suggestPassPhrase();
        }
        MR_CTRL_LOCK_KEY_PASSPHRASE secret = new MR_CTRL_LOCK_KEY_PASSPHRASE();
        secret.setPassPhrase((flags & INCLUDE_SECRET_KEY) != 0 ? key.secretKey.getBytes() : null);
        params.setSecretKey(secret);
        if (lockKey == null) {
            lockKey = key;
            raise(EVT_LOCK_KEY_CREATED, "Controller lock key created");
        } else {
            newKey = key;
        }
        return StoreLibStandIn.put(b, StandInController.DCMD_DATA, room, params.getByteArray());
    }

    /** Puts the prepared key in the place of the current one, given the current pass phrase. */
    private int rekey(MR_CTRL_LOCK_KEY_FROM_ESCROW request) {
        if (lockKey == null || newKey == null) {
            return VKOperationFailedException.MFI_STAT_LOCK_KEY_REKEY_NOT_ALLOWED;
        }
        LockKey prepared = newKey;
        newKey = null;
        if (!matches(request)) {
            return VKOperationFailedException.MFI_STAT_LOCK_KEY_INVALID;
        }
        lockKey = prepared;
        raise(EVT_LOCK_KEY_CREATED, "Controller lock key changed");
        return StoreLibStandIn.STATUS_OK;
    }

    private boolean matches(MR_CTRL_LOCK_KEY_FROM_ESCROW request) {
        return lockKey != null && lockKey.passPhrase.equals(text(request.getLockKeyPassPhrase().getPassPhrase()));
    }

    /** The key id of the controller's lock key; no drive here is secured with one. */
    private int keyId(byte[] b, int room, int device) {
        if ((device & KEY_ID_CONTROLLER) != KEY_ID_CONTROLLER) {
            return controller.kernelCommands.drive((short) device) == null ? VKOperationFailedException.MFI_STAT_DEVICE_NOT_FOUND
                : VKOperationFailedException.MFI_STAT_WRONG_STATE;
        }
        if (lockKey == null) {
            return VKOperationFailedException.MFI_STAT_WRONG_STATE;
        }
        byte[] id = new byte[KEY_ID_SIZE];
        byte[] text = lockKey.keyId.getBytes();
        System.arraycopy(text, 0, id, 0, Math.min(text.length, KEY_ID_SIZE - 1));
        return StoreLibStandIn.put(b, StandInController.DCMD_DATA, room, id);
    }

    /** 8 to 32 printable characters, with an upper and a lower case letter, a digit and another character */
    static boolean acceptable(String passPhrase) {
        return passPhrase.length() >= PASS_PHRASE_MIN && passPhrase.length() <= PASS_PHRASE_MAX
            && passPhrase.matches("\\p{Graph}+") && passPhrase.matches(".*\\p{Upper}.*") && passPhrase.matches(".*\\p{Lower}.*")
            && passPhrase.matches(".*\\p{Digit}.*") && passPhrase.matches(".*[^\\p{Alnum}].*");
    }

    /** A pass phrase of the longest length, of characters of each kind. */
    private String suggestPassPhrase() {
        StringBuilder phrase = new StringBuilder();
        for (int i = 0; i < PASS_PHRASE_MAX; i++) {
            String kind = PASS_PHRASE_CHARACTERS[i < PASS_PHRASE_CHARACTERS.length ? i : random.nextInt(PASS_PHRASE_CHARACTERS.length)];
            phrase.insert(random.nextInt(phrase.length() + 1), kind.charAt(random.nextInt(kind.length())));
        }
        return phrase.toString();
    }

    /** NUL-terminated text */
    private static String text(byte[] bytes) {
        int end = 0;
        while (bytes != null && end < bytes.length && bytes[end] != 0) {
            end++;
        }
        return bytes == null ? "" : new String(bytes, 0, end);
    }

    private void raise(int code, String description) {
        controller.raise(code, 0, KernelOperations.LOCALE_CTRL, KernelOperations.ARGS_NONE, new byte[0], description);
    }
}
