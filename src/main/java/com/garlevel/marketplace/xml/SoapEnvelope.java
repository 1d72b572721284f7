/*
 * Builds a SOAP request as text in one buffer: the constructor writes the envelope start and an
 * empty header, then opens Body. Callers then open, fill and close elements, and getXmlData closes
 * whatever is still open before adding the envelope end tag. A stack of open element names lets
 * closeNode and getXmlData write matching end tags in reverse order of opening.
 */
package com.garlevel.marketplace.xml;

import java.util.Vector;

public class SoapEnvelope {

	private StringBuffer xmlData = new StringBuffer();
	/**
	 * Stack of open element names; the last entry is the innermost open element, so closing pops
	 * from the end.
	 */
	private Vector nodesStored = new Vector();
	/**
	 * Prefix put before names by addSoapNode and addClosedSoapNode, so "Name" becomes "soap:Name".
	 */
	private String packageName = "soap";

	public SoapEnvelope() {

		xmlData
				.append("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:tem=\"http://tempuri.org/\">\n");
		xmlData.append("<" + "soapenv:Header" + "/>");// this is empty
														// header
		this.addNode("soapenv:Body");

	}

	public void addNode(String name) {
		nodesStored.addElement(name);
		xmlData.append(this.getOpenedNode(name));
	}

	public void addSoapNode(String name) throws Exception {
		if (packageName != null) {
			addNode(packageName + ":" + name);
		} else {
			addNode(name);
		}
	}

	public void addClosedSoapNode(String name) throws Exception {
		if (packageName != null) {
			xmlData.append("<" + packageName + ":" + name + "/>\n");
		} else {
			xmlData.append("<" + name + "/>\n");
		}
	}

	public void insertTemplet(String templet) {
		xmlData.append(templet);
	}

	/**
	 * Writes a complete text element, e.g. name Id and data a<b give <soap:Id>a&lt;b</soap:Id>
	 * followed by a newline.
	 */
	public void addSoapNode(String name, String data) throws Exception {
		addSoapNode(name);
		insertTagData(escapeText(data));
		closeNode();
	}

	private static String escapeText(String data) {
		if (data == null) {
			return data;
		}
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < data.length(); i++) {
			char c = data.charAt(i);
			if (c == '&') {
				sb.append("&amp;");
			} else if (c == '<') {
				sb.append("&lt;");
			} else if (c == '>') {
				sb.append("&gt;");
			} else if (c == '"') {
				sb.append("&quot;");
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Pops every open element, Body included, before the envelope end tag; afterwards the stack is
	 * empty, so a later call only repeats the envelope end.
	 */
	public String getXmlData() throws Exception {

		int nodeToClose = this.nodesStored.size();
		for (int i = nodeToClose; i > 0; i--) {

			this.closeNode();
		}
		return xmlData.toString() + "</soapenv:Envelope>";
	}

	/**
	 * Throws when nothing is open; otherwise pops the innermost name and writes its end tag.
	 */
	public void closeNode() throws Exception {
		if (this.nodesStored.size() == 0) {
			throw new IllegalArgumentException();
		}

		String nodeToClose = this.nodesStored.elementAt(
				this.nodesStored.size() - 1).toString();
		this.nodesStored.removeElementAt(this.nodesStored.size() - 1);
		xmlData.append(this.getClosedNode(nodeToClose));

	}

	private String getClosedNode(String name) {
		return "</" + name + ">\n";
	}

	private String getOpenedNode(String name) {
		return "<" + name + ">\n";
	}

	/**
	 * Inserts the attribute before the last '>' in the buffer, so it lands in the most recently
	 * written tag: <soap:Id>\n becomes <soap:Id name="v" >\n.
	 */
	public void addAttribute(String name, String data) throws Exception {
		String attribute = " " + name + "=\"" + escapeText(data) + "\" ";
		int i = this.xmlData.length() - 1;
		while (i >= 0 && this.xmlData.charAt(i) != '>') {// looking for the
															// last '>'
			i--;
		}
		if (i == 0) {
			throw new IllegalArgumentException();
		}

		xmlData.insert(i, attribute);

	}

	public void addTagText(String tagText) {
		xmlData.append(tagText);
	}

	/**
	 * Trailing newlines are removed first so the text sits directly after the opening tag; the
	 * text is appended as given, without escaping.
	 */
	public void insertTagData(String data) throws Exception {

		if (this.nodesStored.size() == 0) {
			throw new IllegalArgumentException();
		}

		int i = this.xmlData.length() - 1;
		while (i >= 0 && this.xmlData.charAt(i) == '\n') {// clear \n char
			xmlData.deleteCharAt(i);
			i--;
		}
		xmlData.append(data);

	}

}
