/*
 * Parses XML byte arrays into DOM documents and navigates them with a simplified slash-separated
 * path, where each step matches child node names case-insensitively, with no predicates or
 * wildcards. selectNodes does the level-by-level walk, and selectSingleNode keeps its first match.
 * getNodeText joins direct text children, and getSoapBodyNode chains parsing with a lookup of the
 * SOAP envelope body. Failures are rewrapped into plain Exceptions whose messages replace the
 * original cause.
 */
package com.garlevel.marketplace.xml;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlUtil {
	private static final String TEXT_NODE_NAME = "#text";

	/**
	 * A path matching nothing yields a null node, so getNodeText(null) throws and is rewrapped
	 * with the path in the message; a missing node therefore always surfaces as an exception,
	 * never as an empty string.
	 */
	public static String getNodeText(Node parent, String xpath)
			throws Exception {
		Node node;
		try {
			node = selectSingleNode(parent, xpath);
			return getNodeText(node);
		} catch (Exception e) {
			throw new Exception("Error while parsing server responce. Node \""
					+ xpath + "\" not found");
		}
	}

	/**
	 * True only when the path matches at least one node; any exception during the walk, such as a
	 * null parent, counts as absent.
	 */
	public static boolean isExist(Node parent, String xpath) {
		Node node;
		try {
			node = selectSingleNode(parent, xpath);
		} catch (Exception e) {
			return false;
		}
		if (node == null) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Copies each attribute's name and value in NamedNodeMap order; DOM gives a null map for
	 * non-element nodes, so the argument must be an Element.
	 */
	public static ArrayList<Attribute> getAttributes(Node element) {
		ArrayList<Attribute> attrList = new ArrayList<Attribute>();
		NamedNodeMap nodeMap = element.getAttributes();
		int attCount = nodeMap.getLength();
		for (int i = 0; i < attCount; i++) {
			Node node = nodeMap.item(i);
			Attribute attribute = new Attribute(node.getNodeName(), node
					.getNodeValue());
			attrList.add(attribute);
		}
		return attrList;
	}

	public static ArrayList<Attribute> getAttributes(Node element, String xpath) {
		return getAttributes(selectSingleNode(element, xpath));
	}

	/**
	 * Breadth-first walk over a frontier of nodes, for example "/soap:Envelope/soap:Body/" is
	 * trimmed to two steps: children of parent named soap:Envelope, then their children named
	 * soap:Body. Names are compared whole, prefix included, ignoring case.
	 */
	public static Node[] selectNodes(Node parent, String xpath) {
		String xPathArray[] = null;
		String tempXPath = xpath;
		String subXpath;

		if (tempXPath.startsWith("/")) {
			tempXPath = tempXPath.substring(1);
		}
		if (tempXPath.endsWith("/")) {
			tempXPath = tempXPath.substring(0, tempXPath.length() - 1);
		}
		xPathArray = tempXPath.split("/");

		ArrayList<Node> startNode = new ArrayList<Node>();
		startNode.add(parent);

		ArrayList<Node> foundedNode = new ArrayList<Node>();

		for (int count = 0; count < xPathArray.length; count++) {
			subXpath = xPathArray[count];
			for (Node node : startNode) {
				NodeList nodeList = node.getChildNodes();
				int nodeCount = nodeList.getLength();
				for (int i = 0; i < nodeCount; i++) {
					Node childNode = nodeList.item(i);
					String s = childNode.getNodeName();
					if (childNode.getNodeName().equalsIgnoreCase(subXpath)) {
						foundedNode.add(childNode);
					}
				}
			}
			// The matches of this step become the next frontier and foundedNode is emptied for
			// reuse; once the frontier is empty every later step finds nothing, so the result is
			// an empty array rather than null.
			startNode.removeAll(startNode);
			startNode.addAll(foundedNode);
			foundedNode.removeAll(foundedNode);
		}

		Node[] ret = new Node[startNode.size()];
		for (int i = 0; i < ret.length; i++)
			ret[i] = (Node) startNode.get(i);

		return ret;
	}

	/**
	 * Only direct children named "#text" are concatenated, so CDATA sections and text inside
	 * nested elements are left out; an element without text children gives "".
	 */
	public static String getNodeText(Node parent) {

		String text = "";

		NodeList nodeList = parent.getChildNodes();
		int nodeCount = nodeList.getLength();
		StringBuffer stringBuffer = new StringBuffer();
		for (int i = 0; i < nodeCount; i++) {
			Node childNode = nodeList.item(i);
			if (childNode.getNodeName().equals(TEXT_NODE_NAME)) {
				stringBuffer.append(childNode.getNodeValue());
			}
		}
		text = stringBuffer.toString();

		return text;
	}

	/**
	 * Returns the first match in document order, or null when nothing matches.
	 */
	public static Node selectSingleNode(Node parent, String xpath) {
		Node[] nodeList = selectNodes(parent, xpath);
		if (nodeList != null && nodeList.length > 0) {
			return nodeList[0];
		} else {
			return null;
		}
	}

	public static Document getXmlDocument(byte xml[]) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Reject DTDs so external entities are never resolved
		try {
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		} catch (ParserConfigurationException e) {
			// Used only when the parser implementation does not support the feature; entity
			// references are then left unexpanded, though a DOCTYPE may still be present.
			factory.setExpandEntityReferences(false);
		}
		return factory.newDocumentBuilder()
				.parse(new ByteArrayInputStream(xml));
	}

	/**
	 * A parse failure becomes a generic exception, but a missing envelope or body just returns
	 * null without throwing.
	 */
	public static Node getSoapBodyNode(byte[] response) throws Exception {
		Node body = null;

		try {
			Document document = getXmlDocument(response);
			body = selectSingleNode(document, "soap:Envelope/soap:Body");
		} catch (Exception e) {
			throw new Exception("Invalid responce from server.");
		}

		return body;
	}
}
