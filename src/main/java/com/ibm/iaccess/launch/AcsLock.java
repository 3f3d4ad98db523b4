/*
 * Label-only object used as a lock monitor; toString shows the label for debugging.
 */
package com.ibm.iaccess.launch;

@CopyrightLaunch
public final class AcsLock
{
   public AcsLock(String whatIsItFor)
   {
      m_dbgHelp = whatIsItFor;
   }

   @Override
   public String toString()
   {
      return this.getClass().getSimpleName() + " (" + m_dbgHelp + ")";
   }
   private final String m_dbgHelp;
}
