/*
 * Presents database schemas and their tables as a virtual file system so a Swing JFileChooser can
 * browse them. What getFiles returns is decided by a path's depth, the number of parent links from
 * it up to the root "/": depth 0 lists one directory per user schema, depth 1 gives a single
 * "Tables" folder, and depth 2 lists that schema's table names read from qsys2.systables. Deeper
 * paths fall back to the default FileSystemView behaviour. isTraversable limits browsing to depth
 * 2, so the table entries at depth 3 act as leaves.
 */
package com.ibm.iaccess.plugins.db;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.plugins.db.naming.NameConstants;

import java.io.File;
import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileSystemView;

public class DB2FileView extends FileSystemView
{
	/**
	 * Supplies both the user schema list and the connection used for table lookups.
	 */
	private final DBEnvironment m_env;

	/**
	 * The constructor is private, so main is the only place an instance is created.
	 */
	private DB2FileView(DBEnvironment env)
	{
		m_env = env;
	}

	@Override
	public File getChild(File parent, String fileName) {
		return super.getChild(parent, fileName);
	}
	
	@Override
	public File[] getFiles(File dir, boolean useFileHiding) {
		System.out.println("Getting data for " + dir);
		List<File> files = new LinkedList<File>();
		// Example: "/" is depth 0, "/QIWS" is depth 1 and "/QIWS/Tables" is depth 2.
		switch (getDepth(dir))
		{
		case 0:
			for (Schema schema : Schema.getUserSchemaList(m_env))
			{
				// These paths do not exist on local disk, so a plain File would report isDirectory
				// false and the chooser would not open them; the anonymous subclass forces true.
				File f = new File(dir, schema.getName().toContainer(NameConstants.CATALOG_SQL_NAME)) {
					@Override
					public boolean isDirectory() {
						return true;
					}
					@Override
					public File[] listFiles() {
						return super.listFiles();
					}
				};
				files.add(f);
			}
			// When no user schemas come back, QIWS is still offered so the root is never empty.
			if (files.isEmpty())
				files.add(new File(dir, "QIWS") {
					@Override
					public boolean isDirectory() {
						return true;
					}
					@Override
					public File[] listFiles() {
						return super.listFiles();
					}
				});
			return files.toArray(new File[0]);
		case 1:
			return new File[] {new File(dir, "Tables") {
				@Override
				public boolean isDirectory() {
					return true;
				}
			}};
		case 2:
			// dir here is "/schema/Tables", so its parent's name is the schema whose tables are
			// listed.
			for (String tbl : getTablesForSchema(dir.getParentFile().getName()))
				files.add(new File(dir, tbl));
			return files.toArray(new File[0]);
		default:
			return super.getFiles(dir, useFileHiding);
		}
	}
	
	private List<String> getTablesForSchema(String schema) {
		ArrayList<String> tables = new ArrayList<String>();
		// Try-with-resources closes the statement, and closing a JDBC statement also closes its
		// result set.
		try (PreparedStatement aPS = m_env.getConnection().prepareStatement("SELECT * FROM qsys2.systables WHERE table_schema = ?"))
		{
			aPS.setString(1, schema);
			ResultSet aRS = aPS.executeQuery();
			while (aRS.next())
				if (aRS.isAfterLast())
					break;
				else
					tables.add(aRS.getString("TABLE_NAME"));
		}
		catch (SQLException e)
		{
			// On an SQLException the rows collected so far are returned, which may be an empty
			// list.
			e.printStackTrace();
			AcsLogUtil.logSevere(e);
		}
		return tables;
	}

	@Override
	public Boolean isTraversable(File f) {
		// Depth 3 is where table entries sit, so those are never entered.
		boolean traversable = getDepth(f) <= 2;
		System.out.println("Traversable? " + traversable);
		return traversable;
	}

	/**
	 * Counts parent links along the path string alone, without touching the disk; "/QIWS/Tables"
	 * walks to "/QIWS" and then "/", giving 2.
	 */
	private int getDepth(File f)
	{
		int depth = 0;
		File parent = f;
		while (null != (parent = parent.getParentFile()))
		{
			++depth;
		}
		return depth;
	}
	
	@Override
	public File[] getRoots() {
		// The single root "/" is the depth-0 anchor for every path the chooser builds.
		return new File[] {new File("/")};
	}
	
	@Override
	public String getSystemDisplayName(File f) {
		if (getDepth(f) == 0)
			return "Schemas";
		return super.getSystemDisplayName(f);
	}
	
	@Override
	public File createNewFolder(File containingDir) throws IOException {
		// Folder creation is not offered: no folder is made and null is returned.
		return null;
	}
	
	/**
	 * Test entry point: it sets up the environment, runs one table lookup, then opens the chooser
	 * rooted at "/" and prints the selected files.
	 */
	public static void main(String[] args)
	{
		AcsLaunchPad.initAcsEnvironmentForTesting(args);
		try
		{
			DBEnvironment env = DBEnvironment.newInstance(AcsSystemConfig.getExistingOrNew("sq730"));
			DB2FileView v = new DB2FileView(env);
			v.getTablesForSchema("QIWS");
			JFileChooser fc = new JFileChooser("/", v);
			if (fc.showOpenDialog(null) == JFileChooser.APPROVE_OPTION)
			{
				System.out.println("" + Arrays.asList(fc.getSelectedFiles()));
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		System.out.println("Done");
	}
}
