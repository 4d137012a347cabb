/*
 * Sends one plain-text email through JavaMail using settings stored by the setters. sendTestMail
 * first checks that server, sender and targets are set and probes the server with a bare TCP
 * connection to the configured SMTP port, or port 25. It then copies the credentials, fills the SMTP properties, joins the
 * targets into one address string, builds a Session and hands it to go. go builds the message from
 * the stored subject and body and sends it. Both return true only when sending raised no
 * exception; the listener callbacks only print delivery details.
 */
package plugins;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Properties;

import javax.mail.Address;
import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.PasswordAuthentication;
import javax.mail.SendFailedException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.event.ConnectionEvent;
import javax.mail.event.ConnectionListener;
import javax.mail.event.TransportEvent;
import javax.mail.event.TransportListener;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

public class AlertActionEmail implements ConnectionListener, TransportListener{
     	
	/**
	* when necessary these fields are made public
	* @param serverName - name of the smtp email server
	* @param sender - sender's e-mail address
	* @param target - list of persons who should be recieving the mail.
	* @param username - user name in order for authentication the mail server
	* @param password - password
	* @param auth - for requesting authentication
	* */
     	public String username = "";
     	/**
     	 * Both public fields are overwritten with trimmed copies of the byte-array credentials
     	 * when both arrays are set; otherwise whatever they already hold is given to the
     	 * authenticator.
     	 */
     	public String password = "";

	private String m_serverName = null;
 	/**
 	 * Must be non-null before sendTestMail runs, because it is compared with equalsIgnoreCase
 	 * without a check; "basic" and "none" are the recognised values, in any case.
 	 */
 	private String m_auth = null;//for specifying requirement of authentication
 	private String m_sender = null;
	/**
	 * Optional local address for the SMTP connection; null or empty means the property is not set.
	 */
	private String m_senderNICAddress = null;
	private String m_smtpPortNum = null;
 	/**
 	 * Recipient address strings, joined with m_mailidSeperator into one list before parsing.
 	 */
 	private ArrayList m_target = null;
 	/**
 	 * Credentials stay as bytes until send time, when they become Strings in the platform default
 	 * charset and are trimmed.
 	 */
 	private byte[] m_userName = null;
	private byte[] m_password = null;
 	private String m_mailSubject = "";
 	private String m_mailBody = "";
 	/**
 	 * The comma separator gives the joined list the form InternetAddress.parse accepts.
 	 */
 	private static String m_mailidSeperator = ", ";
	
	/**
 	 * This method sends a test mail
 	 */
	public boolean sendTestMail()
	{
		// A fresh property set backed by the JVM-wide properties, so the mail.smtp entries put
		// below apply to this call only.
		Properties props = new Properties(System. getProperties()) ;
		String rcpt = "";
 
		// Missing settings end the call with false before any network activity.
		if(m_serverName == null || m_sender == null || m_target == null)
		{
			System.out.println("email fields are null so can't send a e-mail");
			return false;
		}
		//check whether SMTP server is alive or not
		boolean isSMTPServerAlive=true;

		try{
			// Get the address of a host
			InetAddress serverAddress = InetAddress.getByName(m_serverName);
			try{
			//try connecting with the configured port, or port 25
			int smtpPort = 25;
			if(m_smtpPortNum!=null && !m_smtpPortNum.equalsIgnoreCase(""))
				smtpPort = Integer.parseInt(m_smtpPortNum.trim());
			Socket smtpSocket = new Socket(serverAddress,smtpPort);
			smtpSocket.close();
			isSMTPServerAlive = true;
			}
		//exception in socket connection
			catch(IOException ioe){
			isSMTPServerAlive = false;
			}
		}
		catch(UnknownHostException uhe){
			uhe.printStackTrace();
			return false;
		}
		catch(IOException ioe){
			ioe.printStackTrace();
			return false;
		}
	System.out.println("AlertActionEmail.sendTestMail() Status of SMTP server: server Alive "+isSMTPServerAlive);
	if(isSMTPServerAlive==false)return false;

	// Credentials are copied only when both arrays are present; with either one missing, the
	// public fields keep their current values.
	if(m_userName != null && m_password != null) 
	{
	username = new String(m_userName).trim();
 
	password = new String(m_password).trim();
		
	}

		InternetAddress[] hAddressTo = null;
		InternetAddress hAddressFrom = null;

		Address[] hInvalidAddrs = null;
		int iInvalidAddrs = 0;

		props.put("mail.smtp.host" , m_serverName);
	
		//if user has mentioned the senderNICAddress or smtpPortNumber tag in xml
		if(m_senderNICAddress!=null && !m_senderNICAddress.equalsIgnoreCase("")){
			props.put("mail.smtp.localaddress" , m_senderNICAddress);
		}
		if(m_smtpPortNum!=null && !m_smtpPortNum.equalsIgnoreCase("")){
			props.put("mail.smtp.port" , m_smtpPortNum);
		}
//for authentication, property auth of mail.smtp should be set to true
		if(m_auth.equalsIgnoreCase("basic")){
			System.out.println("AlertActionEmail.sendTestMail()Inside authentication");
			props.put("mail.smtp.auth","true");
			props.put("mail.smtp.auth.login.disable","false");
			props.put("mail.smtp.auth.plain.disable","true");
			props.put("mail.smtp.auth.digest-md5.disable","true");
			props.put("mail.smtp.auth.ntlm.disable","true");
		}
		else if(m_auth.equalsIgnoreCase("none"))
			System.out.println("AlertActionEmail.sendTestMail() authentication none");
		else
			System.out.println("AlertActionEmail.sendTestMail() invalid char in aut tag = " +m_auth.toString());
		boolean debug = true;
		System.out.println("ServerName = "+m_serverName);
		try{
// decide which address types are correct for your usage
			for (int i = 0; i < m_target.size() ; i++) 
			{
				rcpt += (String)m_target.get(i);
				if(i!= (m_target.size()-1)  && i!=-1 ) 
					rcpt += m_mailidSeperator; 
			}
			System.out.println("Rcpt = "+rcpt);
			// With strict set to false the parse is lenient; a malformed list still throws
			// AddressException and returns false.
			hAddressTo = InternetAddress . parse(rcpt, false);
			hAddressFrom = new InternetAddress(m_sender);
			System.out.println("From = "+hAddressFrom);
		}catch(AddressException addressEx)
		{
			System.out.println("Invalid Address");
			addressEx.printStackTrace();
			return false;
		}

	Session session=null;
	// JavaMail asks the authenticator only when mail.smtp.auth is true, so under "none" the
	// credentials go unused. Debug mode prints the SMTP exchange to standard output.
	session = Session . getInstance(props , new MyPasswordAuthenticator(username, password));
	//Username and password must have been read earlier
	session.setDebug(debug);
		return go(session,hAddressTo,hAddressFrom);
	}
  
