/*
 * Decodes packed integer tables from a byte stream and returns one selected entry. Both table
 * readers parse a header through readSignedInt, walk every entry in file order, read the requested
 * entry and skip the others, and close the stream once the entry is returned. readSignedInt turns
 * read's raw value into a sign-magnitude number. read fills one of the shared fixed-size buffers
 * completely before byteToint assembles it least significant byte first.
 */
package com.garlevel.baseballvszombiesreturns.level;

import java.io.EOFException;
import java.io.InputStream;

public class ArrayUtil {

    /**
     * Reused by every read call, one buffer per supported field width, so each value is taken out
     * of its buffer before the next read overwrites it.
     */
    private static byte[] oneByte = new byte[1];
    private static byte[] twoBytes = new byte[2];
    private static byte[] threeBytes = new byte[3];
    private static byte[] fourBytes = new byte[4];

    /**
     * Layout is a 3-byte entry count, a 1-byte element width, a 2-byte length per entry, then
     * every element entry by entry. For count 2, width 1 and lengths 3 and 2, asking for index 1
     * skips three bytes and returns the next two values. An index outside the count fails when the
     * result array is sized, before any element is read.
     */
    public static int[] readTwoDimentionArray(InputStream in, int requestedIndex)
            throws Exception {

        int intNumberOfEntries = readSignedInt(in, 3);
        int int1ByteSize = readSignedInt(in, 1);

        int[] byteSizes = new int[intNumberOfEntries];
        for (int i = 0; i < intNumberOfEntries; ++i)
            byteSizes[i] = readSignedInt(in, 2);
        int[] returnArray = new int[byteSizes[requestedIndex]];
        for (int i = 0; i < intNumberOfEntries; ++i) {

            for (int j = 0; j < byteSizes[i]; ++j)
                if (i == requestedIndex) {
                    returnArray[j] = readSignedInt(in, int1ByteSize);
                } else {
                    // Earlier entries' elements still have to be consumed so the stream reaches
                    // the requested entry's data.
                    skipFully(in, int1ByteSize);
                }
            if (i == requestedIndex) {
                in.close();
                return returnArray;
            }
        }
        in.close();
        return null;
    }

    /**
     * Uses the same count and width header, but each entry stores a 2-byte row count. All entries'
     * 2-byte row lengths follow, then the elements row by row. The requested entry comes back as a
     * ragged array sized from its row lengths.
     */
    public static int[][] readThreeDimentionArray(InputStream in, int requestedIndex)
            throws Exception {

        int intNumberOfEntries = readSignedInt(in, 3);
        int int1ByteSize = readSignedInt(in, 1);

        int[][] byteSizes = new int[intNumberOfEntries][];
        for (int i = 0; i < intNumberOfEntries; ++i)
            byteSizes[i] = new int[readSignedInt(in, 2)];
        for (int i = 0; i < intNumberOfEntries; ++i)
            for (int j = 0; j < byteSizes[i].length; ++j)
                byteSizes[i][j] = readSignedInt(in, 2);
        int[][] returnArray = new int[byteSizes[requestedIndex].length][];

        for (int i = 0; i < byteSizes[requestedIndex].length; ++i)
            returnArray[i] = new int[byteSizes[requestedIndex][i]];

        for (int i = 0; i < intNumberOfEntries; ++i) {
            for (int j = 0; j < byteSizes[i].length; ++j)
                for (int k = 0; k < byteSizes[i][j]; ++k)
                    if (i == requestedIndex) {
                        returnArray[j][k] = readSignedInt(in, int1ByteSize);
                    } else {
                        in.skip(int1ByteSize);
                    }
            if (i == requestedIndex) {
                in.close();
                return returnArray;
            }
        }
        in.close();
        return null;
    }

    /**
     * The top bit of the field is a sign flag and the remaining bits are the magnitude. For
     * example, bytes 0x05, 0x80 read as 0x8005, which gives mask 0x8000 and the result -5.
     */
    public static int readSignedInt(InputStream in, int byteSize)
            throws Exception {

        int intValue = read(in, byteSize), mask = 0;

        if (byteSize == 1) {
            mask = intValue & 0x80;
            intValue &= 0x7f;
        } else if (byteSize == 2) {
            mask = intValue & 0x8000;
            intValue &= 0x7fff;
        } else if (byteSize == 3) {
            mask = intValue & 0x800000;
            intValue &= 0x7fffff;
        } else if (byteSize == 4) {
            mask = intValue & 0x80000000;
            intValue &= 0x7fffffff;
        }
        return mask != 0 ? -intValue : intValue;
    }

    public static int read(InputStream in, int byteSize) throws Exception {

        // Any width other than 2, 3 or 4 reads one byte, and byteToint then yields 0 for widths
        // outside 1 to 4.
        byte[] buffer = oneByte;
        switch (byteSize) {
            case 2:
                buffer = twoBytes;
            break;
            case 3:
                buffer = threeBytes;
            break;
            case 4:
                buffer = fourBytes;
            break;
        }
        int off = 0;
        // InputStream.read may deliver fewer bytes than asked, so this loops until the buffer is
        // full and reports an early end of stream with EOFException.
        while (off < buffer.length) {
            int n = in.read(buffer, off, buffer.length - off);
            if (n < 0)
                throw new EOFException();
            off += n;
        }
        return byteToint(buffer, byteSize);
    }

    private static void skipFully(InputStream in, long n) throws Exception {
        while (n > 0) {
            long skipped = in.skip(n);
            // skip may report zero while the stream has not ended, so one byte is read to tell a
            // stall from the end of the stream.
            if (skipped <= 0) {
                if (in.read() < 0)
                    throw new EOFException();
                skipped = 1;
            }
            n -= skipped;
        }
    }

    public static int byteToint(byte[] b, int byteSize) {
        int result = 0;
        switch (byteSize) {
            case 1:
                result = (b[0] & 0xff);

            break;
            case 2:
                result = (b[0] & 0xff) + ((b[1] & 0xff) << 8);
            break;
            case 3:
                result = (b[0] & 0xff) + ((b[1] & 0xff) << 8);
                // For a 3-byte field only the first two bytes carry the magnitude, and a third
                // byte of exactly 1 negates it.
                if (b[2] == 1)
                    result = result * -1;
            break;
            case 4:
                result = (b[0] & 0xff) + ((b[1] & 0xff) << 8) + ((b[2] & 0xff) << 16)
                        + ((b[3] & 0xff) << 24);
            break;

        }

        return result;
    }
}
