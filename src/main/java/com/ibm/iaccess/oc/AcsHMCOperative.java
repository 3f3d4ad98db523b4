/*
 * Implements the operative interface for one logical partition reached through a hardware
 * management console, turning each request into console CLI commands scoped by the managed system
 * name and partition id and reading their key/value result lines. Status polls run lsled, lssyscfg
 * and lsrefcode in turn, system info joins lssyscfg with lssysconn, and SRC history widens its
 * lsrefcode request until it meets the caller's previous line or the history runs out. Actions map
 * to chsysstate or chsyscfg templates filled with the same two values. Every method shares the one
 * connection, which close disconnects.
 */
package com.ibm.iaccess.oc;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsHmcConnection;
import com.ibm.iaccess.base.AcsHmcConnection.AcsHMCQueryResultLine;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.oc.plugins.AcsMriKeys_oc;
import com.ibm.iaccess.sts.AcsOperative;
import com.ibm.iaccess.sts.VCPCOMMAND;
import com.ibm.iaccess.sts.VCPCOMPOUNDCOMMAND;

import java.awt.Component;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsHMCOperative implements AcsOperative {

	/**
	 * Connection used by every query; opened by the first constructor or handed in by the caller
	 * of the second.
	 */
	private final AcsHmcConnection m_hmc;
	/**
	 * Managed system name, placed inside single quotes in every command.
	 */
	private final String m_managedSys;
	/**
	 * Partition id, used both as the lpar_ids filter and as the --id argument.
	 */
	private final int m_partId;

	/**
	 * Status snapshot taken once at construction by three console queries; the getters return the
	 * captured values and never query again.
	 */
	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	private class HMCPollInfo implements AcsOperative.PollInfo {

		/**
		 * Uppercased first character of ipl_source, or '?' when no result line reports one.
		 */
		private final char m_iplType;
		private final boolean m_isAttn;
		private final boolean m_isManual;
		private final String[] m_srcs;
		private final String m_lparState;

		/**
		 * Queries run in a fixed order: attention LED, then partition configuration, then the
		 * newest reference code. An IOException from any of them propagates and getPollInfo wraps
		 * it.
		 */
		public HMCPollInfo(Component parentComponent) throws IOException {
			boolean isAttn = false;
			// Only the first line that has a state field decides: "on" in any case means attention
			// is lit; any other value, or no lines at all, leaves it false.
			for (AcsHMCQueryResultLine line : m_hmc.getLsCommandResults(parentComponent, " lsled -r sa -t virtuallpar -m '" + m_managedSys + "' --filter lpar_ids=" + m_partId)) {
				String ledState = line.get("state");
				if (null != ledState) {
					isAttn = "on".equalsIgnoreCase(ledState);
					break;
				}
			}
			m_isAttn = isAttn;

			// Defaults that stand if lssyscfg returns no lines: type '?', manual key, and a UI
			// state of "?".
			char iplType = '?';
			boolean isManual = true;
			String lparState = iplType + "";
			// Each line overwrites the previous values, so with several lines the last one wins.
			for (AcsHMCQueryResultLine line : m_hmc.getLsCommandResults(parentComponent,  " lssyscfg -r lpar -m '" + m_managedSys + "' --filter lpar_ids=" + m_partId)) {

				// only known states are translated; any other state is displayed as returned
				List<String> knownStates = Arrays.asList(new String[]{AcsMriKeys_oc.PART_STATE_OFF, AcsMriKeys_oc.PART_STATE_PWR_ON, AcsMriKeys_oc.PART_STATE_ON,
						AcsMriKeys_oc.PART_STATE_PWR_OFF, AcsMriKeys_oc.PART_STATE_FAILED, AcsMriKeys_oc.PART_STATE_FW_PROMPT, AcsMriKeys_oc.PART_STATE_NOT_AVAIL, AcsMriKeys_oc.PART_STATE_ACTIVE_MIG,
						AcsMriKeys_oc.PART_STATE_INACTIVE_MIG, AcsMriKeys_oc.PART_STATE_HIBERNATED_MIG, AcsMriKeys_oc.PART_STATE_HW_DISC, AcsMriKeys_oc.PART_STATE_SUSPENDED,
						AcsMriKeys_oc.PART_STATE_HIBERNATING, AcsMriKeys_oc.PART_STATE_RESUMING});

				String state = line.get("state");
				// Known state keys are looked up as resources; any other value, including a
				// missing state (null), is passed through as is.
				lparState = knownStates.contains(state) ? AcsResourceUtil.getString(state) : state;

				// A missing lpar_keylock compares unequal to "manual", so it counts as normal.
				isManual = "manual".equalsIgnoreCase(line.get("lpar_keylock"));
				String iplSrc = line.get("ipl_source");
				if (null != iplSrc) {
					// For example an ipl_source of "b" gives 'B'.
					iplType = Character.toUpperCase(iplSrc.charAt(0));
				}
			}
			m_iplType = iplType;
			m_isManual = isManual;
			m_lparState = lparState;

			List<String> srcs = new ArrayList<String>();
			// "-n 1" asks for the newest entry only; each line adds nine entries (refcode plus
			// words 2 to 9).
			for (AcsHMCQueryResultLine line : m_hmc.getLsCommandResults(parentComponent, " lsrefcode -r lpar -m '" + m_managedSys + "' --filter lpar_ids=" + m_partId + " -n 1")) {
				srcs.addAll(getSRCsFromHMCLine(line));
			}
			m_srcs = srcs.toArray(new String[0]);
		}

		public String[] getSRCs() {
			return m_srcs;
		}

		public int iplMode() {
			// Maps the key position to a number: 2 for manual, 3 for normal.
			return isManual() ? 2 : 3;
		}

		public char iplType() {
			return m_iplType;
		}

		public boolean isattn() {
			return m_isAttn;
		}

		public boolean isManual() {
			return m_isManual;
		}

		public boolean isNormal() {
			return !isManual();
		}

		@Override
		public String toString() {
			// Builds debug text by calling every public method of the PollInfo interface on this
			// object with no arguments; a call that throws is printed and left out, and array
			// results are expanded.
			StringBuilder sb = new StringBuilder();

			for (Method m : PollInfo.class.getMethods()) {
				try {
					Object v = m.invoke(this);
					if (v instanceof String[]) {
						v = Arrays.toString((String[])v);
					}
					sb.append("\t" + m.getName() + "=" + v + "\n");
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}
			return sb.toString();
		}

		@Override
		public String lparStateForUI() {
			return m_lparState;
		}


	}


	/**
	 * History result handed back from getSrcHistory; its last line doubles as the cookie for the
	 * next call.
	 */
	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	private class SrcHistoryImpl implements SrcHistory {
		private final LinkedList<SrcHistory.SrcHistoryLine> m_hist;
		private final Object m_previousCookie;

		public SrcHistoryImpl(LinkedList<SrcHistory.SrcHistoryLine> hist, Object previousCookie) {
            m_hist = hist;
            m_previousCookie = previousCookie;
		}

		public Object getLastCookie() {
			// When nothing new was found, the caller's cookie is returned unchanged so the next
			// poll resumes from the same point.
			return isEmpty() ? m_previousCookie : m_hist.getLast();
		}

		public SrcHistory.SrcHistoryLine getLastLine() {
			return isEmpty() ? null : m_hist.getLast();
		}

		public short getRc() {
			// Always 0; failures surface as exceptions from getSrcHistory instead.
			return 0;
		}

		public boolean isEmpty() {
			return m_hist.isEmpty();
		}

		public Iterator<SrcHistory.SrcHistoryLine> iterator() {
			return m_hist.iterator();
		}

	}

	/**
	 * One lsrefcode line kept as its SRC words and timestamp; instances are also used as cookies
	 * for getSrcHistory.
	 */
	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	private static class SrcHistoryLineImpl extends SrcHistory.SrcHistoryLine {

		private final Date m_date;
		private final String[] m_srcs;

		public SrcHistoryLineImpl(AcsHMCQueryResultLine line) throws ParseException {

			m_srcs = getSRCsFromHMCLine(line).toArray(new String[0]);
			m_date = getDateFromHMCLine(line);
		}

		@Override
		public Date getDate() {
			return m_date;
		}

        private Date getDateFromHMCLine(AcsHMCQueryResultLine line) throws ParseException {
           String dateStr = line.get("time_stamp");
           // Expects month/day/year with a 24-hour time, e.g. "03/14/2013 09:05:00". A new
           // formatter is made per call, so no SimpleDateFormat instance is shared between
           // threads.
           SimpleDateFormat dateParser = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");

           return dateParser.parse(dateStr);
		}

		@Override
		public String[] getSrcs() {
			return m_srcs;
		}

	}

	/**
	 * Flattens one reference code line into exactly nine entries: refcode first, then word2
	 * through word9 in order, with missing or empty words as "" so each word keeps its position.
	 */
	private static List<String> getSRCsFromHMCLine(AcsHMCQueryResultLine line) {
		List<String> srcs = new LinkedList<String>();

		srcs.add(line.get("refcode"));

		for (int wordNum = 2;wordNum <= 9;wordNum++) {
			String nextWord = line.get("word" + wordNum);
			if(!AcsStringUtil.isValidNonEmptyString(nextWord)) {
				//use "" for the words that don't exist and continue
				srcs.add("");
			}
			else{
				srcs.add(nextWord);
			}
		}

		return srcs;
	}



	/**
	 * Opens a new console connection from the configuration; an IOException is wrapped in
	 * AcsException.
	 */
	public AcsHMCOperative(Component parentComponent, AcsSystemConfig sysConfig) throws AcsException {
		m_managedSys = sysConfig.getHMCFastpathFSP();
		m_partId = sysConfig.getHMCFastpathPartition();

		try {
			m_hmc = new AcsHmcConnection(parentComponent, sysConfig);
		} catch (IOException e) {
			throw new AcsException(e);
		}
	}




	/**
	 * Reuses a connection the caller already holds; close on this object disconnects that same
	 * connection.
	 */
	public AcsHMCOperative(Component parentComponent, AcsSystemConfig opcon, AcsHmcConnection hmc) throws AcsException {
		m_managedSys = opcon.getHMCFastpathFSP();
		m_partId = opcon.getHMCFastpathPartition();

   		m_hmc = hmc;
	}

	public void close(){
        m_hmc.disconnect();
	}


	/**
	 * Request sizes for getSrcHistory. A first poll asks once for 100 lines. With a cookie the
	 * size starts at 1 and grows fivefold, capped at 100: 1, 5, 25, then min(100, 125) = 100.
	 */
	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	private interface SrcHistTuning {
        int STARTING_REQUEST_COOKIED = 1;
        int STARTING_REQUEST_NEW = 100;
        int MAX_REQUEST_NEW = 100;
        int MAX_REQUEST_COOKIED = 100;
	}

	/**
	 * Basic system information read once at construction; personality, op level and feature code
	 * are always "".
	 */
	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	private class BSI implements BasicSysInfo {
		private final String m_type;
		private final String m_model;
		private final String m_serial;
		private final String m_serialRaw;
		private final String m_vrm;
		private final String m_personality = "";
		private final String m_opLevel = "";
		private final String m_featCode = "";
		private final String m_vrml;

		public BSI(Component parentComponent) throws IOException {
			// Expects lssyscfg to return at least one line for the partition.
			AcsHMCQueryResultLine lineLogicalSerialAndVRM = m_hmc.getLsCommandResults(parentComponent, " lssyscfg -r lpar -m '" + m_managedSys + "' --filter lpar_ids=" + m_partId).get(0);
			// Keeps the first seven characters, e.g. "1234567AB" gives "1234567"; that value is
			// what lssysconn serials are matched against.
			m_serial = lineLogicalSerialAndVRM.get("logical_serial_num").substring(0, 7);
			m_serialRaw = m_serial;
			m_vrm = parseOutVRM(lineLogicalSerialAndVRM.get("os_version"));
			m_vrml = m_vrm;

			String model = "";
			String type = "";

			//the model and type are only available from lssysconn, matched by serial number
			for (String nextLine : m_hmc.runCommand(parentComponent, "lssysconn -r all -F type_model_serial_num")) {
				//output looks like <type>-<model>*<serial>
				Matcher m = Pattern.compile("([0-9]+)\\-([0-9a-zA-Z]+)\\*([0-9a-zA-Z]+)").matcher(nextLine);
				if(m.find()) {
					if(m.group(3).equalsIgnoreCase(m_serial)){
						model = m.group(2);
						type = m.group(1);
						break;
					}
				}
			}
			m_model = model;
			m_type = type;
		}

		private String parseOutVRM(String vrmText){
			// The VRM must follow a space, e.g. text containing " V7R1M0" gives "V7R1M0".
			Matcher m = Pattern.compile(" (V[0-9]{1,2}R[0-9]{1,2}M[0-9]{1,2})").matcher(vrmText);
			if(m.find()) {
				return m.group(1);
			}
			//no VRM in the text
			return "";
		}

		public String getEye() {
			return "AS400_HMC";
		}

		public String getType() {
			return m_type;
		}

		public String getModel() {
			return m_model;
		}

		public String getSerial() {
			return m_serial;
		}

		public String getSerialRaw() {
			return m_serialRaw;
		}

		public String getVrm() {
			return m_vrm;
		}

		public String getPersonality() {
			return m_personality;
		}

		public String getOplevel() {
			return m_opLevel;
		}

		public String getFeatcode() {
			return m_featCode;
		}

		public String getVrml() {
			return m_vrml;
		}

	}

	/**
	 * Every call runs fresh console queries; IOException is wrapped in AcsException.
	 */
	public AcsOperative.BasicSysInfo getbsi(Component parentComponent) throws AcsException {
		try {
			return new BSI(parentComponent);
		} catch (IOException e) {
			throw new AcsException(e);
		}
	}

	/**
	 * Returns the configured partition id without asking the console.
	 */
	public int getHvInfoPartId(Component parentComponent) throws AcsException {
		return m_partId;
	}

	/**
	 * Runs a full status poll (three queries); the returned mode reports the polled IPL type, e.g.
	 * 'B', and always allows SSL.
	 */
	public IplMode getiplmode(Component parentComponent) throws AcsException {

		final AcsOperative.PollInfo pollInfo = getPollInfo(parentComponent);

		final IplMode iplMode = new IplMode() {

			public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

			public char getMode() {
				return pollInfo.iplType();
			}

			@Override
			public boolean isAllowedSsl() {
				return true;
			}

			@Override
			public String toString() {
				return "" + getMode();
			}
		};

		return iplMode;

	}

	public PollInfo getPollInfo(Component parentComponent) throws AcsException {
		try {
			return new HMCPollInfo(parentComponent);
		} catch (IOException e) {
			throw new AcsException(e);
		}
	}



	public SrcHistory getSrcHistory(Component parentComponent, Object previousCookie) throws AcsException {

		LinkedList<SrcHistory.SrcHistoryLine> hist = new LinkedList<SrcHistory.SrcHistoryLine>();
		SrcHistoryLineImpl previousLine = null;

        // A cookie of another type makes the cast throw; that is logged and the call is treated as
        // a first update, the same as a null cookie.
        try {
        	previousLine = (SrcHistoryLineImpl)previousCookie;
        }
        catch (RuntimeException e) {
        	AcsLogUtil.logFine(e.toString());
        }

		final boolean firstUpdate = null == previousLine;
        //change values in SrcHistTuning to tune how many requests are made to HMC for SRC history in order to find the last one
        int nReq = firstUpdate ? SrcHistTuning.STARTING_REQUEST_NEW : SrcHistTuning.STARTING_REQUEST_COOKIED;
        int maxReq = firstUpdate ? SrcHistTuning.MAX_REQUEST_NEW : SrcHistTuning.MAX_REQUEST_COOKIED;

		try {
			// Each pass fetches again and rebuilds the list from scratch, which is why hist is
			// cleared first.
			while(nReq <= maxReq) {
				hist.clear();
				List<AcsHMCQueryResultLine> resultLines = m_hmc.getLsCommandResults(parentComponent, " lsrefcode -r lpar -m '" + m_managedSys + "' --filter lpar_ids=" + m_partId + " -n " + nReq);
				for(AcsHMCQueryResultLine line:resultLines) {
					final SrcHistoryLineImpl newline = new SrcHistoryLineImpl(line);
					// On reaching the caller's previous line, only the lines that came before it
					// in the console output are returned.
					if(!firstUpdate && newline.equals(previousLine)) {
						return new SrcHistoryImpl(hist, previousCookie);
					}
					// addFirst stores lines in the reverse of the order the console returned them.
					hist.addFirst(newline);
				}
				// Once the largest request has been made, the loop stops even if the previous line
				// was not found and returns everything fetched.
				if(nReq == maxReq) {
					break;
				}
				// Fewer lines than asked for means the console has no more history, so a larger
				// request would add nothing.
				if(resultLines.size() < nReq) {
					//fewer lines than requested means the whole history was retrieved
					AcsLogUtil.logFine("got all the SRC's. There were " + nReq);
					break;
				}
				nReq = Math.min(maxReq, 5*nReq);
			}
		} catch (Exception e) {
			throw new AcsException(e);
		}

		return new SrcHistoryImpl(hist, previousCookie);
	}


	public void sendKeepAlive() throws AcsException {
		m_hmc.keepalive();
	}

	/**
	 * A command counts as supported exactly when getHMCCommand has a template for it.
	 */
	public boolean supportsCommand(VCPCOMMAND vcpcommand) {
		return AcsStringUtil.isValidNonEmptyString(getHMCCommand(vcpcommand));
	}

	/**
	 * returns the text of a CLI command passable to the HMC,
	 * or an empty string if the command isn't supported
	 */
	private String getHMCCommand(VCPCOMMAND vcpcommand) {

		// Templates take %1$s as the managed system name and %2$d as the partition id; commands
		// not listed below keep "".
		String command = "";

		switch(vcpcommand) {
			case POWEROFF:
				command = "chsysstate -m '%1$s' -r lpar -o shutdown --id %2$d";
				break;
			case POWERDOWNIMMED:
				command = "chsysstate -m '%1$s' -r lpar -o shutdown --id %2$d --immed";
				break;
			case ENABLEREMSUPT:
				command = "chsysstate -m '%1$s' -r lpar -o remotedston --id %2$d";
				break;
			case DISABLEREMSUPT:
				command = "chsysstate -m '%1$s' -r lpar -o remotedstoff --id %2$d";
				break;
			case IOPRESTART:
				command = "chsysstate -m '%1$s' -r lpar -o iopreset --id %2$d";
					break;
			case FORCEDST:
				command = "chsysstate -m '%1$s' -r lpar -o dston --id %2$d";
				break;
			case IPLRESTART:
				command = "chsysstate -m '%1$s' -r lpar -o shutdown --id %2$d --immed --restart";
				break;
			case IPLMODEA:
				command = "chsyscfg -r lpar -m  '%1$s'   -i ipl_source=a,lpar_id=%2$d";
				break;
			case IPLMODEB:
				command = "chsyscfg -r lpar -m '%1$s'  -i ipl_source=b,lpar_id=%2$d";
				break;
			case IPLMODEC:
				command = "chsyscfg -r lpar -m '%1$s'  -i ipl_source=c,lpar_id=%2$d";
				break;
			case IPLMODED:
				command = "chsyscfg -r lpar -m '%1$s'  -i ipl_source=d,lpar_id=%2$d";
				break;
			case FORCEMSD:
				command = "chsysstate -m '%1$s' -r lpar -o dumprestart --id %2$d";
				break;
			case RETRYMSDIPL:
				command = "chsysstate -m '%1$s' -r lpar -o retrydump --id %2$d";
				break;
			case SETIPLKEYMANUAL:
				command = "chsysstate -m '%1$s' -r lpar -o chkey -k manual --id %2$d";
				break;
			case SETIPLKEYNORMAL:
				command = "chsysstate -m '%1$s' -r lpar -o chkey -k norm --id %2$d";
				break;
			case HMC_ENABLE_CONSOLE_SERVICE:
				command = "chsysstate -m '%1$s' -r lpar -o consoleservice --id %2$d";
				break;
			case HMC_VIEW_OS_VERSION:
				command = "lssyscfg -r lpar -m '%1$s'  --filter lpar_ids=%2$d -F os_version";
				break;
			case HMC_POWERON:
				/*
				* -f is the name of the partition profile to activate;
				* the current profile is looked up with lssyscfg -F curr_profile.
				*/
				command = "chsysstate -m '%1$s' -r lpar -o on --id %2$d -f `lssyscfg -r lpar -m '%1$s' --filter lpar_ids=%2$d -F curr_profile`";
				break;
		}

		return command;
	}

	public void doCommand(Component parentComponent, VCPCOMMAND vcpcommand) throws AcsException {

		//don't run command that won't work on this server anyway
		if (!supportsCommand(vcpcommand)) {
			return;
		}

		String hmcCommandText = getHMCCommand(vcpcommand);

		if (AcsStringUtil.isValidNonEmptyString(hmcCommandText)) {
			try {
				// For example managed system "Sys1" and partition 3 turn the POWEROFF template
				// into "chsysstate -m 'Sys1' -r lpar -o shutdown --id 3".
				String commandText = String.format(hmcCommandText, m_managedSys, m_partId);

				List<String> theOutput = m_hmc.runCommand(parentComponent, commandText);

				//show at most the first two lines of output to the user
				String successMessage = "";
				// Joins at most the first two output lines, each ending in a newline; with no
				// output no message is shown.
				for (int i = 0; i < theOutput.size() && i < 2; i++) {
					successMessage += theOutput.get(i) + '\n';
				}
				if(!successMessage.isEmpty()) {
					AcsMsgUtil.msg(parentComponent, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, AcsMriKeys_acsmsg.REPLTEXT, new String[] { successMessage }) });
				}
			}
			catch (IOException e) {
				throw new AcsException(e);
			}
		}

	}

	/**
	 * Every compound command is reported unsupported.
	 */
	public boolean supportsCommand(VCPCOMPOUNDCOMMAND vcpcompoundcommand) {
		//compound commands are not supported
		return false;
	}

	public AcsHmcConnection getHMCConnection() {
		return m_hmc;
	}

	public boolean isSessionConnected() {
		return m_hmc.isSessionConnected();
	}

}
