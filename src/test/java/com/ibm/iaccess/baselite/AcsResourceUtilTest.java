package com.ibm.iaccess.baselite;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.iaccess.mri.current.AcsMriKeys_connections;
import java.util.Locale;
import org.junit.jupiter.api.Test;

/** Resolves a key of the connections family as the screens do, in German and in English. */
class AcsResourceUtilTest
{
    @Test
    void keyResolvesInGermanAndEnglish()
    {
        Locale start = Locale.getDefault();
        try
        {
            // the family registers while German is the language, as when started with -Duser.language=de
            Locale.setDefault(Locale.GERMAN);
            assertEquals("Verbindung", AcsResourceUtil.getString(AcsMriKeys_connections.KEY_CONNECTION));
            assertEquals("Connection", AcsResourceUtil.getEnglishString(AcsMriKeys_connections.KEY_CONNECTION));
            Locale.setDefault(Locale.ENGLISH);
            assertEquals("Connection", AcsResourceUtil.getString(AcsMriKeys_connections.KEY_CONNECTION));
        }
        finally
        {
            Locale.setDefault(start);
        }
    }
}
