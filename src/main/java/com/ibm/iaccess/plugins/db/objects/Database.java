/*
 * Models one relational database directory entry: its remote location, APPC connection settings,
 * ARD program, port, security and SSL settings, ASP group and alias. From these it works out a
 * database type using the remote location, the ASP number and the status, and maps the type and
 * status to localized display text. Because the type is derived, set the remote location and the
 * status before asking for a type. Deleting an entry runs RMVRDBDIRE over the environment's JDBC
 * connection, and retrieveData confirms the entry still exists by listing databases through
 * DbObjectList.
 */
package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameConstants;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.utils.NotFoundException;

import java.sql.SQLException;

/**
 * A class that represents a Distributed Relational Database into which SQL objects can be deployed.
 */
public class Database extends DbObject implements DbObject.Deletable {
	private String m_appcDeviceName = null;
	private String m_appcRemoteLocationModeName = null;
	private String m_appcRemoteLocationName = null;
	private String m_appcLocalLocationName = null;
	private String m_appcRemoteNetworkIdentifier = null;
	private String m_appcTransactionProgramName = null;
	private String m_appcTransactionProgramDisplayName = null;
	private String m_securityMechanism = null;
	private SystemIdentifier m_ardProgramName = null;
	private SystemIdentifier m_ardProgramSchemaName = null;
	private String m_ardProgramLevel = null;
	private String m_serverPort = null;
	/**
	 * Drives isSysbase: null or "*LOCAL" means the system database, and every type and navigation
	 * check tests that first.
	 */
	private String m_remoteLocation = null;
	/**
	 * Consulted by getInternalType only when the entry is not the system database and its ASP
	 * number is not above zero.
	 */
	private Type m_catalogType = null;
	/**
	 * Stays null until setStatus is called; getDisplayStatus shows null as unknown and
	 * getCanBeNavigated treats it as not available.
	 */
	private Status m_status = null;
	private String m_aspGroup = null;
	private String m_alias = null;
	private String m_encryptionAlgorithm = null;
	private boolean m_bSSL = false;

	/**
	 * Passes null for the two middle superclass arguments and QSYS for the last; m_type tags the
	 * object as a database.
	 */
	protected Database(SQLIdentifier name) {
		super(name, null, null, NameConstants.QSYS);
		this.m_type = "DATABASE";
	}

	@Override
	public String getDisplayType() {
		// Uses the derived type, so the system database is always shown as local.
		Type dbType = this.getInternalType();
		// LOCAL and IASP show as local and MIRROR as mirror; IASP_REMOTE, REMOTE and a null
		// catalog type all fall through to remote.
		return Utils.mri((this.isSysbase() || Type.LOCAL.equals(dbType) || Type.IASP.equals(dbType))
				? AcsMriKeys_db.LOCAL
				: (Type.MIRROR.equals(dbType)
						? AcsMriKeys_db.DB2_MIRROR
						: AcsMriKeys_db.REMOTE));
	}

	@Override
	public String getDisplayName() {
		return this.getDisplayName(NameConstants.DISPLAY_UPPER_FIRST_CHAR_ONLY);
	}

	@Override
	public String getQualifiedDisplayName(DBEnvironment env) {
		return this.getDisplayName(NameConstants.DISPLAY_UPPER_FIRST_CHAR_ONLY);
	}

	public boolean isSysbase() {

		return m_remoteLocation == null || m_remoteLocation.equals("*LOCAL");
	}

	public boolean isLocal() {
		// Only an IASP result or a catalog type of LOCAL counts, because getInternalType never
		// produces LOCAL by itself; the system database gives SYSBASE and so is not local here.
		return this.getInternalType() == Type.LOCAL || this.getInternalType() == Type.IASP;

	}

	public boolean isRemote() {
		return this.getInternalType() == Type.REMOTE;
	}

	public boolean getCanBeNavigated() {
		// Only the AVAILABLE status allows navigation; ACTIVE, VARYON or a null status do not.
		return (this.isSysbase() || this.isLocal()) && Status.AVAILABLE.equals(m_status);
	}

	/**
	 * Returns the type of this database.
	 * 
	 * @return the type of this database.
	 */
	public Type getInternalType() {
		// Sysbase takes priority over both the ASP number and the catalog type.
		if (this.isSysbase()) {
			return Type.SYSBASE;
		}

		if (this.getAsp() > 0) {
			// A null status is neither VARYOFF nor UNKNOWN, so it yields IASP; for example, ASP 40
			// with status VARYOFF yields IASP_REMOTE.
			return !Status.VARYOFF.equals(m_status) && !Status.UNKNOWN.equals(m_status) ? Type.IASP : Type.IASP_REMOTE;
		}

		// May return null when no catalog type was set.
		return m_catalogType;
	}

