/*
 * Formats dates into the text used in message templates and fills ${NAME} placeholders from a map
 * through StrSubstitutor.
 */
package com.cgi.darts.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.apache.commons.lang.text.StrSubstitutor;

/**
 * Fills message templates, whose placeholders are written ${NAME}.
 */
public class TemplateUtil {

    /**
     * Day first, such as 04/03/2026. Each call builds its own SimpleDateFormat, because one
     * instance keeps state while it formats.
     */
    public String formatDateForTemplate(Date date) {
        return new SimpleDateFormat("dd/MM/yyyy").format(date);
    }

    public String formatTimeForTemplate(Date date) {
        return new SimpleDateFormat("HH:mm:ss").format(date);
    }

    /**
     * A placeholder whose name is not in the map is left as written.
     */
    public String formatTemplate(String template, Map<String, String> values) {
        return StrSubstitutor.replace(template, values);
    }
}
