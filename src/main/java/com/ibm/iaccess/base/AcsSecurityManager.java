package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsBaseUtilities;
import com.ibm.iaccess.baselite.AcsConstants;

import java.io.FileDescriptor;
import java.io.IOException;
import java.security.Permission;
import java.security.SecurityPermission;
import java.util.PropertyPermission;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Checks writes to the listed system properties, a few runtime permissions and security-permission
 * writes. File reads, writes and deletes are never checked.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsSecurityManager extends SecurityManager implements AcsConstants
{
	// Any system property that is considered dangerous should go in here.
	private static final String [] m_badProps = 	{ "javax.net.ssl.trustStore",
												 "com.ibm.as400.access.SecureAS400.useSslight",
												 "com.ibm.jsse2.JSSEFIPS",
												 "javax.security.auth.useSubjectCredsOnly",
												 "java.security.auth.login.config",
												 "java.awt.headless",
												 "java.net.preferIPv4Stack",
												 "java.net.preferIPv6Addresses"
												 };

	
    /**
     * This counter is shared by all instances and caps how many dumps repeated rejections can
     * create.
     */
    private static final AtomicInteger m_numDumpsCreated = new AtomicInteger(0);
                                                    private static final int MAX_DUMPS_TO_CREATE = 8;
	
	@Override
	public void checkPermission(Permission p)
	{
		boolean shouldCreateADump = false;
		try
		{
			checkPermissionHelper(p);
		}
		catch (SecurityException se)
		{
			AcsLogUtil.logSevere(se);
            
			if (AcsBaseUtilities.isRunningInternal())
			{
				// Ensure that a dump is created if possible.
				shouldCreateADump = true;
				se.printStackTrace(); // To ensure we get a stack trace.

                // getAndIncrement returns the value before adding one, so counts 0 through 8 pass,
                // allowing up to nine dumps.
                if (shouldCreateADump && (m_numDumpsCreated.getAndIncrement() <= MAX_DUMPS_TO_CREATE))
                {
                    try
                    {
                        AcsDumpManager.dumpImmed("secman", "Product security manager has detected unapproved activity", false);
                    }
					catch (IOException e)
					{
						AcsLogUtil.logSevere(e);
					}
                }
			}
			throw se;
		}
	}
	
	
	@Override
	public void checkPermission(Permission perm, Object context)
	{
		// The context is ignored, and the same checks run against the current thread.
		checkPermission(perm);
	}
	
	
	private void checkPermissionHelper (Permission p) throws SecurityException
	{
		if (p instanceof PropertyPermission)
		{
			final PropertyPermission pp = (PropertyPermission) p;

				for(final String s : m_badProps)
				{
					// Names must match exactly, so a wildcard such as "javax.net.ssl.*" with write
					// is not caught here.
					if(pp.getName().equals(s) && pp.getActions().contains("write"))
					{
						throw new SecurityException(s);
					}
				}
		}
		else if (p instanceof RuntimePermission)
		{
			RuntimePermission rp = (RuntimePermission) p;
			String rpName = rp.getName();

			// If someone has called setIO and we're using the AcsMedic class, then allow this to happen.
			if ("setIO".equals(rpName))
			{
				StackTraceElement [] stackElems = Thread.currentThread().getStackTrace();
				for (StackTraceElement elem : stackElems)
				{
					// Only the class's simple name is compared, so a class named AcsMedic in any
					// package allows setIO. Without one on the stack, setIO is refused below.
					if (elem.getClassName().replaceAll(".*\\.", "").equals("AcsMedic"))
					{
						// Allow System.setOut() during AcsMedic operation only.
						return;
					}
				}
			}
			
			// Setting a context class loader is never refused; it only causes a dump when any
			// java.awt class is on the stack.
			if ("setContextClassLoader".equals(rpName))
			{
				// Is this trying to be called from a Swing EDT?
				boolean creatingJavaAwtQueue = false;
				StackTraceElement [] stackElems = Thread.currentThread().getStackTrace();

				for (StackTraceElement elem : stackElems)
				{
					if (elem.getClassName().startsWith("java.awt"))
					{
						creatingJavaAwtQueue = true;
						break;
					}
				}
				
				if (creatingJavaAwtQueue)
				{
					try
					{
						AcsDumpManager.dumpImmed("contextcl", "Someone's trying to set a thread context classloader (maybe creating a new EDT?)", false);
					}
					catch (IOException e)
					{
						AcsLogUtil.logSevere(e);
					}
				}
			}

			String [] stopTheseRPNames = {	"setDefaultUncaughtExceptionHandler",
											"setIO",
											"setSecurityManager" };
			
			for (String bannedName : stopTheseRPNames) 
			{
				if (rpName.equals(bannedName))
				{
					throw new SecurityException (rpName);
				}
				
				// The prefix check also catches dotted names, for example "setIO.something".
				if (rpName.startsWith(bannedName + "."))
				{
					throw new SecurityException (rpName);
				}
			}
		}
		else if (p instanceof SecurityPermission)
		{
			SecurityPermission sp = (SecurityPermission) p;
			String actions = sp.getActions();
			// A security permission has no actions, so a write of a security property is told by
			// its name. Provider inserts stay allowed: the program inserts its own SSL provider.
			if (actions.contains("write") || sp.getName().startsWith("setProperty."))
			{
				throw new SecurityException (sp.getName());
			}
		}
		else
		{
			// This block is used to debug some permission records that might be problematic,
			// but are not strictly required to be prohibited.
			if (p.getClass().getSimpleName().equals("AttachPermission"))
			{
				// An attach attempt is only logged and is allowed.
				AcsLogUtil.logFine("Someone is trying to attach to this JVM. Detected " + p);
            }
		}
	}

	@Override
	public void checkRead(FileDescriptor fd)
	{
		// Do nothing - file access is not restricted.
	}

	@Override
	public void checkRead(String file)
	{
		// Do nothing - file access is not restricted.
	}

	@Override
	public void checkRead(String file, Object context)
	{
		// Do nothing - file access is not restricted.
	}

	@Override
	public void checkWrite(FileDescriptor fd)
	{
		// Do nothing - file access is not restricted.
	}

	@Override
	public void checkWrite(String file)
	{
		// Do nothing - file access is not restricted.
	}

	@Override
	public void checkDelete(String file)
	{
		// Do nothing - file access is not restricted.
	}
}
