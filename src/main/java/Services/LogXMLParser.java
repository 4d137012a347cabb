/*
 * Parses an XML message into a flat table mapping each element name to the text directly inside
 * it, and copies the text of the dd, month, yyyy, hh, mm and ss elements into separate fields for
 * getTimeStamp. Constructors that take data parse at once; the typed getters then read numbers and
 * parameters from the table. getXML goes the other way: it loads the schema.xml template from the
 * working directory, adds numbered param elements, writes table values into matching elements and
 * drops empty leaves before serialising. Nesting is lost, so a name that occurs twice keeps only
 * the text met last.
 */
package Services;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

// ***************************************************************************
// ************************** XML DATA *************************************

public class LogXMLParser {
	// tags
	public static final String MESSAGE_ID = "msgid";

	public static final String NAME = "name";
	public static final String ID = "id";
	public static final String SEQ_NUM = "seqNum";
	public static final String DATE = "dd";
	public static final String MONTH = "month";
	public static final String YEAR = "yyyy";
	public static final String HOUR = "hh";
	public static final String MINUTE = "mm";
	public static final String SECOND = "ss";

	public static final String CLASS = "class";
	public static final String PARAM_COUNT = "paramCount";

	public static final String LANGUAGE_CODE = "languageCode";
	public static final String LOCALIZED_MESSAGE = "localizedMessage";
	public static final String CLIENT_TIME = "clientTime";

	/**
	 * Indexed by the numeric class tag in getMessageType, so class 0 is "Information" and class 4
	 * is "Dead"; only 0 to 4 map to a name.
	 */
	public static final String MESSAGE_TYPE[] = { "Information", "Warning", "Critical", "Fatal", "Dead" };
	// End of tags.
	private String date = "";
	private String month = "";
	private String year = "";
	private String hour = "";
	private String minute = "";
	private String second = "";

	private String seqNum = "";
	/**
	 * Written only by hashInsert and setTagValue; keys are element names such as "seqNum" or
	 * "param2", and values are the raw, untrimmed text.
	 */
	private Hashtable nodeHash = new Hashtable();

	public LogXMLParser(String xmlData) {
		this(xmlData.getBytes());
	}

	public LogXMLParser(byte[] requestData) {
		parseXMLBuffer(new ByteArrayInputStream(requestData));
	}

	public LogXMLParser(byte[] requestData, int offset, int len) {
		parseXMLBuffer(new ByteArrayInputStream(requestData, offset, len));
	}

