package com.garlevel.baseballvszombiesreturns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.garlevel.gtantra.GTantra;

import org.junit.Test;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Text loading (LoadText): "textinitial" gives the names the language picker shows, each the name
 * of the "langfilelocalized" language of that index; for each of those languages the table gives
 * all 250 texts; and the English texts are the ones the Text ids name, e.g.
 * TEXT_ID_Do_you_want_to_exit is "Do you want to exit".
 */
public class LoadTextTest extends GameTest {

	private static final int PICKER_LANGUAGES = 7;

	/** The words of an id's name, as its text has them: TEXT_ID_Share_AND_Get is share get. */
	private static String words(String idName) {
		String name = idName.substring("TEXT_ID_".length()).replace("_3_dOT", "").replaceAll("_(\\d+|CAPITAL|Exclamatory)$", "")
				.replace("_AND_", "_");
		return name.replace('_', ' ').toLowerCase();
	}

	private static String words(Object text) {
		return ((String) text).replace("'", "").replaceAll("[^A-Za-z0-9]+", " ").trim().toLowerCase();
	}

	/** The language names in the header of a text table: count, ids, name lengths, UTF-16 names. */
	private static List<String> languageNames(byte[] table) {
		int languages = table[0];
		List<String> names = new ArrayList<>();
		int at = 3 + languages;
		for (int i = 0; i < languages; i++) {
			int length = table[3 + i] & 0xff;
			names.add(new String(table, at, length, StandardCharsets.UTF_16LE));
			at += length;
		}
		return names;
	}

	@Test
	public void eachLanguageOfThePickerGivesAllTextsAndTheEnglishOnesAreTheNamedOnes() throws Exception {
		start();
		Vector initial = new Vector();
		new LoadText().loadText(initial, "textinitial", 0);
		assertEquals(9, initial.size());
		assertEquals("English", initial.elementAt(0));
		List<String> tableLanguages = languageNames(GTantra.getFileByteData("langfilelocalized", host.activity));
		for (int language = 0; language < PICKER_LANGUAGES; language++) {
			assertEquals("the picker's language " + language + " is the table's", initial.elementAt(language), tableLanguages.get(language));
		}

		Field[] ids = Text.class.getFields();
		assertEquals(250, ids.length);
		for (int language = 0; language < PICKER_LANGUAGES; language++) {
			Vector texts = new Vector();
			new LoadText().loadText(texts, "langfilelocalized", language);
			assertEquals(initial.elementAt(language) + " has every text", 250, texts.size());
			for (int id = 0; id < texts.size(); id++) {
				String text = (String) texts.elementAt(id);
				assertFalse(initial.elementAt(language) + " text " + id, text.trim().isEmpty() || text.indexOf('\uFFFF') >= 0);
			}
			if (language == 0) {
				for (Field field : ids) {
					int id = field.getInt(null);
					assertEquals(field.getName(), words(field.getName()), words(texts.elementAt(id)));
				}
				assertEquals("Do you want to exit", texts.elementAt(Text.TEXT_ID_Do_you_want_to_exit));
			}
		}
	}
}
