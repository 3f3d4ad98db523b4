package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.as400.access.AS400SecurityException;
import com.ibm.as400.access.IFSFile;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsInquiryMessage;
import com.ibm.iaccess.baselite.AcsInquiryMessage.InquiryChoice;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsMessage.MESSAGETYPE;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.AcsSystemConfig.EmptySystemNameException;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbmsg;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameConstants;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.objects.DbObjectFactory;
import com.ibm.iaccess.plugins.db.objects.SourcePhysicalFileMember;
import com.ibm.iaccess.plugins.db.objects.Table;
import com.ibm.iaccess.plugins.db.utils.NotFoundException;
import com.ibm.ui.framework.IllegalUserDataException;

import java.awt.Component;
import java.io.IOException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

/** 
 * Defines a ScriptSource and related operations. A ScriptSource is a file from which
 * a script was opened or to which a script was saved. 
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n") 
public interface ScriptSource {
	/**
	 * Message keys, passed both to Utils.mri for display text and to AcsMessage for errors raised
	 * while resolving paths.
	 */
	public static final String INVALID_IASP_AND_QSYS_DOT_LIB_PATH ="INVALID_IASP_AND_QSYS_DOT_LIB_PATH"; //$NON-NLS-1$
	public static final String INVALID_OBJECT_TYPE_IN_PATH ="INVALID_OBJECT_TYPE_IN_PATH"; //$NON-NLS-1$
	public static final String DATA_FILE_INVALID_FORMAT ="DATA_FILE_INVALID_FORMAT"; //$NON-NLS-1$
	public static final String DATA_FILE_REQUIRED ="DATA_FILE_REQUIRED"; //$NON-NLS-1$
	public String getTitle();
	public String getPath();
	public default boolean isFile() { return true; }
	public boolean fileExists();
	public default boolean isUriAccessible() { return true; }
	public String getFileUri();
	public String read() throws SQLException, IOException, AS400SecurityException;
	public boolean write(Document doc, Component parentComponent)
			throws SQLException, AcsException, IOException, AS400SecurityException, BadLocationException;
	
	/**
	 * Returns false only when the target exists and the inquiry answer is anything other than YES;
	 * the question names the target by its title.
	 */
	public static boolean verifySaveAsTarget(ScriptSource ss, Component c) {
		boolean allow = true; // NB: Always allow if the target does not exist
		if (ss.fileExists()) {
            allow = InquiryChoice.YES.equals(AcsMsgUtil.inqmsg(AcsGuiUtils.getParentWindow(c),
					new AcsInquiryMessage(AcsMriKeys_db.FILE_REPLACE_INQUIRY,
							new InquiryChoice[] { InquiryChoice.YES, InquiryChoice.NO })
									.setPrefixMessage(new AcsMessage(MESSAGETYPE.QUESTION_MESSAGE,
                                            CwbMriKeys_cwbmsg.CWB_MSG_FILE_EXISTS, new String[] { ss.getTitle() }))
									.setOverriddenTitle(Utils.mri(AcsMriKeys_db.RUN_SQL_SCRIPTS))));
		}
		return allow;
	}
	
	public static ScriptSource fromUri(String uriString, RunSqlScripts rss) 
	        throws AcsException, SQLException, NameException, RunSqlScripts.NotConnectedException {
	    AcsLogUtil.logFine("Script from URI: " + uriString); //$NON-NLS-1$
	    ScriptSource ss;
	    if (AcsStringUtil.isNullOrEmptyString(uriString)) {
	        ss = new UntitledScript();
	    } else {
	        if (!((uriString.trim().toLowerCase(Locale.ENGLISH)).startsWith("file://"))) { //$NON-NLS-1$
	            ss = new PcFile(new AcsFile(uriString));
	        } else {
	            uriString = uriString.trim();
	            int prefixEnd = "file://".length(); //$NON-NLS-1$
	            int systemNameEnd = uriString.indexOf("/", prefixEnd); //$NON-NLS-1$
	            if (prefixEnd == systemNameEnd) {
	                AcsLogUtil.logFine("URI does not contain system name: " + uriString);
	                throw new IllegalUserDataException(Utils.mri(DATA_FILE_INVALID_FORMAT));
	            }
	            // No slash after the system name means no path was given
	            String path = (systemNameEnd < 0) ? "" : uriString.substring(systemNameEnd); //$NON-NLS-1$
	            if (AcsStringUtil.isNullOrEmptyString(path)) {
	                throw new AcsException(new AcsMessage(MESSAGETYPE.ERROR_MESSAGE_NODUMP, DATA_FILE_REQUIRED));
	            }
	            DBEnvironment env = null;
	            try {
	                String systemName = uriString.substring(prefixEnd, systemNameEnd);
	                // The open connection's configuration is reused only when it is connected to
	                // exactly the same system name, compared case-sensitively; otherwise an
	                // existing or new configuration for that name is used.
	                AcsSystemConfig systemConfig = (rss.isConnected() && rss.getEnvironment().getSystemName().equals(systemName)) ? 
	                        rss.getEnvironment().getSystemConfig() : AcsSystemConfig.getExistingOrNew(systemName);
	                Matcher m = Constants.PARTIAL_QSYS_DOT_LIB_PATTERN.matcher(path);                        
	                // When the path fits the partial QSYS.LIB pattern, its first group, the
	                // database name, is passed to the new environment; otherwise no database is
	                // given.
	                env = (m.matches()) ? DBEnvironment.newInstance(systemConfig,m.group(1),rss) : DBEnvironment.newInstance(systemConfig, null, rss);
	                ss = new UriResolver(path, env).getScriptSource();
	            } catch (EmptySystemNameException e) {
	                AcsLogUtil.logSevere(e);	                
                    throw new RunSqlScripts.NotConnectedException();
	            } catch (Exception e) {
	                AcsLogUtil.logSevere(e);
	                throw e;
	            } finally {
	                // The environment built here is closed on every exit, whether the source was
	                // resolved or an exception is leaving.
	                if (Objects.nonNull(env)) {
	                    env.close();
	                }
	            }
	        }
	    }
	    return ss;
	}
	
	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	public static class UriResolver {
        private final DBEnvironment env;
        private final String filePath;
	    
        public UriResolver(String path, DBEnvironment env) {
            this.env = env;
            String fullPath = path.trim();
            // A path not starting with a slash is taken relative to the home directory:
            // scripts/a.sql with home /home/u becomes /home/u/scripts/a.sql, and the separator is
            // added only when home lacks a trailing slash.
            if (fullPath.indexOf('/') != 0) {
                String home = this.env.getHomeDirectory(false);
                if (!home.endsWith("/"))  //$NON-NLS-1$
                    home += "/"; //$NON-NLS-1$
                fullPath = home + fullPath;
            }
            filePath = fullPath;
	        AcsLogUtil.logFine("Path: " + filePath); //$NON-NLS-1$
	    }
	    
	    public ScriptSource getScriptSource() throws AcsException, SQLException, NameException {
	        ScriptSource ss;
	        Matcher m = Constants.PARTIAL_QSYS_DOT_LIB_PATTERN.matcher(filePath);
	        // A path that fits the partial QSYS.LIB pattern but names a database rejected as an
	        // SQL identifier falls back to being opened as a stream file rather than failing.
	        if (m.matches() && dbInfoValidOrOmitted(m)) {
                ss = getSourcePhysicalFile();
            } else {
                ss = getStreamFile();
            }
	        return ss;
	    }
	    
	    private boolean dbInfoValidOrOmitted(Matcher m) 
	            throws AcsException, SQLException, NameException {
	        boolean dbInfoValidOrOmitted = true;
	        String database = m.group(1);
	        // With no database group there is nothing to check, so the path counts as valid.
	        if (Objects.isNull(database)) return dbInfoValidOrOmitted;
	        try {
	            // The name is trimmed and upper-cased, then the database object's data is
	            // retrieved through env; only a NameException turns the result to false, while
	            // other failures from the lookup propagate to the caller.
	            DbObjectFactory.createDatabase(NameFactory.createSQLIdentifier(database.trim().toUpperCase(Locale.ENGLISH), 
	                    NameOrigin.QSYS_QADBXRMTNM.DBXRDBN)).retrieveData(env);
	        } catch (NameException ne) {
	            AcsLogUtil.logFine("Invalid database name", ne);
	            dbInfoValidOrOmitted = false;
	        }
	        return dbInfoValidOrOmitted; 
	    }
	    
	    /**
	     * Requires the full QSYS.LIB pattern to match. Group 3 is the file (read into iasp and
	     * iaspId), group 2 the library (QSYS if empty), group 4 the object type and group 5 the
	     * member, which defaults to the file. Any NameException is reported as an invalid IASP or
	     * QSYS.LIB path.
	     */
	    private SourcePhysicalFile getSourcePhysicalFile() throws AcsException, SQLException, NameException {
	        SourcePhysicalFile srcFile;
	        try {
	            Matcher m = Constants.FULL_QSYS_DOT_LIB_PATTERN.matcher(filePath);
	            // Passing the partial pattern does not guarantee a match on the full one; a
	            // mismatch here is reported as an invalid path.
	            if (!m.matches())
	                throw new AcsException(new AcsMessage(MESSAGETYPE.ERROR_MESSAGE_NODUMP, 
	                        ScriptSource.INVALID_IASP_AND_QSYS_DOT_LIB_PATH));
	            String iasp = m.group(3);
	            SystemIdentifier iaspId = (AcsStringUtil.isValidNonEmptyString(iasp)) ?
	                    NameFactory.createSystemIdentifier(iasp, NameOrigin.USER_INPUT.SYSTEM_IDENTIFIER) : 
	                        null;
	            String objType = m.group(4);
	            // Only objects of type FILE, in any letter case, are accepted; the error text is
	            // formatted from the group 3 identifier (null when that group is empty) and the
	            // type found.
	            if (!objType.equalsIgnoreCase("FILE")) //$NON-NLS-1$
	                throw new AcsException (new AcsMessage(MESSAGETYPE.ERROR_MESSAGE_NODUMP, 
	                        MessageFormat.format(Utils.mri(ScriptSource.INVALID_OBJECT_TYPE_IN_PATH), 
	                                (Objects.isNull(iaspId)) ? null : iaspId.toDisplay() , objType)));
	            String library = m.group(2);
	            SystemIdentifier libraryId = (AcsStringUtil.isValidNonEmptyString(library)) ? 
	                    NameFactory.createSystemIdentifier(library, NameOrigin.USER_INPUT.SYSTEM_IDENTIFIER) : 
	                        NameConstants.QSYS;
	            // The library must grant *USE authority in this environment before the table is
	            // looked up.
	            Utils.checkSchema(env, libraryId, "*USE");
	            Table table = DbObjectFactory.createTable(iaspId, libraryId);
	            checkTable(table);
	            String name = m.group(5);
	            // The member is built from both the SQL and system names of the checked table, and
	            // its data is retrieved before SourcePhysicalFile wraps it together with env.
	            SourcePhysicalFileMember member = new SourcePhysicalFileMember(table.getName(), 
	                    table.getSchema(), 
	                    table.getSystemName(), 
	                    table.getSystemSchema(),
	                    (AcsStringUtil.isValidNonEmptyString(name)) ?
	                            NameFactory.createSystemIdentifier(name, NameOrigin.USER_INPUT.SYSTEM_IDENTIFIER) : 
	                                iaspId);
	            member.retrieveData(env);
	            srcFile = new SourcePhysicalFile(member, env);
	        } catch (NameException e) {
	            throw new AcsException(new AcsMessage(MESSAGETYPE.ERROR_MESSAGE_NODUMP, 
                   ScriptSource.INVALID_IASP_AND_QSYS_DOT_LIB_PATH));
	        }
	        return srcFile;
	    }
	    
	    private void checkTable(Table table) throws AcsException, SQLException, NameException {
	        try {
	            table.retrieveData(env);
	        } catch (NotFoundException e) {
	            boolean exists = false;
	            try {
                    exists = (new IFSFile(env.getAS400(), filePath)).exists();
                } catch (IOException e1) {
                    Utils.logException("Error instantiating IFS object", e1); //$NON-NLS-1$
                }
	            if (!exists)
	                throw e;
	        }
	        // When retrieval left no SQL name, one is derived from the system name so later steps
	        // have a name to use.
	        if (Objects.isNull(table.getName()))
	            table.setName(NameFactory.convertToSQLIdentifier(table.getSystemName()));
	    }

	    private StreamFile getStreamFile() throws AcsException {
	        StreamFile srcFile;
	        try {
	            IFSFile ifsFile = new IFSFile(env.getAS400(), filePath);
	            // The path must exist and be a regular file or a symbolic link; a directory or
	            // other object type is rejected as an invalid format, and IO or security errors
	            // are wrapped as an AcsException.
	            if (!ifsFile.exists()) {
	                throw new NotFoundException(filePath);
	            } else if (!ifsFile.isFile() && !ifsFile.isSymbolicLink()) {
	                throw new AcsException(new AcsMessage(MESSAGETYPE.ERROR_MESSAGE_NODUMP, 
	                        ScriptSource.DATA_FILE_INVALID_FORMAT));
	            }
	        } catch ( IOException | AS400SecurityException e) {
	            throw AcsException.getFromException(e);
            }
	        srcFile = new StreamFile(filePath, env.getAS400());
	        return srcFile;
	    }
	    
	}



}
