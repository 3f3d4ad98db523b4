package com.ibm.iaccess.plugins.db.admin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.ibm.as400.access.StandInHost;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsResultSetWindow;
import com.ibm.iaccess.base.gui.va.AcsResultSetTable;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.objects.CheckConstraint;
import com.ibm.iaccess.plugins.db.objects.DbObjectFactory;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
import com.ibm.iaccess.plugins.db.objects.ForeignKey;
import com.ibm.iaccess.plugins.db.objects.Index;
import com.ibm.iaccess.plugins.db.objects.Procedure;
import com.ibm.iaccess.plugins.db.objects.Table;
import com.ibm.iaccess.plugins.db.runsql.RunSqlScripts;
import com.ibm.iaccess.plugins.db.utils.AcsUserTaskManager;
import com.ibm.iaccess.plugins.db.utils.SchemaListManager;
import com.ibm.iaccess.test.EventThread;
import com.ibm.iaccess.test.StandInSignOn;
import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.AWTEventListener;
import java.awt.event.HierarchyEvent;
import java.nio.file.Path;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** DB2 (Schemas): the window's tree reaches the user's schema and its Tables list shows a table made through SQL; a
 * rename through the table actions changes the table's name in the database, and one of the user's schema to a new name renames the schema; its generated SQL, run as generated in Run
 * SQL Scripts after the table is dropped, creates it again and labels it; Include… adds a schema entered, or one selected from all schemas, to the schemas listed; New Schema and New Table
 * create them (New Schema, kept after an error, reads the name as it is now), New Sequence creates one without a text, and a table's Definition shows its columns; a table's Statistic Data gives each statistic's figures; a check
 * constraint's and a foreign key's Definition close on OK with nothing changed; Data > View shows the rows in a window
 * shown on the event thread, and for a table gone its error and no window, and Data > Initialize adds records up to the total entered. */
class DbAdminPluginTest
{
    @TempDir
    Path dir;

    /** The first component under the container that the test accepts. */
    private static Component find(Container c, Predicate<Component> test)
    {
        for (Component child : c.getComponents())
        {
            Component t = test.test(child) ? child : (child instanceof Container) ? find((Container) child, test) : null;
            if (null != t)
                return t;
        }
        return null;
    }

    /** A component of the type in a showing window of the class. */
    private static <T> T waitFor(Class<? extends Window> window, Class<T> type) throws Exception
    {
        return EventThread.waitFor(() -> Arrays.stream(Window.getWindows()).filter(w -> w.isShowing() && window.isInstance(w)).map(w -> type.cast(find(w, type::isInstance)))
            .filter(t -> t != null).findFirst().orElse(null));
    }

    /** Expands the path and waits for the child of that text (the tree loads children on a pool thread). */
    private static TreePath child(JTree tree, TreePath path, String text) throws Exception
    {
        SwingUtilities.invokeAndWait(() -> tree.expandPath(path));
        return EventThread.waitFor(() -> {
            TreeNode node = (TreeNode) path.getLastPathComponent();
            for (int i = 0; i < node.getChildCount(); i++)
                if (text == null ? !"Loading...".equals(node.getChildAt(i).toString()) : text.equals(node.getChildAt(i).toString()))
                    return path.pathByAddingChild(node.getChildAt(i));
            return null;
        });
    }

    private static AcsSystemConfig config;