	/**
	 * Every failure is printed and swallowed, so a bad buffer leaves nodeHash empty; the numeric
	 * getters then return -1 and getTagValue returns null.
	 */
	private void parseXMLBuffer(InputStream inputStream) {

		DocumentBuilderFactory builderFactory;
		Document document;
		Element rootElement = null;

		try {

			builderFactory = DocumentBuilderFactory.newInstance();
			// Incoming data must not pull in external entities or DTDs
			builderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			builderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			DocumentBuilder documentBuilder = builderFactory.newDocumentBuilder();
			document = documentBuilder.parse(inputStream);
			rootElement = document.getDocumentElement(); // For getting root element
			// The walk starts at the root, so text directly under the root, including whitespace
			// between child elements, is stored under the root's own name.
			hashInsert(nodeHash, rootElement);
		}
		catch (SAXException ex) {
			System.out.println("Error while parsing...");
		}
		catch (ParserConfigurationException exception) {
			System.out.println("The underlying parser does not support the requested features.");
			exception.printStackTrace();
		}
		catch (FactoryConfigurationError e) {
			System.out.println("Error occurred obtaining Document Builder Factory.");
			e.printStackTrace();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * Returns -1 when the tag is absent; present text that is not an integer makes parseInt throw
	 * NumberFormatException, as in getEventID and getSeqNumber.
	 */
	public int getMessageClass() {
		if (getTagValue(CLASS) != null) return Integer.parseInt(getTagValue(CLASS).trim());
		return -1;
	}

	public int getEventID() {
		if (getTagValue(ID) != null) return Integer.parseInt(getTagValue(ID).trim());
		return -1;
	}

	public int getSeqNumber() {
		if (getTagValue(SEQ_NUM) != null) return Integer.parseInt(getTagValue(SEQ_NUM).trim());
		return -1;
	}

	public String getTagValue(String tag) {
		return (String)nodeHash.get(tag);
	}

	public void setTagValue(String tag, String value) {
		nodeHash.put(tag, value);
	}

	public String getXML() {
		return constructXML(nodeHash).toString();
	}

	/**
	 * Returns null when paramCount is missing or negative; otherwise an array of that many
	 * entries, capped by the table size, with a missing paramN becoming "". Example: paramCount
	 * "3" with only param1 and param3 stored gives {param1 text, "", param3 text}.
	 */
	public String[] getParams() {
		String param[] = null;
		if (getTagValue(PARAM_COUNT) != null) {
			int count = boundedParamCount(getTagValue(PARAM_COUNT), nodeHash);
			if (count >= 0) {
				param = new String[count];
				for (int i = 0; i < count; i++) {
					if (getTagValue("param" + (i + 1)) != null) {
						param[i] = new String(getTagValue("param" + (i + 1)));
					}
					else param[i] = "";
				}
			}
		}
		return param;
	}

	// a parameter count can never exceed the number of tags that were read
	private static int boundedParamCount(String value, Hashtable tags) {
		// Example: " 7 " with five stored tags gives 5; a negative count passes through unchanged,
		// which gives no parameters in both callers.
		return Math.min(Integer.parseInt(value.trim()), tags.size());
	}

	private void printNodes(Hashtable nodeHash) {
		String key;
		String value;
		for (Enumeration e = nodeHash.keys(); e.hasMoreElements();) {
			key = (String)e.nextElement();
			value = (String)nodeHash.get(key);
			System.out.println(key + ":" + value + ";");
		}
	}

	// below method is called for DOM processing
	private void hashInsert(Hashtable nHash, Node node) {

		// Recurses through element children in document order; each text node is stored under its
		// parent's name, so a later text node with the same parent name replaces an earlier one.
		// Comments, CDATA sections and other node kinds are skipped.
		Node parent, tempRootChildNode;

		if (node.getNodeType() == Node.ELEMENT_NODE) {

			NodeList childNodes = node.getChildNodes();

			for (int i = 0; i < childNodes.getLength(); i++) {
				tempRootChildNode = childNodes.item(i);
				hashInsert(nHash, tempRootChildNode);
			}

		}
		else if (node.getNodeType() == Node.TEXT_NODE) {
			parent = node.getParentNode();

			// The date and time parts go to their own fields as well as to the table entry written
			// below.
			if (DATE.equals(parent.getNodeName())) setDate(node.getNodeValue());
			else if (MONTH.equals(parent.getNodeName())) setMonth(node.getNodeValue());
			else if (YEAR.equals(parent.getNodeName())) setYear(node.getNodeValue());
			else if (HOUR.equals(parent.getNodeName())) setHour(node.getNodeValue());
			else if (MINUTE.equals(parent.getNodeName())) setMinute(node.getNodeValue());
			else if (SECOND.equals(parent.getNodeName())) setSecond(node.getNodeValue());

			nHash.put(parent.getNodeName(), node.getNodeValue());
		}
	}

	/**
	 * The first param node found marks where numbered params go: param1 to paramN are appended to
	 * its parent after its existing children. With no param element in the template the stream
	 * comes back empty; a failure is printed and the stream is returned as it stands.
	 */
	private OutputStream constructXML(Hashtable nodeHash) {
		File file = new File("schema.xml");
		Document doc;
		Element rootElement = null;
		ByteArrayOutputStream oStream = new ByteArrayOutputStream();

		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			DocumentBuilder db = dbf.newDocumentBuilder();
			doc = db.parse(file);
			rootElement = doc.getDocumentElement();
			Node node = getNode(rootElement, "param");
			if (node == null) return oStream;
			Node paNode = node.getParentNode();
			String paramCount = (String)nodeHash.get(PARAM_COUNT);

			if (paramCount != null) {
				int count = boundedParamCount(paramCount, nodeHash);
				for (int i = 0; i < count; i++) {
					paNode.appendChild(doc.createElement("param" + (i + 1)));
				}
			}
			// Runs after the numbered params exist, so they receive the param1 to paramN values
			// too.
			putValueInTags(rootElement, nodeHash);
			DOMSource source = new DOMSource(doc);
			StreamResult sr = new StreamResult(oStream);
			TransformerFactory tf = TransformerFactory.newInstance();
			Transformer transformer = tf.newTransformer();
			transformer.transform(source, sr);
		}
		catch (SAXException ex) {
			System.out.println("Error while parsing...");
		}
		catch (ParserConfigurationException exception) {
			System.out.println("The underlying parser does not support the requested features.");
			exception.printStackTrace();
		}
		catch (FactoryConfigurationError e) {
			System.out.println("Error occurred obtaining Document Builder Factory.");
			e.printStackTrace();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		return oStream;
	}

	/**
	 * Depth-first filler. A node whose name has a table value gets that value appended as text and
	 * its children are not visited; a childless node without a value, including template
	 * whitespace text, is removed and reports -1. An element whose children were all removed
	 * stays, empty. Example: <log><name/><extra/></log> with only name stored becomes
	 * <log><name>value</name></log>.
	 */
	private int putValueInTags(Node rootElement, Hashtable nodeHash) {

		if (nodeHash.get(rootElement.getNodeName()) != null) {
			Node text = rootElement.getOwnerDocument().createTextNode((String)nodeHash.get(rootElement.getNodeName()));
			rootElement.appendChild(text);
			return 0;
		}
		else {
			NodeList childNodes = rootElement.getChildNodes();
			if (childNodes.getLength() > 0) {
				int i = 0;
				while (i < childNodes.getLength()) {
					// a removed child shifts the list, so the index steps back
					i += putValueInTags(childNodes.item(i), nodeHash);
					i++;
				}
				return 0;
			}
			else {
				rootElement.getParentNode().removeChild(rootElement);
				return -1;
			}
		}
	}

	/**
	 * Preorder search: checks the node itself before its descendants and returns the first match,
	 * or null.
	 */
	private Node getNode(Node root, String nodeName) {
		if (root.getNodeName().equals(nodeName)) return root;
		if (root.getChildNodes().getLength() > 0) {
			NodeList nl = root.getChildNodes();
			for (int i = 0; i < nl.getLength(); i++) {
				Node found = getNode(nl.item(i), nodeName);
				if (found != null) return found;
			}
		}
		return null;
	}

	public LogXMLParser() {
	}

	public String getMessageType() {
		if (getMessageClass() != -1) return MESSAGE_TYPE[getMessageClass()];
		else return null;
	}

	public int getAttrCount() {
		// Counts distinct names that carried text or were set, not elements.
		return nodeHash.size();
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getMonth() {
		return month;
	}

	public void setMonth(String month) {
		this.month = month;
	}

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public String getHour() {
		return hour;
	}

	public void setHour(String hour) {
		this.hour = hour;
	}

	public String getMinute() {
		return minute;
	}

	public void setMinute(String minute) {
		this.minute = minute;
	}

	public String getSecond() {
		return second;
	}

	public void setSecond(String second) {
		this.second = second;
	}

	/**
	 * Gives "Not available" when none of the six parts has been set, "N seconds from Reboot" when
	 * only seconds is set (42 gives "42 seconds from Reboot"), and otherwise year-month-date,
	 * hour:minute:second with any unset part left blank.
	 */
	public String getTimeStamp() {
		String time = "";
		if (this.getYear() == "" && this.getMonth() == "" && this.getDate() == "" && this.getHour() == ""
				&& this.getMinute() == "" && second == "") time = "Not available";
		else if (this.getYear() == "" && this.getMonth() == "" && this.getDate() == "" && this.getHour() == ""
				&& this.getMinute() == "" && second.length() > 0) time = second + " " + "seconds from Reboot";
		else time = year + "-" + month + "-" + date + ", " + hour + ":" + minute + ":" + second;

		return time;
	}

}
