package com.ibm.ibmi.sql.proposals;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringJoiner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MRI
{
    public static final String BUNDLE_NAME = "com.ibm.ibmi.sql.proposals.mri.messages"; //$NON-NLS-1$
    private static ResourceBundle _bundleLocal = null;
    private static ResourceBundle _bundleEnglish = null;
    private static ResourceBundle.Control _bundleControl;

    public static void setBundleControl(ResourceBundle.Control customLoader)
    {
        _bundleControl = customLoader;
    }

    /**
     * Get the string for the given key from the local bundle, falling back to the
     * default (English) bundle.
     *
     * @param key
     * @return The translated or default string, or '!' + key + '!' if not found.
     */
    public static String getString(String key)
    {
        try
        {
            return get(key);
        }
        catch (MissingResourceException e)
        {
            return '!' + key + '!';
        }
    }

    /**
     * Gets the description associated with the proposal.
     *
     * @param content The content of the proposal to look up.
     * @return The description, or null if not found.
     */
    public static String getDescription(String content)
    {
        try
        {
            // The content is first reduced to a template keyword and then turned into a bundle
            // key. A missing key yields null here, not the marked text that getString returns.
            return get(getKeyValue(getKeyword(content)));
        }
        catch (MissingResourceException e)
        {
            return null;
        }
    }

    private static String getKeyValue(String content)
    {
        // Only the first <em>…</em> span is removed, because the match is non-greedy. For example,
        // "Left outer join" becomes "LEFT_OUTER_JOIN".
        return content.replaceFirst("<em>.*?<\\/em>", "").trim().toUpperCase().replace(' ', '_');
    }

    /**
     * Gets the keyword from the given content by matching it against known proposal
     * templates. Returns the content unchanged if no template matches.
     */
    private static String getKeyword(String content)
    {
        StringJoiner keywordToFindSj = new StringJoiner(" ");
        // All alternatives are joined into one regex, and matches() needs the whole content to fit
        // one of them. The groups captured by that alternative form the keyword.
        List<String> keywords = Arrays.asList(".*(INNER JOIN|LEFT EXCEPTION JOIN|LEFT OUTER JOIN|RIGHT OUTER JOIN|FULL OUTER JOIN|CROSS JOIN) t1 .*",
                                "(SELECT \\* FROM)|WITH (cte AS) \n" +
                                "\\(\n" +
                                "  SELECT \\* from t\n" +
                                "\\)\n" +
                                "SELECT \\* FROM cte",
                                "(VALUES \\(v1, v2\\))",
                                "(cte AS) \n" +
                                "\\(\n" +
                                "  SELECT \\* from t\n" +
                                "\\)\n" +
                                "SELECT \\* FROM cte",
                                "(TABLE\\(SELECT) col FROM t\\)(.*)",
                                "(TABLE\\(VALUES) \\(v1, v2\\)\\) .*\\(col1, col2\\)",
                                "(TABLE\\(udtf)\\(\\)\\) .*",
                                "(LATERAL\\(SELECT) col FROM t\\)(.*)",
                                "(LATERAL\\(VALUES) \\(v1, v2\\)\\) .*\\(col1, col2\\)");
        StringJoiner regex = new StringJoiner("|");
        keywords.forEach(keyword -> regex.add(keyword));
        Pattern pattern = Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(content);
        if (matcher.matches()){
            for (int i = 1; i <= matcher.groupCount(); i++)
            {
                String group = matcher.group(i);
                // Groups from alternatives that did not match are null and are skipped, but empty
                // groups are still added.
                if (group != null){
                    keywordToFindSj.add(group);
                }
            }
        }
        String keywordsToFind = keywordToFindSj.toString();
        if (keywordsToFind.isEmpty()){
            return content;
        }
        // LATERAL forms look up the same keys as the TABLE forms.
        keywordsToFind = keywordsToFind.replace("LATERAL(", "TABLE(");
        // For example, "TABLE(SELECT col FROM t) x" joins to "TABLE(SELECT  x", which gives
        // "TABLE(SELECT CORR". Without a correlation name, the trailing space leaves only one part
        // after the split.
        String[] keywordParts = keywordsToFind.split(" ");
        // For a correlation name such as "TABLE(SELECT * FROM t) t1" only the
        // first part of the keyword is used, with a CORR suffix, as the key.
        if (keywordsToFind.startsWith("TABLE(SELECT") && keywordParts.length > 1)
        {
            return keywordParts[0] + " CORR";
        }
        return keywordsToFind.toString();
    }

    private static String get(String key) throws MissingResourceException
    {
        // Bundles load on the first lookup, so setBundleControl only takes effect if it is called
        // before then.
        if (_bundleLocal == null){
            loadBundle();
        }
        try {
            return _bundleLocal.getString(key);
        } catch(MissingResourceException mre) {
            // A key missing from both bundles throws MissingResourceException to the caller.
            return _bundleEnglish.getString(key);
        }
    }

    private static void loadBundle(){
        if (_bundleControl != null){
            _bundleEnglish = ResourceBundle.getBundle(BUNDLE_NAME, Locale.ROOT, new MRI().getClass().getClassLoader(), _bundleControl);
            _bundleLocal = ResourceBundle.getBundle(BUNDLE_NAME, Locale.getDefault(), new MRI().getClass().getClassLoader(), _bundleControl);
        } else {
            _bundleEnglish = ResourceBundle.getBundle(BUNDLE_NAME, Locale.ROOT);
            _bundleLocal = ResourceBundle.getBundle(BUNDLE_NAME, Locale.getDefault());
        }
    }

    private MRI()
    {
    }
}
