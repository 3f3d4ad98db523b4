package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.baselite.AcsInquiryMessage;
import com.ibm.iaccess.baselite.AcsInquiryMessage.InquiryChoice;
import com.ibm.iaccess.baselite.AcsMessage.MESSAGETYPE;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.ui.framework.UserTaskManager;

import java.util.Arrays;

/**
 * A task message: text of a type (1 error, 2 information, 3 warning, 4 question) with a set of buttons
 * (0/2 OK, 3 yes/no, 5 yes/no/yes to all, 8 continue/stop); display() answers the button chosen
 * (1 OK or continue, 3 yes, 4 no, 5 yes to all, 7 stop).
 */
@Copyright(Copyright.COPYRIGHT)
public class AuimlTaskMessage {

	private static final MESSAGETYPE[] TYPES = { MESSAGETYPE.ERROR_MESSAGE, MESSAGETYPE.INFORMATION_MESSAGE,
		MESSAGETYPE.WARNING_MESSAGE, MESSAGETYPE.QUESTION_MESSAGE };
	private final String m_text;
	private final MESSAGETYPE m_type;
	private final String m_title;
	private final int m_buttons;
	private final UserTaskManager m_utm;

	public AuimlTaskMessage(String text, int type, String title, int buttons, DBEnvironment env, UserTaskManager utm) {
		m_text = text;
		m_type = TYPES[Math.max(1, Math.min(type, 4)) - 1];
		m_title = title != null ? title : m_type.getDialogTitle();
		m_buttons = buttons;
		m_utm = utm;
	}

	public AuimlTaskMessage(Exception e, int type, String title, int buttons, DBEnvironment env, UserTaskManager utm) {
		this(Utils.formatExceptionMessage(e, env), type, title, buttons, env, utm);
	}

	public AuimlTaskMessage(String text, int type, int buttons, DBEnvironment env, UserTaskManager utm) {
		this(text, type, null, buttons, env, utm);
	}

	public AuimlTaskMessage(String text, DBEnvironment env, UserTaskManager utm) {
		this(text, 1, null, 0, env, utm);
	}

	public AuimlTaskMessage(Exception e, DBEnvironment env, UserTaskManager utm) {
		this(e, 1, null, 0, env, utm);
	}

	/** Shows the message and answers the button chosen; closing the window answers no, stop or OK. */
	public int display() {
		InquiryChoice[] choices;
		int[] answers;
		switch (m_buttons) {
		case 3: choices = new InquiryChoice[] { InquiryChoice.YES, InquiryChoice.NO }; answers = new int[] { 3, 4 }; break;
		case 5: choices = new InquiryChoice[] { InquiryChoice.YES, InquiryChoice.NO, InquiryChoice.YES_TO_ALL }; answers = new int[] { 3, 4, 5 }; break;
		case 8: choices = new InquiryChoice[] { InquiryChoice.OK, InquiryChoice.CANCEL }; answers = new int[] { 1, 7 }; break;
		default: choices = new InquiryChoice[] { InquiryChoice.OK }; answers = new int[] { 1 };
		}
		// the program's message box: the text wrapped, the buttons' labels with their mnemonics
		int i = Arrays.asList(choices).indexOf(AcsMsgUtil.inqmsg(m_utm instanceof AcsUserTaskManager ? ((AcsUserTaskManager) m_utm).getParent() : AuimlDataBean.getSwingContainer(m_utm),
				new AcsInquiryMessage(m_text, choices).setOverriddenTitle(m_title).setOverriddenIconType(m_type)));
		return answers[i >= 0 ? i : answers.length > 1 ? 1 : 0];
	}
}
