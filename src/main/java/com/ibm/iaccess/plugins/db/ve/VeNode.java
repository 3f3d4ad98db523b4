package com.ibm.iaccess.plugins.db.ve;

import com.ibm.iaccess.Copyright;

/**
 * A node of the Visual Explain diagram, as a context object refers to it.
 */
@Copyright(Copyright.CURRENT_COPYRIGHT)
public class VeNode extends VeIconNodeObjectExt
{
    static final long serialVersionUID = 1L;
}
