package com.garlevel.marketplace.xml;

/**
 * One XML attribute: its name and value.
 */
public class Attribute {
	public final String name;
	public final String value;

	public Attribute(String name, String value) {
		this.name = name;
		this.value = value;
	}
}
