package com.ralnetia.api.session;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 ***************************************************************************************************
 * GZip compression and uncompression utility methods.
 */
public class CompressionUtils {
    // The size of the buffer used for compressing/uncompressing data.
    private static final int BUFFER_SIZE = 64*1024;

    /////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // Compress Methods
    //
    /////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * *********************************************************************************
     * GZip compress an entire byte[].
     *
     * @param data The data to compress.
     *
     * @return The compressed data.
     *
     * @exception java.io.IOException
     *            Data cannot be compressed.
     *********************************************************************************
     */
    public static byte[] compress(byte[] data) throws IOException
    {
	// A null array gives null, but an empty array still yields a complete GZip stream with header
	// and trailer, never an empty result.
	byte[] ret = null;
	if (data != null) {
	    try (InputStream is = new ByteArrayInputStream(data)) {
		ret = compress(is);
	    }
	}

	return ret;
    }

    /**
     * *********************************************************************************
     * GZip compress a String.
     *
     * @param str The String data to compress.
     *
     * @return The compressed data.
     *
     * @exception java.io.IOException
     *            Data cannot be compressed.
     *********************************************************************************
     */
    public static byte[] compress(String str) throws IOException
    {
	byte[] ret = null;
	if (str != null) {
	    // getBytes uses the platform default charset, and uncompressToString decodes with the same
	    // default, so text only round-trips when both sides share that charset.
	    ret = compress(str.getBytes());
	}

	return ret;
    }

    /**
     * *********************************************************************************
     * GZip compress a file.
     *
     * @param file The File data to compress.
     *
     * @return The compressed data.
     *
     * @exception IOException
     *            Data cannot be compressed.
     *********************************************************************************
     */
    public static byte[] compress(File file) throws IOException
    {
	byte[] ret = null;
	// A file that does not exist returns null instead of throwing; a file that exists but cannot
	// be opened still throws from FileInputStream.
	if (file != null && file.exists()) {
	    try (InputStream is = new FileInputStream(file)) {
		ret = compress(is);
	    }
	}

	return ret;
    }

    /**
     * *********************************************************************************
     * GZip compress a byte[].
     *
     * @param data The byte[] data to compress.
     * @param dest The destination File for compressed data.
     *
     * @exception java.io.IOException
     *            Data cannot be compressed.
     *********************************************************************************
     */
    public static void compressToFile(byte[] data, File dest) throws IOException
    {
	// If either argument is null, nothing is written and dest is left as it was.
	if (data != null && dest != null) {
	    try (InputStream is = new ByteArrayInputStream(data)) {
		compress(is, dest);
	    }

	}
    }

    /**
     * *********************************************************************************
     * GZip compress a String
     *
     * @param str The String data to compress.
     * @param dest The destination File for compressed data.
     *
     * @exception java.io.IOException
     *            Data cannot be compressed.
     *********************************************************************************
     */
    public static void compressToFile(String str, File dest) throws IOException
    {
	if (str != null && dest != null) {
	    compressToFile(str.getBytes(), dest);
	}
    }

    /**
     * *********************************************************************************
     * GZip compress a File.
     *
     * @param source The File data to compress.
     * @param dest The destination File for compressed data.
     *
     * @exception IOException
     *            Data cannot be compressed.
     *********************************************************************************
     */
    public static void compressToFile(File source, File dest) throws IOException
    {
	// A missing source leaves dest untouched; an existing dest is only replaced once a readable
	// source is confirmed.
	if (source != null && source.exists() && dest != null) {
	    try (InputStream is = new FileInputStream(source)) {
		compress(is, dest);
	    }

	}
    }

    /**
     * *********************************************************************************
     * GZip compress an InputStream.
     *
     * @param is The InputStream data to compress.
     *
     * @return the compressed data.
     *
     * @exception IOException
     *            Data cannot be compressed.
     *********************************************************************************
     */
    public static byte[] compress(InputStream is) throws IOException
    {
	byte[] ret = null;
	if (is != null) {
	    try (ByteArrayOutputStream os = new ByteArrayOutputStream()) {
		compress(is, os);
		// The GZip stream has already been closed inside compress(is, os), so the trailer is in os
		// before toByteArray copies it.
		ret = os.toByteArray();
	    }
	}

	return ret;
    }

    /**
     * *********************************************************************************
     * GZip compress an InputStream.
     *
     * @param is The InputStream data to compress.
     * @param dest The destination File for compressed data
     *
     * @exception IOException
     *            Data cannot be compressed.
     *********************************************************************************
     */
    public static void compress(InputStream is, File dest) throws IOException
    {
	if (is != null && dest != null) {
	    // FileOutputStream creates or truncates dest before any input is read, so a failing read
	    // leaves dest empty or partial.
	    try (FileOutputStream os = new FileOutputStream(dest)) {
		compress(is, os);
	    }
	}
    }

