package com.ibm.eNetwork.HOD.acs;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Scanner;

/**
 * Converts Personal Communications KMP keyboard files into key remap files.
 */

public class ConvertKMP {
	/**
	 * The prefix must start the line exactly, in the same case. The rest of that line, trimmed, is
	 * taken as the keyboard file path.
	 */
	protected static final String KMP_KEY_PCOM = "DefaultKeyboard="; //$NON-NLS-1$
	/**
	 * Opened by the constructor and closed only at the end of writeOutput, so all writes must
	 * happen before that call.
	 */
	private PrintWriter pw;
	/**
	 * May be null; every message sent to it is guarded by a null check.
	 */
	private MigrationResults.DataNode parentNode; //parentNode of the keyboard

	/**
	 * Returns the keyboard file named by a .ws profile. Returns null when the profile is not a .ws
	 * file, names no keyboard, names a missing or non-KMP file, or cannot be read. A missing or
	 * non-KMP file also adds a warning under parentNode.
	 */
	protected static File getPcomKmpFile(File profile) {
		return getPcomKmpFile(profile, null);
	}

	/**
	 * Converts without migration results; true when the keyboard file was written.
	 */
	protected static boolean convert(File pcomKmp, File vtKeyset) {
		convert(pcomKmp, vtKeyset, null);
		return vtKeyset.length() > 0;
	}

	protected static String toHODFunction(String func) {
		return toHODFunction(func, null);
	}

	protected static File getPcomKmpFile(File profile, MigrationResults.DataNode parentNode) {
		try {
			// The extension test ignores case, so ".WS" profiles are read too.
			if (profile.getName().toLowerCase().endsWith(".ws")) {
				BufferedReader reader = new BufferedReader(new FileReader(profile));
				String line = reader.readLine();
				String kmpFileName = null;
				while (line != null) {
					if (line.startsWith(KMP_KEY_PCOM)) {
						kmpFileName = line.substring(KMP_KEY_PCOM.length()).trim();
						// Only the first DefaultKeyboard= line counts.
						break;
					}
					line = reader.readLine();
				}
				reader.close();
				if (kmpFileName != null) {
					// A relative name is resolved against the process working directory, not the
					// profile's folder.
					File kmpFile = new File(kmpFileName);
					if (!kmpFile.exists()) {
						MigrationResults.addNestedWarningMessage(parentNode, kmpFileName,
								"KEY_MIGRATION_NOT_EXIST"); //$NON-NLS-1$
						return null;
					} else if (!isPcomKmpFile(kmpFile)) {
						MigrationResults.addNestedWarningMessage(parentNode, kmpFileName,
								"KEY_MIGRATION_CORRUPT_KEYBOARD"); //$NON-NLS-1$
						return null;
					} else {
						return kmpFile;
					}
				} else {
					return null;
				}
			} else {
				return null;
			}
		} catch (Throwable e) {
			// Any failure reading the profile is reported only as "no keyboard".
			return null;
		}
	}

	/**
	 * A KMP file is one with both a [Profile] line and an ID=KMP line.
	 */
	protected static boolean isPcomKmpFile(File keyboard) {
		return isPcomFile(keyboard, "KMP"); //$NON-NLS-1$
	}

	/**
	 * True when the file has a "[Profile]" line and the latest "ID=" line equals "ID=" + ID,
	 * ignoring case. Lines are trimmed, so indentation does not matter, but spaces around '=' do.
	 * Any read error gives false.
	 */
	protected static boolean isPcomFile(File profile, String ID) {
		try {
			boolean isProfile = false;
			boolean isID = false;
			BufferedReader reader = new BufferedReader(new FileReader(profile));
			String line = reader.readLine();
			while (line != null) {
				line = line.toUpperCase().trim();
				System.out.println(line);
				if (line.equalsIgnoreCase("[Profile]")) { //$NON-NLS-1$
					isProfile = true;
				} else if (line.startsWith("ID=")) { //$NON-NLS-1$
					// A later ID= line overrides an earlier one.
					isID = line.equalsIgnoreCase("ID=" + ID); //$NON-NLS-1$
				}
				// Scanning stops as soon as both conditions hold, so later lines cannot change the
				// answer.
				if (isProfile && isID) {
					break;
				}
				line = reader.readLine();
			}
			reader.close();
			return isProfile && isID;
		} catch (Throwable e) {
			return false;
		}
	}

	/**
	 * Entry point. The instance does all its work in the constructor and is then dropped. Any
	 * Throwable is logged and attached to parentNode rather than passed to the caller.
	 */
	protected static void convert(File pcomKmp, File vtKeyset, MigrationResults.DataNode parentNode) {
		try {
			new ConvertKMP(pcomKmp, vtKeyset, parentNode);
		} catch (Throwable e) {
			LogUtility.logSevere(e);
			if (parentNode != null) {
				parentNode.addThrowable(e);
			}
		}
	}

	/**
	 * Order matters here. The source is checked before the target is touched, so a rejected file
	 * leaves an existing vtKeyset in place. The header, then the defaults, then the converted rows
	 * are written. writeOutput closes the writer, so it has to come last.
	 */
	private ConvertKMP(File pcomKmp, File vtKeyset, MigrationResults.DataNode parentNode) throws IOException {
		this.parentNode = parentNode;
		if (!isPcomKmpFile(pcomKmp)) {

			if (parentNode != null) {
				parentNode.addError(AcsHod.getMessage("KEY_MIGRATION_CORRUPT_KEYBOARD")); //$NON-NLS-1$
			}
			return;
		}

		// An existing target is replaced, not merged.
		if (vtKeyset.exists()) {
			vtKeyset.delete();
		}
		vtKeyset.createNewFile();
		pw = new PrintWriter(vtKeyset);
		pw.println("[KeyRemap]"); //$NON-NLS-1$
		// Each row of alist is {key name, function text} in file order.
		String[][] alist = parse(pcomKmp.getAbsolutePath());
		String[][] blist = convert(alist);
		xferDefaults(blist);
		writeOutput(blist);
	}

