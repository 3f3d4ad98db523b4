/*
 * Shows messages to the user as document-modal Swing dialogs and returns what they chose. Each
 * handleMessage overload hands its message to a small displayer class: one for plain messages, one
 * for inquiries with their own choice buttons, and one for a text or password prompt. Every
 * displayer follows the same sequence. It builds a JOptionPane, wraps it in a dialog registered
 * with AcsWindowManager and a mnemonic handler, and shows it through AcsGuiUtils. Then it reads
 * the pane's value and disposes the dialog. The two choice displayers map a closed window to
 * CANCEL, while the text prompt throws AcsUserCanceledException unless OK was chosen.
 */
package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsContainerMnemonicHandler;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsTopPopper;
import com.ibm.iaccess.base.gui.AcsWindowManager;
import com.ibm.iaccess.baselite.AcsInquiryMessage;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsTextInquiryMessage;
import com.ibm.iaccess.baselite.exception.AcsUserCanceledException;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.LinkedList;

import javax.swing.Icon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.plaf.metal.MetalCheckBoxIcon;

/**
 * For client Java.
 */
@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
class AcsClientMessageHandler implements AcsMessageHandler {

	/**
	 * Subclass that hard-codes the # of chars to wrap text at to something nice
	 * and wide.
	 */
	@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
	public static class MsgWrappingJOptionPane extends JOptionPane {

		private static final long serialVersionUID = 1L;

		/**
		 * JOptionPane breaks long message strings into lines of at most this many characters, as
		 * returned by the override below.
		 */
		public static final int LINE_WRAP_CHARS= 132;

		/**
		 * Passing InquiryChoice objects as the options makes each one a button, and getValue
		 * returns the object of the button pressed.
		 */
		public MsgWrappingJOptionPane(Object messageArg, int messageType, int optionType, Icon icon,
		        AcsInquiryMessage.InquiryChoice[] initialOptionslist, Object initialValue) {
			super(messageArg, messageType, optionType, icon, initialOptionslist, initialValue);
		}

		@Override
		public int getMaxCharactersPerLineCount() {
			return LINE_WRAP_CHARS;
		}
	}

	@Override
	public void handleMessage(Component parent, AcsMessage... messages) {
		// Every message is logged in English before the dialog opens, independent of the text
		// shown on screen.
		for (AcsMessage msg : messages)
			AcsLogUtil.logFine(msg.toEnglishString());

		// The returned choice is ignored here, because a DUMP request is acted on inside
		// displayMessage itself.
		new MessageDialogDisplayer(parent, messages).displayMessage();
	}

	/**
	 * Displays a dialog.
	 */
	@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
	private static class MessageDialogDisplayer {

		private final Component m_parent;
		private final AcsMessage[] m_messages;

		public MessageDialogDisplayer(Component parent, AcsMessage... messages) {
			m_parent= parent;
			m_messages= messages;
		}

