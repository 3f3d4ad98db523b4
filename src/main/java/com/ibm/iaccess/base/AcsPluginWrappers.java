/*
 * Adapts a loaded plug-in to the AcsPlugin interfaces by holding it and forwarding each call to
 * it. Most forwarding methods catch NoSuchMethodError, which the JVM raises when the wrapped
 * object's class lacks a method the interface declares. They log it as a warning and then either
 * return a fallback value or do nothing. The base class covers the shared AcsPlugin methods. The
 * nested FileHandler, Global and Sys classes add the methods of the file-handler, global-scoped
 * and system-scoped plug-in interfaces, each passing the same object to the base constructor and
 * keeping a second, more specifically typed reference to it.
 */
package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.plugins.AcsFileHandlerPlugin;
import com.ibm.iaccess.base.plugins.AcsGlobalOptionsUI;
import com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin;
import com.ibm.iaccess.base.plugins.AcsPlugin;
import com.ibm.iaccess.base.plugins.AcsSystemOptionsUI;
import com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin;
import com.ibm.iaccess.baselite.AcsVersion;
import com.ibm.iaccess.base.exception.AcsCommandLineException;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsPrerequisiteException;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

/**
 * This abstract class wraps undelying plug-in and implements commons methods.
 */
@Copyright("Licensed Materials - Property of Sample Vendor\n5733-XJ1\n(C) Copyright Sample Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n")
public abstract class AcsPluginWrappers implements AcsPlugin {

	/**
	 * The wrapped plug-in; every base-class method forwards to it, and it is fixed at
	 * construction.
	 */
	private final AcsPlugin m_plugin;

	protected AcsPluginWrappers(AcsPlugin wrapee){
		m_plugin = wrapee;
	}

	/**
	 * Reports the wrapped plug-in's concrete class, so callers see the real implementation's class
	 * rather than a wrapper subclass.
	 */
	public Class<?> getPluginClass(){
		return m_plugin.getClass();
	}

	// AcsPlugin Methods

	@Override
	public AcsGlobalOptionsUI[] getGlobalOptionUI(){
		// If the plug-in lacks this method, an empty array is returned instead of null, so callers
		// can loop over the result without a null check.
		try{
			return m_plugin.getGlobalOptionUI();
		}catch (NoSuchMethodError e) {
			AcsLogUtil.logWarning(e);
		}
		return new AcsGlobalOptionsUI[0]; 
	}

	@Override
	public String getName() {
		// On a missing method the name, like the other text getters below, falls back to null, so
		// callers must handle a null value.
		try{
			return m_plugin.getName();
		}catch (NoSuchMethodError e) {
			AcsLogUtil.logWarning(e);
		}
		return null; 
	}

	@Override
	public String getDescription(){
		try{
			return m_plugin.getDescription();
		}catch (NoSuchMethodError e) {
			AcsLogUtil.logWarning(e);
		}
		return null; 
	}

	@Override
	public String getGUIText(){
		try{
			return m_plugin.getGUIText();
		}catch (NoSuchMethodError e) {
			AcsLogUtil.logWarning(e);
		}
		return null; 
	}
	
	@Override
	public AcsVersion getVersion(){
		try{
			return m_plugin.getVersion();
		}catch (NoSuchMethodError e) {
			AcsLogUtil.logWarning(e);
		}
		// A missing version method yields a version object built from the literal "unknown" rather
		// than null.
		return new AcsVersion("unknown");
	}

	@Override
	public KeyStroke getKeyStroke(){
		try{
			return m_plugin.getKeyStroke();
		}catch (NoSuchMethodError e) {
			AcsLogUtil.logWarning(e);
		}
		return null;
	}

	@Override
	public String getCLName(){
		try{
			return m_plugin.getCLName();
		}catch (NoSuchMethodError e) {
			AcsLogUtil.logWarning(e);
		}
		return null;
	}

    @Override
	public Map<String, String> getCLArgsAndDescriptions(){
		try{
	        return m_plugin.getCLArgsAndDescriptions();
		}catch (NoSuchMethodError e) {
			AcsLogUtil.logWarning(e);
		}
		return null;
    }

    @Override
	public ImageIcon getImage(){
		try{
			return m_plugin.getImage();
		}catch (NoSuchMethodError e) {
			AcsLogUtil.logWarning(e);
		}
		return null;
	}

	@Override
	public boolean isAvailableGui(){
		try{
			return m_plugin.isAvailableGui();
		}catch (NoSuchMethodError e) {
			AcsLogUtil.logWarning(e);
		}
		// Without the method, the plug-in reports that it is not available from the GUI.
		return false;
	}

	@Override
	public void checkPrerequisites() throws AcsPrerequisiteException{
		// Only the linkage error is caught; an AcsPrerequisiteException from the plug-in still
		// reaches the caller, while a missing method counts as no failed prerequisite.
		try{
			m_plugin.checkPrerequisites();
		}catch (NoSuchMethodError e) {
			AcsLogUtil.logWarning(e);
		}
	}

	@Override
	public void gatherDebugData(File debugDir) {
		try{
			m_plugin.gatherDebugData(debugDir);
		}catch (NoSuchMethodError e) {
			AcsLogUtil.logWarning(e);
		}
	}
	
	@Override
	public void createMigrationPackage( File migrationPacket) throws AcsException{
		// The migration methods let AcsException from the plug-in propagate; a plug-in without
		// them is skipped with only a logged warning.
		try{
			m_plugin.createMigrationPackage(migrationPacket);
		}catch (NoSuchMethodError e) {
			AcsLogUtil.logWarning(e);
		}
	}

