/*
 * Provides startup helpers that must work before the usual services are ready: a UTF-8 message
 * bundle with a visible fallback, a log buffer that holds events until they are read, readers that
 * copy zip entries or nested jar resources into direct byte buffers, recursive deletion, and
 * caller-frame lookup. Loading the bundle goes through AcsPropertyUtf8Control, which records each
 * bundle request through addDelayedLog. After invalidateDelayedLogBuffer, the addDelayedLog
 * overloads discard their input, and getDelayedLogs returns a new empty list on each call.
 */
package com.ibm.iaccess.launch;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * All APIs in this class should be written with the assumption that some basic
 * system services are in an uncertain state or not initialized at all.
 */
@CopyrightLaunch(CopyrightLaunch.COPYRIGHT)
public final class AcsStartupUtil
{
	@CopyrightLaunch(CopyrightLaunch.COPYRIGHT)
	static class ResourceBundleHolder
	{
		private static final String BUNDLE_NAME = "com.ibm.iaccess.launchmri.launch";
		/**
		 * Null when no bundle was found; localize checks for this before every lookup.
		 */
		private static final ResourceBundle RESOURCE_BUNDLE;
		static
		{
			ResourceBundle bundle = null;
			try
			{
				// This runs once, when the holder class is first initialized, which happens on the
				// first localize call. The custom control makes .properties files be decoded as
				// UTF-8.
				bundle = ResourceBundle.getBundle(BUNDLE_NAME, Locale.getDefault(),
						AcsStartupUtil.class.getClassLoader(),
						new AcsPropertyUtf8Control());
			}
			catch(MissingResourceException mre)
			{
				mre.printStackTrace();
				bundle = null;
			}
			RESOURCE_BUNDLE = bundle;
		}

		private ResourceBundleHolder()
		{

		}

		protected static String localize(String in)
		{
			// For example, a missing key "title" yields "!title!", so a missing translation shows
			// up in the text rather than throwing.
			final String badKey = '!' + in + '!';
			if (null == RESOURCE_BUNDLE)
			{
				return badKey;
			}
			try
			{
				return RESOURCE_BUNDLE.getString(in);
			}
			catch (MissingResourceException e)
			{
				return badKey;
			}
		}
	}

	/**
	 * The launcher's own translation lookup; a missing bundle or key gives the fallback text.
	 */
	@CopyrightLaunch(CopyrightLaunch.COPYRIGHT)
	public static final class Messages
	{
		private Messages()
		{
		}

		public static String getString(String key)
		{
			return ResourceBundleHolder.localize(key);
		}
	}

	/**
	 * Opens a resource of the loader; with reload, bypasses URL caching so a changed file is read.
	 */
	public static InputStream getResourceStream(ClassLoader loader, String resourceName, boolean reload)
			throws IOException
	{
		if (!reload)
		{
			return loader.getResourceAsStream(resourceName);
		}
		// With reload, the resource is opened through its URL with caching turned off, so a file
		// changed on disk is read again.
		final URL url = loader.getResource(resourceName);
		if (null == url)
		{
			return null;
		}
		final URLConnection connection = url.openConnection();
		connection.setUseCaches(false);
		return connection.getInputStream();
	}

	/**
	 * Set to null by invalidateDelayedLogBuffer, after which nothing more is buffered.
	 */
	private static List<AcsLaunchLogEvent> m_delayedLogEntries =
			new ArrayList<AcsLaunchLogEvent>();

	public static void addDelayedLog(final Object data)
	{
		if (null != m_delayedLogEntries)
		{
			// An existing event is stored as is; any other data is wrapped at INFO, tagged with
			// the frame of the code that called addDelayedLog.
			m_delayedLogEntries.add(
					data instanceof AcsLaunchLogEvent ? (AcsLaunchLogEvent)data
							: new AcsLaunchLogEvent(
									getCallerFrame(), Level.INFO, data));
		}
	}

	public static void addDelayedLog(final Object data, final StackTraceElement stackFrame)
	{
		if (null != m_delayedLogEntries)
		{
			m_delayedLogEntries.add(
					data instanceof AcsLaunchLogEvent ? (AcsLaunchLogEvent)data
							: new AcsLaunchLogEvent(
									stackFrame, Level.INFO, data));
		}
	}

	public static List<AcsLaunchLogEvent> getDelayedLogs()
	{
		// The live list is returned, not a copy, so changes a caller makes to it affect the
		// buffer.
		return null == m_delayedLogEntries ? new ArrayList<AcsLaunchLogEvent>()
				: m_delayedLogEntries;
	}

