/*
 * Serialises an AlertsConfigData into an indented XML file. write creates an empty DOM, and
 * createXMLConfig stores it in the doc field and builds a monitor-config root holding actions,
 * global and events sections in that order. All private builders create their nodes through that
 * shared doc, so they rely on createXMLConfig having run first. Errors while building the parser
 * or writing the file end write silently.
 */
package plugins;

import java.util.ArrayList;
import java.util.Enumeration;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class AlertConfigWriter 
{

	/**
	 * Shared by every builder; replaced on each createXMLConfig call.
	 */
	private Document doc;
	/**
	 * Output path; when null, write picks "test.xml" and keeps it for later calls.
	 */
	private String filename = null;
	public AlertConfigWriter()
	{
	
	}

	public AlertConfigWriter(String filename)
	{
		this.filename = filename;
	}

	
	public Element createXMLConfig(Document doc, AlertsConfigData config)
	{
		Element monitorConfig;
		Element actions;
		Element globals;
		Element events;
		this.doc = doc;

		monitorConfig = this.doc.createElement("monitor-config");

		// A null config yields an empty monitor-config element.
		if (config == null)
		{
			System.out.println("no config");
		}
		else
		{
			actions = getActionsElement(config);
			globals = getGlobalsElement(config);
			events = getEventsElement(config);

			monitorConfig.appendChild(actions);
			monitorConfig.appendChild(globals);
			monitorConfig.appendChild(events);
		}
		return monitorConfig;
	}

	public void write(AlertsConfigData config)
	{
		DocumentBuilderFactory documentBuilderFactory;
		DocumentBuilder documentBuilder;
		Document newDoc;
		Element monitorConfig;
		DOMSource domSource;
		StreamResult streamResult;
		TransformerFactory tf;
		Transformer serializer;
	
		try
		{
			documentBuilderFactory = DocumentBuilderFactory.newInstance();
			
			documentBuilder = documentBuilderFactory.newDocumentBuilder();
		}
		catch(Exception e)
		{
			// A parser configuration failure returns with no output and no error to the caller.
			return;
		}
		
		newDoc = documentBuilder.newDocument();

		monitorConfig = createXMLConfig(newDoc, config);

		// doc is the same object as newDoc here, because createXMLConfig just stored it.
		doc.appendChild(monitorConfig);


		domSource = new DOMSource(doc);

		if (filename == null)
		{
			filename = "test.xml";
		}

		streamResult = new StreamResult(filename); 	

		try
		{
			tf = TransformerFactory.newInstance();
			serializer = tf.newTransformer();
			serializer.setOutputProperty(OutputKeys.INDENT, "yes");
			serializer.transform(domSource, streamResult);
		}
		catch(Exception e)
		{
			// Transformer failures are swallowed the same way.
			return;
		}
	}

	private Element getActionsElement(AlertsConfigData config)
	{
		Element actions;
		Element actionXML;
		String name;
		Enumeration enumeration;

		actions = doc.createElement("actions");

		if (config != null)
		{
			// Hashtable keys come in no guaranteed order, so action elements may appear in any
			// order.
			enumeration = config.getActions();
			for(; enumeration.hasMoreElements(); )
			{
				name = (String)enumeration.nextElement();
				System.out.println(name);
				actionXML = getActionElement(config.getAction(name));
				actions.appendChild(actionXML);
			}
		}
		
		return actions;

	}

	private Element getActionElement(AlertAction action)
	{
		Element actionXML;
		String name;
		ArrayList vals;
		Enumeration enumeration;
		Element valXML;
		int i;

		// The element is named after the action, and each value of a parameter becomes its own
		// child: parameter "to" with values "a" and "b" gives <to>a</to><to>b</to>.
		actionXML = doc.createElement(action.getName());

		enumeration = action.getParams();
		for(; enumeration.hasMoreElements(); )
		{
			name = (String)enumeration.nextElement();
			vals = action.getParam(name);
			for (i = 0;i < vals.size(); i++)
			{
				valXML = doc.createElement(name);
				valXML.appendChild(doc.createTextNode((String)vals.get(i)));
				actionXML.appendChild(valXML);
			}
		}

		return actionXML;
	}

	private Element getGlobalsElement(AlertsConfigData config)
	{
		Element globals;
		Enumeration enumeration;
		Integer severity;
		AlertsGlobalConfig global;
		Element globalXML;

		globals = doc.createElement("global");
		
		if(config != null)
		{
			enumeration = config.getGlobals();

			for(; enumeration.hasMoreElements(); )
			{
				severity = (Integer)enumeration.nextElement();
				global = config.getGlobal(severity.intValue());
				globalXML = getGlobalElement(global);
				globals.appendChild(globalXML);
			}
		}
		
		return globals;
	}

	private Element getGlobalElement(AlertsGlobalConfig global)
	{
		Element gl;
		Attr a;
		int i;
		AlertAction action;	
		String actionName;
		int count;
		Element actionEl;

		gl = doc.createElement("severity");
		a = doc.createAttribute("level");
		int sev = global.getSeverity();
		// The level attribute holds the severity name, such as "WARNING" for 1.
		a.setValue(AlertSeverity.getSeverityName(sev));
		gl.setAttributeNode(a);


		count = global.getActionsCount();
		for (i = 0; i < count; i++)
		{
			action = global.getAction(i);
			actionName = action.getName();
			// Each action becomes an empty element prefixed with "do-": an action named "email"
			// gives <do-email/>.
			actionEl = doc.createElement("do-" + actionName);
			gl.appendChild(actionEl);
		}

		return gl;
	}

	private Element getEventsElement(AlertsConfigData config)
	{
		Element events;
		AlertEventDetails ed;
		Integer eventKey;
		Enumeration eventKeys;
		Element event;

		events = doc.createElement("events");

		// Keys are Integer event ids, used to fetch each event's details.
		eventKeys = config.getAlertEvents();

		for (;eventKeys.hasMoreElements();)
		{
			eventKey = (Integer)eventKeys.nextElement();		
			ed = config.getAlertEvent(eventKey.intValue());
			event = getEventElement(ed);
			events.appendChild(event);
		}

		return events;
	}

	private Element getEventElement(AlertEventDetails ed)
	{
		Element event;
		Attr id;
		Attr sev;
		int i;
		AlertAction action;	
		String actionName;
		int count;
		Element applyGlobal;
		Element actionEl;

		event = doc.createElement("event");
		id = doc.createAttribute("id");
		id.setValue(Integer.toString(ed.getId()));
		sev = doc.createAttribute("severity");
		sev.setValue(AlertSeverity.getSeverityName(ed.getSeverity()));
		event.setAttributeNode(id);
		event.setAttributeNode(sev);

		// The apply-global marker is added only when the event uses globals; its own actions are
		// still listed after it.
		if (ed.usesGlobal())
		{
			applyGlobal = doc.createElement("apply-global");
			event.appendChild(applyGlobal);
		}

		count = ed.getActionsCount();
		for (i = 0; i < count; i++)
		{
			action = ed.getAction(i);
			actionName = action.getName();
			actionEl = doc.createElement("do-" + actionName);
			event.appendChild(actionEl);
		}

		return event;
	}


		
}