	@Override
	public void restoreFromMigrationPackage( File migrationPacket) throws AcsException{
		try{
			m_plugin.restoreFromMigrationPackage(migrationPacket);
		}catch (NoSuchMethodError e) {
			AcsLogUtil.logWarning(e);
		}
	}
	
    @Copyright("Licensed Materials - Property of Sample Vendor\n5733-XJ1\n(C) Copyright Sample Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n")
	public static class FileHandler extends AcsPluginWrappers implements AcsFileHandlerPlugin {
	
		/**
		 * Same object as the base-class field, held under the file-handler type so the extra
		 * methods can be called without a cast.
		 */
		private final AcsFileHandlerPlugin m_plugin;

		/**
		 * Package-private, unlike Global's protected constructor, so only code in this package can
		 * create this wrapper.
		 */
		FileHandler(AcsFileHandlerPlugin toWrap){
			super(toWrap);
			m_plugin = toWrap;
		}
	
		@Override
		public String[] getFileExtensions() {
			try{
				return m_plugin.getFileExtensions();
			}catch (NoSuchMethodError e) {
				AcsLogUtil.logWarning(e);
			}
			// A missing method yields no extensions rather than null.
			return new String[0];
		}
	
		@Override
		public void handleFile(File file) {
			try{
				m_plugin.handleFile(file);
			}catch (NoSuchMethodError e) {
				AcsLogUtil.logWarning(e);
			}
		}

		@Override
		public void writeDumpData(Writer writer) throws IOException {
			try{
				m_plugin.writeDumpData(writer);
			}catch (NoSuchMethodError e) {
				AcsLogUtil.logWarning(e);
			}
		}		
	}
	
    @Copyright("Licensed Materials - Property of Sample Vendor\n5733-XJ1\n(C) Copyright Sample Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n")
	public static class Global extends AcsPluginWrappers implements AcsGlobalScopedPlugin {
	
		private final AcsGlobalScopedPlugin m_plugin;

		protected Global(AcsGlobalScopedPlugin toWrap){
			super(toWrap);
			m_plugin = toWrap;
		}
	
		@Override
		public void startFromGUI(Component owner) {
			try{
				m_plugin.startFromGUI(owner);
			}catch (NoSuchMethodError e) {
				AcsLogUtil.logWarning(e);
			}
		}

		@Override
		public void startFromCL(AcsCommandLineArgs commandLineArgs) throws AcsCommandLineException{
			try{
				m_plugin.startFromCL(commandLineArgs);
			}catch (NoSuchMethodError e) {
				AcsLogUtil.logWarning(e);
			}
		}

		@Override
		public void writeDumpData(Writer writer) throws IOException{
			try{
				m_plugin.writeDumpData(writer);
			}catch (NoSuchMethodError e) {
				AcsLogUtil.logWarning(e);
			}
		}

		@Override
		public GlobalPluginCategory getGuiCategory() {
			try{
				return m_plugin.getGuiCategory();
			}catch (NoSuchMethodError e) {
				AcsLogUtil.logWarning(e);
			}
			// A missing category comes back as null, which callers must handle.
			return null;
		}

		@Override
		public boolean isNewProcessPreferred() {
			try{
				return m_plugin.isNewProcessPreferred();
			}catch (NoSuchMethodError e) {
				AcsLogUtil.logWarning(e);
			}
			return false;
		}
	}
	
    @Copyright("Licensed Materials - Property of Sample Vendor\n5733-XJ1\n(C) Copyright Sample Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n")
	public static class Sys extends AcsPluginWrappers implements AcsSystemScopedPlugin {
	
		private final AcsSystemScopedPlugin m_plugin;

		Sys(AcsSystemScopedPlugin toWrap){
			super(toWrap);
			m_plugin = toWrap;
		}
	
        @Override
		public AcsSystemOptionsUI[] getSystemOptionUI(AcsSystemConfig config){
			try{
				return m_plugin.getSystemOptionUI(config);
			}catch (NoSuchMethodError e) {
				AcsLogUtil.logWarning(e);
			}
			// Unlike getGlobalOptionUI in the base class, the fallback here is null rather than an
			// empty array, so callers must check for it.
			return null;
		}

		@Override
		public void startFromGUI(Component owner, AcsSystemConfig config) {
			try{
				m_plugin.startFromGUI(owner, config);
			}catch (NoSuchMethodError e) {
				AcsLogUtil.logWarning(e);
			}
		}

		@Override
		public void startFromCL(AcsSystemConfig config, AcsCommandLineArgs commandLineArgs) throws AcsCommandLineException {
			try{
				m_plugin.startFromCL(config, commandLineArgs);
			}catch (NoSuchMethodError e) {
				AcsLogUtil.logWarning(e);
			}
		}

		@Override
		public SystemPluginCategory getGuiCategory() {
			try{
				return m_plugin.getGuiCategory();
			}catch (NoSuchMethodError e) {
				AcsLogUtil.logWarning(e);
			}
			return null;

		}

		@Override
		public boolean isAllowedForSystem(AcsSystemConfig config) {
			try{
				return m_plugin.isAllowedForSystem(config);
			}catch (NoSuchMethodError e) {
				AcsLogUtil.logWarning(e);
			}
			// A missing check reports the plug-in as not allowed for the system rather than
			// allowed.
			return false;
		}

		@Override
		public boolean isNewProcessPreferred() {
			try{
				return m_plugin.isNewProcessPreferred();
			}catch (NoSuchMethodError e) {
				AcsLogUtil.logWarning(e);
			}
			return false;
		}

		@Override
		public void writeDumpData(Writer writer) throws IOException{
			// This delegate has no try block, so a NoSuchMethodError or IOException from the
			// plug-in reaches the caller.
			m_plugin.writeDumpData(writer);
		}


	}

}