    /** Signs on to the stand-in host as its user, once for the tests. */
    @BeforeAll
    static void signOn() throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless());
        config = StandInSignOn.signOn();
    }

    /** A database of the test's own, with the table USER.ITEMS made through SQL. */
    @BeforeEach
    void makeTable() throws Exception
    {
        System.setProperty(StandInHost.DB, dir.resolve("db").toString());
        try (Statement s = DBEnvironment.newInstance(config).getConnection().createStatement())
        {
            s.execute("CREATE TABLE " + StandInHost.get(StandInHost.USER) + ".ITEMS (ID INTEGER NOT NULL PRIMARY KEY, NAME VARCHAR(20))");
        }
    }

    @Test
    void usersSchemaListsTheTableMadeThroughSql() throws Exception
    {
        String user = StandInHost.get(StandInHost.USER);
        new DbAdminPlugin().startFromCL(config, new AcsCommandLineArgs("/SYSTEM=localhost"));

        JTree tree = waitFor(DbAdminGui.class, JTree.class);
        assertNotNull(tree);
        TreePath database = child(tree, EventThread.waitFor(() -> new TreePath(tree.getModel().getRoot())), null);
        TreePath tables = child(tree, child(tree, child(tree, database, "Schemas"), user), "Tables");
        assertNotNull(tables);
        SwingUtilities.invokeAndWait(() -> tree.setSelectionPath(tables));
        AcsResultSetTable list = waitFor(DbAdminGui.class, AcsResultSetTable.class);
        assertEquals(List.of(1, "ITEMS"), EventThread.waitFor(() -> list.getTable().getRowCount() >= 1
            ? List.of(list.getTable().getRowCount(), String.valueOf(list.getTable().getValueAt(0, 0)).trim()) : null));
    }

    @Test
    void newIndexOnATableCreatesTheIndexEntered() throws Exception
    {
        DBEnvironment env = DBEnvironment.newInstance(config);
        Table table = (Table) DbObjectList.getTables(env, null, NameFactory.createSystemIdentifier(StandInHost.get(StandInHost.USER), NameOrigin.QSYS2_SYSTABLES.SYSTEM_TABLE_SCHEMA)).get(0);
        // as the table's New > Index: the key column, a unique index, its name, then OK
        new IndexDefinition(env, new AcsUserTaskManager((java.awt.Container) null), table, false, false).show();
        JDialog d = dialog("Index - ");
        SwingUtilities.invokeAndWait(() -> {
            field(d, "KeyColumns").setText("NAME DESC");
            ((JRadioButton) find(d, c -> c instanceof JRadioButton && "Unique".equals(((JRadioButton) c).getText()))).doClick();
        });
        enterAndPress(d, "Name", "ITEMS_NAME", "OK");
        Index index = (Index) EventThread.waitFor(() -> DbObjectList.getIndexes(env, null, null, NameFactory.createSQLIdentifier("ITEMS_NAME", NameOrigin.USER_INPUT.SQL_IDENTIFIER),
                                                                               table.getSchema()).stream().findFirst().orElse(null));
        assertEquals(List.of("NAME DESC", Utils.mri(AcsMriKeys_db.UNIQUE)), List.of(index.getKey().toStringExt("IX", env), index.getIndexType()));
    }

    @Test
    void newIndexsScriptPutsWhereBeforeAShortConditionEntered() throws Exception
    {
        DBEnvironment env = DBEnvironment.newInstance(config);
        Table table = (Table) DbObjectList.getTables(env, null, NameFactory.createSystemIdentifier(StandInHost.get(StandInHost.USER), NameOrigin.QSYS2_SYSTABLES.SYSTEM_TABLE_SCHEMA)).get(0);
        // the New Index entries: a key column, a where clause of 6 characters, a name; the page size left as it is
        IndexDefinition definition = new IndexDefinition(env, new AcsUserTaskManager((java.awt.Container) null), table, false, false);
        definition.setKeyColumns("NAME");
        definition.setWhereClause("ID > 0");
        definition.setName("ITEMS_POS");
        String script = ((Index) definition.getObject()).getScript(env).toString(false, false);
        assertTrue(script.contains(") WHERE ID > 0 "), script);
    }

    @Test
    void renameStoresTheNameTheUserEnters() throws Exception
    {
        String user = StandInHost.get(StandInHost.USER);
        DBEnvironment env = DBEnvironment.newInstance(config);
        SystemIdentifier schema = NameFactory.createSystemIdentifier(user, NameOrigin.QSYS2_SYSTABLES.SYSTEM_TABLE_SCHEMA);
        Table table = (Table) DbObjectList.getTables(env, null, schema).get(0);
        // the user answers the Rename panel: a new name, then OK
        Thread answer = new Thread(() -> {
            try
            {
                enterAndPress(dialog("Rename"), "NewName", "GOODS", "OK");
            }
            catch (Exception e)
            {
                throw new IllegalStateException(e);
            }
        });
        answer.start();

        new CommonActions(env).rename(table);

        assertEquals("GOODS", DbObjectList.getTables(env, null, schema).get(0).getName().toDisplay());
    }

    @Test
    void renameOfASchemaToANewNameRenamesIt() throws Exception
    {
        String user = StandInHost.get(StandInHost.USER);
        DBEnvironment env = DBEnvironment.newInstance(config);
        Schema schema = (Schema) new SchemaListManager(env).getUsersSchemaListNoQtemp().get(0);
        // as the Schemas list's Rename of the user's schema: a new name, then OK
        Thread rename = new Thread(() -> new CommonActions(env).rename(schema));
        rename.start();
        enterAndPress(dialog("Rename"), "NewName", "GOODS", "OK");
        rename.join(30_000);
        try (PreparedStatement p = env.getConnection().prepareStatement("SELECT SCHEMA_NAME FROM QSYS2.SYSSCHEMAS WHERE SCHEMA_NAME IN (?, 'GOODS')"))
        {
            p.setString(1, user);
            ResultSet r = p.executeQuery();
            assertTrue(r.next());
            assertEquals("GOODS", r.getString(1));
        }
    }

    @Test
    void generatedSqlOfTheTableOpensInRunSqlScripts() throws Exception
    {
        String user = StandInHost.get(StandInHost.USER);
        DBEnvironment env = DBEnvironment.newInstance(config);
        try (Statement s = env.getConnection().createStatement())
        {
            s.execute("LABEL ON TABLE " + user + ".ITEMS IS 'Items'");
        }
        Table table = (Table) DbObjectList.getTables(env, null, NameFactory.createSystemIdentifier(user, NameOrigin.QSYS2_SYSTABLES.SYSTEM_TABLE_SCHEMA)).get(0);

        // as the table's Generate SQL action: its dialog's default options, the result shown in Run SQL Scripts
        new Thread(() -> new GenerateSql(table, null, env, true, true, true, false).show()).start();
        JDialog d = dialog("Generate SQL");
        SwingUtilities.invokeLater(() -> findButton(d, "OK").doClick());

        JEditorPane editor = waitFor(RunSqlScripts.class, JEditorPane.class);
        String text = EventThread.waitFor(() -> editor.getText().contains("CREATE TABLE") ? editor.getText() : null);
        assertTrue(text.contains("CREATE TABLE " + user + ".ITEMS"), text);
        assertTrue(text.contains("LABEL ON TABLE " + user + ".ITEMS IS 'Items'"), text);

        // the script as it stands there, its header comment lines included, run with Run All after the table is dropped
        try (Statement s = env.getConnection().createStatement())
        {
            s.execute("DROP TABLE " + user + ".ITEMS");
        }
        JButton runAll = (JButton) EventThread.onEdt(() -> find(SwingUtilities.getWindowAncestor(editor),
                                                                 c -> c instanceof JButton && Utils.mri(AcsMriKeys_db.RUN_ALL).equals(((JButton) c).getToolTipText())));
        SwingUtilities.invokeLater(runAll::doClick);
        EventThread.waitUntil(() -> {
            try (PreparedStatement p = env.getConnection().prepareStatement("SELECT TABLE_TEXT FROM QSYS2.SYSTABLES WHERE TABLE_SCHEMA = ? AND TABLE_NAME = 'ITEMS'"))
            {
                p.setString(1, user);
                ResultSet r = p.executeQuery();
                return r.next() && "Items".equals(r.getString(1));
            }
        });
    }

    /** The dialog showing, whose title holds the text. */
    private static JDialog dialog(String title) throws Exception
    {
        return (JDialog) EventThread.waitFor(() -> Arrays.stream(Window.getWindows()).filter(w -> w.isShowing() && w instanceof JDialog && ((JDialog) w).getTitle().contains(title))
            .findFirst().orElse(null));
    }

    /** The text field that follows the label in its form. */
    private static JTextField field(JDialog d, String label)
    {
        Component l = find(d, c -> c instanceof JLabel && label.equals(((JLabel) c).getText()) && c.getParent() instanceof JPanel);
        Container form = l.getParent();
        return (JTextField) form.getComponent(form.getComponentZOrder(l) + 1);
    }

    /** Enters the text in the form's field of the label, then presses the button (not waiting: a message may follow). */
    private static void enterAndPress(JDialog d, String label, String text, String button)
    {
        SwingUtilities.invokeLater(() -> {
            field(d, label).setText(text);
            findButton(d, button).doClick();
        });
    }

    @Test
    void includeAddsTheSchemaEnteredToTheSchemasListed() throws Exception
    {
        DBEnvironment env = DBEnvironment.newInstance(config);
        try (Statement s = env.getConnection().createStatement())
        {
            s.execute("CREATE SCHEMA VESCH");
        }
        // as the Schemas list's Include…: the name entered, Add, then OK
        Thread include = new Thread(() -> new SelectSchemas(env, new AcsUserTaskManager((java.awt.Container) null), true).show());
        include.start();
        JDialog d = dialog("Schemas to Display");
        enterAndPress(d, "schemaName", "VESCH", "Add");
        SwingUtilities.invokeLater(() -> findButton(d, "OK").doClick());
        include.join(30_000);
        assertTrue(new SchemaListManager(env).getUsersSchemaListNoQtemp().getDisplayNames().contains("VESCH"));
    }

    @Test
    void includeAddsTheSchemaSelectedFromAllSchemasToTheSchemasListed() throws Exception
    {
        DBEnvironment env = DBEnvironment.newInstance(config);
        try (Statement s = env.getConnection().createStatement())
        {
            s.execute("CREATE SCHEMA VESCH");
        }
        // as the Schemas list's Include…: Search, the schema selected in the list of all schemas, that choice, Add, then OK
        Thread include = new Thread(() -> new SelectSchemas(env, new AcsUserTaskManager((java.awt.Container) null), true).show());
        include.start();
        JDialog d = dialog("Schemas to Display");
        SwingUtilities.invokeAndWait(() -> findButton(d, "Search").doClick());
        SwingUtilities.invokeAndWait(() -> {
            JList<?> all = (JList<?>) find(d, c -> c instanceof JList && ((JList<?>) c).getModel().getSize() > 1);
            for (int i = 0; i < all.getModel().getSize(); i++)
                if ("VESCH".equals(all.getModel().getElementAt(i).toString()))
                    all.setSelectedIndex(i);
            ((JRadioButton) find(d, c -> c instanceof JRadioButton && ((JRadioButton) c).getText().startsWith("Select from all"))).doClick();
            findButton(d, "Add").doClick();
            findButton(d, "OK").doClick();
        });
        include.join(30_000);
        // the schema the dialog listed (the user's, of the library list) and the one added
        assertEquals(List.of(StandInHost.get(StandInHost.USER), "VESCH"), new SchemaListManager(env).getUsersSchemaListNoQtemp().getDisplayNames());
    }

    @Test
    void newSchemaAndTableAreCreatedAndTheTablesDefinitionShowsItsColumns() throws Exception
    {
        DBEnvironment env = DBEnvironment.newInstance(config);
        AcsUserTaskManager utm = new AcsUserTaskManager((java.awt.Container) null);
        new SchemaDefinition(env, utm, false).show();
        enterAndPress(dialog("Schema - "), "Name", "NEWSCH", "OK");
        SchemaListManager schemas = new SchemaListManager(env);
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end && !schemas.getUsersSchemaListNoQtemp().getDisplayNames().contains("NEWSCH"); Thread.sleep(250))
        {
        }
        Schema schema = (Schema) schemas.getUsersSchemaListNoQtemp().stream().filter(o -> "NEWSCH".equals(o.getDisplayName())).findFirst().get();

        new TableDefinition(env, utm, false, schema).show();
        JDialog d = dialog("Table - ");
        SwingUtilities.invokeAndWait(() -> field(d, "Columns").setText("ID INTEGER NOT NULL, NAME VARCHAR(20)"));
        enterAndPress(d, "Name", "GOODS", "OK");
        DbObjectList tables = null;
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end && (tables == null || tables.isEmpty()); Thread.sleep(250))
            tables = DbObjectList.getTables(env, null, schema.getSystemName());
        assertEquals("GOODS", tables.get(0).getName().toDisplay());

        new TableDefinition(env, utm, false, (Table) tables.get(0)).show();
        // the columns as the table's script writes them (the stand-in's character columns are UTF-8)
        JDialog goods = dialog("GOODS");
        assertEquals("ID INTEGER NOT NULL, NAME VARCHAR(20) CCSID 1208 NOT NORMALIZED", EventThread.waitFor(() -> field(goods, "Columns").getText()));
    }

    @Test
    void newSequenceWithoutATextIsCreated() throws Exception
    {
        String user = StandInHost.get(StandInHost.USER);
        DBEnvironment env = DBEnvironment.newInstance(config);
        Schema schema = (Schema) new SchemaListManager(env).getUsersSchemaListNoQtemp().get(0);
        // as the Sequences list's New > Sequence: a name, the text left as it is (empty), then OK
        new CreateActions(env).newSequence(schema);
        enterAndPress(dialog("Sequence - "), "Name", "ORDNO", "OK");
        EventThread.waitUntil(() -> {
            try (PreparedStatement p = env.getConnection().prepareStatement("SELECT 1 FROM QSYS2.SYSSEQUENCES WHERE SEQUENCE_SCHEMA = ? AND SEQUENCE_NAME = 'ORDNO'"))
            {
                p.setString(1, user);
                return p.executeQuery().next();
            }
        });
    }

    @Test
    void newSchemaKeptAfterAnErrorReadsTheNameAsItIsNow() throws Exception
    {
        DBEnvironment env = DBEnvironment.newInstance(config);
        try (Statement s = env.getConnection().createStatement())
        {
            s.execute("CREATE SCHEMA TWICE");
        }
        // as New Schema: a schema that exists, OK, OK to its message; then the name emptied, OK
        new SchemaDefinition(env, new AcsUserTaskManager((java.awt.Container) null), false).show();
        JDialog d = dialog("Schema - ");
        enterAndPress(d, "Name", "TWICE", "OK");
        JDialog exists = message("already exists");
        SwingUtilities.invokeLater(() -> ((JButton) find(exists, JButton.class::isInstance)).doClick());
        EventThread.waitUntil(d::isShowing);
        enterAndPress(d, "Name", "", "OK");
        JDialog notValid = message(Utils.mri("NAME_NOT_VALID"));
        // OK to the message, then the dialog cancelled
        SwingUtilities.invokeLater(() -> ((JButton) find(notValid, JButton.class::isInstance)).doClick());
        EventThread.waitUntil(d::isShowing);
        SwingUtilities.invokeLater(() -> findButton(d, "Cancel").doClick());
    }

    /** The message showing whose text holds the text. */
    private static JDialog message(String text) throws Exception
    {
        return (JDialog) EventThread.waitFor(() -> Arrays.stream(Window.getWindows()).filter(w -> w.isShowing() && w instanceof JDialog
            && find(w, c -> c instanceof JLabel && String.valueOf(((JLabel) c).getText()).contains(text)) != null).findFirst().orElse(null));
    }

    private static JButton findButton(Container c, String text)
    {
        return (JButton) find(c, b -> b instanceof JButton && text.equals(((JButton) b).getText()));
    }

    @Test
    void aProceduresDefinitionShowsItsParameters() throws Exception
    {
        String user = StandInHost.get(StandInHost.USER);
        DBEnvironment env = DBEnvironment.newInstance(config);
        try (Statement s = env.getConnection().createStatement())
        {
            s.execute("CREATE ALIAS " + user + ".LOADLIB FOR 'java.lang.System.loadLibrary'");
        }
        // as the Procedures list's Definition of the procedure the catalog lists
        Procedure procedure = (Procedure) DbObjectList.getRoutines(env, null, null, null, null, NameFactory.createSQLIdentifier(user, NameOrigin.USER_INPUT.SQL_IDENTIFIER), null, "PR").get(0);
        new ProcedureDefinition(RoutineBean.DIALOG_MODE.DEFINITION, procedure, env, new AcsUserTaskManager((java.awt.Container) null), false).show();
        JDialog d = dialog("LOADLIB");
        assertEquals("IN P1 VARCHAR(1000000000)", EventThread.waitFor(() -> field(d, "Parameters").getText()));
    }

    @Test
    void newColumnMaskOnATableIsANewMaskOnThatTable() throws Exception
    {
        DBEnvironment env = DBEnvironment.newInstance(config);
        Table table = (Table) DbObjectList.getTables(env, null, NameFactory.createSystemIdentifier(StandInHost.get(StandInHost.USER), NameOrigin.QSYS2_SYSTABLES.SYSTEM_TABLE_SCHEMA)).get(0);
        // as the table's New > Column Mask
        new CreateActions(env).newColumnMask(table);
        JDialog d = dialog("Column Mask - ");
        assertEquals("ITEMS", EventThread.waitFor(() -> field(d, "Table").getText()));
    }

    @Test
    void statisticDataShowsEachStatisticWithItsFigures() throws Exception
    {
        String user = StandInHost.get(StandInHost.USER);
        DBEnvironment env = DBEnvironment.newInstance(config);
        try (Statement s = env.getConnection().createStatement())
        {
            s.execute("INSERT INTO " + user + ".ITEMS VALUES (1, 'A'), (2, 'B'), (3, 'B'), (4, NULL), (5, NULL)");
        }
        Table table = (Table) DbObjectList.getTables(env, null, NameFactory.createSystemIdentifier(user, NameOrigin.QSYS2_SYSTABLES.SYSTEM_TABLE_SCHEMA)).get(0);
        // as the table's Statistic Data
        new StatisticsData(table, "*ALL", env, new AcsUserTaskManager((java.awt.Container) null), false).show();
        JDialog d = dialog(user + ".ITEMS");
        JList<?> list = (JList<?>) EventThread.waitFor(() -> find(d, c -> c instanceof JList && ((JList<?>) c).getModel().getSize() == 2));
        assertEquals("NAME: 5 rows, 2 distinct values, 2 nulls", EventThread.onEdt(() -> list.getModel().getElementAt(1).toString()));
    }

    @Test
    void checkConstraintAndForeignKeyDefinitionsCloseOnOkWithNothingChanged() throws Exception
    {
        String user = StandInHost.get(StandInHost.USER);
        DBEnvironment env = DBEnvironment.newInstance(config);
        try (Statement s = env.getConnection().createStatement())
        {
            s.execute("CREATE TABLE " + user + ".ORDERS (ITEM INTEGER)");
            s.execute("ALTER TABLE " + user + ".ORDERS ADD CONSTRAINT " + user + ".ORDERS_CK CHECK (ITEM > 0)");
            s.execute("ALTER TABLE " + user + ".ORDERS ADD CONSTRAINT " + user + ".ORDERS_FK FOREIGN KEY (ITEM) REFERENCES " + user + ".ITEMS (ID)");
        }
        SQLIdentifier schema = NameFactory.createSQLIdentifier(user, NameOrigin.USER_INPUT.SQL_IDENTIFIER);
        CheckConstraint check = (CheckConstraint) DbObjectList.getCheckConstraints(env, null, null, null, schema, null, false).get(0);
        ForeignKey key = (ForeignKey) DbObjectList.getForeignKeys(env, null, null, null, schema, false).get(0);
        // as the Constraints list's Definition of each (no text), then OK
        AcsUserTaskManager utm = new AcsUserTaskManager((java.awt.Container) null);
        CheckConstraintDefinition checkDefinition = new CheckConstraintDefinition(env, utm, null, check.getConstrainedTable(), check);
        ForeignKeyConstraintDefinition keyDefinition = new ForeignKeyConstraintDefinition(env, utm, null, key.getConstrainedTable(),
            DbObjectFactory.createSchema(key.getSchema(), key.getSystemSchema()), key);
        for (DbObjectDefinition definition : List.of(checkDefinition, keyDefinition))
        {
            definition.show();
            JDialog d = dialog(definition.getObject().getName().toDisplay());
            SwingUtilities.invokeLater(() -> findButton(d, "OK").doClick());
            EventThread.waitUntil(definition::wasCommitted);
        }
    }

    @Test
    void clearAsksItsConfirmationAndClearsTheTable() throws Exception
    {
        String user = StandInHost.get(StandInHost.USER);
        DBEnvironment env = DBEnvironment.newInstance(config);
        try (Statement s = env.getConnection().createStatement())
        {
            s.execute("INSERT INTO " + user + ".ITEMS VALUES (1, 'A'), (2, 'B')");
        }
        Table table = (Table) DbObjectList.getTables(env, null, NameFactory.createSystemIdentifier(user, NameOrigin.QSYS2_SYSTABLES.SYSTEM_TABLE_SCHEMA)).get(0);
        // as the table's Data > Clear: Yes to its confirmation, then OK to the command prompted
        Thread clear = new Thread(() -> new DataActions(env).clear(table));
        clear.start();
        JDialog confirm = (JDialog) EventThread.waitFor(() -> Arrays.stream(Window.getWindows()).filter(w -> w.isShowing() && w instanceof JDialog
            && find(w, c -> c instanceof JButton && "Yes".equals(((JButton) c).getText())) != null).findFirst().orElse(null));
        SwingUtilities.invokeLater(() -> findButton(confirm, "Yes").doClick());
        JDialog prompt = dialog("CL");
        SwingUtilities.invokeLater(() -> findButton(prompt, "OK").doClick());
        clear.join(30_000);
        try (Statement s = env.getConnection().createStatement(); java.sql.ResultSet rs = s.executeQuery("SELECT COUNT(*) FROM " + user + ".ITEMS"))
        {
            rs.next();
            assertEquals(0, rs.getInt(1));
        }
    }

    @Test
    void viewShowsTheRowsInAWindowShownOnTheEventThreadAndNoWindowForATableGone() throws Exception
    {
        String user = StandInHost.get(StandInHost.USER);
        DBEnvironment env = DBEnvironment.newInstance(config);
        try (Statement s = env.getConnection().createStatement())
        {
            s.execute("INSERT INTO " + user + ".ITEMS VALUES (1, 'A'), (2, 'B')");
        }
        Table table = (Table) DbObjectList.getTables(env, null, NameFactory.createSystemIdentifier(user, NameOrigin.QSYS2_SYSTABLES.SYSTEM_TABLE_SCHEMA)).get(0);
        // the threads the result set window is shown on (shown off the event thread, its header sizing deadlocked)
        Set<Boolean> onEdt = ConcurrentHashMap.newKeySet();
        AWTEventListener shown = e -> {
            if (((HierarchyEvent) e).getChanged() instanceof AcsResultSetWindow && 0 != (((HierarchyEvent) e).getChangeFlags() & HierarchyEvent.SHOWING_CHANGED))
                onEdt.add(SwingUtilities.isEventDispatchThread());
        };
        Toolkit.getDefaultToolkit().addAWTEventListener(shown, AWTEvent.HIERARCHY_EVENT_MASK);
        try
        {
            // as Data > View's please-wait worker
            new Thread(() -> new DataActions(env).view(table)).start();
            AcsResultSetTable rows = waitFor(AcsResultSetWindow.class, AcsResultSetTable.class);
            EventThread.waitUntil(() -> rows.getRowCount() == 2);
            assertEquals(Set.of(true), onEdt);
            // a table gone since it was listed: its error, and no empty window after it
            SwingUtilities.invokeAndWait(() -> AcsGuiUtils.getParentWindow(rows).dispose());
            try (Statement s = env.getConnection().createStatement())
            {
                s.execute("DROP TABLE " + user + ".ITEMS");
            }
            Thread view = new Thread(() -> new DataActions(env).view(table));
            view.start();
            JDialog error = message("42704");
            SwingUtilities.invokeLater(() -> findButton(error, "OK").doClick());
            view.join(30_000);
            SwingUtilities.invokeAndWait(() -> assertTrue(Arrays.stream(Window.getWindows()).noneMatch(w -> w.isShowing() && w instanceof AcsResultSetWindow)));
        }
        finally
        {
            Toolkit.getDefaultToolkit().removeAWTEventListener(shown);
        }
    }

    @Test
    void initializeAddsRecordsUpToTheTotalEnteredAndNoneWithoutIt() throws Exception
    {
        String user = StandInHost.get(StandInHost.USER);
        DBEnvironment env = DBEnvironment.newInstance(config);
        try (Statement s = env.getConnection().createStatement())
        {
            s.execute("DROP TABLE " + user + ".ITEMS");
            s.execute("CREATE TABLE " + user + ".ITEMS (ID INTEGER NOT NULL, NAME CHAR(3) NOT NULL)");
        }
        Table table = (Table) DbObjectList.getTables(env, null, NameFactory.createSystemIdentifier(user, NameOrigin.QSYS2_SYSTABLES.SYSTEM_TABLE_SCHEMA)).get(0);
        // as the table's Data > Initialize: the prompt's command as it stands (refused), then completed with TOTRCDS
        for (String total : new String[] { "", " TOTRCDS(3)" })
        {
            Thread initialize = new Thread(() -> new DataActions(env).initialize(table));
            initialize.start();
            JDialog prompt = dialog("CL");
            SwingUtilities.invokeAndWait(() -> ((JTextField) find(prompt, JTextField.class::isInstance)).setText("INZPFM (" + user + "/ITEMS)" + total));
            SwingUtilities.invokeLater(() -> findButton(prompt, "OK").doClick());
            if (total.isEmpty())
            {
                JDialog error = message("CPF9898");
                SwingUtilities.invokeLater(() -> findButton(error, "OK").doClick());
            }
            initialize.join(30_000);
        }
        try (Statement s = env.getConnection().createStatement(); ResultSet rs = s.executeQuery("SELECT COUNT(*) FROM " + user + ".ITEMS WHERE ID = 0 AND NAME = ''"))
        {
            rs.next();
            assertEquals(3, rs.getInt(1));
        }
    }
}