		public AcsInquiryMessage.InquiryChoice displayMessage() {
			// The dialog takes the type of the message that sorts last in MESSAGETYPE's
			// declaration order, starting from INFORMATION_MESSAGE. A batch containing an
			// ERROR_MESSAGE is shown as an error only if no other type in it is declared later.
			AcsMessage.MESSAGETYPE messageType= AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE;
			StringBuilder sb= new StringBuilder(128);
			for (AcsMessage msg : m_messages) {
				// All messages are joined into one text, one per line, so a single dialog shows
				// the whole batch.
				sb.append(msg).append('\n');
				if (0 > messageType.compareTo(msg.getMessageType()))
					messageType= msg.getMessageType();
			}
			AcsInquiryMessage.InquiryChoice[] choices;
			{
				LinkedList<AcsInquiryMessage.InquiryChoice> opts= new LinkedList<AcsInquiryMessage.InquiryChoice>();
				opts.add(AcsInquiryMessage.InquiryChoice.OK);
				// Only ERROR_MESSAGE offers a DUMP button; ERROR_MESSAGE_NODUMP gets just OK.
				if (messageType == AcsMessage.MESSAGETYPE.ERROR_MESSAGE)
					opts.add(AcsInquiryMessage.InquiryChoice.DUMP);
				choices= opts.toArray(new AcsInquiryMessage.InquiryChoice[0]);
			}

			Icon icon= getIconForMsgType(messageType);
			if (null == icon)
				icon= new MetalCheckBoxIcon(); // complete hack, but at least Swing gives us this for free
			// Because explicit options are given, JOptionPane shows those buttons and does not use
			// OK_CANCEL_OPTION's own buttons.
			JOptionPane optionPane= new MsgWrappingJOptionPane(sb.toString(), messageType.getJOptionPaneType(),
			        JOptionPane.OK_CANCEL_OPTION, icon, choices, null);
			JDialog dialog= optionPane.createDialog(m_parent, messageType.getDialogTitle());
			// DOCUMENT_MODAL blocks input only to windows that share this dialog's top-level
			// owner, not to every window of the application.
			dialog.setModalityType(Dialog.ModalityType.DOCUMENT_MODAL);
			AcsWindowManager.add(dialog);
			new AcsContainerMnemonicHandler(dialog);
			// A single message asking to stay on top is enough to keep the whole dialog on top.
			boolean bAlwaysOnTop= false; // true if any of the messages say alwaysOnTop
			for (AcsMessage m : m_messages) {
				if (m.isAlwaysOnTop()) {
					bAlwaysOnTop= true;
					break;
				}
			}
			if (bAlwaysOnTop)
				dialog.addWindowListener(new AcsTopPopper(dialog));

			// The value is read right after this call, so this code depends on the call returning
			// only once the dialog has closed.
			AcsGuiUtils.setDialogVisibleOnEDTAndEatExceptions(dialog, true, true);
			Object selectedOption = optionPane.getValue();
			dialog.dispose();

			AcsInquiryMessage.InquiryChoice returnValue;
			// Closing the window leaves a value that is not an InquiryChoice, such as null, and
			// that case is reported as CANCEL.
			if (null != selectedOption && selectedOption instanceof AcsInquiryMessage.InquiryChoice)
				returnValue= (AcsInquiryMessage.InquiryChoice)selectedOption;
			else
				returnValue= AcsInquiryMessage.InquiryChoice.CANCEL;

			// A dump failure is not thrown to the caller; it is reported in a second error dialog
			// that carries the exception text.
			if (AcsInquiryMessage.InquiryChoice.DUMP == returnValue) {
				try {
					AcsDumpManager.dumpImmed("msg_req", "User has requested a dump from a dialog message (" + sb + ")",
							false);
				} catch (Exception e) {
					AcsMessage m = new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_FUNCTION_FAILED).setExtraInfo(e.toString());
					AcsMsgUtil.msg(m_parent, m);
				}
			}
			return returnValue;
		}
	}

	/**
	 * Both error types share one icon, and any type not listed falls back to the product logo.
	 * Callers substitute a Swing icon when this returns null.
	 */
	private static Icon getIconForMsgType(AcsMessage.MESSAGETYPE messageType) {
		Icon icon;
		switch (messageType) {
		case SUCCESS_MESSAGE:
			icon= AcsJarAccessor.getIconFromMrmResourcesIcons("msg_success.png");
			break;
		case INFORMATION_MESSAGE:
			icon= AcsJarAccessor.getIconFromMrmResourcesIcons("msg_information.png");
			break;
		case ERROR_MESSAGE_NODUMP:
		case ERROR_MESSAGE:
			icon= AcsJarAccessor.getIconFromMrmResourcesIcons("msg_error.png");
			break;
		case QUESTION_MESSAGE:
			icon= AcsJarAccessor.getIconFromMrmResourcesIcons("msg_question.png");
			break;
		case WARNING_MESSAGE:
			icon= AcsJarAccessor.getIconFromMrmResourcesIcons("msg_warning.png");
			break;
		default:
			icon= AcsJarAccessor.getLogo();
			break;
		}
		return icon;
	}

	/**
	 * Displays a dialog.
	 */
	@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
	private static class InquiryMessageDialogDisplayer {
		private final Component m_parent;
		private final AcsInquiryMessage m_message;

		public InquiryMessageDialogDisplayer(Component parent, AcsInquiryMessage inquiryMessage) {
			m_parent= parent;
			m_message= inquiryMessage;
		}

		/**
		 * @return the choice the user picked, or CANCEL if none.
		 */
		public AcsInquiryMessage.InquiryChoice displayMessage() {
			AcsInquiryMessage inquiryMessage= m_message;

			new JOptionPane(inquiryMessage, inquiryMessage.getMessageType()
			        .getJOptionPaneType());

			// The message supplies its own buttons, so a caller can offer, for example, YES and NO
			// instead of OK.
			AcsInquiryMessage.InquiryChoice choices[]= inquiryMessage.getChoices();
			
			AcsMessage prefixMessage= inquiryMessage.getPrefixMessage();
			// An optional prefix message is shown above the inquiry text, separated by a newline;
			// without one, nothing is prepended.
			String prefixMsgStr= null == prefixMessage ? "" : prefixMessage.toString() + "\n";
			
			// An overridden icon type changes only the icon, while the pane type still comes from
			// the message type.
			Icon icon= getIconForMsgType(null == inquiryMessage.getOverriddenIconType() ? inquiryMessage.getMessageType() : inquiryMessage.getOverriddenIconType());
			if (null == icon)
				icon= new MetalCheckBoxIcon(); // complete hack, but at least Swing gives us this for free

			JOptionPane optionPane= new MsgWrappingJOptionPane(prefixMsgStr + inquiryMessage, inquiryMessage
			        .getMessageType().getJOptionPaneType(), JOptionPane.OK_CANCEL_OPTION, icon, choices, null);
			// An overridden title wins over the default title of the message type.
			JDialog dialog= optionPane.createDialog(m_parent, null == inquiryMessage.getOverriddenTitle() ? inquiryMessage.getMessageType().getDialogTitle() : inquiryMessage.getOverriddenTitle());
			AcsWindowManager.add(dialog);
			dialog.setModalityType(Dialog.ModalityType.DOCUMENT_MODAL);
			new AcsContainerMnemonicHandler(dialog);
			if (m_message.isAlwaysOnTop())
				dialog.addWindowListener(new AcsTopPopper(dialog));

			AcsGuiUtils.setDialogVisibleOnEDTAndEatExceptions(dialog, true, true);

			// once the value is set, the dialog closes
			Object selectedOption = optionPane.getValue();
			dialog.dispose();

			AcsInquiryMessage.InquiryChoice returnValue;
			if (null != selectedOption && selectedOption instanceof AcsInquiryMessage.InquiryChoice)
				returnValue= (AcsInquiryMessage.InquiryChoice)selectedOption;
			else
				returnValue= AcsInquiryMessage.InquiryChoice.CANCEL;

			return returnValue;
		}
	}

	@Override
	public AcsInquiryMessage.InquiryChoice handleMessage(Component parent, AcsInquiryMessage inquiryMessage) {
		// The log entry records the user's choice together with the prefix message that was shown
		// with the question.
		AcsInquiryMessage.InquiryChoice choice = new InquiryMessageDialogDisplayer(parent, inquiryMessage).displayMessage();
		AcsLogUtil.logFine(inquiryMessage.toEnglishString() 
				+ ";choice=" + choice
				+ "("
				+ " prefix message was " + inquiryMessage.getPrefixMessage()
				+ ")"
				);
		return choice;
	}

	/**
	 * Displays a dialog prompting for text or a password.
	 */
	@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
	private static class TextInquiryMessageDialogDisplayer {

		private final Component m_parent;
		private final AcsTextInquiryMessage m_message;

		public TextInquiryMessageDialogDisplayer(Component parent, AcsTextInquiryMessage inquiryMessage) {
			m_parent= parent;
			m_message= inquiryMessage;
		}

		/**
		 * @throws AcsUserCanceledException if the user did not hit OK.
		 * @return the entered text; never null, but may be an empty string.
		 */
		public String displayMessage() throws AcsUserCanceledException {
			// A JPasswordField masks the typed characters, and its text is read through
			// getPassword further down; both kinds of field are 20 columns wide.
			final JTextField pwTextField= m_message.isPw() ? new JPasswordField(20) : new JTextField(20); // 20 chars wide
			if (null != m_message.getDefaultAnswer())
				pwTextField.setText(m_message.getDefaultAnswer());

			// prompt label on the first row, text field on the second
			JPanel panel= new JPanel();
			// Two rows and one column put the prompt label above the input field.
			panel.setLayout(new GridLayout(2, 1));
			
		    panel.add(new JLabel(m_message.toString()));
		    panel.add(pwTextField);
			
			panel.validate();

			String prompt= null;
			JOptionPane optionPane= new JOptionPane(panel, AcsMessage.MESSAGETYPE.QUESTION_MESSAGE.getJOptionPaneType(),
			        JOptionPane.OK_CANCEL_OPTION, getIconForMsgType(AcsMessage.MESSAGETYPE.QUESTION_MESSAGE),
			        AcsTextInquiryMessage.getChoices(), prompt);
			// With wantsInput off, JOptionPane adds no input field of its own, so the only field
			// is the one in the panel.
			optionPane.setWantsInput(false);
			JDialog dialog= optionPane.createDialog(m_parent, AcsMessage.MESSAGETYPE.QUESTION_MESSAGE.getDialogTitle());
			AcsWindowManager.add(dialog);
			dialog.setModalityType(Dialog.ModalityType.DOCUMENT_MODAL);
			new AcsContainerMnemonicHandler(dialog);

			// Focus is requested now and again in windowOpened, because a request made before the
			// window is shown may not take effect.
			pwTextField.setFocusable(true);
			pwTextField.requestFocus();
			dialog.addWindowListener(new WindowListener() {

				public void windowActivated(WindowEvent e) {
				}

				public void windowClosed(WindowEvent e) {
				}

				public void windowClosing(WindowEvent e) {
				}

				public void windowDeactivated(WindowEvent e) {
				}

				public void windowDeiconified(WindowEvent e) {
				}

				public void windowIconified(WindowEvent e) {
				}

				public void windowOpened(WindowEvent e) {
					pwTextField.requestFocusInWindow();
				}
			});

			// The dialog is laid out left-to-right or right-to-left according to the application's
			// orientation.
			dialog.applyComponentOrientation(AcsGuiUtils.getComponentOrientation());

			// Pressing Enter in the field counts as OK: it sets the value and hides the dialog, so
			// the wait on setDialogVisible ends just as it does for the button.
			pwTextField.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					optionPane.setValue(AcsInquiryMessage.InquiryChoice.OK);
					dialog.setVisible(false);
				}
			});
			if (m_message.isAlwaysOnTop())
				dialog.addWindowListener(new AcsTopPopper(dialog));

			AcsGuiUtils.setDialogVisibleOnEDTAndEatExceptions(dialog, true, true);
			Object value= optionPane.getValue();

			// Any value other than OK, including a closed window, leads to the cancel exception
			// below. Text is returned only for OK, possibly as an empty string.
			if (null != value && value.equals(AcsInquiryMessage.InquiryChoice.OK)) {
				String pw = pwTextField instanceof JPasswordField ? new String(((JPasswordField)pwTextField)
				        .getPassword()) : pwTextField.getText();
				dialog.dispose();
				return pw;
			} else {
				dialog.dispose();
				throw new AcsUserCanceledException(); // canceled or closed
			}
		}
	}

	/**
	 * @throws AcsUserCanceledException
	 *             if the user canceled
	 */
	@Override
	public String handleMessage(Component parent, AcsTextInquiryMessage inquiryMessage)
		throws AcsUserCanceledException {
		// AcsUserCanceledException from the displayer passes straight through to the caller.
		return new TextInquiryMessageDialogDisplayer(parent, inquiryMessage).displayMessage();
	}
}
