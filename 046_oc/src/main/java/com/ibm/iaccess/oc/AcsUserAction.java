/*
 * Turns commands that an operative supports into actions a user can pick and run.
 * getAllUserActions checks each VCPCOMMAND and then each VCPCOMPOUNDCOMMAND constant against the
 * operative and wraps the supported ones that have UI text. Each action keeps the operative it was
 * built with until setOp swaps it, and goForthAndDo hands its command or commands to that
 * operative. Single and compound actions also pass along the parent component. The private
 * constructor lets only the three nested classes extend this one, and their labels and
 * confirmation texts come from the wrapped command or, for custom codes, from the code list.
 */
package com.ibm.iaccess.oc;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.exception.AcsException;
import com.ibm.iaccess.sts.AcsOperative;
import com.ibm.iaccess.sts.AcsStsOperative;
import com.ibm.iaccess.sts.VCPCOMMAND;
import com.ibm.iaccess.sts.VCPCOMPOUNDCOMMAND;

import java.awt.Component;
import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Copyright ("Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2021.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public abstract class AcsUserAction {
    /**
     * Do action 
     * @throws UnknownHostException, IOException, AcsException
     */  
    public abstract void goForthAndDo()  throws UnknownHostException, IOException, AcsException;
    
    // Single and compound actions return their command's own text; the custom action returns null,
    // so callers must allow for no text.
    public abstract String getConfirmationText();
    
    @Override
    public abstract String toString();
    
    // Only the nested action classes may extend this
    private AcsUserAction() {}
    
    /*------------------------------------------------------------------------
	  Inner class
	------------------------------------------------------------------------*/
    @Copyright ("Licensed Materials - Property of IBM\n" +
    		"5733-XJ1\n" +
    		"(C) Copyright IBM Corp. 2012, 2021.\n" +
    		"All Rights Reserved.\n" +
    		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static class OcVcpCommandAction extends AcsUserAction {
        private final VCPCOMMAND m_command;
        // Not final so setOp can point the action at another operative after construction; the
        // command and parent stay fixed.
        private       AcsOperative m_op;
        private final Component m_parent;
        
        public OcVcpCommandAction(Component parent, AcsOperative op, VCPCOMMAND command) {
            this.m_op = op;
            this.m_command = command;
            this.m_parent = parent;
        }
        
        /* (non-Javadoc)
		 * @see com.ibm.iaccess.oc.AcsUserAction#goForthAndDo()
		 */
		@Override
		public void goForthAndDo() throws UnknownHostException, IOException, AcsException {
			// Runs the one command on the current operative with the stored parent; any exception
			// passes straight to the caller.
			m_op.doCommand(m_parent,m_command);
		}

        @Override
        public String getConfirmationText() {
            return m_command.getUIConfirmationText();
        }
        
        
        
        /* (non-Javadoc)
		 * @see com.ibm.iaccess.oc.AcsUserAction#toString()
		 */
		@Override
		public String toString() {
			// The command's UI text doubles as the display label, which is why getAllUserActions
			// skips commands whose text is empty.
			return m_command.getUIText();
		}

		@Override
        public void setOp(AcsOperative acsOperative) {
            this.m_op = acsOperative;
            
        }
    }
    
    /*------------------------------------------------------------------------
	  Inner class
	------------------------------------------------------------------------*/
    @Copyright ("Licensed Materials - Property of IBM\n" +
    		"5733-XJ1\n" +
    		"(C) Copyright IBM Corp. 2012, 2021.\n" +
    		"All Rights Reserved.\n" +
    		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static class OcVcpCompoundCommandAction extends AcsUserAction {
        private final VCPCOMPOUNDCOMMAND m_command;
        private       AcsOperative m_op;
        private final Component m_parent;
        
        public OcVcpCompoundCommandAction(Component parent, AcsOperative op, VCPCOMPOUNDCOMMAND command) {
            this.m_command = command;
            this.m_op = op;
            this.m_parent = parent;
        }
      
        /*
         * (non-Javadoc)
		 * @see com.ibm.iaccess.oc.AcsUserAction#goForthAndDo()
         */
        @Override
        public void goForthAndDo() throws UnknownHostException, IOException, AcsException {
        	// Runs the contained commands one after another in iteration order; an exception from
        	// one stops the rest, while earlier ones stay done.
        	for (VCPCOMMAND vcpCommand : m_command) {
        	    m_op.doCommand(m_parent,vcpCommand);
        	}
        }
		
				
        @Override
        public String getConfirmationText() {
            return m_command.getUIConfirmationText();
        }
        
        
        
        /* (non-Javadoc)
		 * @see com.ibm.iaccess.oc.AcsUserAction#toString()
		 */
		@Override
		public String toString() {
		    return m_command.getUIText();
		}

		@Override
		public void setOp(AcsOperative operative) {
		    this.m_op = operative;
		    
		}
    }
    
    /*------------------------------------------------------------------------
	  Inner class
	------------------------------------------------------------------------*/
    @Copyright ("Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2021.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static class OcVcpCustomCommandAction extends AcsUserAction {
        // The caller's array is kept as is, not copied; an empty list makes goForthAndDo do
        // nothing and toString give "[]".
        private final int[] m_commands;
        private AcsOperative m_op;
        
        public OcVcpCustomCommandAction(AcsOperative op, int ... commands) {
            this.m_op = op;
            this.m_commands = commands;
        }
        
        @Override
        public void goForthAndDo() throws UnknownHostException, IOException, AcsException {
        	// Custom codes run only on an AcsStsOperative; for any other operative the action
        	// returns without doing or reporting anything.
        	if (m_op instanceof AcsStsOperative) {
	        	// Each code is turned into command bytes by getCustomVCPCommandBytes and sent
	        	// through getVcpFunction in array order; the returned value is not used.
	        	for (int command : m_commands) {
	                //@note: the command is _assumed_ to be a custom one.
	        		((AcsStsOperative) m_op).getVcpFunction(AcsStsOperative.getCustomVCPCommandBytes(command));
	        	}
        	}
        }

        @Override
        public String getConfirmationText() {
            // Raw codes carry no confirmation text, so null is returned.
            return null;
        }
        
        /* (non-Javadoc)
		 * @see com.ibm.iaccess.oc.AcsUserAction#toString()
		 */
		@Override
		public String toString() {
			// The label is the code list itself, e.g. codes 3 and 7 give "[3, 7]".
			return Arrays.toString(m_commands);
		}
		@Override
		public void setOp(AcsOperative operative) {
			this.m_op = operative;
			
		}
    }
    
    /*------------------------------------------------------------------------
	  get from the operative 
	------------------------------------------------------------------------*/
    /**
     * 
     * @param op the operative whose supported commands become actions
     */
    public static AcsUserAction[] getAllUserActions(Component parent, AcsOperative op) {
        List<AcsUserAction> outList = new ArrayList<AcsUserAction>();
        for (final VCPCOMMAND vcpCommand : VCPCOMMAND.values()) {
            // Support is asked of the operative for each constant, and only those with non-empty
            // UI text become actions, since that text is the label toString shows.
            if (op.supportsCommand(vcpCommand)) {
                if (!vcpCommand.getUIText().isEmpty()) {
                    final AcsUserAction userAction = new OcVcpCommandAction(parent, op, vcpCommand);
                    outList.add(userAction);
                }
            }
        }
        // Compound commands are added after all single ones, each kind in the order values()
        // returns it.
        for (final VCPCOMPOUNDCOMMAND compoundCommand : VCPCOMPOUNDCOMMAND.values()) {
            if (op.supportsCommand(compoundCommand)) {
                if (!compoundCommand.getUIText().isEmpty()) {
                    final AcsUserAction userAction = new OcVcpCompoundCommandAction(parent, op, compoundCommand);
                    outList.add(userAction);
                }
            }
        }
        
        // An operative that supports nothing yields a zero-length array rather than null.
        final AcsUserAction[] userActions = outList.toArray(new AcsUserAction[0]);
        return userActions;
        
    }
    
    // Lets a caller reuse a built action with another operative; every nested class only replaces
    // its stored reference.
    public abstract void setOp(AcsOperative op);
    
}