    /**
     * *********************************************************************************
     * GZip compress an InputStream.
     *
     * @param is The InputStream data to compress.
     * @param os The destination OutputStream for compressed data.
     *
     * @exception IOException
     *            Data cannot be compressed.
     *********************************************************************************
     */
    public static void compress(InputStream is, OutputStream os) throws IOException
    {
	if (is != null && os != null) {
	    // Closing the GZIPOutputStream writes the trailer and also closes os, so a caller's own
	    // stream is closed on return; the input stream is left open.
	    try (GZIPOutputStream gzip = new GZIPOutputStream(os)) {
		byte[] chunkData = new byte[BUFFER_SIZE];

		int numBytesRead;
		// read may return fewer bytes than the buffer holds, so only the first numBytesRead bytes
		// are passed on.
		while ((numBytesRead =  is.read(chunkData)) != -1) {
		    gzip.write(chunkData, 0, numBytesRead);
		}

		// This only pushes out data deflated so far; the stream is not complete until the close at
		// the end of the try block.
		gzip.flush();
	    }
	}
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // Uncompress Methods
    //
    /////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * *********************************************************************************
     * GZip uncompress an entire byte[].
     *
     * @param data The data to uncompress.
     *
     * @return the uncompressed data.
     *
     * @exception java.io.IOException
     *            Data cannot be uncompressed.
     *********************************************************************************
     */
    public static byte[] uncompress(byte[] data) throws IOException
    {
	byte[] ret = null;
	if (data != null) {
	    try (InputStream is = new ByteArrayInputStream(data)) {
		ret = uncompress(is);
	    }
	}

	return ret;
    }

    /**
     * *********************************************************************************
     * GZip uncompress a byte[] into a String.
     *
     * @param data The data to uncompress.
     *
     * @return the uncompressed data stored in a String.
     *
     * @exception java.io.IOException
     *            Data cannot be uncompressed.
     *********************************************************************************
     */
    public static String uncompressToString(byte[] data) throws IOException
    {
	// data must not be null: uncompress then returns null, and new String(null) throws
	// NullPointerException.
	return new String(uncompress(data));
    }

    /**
     * *********************************************************************************
     * GZip uncompress a byte[].
     *
     * @param data The byte[] data to uncompress.
     * @param dest The destination File for uncompressed data.
     *
     * @exception java.io.IOException
     *            Data cannot be uncompressed.
     *********************************************************************************
     */
    public static void uncompress(byte[] data, File dest) throws IOException
    {
	// A null dest is checked in uncompress(InputStream, File), so nothing is written then.
	if (data != null) {
	    try (InputStream is = new ByteArrayInputStream(data)) {
		uncompress(is, dest);
	    }
	}
    }

    /**
     * *********************************************************************************
     * GZip uncompress a file.
     *
     * @param source The File data to uncompress.
     *
     * @return The uncompressed data.
     *
     * @exception IOException
     *            Data cannot be uncompressed.
     *********************************************************************************
     */
    public static byte[] uncompress(File source) throws IOException
    {
	byte[] ret = null;
	// A missing source returns null rather than throwing, matching compress(File).
	if (source != null && source.exists()) {
	    try (InputStream is = new FileInputStream(source)) {
		ret = uncompress(is);
	    }
	}

	return ret;
    }

    /**
     * *********************************************************************************
     * GZip uncompress a file.
     *
     * @param source The File data to uncompress.
     * @param dest The destination File for uncompressed data.
     *
     * @exception IOException
     *            Data cannot be uncompressed.
     *********************************************************************************
     */
    public static void uncompress(File source, File dest) throws IOException
    {
	if (source != null && source.exists() && dest != null) {
	    try (InputStream is = new FileInputStream(source)) {
		uncompress(is, dest);
	    }

	}
    }

    /**
     * *********************************************************************************
     * GZip uncompress an InputStream.
     *
     * @param is The InputStream data to uncompress.
     *
     * @return the uncompressed data.
     *
     * @exception java.io.IOException
     *            Data cannot be uncompressed.
     *********************************************************************************
     */
    public static byte[] uncompress(InputStream is) throws IOException
    {
	byte[] ret = null;
	if (is != null) {
	    try (ByteArrayOutputStream os = new ByteArrayOutputStream()) {
		uncompress(is, os);
		// The whole uncompressed result is held in memory, so its size is that of the expanded
		// data, not of the input.
		ret = os.toByteArray();
	    }
	}

	return ret;
    }

    /**
     * *********************************************************************************
     * GZip uncompress an InputStream.
     *
     * @param is The InputStream data to uncompress.
     * @param dest The destination file to write uncompressed data.
     *
     * @exception java.io.IOException
     *            Data cannot be uncompressed.
     *********************************************************************************
     */
    public static void uncompress(InputStream is, File dest) throws IOException
    {
	if (is != null && dest != null) {
	    // dest is created or truncated before the GZip header is checked, so non-GZip input still
	    // leaves an empty file.
	    try (FileOutputStream os = new FileOutputStream(dest)) {
		uncompress(is, os);
	    }
	}
    }

    /**
     * *********************************************************************************
     * GZip uncompress an InputStream.
     *
     * @param is The InputStream data to uncompress
     * @param os The stream to write uncompressed data to.
     *
     * @exception java.io.IOException
     *            Data cannot be uncompressed.
     *********************************************************************************
     */
    public static void uncompress(InputStream is, OutputStream os) throws IOException
    {
	if (is != null && os != null) {
	    // The GZIPInputStream constructor reads and checks the header, so input that is not GZip
	    // fails here with an IOException. Closing it also closes is, while os stays open for the
	    // caller.
	    try (GZIPInputStream gzip = new GZIPInputStream(is)) {
		byte[] buffer = new byte[BUFFER_SIZE];

		int numBytesRead;
		while ((numBytesRead =  gzip.read(buffer)) != -1) {
		    os.write(buffer, 0, numBytesRead);
		}
	    }
	}
    }
}
