package com.ibm.iaccess.plugins.db.naming;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.ui.framework.ItemDescriptor;
import com.ibm.ui.framework.ValueDescriptor;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")

public abstract class AbstractIdentifier
{

    /**
     * Must be non-null before equals, hashCode or hasWildCardCharacters is called, since each of
     * them dereferences it.
     */
    protected String m_internalName;

    private Pattern  m_variantPattern = null;

    abstract protected int getMaximumLength();

    abstract protected int getMinimumLength();

    abstract public String toSqlLiteralData(String[] properties_qualifier) throws NameException;

    abstract public String toSqlLiteralWithWildCard(String[] properties_qualifier) throws NameException;

    abstract public String toSqlObjectReference();

    abstract public String toDisplay();

    abstract public String toDisplay(int mode);

    abstract public String toStoredProcedureParameterWithWildCard();

    public boolean hasWildCardCharacters()
    {
        // '%' or '*'
        return m_internalName.indexOf(37) > -1 || m_internalName.indexOf(42) > -1;
    }

    abstract public String toContainer(String[] properties);

    /**
     * Trailing blanks and NULs are trimmed before the length check, so the bounds apply to the
     * trimmed form and the trimmed form is returned; with bounds 1..10, "ABC  " gives "ABC". Both
     * bounds are inclusive, and a null name fails with NAME_INVALID_LENGTH.
     */
    protected String validate(String name) throws NameException
    {
        name = removeTrailingBlanks(name);
        if (name == null || name.length() < getMinimumLength() || name.length() > getMaximumLength())
        {
            throw new NameException(AcsMriKeys_db.NAME_INVALID_LENGTH, name, getMinimumLength(), getMaximumLength());
        }
        else
        {
            return name;
        }
    }

    @Override
    public boolean equals(Object o)
    {
        // Any subclass qualifies, so identifiers of two different types with the same internal
        // name are equal, which agrees with hashCode.
        if (o instanceof AbstractIdentifier)
        {
            AbstractIdentifier ident = (AbstractIdentifier) o;

            return m_internalName.equals(ident.m_internalName);
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // To allow name objects to be placed in a hash table, override the
        // hash code method.
        // Creating the hash code of the string should be a fairly strong hash
        // code
        // and generating it here should be a reasonably fast operation.
        return m_internalName.hashCode();
    }

    /**
     * Looks for characters outside the invariant set and logs them. Always returns null.
     **/

    public String checkForVariantCharacters(String name)
    {
        // Compiled on first use and then reused by this instance.
        if (m_variantPattern == null)
        {
            m_variantPattern = Pattern.compile("([^*A-Za-z0-9+-/%=_&\"'()<>,.:;?])");
        }
        Matcher m = m_variantPattern.matcher(name);
        if (m.matches())
        {
            StringBuffer varName = new StringBuffer(name.length());
            for (int i = 0; i < m.groupCount(); i++)
            {
                varName.append(m.group(i));
            }

            name = varName.toString();
            AcsLogUtil.logFine("Variant characters found " + name);
        }
        return null;
    }

    /**
     * Without a qualifier the descriptor name comes from toDisplay() in its default form, but the
     * shown text always uses the given mode. The identifier is attached as the user object so a
     * selected item leads back to it.
     */
    public ItemDescriptor toItemDescriptor(String qualifier, int mode)
    {
        String descName;

        if (qualifier != null && qualifier.length() > 0)
        {
            descName = Utils.sanitizeDescriptorName(qualifier + this.toDisplay(mode));
        }
        else
        {
            descName = Utils.sanitizeDescriptorName(this.toDisplay());
        }

        ItemDescriptor id = new ItemDescriptor(descName, this.toDisplay(mode));

        id.setUserObject(this);
        return id;
    }

    public ItemDescriptor toItemDescriptor(String qualifier)
    {
        return this.toItemDescriptor(qualifier, NameConstants.DISPLAY_DEFAULT);
    }

    /**
     * Builds its names the same way as toItemDescriptor.
     */
    public ValueDescriptor toValueDescriptor(String qualifier, int mode)
    {
        String descName;

        if (qualifier != null && qualifier.length() > 0)
        {
            descName = Utils.sanitizeDescriptorName(qualifier + this.toDisplay(mode));
        }
        else
        {
            descName = Utils.sanitizeDescriptorName(this.toDisplay());
        }

        ValueDescriptor id = new ValueDescriptor(descName, this.toDisplay(mode));

        id.setUserObject(this);
        return id;
    }

    public ValueDescriptor toValueDescriptor(String qualifier)
    {
        return this.toValueDescriptor(qualifier, NameConstants.DISPLAY_DEFAULT);
    }

    /**
     * Removes trailing blanks and null characters from the name.
     *
     * @param name
     * @return the name without trailing blanks, or null if name is null
     */
    protected String removeTrailingBlanks(String name) throws InternalNameException
    {
        if (name == null)
        {
            return null;
        }
        // initialize blanks index to -1
        int firstblankIndex = (-1);
        // cycle the length of the name from the last character decreasing the count

        int len = name.length() - 1;
        // Scans from the end and stops at the first character that is neither a blank nor a NUL,
        // so inner blanks are kept; "A B \0" gives "A B".
        for (int cntr = len; cntr >= 0; cntr--)
        {
            // for each character, get the appropriate character
            char ch = name.charAt(cntr);
            // if that character is a blank
            if (ch == ' ')
            {
                // save that position, and get the next character
                firstblankIndex = cntr;
                continue;
            }
            if (ch == '\0')
            {
                firstblankIndex = cntr;
                continue;
            }

            break;
        }
        // Found at least one blank or null character
        if (firstblankIndex != (-1))
        {
            // check if the invalid name is less than valid value.
            if ((firstblankIndex + 1) < this.getMinimumLength())
            {
                throw new InternalNameException("Name cannot be all blank");
            }
            return name.substring(0, firstblankIndex);
        }
        // return the original string
        return name;
    }

    @Override
    public String toString()
    {
        // Capacity is only a size hint. The output looks like "class <type name>:(QGPL)".
        StringBuffer buf = new StringBuffer(this.getMaximumLength() * 2);

        buf.append(this.getClass());
        buf.append(":(");
        buf.append(this.m_internalName);
        buf.append(")");
        return buf.toString();
    }
}