	public String getDisplayStatus(DBEnvironment env) {

		// The env argument is not used.
		if (m_status == null) {
			return Utils.mri(AcsMriKeys_db.UNKNOWN);
		}

		return m_status.getDisplayStatus();
	}

	public void setCatalogType(Type type) {
		m_catalogType = type;
	}

	/** LOCAL for the sysbase and local databases, else the type's name (REMOTE, ...). */
	public String getDBType() {
		// An IASP entry also gives "LOCAL"; REMOTE gives "REMOTE"; a null catalog type gives the
		// text "null" through String.valueOf.
		return (this.isSysbase() || this.isLocal()) ? "LOCAL" : String.valueOf(this.getInternalType());
	}

	public void setDBType(String type) {
		// Type.valueOf needs an exact constant name: an unknown name throws
		// IllegalArgumentException and null throws NullPointerException. Passing back "LOCAL" from
		// getDBType stores LOCAL even when the entry was the system database.
		setCatalogType(Type.valueOf(type));
	}

	public Type getCatalogType() {
		return m_catalogType;
	}

	public void setStatus(Status status) {
		m_status = status;
	}

	public Status getStatus() {
		return m_status;
	}

	public void setRemoteLocation(String remoteLocation) {
		// Trims the value, so "*LOCAL  " still counts as sysbase; a null argument throws
		// NullPointerException, as in the other trimming setters.
		m_remoteLocation = remoteLocation.trim();
	}

	public String getRemoteLocation() {
		return m_remoteLocation;
	}

	public void setASPGroup(String aspGroup) {
		m_aspGroup = aspGroup.trim();
	}

	public String getASPGroup() {
		return m_aspGroup;
	}

	public void setAlias(String alias) {
		m_alias = alias.trim();
	}

	public String getAlias() {
		return m_alias;
	}

	public void setAPPCDeviceName(String appcDeviceName) {
		m_appcDeviceName = appcDeviceName.trim();
	}

	public String getAPPCDeviceName() {
		return m_appcDeviceName;
	}

	public void setAPPCRemoteLocationModeName(String appcRemoteLocationModeName) {
		m_appcRemoteLocationModeName = appcRemoteLocationModeName.trim();
	}

	public String getAPPCRemoteLocationModeName() {
		return m_appcRemoteLocationModeName;
	}

	public void setAPPCRemoteLocationName(String appcRemoteLocationName) {
		m_appcRemoteLocationName = appcRemoteLocationName.trim();
	}

	public String getAPPCRemoteLocationName() {
		return m_appcRemoteLocationName;
	}

	public void setAPPCLocalLocationName(String appcLocalLocationName) {
		m_appcLocalLocationName = appcLocalLocationName.trim();
	}

	public String getAPPCLocalLocationName() {
		return m_appcLocalLocationName;
	}

	public void setAPPCRemoteNetworkIdentifier(String appcRemoteNetworkIdentifier) {
		m_appcRemoteNetworkIdentifier = appcRemoteNetworkIdentifier.trim();
	}

	public String getAPPCRemoteNetworkIdentifier() {
		return m_appcRemoteNetworkIdentifier;
	}

	public void setAPPCTransactionProgramName(String appcTxPgmName) {
		m_appcTransactionProgramName = appcTxPgmName.trim();
	}

	public String getAPPCTransactionProgramName() {
		return m_appcTransactionProgramName;
	}

	public void setAPPCTransactionProgramDisplayName(String appcTxPgmDisplayName) {
		m_appcTransactionProgramDisplayName = appcTxPgmDisplayName.trim();
	}

	public String getAPPCTransactionProgramDisplayName() {
		return m_appcTransactionProgramDisplayName;
	}

	public void setSecurityMechanism(String securityMechanism) {
		m_securityMechanism = securityMechanism.trim();
	}

	public String getSecurityMechanism() {
		return m_securityMechanism;
	}

	public void setARDProgramName(SystemIdentifier ardPgmName) {
		m_ardProgramName = ardPgmName;
	}

	public SystemIdentifier getARDProgramName() {
		return m_ardProgramName;
	}