	public static void invalidateDelayedLogBuffer()
	{
		m_delayedLogEntries = null;
	}

	/**
	 * Copies the full capacity starting at index zero, whatever the buffer's position is; the
	 * read-only view leaves the caller's position unchanged.
	 */
	protected static byte[] byteArrayFromByteBuffer(final ByteBuffer in)
	{
		final ByteBuffer roBuffer = in.asReadOnlyBuffer();
		final byte[] rc = new byte[roBuffer.capacity()];
		roBuffer.rewind();
		roBuffer.get(rc);
		return rc;
	}

	// reads exactly knownSize bytes of the current entry into a direct buffer,
	// which is flipped before it is returned
	private static ByteBuffer readEntireZipEntryToBuffer(final ZipInputStream entryStream,
			final int knownSize) throws IOException
	{
		final ReadableByteChannel channel = Channels.newChannel(
				new BufferedInputStream(entryStream));
		int totalRead = 0;
		final ByteBuffer directBuffer = ByteBuffer.allocateDirect(knownSize);
		// A channel read may return fewer bytes than were asked for, so the loop continues until
		// knownSize bytes have been read.
		while (totalRead < knownSize)
		{
			totalRead += channel.read(directBuffer);
		}
		// Flipping sets the limit to the bytes read and the position to zero, so the buffer is
		// ready to be read.
		directBuffer.flip();
		return directBuffer;
	}

	// uses the entry's size when it is known, otherwise reads until the end of
	// the stream
	protected static ByteBuffer readEntireZipEntryToBuffer(final ZipInputStream stream,
			final ZipEntry entry) throws IOException
	{
		// getSize returns -1 when the size is unknown; zero and negative sizes take the streaming
		// path below.
		final int knownSize = (int) entry.getSize();
		if (0 < knownSize)
		{
			return readEntireZipEntryToBuffer(stream, knownSize);
		}
		final ByteArrayOutputStream bos = new ByteArrayOutputStream();
		final byte[] biggerBuffer = new byte[512 * 1024];
		int lengthRead = 0;
		int totalRead = 0;
		do
		{
			lengthRead = stream.read(biggerBuffer, 0, biggerBuffer.length);
			if (-1 != lengthRead)
			{
				totalRead += lengthRead;
				bos.write(biggerBuffer, 0, lengthRead);
			}
		}
		while (-1 != lengthRead);
		bos.flush();
		// This buffer is not flipped, so its position is left at totalRead;
		// byteArrayFromByteBuffer rewinds it and still sees every byte.
		final ByteBuffer directBuffer = ByteBuffer.allocateDirect(totalRead);
		directBuffer.put(bos.toByteArray(), 0, totalRead);
		return directBuffer;
	}

	protected static ByteBuffer readEntireNestedJarToBuffer(final String nestedJarPath)
			throws IOException
	{
		// Class loader resource names take no leading slash, so "/lib/a.jar" becomes "lib/a.jar".
		final InputStream stream = AcsStartupUtil.class.getClassLoader().getResourceAsStream(
				nestedJarPath.replaceFirst("^/", ""));
		if (null == stream)
		{
			throw new FileNotFoundException(nestedJarPath);
		}
		// available() is only an estimate and is used only to choose initial buffer sizes.
		int availableEstimate = stream.available();

		final int desiredByteBufferSize = 4 * 1024 * 1024;
		// 4 meg arbitrary but better than zero

		int desiredByteArrayOutputStreamSize =
				availableEstimate > 0 ? availableEstimate : desiredByteBufferSize;

		// For example, an estimate of 300 KB presizes both buffers to 300 KB; an estimate of zero
		// gives a 4 MB output stream and a 1 MB working buffer.
		int desiredByteArrayWorkingBufferSize = Math.min(1 * 1024 * 1024, desiredByteArrayOutputStreamSize);

		final ByteArrayOutputStream bos = new ByteArrayOutputStream(desiredByteArrayOutputStreamSize);
		// working buffer capped at 1 meg
		final byte[] biggerBuffer = new byte[desiredByteArrayWorkingBufferSize];
		int lengthRead = 0;
		int totalRead = 0;
		do
		{
			lengthRead = stream.read(biggerBuffer, 0, biggerBuffer.length);
			if (-1 != lengthRead)
			{
				totalRead += lengthRead;
				bos.write(biggerBuffer, 0, lengthRead);
			}
		}
		while (-1 != lengthRead);
		bos.flush();
		// As in the zip path, the buffer is returned with its position at the end of the data.
		final ByteBuffer directBuffer = ByteBuffer.allocateDirect(totalRead);
		directBuffer.put(bos.toByteArray(), 0, totalRead);
		return directBuffer;
	}