  /**
   * Can be called directly with a prepared Session and addresses; the subject and body come from
   * the fields set by setMailSubject and setMailBody.
   */
  public boolean go(Session session , InternetAddress[] hAddressTo ,InternetAddress hAddressFrom) 
	{
		Transport transport  = null;

		  System.out.println("Inside go method");
			try {
			// create a message
			Message msg = new MimeMessage( session )  ;

			msg. setFrom( hAddressFrom )  ;
			msg. setRecipients( Message.RecipientType.TO , hAddressTo )  ;
			msg. setSubject( m_mailSubject)  ;
			msg. setSentDate( new Date())  ;
			// If the desired charset is known, you can use setText
			msg. setContent( m_mailBody, "text/plain;charset=\"UTF-8\"" );
			msg. saveChanges()  ;
			// Transport.send connects with the session's properties, sends to every recipient and
			// closes its own connection; a rejected address surfaces as SendFailedException.
			Transport . send( msg)  ; //send method it closes the connetion at th end.(internally it present)
			try {
				// If this short pause is interrupted, go returns false even though the message was
				// already sent.
				Thread . sleep  (  5  ) ;
			}
			catch(InterruptedException intrEx) 
			{
				return false;
			}
		}   
		catch(MessagingException mEx) 
		{
			try {
				Thread . sleep  (  5  ) ;
			}
			catch(InterruptedException intrEx1) {}
			System.out.println("Sending failed with exception:");
			mEx.printStackTrace();
			System.out.println();

			Exception ex = mEx;
			// Walks the exception chain through getNextException, printing the invalid,
			// valid-unsent and valid-sent addresses of each SendFailedException met; the loop
			// stops when the chain ends or a link is not a MessagingException.
			do 
			{
				if (ex instanceof SendFailedException) 
				{
					SendFailedException sfex = ( SendFailedException )ex;
					Address[] invalid = sfex . getInvalidAddresses()  ;
					if (invalid != null)
					{
						System.out.println ( "    ** Invalid Addresses" )  ;
						if (invalid != null)
						{
							for (int i = 0 ; i < invalid.length ; i ++ ) 
							System.out.println ( "         " + invalid[i])  ;
						}
					}
					Address[] validUnsent = sfex . getValidUnsentAddresses()  ;
					if (validUnsent != null)
					{
						System.out.println ( "    ** ValidUnsent Addresses" )  ;
						if (validUnsent != null)
						{
							for (int i = 0 ; i < validUnsent.length ; i ++ ) 
								System.out.println ( "         " + validUnsent[i])  ;
						}
					}
					Address[] validSent = sfex . getValidSentAddresses()  ;
					if (validSent != null)
					{
						System.out.println("    ** ValidSent Addresses" ) ;
						if (validSent != null)
						{
							for (int i = 0 ; i < validSent.length ; i ++ ) 
								System.out.println ( "         " + validSent[i])  ;
						}
					}
				}
				System.out.println()  ;
				if (ex instanceof MessagingException)
				{
					ex = ((MessagingException)ex). getNextException()  ;
					if (ex != null)
						System.out.println("AlertActionEmail.go() inside Exception handling - Excetion = "+ex.getMessage());
				}
				else
					ex = null ;
				}while(ex != null)  ;
				// Any MessagingException, whatever the chain held, yields false.
				return false;	
			}
			finally {
				try {
					if (transport != null)
						transport . close()  ;
					}
				catch(MessagingException unused)
				{
				
				}
			}
			return true;
		}
  
// add listeners here ...
	