	public void setARDProgramSchemaName(SystemIdentifier ardPgmSchema) {
		m_ardProgramSchemaName = ardPgmSchema;
	}

	public SystemIdentifier getARDProgramSchemaName() {
		return m_ardProgramSchemaName;
	}

	public void setARDProgramLevel(String ardPgmLevel) {
		m_ardProgramLevel = ardPgmLevel.trim();
	}

	public String getARDProgramLevel() {
		return m_ardProgramLevel;
	}

	public void setServerPort(String serverPort) {
		m_serverPort = serverPort.trim();
	}

	public String getServerPort() {
		return m_serverPort;
	}

	public void setEncryptionAlgorithm(String encrAlgo) {
		// Stored exactly as given, with no trimming, unlike the string setters above.
		m_encryptionAlgorithm = encrAlgo;
	}

	public String getEncryptionAlgorithm() {
		return m_encryptionAlgorithm;
	}

	public void setSSL(boolean s) {
		m_bSSL = s;
	}

	public boolean isSSL() {
		return m_bSSL;
	}

	// ASP numbers above 32 use a per-ASP QRCYnnnnn schema
	public String getControlFileSchema() {
		// m_asp comes from the superclass; ASP 33 gives "QRCY00033", while ASP 32 or lower,
		// including 0, gives QUSRSYS.
		return ((m_asp > 32) ? ("QRCY" + String.format("%05d", m_asp)) : "QUSRSYS");
	}

	public String getRecoverySchema() {
		// Same per-ASP rule as the control file schema, but the fallback for ASP 32 or lower is
		// QRECOVERY.
		return ((m_asp > 32) ? ("QRCY" + String.format("%05d", m_asp)) : "QRECOVERY");
	}

	/**
	 * Deletes this database.
	 * 
	 * @param deleteOption the delete option.
	 * @param env          the DbEnvironment.
	 * @throws NameException
	 * @throws SQLException
	 */
	@Override
	public boolean delete(Deletable.DeleteOption deleteOption, DBEnvironment env) throws NameException, SQLException {
		// The system database entry cannot be removed, so this throws an unchecked exception
		// carrying a localized message rather than returning false.
		if (this.isSysbase()) {
			throw new RuntimeException(Utils.mri(AcsMriKeys_db.CANNOT_DELETE_SYSBASE, this.getDisplayName()));
		}

		try {

			// The name is inserted in its SQL reference form as the RDB parameter.
			String cl = "RMVRDBDIRE RDB(" + this.getName().toSqlObjectReference() + ")";
			AcsLogUtil.logFine("Deleting database -> " + cl);
			return Utils.runClCommandOnJdbcConnection(cl, env);
		} catch (SQLException exc) {

			// An SQL failure is logged at fine level and reported as false, so callers see no
			// exception for a failed removal.
			AcsLogUtil.logFine(exc);
			return false;
		}
	}

	/**
	 * Retrieve information from the database about this RDB connection.
	 * 
	 * @param dbEnv the DBEnvironment.
	 * @throws NotFoundException
	 */
	@Override
	public void retrieveData(DBEnvironment dbEnv) throws NotFoundException, NameException, SQLException {
		// An empty result from the database listing for this entry means the directory entry is
		// gone.
		if (DbObjectList.getDatabases(dbEnv, this, false).isEmpty()) {
			throw new NotFoundException(this, dbEnv);
		}
	}

	/**
	 * Enumeration of the different types of database.
	 */
	public static enum Type {
		SYSBASE, LOCAL, IASP, IASP_REMOTE, REMOTE, MIRROR;
	}

	/**
	 * Enumeration of the different status for database.
	 */
	public static enum Status {
		ACTIVE,
		AVAILABLE,
		VARYON,
		VARYOFF,
		UNKNOWN;

		public String getDisplayStatus() {
			// Each constant maps to its own message key; UNKNOWN and the default branch share the
			// unknown text.
			switch (this) {
			case ACTIVE:
				return Utils.mri(AcsMriKeys_db.ACTIVE);
			case AVAILABLE:
				return Utils.mri(AcsMriKeys_db.AVAILABLE);
			case VARYON:
				return Utils.mri(AcsMriKeys_db.VARIED_ON);
			case VARYOFF:
				return Utils.mri(AcsMriKeys_db.VARIED_OFF);
			case UNKNOWN:
			default:
				return Utils.mri(AcsMriKeys_db.UNKNOWN);
			}
		}

	}

}