	/**
	 * Maps each parsed {PCOM key, PCOM function} row to a {HOD key, HOD function} row at the same
	 * index. The key is a modifier letter followed by the code from toHODKeyNum: "S-KEY17" gives
	 * "S" + 81 = "S81", and "S-KEY58" gives "D16777233". Rows that cannot be converted get
	 * "*genErr" as their value, and writeOutput skips them.
	 */
	private String[][] convert(String[][] list) {
		int length = list.length;
		String[][] rmp = new String[length][2];
		for (int i = 0; i < length; i++) {
			// The first character of the key name selects the modifier prefix. K gives B; C gives
			// C, or D when followed by S; G gives I; A gives A; S gives S, except for the special
			// keys below.
			if (list[i][0].charAt(0) == 'K') {
				rmp[i][0] = "B"; //$NON-NLS-1$
			} else if (list[i][0].charAt(0) == 'C') {
				if (list[i][0].charAt(1) == 'S') {
					rmp[i][0] = "D"; //$NON-NLS-1$
				} else {
					rmp[i][0] = "C"; //$NON-NLS-1$
				}
			} else if (list[i][0].charAt(0) == 'G') {
				rmp[i][0] = "I"; //$NON-NLS-1$
			} else if (list[i][0].charAt(0) == 'S') {
				// These three shifted keys take a fixed prefix instead of S.
				if (list[i][0].equalsIgnoreCase("S-KEY58") || list[i][0].equalsIgnoreCase("S-KEY64")) //$NON-NLS-1$ //$NON-NLS-2$
				{
					rmp[i][0] = "D"; //$NON-NLS-1$
				} else if (list[i][0].equalsIgnoreCase("S-KEY104")) //$NON-NLS-1$
				{
					rmp[i][0] = "B"; //$NON-NLS-1$
				} else {
					rmp[i][0] = "S"; //$NON-NLS-1$
				}
			} else if (list[i][0].charAt(0) == 'A') {
				rmp[i][0] = "A"; //$NON-NLS-1$
			} else {
				// This marker makes the check below drop the whole row.
				rmp[i][0] = "*keyUnhErr"; //$NON-NLS-1$
				if (parentNode != null) {
					parentNode.addWarning(AcsHod.getMessage("KEY_MIGRATION_UNKNOWN", list[i][0])); //$NON-NLS-1$
				}
			}

			// The key number is everything after the first 'Y' and must be a decimal integer.
			// Otherwise parseInt throws outside the try below, and the whole conversion stops. A
			// name without 'Y' is parsed from index 0.
			int start = list[i][0].indexOf('Y');
			int j = start + 1;
			int hodKey = Integer.parseInt(list[i][0].substring(j));

			// An unmapped number appends -2, giving for example "B-2".
			rmp[i][0] += toHODKeyNum(hodKey);

			try {
				// [pass] and [dead] keys are not carried over. continue skips the drop check
				// below, but the "*genErr" value alone keeps writeOutput from writing the row.
				if (list[i][1].equalsIgnoreCase("[pass]") //$NON-NLS-1$
						|| list[i][1].equalsIgnoreCase("[dead]")) { //$NON-NLS-1$
					LogUtility.logFinest("Ignoring " + list[i][0] + "=" + list[i][1]); //$NON-NLS-1$ //$NON-NLS-2$
					rmp[i][1] = "*genErr"; //$NON-NLS-1$
					if (parentNode != null)
						parentNode.addInfo(AcsHod.getMessage("KEY_MIGRATION_INVALID", list[i][0])); //$NON-NLS-1$
					continue;
				} else
					rmp[i][1] = toHODFunction(list[i][1], parentNode);
			} catch (Throwable e) {
				// toHODFunction throws on empty or very short text, for example an empty value
				// fails at charAt(0). Such rows become "*funcUnhErr" and are dropped below.
				LogUtility.logSevere(e);
				rmp[i][1] = "*funcUnhErr"; //$NON-NLS-1$
				if (parentNode != null)
					parentNode.addWarning(AcsHod.getMessage("KEY_MIGRATION_UNKNOWN", list[i][0])); //$NON-NLS-1$
			}

			// If either part is unconvertible, the whole row is dropped, so no key is ever written
			// with an error marker as its value.
			if (rmp[i][0].contains("*keyUnhErr") || rmp[i][1].contains("*macUnhErr") //$NON-NLS-1$ //$NON-NLS-2$
					|| rmp[i][1].contains("*funcUnhErr")) { //$NON-NLS-1$
				LogUtility.logConfig("Key: " + list[i][0] + "\tFunction: " + list[i][1] //$NON-NLS-1$ //$NON-NLS-2$
						+ "\twas **NOT** converted to \tKey: " + rmp[i][0] //$NON-NLS-1$
						+ "  Function: " + rmp[i][1] + "."); //$NON-NLS-1$ //$NON-NLS-2$

				rmp[i][0] = "*genErr"; //$NON-NLS-1$
				rmp[i][1] = "*genErr"; //$NON-NLS-1$
			}

		}
		return rmp;
	}

