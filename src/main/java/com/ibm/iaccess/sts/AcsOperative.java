/*
 * Declares what a connection object can do: fetch basic system information, IPL mode, a partition
 * id, source history and poll status, run single commands, send a keep-alive and close. Each fetch
 * takes a parent Component and may throw AcsException, and the nested interfaces describe what
 * those fetches return. supportsCommand lets a caller check a single or compound command before
 * handing a single one to doCommand. AUTHSTATUS folds a pair of hexadecimal return codes into one
 * status. The two exception classes carry either a fixed message or one the caller supplies.
 */
package com.ibm.iaccess.sts;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsBaseUtilities;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

import java.awt.Component;
import java.util.Arrays;
import java.util.Date;

@Copyright("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft Inc. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.\n")
public interface AcsOperative extends AcsConstants {
	BasicSysInfo getbsi(Component parent) throws AcsException;
	IplMode getiplmode(Component parent) throws AcsException;
	int getHvInfoPartId(Component parent) throws AcsException;
	
	/**
	 * The cookie parameter has the same Object type that SrcHistory.getLastCookie returns, so the
	 * cookie from one result can be passed to the next call.
	 */
	SrcHistory getSrcHistory(Component parent, Object cookie) throws AcsException;
	PollInfo getPollInfo(Component parent) throws AcsException;

	void close();

	void sendKeepAlive() throws AcsException;

	/**
	 * There are two overloads, so a caller can check either kind of command, but doCommand only
	 * accepts a single VCPCOMMAND.
	 */
	boolean supportsCommand(VCPCOMMAND command);
	boolean supportsCommand(VCPCOMPOUNDCOMMAND command);

	void doCommand(Component parent, VCPCOMMAND command) throws AcsException;

	@Copyright("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft Inc. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.\n")
	static class UnknownException extends AcsException {
		private static final long serialVersionUID = 1;
		/**
		 * Always built with the same error-type message key, so it carries no cause or extra
		 * detail.
		 */
		public UnknownException() { super(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_CO_ERR_SERVER_RPY_INVALID)); }
	}
	@Copyright("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft Inc. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.\n")
	static class UserException extends AcsException {
		private static final long serialVersionUID = 1;
		/**
		 * Wraps whatever message the caller supplies, unlike UnknownException, whose message is
		 * fixed.
		 */
		public UserException(AcsMessage m) { super(m); }
	}

	@Copyright("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft Inc. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.\n")
	static public enum AUTHSTATUS {
		AUTHOK,
		INVUIDLEN,				// the format of the userid passed was invalid
		INVPWD,					// invalid password (pwd or pwd and userid)
		NOUIDORPWD,				// userid or password not given
		UIDKILLED,				// this userid is disabled
		UIDUNKNOWN,				// userid not known
		NXTBADPWKILLS,			// good userid/password but next bad pwd kills user
		PWDTOOLONG,				// password too long to encrypt
		INVPWDLEN,				// invalid format for the password passed
		PWDREUSED,				// you cannot use this password because it has been used recently
		INVUID,					// invalid userid
		PWDEXPIRED;				// password valid but must be changed

		/**
		 * Both codes are parsed as hexadecimal text, so a null or non-hex string throws
		 * NumberFormatException. Primary 0 means success whatever the secondary is, and primaries
		 * 1 to 3 choose a status by the secondary code. For example, "03" and "0D" parse to 3 and
		 * 13, which gives PWDEXPIRED.
		 */
		public static AUTHSTATUS flattenprisec(String primary, String secondary) {
			int pri = Integer.parseInt(primary, 16);
			int sec = Integer.parseInt(secondary, 16);

			switch (pri) {
			case 0x00: return AUTHOK;
			case 0x01:
				switch (sec) {
				case 0x0C: return NOUIDORPWD;
				case 0x0D: return INVPWD;
				case 0x0E: return INVPWD;
				case 0x07: return INVUIDLEN;
				case 0x08: return INVPWDLEN;
				// Secondaries not listed under primary 1 or 2 also map to INVPWD, so "02" with
				// "FF" gives INVPWD.
				default: return INVPWD;
				}
			case 0x02:
				switch (sec) {
				case 0x01: return UIDUNKNOWN;
				case 0x02: return UIDKILLED;
				case 0x0F: return INVPWDLEN;
				default: return INVPWD;
				}
			case 0x03:
				switch (sec) {
				case 0x06: return PWDREUSED;
				case 0x0E: return UIDKILLED;
				case 0x01: return PWDTOOLONG;
				case 0x0C: return NXTBADPWKILLS;
				case 0x0F: return PWDREUSED;
				case 0x0D: return PWDEXPIRED;
				// These cases together with the others cover every secondary from 0x01 to 0x0F
				// under primary 3, so only 0 or a value above 0x0F falls out of this inner switch.
				case 0x03: case 0x04: case 0x05: case 0x07: case 0x08: case 0x09: case 0x0A: case 0x0B:
					return INVPWD;
				case 0x02:
					return INVPWDLEN;
				}
			}
			// Reached for any primary other than 0 to 3, and for primary 3 with a secondary
			// outside 0x01 to 0x0F.
			return INVPWD;
		}
	}

	@Copyright("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft Inc. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.\n")
	static interface IplMode {
		char getMode();
		boolean isAllowedSsl();
	}

	@Copyright("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft Inc. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.\n")
	static public interface SrcHistory extends Iterable<SrcHistory.SrcHistoryLine> {
		short getRc();
		Object getLastCookie();
		SrcHistoryLine getLastLine();

		boolean isEmpty();

		@Copyright("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft Inc. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.\n")
		static public abstract class SrcHistoryLine {
			public abstract Date getDate();
			public abstract String[] getSrcs();

			/**
			 * A space is appended before each non-empty source, and the buffer is never empty
			 * after the date. So sources "A1", "" and "B2" give the date, a space, then " A1 B2".
			 */
			public String toString() {
				StringBuilder sb = new StringBuilder();
				sb.append(getDate());
				sb.append(" ");
				for (String s : getSrcs()) {
					if (sb.length() > 0 && s.length() > 0) {
						sb.append(' ');
					}
					sb.append(s);
				}
				return sb.toString();
			}

			@Override
			public int hashCode() { return new AcsBaseUtilities.AcsHashish(new Object[] { getDate(), getSrcs() }).get(); }

			/**
			 * Two lines are equal only when they have the same runtime class, equal dates and
			 * source arrays that are equal element by element.
			 */
			public boolean equals(Object o) {
				if (o.getClass() != SrcHistoryLine.this.getClass()) {
					return false;
				}
				SrcHistoryLine shl = (SrcHistoryLine)o;

				if (!(this.getDate().equals(shl.getDate()))) {
					return false;
				}

				return Arrays.equals(this.getSrcs(), shl.getSrcs());
			}
		}
	}

	@Copyright("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft Inc. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.\n")
	static public interface PollInfo {
		String lparStateForUI();
		boolean isattn();
		boolean isManual();
		boolean isNormal();
		int iplMode();
		char iplType();

		String[] getSRCs();
	}

	@Copyright("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft Inc. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.\n")
	static public interface BasicSysInfo {
		String getEye();
		String getType();
		String getModel();
		String getSerial();

		String getSerialRaw();
		String getVrm();
		String getPersonality();
		String getOplevel();
		String getFeatcode();

		String getVrml();
	}
}
