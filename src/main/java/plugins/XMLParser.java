/*
 * Parses an alert-monitor configuration from XML into an AlertsConfigData object. The constructor
 * prepares one non-validating DOM builder, and parse reuses it for each stream. The parse walks a
 * top-level monitor-config element and dispatches its actions, global and events children. Actions
 * are stored by element name. Global levels and events then look up those actions by name while
 * the walk is still running, so an action is found only if its element comes earlier in the
 * document. Parse and I/O errors are printed rather than thrown.
 */
package plugins;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class XMLParser {
	private DocumentBuilder builder = null;
	private Document document = null;
	/**
	 * Stays null until a monitor-config element is handled; each treatConfig call replaces it with
	 * a fresh object.
	 */
	private AlertsConfigData theConfig = null;

	public XMLParser() {
		DocumentBuilderFactory dbf = null;

		dbf = DocumentBuilderFactory.newInstance();
		dbf.setValidating(false);

		// Keep external entities and DTDs out of the parsed configuration
		try {
			// An unsupported feature throws at that call, so the setFeature calls after it in this
			// block are skipped, but the builder is still created below.
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		}
		dbf.setXIncludeAware(false);

		try {
			// If creation fails, builder stays null and any later parse call dereferences it.
			builder = dbf.newDocumentBuilder();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		}
	}

	public void parse(InputStream fileName) {
		try {
			document = builder.parse(fileName);
System.out.println("Config file name -> " + fileName);
		} catch (SAXException e) {
			// A SAXException may wrap the real cause, and when it does, that inner exception's
			// trace is printed instead.
			Exception toPrint = e;
	 		if (e.getException() != null)
				toPrint = e.getException();
			toPrint.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// The tree walk runs only when a document is present.
		if (document != null){
			treatDocument();
		}
	}
	
	public AlertsConfigData getConfig() {
		return theConfig;
	}

	private void treatDocument() {
		NodeList documentNodes = document.getChildNodes();
		int numNodes = documentNodes.getLength();

		for (int i = 0; i < numNodes; i++) {
			Node readingNode = document.getChildNodes().item(i);
			// The document's own children can include comments or processing instructions, so both
			// the name and the element type are checked.
			if (readingNode.getNodeName().equals("monitor-config")) {
				if (readingNode.getNodeType() == Node.ELEMENT_NODE) {
					treatConfig(readingNode);
				}
			}
		}
	}

	/**
	 * Public so a caller can pass an already parsed node; children are handled in document order,
	 * which decides which actions globals and events can reference.
	 */
	public void treatConfig(Node readingNode) {
		if (readingNode != null) {
			theConfig = new AlertsConfigData();
			NodeList childNodes = readingNode.getChildNodes();
			int numNodes = childNodes.getLength();

			for (int i = 0; i < numNodes; i++) {
				Node nextNode = readingNode.getChildNodes().item(i);
				if(nextNode.getNodeType() == Node.ELEMENT_NODE) {
					if (nextNode.getNodeName().equals("actions"))
						treatActions(nextNode);
					if (nextNode.getNodeName().equals("global"))
						treatGlobals(nextNode);
					if (nextNode.getNodeName().equals("events")) 
						treatEvents(nextNode);
				}
			}
		}

	}

	private void treatActions(Node aNode) {
		NodeList childNodes = aNode.getChildNodes();
		int numNodes = childNodes.getLength();

		for (int i = 0; i < numNodes; i++) {
			Node nextNode = aNode.getChildNodes().item(i);
			if (nextNode.getNodeType() == Node.ELEMENT_NODE) {
				AlertAction treatAction = treatAction(nextNode);
				if (treatAction != null) {
					theConfig.addAction(treatAction, treatAction.getName());
				}
			}
		}
	}

	private AlertAction treatAction(Node aNode) {
		String nodeName = aNode.getNodeName();
		AlertAction newAction = new AlertAction(nodeName);
		NodeList childNodes = aNode.getChildNodes();
		int numNodes = childNodes.getLength();

		for (int i = 0; i < numNodes; i++) {
			Node nextNode = aNode.getChildNodes().item(i);

			if (nextNode.getNodeType() == Node.ELEMENT_NODE)
				treatParams (nextNode, newAction);
		}

		return newAction;
	}

	/**
	 * Each child element of an action becomes a named parameter whose values accumulate in a list,
	 * so two <to>a</to><to>b</to> children give the list [a, b].
	 */
	private void treatParams(Node aNode, AlertAction toAction) {
		String paramName = aNode.getNodeName();
		ArrayList paramList = toAction.getParam(paramName);

		if (paramList == null) {
			paramList = new ArrayList();
			toAction.setParam(paramName, paramList);
		}

		NodeList childNodes = aNode.getChildNodes();
		int numNodes = childNodes.getLength();
		String nodeValue = null;
		boolean bFoundText = false;

		for (int i = 0; i < numNodes; i++) {
			Node nextNode = aNode.getChildNodes().item(i);

			if (nextNode.getNodeType() == Node.TEXT_NODE) {
				bFoundText = true;
				// With several text children, only the last one's value is kept; an element with
				// no text contributes an empty string.
				nodeValue = nextNode.getNodeValue();
			}
		}
		if (bFoundText) {
			paramList.add(nodeValue);
		} else
			paramList.add("");
	}

	private void treatGlobals(Node aNode) {
		NodeList childNodes = aNode.getChildNodes();
		int numNodes = childNodes.getLength();

		for (int i = 0; i < numNodes; i++) {
			Node nextNode = aNode.getChildNodes().item(i);
			if (nextNode.getNodeType() == Node.ELEMENT_NODE) {
				AlertsGlobalConfig treatGlobal = treatGlobal(nextNode);
				if (treatGlobal != null) {
					theConfig.addGlobal(treatGlobal, treatGlobal.getSeverity());
				}
			}
		}
	}

	/**
	 * Builds the global entry from the level attribute; an unknown level (negative id) or a
	 * missing level attribute yields null, and treatGlobals then skips the entry.
	 */
	private AlertsGlobalConfig treatGlobal(Node aNode) {
		NamedNodeMap attribs = aNode.getAttributes();
		int attrLength = attribs.getLength();
		AlertsGlobalConfig theGlobal = null;
		for (int i = 0; i < attrLength; i++) {
			Node nextAttribute = aNode.getAttributes().item(i);
			if (nextAttribute.getNodeType() == Node.ATTRIBUTE_NODE) {
				if (nextAttribute.getNodeName().equals("level")) {
					String severity = nextAttribute.getNodeValue();
					int severityLevel = AlertSeverity.getSeverityId(severity);
					if (severityLevel < 0)
						return theGlobal;
					theGlobal = new AlertsGlobalConfig(severityLevel);
				}
			}
		}
		NodeList childNodes = aNode.getChildNodes();
		int numNodes = childNodes.getLength();

		for (int i = 0; i < numNodes; i++) {
			Node nextNode = aNode.getChildNodes().item(i);
			if (nextNode.getNodeType() == Node.ELEMENT_NODE) {
				// The action name is the child element name minus its first three characters, so a
				// child named abcMail looks up action Mail; a name shorter than three characters
				// throws StringIndexOutOfBoundsException.
				String actionName = nextNode.getNodeName().substring(3);
				AlertAction theAction = theConfig.getAction(actionName);
				if (theAction != null && theGlobal != null) {
					theGlobal.addAction(theAction);
				}
			}
		}
		return theGlobal;
	}

	private void treatEvents(Node aNode) {
		NodeList childNodes = aNode.getChildNodes();
		int numNodes = childNodes.getLength();

		for (int i = 0; i < numNodes; i++) {
			Node nextNode = aNode.getChildNodes().item(i);
			if (nextNode.getNodeType() == Node.ELEMENT_NODE) {
				// Only <event> tags are processed
				if(nextNode.getNodeName().equals("event")) {
					AlertEventDetails toAdd = treatEvent(nextNode);
					if (toAdd != null)
						theConfig.addAlertEvent(toAdd);
				}
			}
		}
	}

	private AlertEventDetails treatEvent(Node aNode) {
		NamedNodeMap attributes = aNode.getAttributes();
		int numNodes = attributes.getLength();
		AlertEventDetails nextEventDetails = null;
		int eventID = -1;
		int severity = -1;

		for (int i = 0; i < numNodes; i++) {
			Node nextNode = aNode.getAttributes().item(i);
			if (nextNode.getNodeType() == Node.ATTRIBUTE_NODE) {
				String nodeName = nextNode.getNodeName();
				if (nodeName.equals("id")) {
					String id = nextNode.getNodeValue();
					if (id != null) {
						// A non-numeric id throws NumberFormatException, which is not caught here
						// or in parse.
						eventID = (Integer.valueOf(id)).intValue();
					}
				}
				if (nodeName.equals("severity")) {
					String severityText = nextNode.getNodeValue();
					severity = AlertSeverity.getSeverityId(severityText);
				}

			}
		}
		// An event is kept only when both id and severity are non-negative; otherwise null is
		// returned and treatEvents drops it.
		if (eventID >= 0 && severity >= 0) {
			nextEventDetails = new AlertEventDetails(eventID, severity);
		} else {
			return nextEventDetails;
		}
		NodeList childNodes = aNode.getChildNodes();
		numNodes = childNodes.getLength();
		for (int i = 0; i < numNodes; i++) {
			Node nextNode = aNode.getChildNodes().item(i);
			if (nextNode.getNodeType() == Node.ELEMENT_NODE) {
				String nodeName = nextNode.getNodeName();
				// apply-global only sets the flag, yet it still reaches the lookup below under the
				// name ly-global, which adds an action only if one has that name.
				if (nodeName.equals("apply-global"))
					nextEventDetails.setUseGlobals(true);
				String firingAction = nodeName.substring(3);
				AlertAction actionRef = theConfig.getAction(firingAction);
				if (actionRef != null)
					nextEventDetails.addAction(actionRef);
			}
		}
		return nextEventDetails;
	}

}
