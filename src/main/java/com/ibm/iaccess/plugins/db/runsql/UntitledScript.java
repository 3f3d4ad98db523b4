/*
 * Represents a script not tied to any file: it returns its starting text on read, reports no file,
 * and refuses to write. Its title is a numbered untitled label built from uniqueId, which stays 0
 * until setUniqueId is called.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Utils;

import java.awt.Component;
import java.util.Objects;

import javax.swing.text.Document;

/**
 * Script container when no title.
 */
public class UntitledScript implements ScriptSource
{
    private final String initialScript;
    private int uniqueId = 0;

    /**
     * Constructor when no initial script is provided.
     */
    public UntitledScript()
    {
        // Delegates with empty text, so read returns an empty script.
        this(""); //$NON-NLS-1$
    }

    /**
     * Constructor
     * @param script (Optional)
     */
    public UntitledScript(String script)
    {
        initialScript = AcsStringUtil.validOrEmpty(script);
    }

    /**
     * @param uniqueId to apply
     */
    protected void setUniqueId(int uniqueId)
    {
        this.uniqueId = uniqueId;
    }

    /*
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj)
    {
        // Two instances match only when both the starting text and the number agree, so two empty
        // untitled scripts with different numbers are distinct.
        return this == obj
            || (obj instanceof UntitledScript
                && Objects.equals(initialScript, ((UntitledScript)obj).initialScript)
                && (uniqueId == ((UntitledScript)obj).uniqueId));
    }

    /*
     * {@inheritDoc}
     */
    @Override
    public int hashCode()
    {
        // Hashes the text alone. Equal objects share their text, so this stays consistent with
        // equals, and changing uniqueId later does not change the hash.
        return Objects.hash(initialScript);
    }

    /*
     * {@inheritDoc}
     */
    @Override
    public String getTitle()
    {
        return String.format(Utils.mri(AcsMriKeys_db.UNTITLED_NUMBER), uniqueId);
    }

    /*
     * {@inheritDoc}
     */
    @Override
    public String getPath()
    {
        // With no file behind it, the title doubles as the path.
        return getTitle();
    }

    /*
     * {@inheritDoc}
     */
    @Override
    public boolean isFile()
    {
        return false;
    }

    /*
     * {@inheritDoc}
     */
    @Override
    public boolean fileExists()
    {
        return false;
    }

    /*
     * {@inheritDoc}
     */
    @Override
    public boolean isUriAccessible()
    {
        return false;
    }

    /*
     * {@inheritDoc}
     */
    @Override
    public String getFileUri()
    {
        return ""; //$NON-NLS-1$
    }

    /*
     * {@inheritDoc}
     */
    @Override
    public String read()
    {
        return initialScript;
    }

    /*
     * {@inheritDoc}
     */
    @Override
    public boolean write(Document sqlDoc, Component parentComp)
    {
        // Logs at fine level and reports failure by returning false rather than throwing.
        AcsLogUtil.logFine("UntitledScript contains no file info so cannot be written"); //$NON-NLS-1$
        return false;
    }

}
