/*
 * Receives alert-event notifications as plugin commands and shows each one as a Swing message
 * dialog. processCommand hands the incoming buffer to formNewAEN, which skips the leading
 * four-byte command word, strips line breaks from the XML text and localizes the message from the
 * XML id and parameters. formNewAEN then maps the message class to an option-pane icon type and
 * calls handleAEN. handleAEN calls DisplayMessage only when the JVM is not headless, and
 * DisplayMessage opens a modeless dialog so the command thread is not held. init must run first
 * because it fills pluginInfo and creates the queue; each command is answered with a four-byte
 * zero reply.
 */
package plugins;

import Framework.FrameworkInterface;
import Framework.PluginManagers.PluginDataInfo;
import Framework.PluginManagers.PluginInfo;
import Framework.PluginManagers.PluginInterface;

import Services.CommonConstants;
import Services.LogXMLParser;
import Services.NetworkToJavaConverter;

import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import plugins.Utils.Resource;

/**
 * This plugin is to get AEN events and display the event messages as a popup window to the user.
 *
 */
public class PopupService  implements PluginInterface, CommonConstants {
    /**
     * Together with version and description, these group numbers are copied into pluginInfo by
     * init.
     */
    private static final int majorGroup = 0;
    private static final int minorGroup = 7;

    private static final String version = "1.10";
    /**
     * Built once at class load from the localized resource prefix followed by the version string.
     */
    private static final String description = Resource.getString("POPUP_PLUGIN_VER", "Popup Service Plugin version: " ) + version;

    private PluginInfo pluginInfo = new PluginInfo();
    /**
     * Null until init runs.
     */
    private ArrayList<EventInfo> eventQueue = null;

    public PopupService(){
        System.out.println("popup constructor");
    }

    // PluginInterface methods
    public boolean init( String wwn, FrameworkInterface frameWorkIntf ) {

        System.out.println("Inside popup init");
        pluginInfo.setMajorGroup( majorGroup);
        pluginInfo.setMinorGroup(minorGroup);
        pluginInfo.setVersion( version);
        pluginInfo.setWWN( wwn);
        pluginInfo.setDescription( description);
        eventQueue = new ArrayList<EventInfo>();
        return true;
    }

    public PluginInfo getPluginInfo(){
        return pluginInfo;
    }
    public void preShutdown() {}
    public void startupOperations() {  }

   //----------------------------------------------------------------
    public class EventInfo {
        private String          eventDescStr;
        private int        messageType;
        public EventInfo( String descStr , int msgType ) {
            eventDescStr = descStr;
            messageType = msgType;
        }
    }

    /**
     * This function handles an AEN event notification from server.
     * The AEN message is displayed as popup window in user's UI.
     *
     */
    private synchronized boolean formNewAEN( PluginDataInfo info ) {
        System.out.println("PopupService.formNewAEN()");
        // Get the XML string from the incoming buffer.
        byte byteBuffer[] = info.getBuffer();
        // Bytes 0 to 3 carry the command word that processCommand reads, so the XML starts at
        // offset 4. A buffer shorter than 4 bytes throws here, before the try block.
        String XML = new String(byteBuffer, 4, byteBuffer.length - 4);

        byte rBuffer[] = new byte[4];
        byte aenBuffer[] = XML.getBytes();

        // The incoming XML may contain line breaks; strip them out.
        int pos = 0;
        int i;
        // Compacts the array in place: CR and LF bytes are skipped and the rest shift left, so
        // "a\r\nb" becomes "ab" with pos ending at 2. pos never passes i, so no byte is
        // overwritten before it has been read.
        for( i=0; i<aenBuffer.length && pos < aenBuffer.length; ){
            if( aenBuffer[i] == 0x0a || aenBuffer[i] == 0x0d) {//avoid \n & \r char...
                i++;
                continue;
            }
            aenBuffer[pos++] = aenBuffer[i++];
        }
        // Only the first pos bytes are valid; bytes past pos still hold their old values.
        String strToWrite  = new String( aenBuffer, 0, pos);
        try {
            // The zero reply is stored before parsing, so the sender sees it even if a later step
            // throws.
            NetworkToJavaConverter.intToByteArray( 0, rBuffer);
            info.setBuffer( rBuffer);

            System.out.println("strToWrite  :" +  strToWrite);
            LogXMLParser logXML = new LogXMLParser( strToWrite);
            // The locale is fixed to en_US rather than taken from the system.
            Localization localize = new Localization( "en", "US");
            logXML.setTagValue( "languageCode", localize.getLanguage() );
            // The message id is trimmed before lookup, and its parameters come from the same XML.
            String strMessage =  localize.getLocalizedStringWithoutUnicodeConversion( logXML.getTagValue( "id").trim(), logXML.getParams());


            logXML.setTagValue( "localizedMessage", strMessage);

            System.out.println("Debug AEN Hello " + strMessage);

            // Map the event message class to a JOptionPane message type.

            int messageType = JOptionPane.INFORMATION_MESSAGE;
            // Classes 0 to 3 map to information, warning, error and error; any other value keeps
            // the information default set above.
            int msgClass = logXML.getMessageClass();
            if( msgClass == 0 ){
                messageType = JOptionPane.INFORMATION_MESSAGE;
            }
            else if( msgClass == 1 ){
                messageType = JOptionPane.WARNING_MESSAGE;
            }
            else if( msgClass == 2 ){
                messageType = JOptionPane.ERROR_MESSAGE;
            }
            else if( msgClass == 3 ){
                messageType = JOptionPane.ERROR_MESSAGE;
            }

            handleAEN( strMessage, messageType);
        } catch (Exception e) {
            System.out.println("Inside formNewAen catch");
            e.printStackTrace();
            // The catch stores the same zero reply as the success path, so the sender cannot tell
            // the two apart.
            NetworkToJavaConverter.intToByteArray(0, rBuffer);
            info.setBuffer( rBuffer);
        }
        System.out.println("Returning true from formNewAEN().");
        return true;
    }


