/*
 * Looks up resources through the application class loader and turns them into icons, text, jar
 * manifest attributes and license URLs. Single resources go through getResource. Files that may
 * exist in several class path entries, the version and build-date files, are gathered as every
 * matching URL, and each URL is paired with its contents. Most failures are logged and give null,
 * an empty string, an empty list or empty Attributes rather than an exception.
 */
package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsPair;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.launch.AcsClassloader;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.jar.Attributes;
import java.util.jar.JarInputStream;
import java.util.jar.Manifest;

import javax.swing.Icon;
import javax.swing.ImageIcon;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public enum AcsJarAccessor implements AcsConstants
{

	INSTANCE;


	private static final String m_resourcesDir = "mrm_resources";

	/* BEGIN exact file names */
	public static final String IMAGE_ALERT_ERROR = m_resourcesDir + "/icons/alert-error.png";
	public static final String IMAGE_ALERT_INFO = m_resourcesDir + "/icons/alert-info.png";
	public static final String IMAGE_ALERT_WARN = m_resourcesDir + "/icons/alert-warn.png";
	public static final String IMAGE_BLUE_DIAMOND = m_resourcesDir + "/icons/57.gif";
	public static final String IMAGE_BULLET_AQUA_BLUE = m_resourcesDir + "/icons/brkp_obj.gif";
	public static final String IMAGE_BULLET_DARK_BLUE = m_resourcesDir + "/icons/and_obj.gif";
	public static final String IMAGE_BULLET_GRAY = m_resourcesDir + "/icons/bullet.gif";
	public static final String IMAGE_BULLET_HOLLOW = m_resourcesDir + "/icons/brkpd_obj.gif";
	public static final String IMAGE_DIRECTORY_OPEN = m_resourcesDir + "/icons/bm_model.gif";
	public static final String IMAGE_IBM_LOGO = m_resourcesDir + "/icons/ibmlogo.gif";
	public static final String IMAGE_LOGO_16x16 = m_resourcesDir + "/icons/logo16x16.png";
	public static final String IMAGE_LOGO_32x32 = m_resourcesDir + "/icons/logo32x32.png";
	public static final String IMAGE_LOGO_82x82 = m_resourcesDir + "/icons/logo82x82.png";
	public static final String IMAGE_MASTHEAD_BACKGROUND = m_resourcesDir + "/icons/masthead_background.jpg";
	public static final String IMAGE_SERVER = m_resourcesDir + "/icons/server_icon.png";
	public static final String IMAGE_HELP_16x16 = m_resourcesDir + "/icons/help.gif";
	public static final String IMAGE_HELP_24x24 = m_resourcesDir + "/icons/help24x24.png";
	/**
	 * Kept as a bare file name, unlike the public constants, because getAcsBusyIcon adds the
	 * resources icons directory through getIconFromMrmResourcesIcons.
	 */
	private static final String IMAGE_BUSY_ANIMATION = "AcsBusyIcon.gif";

	/* END exact file names */

	public static URL getResource(String rsrc)
	{
		return AcsClassloader.getClassLoader().getResource(rsrc);
	}

	public static ImageIcon getImageIcon(String name)
	{
		return getImageIcon(getResource(name));
	}

	public static ImageIcon getImageIcon(URL url)
	{
		// A missing resource reaches callers of both overloads as a null icon, not as an
		// exception.
		return null == url ? null : new ImageIcon(url);
	}

	private static List<URL> getResources(String resource)
	{
		List<URL> rsrcs = new ArrayList<URL>();
		try
		{
			// Returns one URL for each class path entry holding the name, so two jars that each
			// carry the file give two entries. An IOException is logged and leaves the list empty.
			Enumeration<URL> e = AcsClassloader.getClassLoader().getResources(resource);
			while (e.hasMoreElements())
			{
				rsrcs.add(e.nextElement());
			}
		}
		catch (IOException e)
		{
			AcsLogUtil.logWarning(new AcsException(e));
		}
		return rsrcs;
	}

	private static String getFileContents(URL u)
	{
		StringBuilder sb = new StringBuilder();
		InputStream is = null;
		int b = -1;
		try
		{
			if (null != u)
			{
				is = u.openStream();
				while (-1 != (b = is.read()))
				{
					// Each byte becomes the char with the same value from 0 to 255, so the
					// contents are read as single-byte text.
					sb.append((char)b);
				}
			}
		}
		catch (IOException e)
		{
			AcsLogUtil.logWarning(new AcsException(e));
			// A read failure drops any partial text. A null URL skips the read and also yields an
			// empty string.
			return ""; //$NON-NLS-1$
		}
		finally
		{
			if (null != is)
			{
				try
				{
					is.close();
				}
				catch (Exception e)
				{
				}
			}
		}
		return sb.toString();

	}

	public static ImageIcon getServerIcon1()
	{
		return getImageIcon(IMAGE_SERVER);
	}

	public static ImageIcon getLogo()
	{
		return getImageIcon(IMAGE_LOGO_32x32);
	}

	public static Attributes getBuildAttributes() throws IOException
	{
		return getBuildAttributes(null);
	}

	public static Attributes getBuildAttributes(String jarname) throws IOException
	{
		JarInputStream jis = null;
		try
		{
			// A null or empty jarname falls back to acsmain.jar. If the jar is missing or has no
			// manifest, the resulting exception is caught below, logged, and empty Attributes are
			// returned.
			jis = new JarInputStream(AcsClassloader.getClassLoader().getResourceAsStream(
					AcsStringUtil.isValidNonEmptyString(jarname) ? jarname : "acsmain.jar"));
			Manifest m = jis.getManifest();
			Attributes a = m.getMainAttributes();
			if (AcsEnvironment.INSTANCE.isTestfixVersion())
			{
				// Changes the returned manifest attributes in place, for example a
				// Specification-Version of 1.1 becomes TESTFIX_1.1.
				a.putValue("Specification-Version", "TESTFIX_" + a.getValue("Specification-Version"));
			}
			
			return a;
		}
		catch (Exception e)
		{
			AcsLogUtil.logSevere(e);
		}
		finally
		{
			if (null != jis)
			{
				// Unlike the other failures here, an IOException while closing is not caught and
				// passes to the caller.
				jis.close();
			}
		}
		return new Attributes();
	}

	public static URL getSunKerbLoginConfFile()
	{
		return getResource(m_resourcesDir + "/krb.conf"); // not localizable
	}

	public static Collection<AcsPair<URL,String>> getVersions()
	{
		Collection<AcsPair<URL,String>> versions = new ArrayList();
		// Version files are searched under the resources directory, while build-date files below
		// are searched at the class path root.
		for (URL f : getResources(m_resourcesDir + "/" + "CWB_VERSION"))
		{
			versions.add(new AcsPair<URL, String>(f, getFileContents(f)));
		}
		return versions;
	}

	public static Collection<AcsPair<URL,String>> getBuildDates()
	{
		Collection<AcsPair<URL,String>> dates = new ArrayList();
		for (URL f : getResources("CWB_BUILDDATE")) //$NON-NLS-1$
		{
			dates.add(new AcsPair<URL, String>(f, getFileContents(f)));
		}
		return dates;
	}

	public static ImageIcon getIconFromMrmResourcesIcons(String basename)
	{
		URL resource = getResource(m_resourcesDir + "/icons/" + basename);
		return null == resource ? null : new ImageIcon(resource);
	}

	public static Icon get16x16HelpIcon()
	{
		return getImageIcon(IMAGE_HELP_16x16);
	}

	public static Icon get24x24HelpIcon()
	{
		return getImageIcon(IMAGE_HELP_24x24);
	}

	public static ImageIcon getAcsBusyIcon()
	{
		return getIconFromMrmResourcesIcons(IMAGE_BUSY_ANIMATION);
	}

	public static URL getLicense(Locale locale,boolean isHTML)
	{
		String htmlOrTxt = isHTML ? "html" : "txt";
		String prefix = isHTML ? "" : "LA_";  // text license files use the LA_ prefix
		// For the language de this gives License/de.html, or License/LA_de.txt for text. When that
		// resource is absent, the en file of the same kind is used, and null is returned if that
		// is missing too.
		String licFile = String.format("License/%s%s."+htmlOrTxt,  prefix, locale.getLanguage() );
		String licFile_defaultLocale = String.format("License/%s%s."+htmlOrTxt,  prefix, "en" );
		URL licenseURL = getResource(licFile);
		//use english version if specific locale does not exist
		if(licenseURL == null){
			licenseURL = getResource(licFile_defaultLocale);
		}
		
		return licenseURL;
		
	}
	
}
