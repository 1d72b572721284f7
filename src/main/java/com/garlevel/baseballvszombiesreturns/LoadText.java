/*
 * Reads a packed binary text table, stored little-endian, and returns strings for one language:
 * one string by ID, or every string added to a Vector. The file holds a one-byte language count
 * and a two-byte text-ID count. Next come each language's name length and name, one eight-byte
 * value per language, then a language-major table of two-byte byte-lengths, then two-byte
 * characters. Both loadText methods allocate the tmpData and textReaderBuffer fields that
 * readString relies on, skip through the header to the selected language, and null those fields
 * when done. Every load also sets the static RTL flag from the language index.
 */
package com.garlevel.baseballvszombiesreturns;

import com.garlevel.gtantra.GTantra;
import com.garlevel.utility.GameActivity;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Vector;

public class LoadText {

	/**
	 * Static, so the most recent load on any instance decides it: false for language index 0 and
	 * true for every other index.
	 */
	private static boolean isRTLText = false;
	private StringBuffer textReaderBuffer;
	/**
	 * Two-byte scratch array that readString fills once per character; it only exists while a
	 * loadText call is running.
	 */
	byte[] tmpData;
	
	public static boolean isIsRTLText() {
		return isRTLText;
	}

	/**
	 * Returns the string for textID in the given language, or "Error while loading text" if
	 * anything throws, including a textID outside 0..numTextIds-1.
	 */
	public String loadText(String path, int textID, int language){
		DataInputStream in;
		ByteArrayInputStream stream;
		try{

			if(language==0){
				this.isRTLText = false;
			}else{
				this.isRTLText = true;
			}

			stream = new ByteArrayInputStream(GTantra.getFileByteData(path,GameActivity.getInstance()));
			in = new DataInputStream(stream);		


			tmpData = new byte[2];

			// readString needs this buffer and tmpData allocated first; both are nulled again once
			// the string has been read.
			textReaderBuffer = new StringBuffer();
		
			// After the casts, a language count above 127 or an ID count above 32767 turns
			// negative, and the array allocation below then throws into the error path.
			byte numLanguages = (byte)read(in, 1);
			short numTextIds = (short)read(in, 2);

			String returnText = "Error while loading text";

			if(numLanguages == 0 || numTextIds == 0){
				throw new Exception("no languages or text id's are present in the file");
			}

			byte[] languageNameLengths = new byte[numLanguages];
			for(int i=0;i<languageNameLengths.length;++i){
				languageNameLengths[i] = (byte)read(in, 1);
			}

			String[] languageNames = new String[numLanguages];
			for(int i=0;i<languageNames.length;++i){
				languageNames[i] = readString(in, languageNameLengths[i] & 0xff);
			}


			byte selectedLangIndex = (byte)language;
			// One eight-byte value per language, read in file order; only the selected language's
			// value is used further down.
			long[] languageDataLengths = new long[numLanguages];

			for( int i=0;i<languageDataLengths.length;++i){
				languageDataLengths[i] = read(in);
			}

			{
				// The length table holds numTextIds two-byte entries per language. With 3
				// languages, 10 IDs and language 1: skip 20 bytes here, read 20, then skip
				// 3*20-20-20 = 20 bytes after.
				int skipBytes = 0 + selectedLangIndex*numTextIds*2;
				if(skipBytes!=0){
					in.skip(skipBytes);
				}
			}

			short[] textLengths = new short[numTextIds];
			for(int i=0;i<numTextIds;++i){
				textLengths[i] = (short)read(in, 2);
			}		

			// skip the text id lengths of the languages after the selected one
			{
				int skipBytes =  ((numLanguages * numTextIds*2) - (selectedLangIndex*numTextIds*2) - (numTextIds*2));
				if(skipBytes>0){
					in.skip(skipBytes);
				}
			}

			// skip by the data length stored for the selected language
			if (languageDataLengths[selectedLangIndex] > 0) {
				// The selected language's eight-byte value is skipped as a byte count before that
				// language's strings are read.
				in.skip(languageDataLengths[selectedLangIndex]);
			}


			// Strings are packed back to back, so reaching textID means skipping the byte lengths
			// of all earlier IDs; for example, textID 2 skips textLengths[0]+textLengths[1] bytes.
			for(int i=0;i<textID;++i){
				in.skip(textLengths[i]);
			}


		    // The mask treats the stored short as an unsigned byte count of up to 65535.
		    returnText = readString(in, textLengths[textID] & 0xffff);
	      
		  
			try{
				in.close();			
				stream.close();
			}catch (Exception e) {
			}
			in = null;
			stream = null;
			textReaderBuffer = null;
			tmpData = null;

			return returnText;
		}catch (Exception e) {
			e.printStackTrace();
		}
		return "Error while loading text";
	}

	
	/**
	 * Appends every string of the language in ID order without clearing vector, so indices match
	 * text IDs only if vector starts empty. On failure, the strings read so far stay in it.
	 */
	public void loadText(Vector vector, String path, int languageIndex){
		DataInputStream in;
		ByteArrayInputStream stream;
		try{
			if(languageIndex==0){
				this.isRTLText = false;
			}else{
				this.isRTLText = true;
			}

			stream = new ByteArrayInputStream(GTantra.getFileByteData(path,GameActivity.getInstance()));
			in = new DataInputStream(stream);
			tmpData = new byte[2];

			textReaderBuffer = new StringBuffer();
			byte numLanguages = (byte)read(in, 1);
			short numTextIds = (short)read(in, 2);

			if(numLanguages == 0 || numTextIds == 0){
				throw new Exception("no languages or text id's are present in the file");
			}

			byte[] languageNameLengths = new byte[numLanguages];
			for(int i=0;i<languageNameLengths.length;++i){
				languageNameLengths[i] = (byte)read(in, 1);
			}

			String[] languageNames = new String[numLanguages];
			for(int i=0;i<languageNames.length;++i){
				languageNames[i] = readString(in, languageNameLengths[i] & 0xff);
			}

			byte selectedLangIndex = (byte)languageIndex;
			long[] languageDataLengths = new long[numLanguages];

			for( int i=0;i<languageDataLengths.length;++i){
				languageDataLengths[i] = read(in);
			}

			{
				int skipBytes = 0 + selectedLangIndex*numTextIds*2;
				if(skipBytes!=0){
					in.skip(skipBytes);
				}
			}

			short[] textLengths = new short[numTextIds];
			for(int i=0;i<textLengths.length;++i){
				textLengths[i] = (short)read(in, 2);
			}

			{
				int skipBytes = ((numLanguages * numTextIds*2) - (selectedLangIndex*numTextIds*2) - (numTextIds*2));
				if(skipBytes>0){
					in.skip(skipBytes);
				}
			}

			if (languageDataLengths[selectedLangIndex] > 0) {
				in.skip(languageDataLengths[selectedLangIndex]);
			}
			for(int i=0;i<numTextIds;++i){
			    vector.addElement(readString(in, textLengths[i] & 0xffff));
			}
			stream.close();
			in.close();
			stream = null;
			in = null;
			textReaderBuffer = null;
			tmpData = null;
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Case-insensitive lookup of a language name; returns -1 for a null, empty or unmatched name.
	 */
	private int getLanguageIndex(String[] languageNames, String languageName){
		if(languageName == null || languageName.length()==0){
			return -1;
		}
		for(int i=0;i<languageNames.length;++i){
			 if(languageName.toLowerCase().equals(languageNames[i].toLowerCase())){
				return i;
			}
		}
		return -1;
	}


	/**
	 * Each character takes two bytes, low byte first, so length is a byte count; bytes 0x41 0x00
	 * give 'A'. The shared buffer is emptied first so text never carries over between calls.
	 */
	private String readString(DataInputStream in, int length) throws Exception {

		if(textReaderBuffer.length()>0){
			textReaderBuffer.delete(0, textReaderBuffer.length());
		}
		for(int i=0; i<length;){
			in.read(tmpData);
			i = i + 2;
			textReaderBuffer.append((char)(((tmpData[1] & 0xff) << 8) + (tmpData[0] & 0xff)));
		}
		return textReaderBuffer.toString();
	}
	
	/**
	 * Linear case-insensitive search that returns the first matching index or -1; key and every
	 * element must be non-null.
	 */
	public int getItemIndex(String[] itemArray,String key){
		for (int i=0;i<itemArray.length;i++){
			if(itemArray[i].toLowerCase().equals(key.toLowerCase())) return i;
		}
		return -1;
	}

	/**
	 * Assembles total bytes little-endian: bytes 0x34 0x12 with total 2 give 0x1234.
	 */
	private int read(InputStream in, int total) throws Exception {
		int result = 0;
		for (int i = 0; i < total; i++) {
			result += (in.read() & 0xff) << (i * 8);
		}
		return result;
	}

	/**
	 * Eight-byte little-endian read, used for the per-language values in the header.
	 */
	private long read(InputStream in) throws Exception {
		long result = 0;
		for (int i = 0;  i < 8; i++) {
			result += (in.read() & 0xff) << (i * 8);
		}
	    return result;
	}
}
