package com.cgi.darts.util;

/**
 * Helpers shared by the document parsers.
 */
public final class ParserHelper {

    private ParserHelper() {
    }

    /**
     * Removes every single and double quote, so that a value read from a document can stand in a
     * quoted DQL literal. Null stays null.
     */
    public static String stripQuote(String value) {
        if (value == null) {
            return null;
        }
        // For example, O'Brien becomes OBrien: quotes are removed, not escaped.
        return value.replace("'", "").replace("\"", "");
    }
}
