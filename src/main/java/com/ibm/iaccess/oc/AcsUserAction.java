/*
 * Turns VCP commands into actions a user can choose for an operative, each able to run its work,
 * give confirmation text and give a label through toString. getAllUserActions builds one action
 * for each simple and each compound command the operative supports and that has non-empty UI text,
 * all simple commands first. The three nested kinds differ in what they run: one command, every
 * command of a compound command in order, or custom command numbers sent only to an
 * AcsStsOperative. setOp points an existing action at another operative without rebuilding it.
 */
package com.ibm.iaccess.oc;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.sts.AcsOperative;
import com.ibm.iaccess.sts.AcsStsOperative;
import com.ibm.iaccess.sts.VCPCOMMAND;
import com.ibm.iaccess.sts.VCPCOMPOUNDCOMMAND;

import java.awt.Component;
import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * A user action that runs one or more VCP commands on an operative, together with the text used to confirm it.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
abstract public class
AcsUserAction {

	/**
	 * Runs this action.
	 * @throws AcsException
	 * @throws IOException
	 * @throws UnknownHostException
	 */
	abstract public void
	goForthAndDo() throws UnknownHostException, IOException, AcsException;

	/**
	 * Returns the text to show when asking the user to confirm this action.
	 * @return the confirmation text, or null if there is none.
	 */
	abstract public String getConfirmationText();

	/**
	 * Declared abstract so every action must supply its own label.
	 */
	abstract public String toString();

	/**
	 * A private constructor means only the nested classes below can extend this class.
	 */
	private
	AcsUserAction() { }

	public static AcsUserAction[]
	getAllUserActions(Component frame, AcsOperative sts) {
		// Order follows enum declaration order, simple commands before compound ones.
		List<AcsUserAction> result = new ArrayList<AcsUserAction>();

		for (VCPCOMMAND vc: VCPCOMMAND.values()) {
			if (sts.supportsCommand(vc)) {
				// Commands with empty UI text are skipped because they would have no label to
				// show.
				if (!vc.getUIText().isEmpty()) {
					result.add(new OcVcpCommandAction(frame, sts, vc));
				}
			}
		}

		for (VCPCOMPOUNDCOMMAND vcc: VCPCOMPOUNDCOMMAND.values()) {
			if (sts.supportsCommand(vcc)) {
				if (!vcc.getUIText().isEmpty()) {
					result.add(new OcVcpCompoundCommandAction(frame, sts, vcc));
				}
			}
		}

		// An operative that supports nothing gives an empty array, not null.
		return result.toArray(new AcsUserAction[0]);

	}

	abstract public void
	setOp(AcsOperative sts);


	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	public static class
	OcVcpCommandAction extends AcsUserAction {

		/**
		 * Not final so that setOp can replace it.
		 */
		private AcsOperative m_op;
		private final VCPCOMMAND m_command;
		/**
		 * Passed to doCommand with each command as its parent component.
		 */
		private final Component m_parent;

		public
		OcVcpCommandAction(Component parent, AcsOperative op, VCPCOMMAND command) {
			super();
			m_op=op;
			m_command=command;
			m_parent=parent;
		}

        @Override
        public void
		goForthAndDo() throws UnknownHostException, IOException, AcsException {
			m_op.doCommand(m_parent, m_command);
		}

        @Override
        public String
		getConfirmationText() {
			return m_command.getUIConfirmationText();
		}

        @Override
        public String
		toString() {
			return m_command.getUIText();
		}

        @Override
        public void
		setOp(AcsOperative op) {
			m_op=op;
		}
	}


	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	public static class
	OcVcpCompoundCommandAction extends AcsUserAction {

		private final VCPCOMPOUNDCOMMAND m_command;
		private AcsOperative m_op;
		private final Component m_parent;

		public
		OcVcpCompoundCommandAction( Component parent, AcsOperative op, VCPCOMPOUNDCOMMAND command) {
			super();
			m_command=command;
			m_op=op;
			m_parent=parent;
		}

        @Override
        public void
		goForthAndDo() throws UnknownHostException, IOException, AcsException {
			// Commands run one after another in iteration order; an exception from one stops the
			// rest, and earlier commands are not undone.
			for (Iterator iterator = m_command.iterator(); iterator.hasNext();) {
				VCPCOMMAND m_cmd = (VCPCOMMAND) iterator.next();
				m_op.doCommand(m_parent, m_cmd);
			}
		}

        @Override
        public String
		getConfirmationText() {
			return m_command.getUIConfirmationText();
		}

        @Override
        public String
		toString() {
			return m_command.getUIText();
		}

        @Override
        public void
		setOp(AcsOperative op) {
			m_op=op;
		}
	}

	// Runs VCP custom commands given by number.
	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	public static class
	OcVcpCustomCommandAction extends AcsUserAction {

		/**
		 * The varargs array is stored as given, so a caller that changes it later changes what
		 * runs.
		 */
		private final int[] m_commands;
		private AcsOperative m_op;

		public
		OcVcpCustomCommandAction(AcsOperative op, int... commands) {
			super();
			m_op=op;
			m_commands=commands;
		}

        @Override
        public void
		goForthAndDo() throws UnknownHostException, IOException, AcsException {
			// For any operative that is not an AcsStsOperative, the method returns without doing
			// anything.
			if (m_op instanceof AcsStsOperative) {
				// Each number becomes bytes through getCustomVCPCommandBytes, and getVcpFunction's
				// result is not used.
				for (int m_cmd: m_commands) {
					((AcsStsOperative)m_op).getVcpFunction(AcsStsOperative.getCustomVCPCommandBytes(m_cmd));
				}
			}
			return;
		}

        @Override
        public String
		getConfirmationText() {
			// Null here means there is no confirmation text for this action.
			return null;
		}

        @Override
        public String
		toString() {
			// Commands 3 and 7 give the label "[3, 7]".
			return Arrays.toString(m_commands);
		}

        @Override
        public void
		setOp(AcsOperative op) {
			m_op=op;
		}
	}
}
