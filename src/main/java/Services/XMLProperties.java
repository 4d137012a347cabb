package Services;

import java.io.File;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Properties read from an XML file: under the root element, each block
 * element gives one property, its "id" attribute the key and its text the value:
 * {@code <alertStringsList><alertString id="67">text</alertString></alertStringsList>}.
 * A missing file or key gives null.
 */
public class XMLProperties extends Properties {
    public XMLProperties(String xmlFile, String rootElement, String blockElement) {
        try {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File(xmlFile)).getDocumentElement();
            if (!root.getTagName().equals(rootElement)) {
                System.out.println("XMLProperties: " + xmlFile + " has no root " + rootElement);
                return;
            }
            NodeList blocks = root.getElementsByTagName(blockElement);
            for (int i = 0; i < blocks.getLength(); i++) {
                Element block = (Element) blocks.item(i);
                setProperty(block.getAttribute("id"), block.getTextContent());
            }
        } catch (Exception e) {
            System.out.println("XMLProperties: could not read " + xmlFile + " : " + e);
        }
    }
}
