/*
 * Wraps a SOAP response: it parses the bytes into the body node at construction and also keeps the
 * raw text when the class-wide keepXmlDump flag is set.
 */
package com.garlevel.marketplace.xml;

import org.w3c.dom.Node;

public class SoapResponce {

    private String dumpXml;


    private static boolean keepXmlDump = false;

    private Node bodyNode;


    public SoapResponce(byte[] responce) throws Exception {
        bodyNode = com.garlevel.marketplace.xml.XmlUtil.getSoapBodyNode(responce);
        if (this.keepXmlDump) {
            this.dumpXml = new String(responce);
        }
    }

    public String getDumpXml() {
        return dumpXml;
    }

    public Node getBodyNode() {
        return bodyNode;
    }

    public static void setKeepXmlDump(boolean keepXml) {
        keepXmlDump = keepXml;
    }

}
