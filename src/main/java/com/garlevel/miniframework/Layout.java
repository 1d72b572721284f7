package com.garlevel.miniframework;

import com.garlevel.util.Serilizable;

public interface Layout extends Serilizable {

	/**
	 * Positions control inside formContainer according to this layout.
	 */
	abstract void applyLayout(Container formContainer, Control control);

	/**
	 * gets the prefered width of a container accoridng to it layout.
	 * 
	 * @param formContainer
	 */
	abstract int getPreferedWidth(Container formContainer);

	/**
	 * gets the prefered height of a container accoridng to it layout.
	 * 
	 * @param formContainer
	 */
	abstract int getPreferedHeight(Container formContainer);

	public void port();

}
