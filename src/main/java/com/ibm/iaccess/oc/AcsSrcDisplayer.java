/*
 * Contract for a view of SRC history: it is fed history lines, exposes the AWT component to embed,
 * and writes the history to a Writer.
 */
package com.ibm.iaccess.oc;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.sts.AcsOperative;

import java.awt.Component;
import java.io.IOException;
import java.io.Writer;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
interface AcsSrcDisplayer {

    public void update(Iterable<AcsOperative.SrcHistory.SrcHistoryLine> srcs);

    public Component getDisplayableComponent();

    public void writeSRCHistory(Writer writer) throws IOException;
}
