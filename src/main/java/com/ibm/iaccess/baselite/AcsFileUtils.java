package com.ibm.iaccess.baselite;

import com.ibm.iaccess.Copyright;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * File helpers: copying, reading and writing whole files, temporary files, zipping.
 */
@Copyright(Copyright.COPYRIGHT)
public final class AcsFileUtils implements AcsConstants
{
    private AcsFileUtils()
    {
    }

    /** The temporary directory, ending with the file separator. */
    public static String getTempDirectoryName()
    {
        final String dir = System.getProperty(JIO_TMPDIR);
        return dir.endsWith(FILESEP) ? dir : dir + FILESEP;
    }

    /** The directory of the given name in the temporary directory. */
    public static String getSpecificallyNamedTempDir(String name)
    {
        return getTempDirectoryName() + name;
    }

    /** A new empty temporary file, deleted when the program exits. */
    public static AcsFile createTempFile() throws IOException
    {
        return createTempFile(null);
    }

    /** A new empty temporary file with the suffix (".tmp" if null), deleted when the program exits. */
    public static AcsFile createTempFile(String suffix) throws IOException
    {
        final AcsFile f = AcsFile.createTempFile("acs", suffix);
        f.deleteOnExit();
        return f;
    }

    /** A new empty temporary directory. */
    public static AcsFile createTempDir() throws IOException
    {
        return new AcsFile(Files.createTempDirectory("acs").toFile());
    }

    /** Deletes the file, or the directory with all it then holds, when the program exits. */
    public static void deleteOnExit(final AcsFile f)
    {
        Runtime.getRuntime().addShutdownHook(new Thread(() -> recursiveDelete(f)));
    }

    public static boolean isDirectoryWithAtLeastOneFile(File dir)
    {
        final String[] names = dir.list();
        return null != names && 0 < names.length;
    }

    /** The file, or the file with the extension added if its name does not end with it (null stays null). */
    public static File getFileWithExtension(File f, String ext)
    {
        if (null == f || f.getName().toLowerCase(LOC_US).endsWith(ext.toLowerCase(LOC_US)))
            return f;
        return new File(f.getPath() + ext);
    }

