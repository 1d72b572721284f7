package com.garlevel.gtantra;

import java.util.Vector;

/**
 * Breaks text into lines that fit a width in a GFont: at spaces, at line breaks, and inside a
 * word that is wider than the whole line.
 */
public class LineEnumeration {
	private GFont font;

	/**
	 * The text and width are given again to wrapText.
	 */
	public LineEnumeration(GFont font, String text, int width) {
		this.font = font;
	}

	public String[] wrapText(String text, int width) {
		Vector lines = new Vector();
		String[] paragraphs = text.split("\n", -1);
		for (int p = 0; p < paragraphs.length; p++) {
			String[] words = paragraphs[p].split(" ");
			String line = "";
			for (int w = 0; w < words.length; w++) {
				String longer = line.length() == 0 ? words[w] : line + " " + words[w];
				if (line.length() > 0 && font.getStringWidth(longer) > width) {
					lines.addElement(line);
					line = words[w];
				} else {
					line = longer;
				}
				while (line.length() > 1 && font.getStringWidth(line) > width) {
					int cut = line.length() - 1;
					while (cut > 1 && font.getStringWidth(line.substring(0, cut)) > width) {
						cut--;
					}
					lines.addElement(line.substring(0, cut));
					line = line.substring(cut);
				}
			}
			lines.addElement(line);
		}
		String[] result = new String[lines.size()];
		lines.copyInto(result);
		return result;
	}
}
