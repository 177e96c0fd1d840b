package com.ralnetia.api.base;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Text of files that may start with a byte order mark (BOM), and the charset used when there is
 * none.
 */
public class EssBOMUtil
{
    /**
     * The charset for text without a BOM: the platform's.
     */
    public static Charset defaultCharset()
    {
        return Charset.defaultCharset();
    }

    /**
     * The file's text, decoded as its BOM says (UTF-8, UTF-16BE or UTF-16LE) without the BOM, or
     * in defaultCharset when it has none.
     */
    public static String getFileContents(String fileName) throws IOException
    {
        byte[] b = Files.readAllBytes(Paths.get(fileName));
        if (b.length >= 3 && (b[0] & 0xFF) == 0xEF && (b[1] & 0xFF) == 0xBB && (b[2] & 0xFF) == 0xBF)
            return new String(b, 3, b.length - 3, StandardCharsets.UTF_8);
        if (b.length >= 2 && (b[0] & 0xFF) == 0xFE && (b[1] & 0xFF) == 0xFF)
            return new String(b, 2, b.length - 2, StandardCharsets.UTF_16BE);
        if (b.length >= 2 && (b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xFE)
            return new String(b, 2, b.length - 2, StandardCharsets.UTF_16LE);
        return new String(b, defaultCharset());
    }
}