	public void opened ( ConnectionEvent event ) 
	{
		// The ConnectionListener and TransportListener callbacks only print; disconnected does
		// nothing.
		System.out.println(">>> ConnectionListener.opened()")  ;
	}
	public void disconnected ( ConnectionEvent event ) 
	{
	}
	public void closed ( ConnectionEvent event )
	{
		System.out.println(">>> ConnectionListener.closed()")  ;
	}
	
	public void messageDelivered (TransportEvent event )
	{
		System.out.println(">>> TransportListener.messageDelivered().")  ;
		System.out.println(" Valid Addresses:")  ;
		Address[] validSent = event . getValidSentAddresses()  ;
		
		if (validSent != null)
		{
			for (int i = 0 ; i < validSent.length ; i ++ ) 
			System.out.println ( "    " + validSent[i])  ;
		}
	}
	
	public void messageNotDelivered (TransportEvent event ) 
	{
		System.out.println(">>> TransportListener.messageNotDelivered().")  ;
		System.out.println(" Invalid Addresses:")  ;
		Address[] invalid = event . getInvalidAddresses()  ;
	
		if (invalid != null)
		{
			for (int i = 0 ; i < invalid.length ; i ++ ) 
				System.out.println ( "    " + invalid[i])  ;
		}
	}

	/**
	 * A partial delivery prints all three address groups, since some recipients got the message
	 * and others did not.
	 */
	public void messagePartiallyDelivered(TransportEvent event)
	{
		System.out.println(">>> TransportListener.messagePartiallyDelivered().") ;
		System.out.println(" Valid Addresses:") ;
		Address[] validSent = event . getValidSentAddresses()  ;

		if (validSent != null)
		{
			for (int i = 0 ; i < validSent.length ; i ++ ) 
			System.out.println("    " + validSent[i])  ;
		}
		System.out.println(" Valid Unsent Addresses:")  ;
		Address[] validUnsent = event . getValidUnsentAddresses()  ;

		if (validUnsent != null)
		{
			for (int i = 0 ; i < validUnsent.length ; i ++ ) 
				System.out.println("    " + validUnsent[i])  ;
		}
		System.out.println(" Invalid Addresses:")  ;
		Address[] invalid = event . getInvalidAddresses()  ;
			if (invalid != null)
			{
				for (int i = 0 ; i < invalid.length ; i ++ ) 
					System.out.println ( "    " + invalid[i])  ;
			}
	}
	
	
	public void setServerName(String serverName)
	{
		m_serverName = serverName;
	}
	
	public void setSenderName(String senderName)
	{
		m_sender = senderName;
	}
	public void setSenderNICAddress(String senderNICAddress)
	{
		m_senderNICAddress = senderNICAddress;
	}
	public void setSMTPPortNum(String smtpportnum)
	{
		m_smtpPortNum = smtpportnum;
	}
	
	public void setTargetName( ArrayList target)
	{
		// Keeps the caller's list itself, so changes to that list show up in the next send.
		m_target = target;
	}
	
	public void setAuthentication(String auth)
	{
		// Read by sendTestMail to choose between SMTP AUTH and no authentication.
		m_auth= auth;
	}
	public void setUserName(byte[] userName)
	{
		m_userName = userName;
	}
    
	public void setPassword(byte[] password)
	{
		m_password = password;
	}
  
	public void setMailBody(String mailbody) 
	{
		m_mailBody = mailbody;
	}
    
	public void setMailSubject(String mailsubject) 
	{
		m_mailSubject = mailsubject;
	}
	
  /**
	* This account is used for getting password Authentication in case
	* server needs it.
	*/
	private static class MyPasswordAuthenticator extends Authenticator 
    {
      String user;
      String pw;
      public MyPasswordAuthenticator (String user, String pw) 
      {
		  this.user = user;
		  this.pw = pw;			
      }
      
      public PasswordAuthentication getPasswordAuthentication()
      {
          // Returns the same pair captured at construction each time JavaMail asks.
          return new PasswordAuthentication(user, pw);
      }
    }
} //end of class