    /**
     *  Handle AEN message notification.
     *
     * @param descStr the localized event message
     * @param messageType is used by JDialog to display appropriate icon
     */

    private void handleAEN( String descStr, int messageType) {
        System.out.println("PopupService.handleAEN()");
       try {
           // In a headless JVM no dialog can be created, so the message is dropped with only a log
           // line.
           if (isDisplayAvailable()) {
               System.out.println("Handle: YES display available: before display");
               DisplayMessage( descStr, messageType);
           } else {
                System.out.println("Handle: NO display, so can't show popup.");
           }
           System.out.println("Returning from handleAEN().");
       }
       catch (Exception e) {
           System.out.println( "Inside the exception in the handleAEN().");
           e.printStackTrace();
       }
       System.out.println("Returning from handleAEN");
   }

    /**
     * This method will display the AEN messages as a popup window..
     *
     * @param localizedStr Actual AEN message in a localized language;
     * @param  messageType is used to determine the type(class) of the message received.
     */
   private void DisplayMessage( String localizedStr , int messageType) {
        System.out.println("PopupService.DisplayMessage()");
        JDialog dlg = null;
        try {
            System.out.println("Trying to show JDialog");
            System.out.println( "localizedStr :" + localizedStr);
            System.out.println( "messageType :" + messageType);

            JOptionPane pane = new JOptionPane( localizedStr, messageType);
            if( pane != null ) {
                System.out.println( "JOptionPane object is :" + pane);

                dlg = pane.createDialog( "Event Notification Application" );

                if( dlg != null ) {
                    System.out.println( "JDIAlog object is :" + dlg);

                    // Modeless, so setVisible returns at once instead of waiting for the user to
                    // close it; each event opens its own window.
                    dlg.setModalityType( Dialog.ModalityType.MODELESS );
                    dlg.setVisible(true);

                    System.out.println("Shown Dialogue...");
                }
                else {
                    System.out.println( "JDIAlog object is null");
                }
            }
            else {
                System.out.println( "JOptionPane object is null");
            }
        }
        catch (Throwable e) {
            System.out.println("inside DisplayMessage catch");
             e.printStackTrace();
            StackTraceElement[] s =  e.getStackTrace();
            for(int i=0; i<s.length; i++)
               System.out.println( s[i]);
            return;
        }
        System.out.println("Returning from PopupService.DisplayMessage()");
   }

   private static boolean isDisplayAvailable() {
       System.out.println("PopupService.isDisplayAvailable()");
       boolean isAvailable = false;
       try {
           // If the check throws, isAvailable stays false and popups are suppressed.
           isAvailable = !GraphicsEnvironment.isHeadless();
           System.out.println( "isDisplayAvailable: "+ isAvailable);
       }
       catch ( Throwable t ) {
            System.out.println( "catching throwable from isDisplayAvailable().");
           t.printStackTrace();
       }
        System.out.println( "Returning " + isAvailable + " from isDisplayAvailable().");
        return isAvailable;
    }
   public boolean processCommand( PluginDataInfo info ) {
        // Handle a command sent from the server.
       System.out.println("popup processcomd");
       // The leading four bytes are read only for logging; the unchanged buffer goes to
       // formNewAEN.
       int cmc = NetworkToJavaConverter.byteArrayToInt( info.getBuffer());
       System.out.println("popup processcomd cmd" + cmc);
        return formNewAEN( info);
    }

   public void shutdown() {
        System.out.println("popup shutdown");
    }

} //class