    public static void copyFile(File src, File dst) throws IOException
    {
        Files.copy(src.toPath(), dst.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    public static void copyFile(URL src, File dst) throws IOException
    {
        copyToFile(src.openStream(), dst, true);
    }

    /** Copies the file, or the directory with everything in it. */
    public static void recursiveCopy(File src, File dst) throws IOException
    {
        if (!src.isDirectory())
        {
            copyFile(src, dst);
            return;
        }
        dst.mkdirs();
        for (File child : src.listFiles())
            recursiveCopy(child, new File(dst, child.getName()));
    }

    /** Writes the rest of the stream to the file (creating its directory), closing the stream if closeStream. */
    public static void copyToFile(InputStream in, File dst, boolean closeStream) throws IOException
    {
        try
        {
            final File dir = dst.getAbsoluteFile().getParentFile();
            if (null != dir)
                dir.mkdirs();
            Files.copy(in, dst.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        finally
        {
            if (closeStream)
                in.close();
        }
    }

    /** The whole file as text in the platform encoding. */
    public static String fileToString(File f) throws IOException
    {
        return fileToString(f, null);
    }

    /** The whole file as text in the encoding (the platform one if null). */
    public static String fileToString(File f, String encoding) throws IOException
    {
        return new String(Files.readAllBytes(f.toPath()), charsetOf(encoding));
    }

    /** The whole file as text: UTF-8 or UTF-16LE if it starts with that byte order mark, else in the encoding. */
    public static String fileToStringEncodingAgnostic(File f, String encoding) throws IOException
    {
        return bytesToStringEncodingAgnostic(Files.readAllBytes(f.toPath()), encoding);
    }

    /** The rest of the stream as text, as fileToStringEncodingAgnostic; the stream is closed. */
    public static String inputStreamToStringEncodingAgnostic(InputStream in, String encoding) throws IOException
    {
        try
        {
            return bytesToStringEncodingAgnostic(in.readAllBytes(), encoding);
        }
        finally
        {
            in.close();
        }
    }

    private static String bytesToStringEncodingAgnostic(byte[] b, String encoding)
    {
        if (startsWith(b, UTF8_BOM))
            return new String(b, UTF8_BOM.length, b.length - UTF8_BOM.length, StandardCharsets.UTF_8);
        if (startsWith(b, UTF16LE_BOM))
            return new String(b, UTF16LE_BOM.length, b.length - UTF16LE_BOM.length, StandardCharsets.UTF_16LE);
        return new String(b, charsetOf(encoding));
    }

    /** The named charset, or the platform one if the name is null. */
    private static Charset charsetOf(String encoding)
    {
        return (null == encoding) ? Charset.defaultCharset() : Charset.forName(encoding);
    }

    private static boolean startsWith(byte[] b, byte[] prefix)
    {
        return b.length >= prefix.length && Arrays.equals(Arrays.copyOf(b, prefix.length), prefix);
    }

    /** The rest of the stream as text in the platform encoding; the stream is closed. */
    public static String inputStreamToString(InputStream in) throws IOException
    {
        try
        {
            return new String(in.readAllBytes(), Charset.defaultCharset());
        }
        finally
        {
            in.close();
        }
    }

    /** Replaces the file's contents with the text in the platform encoding. */
    public static void stringToFile(String s, File f) throws IOException
    {
        Files.write(f.toPath(), s.getBytes(Charset.defaultCharset()));
    }

    /** Deletes the file, or the directory with everything in it. */
    public static boolean recursiveDelete(File f)
    {
        final File[] children = f.listFiles();
        if (null != children)
        {
            for (File child : children)
                recursiveDelete(child);
        }
        return f.delete();
    }

    /** Writes a zip file holding src: a file under its name, a directory as its files. */
    public static void createZipFile(File zipFile, File src) throws IOException
    {
        createZipFile(false, zipFile, src);
    }

    /** As createZipFile(File, File), with the subdirectories of a directory too if recurse. */
    public static void createZipFile(boolean recurse, File zipFile, File src) throws IOException
    {
        final File[] files = src.isDirectory() ? src.listFiles() : new File[] { src };
        try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zipFile)))
        {
            for (File f : files)
                addToZip(zos, f, f.getName(), recurse);
        }
    }

    /** Writes a zip file holding the files, named by their paths relative to baseDir. */
    public static void createZipFile(File zipFile, File baseDir, File[] files) throws IOException
    {
        final Path base = baseDir.getAbsoluteFile().toPath();
        try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zipFile)))
        {
            for (File f : files)
                addToZip(zos, f, base.relativize(f.getAbsoluteFile().toPath()).toString().replace(FILESEPCHAR, '/'), false);
        }
    }

    private static void addToZip(ZipOutputStream zos, File f, String name, boolean recurse) throws IOException
    {
        if (f.isDirectory())
        {
            if (!recurse)
                return;
            zos.putNextEntry(new ZipEntry(name + FSLASH_STR));
            zos.closeEntry();
            for (File child : f.listFiles())
                addToZip(zos, child, name + FSLASH_STR + child.getName(), recurse);
            return;
        }
        zos.putNextEntry(new ZipEntry(name));
        try (InputStream in = new FileInputStream(f))
        {
            in.transferTo(zos);
        }
        zos.closeEntry();
    }

    public static void extractAllFilesFromZip(File zipFile, File dir) throws IOException
    {
        extractFilesFromZip(new FileInputStream(zipFile), dir, null);
    }

    public static void extractAllFilesFromZip(URL zipFile, File dir) throws IOException
    {
        extractFilesFromZip(zipFile.openStream(), dir, null);
    }

    /** Extracts the entries whose names match the regular expression into the directory. */
    public static void extractFilesFromZip(File zipFile, File dir, String regex) throws IOException
    {
        extractFilesFromZip(new FileInputStream(zipFile), dir, regex);
    }

    private static void extractFilesFromZip(InputStream in, File dir, String regex) throws IOException
    {
        try (ZipInputStream zis = new ZipInputStream(in))
        {
            for (ZipEntry e; null != (e = zis.getNextEntry());)
            {
                final File f = new File(dir, e.getName());
                if (!f.getCanonicalFile().toPath().startsWith(dir.getCanonicalFile().toPath()))
                    throw new IOException("Zip entry outside the target directory: " + e.getName());
                if (e.isDirectory())
                    f.mkdirs();
                else if (null == regex || e.getName().matches(regex))
                    copyToFile(zis, f, false);
            }
        }
    }

    /** Whether the name of any entry of the zip file contains the text. */
    public static boolean isStringInAnyEntryName(URL zipFile, String s) throws IOException
    {
        try (ZipInputStream zis = new ZipInputStream(zipFile.openStream()))
        {
            for (ZipEntry e; null != (e = zis.getNextEntry());)
            {
                if (e.getName().contains(s))
                    return true;
            }
        }
        return false;
    }
}