	/**
	 * Translates one PCOM function name into its HOD form, ignoring case for the fixed names.
	 * Bracketed names become HOD action names, and some actions become "|" plus a code.
	 * Single-quoted characters and "ansi " hex codes become character codes. Anything else becomes
	 * "*funcUnhErr" with a warning. Every branch assigns funcStr, so the initial value is never
	 * returned.
	 */
	protected static String toHODFunction(String func, MigrationResults.DataNode parentNode) {
		String funcStr = "***NOT_CONVERTED***"; //$NON-NLS-1$

		// Matches text starting with "macro" or "Macro" only. The && chain stops at the first
		// mismatch, so short text throws only when its leading characters match: "mac" throws at
		// charAt(3).
		if ((func.charAt(0) == 'm' || func.charAt(0) == 'M') && (func.charAt(1) == 'a')
				&& (func.charAt(2) == 'c') && (func.charAt(3) == 'r') && (func.charAt(4) == 'o')) {
			// Macros are not converted; this marker makes convert() drop the row.
			funcStr = "*macUnhErr";//FIXME macro support //$NON-NLS-1$
			if (parentNode != null)
				parentNode.addInfo(AcsHod.getMessage("KEY_MIGRATION_MACRO")); //$NON-NLS-1$

		} else if (func.compareToIgnoreCase("[alt cursor]") == 0) //$NON-NLS-1$
		{
			funcStr = "[altcsr]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[alt view]") == 0) //$NON-NLS-1$
		{
			funcStr = "[altview]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[sys attn]") == 0) //$NON-NLS-1$
		{
			funcStr = "[attn]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[backspace]") == 0) //$NON-NLS-1$
		{
			funcStr = "[backspace]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[rubout]") == 0) //$NON-NLS-1$
		{
			funcStr = "[backspace]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[backtab]") == 0) //$NON-NLS-1$
		{
			funcStr = "[backtab]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[backtab word]") == 0) //$NON-NLS-1$
		{
			funcStr = "[backtabword]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[Base]") == 0) //$NON-NLS-1$
		{
			funcStr = "[base]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[clear]") == 0) //$NON-NLS-1$
		{
			funcStr = "[clear]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[Close]") == 0) //$NON-NLS-1$
		{
			funcStr = "[close]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[CSD On-Off]") == 0) //$NON-NLS-1$
		{
			funcStr = "[csd]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[down]") == 0) //$NON-NLS-1$
		{
			funcStr = "[down]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[left]") == 0) //$NON-NLS-1$
		{
			funcStr = "[left]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[right]") == 0) //$NON-NLS-1$
		{
			funcStr = "[right]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[cursor select]") == 0) //$NON-NLS-1$
		{
			funcStr = "[cursel]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[up]") == 0) //$NON-NLS-1$
		{
			funcStr = "[up]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[delete char]") == 0) //$NON-NLS-1$
		{
			funcStr = "[delete]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[delete word]") == 0) //$NON-NLS-1$
		{
			funcStr = "[deleteword]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[DisplayPoppad]") == 0) //$NON-NLS-1$
		{
			funcStr = "|213"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[DisplayPoppad1]") == 0) //$NON-NLS-1$
		{
			funcStr = "[DisplayPoppad1]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[DisplayPoppad2]") == 0) //$NON-NLS-1$
		{
			funcStr = "[DisplayPoppad2]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[DisplayPoppad3]") == 0) //$NON-NLS-1$
		{
			funcStr = "[DisplayPoppad3]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[DisplayPoppad4]") == 0) //$NON-NLS-1$
		{
			funcStr = "[DisplayPoppad4]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[dup]") == 0) //$NON-NLS-1$
		{
			funcStr = "[dup]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[edit-copy]") == 0) //$NON-NLS-1$
		{
			funcStr = "[copy]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[edit-copyappend]") == 0) //$NON-NLS-1$
		{
			funcStr = "[copyappend]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[edit-cut]") == 0) //$NON-NLS-1$
		{
			funcStr = "[cut]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[edit-paste]") == 0) //$NON-NLS-1$
		{
			funcStr = "[paste]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[edit-paste-next]") == 0) //$NON-NLS-1$
		{
			funcStr = "[pastenext]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[edit-undo]") == 0) //$NON-NLS-1$
		{
			funcStr = "[undo]";//$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[edit-clear]") == 0) //$NON-NLS-1$
		{
			funcStr = "|81";//$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[Edit Find]") == 0) //$NON-NLS-1$
		{
			funcStr = "|248";//$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[end of line]") == 0) //$NON-NLS-1$
		{
			funcStr = "[eof]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[end field]") == 0) //$NON-NLS-1$
		{
			funcStr = "[eof]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[end push]") == 0) //$NON-NLS-1$
		{
			funcStr = "[endpush]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[latinlayer]") == 0) //$NON-NLS-1$
		{
			funcStr = "[latinlayer]";//$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[enter]") == 0) //$NON-NLS-1$
		{
			funcStr = "[enter]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[erase eof]") == 0) //$NON-NLS-1$
		{
			funcStr = "[eraseeof]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[erase field]") == 0) //$NON-NLS-1$
		{
			funcStr = "[erasefld]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[erase input]") == 0) //$NON-NLS-1$
		{
			funcStr = "[erinp]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[fast down]") == 0) //$NON-NLS-1$
		{
			funcStr = "|293";//$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[fast left]") == 0) //$NON-NLS-1$
		{
			funcStr = "|294";//$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[fast right]") == 0) //$NON-NLS-1$
		{
			funcStr = "|295";//$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[fast up]") == 0) //$NON-NLS-1$
		{
			funcStr = "|296";//$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[field-]") == 0) //$NON-NLS-1$
		{
			funcStr = "[field-]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[Field Base]") == 0) //$NON-NLS-1$
		{
			funcStr = "[fieldbase]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[field exit]") == 0) //$NON-NLS-1$
		{
			funcStr = "[fldext]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[field mark]") == 0) //$NON-NLS-1$
		{
			funcStr = "[fieldmark]";//$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[Sreverse]") == 0) //$NON-NLS-1$
		{
			funcStr = "[fldrev]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[Field Shape]") == 0) //$NON-NLS-1$
		{
			funcStr = "[fieldshape]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[field+]") == 0) //$NON-NLS-1$
		{
			funcStr = "[field+]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[Final On]") == 0) //$NON-NLS-1$
		{
			funcStr = "[final]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[+cr]") == 0) //$NON-NLS-1$
		{
			funcStr = "[+cr]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[help]") == 0) //$NON-NLS-1$
		{
			funcStr = "[help]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[hex mode]") == 0) //$NON-NLS-1$
		{
			funcStr = "|268";//$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[home]") == 0) //$NON-NLS-1$
		{
			funcStr = "[home]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[host print]") == 0) //$NON-NLS-1$
		{
			funcStr = "[printhost]";//$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[Initial On]") == 0) //$NON-NLS-1$
		{
			funcStr = "[initial]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[insert]") == 0) //$NON-NLS-1$
		{
			funcStr = "[insert]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[insert off]") == 0) //$NON-NLS-1$
		{
			// Both explicit insert states map to the single [insert] action.
			funcStr = "[insert]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[insert on]") == 0) //$NON-NLS-1$
		{
			funcStr = "[insert]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[Isolated On]") == 0) //$NON-NLS-1$
		{
			funcStr = "[isolated]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[jump next]") == 0) //$NON-NLS-1$
		{
			funcStr = "|257";//TAB //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[jump next active]") == 0) //$NON-NLS-1$
		{
			funcStr = "|257";//FIXME TAB-ACTIVE //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[jump prev]") == 0) //$NON-NLS-1$
		{
			funcStr = "|258";//backtabbing //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[jump prev active]") == 0) //$NON-NLS-1$
		{
			funcStr = "|258";//FIXME backtab active //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[mark down]") == 0) //$NON-NLS-1$
		{
			funcStr = "[markdown]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[mark left]") == 0) //$NON-NLS-1$
		{
			funcStr = "[markleft]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[mark right]") == 0) //$NON-NLS-1$
		{
			funcStr = "[markright]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[mark up]") == 0) //$NON-NLS-1$
		{
			funcStr = "[markup]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[Middle On]") == 0) //$NON-NLS-1$
		{
			funcStr = "[middle]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[move down]") == 0) //$NON-NLS-1$
		{
			funcStr = "[movedown]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[move left]") == 0) //$NON-NLS-1$
		{
			funcStr = "[moveleft]";//$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[move right]") == 0) //$NON-NLS-1$
		{
			funcStr = "[moveright]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[move up]") == 0) //$NON-NLS-1$
		{
			funcStr = "[moveup]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[bidilayer]") == 0) //$NON-NLS-1$
		{
			funcStr = "[bidilayer]";//$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[newline]") == 0) //$NON-NLS-1$
		{
			funcStr = "[newline]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[next word]") == 0) //$NON-NLS-1$
		{
			funcStr = "[nextword]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[page down]") == 0) //$NON-NLS-1$
		{
			funcStr = "[pagedn]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[page up]") == 0) //$NON-NLS-1$
		{
			funcStr = "[pageup]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[local copy]") == 0) //$NON-NLS-1$
		{
			funcStr = "[print]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[pa1]") == 0) //$NON-NLS-1$
		{
			funcStr = "[pa1]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[pa2]") == 0) //$NON-NLS-1$
		{
			funcStr = "[pa2]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[pa3]") == 0) //$NON-NLS-1$
		{
			funcStr = "[pa3]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[pf1]") == 0) //$NON-NLS-1$
		{
			funcStr = "[pf1]";//$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[pf2]") == 0) //$NON-NLS-1$
		{
			funcStr = "[pf2]";//$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[pf3]") == 0) //$NON-NLS-1$
		{
			funcStr = "[pf3]";//$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[pf4]") == 0) //$NON-NLS-1$
		{
			funcStr = "[pf4]";//$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[pf5]") == 0) //$NON-NLS-1$
		{
			funcStr = "[pf5]";//$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[pf6]") == 0) //$NON-NLS-1$
		{
			funcStr = "[pf6]";//$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[pf7]") == 0) //$NON-NLS-1$
		{
			funcStr = "[pf7]";//$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[pf8]") == 0) //$NON-NLS-1$
		{
			funcStr = "[pf8]";//$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[pf9]") == 0) //$NON-NLS-1$
		{
			funcStr = "[pf9]";//$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[pf10]") == 0) //$NON-NLS-1$
		{
			funcStr = "[pf10]";//$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[pf11]") == 0) //$NON-NLS-1$
		{
			funcStr = "[pf11]";//$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[pf12]") == 0) //$NON-NLS-1$
		{
			funcStr = "[pf12]";//$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[pf13]") == 0) //$NON-NLS-1$
		{
			funcStr = "[pf13]";//$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[pf14]") == 0) //$NON-NLS-1$
		{
			funcStr = "[pf14]";//$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[pf15]") == 0) //$NON-NLS-1$
		{
			funcStr = "[pf15]";//$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[pf16]") == 0) //$NON-NLS-1$
		{
			funcStr = "[pf16]";//$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[pf17]") == 0) //$NON-NLS-1$
		{
			funcStr = "[pf17]";//$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[pf18]") == 0) //$NON-NLS-1$
		{
			funcStr = "[pf18]";//$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[pf19]") == 0) //$NON-NLS-1$
		{
			funcStr = "[pf19]";//$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[pf20]") == 0) //$NON-NLS-1$
		{
			funcStr = "[pf20]";//$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[pf21]") == 0) //$NON-NLS-1$
		{
			funcStr = "[pf21]";//$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[pf22]") == 0) //$NON-NLS-1$
		{
			funcStr = "[pf22]";//$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[pf23]") == 0) //$NON-NLS-1$
		{
			funcStr = "[pf23]";//$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[pf24]") == 0) //$NON-NLS-1$
		{
			funcStr = "[pf24]";//$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[push]") == 0) //$NON-NLS-1$
		{
			funcStr = "[push]";//$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[reset]") == 0) //$NON-NLS-1$
		{
			funcStr = "[reset]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[reset/ctrl]") == 0) //$NON-NLS-1$
		{
			funcStr = "[reset]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[rule]") == 0) //$NON-NLS-1$
		{
			funcStr = "[rule]";//$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[screen reverse]") == 0) //$NON-NLS-1$
		{
			funcStr = "[screenrev]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[PoppadFocus]") == 0) //$NON-NLS-1$
		{
			funcStr = "[PoppadFocus]";//$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[so si]") == 0) //$NON-NLS-1$
		{
			funcStr = "[dspsosi]";//$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[so/si generate]") == 0) //$NON-NLS-1$
		{
			funcStr = "[gensosi]";//$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[sys req]") == 0) //$NON-NLS-1$
		{
			funcStr = "[sysreq]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[tab field]") == 0) //$NON-NLS-1$
		{
			funcStr = "[tab]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[tab word]") == 0) //$NON-NLS-1$
		{
			funcStr = "[tabword]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[test]") == 0) //$NON-NLS-1$
		{
			funcStr = "[test]";//$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[unmark]") == 0) //$NON-NLS-1$
		{
			funcStr = "[unmark]";//$NON-NLS-1$

		} else if (func.compareToIgnoreCase("[vt cursor direction]") == 0) //$NON-NLS-1$
		{
			funcStr = "[cursorrev]";//$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[vt numpad minus]") == 0) //$NON-NLS-1$
		{
			funcStr = "[keypad-]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[vt numpad comma]") == 0) //$NON-NLS-1$
		{
			funcStr = "[keypad,]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[vt numpad period]") == 0) //$NON-NLS-1$
		{
			funcStr = "[keypad.]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[vt numpad 0]") == 0) //$NON-NLS-1$
		{
			funcStr = "[keypad 0]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[vt numpad 1]") == 0) //$NON-NLS-1$
		{
			funcStr = "[keypad 1]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[vt numpad 2]") == 0) //$NON-NLS-1$
		{
			funcStr = "[keypad 2]";//$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[vt numpad 3]") == 0) //$NON-NLS-1$
		{
			funcStr = "[keypad 3]";//$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[vt numpad 4]") == 0) //$NON-NLS-1$
		{
			funcStr = "[keypad 4]";//$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[vt numpad 5]") == 0) //$NON-NLS-1$
		{
			funcStr = "[keypad 5]";//$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[vt numpad 6]") == 0) //$NON-NLS-1$
		{
			funcStr = "[keypad 6]";//$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[vt numpad 7]") == 0) //$NON-NLS-1$
		{
			funcStr = "[keypad 7]";//$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[vt numpad 8]") == 0) //$NON-NLS-1$
		{
			funcStr = "[keypad 8]";//$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[vt numpad 9]") == 0) //$NON-NLS-1$
		{
			funcStr = "[keypad 9]";//$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[vt numpad enter]") == 0) //$NON-NLS-1$
		{
			funcStr = "[keypadenter]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[Word Wrap]") == 0) //$NON-NLS-1$
		{
			funcStr = "[wordwrap]"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[rpause]") == 0) //$NON-NLS-1$
		{
			funcStr = "|28"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[play]") == 0) //$NON-NLS-1$
		{
			funcStr = "|26"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[record]") == 0) //$NON-NLS-1$
		{
			funcStr = "|29"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[cursor blink]") == 0) //$NON-NLS-1$
		{
			funcStr = "|262"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[click]") == 0) //$NON-NLS-1$
		{
			funcStr = "|263"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[dead]") == 0) //$NON-NLS-1$
		{
			// convert() filters out [dead] before calling here, so this branch serves only other
			// callers.
			funcStr = "|264"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[ToggleOIA]") == 0) //$NON-NLS-1$
		{
			funcStr = "|265"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[char backspace]") == 0) //$NON-NLS-1$
		{
			funcStr = "|280"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[character advance]") == 0) //$NON-NLS-1$
		{
			funcStr = "|281"; //$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[test request]") == 0) //$NON-NLS-1$
		{
			funcStr = "[test]";//$NON-NLS-1$
		} else if (func.compareToIgnoreCase("[Edit Send to SP]") == 0) //$NON-NLS-1$
		{
			funcStr = "|220";//$NON-NLS-1$
		}
		else if (func.startsWith("[session ")) //session keys... //$NON-NLS-1$
		{
			// The prefix test is case-sensitive. Only the character after "[session " is kept,
			// upper-cased, and the rest is ignored, so "[session a]" gives "[sessionA]". Text that
			// is exactly "[session " throws.
			funcStr = "[session" //$NON-NLS-1$
					+ Character.toString(func.charAt("[session ".length())).toUpperCase() //$NON-NLS-1$
					+ "]"; //$NON-NLS-1$
		} else if (func.startsWith("[view ")) //view keys //$NON-NLS-1$
		{
			// Views follow the same rule: "[view b]" gives "[viewB]".
			funcStr = "[view" //$NON-NLS-1$
					+ Character.toString(func.charAt("[view ".length())).toUpperCase() //$NON-NLS-1$
					+ "]"; //$NON-NLS-1$
		} else if (func.toLowerCase().startsWith("apl ")) //apl keys //$NON-NLS-1$
		{
			// The whole text is lower-cased, so "APL Rho" gives "|apl rho".
			funcStr = "|" + func.toLowerCase(); //$NON-NLS-1$
		} else if (func.startsWith("'") && (func.length() == 3) && func.endsWith("'")) //simple printables //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		{
			// Exactly one character between single quotes: "'a'" gives "97" and "'7'" gives "[7]".
			funcStr = getCharCodeFromChar(func.charAt(1));

		} else if (func.startsWith("ansi ") && (func.length() >= 6)) //hex character code //$NON-NLS-1$
		{
			// The "ansi " prefix is case-sensitive and must be followed by at least one character,
			// which is read as hex: "ansi 41" gives "65".
			funcStr = getCharCodeFromHex(func.substring(5));
		} else {
			funcStr = "*funcUnhErr"; //$NON-NLS-1$
		}
		// Covers both the final else branch and an "ansi " code that could not be parsed.
		if (parentNode != null && funcStr.equals("*funcUnhErr")) //$NON-NLS-1$
		{
			parentNode.addWarning(AcsHod.getMessage("KEY_MIGRATION_UNKNOWN", func)); //$NON-NLS-1$
		}
		return funcStr;
	}

	/**
	 * Reads hexString as base 16 and converts that code. The cast keeps only the low 16 bits, so
	 * "10041" gives the same "65" as "41". Text that is not hex gives "*funcUnhErr", which makes
	 * toHODFunction warn and convert() drop the row.
	 */
	private static String getCharCodeFromHex(String hexString) {
		try {
			return getCharCodeFromChar((char) Integer.parseInt(hexString, 16));
		} catch (NumberFormatException e) {
			LogUtility.logWarning("NumberFormatException: " + hexString); //$NON-NLS-1$
			return "*funcUnhErr"; //$NON-NLS-1$
		}
	}

	/**
	 * Digits 0 to 9 are written as "[d]", so '5' gives "[5]". Every other character is written as
	 * its decimal code, so 'A' gives "65". As a result "ansi 35" also yields "[5]".
	 */
	private static String getCharCodeFromChar(char simplePrintableChar) {
		char a = simplePrintableChar;
		if (a >= 0x0030 && a <= 0x0039) //0-9 does not convert
		{
			return "[" + simplePrintableChar + "]"; //$NON-NLS-1$ //$NON-NLS-2$
		}
		return Integer.toString(a);
	}

	/**
	 * Maps a PCOM key number to the corresponding HOD key code.
	 * Unknown key numbers map to -2.
	 */
	private int toHODKeyNum(int pcomkey) {
		// This value is always replaced by the switch; unmapped keys get -2 from the default
		// branch.
		int hodkey = -1;
		// Numbers with no case, such as 14, 42 or 57, fall to the default. For example, 16 gives 9
		// and 61 gives 32.
		switch (pcomkey) {
			case 1:
				hodkey = 192;
				break;
			case 2:
				hodkey = 49;
				break;
			case 3:
				hodkey = 50;
				break;
			case 4:
				hodkey = 51;
				break;
			case 5:
				hodkey = 52;
				break;
			case 6:
				hodkey = 53;
				break;
			case 7:
				hodkey = 54;
				break;
			case 8:
				hodkey = 55;
				break;
			case 9:
				hodkey = 56;
				break;
			case 10:
				hodkey = 57;
				break;
			case 11:
				hodkey = 48;
				break;
			case 12:
				hodkey = 45;
				break;
			case 13:
				hodkey = 61;
				break;
			case 15:
				hodkey = 8;
				break;
			case 16:
				hodkey = 9;
				break;
			case 17:
				hodkey = 81;
				break;
			case 18:
				hodkey = 87;
				break;
			case 19:
				hodkey = 69;
				break;
			case 20:
				hodkey = 82;
				break;
			case 21:
				hodkey = 84;
				break;
			case 22:
				hodkey = 89;
				break;
			case 23:
				hodkey = 85;
				break;
			case 24:
				hodkey = 73;
				break;
			case 25:
				hodkey = 79;
				break;
			case 26:
				hodkey = 80;
				break;
			case 27:
				hodkey = 91;
				break;
			case 28:
				hodkey = 93;
				break;
			case 29:
				hodkey = 92;
				break;
			case 30:
				hodkey = 20;
				break;
			case 31:
				hodkey = 65;
				break;
			case 32:
				hodkey = 83;
				break;
			case 33:
				hodkey = 68;
				break;
			case 34:
				hodkey = 70;
				break;
			case 35:
				hodkey = 71;
				break;
			case 36:
				hodkey = 72;
				break;
			case 37:
				hodkey = 74;
				break;
			case 38:
				hodkey = 75;
				break;
			case 39:
				hodkey = 76;
				break;
			case 40:
				hodkey = 59;
				break;
			case 41:
				hodkey = 222;
				break;
			case 43:
				hodkey = 10;
				break;
			case 46:
				hodkey = 90;
				break;
			case 47:
				hodkey = 88;
				break;
			case 48:
				hodkey = 67;
				break;
			case 49:
				hodkey = 86;
				break;
			case 50:
				hodkey = 66;
				break;
			case 51:
				hodkey = 78;
				break;
			case 52:
				hodkey = 77;
				break;
			case 53:
				hodkey = 44;
				break;
			case 54:
				hodkey = 46;
				break;
			case 55:
				hodkey = 47;
				break;
			case 58:
				hodkey = 16777233;
				break;
			case 61:
				hodkey = 32;
				break;
			case 64:
				hodkey = 17;
				break;
			case 75:
				hodkey = 155;
				break;
			case 76:
				hodkey = 127;
				break;
			case 79:
				hodkey = 37;
				break;
			case 80:
				hodkey = 36;
				break;
			case 81:
				hodkey = 35;
				break;
			case 83:
				hodkey = 38;
				break;
			case 84:
				hodkey = 40;
				break;
			case 85:
				hodkey = 33;
				break;
			case 86:
				hodkey = 34;
				break;
			case 89:
				hodkey = 39;
				break;
			case 90:
				hodkey = 144;
				break;
			case 91:
				hodkey = 103;
				break;
			case 92:
				hodkey = 100;
				break;
			case 93:
				hodkey = 97;
				break;
			case 95:
				hodkey = 111;
				break;
			case 96:
				hodkey = 104;
				break;
			case 97:
				hodkey = 101;
				break;
			case 98:
				hodkey = 98;
				break;
			case 99:
				hodkey = 96;
				break;
			case 100:
				hodkey = 106;
				break;
			case 101:
				hodkey = 105;
				break;
			case 102:
				hodkey = 102;
				break;
			case 103:
				hodkey = 99;
				break;
			case 104:
				hodkey = 110;
				break;
			case 105:
				hodkey = 109;
				break;
			case 106:
				hodkey = 107;
				break;
			case 108:
				hodkey = 33554442;
				break;
			case 110:
				hodkey = 27;
				break;
			case 112:
				hodkey = 112;
				break;
			case 113:
				hodkey = 113;
				break;
			case 114:
				hodkey = 114;
				break;
			case 115:
				hodkey = 115;
				break;
			case 116:
				hodkey = 116;
				break;
			case 117:
				hodkey = 117;
				break;
			case 118:
				hodkey = 118;
				break;
			case 119:
				hodkey = 119;
				break;
			case 120:
				hodkey = 120;
				break;
			case 121:
				hodkey = 121;
				break;
			case 122:
				hodkey = 122;
				break;
			case 123:
				hodkey = 123;
				break;
			case 124:
				hodkey = 154;
				break;
			case 125:
				hodkey = 145;
				break;
			case 126:
				hodkey = 19;
				break;
			default:
				hodkey = -2;
				break;
		}
		return hodkey;
	}

	/**
	 * Reads sourceFile twice. The first pass counts matching lines to size the array and the
	 * second pass fills it, so both passes must use the same filter or the array ends up with null
	 * rows or overflows. A line is kept when it contains '=' and the case-sensitive text "KEY"
	 * anywhere, even if "KEY" appears only in the value.
	 */
	private String[][] parse(String sourceFile) throws FileNotFoundException {
		Scanner scanner = null;
		Scanner ctr = null;
		File file = new File(sourceFile);

		scanner = new Scanner(file);
		int c = 0;
		try {
			ctr = new Scanner(file);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		while (ctr.hasNextLine()) {
			String next = ctr.nextLine();
			if (next.contains("=") && next.contains("KEY")) //the KMP files might have non-key=funcs in them too. //$NON-NLS-1$ //$NON-NLS-2$
			{
				c++;
			}
		}
		ctr.close();
		String[][] alist = new String[c][2];
		int i = 0;
		while (scanner.hasNextLine()) {
			String next = scanner.nextLine();
			if (next.contains("=") && next.contains("KEY")) { //$NON-NLS-1$ //$NON-NLS-2$
				// split only at the first '=' so a value such as '=' stays intact
				String[] s = next.split("=", 2); //$NON-NLS-1$
				// The key is trimmed. The value has all double quotes removed and is then trimmed,
				// so S-KEY17 = "[pf1]" gives key "S-KEY17" and value "[pf1]".
				alist[i][0] = s[0].trim();
				alist[i++][1] = s[1].replace("\"", "").trim(); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		scanner.close();
		return alist;
	}

	/**
	 * Writes key=value for each row whose value is not "*genErr" (ignoring case), in input order.
	 * It then closes the writer, so nothing can be written after this call.
	 */
	private void writeOutput(String[][] list) throws IOException {
		for (int i = 0; i < list.length; i++) {
			if (list[i][1].compareToIgnoreCase("*genErr") != 0) //$NON-NLS-1$
			{
				pw.print(list[i][0]);
				pw.print("="); //$NON-NLS-1$
				pw.println(list[i][1]);
			}
		}
		pw.close();
	}

	/**
	 * Walks pcomDefaults as key/value pairs: each key sits at an even index and its value at the
	 * next index. The array length must stay even, or the ++i below reads past the end.
	 */
	private void xferDefaults(String[][] list) throws IOException {
		boolean print = true;
		for (int i = 0; i < pcomDefaults.length; i++) {
			String ref = pcomDefaults[i];
			for (int j = 0; j < list.length; j++) {
				if (ref.contains(list[j][0] + "=")) //$NON-NLS-1$
				{
					print = false;
				}
			}
			if (print) {
				// ++i consumes the value slot, so the loop's own increment lands on the next key.
				pw.println(ref + "=" + pcomDefaults[++i]); //$NON-NLS-1$
			} else {
				print = true;
			}
		}
	}

	/**
	 * Default Personal Communications key mappings as key/value pairs,
	 * written to the output ahead of the converted entries.
	 */
	private static final String[] pcomDefaults = new String[] {
			"B109", "[field-]",//$NON-NLS-1$ //$NON-NLS-2$
			"B107", "[field+]",//$NON-NLS-1$ //$NON-NLS-2$
			"A8", "|206",//$NON-NLS-1$ //$NON-NLS-2$
			"H37", "[backtabword]",//$NON-NLS-1$ //$NON-NLS-2$
			"S10", "[fldext]",//$NON-NLS-1$ //$NON-NLS-2$
			"C40", "[movedown]",//$NON-NLS-1$ //$NON-NLS-2$
			"M86", "55",//$NON-NLS-1$ //$NON-NLS-2$
			"S127", "53",//$NON-NLS-1$ //$NON-NLS-2$
			"S9", "[backtab]",//$NON-NLS-1$ //$NON-NLS-2$
			"B40", "[down]",//$NON-NLS-1$ //$NON-NLS-2$
			"S8", "[backspace]",//$NON-NLS-1$ //$NON-NLS-2$
			"S123", "[pf24]",//$NON-NLS-1$ //$NON-NLS-2$
			"S122", "[pf23]",//$NON-NLS-1$ //$NON-NLS-2$
			"S121", "[pf22]",//$NON-NLS-1$ //$NON-NLS-2$
			"S120", "[pf21]",//$NON-NLS-1$ //$NON-NLS-2$
			"XF:[textvisualdisp]", "[textvisualdisp]",//$NON-NLS-1$ //$NON-NLS-2$
			"B155", "[insert]",//$NON-NLS-1$ //$NON-NLS-2$
			"C39", "[moveright]",//$NON-NLS-1$ //$NON-NLS-2$
			"C38", "[moveup]",//$NON-NLS-1$ //$NON-NLS-2$
			"C37", "[moveleft]",//$NON-NLS-1$ //$NON-NLS-2$
			"C155", "54",//$NON-NLS-1$ //$NON-NLS-2$
			"C36", "[rule]",//$NON-NLS-1$ //$NON-NLS-2$
			"C35", "[backtabword]",//$NON-NLS-1$ //$NON-NLS-2$
			"C34", "[tabword]",//$NON-NLS-1$ //$NON-NLS-2$
			"B39", "[right]",//$NON-NLS-1$ //$NON-NLS-2$
			"B38", "[up]",//$NON-NLS-1$ //$NON-NLS-2$
			"D155", "55",//$NON-NLS-1$ //$NON-NLS-2$
			"B37", "[left]",//$NON-NLS-1$ //$NON-NLS-2$
			"B36", "[home]",//$NON-NLS-1$ //$NON-NLS-2$
			"B35", "[eof]",//$NON-NLS-1$ //$NON-NLS-2$
			"B34", "[pagedn]",//$NON-NLS-1$ //$NON-NLS-2$
			"S119", "[pf20]",//$NON-NLS-1$ //$NON-NLS-2$
			"A39", "[tabword]",//$NON-NLS-1$ //$NON-NLS-2$
			"B33", "[pageup]",//$NON-NLS-1$ //$NON-NLS-2$
			"S118", "[pf19]",//$NON-NLS-1$ //$NON-NLS-2$
			"B33554467", "[eraseeof]",//$NON-NLS-1$ //$NON-NLS-2$
			"S117", "[pf18]",//$NON-NLS-1$ //$NON-NLS-2$
			"A37", "[backtabword]",//$NON-NLS-1$ //$NON-NLS-2$
			"C90", "|206",//$NON-NLS-1$ //$NON-NLS-2$
			"S116", "[pf17]",//$NON-NLS-1$ //$NON-NLS-2$
			"S115", "[pf16]",//$NON-NLS-1$ //$NON-NLS-2$
			"A35", "[erinp]",//$NON-NLS-1$ //$NON-NLS-2$
			"XF:[textlogicaldisp]", "[textlogicaldisp]",//$NON-NLS-1$ //$NON-NLS-2$
			"S114", "[pf15]",//$NON-NLS-1$ //$NON-NLS-2$
			"S113", "[pf14]",//$NON-NLS-1$ //$NON-NLS-2$
			"A33", "|257",//$NON-NLS-1$ //$NON-NLS-2$
			"S112", "[pf13]",//$NON-NLS-1$ //$NON-NLS-2$
			"keyVersion", "2",//$NON-NLS-1$ //$NON-NLS-2$
			"XM:A18", "A18",//$NON-NLS-1$ //$NON-NLS-2$
			"C88", "53",//$NON-NLS-1$ //$NON-NLS-2$
			"B27", "[attn]",//$NON-NLS-1$ //$NON-NLS-2$
			"C86", "55",//$NON-NLS-1$ //$NON-NLS-2$
			"M67", "54",//$NON-NLS-1$ //$NON-NLS-2$
			"C80", "|35",//$NON-NLS-1$ //$NON-NLS-2$
			"S10", "[newline]",//$NON-NLS-1$ //$NON-NLS-2$
			"C19", "[printhost]",//$NON-NLS-1$ //$NON-NLS-2$
			"C17", "[reset]",//$NON-NLS-1$ //$NON-NLS-2$
			"B19", "[clear]",//$NON-NLS-1$ //$NON-NLS-2$
			"C77", "|26",		//KEY PLAY //$NON-NLS-1$ //$NON-NLS-2$
			"C10", "[fldext]",//$NON-NLS-1$ //$NON-NLS-2$
			"S40", "[markdown]",//$NON-NLS-1$ //$NON-NLS-2$
			"A19", "[test]",//$NON-NLS-1$ //$NON-NLS-2$
			"autoApply", "false",//$NON-NLS-1$ //$NON-NLS-2$
			"B10", "[enter]",//$NON-NLS-1$ //$NON-NLS-2$
			"S155", "[dup]",//$NON-NLS-1$ //$NON-NLS-2$
			"codePage", "037",//$NON-NLS-1$ //$NON-NLS-2$
			"B127", "[delete]",//$NON-NLS-1$ //$NON-NLS-2$
			"B123", "[pf12]",//$NON-NLS-1$ //$NON-NLS-2$
			"C127", "[deleteword]",//$NON-NLS-1$ //$NON-NLS-2$
			"B122", "[pf11]",//$NON-NLS-1$ //$NON-NLS-2$
			"S39", "[markright]",//$NON-NLS-1$ //$NON-NLS-2$
			"B121", "[pf10]",//$NON-NLS-1$ //$NON-NLS-2$
			"S38", "[markup]",//$NON-NLS-1$ //$NON-NLS-2$
			"B120", "[pf9]",//$NON-NLS-1$ //$NON-NLS-2$
			"S37", "[markleft]",//$NON-NLS-1$ //$NON-NLS-2$
			"S36", "[fieldmark]",//$NON-NLS-1$ //$NON-NLS-2$
			"C122", "[altcsr]",//$NON-NLS-1$ //$NON-NLS-2$
			"C67", "54",//$NON-NLS-1$ //$NON-NLS-2$
			"S34", "55",//$NON-NLS-1$ //$NON-NLS-2$
			"C65", "57",//$NON-NLS-1$ //$NON-NLS-2$
			"B119", "[pf8]",//$NON-NLS-1$ //$NON-NLS-2$
			"B118", "[pf7]",//$NON-NLS-1$ //$NON-NLS-2$
			"B117", "[pf6]",//$NON-NLS-1$ //$NON-NLS-2$
			"A112", "[help]",//$NON-NLS-1$ //$NON-NLS-2$
			"B116", "[pf5]",//$NON-NLS-1$ //$NON-NLS-2$
			"B115", "[pf4]",//$NON-NLS-1$ //$NON-NLS-2$
			"B114", "[pf3]",//$NON-NLS-1$ //$NON-NLS-2$
			"B113", "[pf2]",//$NON-NLS-1$ //$NON-NLS-2$
			"C118", "|28",		//RPAUSE //$NON-NLS-1$ //$NON-NLS-2$
			"B112", "[pf1]",//$NON-NLS-1$ //$NON-NLS-2$
			"C117", "|26",		//KEY PLAY //$NON-NLS-1$ //$NON-NLS-2$
			"C116", "|29",
			"sessionType", "2",//$NON-NLS-1$ //$NON-NLS-2$
			"B9", "[tab]",//$NON-NLS-1$ //$NON-NLS-2$
			"S27", "[sysreq]",//$NON-NLS-1$ //$NON-NLS-2$
			"B8", "[backspace]",//$NON-NLS-1$ //$NON-NLS-2$

	};

}
