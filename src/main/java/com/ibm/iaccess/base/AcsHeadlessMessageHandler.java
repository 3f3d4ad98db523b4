/*
 * Presents messages and questions on a text console for use without a GUI; the parent Component
 * argument is never used. The constructor allocates one console, and every handleMessage overload
 * writes to and reads from it. Plain messages are logged and then printed. Choice inquiries print
 * a prompt that lists the choices and ask again until the typed answer picks exactly one of them,
 * or return CANCEL if reading is canceled. Text inquiries read either a line or a hidden password.
 */
package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.exception.AcsCouldNotAllocateConsoleException;
import com.ibm.iaccess.baselite.AcsInquiryMessage;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsTextInquiryMessage;
import com.ibm.iaccess.baselite.exception.AcsUserCanceledException;

import java.awt.Component;
import java.util.LinkedList;
import java.util.List;

@Copyright("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft Ltd. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\n")
class AcsHeadlessMessageHandler implements AcsMessageHandler
{
    /**
     * Allocated once at construction and shared by every overload for both output and input.
     */
    private final AcsConsole m_console;

    /**
     * Construct an AcsHeadlessMessageHandler object that uses the console
     */
    public AcsHeadlessMessageHandler()
    {
        m_console = AcsUtilities.allocateConsole();
    }

    @Override
    public void handleMessage(Component parent, AcsMessage... messages)
    {
        // All messages are logged first and then printed one by one. Each print is flushed so the
        // text appears before any later prompt reads input.
        for (AcsMessage message : messages)
        {
            AcsLogUtil.logFine(message.toEnglishString());
        }
        for (AcsMessage message : messages)
        {
            m_console.printf(message.toString() + "\n"); //$NON-NLS-1$
            m_console.flush();
        }
    }

    @Override
    public AcsInquiryMessage.InquiryChoice handleMessage(Component parent, AcsInquiryMessage message)
    {
        // Repeats the whole prompt until getBestChoice finds a unique match; an ambiguous or
        // unmatched answer simply asks again.
        for (;;)
        {

            AcsMessage prefixMessage = message.getPrefixMessage();
            // The prompt is the prefix message (or an empty line if there is none), a newline,
            // then the question and the choices in parentheses. For example: Continue?(Yes/No)
            // followed by a space.
            m_console.printf((null==prefixMessage ? "" : prefixMessage.toString()) + "\n" + message.toString() + "("); //$NON-NLS-1$ //$NON-NLS-2$
            StringBuilder sb = new StringBuilder();

            for (AcsInquiryMessage.InquiryChoice choice : message.getChoices())
            {
                sb.append(choice.getUiText() + "/"); //$NON-NLS-1$
            }

            // Removes the slash that was appended after the last choice.
            m_console.printf(sb.toString().replaceFirst("/$", "")); //$NON-NLS-1$ //$NON-NLS-2$
            m_console.printf(") "); //$NON-NLS-1$
            m_console.flush();
            String answer = null;
            try
            {
                answer = m_console.readLine();
            }
            catch (AcsUserCanceledException e)
            {
                // A canceled read is logged, its unwrapped message is shown on the console, and
                // the inquiry is answered as CANCEL.
                AcsLogUtil.logFine(e);
                handleMessage(parent,e.unwrap());
                return AcsInquiryMessage.InquiryChoice.CANCEL;
            }
            AcsInquiryMessage.InquiryChoice retVal = getBestChoice(answer, message.getChoices());
            if (null!=retVal)   // have unique best choice
            {
                return retVal;
            }
        }
    }

    /**
     * If there is a unique best choice, return it. If not, pay
     * no attention to {@code answer} and return null.
     * <p>
     * @param answer entered by user
     * @param choices array of choices
     * @return best choice or null
     */
    private AcsInquiryMessage.InquiryChoice getBestChoice(String answer, AcsInquiryMessage.InquiryChoice[] choices)
    {
        // Matching ignores case and surrounding spaces and works by prefix. With choices Yes and
        // No, "y" or " YE " picks Yes. An empty answer matches both choices and yields null, which
        // triggers a re-prompt.
        answer = answer.trim().toLowerCase(LOC_US);
        if (answer == null) return null;
        // create a list
        List<AcsInquiryMessage.InquiryChoice> possibles = new LinkedList<>();
        for (AcsInquiryMessage.InquiryChoice choice : choices)
        {
            if (choice.getUiText().toLowerCase(LOC_US).trim().startsWith(answer) == true)
            {
                possibles.add(choice);
            }
        }
        return (1==possibles.size() ? possibles.remove(0) : null);
    }

    @Override
    public String handleMessage(Component parent, AcsTextInquiryMessage message) throws AcsCouldNotAllocateConsoleException, AcsUserCanceledException
    {
        m_console.printf(message.toString());
        m_console.flush();
        // Passwords are read with the console's password reader and the returned characters are
        // turned into a String; other text comes from readLine. A cancellation here passes to the
        // caller instead of becoming a choice.
        return (message.isPw() ? new String(m_console.readPassword()): m_console.readLine());
    }
}
