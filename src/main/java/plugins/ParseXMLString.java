/*
 * Parses an XML string and returns part of its first monitorcontrol element: the name of its first
 * child element, that element itself, or the first child of its first child node. Each parse turns
 * off external entities and external DTD loading. Exceptions are printed and the fallback, "no
 * action" or null, is returned; the same fallback comes back when no monitorcontrol element
 * exists.
 */
package plugins;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.CharacterData;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class ParseXMLString {
	 public ParseXMLString()
	  {
	  }

	  public String getAction(String xmlRecords) {
	    Document doc;
	   
	    try {
	     
	      DocumentBuilderFactory dbf =
	          DocumentBuilderFactory.newInstance();
	      dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
	      dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	      dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
	      DocumentBuilder db = dbf.newDocumentBuilder();
	     
	      InputSource is = new InputSource();
	      is.setCharacterStream(new StringReader(xmlRecords));
	      doc = db.parse(is);
	      NodeList nodes = doc.getElementsByTagName("monitorcontrol");
	      System.out.println("No. of Nodes -> " + nodes.getLength());
	      // only the first monitorcontrol element is used
	      for (int s = 0; s < nodes.getLength(); s++) {
	        Node firstNode = nodes.item(s);
	        // If monitorcontrol has no element child, getNodeName on null throws, and the catch
	        // turns that into "no action".
	        String action = firstElementChild(firstNode).getNodeName();
	    return action;
	      }
	      
	    }
	    catch (Exception e) {
	      e.printStackTrace();
	    }
	    return "no action";
	  }
	  
	  public Node getNode(String xmlRecords) {
		    Document doc;
		   
		    try {
		     
		      DocumentBuilderFactory dbf =
		          DocumentBuilderFactory.newInstance();
		      dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		      dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		      dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		      DocumentBuilder db = dbf.newDocumentBuilder();
		     
		      InputSource is = new InputSource();
		      is.setCharacterStream(new StringReader(xmlRecords));
		      doc = db.parse(is);
		      NodeList nodes = doc.getElementsByTagName("monitorcontrol");
		      System.out.println("No. of Nodes -> " + nodes.getLength());
		      // only the first monitorcontrol element is used
		      for (int s = 0; s < nodes.getLength(); s++) {
		        Node firstNode = nodes.item(s);
		        // Null when monitorcontrol has no element child.
		        return firstElementChild(firstNode);
		      }
		      
		    }
		    catch (Exception e) {
		      e.printStackTrace();
		    }
		    return null;
		  }

	  public Node getChildNode(String xmlRecords) {
		    Document doc;
		   
		    try {
		     
		      DocumentBuilderFactory dbf =
		          DocumentBuilderFactory.newInstance();
		      dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		      dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		      dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		      DocumentBuilder db = dbf.newDocumentBuilder();
		     
		      InputSource is = new InputSource();
		      is.setCharacterStream(new StringReader(xmlRecords));
		      doc = db.parse(is);
		      NodeList nodes = doc.getElementsByTagName("monitorcontrol");
		      System.out.println("No. of Nodes -> " + nodes.getLength());
		      // only the first monitorcontrol element is used
		      for (int s = 0; s < nodes.getLength(); s++) {
		        Node firstNode = nodes.item(s);
		        // Takes the raw first child rather than the first element, so indentation before
		        // it makes that a text node and the result null. A monitorcontrol with no children
		        // throws inside the try and also gives null. For
		        // <monitorcontrol><a>x</a></monitorcontrol> it returns the text node x.
		        NodeList childNodes = firstNode.getChildNodes();
		        Node sub = childNodes.item(0).getChildNodes().item(0);
		        return sub;
		      }
		      
		    }
		    catch (Exception e) {
		      e.printStackTrace();
		    }
		    return null;
		  }
	 /**
	  * Returns the first child's data when it is text, CDATA or a comment, and "?" otherwise,
	  * including when e has no children.
	  */
	 public static String getCharacterDataFromElement(Element e) {
        Node child = e.getFirstChild();
        if (child instanceof CharacterData) {
        	CharacterData cd = (CharacterData) child;
        	return cd.getData();
        }
        	return "?";
	  }

	  /** the first child that is an element, past any text between the tags */
	  private static Node firstElementChild(Node parent) {
	    Node child = parent.getFirstChild();
	    while (child != null && child.getNodeType() != Node.ELEMENT_NODE) child = child.getNextSibling();
	    return child;
	  }
}
