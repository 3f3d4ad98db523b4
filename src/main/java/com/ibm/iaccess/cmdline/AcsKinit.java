/*
 * Runs the JVM's built-in Kerberos Kinit tool by reflection to obtain a forwardable ticket ("-f")
 * for a principal. The tool class name depends on a JVM vendor check. checkPrerequisites confirms
 * that the class and its String[] constructor can be reached, and on Windows it also requires
 * Kerberos Windows JGSS mode. The GUI path takes an auto-decided or prompted principal, prompts
 * for a password and shows a success message. The command-line path takes an optional PRINCIPAL
 * argument and passes no password. Both paths prepare Kerberos first and then call runKinit, which
 * invokes the tool's constructor with the built argument list.
 */
package com.ibm.iaccess.cmdline;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.AcsKerberosUtils;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsUtilities;
import com.ibm.iaccess.base.plugins.AcsGlobalOptionsUI;
import com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsVersion;
import com.ibm.iaccess.base.exception.AcsCommandLineException;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsPrerequisiteException;
import com.ibm.iaccess.baselite.exception.AcsUnknownFailureException;
import com.ibm.iaccess.launch.AcsProperties;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

/**
 * @see com.ibm.security.krb5.internal.tools.Kinit
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n") //$NON-NLS-1$
public class AcsKinit implements AcsGlobalScopedPlugin
{
    /**
     * Chosen once at class load from the JVM vendor check. Both candidates are internal tool
     * classes whose String[] constructor serves as the tool's entry point.
     */
    private static final String m_clazz = AcsUtilities.isVmIBM() ? "com.ibm.security.krb5.internal.tools.Kinit" : "sun.security.krb5.internal.tools.Kinit"; //$NON-NLS-1$ //$NON-NLS-2$

    @Override
    public AcsGlobalOptionsUI[] getGlobalOptionUI()
    {
        return null;
    }

    @Override
    public String getName()
    {
        return "kinit utility";  //$NON-NLS-1$
    }

    @Override
    public String getDescription()
    {
        return "Runs the JRE's kinit functionality";  //$NON-NLS-1$
    }

    @Override
    public String getGUIText()
    {
        return "Kinit for Kerberos";  //$NON-NLS-1$
    }

    @Override
    public AcsVersion getVersion()
    {
        return new AcsVersion("1.0"); //$NON-NLS-1$
    }

    @Override
    public KeyStroke getKeyStroke()
    {
        return null;
    }

    @Override
    public String getCLName()
    {
        return "KINIT"; //$NON-NLS-1$
    }

    @Override
    public Map<String, String> getCLArgsAndDescriptions()
    {
        return null;
    }

    @Override
    public ImageIcon getImage()
    {
        return null;
    }

    @Override
    public boolean isAvailableGui()
    {
        return false;
    }

    @Override
    public void checkPrerequisites() throws AcsPrerequisiteException
    {
        // On Windows the plugin needs JGSS mode; on other platforms this check is skipped.
        if( AcsUtilities.isWindows() && !AcsProperties.getProperties().isKerberosWindowsJGSSMode() ) {
            throw new AcsPrerequisiteException();
        }
        try {
            // Only tests that the class and constructor can be reached and made accessible; the
            // constructor is not called here.
            Class<?> kinitClass = Class.forName( m_clazz );
            Constructor<?> kinitCtor = kinitClass.getDeclaredConstructor( new Class[]{ String[].class } );
            kinitCtor.setAccessible( true );
        }
        catch( Exception x ) {
            throw new AcsPrerequisiteException( x );
        }
    }

    @Override
    public void gatherDebugData(File debugDirectory)
    {
    }

    @Override
    public void createMigrationPackage(File migrationDirectory) throws AcsException
    {
    }

    @Override
    public void restoreFromMigrationPackage(File migrationDirectory) throws AcsException
    {
    }

    @Override
    public void writeDumpData(Writer w) throws IOException
    {
    }

    @Override
    public void startFromGUI(Component parent_)
    {
        AcsKerberosUtils.prepareForKerberosOrDoNothingOnFailure();
        try {
            String gssDefaultPrinc = null;
            // With auto setup the principal comes from the Windows GSS name and the user is not
            // asked for it.
            if( AcsKerberosUtils.isKerberosAutoSetupNeeded() ) {  
                gssDefaultPrinc = AcsKerberosUtils.getWindowsAutoDecidedGSSName();
            }else {
                gssDefaultPrinc = AcsMsgUtil.txtInqMsg( parent_, AcsMriKeys_acsmsg.LABEL_GSS_PRINCIPAL, false);
            }
            
            // The entered text becomes the password. runKinit receives it with isCL false, so both
            // principal and password must be non-null there.
            final String msg = AcsMsgUtil.txtInqMsg( parent_, AcsMriKeys_acsmsg.SIGNON_KINIT_PRINCIPAL, true, gssDefaultPrinc );
            runKinit( msg.toCharArray(), gssDefaultPrinc, false);
            AcsMsgUtil.msg( parent_, new AcsMessage( AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, AcsMriKeys_acsmsg.MSG_FUNCTION_SUCCEEDED ));
        }
        catch( Exception x ) {
            AcsLogUtil.logFine( x );
            AcsMsgUtil.msg( parent_, x );
        }
    }

    @Override
    public void startFromCL(AcsCommandLineArgs args) throws AcsCommandLineException
    {
        AcsKerberosUtils.prepareForKerberosOrDoNothingOnFailure();
        try {
            // PRINCIPAL is optional; when it is absent and auto setup is needed, the Windows GSS
            // name is used instead.
            String principal = args.get( "PRINCIPAL" ); //$NON-NLS-1$
            if( null == principal &&  AcsKerberosUtils.isKerberosAutoSetupNeeded() )
                principal = AcsKerberosUtils.getWindowsAutoDecidedGSSName();

            // No password is passed, so Kinit gets ['-f', 'user@REALM'] when a principal is known
            // and only ['-f'] when none is.
            runKinit( null, principal, true);
        }
        catch( AcsException x ) {
            AcsLogUtil.logSevere( x );
            AcsMsgUtil.msg( null, x );
        }
    }

    /**
     * Invokes Kinit with arguments "-f" and, when given, the principal and the password. The
     * prerequisites are checked again first because the GUI and CL entry points do not check them.
     */
    private void runKinit(char[] pwd, String principal, boolean isCL) throws AcsException
    {
        checkPrerequisites();

        try {
            Class<?> kinitClass = Class.forName( m_clazz );
            Constructor<?> kinitCtor = kinitClass.getDeclaredConstructor( new Class[]{ String[].class } );
            kinitCtor.setAccessible( true );
            // A capacity of 3 fits -f, the principal and the password.
            List<String> argsList = new ArrayList<String>( 3 );
            argsList.add( "-f" ); //$NON-NLS-1$

            // From the command line only a password without a principal is rejected. From the GUI
            // a missing principal or a missing password is rejected.
            if( isCL ) {
                if( null == principal && null != pwd ) {
                    throw new AcsUnknownFailureException();
                }
            }
            else {
                if( null == principal || null == pwd  ) { 
                      throw new AcsUnknownFailureException();
                }
            }
            if( null != principal )
                argsList.add( principal );

            if( null != pwd )
                argsList.add( new String( pwd ));
            // The String[][] cast to Object[] makes newInstance receive the String[] as the single
            // constructor argument instead of spreading it as varargs.
            kinitCtor.newInstance( (Object[])new String[][]{ argsList.toArray( new String[0] ) } );
        }
        catch( InvocationTargetException x ) {
            // Unwraps the tool's own exception so the message shows the Kerberos failure; the
            // wrapper is used only when it has no cause.
            Throwable y = x.getCause();
            throw AcsException.getFromException(null==y ? x : y);
        }
        catch( Exception x ) {
            throw AcsException.getFromException( x );
        }
    }

    @Override
    public GlobalPluginCategory getGuiCategory()
    {
        return GlobalPluginCategory.MENU_TOOLS;
    }

    @Override
    public boolean isNewProcessPreferred()
    {
        return false;
    }
}
