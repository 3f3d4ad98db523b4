package com.ibm.eNetwork.HOD.acs;

import com.ibm.eNetwork.ECL.ECLSession;
import com.ibm.eNetwork.HOD.common.BaseEnvironment;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;

/**
 * This class serves as the single API for ACS to interact with the OS/HW to
 * play sounds.
 */
@Copyright("Licensed Materials - Property of Example Vendor\n(C) Copyright Example Vendor 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class Sounds
{

	// Indices into list
	public static final int
		SOUND_ALARM = 0,
		SOUND_CLICKER_ERROR = 1,
		SOUND_CLICKER_NORMAL = 2,
		SOUND_CONNECT = 3,
		SOUND_DISCONNECT = 4;
	
	// Reserved sound files and/or support for future enhancements.
	private static final int
		SOUND_UNASSIGNED_1 = 5,
		SOUND_UNASSIGNED_2 = 6,
		SOUND_UNASSIGNED_3 = 7,
		SOUND_UNASSIGNED_4 = 8,
		SOUND_UNASSIGNED_5 = 9;

	// Number of sounds held in the list.
	public static final int SOUND_COUNT = 5;
	
	// Pre-defined sound file names.  There should be a corresponding resource
	// for each of these.  The order must match the corresponding SOUND_XYZ
	// constants (above).
	public static final String
		FILE_ALARM               = "pcshost.wav",
		FILE_CLICKER_ERROR       = "pcsclker.wav",
		FILE_CLICKER_NORMAL      = "pcsclick.wav",
		FILE_CONNECT             = "pcscon.wav",
		FILE_DISCONNECT          = "pcsdiscn.wav",
		FILE_UNASSIGNED_1        = "pcsdef.wav",
		FILE_UNASSIGNED_2        = "pcserr.wav",
		FILE_UNASSIGNED_3        = "pcspol.wav",
		FILE_UNASSIGNED_4        = "pcspcom.wav",
		FILE_UNASSIGNED_5        = "pcspinc.wav";

    // The stock WAV files in alphabetical order
	public final static String[] WAV_FILES_ALPHABETICAL = {
		FILE_CLICKER_NORMAL,
		FILE_CLICKER_ERROR,
		FILE_CONNECT,
		FILE_UNASSIGNED_1,
		FILE_DISCONNECT,
		FILE_UNASSIGNED_2,
		FILE_ALARM,
		FILE_UNASSIGNED_4,
		FILE_UNASSIGNED_5,
		FILE_UNASSIGNED_3 };

    // The stock WAV files in index order
	public final static String[] WAV_FILES_BY_INDEX = {
		FILE_ALARM,
		FILE_CLICKER_ERROR,
		FILE_CLICKER_NORMAL,
		FILE_CONNECT,
		FILE_DISCONNECT,
		FILE_UNASSIGNED_1,
		FILE_UNASSIGNED_2,
		FILE_UNASSIGNED_3,
		FILE_UNASSIGNED_4,
		FILE_UNASSIGNED_5 };
	
	/**
	 * The configured value that disables a sound slot.
	 */
	public static final String NO_SOUND = "None";
	
	private static boolean failedInit = false;
	
	private static Sounds instance = null;

	// This list maintains the current sound file configuration:
	private Sound[] list;
	
	
	/**
	 * Wraps one opened Clip per sound so it can be replayed without reloading.
	 */
	private class Sound
	{
		private final Clip clip;
		
		// The resource name is set if this is a stock sound.
		// A null value indicates that it is a user selected sound file.
		private String resourceName = null;
		
		public Sound(String fileName) throws LineUnavailableException, UnsupportedAudioFileException, IOException
		{
			clip = AudioSystem.getClip();
			
			FileInputStream s = new FileInputStream(fileName);
			AudioInputStream stream = AudioSystem.getAudioInputStream(new BufferedInputStream(s));
			
			clip.open(stream);
		}
		
		public Sound(int soundIndex) throws LineUnavailableException, UnsupportedAudioFileException, IOException
		{
			clip = AudioSystem.getClip();
			
			resourceName = getResourceName(soundIndex);
			// The leading slash in the resource name makes the lookup start at the classpath root.
			InputStream i = getClass().getResourceAsStream(resourceName);
			AudioInputStream stream = AudioSystem.getAudioInputStream(new BufferedInputStream(i));

			clip.open(stream);
		}
		
		/**
		 * Asynchronously plays the sound from the start.
		 */
		public void play()
		{
			// Rewinds first, because a clip that has already played to its end would otherwise not
			// sound again.
			clip.setFramePosition(0);
			clip.start();
		}

		/**
		 * Plays the sound once and closes the clip when playback stops.
		 */
		private void playOnce()
		{
			clip.addLineListener(new LineListener() {
				public void update(LineEvent e)
				{
					if (e.getType() == LineEvent.Type.STOP)
					{
						clip.close();
					}
				}
			});
			play();
		}

		public boolean isSameSoundFile(String sound)
		{
			// True only when this entry is a stock sound and the argument is one of the stock
			// names, compared case-sensitively. A user-file entry always returns false, so it is
			// always reloaded.
			if (
				resourceName != null &&
				// Only stock sounds have a resource name
				(FILE_ALARM.equals(sound)          ||
				FILE_CLICKER_ERROR.equals(sound)   ||
				FILE_CLICKER_NORMAL.equals(sound)  ||
				FILE_CONNECT.equals(sound)         ||
				FILE_DISCONNECT.equals(sound)      ||
				FILE_UNASSIGNED_1.equals(sound)    ||
				FILE_UNASSIGNED_2.equals(sound)    ||
				FILE_UNASSIGNED_3.equals(sound)    ||
				FILE_UNASSIGNED_4.equals(sound)    ||
				FILE_UNASSIGNED_5.equals(sound)    ))
			{
				return true;
			}
			else
			{
				return false;
			}
		}
	}
	
	/**
	 * Any failure, including a single unreadable resource, marks the whole class as failed, and
	 * every public entry point then does nothing.
	 */
	private Sounds()
	{
		try
		{
			// initialize the sound list
			list = new Sound[SOUND_COUNT];
			
			// fill it
			for (int i = 0; i < list.length; ++i)
			{
				list[i] = new Sound(i);
			}
		}
		catch (Throwable t)
		{
			LogUtility.logSevere("Sounds are broken");
			LogUtility.logSevere(t);
			
			// Mark initialization as failed.
			failedInit = true;
		}
	}
	
	/**
	 * Lazily creates the instance; returns true if initialization failed.
	 */
	private static boolean initFailed()
	{
		// Failure is permanent: once the constructor has set failedInit, no later call tries to
		// load again.
		if (!failedInit && instance == null)
		{
			instance = new Sounds();
			LogUtility.logConfig("Sound files initialized");
		}
		return failedInit;
	}
	
	/**
	 * "None" is handled here.
	 */
	protected static void setUserChosenSound(int i, String fileName)
	{
		if (initFailed()) 
		{
			return;
		}

		try
		{
			if (i < 0 || i >= SOUND_COUNT)
			{
				return;
			}

			// Clearing the slot makes play() return silently for this index.
			if (NO_SOUND.equals(fileName))
			{
				instance.list[i] = null;
			}
			else if (isStockWavFile(fileName))
			{
				// A stock name loads the stock resource for slot i itself, whatever stock file was
				// named.
				if (instance.list[i] == null ||
					instance.list[i].isSameSoundFile(fileName) == false)
				{
					instance.list[i] = instance.new Sound(i);
				}
			}
			else
			{
				if (instance.list[i] == null ||
					instance.list[i].isSameSoundFile(fileName) == false)
				{
					instance.list[i] = instance.new Sound(fileName);
				}
			}
		}
		catch (Throwable t)
		{
			LogUtility.logSevere(t);
			// Don't throw it.
		}
	}
	
	public static void playTest(String fileName)
	{
		if (initFailed()) 
		{
			return;
		}
		
		Sound s;

		try
		{
			if (NO_SOUND.equals(fileName))
			{
				return;
			}
			else if (isStockWavFile(fileName))
			{
				// The position in WAV_FILES_BY_INDEX is passed as a sound index, so this array
				// must stay in the same order as the getResourceName cases.
				for (int i = 0; i < WAV_FILES_BY_INDEX.length; ++i)
				{
					if (WAV_FILES_BY_INDEX[i].equals(fileName))
					{
						// Indices below SOUND_COUNT reuse the preloaded clip in the list. Reserved
						// indices 5 to 9 have no slot, so a new Sound is loaded on every test
						// play.
						if (i < SOUND_COUNT)
						{
							// A stock sound in the list.
							instance.list[i].play();
							return;
						}
						else
						{
							// A reserved index sound that's not in the list.
							s = instance.new Sound(i);
							s.playOnce();
							return;
						}
					}
				}
			}
			else
			{
				s = instance.new Sound(fileName);
				s.playOnce();
				return;
			}
		}
		catch (Throwable t)
		{
			LogUtility.logSevere(t);
		}
	}

	/**
	 * Works only in the ACS package, and plays only for the first active session whose ECL session
	 * matches; with no match nothing plays.
	 */
	public static void play(ECLSession eclSession, int i) {
        if (BaseEnvironment.isAcsPackage())
        {
            try {
                Iterator it = SessionManager.getInstance().getActiveSessions().iterator();
                while (it.hasNext()) {
                    SessionUI session = (SessionUI) it.next();
                    if (session.getECLSession().equals(eclSession)) {
                        play(session.getSessionConfig(), i);
                        return;
                    }
                }
            }
            catch (Throwable t)
            {
                LogUtility.logSevere(t);
            }
        }
    }

	/**
	 * If the sound is enabled, then it is played.
	 * 
	 * @param i  index into list that identifies the sound.
	 */
	public static void play(SessionConfig config, int i)
	{
		try
		{
			// Mute is checked before initFailed(), so a muted session never triggers lazy loading.
			if(config.isSoundMuted())
			{
				return;
			}

			if (initFailed()) 
			{
				return;
			}
	
			// See if we should play it...
			if (instance.list[i] == null)
			{
				return;
			}
	
			// Connect and disconnect play whenever their slot is set. The clicker entries play
			// only when the configured clicker value equals "error" or "normal" exactly.
			switch (i)
			{
				case SOUND_ALARM:
					if (config.isAlarmSoundOn() == false)
					{
						return;
					}
					break;
	
				case SOUND_CLICKER_ERROR:
					if (config.getClickerSound().equals("error") == false)
					{
						return;
					}
					break;
	
				case SOUND_CLICKER_NORMAL:
					if (config.getClickerSound().equals("normal") == false)
					{
						return;
					}
					break;
			}
	
			instance.list[i].play();
		}
		catch (Throwable t)
		{
			// An index outside 0 to 4 ends up here as an array index exception.
			LogUtility.logSevere(t);
			// Don't throw it.
		}
	}
	
	/**
	 * Returns null for any index outside 0 to 9.
	 */
	private static String getResourceName(int i)
	{
		String resourceKey = null;
		
		switch(i)
		{
			case SOUND_ALARM:         resourceKey = "/sounds/pcshost.wav";  break;
			case SOUND_CLICKER_ERROR: resourceKey = "/sounds/pcsclker.wav"; break;
			case SOUND_CLICKER_NORMAL:resourceKey = "/sounds/pcsclick.wav"; break;
			case SOUND_CONNECT:       resourceKey = "/sounds/pcscon.wav";   break;
			case SOUND_DISCONNECT:    resourceKey = "/sounds/pcsdiscn.wav"; break;

			case SOUND_UNASSIGNED_1:  resourceKey = "/sounds/pcsdef.wav";   break;
			case SOUND_UNASSIGNED_2:  resourceKey = "/sounds/pcserr.wav";   break;
			case SOUND_UNASSIGNED_3:  resourceKey = "/sounds/pcspol.wav";   break;
			case SOUND_UNASSIGNED_4:  resourceKey = "/sounds/pcspcom.wav";   break;
			case SOUND_UNASSIGNED_5:  resourceKey = "/sounds/pcspinc.wav";   break;
		}
		
		return resourceKey;
	}
	
	/**
	 * Null or empty names are not stock. Matching ignores case.
	 */
	public static boolean isStockWavFile(String fileName)
	{
		if (fileName == null || fileName.length() <= 0) { return false; }
		
		for (int i = 0; i < WAV_FILES_BY_INDEX.length; ++i)
		{
			if (fileName.equalsIgnoreCase(WAV_FILES_BY_INDEX[i]))
			{
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Checks only the extension, ignoring case; fName must not be null.
	 */
	public static boolean isValidSoundFile (String fName) {
		fName = fName.toLowerCase();
    	if (fName.endsWith(".wav")){
    		return true;
    	}
    	return false;
    }
}
