package com.cgi.darts.business.utils;

import com.cgi.darts.util.PropertiesFactory;
import com.documentum.fc.client.IDfSession;
import com.documentum.fc.common.DfException;

/**
 * Who receives the transcription requests of a courthouse.
 */
public final class DartsTranscriptionUtils {

    private DartsTranscriptionUtils() {
    }

    /**
     * The setting transcription.receivers.courthouse, or transcription.receivers when the
     * courthouse has none.
     */
    public static String getTranscriptionReceivers(IDfSession session, String courthouse) throws DfException {
        PropertiesFactory properties = new PropertiesFactory(session);
        // The courthouse name is appended as it is, so it must match the key exactly, including
        // case.
        String receivers = properties.getProperty("transcription.receivers." + courthouse);
        // Only a missing per-courthouse setting falls back; an empty one is returned as it is.
        return receivers != null ? receivers : properties.getProperty("transcription.receivers");
    }
}