	private AcsStartupUtil() { }

	@CopyrightLaunch(CopyrightLaunch.COPYRIGHT)
	public static class AcsPropertyUtf8Control
		  extends ResourceBundle.Control
	{
		/**
		 * ResourceBundle.getBundle calls this for each candidate locale and format; returning null
		 * lets the lookup go on to the next candidate.
		 */
		@Override
		public ResourceBundle newBundle(
				final String						 baseName,
				final Locale						 locale,
				final String 						 format,
				final ClassLoader					 loader,
				final boolean						 reload)
				throws IOException
		{
			addDelayedLog("new bundle requested, name=" + baseName + ", format=" + format
					+ ", loader=" + loader + ", locale=" + locale);

			if ("java.properties".equals(format))
			{
				final String resourceName =
						toResourceName(toBundleName(baseName, locale), "properties");

				InputStream		 stream = getResourceStream(loader, resourceName, reload);
				PropertyResourceBundle bundle = null;

				if (stream != null)
				{
					try
					{
						bundle =
							new PropertyResourceBundle(
								new InputStreamReader(
									stream, "UTF-8"));
					}
					finally
					{
						// The stream is closed even when parsing the properties fails.
						stream.close();
					}
				}
				return bundle;
			}
			else if ("java.class".equals(format))
			{
				try
				{
					final Class<?> candidateClass =
							loader.loadClass(
								toBundleName(baseName, locale));

					// A class with the bundle's name that is not a ResourceBundle is skipped, not
					// treated as an error.
					if (!ResourceBundle.class.isAssignableFrom(
							candidateClass))
					{
						return null;
					}

					return (ResourceBundle)
							candidateClass.newInstance();
				}
				catch (final ClassNotFoundException e)
				{
					return null;
				}
				catch (final InstantiationException e)
				{
					return null;
				}
				catch (final IllegalAccessException e)
				{
					return null;
				}
			}
			else
			{
				// Only the two formats of the default control are supported.
				throw new IllegalArgumentException(format);
			}
		}
}

	public static boolean blastFileRecursively(final File in)
	{
		// deletes the file, or the directory and its contents depth-first,
		// using only java.io.File
		boolean rc = false;
		// Null or missing input returns false.
		if (null != in && in.exists())
		{
			if (in.isDirectory())
			{
				rc = true;
				// listFiles returns null on an I/O error; the directory's own deletion is still
				// attempted then.
				final File[] children = in.listFiles();
				if (null != children)
				{
					for (final File child : children)
					{
						// After the first failure, rc is false and the && short-circuits, so the
						// remaining siblings and the directory itself are left in place.
						rc = rc && blastFileRecursively(child);
					}
				}
				rc = rc && in.delete();
			}
			else
			{
				rc = in.delete();
			}
		}
		return rc;
	}

	public static StackTraceElement getCallerFrame(final int depth)
	{
		// Index zero is this method, so the depth counts frames above it. From getCallerFrame(),
		// depth 2 selects index 3: the caller of whichever method called getCallerFrame().
		return new Exception().getStackTrace()[1 + depth];
	}

	public static StackTraceElement getCallerFrame()
	{
		return getCallerFrame(2);
	}

	/**
	 * An immutable log record whose timestamp is taken when it is constructed.
	 */
	@CopyrightLaunch(CopyrightLaunch.COPYRIGHT)
	public static class AcsLaunchLogEvent
	{
		private final StackTraceElement m_stackFrame;
		private final Object m_data;
		private final Level m_level;
		private final Date m_date;

		public AcsLaunchLogEvent(final StackTraceElement stackFrame, final Level level,
				final Object data)
		{
			m_stackFrame = stackFrame;
			m_data = data;
			m_level = level;
			m_date = new Date();
		}

		/**
		 * The copy keeps the original event's timestamp instead of taking a new one.
		 */
		public AcsLaunchLogEvent(final AcsLaunchLogEvent in)
		{
			m_stackFrame = in.getStackFrame();
			m_data = in.getData();
			m_level = in.getLevel();
			m_date = in.getDate();
		}

		public StackTraceElement getStackFrame()
		{
			return m_stackFrame;
		}

		public Object getData()
		{
			return m_data;
		}

		public Date getDate()
		{
			return m_date;
		}

		public Level getLevel()
		{
			return m_level;
		}
	}
}
