/*
 * Numbers nine languages from 0 through 8, one value each, independently of Text, whose own values
 * 0 to 8 overlap these.
 */
package com.garlevel.baseballvszombiesreturns;

public interface Textinitial {
	public final int TEXT_ID_ENGLISH = 0;
	public final int TEXT_ID_FRENCH = 1;
	public final int TEXT_ID_GERMAN = 2;
	public final int TEXT_ID_RUSSIAN = 3;
	public final int TEXT_ID_THAI = 4;
	public final int TEXT_ID_SPANISH = 5;
	public final int TEXT_ID_FILIPINO = 6;
	public final int TEXT_ID_CHINESE = 7;
	public final int TEXT_ID_LATIN_SPANISH = 8;
}
