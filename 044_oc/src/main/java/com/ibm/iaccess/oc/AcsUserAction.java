/*
 * Defines the actions a user can pick to run against an operative. Each nested subclass holds an
 * operative plus what to send: one command, a compound command, or custom command codes. toString
 * gives the menu text, getConfirmationText gives the question shown before running, and
 * goForthAndDo performs the action. getAllUserActions builds the action list for one operative,
 * and setOp can point an existing action at a different operative before it runs.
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
import java.util.Iterator;
import java.util.List;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
abstract public class AcsUserAction
{
  /**
   * Perform this user action.
   *
   * @throws UnknownHostException
   * @throws IOException
   * @throws AcsException
   */
  public abstract void goForthAndDo()
    throws UnknownHostException,
           IOException,
           AcsException;

  /**
   * Return confirmation text associated with this VcpCommandAction,
   * a string asking the user if it is OK to perform the action.
   *
   * @return the question string.
   */
  public abstract String getConfirmationText();

  /**
   * Return the text shown for this action.
   */
  @Override
  public abstract String toString();

  /**
   * Replaces the operative that later goForthAndDo calls act on; the command and parent component
   * stay as constructed.
   */
  public abstract void setOp(AcsOperative op);


  /**
   * Collect the commands and compound commands supported by the operative
   * that have UI text.
   *
   * @return those operative actions that are supported and have UI text.
   */
  public static AcsUserAction[] getAllUserActions(Component a_parent, AcsOperative a_op)
  {
    // Actions for simple commands come first, in VCPCOMMAND declaration order, followed by
    // compound commands in VCPCOMPOUNDCOMMAND order.
    List<AcsUserAction> result = new ArrayList<AcsUserAction>();
    for (VCPCOMMAND cmd : VCPCOMMAND.values())
    {
      // A command the operative supports is still left out when its UI text is empty, so it never
      // appears as a choice.
      if (a_op.supportsCommand(cmd) && !cmd.getUIText().isEmpty())
        result.add(new OcVcpCommandAction(a_parent, a_op, cmd));
    }

    for (VCPCOMPOUNDCOMMAND cmd : VCPCOMPOUNDCOMMAND.values())
    {
      if (a_op.supportsCommand(cmd) && !cmd.getUIText().isEmpty())
        result.add(new OcVcpCompoundCommandAction(a_parent, a_op, cmd));
    }

    // The zero-length array only fixes the element type; the result is sized to the list and is
    // empty when nothing qualifies.
    return result.toArray(new AcsUserAction[0]);
  }


  /**
   * The private constructor means only the classes nested in this one can extend it.
   */
  private AcsUserAction()
  {
    // Intentionally empty
  }


// ============================================================================
// AcsUserAction "member" subclasses
// ============================================================================

  @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
  public static class OcVcpCommandAction extends AcsUserAction
  {
    /**
     * Not final because setOp replaces it after construction.
     */
    private AcsOperative m_op;

    private final VCPCOMMAND m_command;

    /**
     * Passed unchanged as the first argument of every doCommand call this action makes.
     */
    private final Component m_parent;

    public OcVcpCommandAction(Component a_parent, AcsOperative a_op, VCPCOMMAND a_cmd)
    {
      m_op = a_op;
      m_command = a_cmd;
      m_parent = a_parent;
    }

    @Override
    public void goForthAndDo()
      throws UnknownHostException,
             IOException,
             AcsException
    {
      // Exceptions from doCommand reach the caller unchanged, because this method declares the
      // same checked exceptions.
      m_op.doCommand(m_parent, m_command);
    }

    @Override
    public String getConfirmationText()
    {
      return m_command.getUIConfirmationText();
    }

    @Override
    public String toString()
    {
      return m_command.getUIText();
    }

    @Override
    public void setOp(AcsOperative a_op)
    {
      m_op = a_op;
    }
  }

  @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
  public static class OcVcpCompoundCommandAction extends AcsUserAction
  {
    private AcsOperative m_op;

    private final VCPCOMPOUNDCOMMAND m_command;

    private final Component m_parent;

    public OcVcpCompoundCommandAction(Component a_parent, AcsOperative a_op, VCPCOMPOUNDCOMMAND a_cmd)
    {
      m_command = a_cmd;
      m_op = a_op;
      m_parent = a_parent;
    }

    @Override
    public void goForthAndDo()
      throws UnknownHostException,
             IOException,
             AcsException
    {
      // Runs the contained commands one by one in iterator order; if one throws, the commands
      // after it are not run.
      for (Iterator<VCPCOMMAND> it = m_command.iterator(); it.hasNext();)
        m_op.doCommand(m_parent, it.next());
    }

    @Override
    public String getConfirmationText()
    {
      return m_command.getUIConfirmationText();
    }

    @Override
    public String toString()
    {
      return m_command.getUIText();
    }

    @Override
    public void setOp(AcsOperative a_op)
    {
      m_op = a_op;
    }
  }



  /**
   * Action sending custom VCP command codes; only performed for an
   * <code>AcsStsOperative</code>.
   */
  @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
  public static class OcVcpCustomCommandAction extends AcsUserAction
  {
    private AcsOperative m_op;
    /**
     * Keeps the varargs array as passed, so later changes the caller makes to that array change
     * what is sent.
     */
    private final int[] m_commands;
    public OcVcpCustomCommandAction(AcsOperative a_op, int...a_commands)
    {
      m_op = a_op;
      m_commands = a_commands;
    }
    @Override
    public void goForthAndDo()
      throws UnknownHostException,
             IOException,
             AcsException
    {
      // For any operative that is not an AcsStsOperative, the method returns without sending
      // anything.
      if (m_op instanceof AcsStsOperative)
      {
        AcsStsOperative op = (AcsStsOperative) m_op;
        // Each code is turned into bytes by getCustomVCPCommandBytes and sent in array order;
        // whatever getVcpFunction returns is ignored.
        for (int cmd : m_commands)
            op.getVcpFunction(AcsStsOperative.getCustomVCPCommandBytes(cmd));
      }
    }

    @Override
    public String getConfirmationText()
    {
      // This action supplies no confirmation text, so callers receive null here.
      return null;
    }

    @Override
    public String toString()
    {
      // Shows the raw codes: codes 3 and 7 give the text "[3, 7]".
      return Arrays.toString(m_commands);
    }

    @Override
    public void setOp(AcsOperative a_op)
    {
      m_op = a_op;
    }
  }

}
