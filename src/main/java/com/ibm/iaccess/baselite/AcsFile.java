package com.ibm.iaccess.baselite;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.plugins.spi.AcsSpiLayer;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Subclass of {@link File} that permits logging of method calls through
 * {@link AcsSpiLayer}
 */
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class AcsFile extends File implements AcsConstants
{
   /**
    * mode used to indicate how much information should be printed
    * about method invocations on the file
    */
   @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
   public enum LogMode {
      /** log all method invocations */
      VERBOSE,
      /** don't log method invocations */
      QUIET,
      /** only log unsuccessful invocations, e.g., where the result isn't true */
      ERRORS_ONLY
   }
   
   /**
    * the system line separator
    */
   public final static String lineSeparator = System.getProperty("line.separator", "\n");

   private static final long serialVersionUID = 1L;

   /**
    * Specifies how much information to show when invoking methods on this
    * file. Defaults to verbose.
    */
   private LogMode m_logMode = LogMode.VERBOSE;

   public AcsFile(String pathname)                         { super(pathname); }
   public AcsFile(URI uri)                                 { super(uri); }
   public AcsFile(String parent, String child)             { super(parent, child); }
   /**
    * A null parent is accepted and leaves the mode at VERBOSE.
    */
   public AcsFile(File           parent, String child) {
      super(parent, child);
      if ( parent instanceof AcsFile ) {
         setLogMode(((AcsFile) parent).m_logMode);
      }
   }
   
   public static AcsFile getFromParentAndChild(File parent, String child) {
      // An absolute child wins and the parent is ignored; a relative child is resolved against the
      // parent, which may be null.
      AcsFile possibleAcsFile = new AcsFile(child);
      if ( possibleAcsFile.isAbsolute() ) {
         return possibleAcsFile;
      }
      return new AcsFile(parent, child);
   }

   public AcsFile(File f) {
      // f must not be null; the log mode is copied only from an AcsFile.
      super(f.getPath());
      if ( f instanceof AcsFile ) {
         setLogMode(((AcsFile) f).m_logMode);
      }
   }
   
   public static AcsFile createTempFile(String prefix, String suffix) throws IOException {
      return new AcsFile(File.createTempFile(prefix, suffix));
   }

   public static AcsFile createTempFile(String prefix, String suffix, File directory) throws IOException {
      return new AcsFile(File.createTempFile(prefix, suffix, directory));
   }
   
   public static AcsFile[] listRoots() { return toAcsFileArray(File.listRoots()); }


   @Override
   public boolean createNewFile() throws IOException {
      final boolean result = super.createNewFile();
      logMethod(result, "createNewFile", result);
      return result;
   }

   @Override
   public boolean delete() {
      final boolean result = super.delete();
      logMethod(result, "delete", result);
      return result;
   }

   @Override
   public void deleteOnExit() {
      // Logged before the call and always as success, because the method has no result.
      logMethod(true, "deleteOnExit", "void");
      super.deleteOnExit();
   }

   @Override
   public boolean exists() {
      final boolean result = super.exists();
      // Queries always log as success, so ERRORS_ONLY never reports them.
      logMethod(true, "exists", result);
      return result;
   }

   @Override
   public boolean setWritable(boolean writable) {
      final boolean result = super.setWritable(writable);
      logMethod(result, "setWritable", result, writable);
      return result;
   }

   @Override
   public boolean setWritable(boolean writable, boolean ownerOnly) {
      final boolean result = super.setWritable(writable, ownerOnly);
      logMethod(result, "setWritable", result, writable, ownerOnly);
      return result;
   }

   @Override
   public boolean setReadable(boolean readable) {
      final boolean result = super.setReadable(readable);
      logMethod(result, "setReadable", result, readable);
      return result;
   }

   @Override
   public boolean setReadable(boolean readable, boolean ownerOnly) {
      final boolean result = super.setReadable(readable, ownerOnly);
      logMethod(result, "setReadable", result, readable, ownerOnly);
      return result;
   }

   @Override
   public boolean setExecutable(boolean executable) {
      final boolean result = super.setExecutable(executable);
      logMethod(result, "setExecutable", result, executable);
      return result;
   }

   @Override
   public boolean setExecutable(boolean executable, boolean ownerOnly) {
      final boolean result = super.setExecutable(executable, ownerOnly);
      logMethod(result, "setExecutable", result, executable, ownerOnly);
      return result;
   }

   @Override
   public boolean setLastModified(long time) {
      final boolean result = super.setLastModified(time);
      logMethod(result, "setLastModified", result, new Date(time));
      return result;
   }

   @Override
   public boolean setReadOnly() {
      final boolean result = super.setReadOnly();
      logMethod(result, "setReadOnly", result);
      return result;
   }
   
   @Override
   public boolean canExecute() {
      final boolean result = super.canExecute();
      logMethod(true, "canExecute", result);
      return result;
   }

   @Override
   public boolean canRead() {
      final boolean result = super.canRead();
      logMethod(true, "canRead", result);
      return result;
   }

   @Override
   public boolean canWrite() {
      final boolean result = super.canWrite();
      logMethod(true, "canWrite", result);
      return result;
   }
   
   @Override
   public boolean isDirectory() {
      final boolean result = super.isDirectory();
      logMethod(true, "isDirectory", result);
      return result;
   }

   @Override
   public boolean isAbsolute() {
      final boolean result = super.isAbsolute();
      logMethod(true, "isAbsolute", result);
      return result;
   }

   @Override
   public boolean isFile() {
      final boolean result = super.isFile();
      logMethod(true, "isfile", result);
      return result;
   }

   @Override
   public boolean isHidden() {
      final boolean result = super.isHidden();
      logMethod(true, "isHidden", result);
      return result;
   }

   @Override
   public AcsFile getAbsoluteFile() {
      // The superclass returns a plain File, so the log mode has to be copied explicitly.
      final AcsFile result = new AcsFile(super.getAbsoluteFile()).setLogMode(m_logMode);
      logMethod(true, "getAbsoluteFile", result);
      return result;
   }

   @Override
   public AcsFile getCanonicalFile() throws IOException {
      final AcsFile result = new AcsFile(super.getCanonicalFile()).setLogMode(m_logMode);
      logMethod(true, "getCanonicalFile", result);
      return result;
   }

   @Override
   public AcsFile getParentFile() {
      final File nonAcsFileResult = super.getParentFile();
      // A missing parent is logged as a failure.
      logMethod(null != nonAcsFileResult, "getParentFile", ""+nonAcsFileResult);
      return null == nonAcsFileResult ? null : new AcsFile(nonAcsFileResult).setLogMode(m_logMode);
   }

   /** @return the file or directory named {@code name} in this directory */
   public AcsFile getChildFile(String name) { return new AcsFile(this, name); }

   @Override
   /* builds the URL from the URI */
   public URL toURL() throws MalformedURLException {
      // Going through the URI escapes characters such as spaces as %20, which File.toURL does not.
      return super.toURI().toURL();
   }

   public static AcsFile[] toAcsFileArray(File[] files) {
      return toAcsFileArray(files, LogMode.VERBOSE);
   }
   
   public static AcsFile[] toAcsFileArray(File[] files, LogMode logMode) {
      if ( null == files ) {
         // A null listing, as from a non-directory or an I/O error, stays null instead of becoming
         // an empty array.
         return null;
      }
      AcsFile[] results = new AcsFile[files.length];
      for ( int i = 0; i < results.length; i++ ) {
         // Every element gets the given log mode, overwriting any mode an AcsFile element already
         // had.
         results[i] = AcsFile.fromFile(files[i]).setLogMode(logMode);
      }
      return results;
   }
   
   @Override
   public AcsFile[] listFiles() { return toAcsFileArray(super.listFiles(), m_logMode); }

   @Override
   public AcsFile[] listFiles(FileFilter filter) { return toAcsFileArray(super.listFiles(filter), m_logMode); }

   @Override
   public AcsFile[] listFiles(FilenameFilter filter) { return toAcsFileArray(super.listFiles(filter), m_logMode); }

   @Override
   public boolean mkdir() {
      final boolean originalResult = super.mkdir();
      // A directory that already exists makes mkdir return false, but it is logged as a success so
      // ERRORS_ONLY stays silent; the returned value is still the raw result.
      logMethod(originalResult || super.isDirectory(), "mkdir", originalResult);
      return originalResult;
   }

   @Override
   public boolean mkdirs() {
      final boolean originalResult = super.mkdirs();
      logMethod(originalResult || super.isDirectory(), "mkdirs", originalResult);
      return originalResult;
   }

   /** Makes this directory and its missing parents, as mkdirs does, and returns this file for chaining. */
   public AcsFile mkdirs2() {
      mkdirs();
      return this;
   }

   @Override
   public boolean renameTo(File dest) {
      final boolean originalResult = super.renameTo(dest);
      logMethod(originalResult, "renameTo", originalResult, dest);
      return originalResult;
   }

   private void logMethod(boolean succeeded, String methodName, Object result, Object... parameters) {
      // VERBOSE has no case and falls through to the log call, as does ERRORS_ONLY when the call
      // did not succeed.
      switch ( m_logMode ) {
      case QUIET:
         return;
      case ERRORS_ONLY:
         if ( succeeded ) {
            return;
         }
      }
      // The list's outer brackets are stripped, so parameters (true, false) print as
      // "setWritable(true, false)".
      AcsSpiLayer.logFinest(AcsFile.class.getName()
            + ": invoked "
            + methodName
            + "(" + Arrays.asList(parameters).toString().replaceAll("^\\[|\\]$", "") + ")"
            + " on file [" + getAbsolutePath() + "], result=" + result);
   }

   /**
    * Sets the level of logging for File methods on this file
    *
    * @param logMode the log mode to use
    * @return an object of this acs file for chaining method calls
    */
   public final AcsFile setLogMode(LogMode logMode) {
      m_logMode = logMode;
      return this;
   }
   
   /**
    * An AcsFile is returned as the same instance rather than a copy, so a later setLogMode on the
    * result changes the caller's object.
    */
   public static AcsFile fromFile(File f) { return null == f ? null : f instanceof AcsFile ? (AcsFile) f : new AcsFile(f); }
   
   public AcsFile[] listFilesMatchingRegex(String regex)              { return listFilesMatchingPattern(Pattern.compile(regex)); }
   public AcsFile[] listFilesMatchingPattern(Pattern pattern) {
      AcsFile[] files = listFiles();
      if ( null == files ) {
         return null;
      }
      List<AcsFile> accumulator = new ArrayList<AcsFile>();
      for ( AcsFile f : files ) {
         // matches() requires the whole name to match, and only the name, not the path, is tested;
         // no match gives an empty array.
         if (   pattern.matcher(f.getName()).matches() ) {
            accumulator.add(f);
         }
      }
      return accumulator.toArray(new AcsFile[0]);
   }

   public AcsFile[] listFilesStartingWithLiteral(String literal, boolean caseSensitive) {
      // Pattern.quote makes the literal exact, so "a.b" matches "a.b.txt" but not "axb.txt".
      String startRegex = "^" + Pattern.quote(literal) + ".*";
      return listFilesMatchingPattern(getPatternForRegex(startRegex, caseSensitive));
   }

   public AcsFile[] listFilesContainingLiteral(String literal, boolean caseSensitive) {
      String containsRegex = ".*" + Pattern.quote(literal) + ".*";
      return listFilesMatchingPattern(getPatternForRegex(containsRegex, caseSensitive));
   }

   public AcsFile[] listFilesEndingWithLiteral(String literal, boolean caseSensitive) {
      String endRegex = "^.*" + Pattern.quote(literal) + "$";
      return listFilesMatchingPattern(getPatternForRegex(endRegex, caseSensitive));
   }

   private static Pattern getPatternForRegex(String startRegex, boolean caseSensitive) {
      // CASE_INSENSITIVE without UNICODE_CASE folds only US-ASCII letters.
      return Pattern.compile(startRegex, caseSensitive ? 0 : Pattern.CASE_INSENSITIVE);
   }

   /**
    * FileOutputStream truncates an existing file.
    */
   public FileOutputStream getOutputStream() throws FileNotFoundException { return new FileOutputStream(this); }
   public FileInputStream  getInputStream() throws FileNotFoundException { return new FileInputStream(this); }

   public AcsFile replaceExtension(String newExtension) {
      // Strips one leading dot before adding one, so "txt" and ".txt" both give ".txt".
      newExtension = "." + newExtension.replaceFirst("^\\.", "");
      // Only the part after the last dot is replaced, so "archive.tar.gz" becomes
      // "archive.tar.zip"; a name with no dot comes back unchanged. quoteReplacement keeps "$" or
      // "\" in the extension literal.
      String newFileName = getName().replaceFirst("\\.[^.]*$", Matcher.quoteReplacement(newExtension));
      return getFromParentAndChild(getParentFile(), newFileName);
   }
   
   /**
    * This method will attempt to make <code>target</code> relative to this directory if it is a descendant of this directory.
    * If this file is not a directory, this file's parent will be used.
    * If <code>target</code> cannot be relativized, it will simply be returned.
    *
    * @param target the file to relativize
    *
    * @return the relativized file
    */
   public AcsFile getRelativeFileIfPossible(AcsFile target) {
      return getRelativeFileIfPossible(target, Integer.MAX_VALUE);
   }

   /**
    * This method will attempt to make <code>target</code> relative to this directory if it is a descendant of this directory.
    * If this file is not a directory, this file's parent will be used.  If <code>target</code> cannot be relativized, it will
    * simply be returned.  If relativizing <code>target</code> would make it more than <code>depth</code> directory levels away from this
    * directory or this file's parent, it will be returned as is.
    *
    * @param target the file to relativize
    * @param depth the number of directory levels that <code>target</code> can be away before it will be returned unrelativized
    *
    * @return the relativized file
    */
   public AcsFile getRelativeFileIfPossible(AcsFile target, int depth) {
      // A relative target cannot be compared against a directory and is returned as it is.
      if ( target.isRelative() ) {
         return target;
      }
      final AcsFile thisDir = isDirectory() ? this : getParentFile();
      // Canonical forms let ".." and links resolve before comparing; relativize needs the base URI
      // to end with "/", which File.toURI adds for an existing directory.
      final URI relativized = thisDir.getCanonicalFileIfPossible()
            .toURI()
            .relativize(target.getCanonicalFileIfPossible().toURI());
      // URI.relativize hands back the target URI unchanged, and still absolute, when the base is
      // not its prefix.
      if ( relativized.isAbsolute() ) {
         /* could not relativize */
         return target;
      }
      // Segment count minus one is the directory distance: "a/b/c.txt" splits into 3 parts, giving
      // depth 2, and "c.txt" gives 0.
      int depthComputed = relativized.getPath().split("/").length - 1;
      return depthComputed > depth ? target : new AcsFile(relativized.getPath().replace('/', FILESEPCHAR));
   }

   private boolean isRelative() {
      return ! isAbsolute();
   }
   
   public AcsFile getCanonicalFileIfPossible() {
      try {
         return getCanonicalFile();
      }
      catch ( IOException e ) {
         // When canonicalization fails, the absolute path is the fallback, and it keeps any ".."
         // segments.
         AcsSpiLayer.logFinest(e);
         return getAbsoluteFile();
      }
   }
   
   public AcsFile getParentlessFile() {
      // The result has no parent and starts in VERBOSE mode.
      return new AcsFile(getName());
   }
   
   public String getLinuxStylePath() {
      String path = getPath();
      return separatorChar == '/' ? path : path.replace(separatorChar, '/');
   }
   
   public static AcsFile getFromLinuxStylePath(String linuxStylePath) {
      String nativeStylePath = separatorChar == '/' ? linuxStylePath : linuxStylePath.replace('/', separatorChar);
      return new AcsFile(nativeStylePath);
   }

   /**
    * Lists files in this file's path, recursively up to a maximum depth and
    * up to a maximum count in each folder.
    * 
    * @param maxDepth the maximum depth to recurse; no recursion if not positive
    * @param maxElementCount the entry count in each folder at which listing of that folder stops
    * @return a list containing this file and all files found recursively up to the maximum constraints
    */
   public List<AcsFile> listFilesRecursively(int maxDepth, int maxElementCount) {
      List<AcsFile> list = new LinkedList<AcsFile>();
      list.add(this);
      // This file is always the first element; a non-directory or a maxDepth of 0 or less yields
      // just this file.
      if ( ! isDirectory() || 0 >= maxDepth ) {
         return list;
      }
      int count = 0;
      final AcsFile[] children = listFiles();
      if ( null == children ) {
         return list;
      }
      for ( AcsFile f : children ) {
         // count is incremented before the check, so a folder contributes at most maxElementCount
         // - 1 children; with 3, only the first 2 entries are listed, and a value of 1 or less
         // lists none. Returning here ends the listing of this folder only.
         if ( ++count >= maxElementCount ) {
            return list;
         }
         // With maxDepth 1, direct children are listed but not entered.
         list.addAll(f.listFilesRecursively(maxDepth -1, maxElementCount));
      }
      return list;
   }

   /**
    * Gets the text after the last dot in this file's name, or the whole name if it has no dot
    * 
    * @return the file extension
    */
   public String getFileExtension() {
      // The greedy match removes everything up to the last dot: "a.tar.gz" gives "gz", ".bashrc"
      // gives "bashrc", and "name." gives an empty string.
      return getName().replaceAll(".*\\.", "");
   }
}
