/*
 * Shows a modal dialog that compiles a user-chosen PDF definition file into a PDT file and
 * registers it in a printer-name index. The constructor creates the working directories and a log
 * writer, builds the north, center and south panels, then fills the PDF list, so initDirs must run
 * before the panels and initFields after them. The OK button or Enter calls compile, which
 * validates the inputs, checks the index for a clashing description, runs PdtCompiler, stamps and
 * saves the PDT, then adds it to the index and saves that. Every message goes both to the
 * read-only text area and to the log writer.
 */
package com.ibm.eNetwork.HOD.acs;

import com.ibm.eNetwork.ECL.print.PDT;
import com.ibm.eNetwork.ECL.print.PdtCompiler;
import com.ibm.eNetwork.ECL.print.PrinterNameDirectory;
import com.ibm.eNetwork.HOD.awt.AWTUtil;
import com.ibm.eNetwork.HOD.awt.InsetPanel;
import com.ibm.eNetwork.HOD.common.HODLocaleInfo;
import com.ibm.eNetwork.HOD.common.QuickSorter;
import com.ibm.eNetwork.HOD.common.gui.HButton;
import com.ibm.eNetwork.HOD.common.gui.HChoice;
import com.ibm.eNetwork.HOD.common.gui.HDialog;
import com.ibm.eNetwork.HOD.common.gui.HLabel;
import com.ibm.eNetwork.HOD.common.gui.HTextArea;
import com.ibm.eNetwork.HOD.common.gui.HTextField;

import java.awt.BorderLayout;
import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.IllegalCharsetNameException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JRadioButton;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

@Copyright("Licensed Materials - Property of IBM\n(C) Copyright IBM Corp. 2011, 2014. All Rights Reserved.\nUS "
            + "Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule "
            + "Contract with IBM Corp.\n")
public class PdtCompileUI extends HDialog implements ActionListener, FocusListener, KeyListener
{
  protected PdtCompileUI(SessionManager session)
  {
    super((JFrame) session.getParent(), AcsHod.getMessage("KEY_PDT_COMPILER_TITLE"));
    try {
      sdf = null;
      labels = new Vector<HLabel>();
      setDefaultCloseOperation(DISPOSE_ON_CLOSE);

      // use the BorderLayout to add the various sections
      setLayout(new BorderLayout(0, 0));
      // Must precede addNorthPanel, which shows PDFDir's path, and initFields, which reads PDFDir.
      initDirs();
      add(addNorthPanel(), BorderLayout.NORTH);
      add(addCenterPanel(), BorderLayout.CENTER);
      add(addSouthPanel(), BorderLayout.SOUTH);

      // Runs after the panels exist because it fills choice and may write to textArea.
      initFields();

      setIconImage(AcsOnly.getTitleIcon().getImage());
      pack();

      setModal(true);
      applyComponentOrientation(ComponentOrientation.getOrientation(Locale.getDefault()));
      // Comes after pack so getPreferredSize reflects the laid-out components.
      setMinSize();
      setResizable(true);
      AWTUtil.center(this, (JFrame) session.getParent());
    }
    catch (Throwable error) {
      // Any failure during construction is only logged, so the dialog may be left partly built.
      LogUtility.logSevere(error);
    }
  }

  /**
   * Uses the packed preferred size as the minimum, raising each dimension to at least 300; for
   * example a preferred 250x420 gives a minimum of 300x420.
   */
  private void setMinSize()
  {
    Dimension d = getPreferredSize();
    int mySize = 300;
    if (d.width < mySize) {
      d.width = mySize;
    }
    if (d.height < mySize) {
      d.height = mySize;
    }
    setMinimumSize(d);
  }

  private InsetPanel addNorthPanel()
  {
    InsetPanel panel = new InsetPanel(10, 10, 0, 10);
    // Five rows, one for each labeled row added below: input directory, PDF choice, encoding,
    // description and index mode.
    panel.setLayout(new GridLayout(5, 1, 10, 10));
    addLabeledTextField(panel, "KEY_CONVERT_INPUT_DIRECTORY", PDFDir.getAbsolutePath());
    addSelectPDT(panel);
    encoding = addLabeledTextField(panel, "KEY_PDT_ENCODING");
    // The limited document replaces the field's default one, so typed or pasted text beyond 25
    // characters is refused.
    encoding.setDocument(new LimitedTextField(25));
    description = addLabeledTextField(panel, "KEY_PDT_DESCRIPTION");
    description.setDocument(new LimitedTextField(40));
    addIndexChoice(panel);

    // make all the labels the same width so the components line up.
    int width = 0, height = 0;
    // Takes the widest label's preferred width together with that label's height and applies both
    // to every label.
    for (HLabel label : labels) {
      if (label.getPreferredSize().width > width) {
        width = label.getPreferredSize().width;
        height = label.getPreferredSize().height;
      }
    }
    Dimension d = new Dimension(width, height);
    for (HLabel label : labels) {
      label.setPreferredSize(d);
    }

    return panel;
  }

  private InsetPanel addCenterPanel()
  {
    InsetPanel panel = new InsetPanel(10, 10, 10, 10);
    panel.setLayout(new BorderLayout());

    // create a label
    HLabel label = new HLabel(AcsHod.getMessage("KEY_PTC_05"));
    InsetPanel labelPanel = new InsetPanel(0, 0, 5, 0);
    labelPanel.setLayout(new FlowLayout(FlowLayout.LEADING, 0, 0));
    labelPanel.add(label);
    panel.add(labelPanel, BorderLayout.NORTH);

    StringBuffer buffer = new StringBuffer(AcsHod.getMessage("KEY_PTC_07") + "\n");
    buffer.append(AcsHod.getMessage("KEY_PTC_08") + "\n");
    buffer.append(AcsHod.getMessage("KEY_PTC_09") + "\n");
    // create a text area
    textArea = new HTextArea(buffer.toString(), 0, 0, HTextArea.SCROLLBARS_VERTICAL_ONLY);
    textArea.setAccessName(AcsHod.getMessage("KEY_PTC_05"));
    textArea.setAccessDesc(AcsHod.getMessage("KEY_PTC_05_DESC"));
    textArea.setEditable(false);
    // The focus listener selects all text on focus so the read-only log can be copied.
    textArea.addFocusListener(this); // so we can select the text
    textArea.getViewport().getView()
                         .setComponentOrientation(ComponentOrientation.getOrientation(Locale.getDefault()));
    label.setLabelFor(textArea);
    panel.add(textArea, BorderLayout.CENTER);
    return panel;
  }

  private HTextField addLabeledTextField(Container parent, String prefix)
  {
    return addLabeledTextField(parent, prefix, null);
  }

  /**
   * Builds one label-plus-field row; a non-null initialValue makes the field read-only with a
   * leading space, and keyPressed treats Enter on such a field as opening the directory instead of
   * compiling.
   */
  private HTextField addLabeledTextField(Container parent, String prefix, String initialValue)
  {
    InsetPanel panel = new InsetPanel(0, 0, 0, 0);
    panel.setLayout(new BorderLayout(10, 0));
    HLabel label = new HLabel(AcsHod.getMessage(prefix));
    panel.add(label, BorderLayout.BEFORE_LINE_BEGINS);

    HTextField field = new HTextField();
    label.setLabelFor(field);
    // Registered so addNorthPanel can equalize label widths.
    labels.add(label);
    // Enter in any of these fields reaches keyPressed.
    field.addKeyListener(this);
    panel.add(field, BorderLayout.CENTER);
    parent.add(panel);

    if (initialValue != null) {
      panel.getAccessibleContext().setAccessibleName(AcsHod.getMessage(prefix) + " " + initialValue);
      // We allow the user to put the cursor there so they can copy the contents
      // but we want to disable any changes.
      field.setText(" " + initialValue);
      field.setEditable(false);
      field.addFocusListener(this);
    }
    else {
      panel.getAccessibleContext().setAccessibleName(AcsHod.getMessage(prefix));
    }
    return field;
  }

  private void addSelectPDT(Container parent)
  {
    InsetPanel panel = new InsetPanel(0, 0, 0, 0);
    panel.setLayout(new BorderLayout(10, 0));
    HLabel label = new HLabel(AcsHod.getMessage("KEY_PDT_SELECT"));
    panel.add(label, BorderLayout.BEFORE_LINE_BEGINS);

    choice = new HChoice();
    label.setLabelFor(choice);
    labels.add(label);
    choice.addKeyListener(this);
    panel.add(choice, BorderLayout.CENTER);
    parent.add(panel);
  }

  /**
   * Adds the three mutually exclusive index modes; the update button is not kept in a field, so
   * its state is known only as neither indexGenerate nor indexCreate being selected.
   */
  private void addIndexChoice(Container parent)
  {
    InsetPanel panel = new InsetPanel(0, 0, 0, 0);
    panel.setLayout(new BorderLayout(10, 0));
    HLabel label = new HLabel(AcsHod.getMessage("KEY_PDT_INDEX"));
    panel.add(label, BorderLayout.BEFORE_LINE_BEGINS);
    InsetPanel radioPanel = new InsetPanel(0, 0, 0, 0);
    radioPanel.setLayout(new FlowLayout(FlowLayout.LEADING, 0, 0));
    panel.add(radioPanel, BorderLayout.CENTER);
    label.setLabelFor(radioPanel);
    labels.add(label);
    ButtonGroup group = new ButtonGroup();
    addRadioButton(radioPanel, group, "KEY_PDT_INDEX_UPDATE", "KEY_PDT_INDEX_UPDATE_HELP", true);
    indexGenerate = addRadioButton(radioPanel, group, "KEY_PDT_INDEX_GENERATE", "KEY_PDT_INDEX_GENERATE_HELP",
                                   false);
    indexCreate = addRadioButton(radioPanel, group, "KEY_CREATE", "KEY_PDT_INDEX_CREATE_HELP", false);
    parent.add(panel);
  }

  private JRadioButton addRadioButton(Container parent, ButtonGroup group, String label, String help, boolean b)
  {
    JRadioButton r = new JRadioButton(AcsHod.getMessage(label), b);
    r.getAccessibleContext().setAccessibleDescription(AcsHod.getMessage(help));
    // The message key doubles as the action command, but no branch in actionPerformed matches
    // these keys, so clicking a radio button only changes the selection.
    r.setActionCommand(label);
    r.addActionListener(this);
    r.addKeyListener(this);
    group.add(r);
    parent.add(r);
    return r;
  }

  private HButton addButton(Container parent, String label, String help)
  {
    HButton button = new HButton(AcsHod.getMessage(label));
    button.setAccessDesc(AcsHod.getMessage(help));
    // actionPerformed dispatches on this key, so a button's label key and its handler branch must
    // stay identical.
    button.setActionCommand(label);
    button.addActionListener(this);
    parent.add(button);
    return button;
  }

  private InsetPanel addSouthPanel()
  {
    InsetPanel panel = new InsetPanel(0, 0, 10, 0);
    panel.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 0));
    ok = addButton(panel, "KEY_OK", "KEY_PTC_03");
    addButton(panel, "KEY_EXIT", "KEY_EXIT");
    addButton(panel, "KEY_PDT_FILES_VIEW", "KEY_PDT_FILES_VIEW_HELP");
    addButton(panel, "KEY_PDT_FILES_CREATE", "KEY_PDT_FILES_CREATE_HELP");
    addButton(panel, "KEY_HELP", "KEY_HELP");
    return panel;
  }

  /**
   * Sets PDFDir to <current dir>/pdfpdt/usrpdf (created if missing) and PDTDir to its parent
   * pdfpdt, then opens pdtc.log in PDFDir.
   */
  private void initDirs()
  {
    String home = SessionManager.getCurrentDirectory().getAbsolutePath();

    PDFDir = new File(home + File.separator + "pdfpdt" + File.separator + "usrpdf");
    if (!PDFDir.exists()) {
      LogUtility.logConfig("Creating user PDF directory: " + PDFDir.getAbsolutePath());
      PDFDir.mkdirs();
    }
    PDTDir = new File(home + File.separator + "pdfpdt");

    try {
      String log = PDFDir.getAbsolutePath() + File.separator + "pdtc.log";
      // Opening with append false overwrites the previous log each time the dialog opens;
      // autoflush on the PrintWriter writes each println immediately.
      BufferedWriter bw = new BufferedWriter(new FileWriter(log, false));
      pw = new PrintWriter(bw, true);
    }
    catch (Exception e) {
      // the log could not be set up; messages still go to the text area
      LogUtility.logWarning(e);
      // Falling back to a StringWriter keeps pw non-null, so the showError methods can always
      // print.
      pw = new PrintWriter(new StringWriter());
    }
  }

  private void initFields()
  {
    // check for any PDFs
    choicesValid = false;
    if (PDFDir.isDirectory()) {
      String files[] = PDFDir.list();
      // sort the directory entries so they are listed in a fixed order
      int result[] = new QuickSorter().sort(files);
      String f;
      for (int i = 0; i < files.length; i++) {
        f = files[result[i]];
        // Only names ending in .pdf, in any letter case, become choices.
        if (f.toLowerCase().endsWith(".pdf")) {
          choicesValid = true;
          choice.add(f);
          LogUtility.logConfig("Added: " + f);
        }
      }
    }

    // With no PDFs a placeholder message is added as the only choice; compile later rejects it
    // because it does not end with .pdf or does not exist in PDFDir.
    if (!choicesValid) {
      showError("ECL0161");
      choice.add(AcsHod.getMessage("KEY_PTC_35"));
      LogUtility.logConfig("ECL0161");
    }
  }

  private void showError(String key, boolean showKey, JTextComponent jc)
  {
    showError("", key, showKey, true, jc);
  }

  private void showError(String key)
  {
    showError(key, true);
  }

  private void showError(String key, boolean showKey)
  {
    showError("", key, showKey, true, null);
  }

  private void showInfo(String info)
  {
    showError("", info, false, false, null);
  }

  public void showError(String info, String key)
  {
    showError(info, key, false, true, null);
  }

  /**
   * Central reporter: appends a blank line, an error heading when showError is true, the key
   * itself when showKey is true, the message looked up for key, and then info; the message and
   * info also go to the log. The caret moves to the end so the newest text scrolls into view, and
   * jc, when given, gets its text selected and focus so the user can correct it.
   */
  private void showError(String info, String key, boolean showKey, boolean showError, JTextComponent jc)
  {
    textArea.append("\n");
    if (showError) {
      textArea.append(AcsHod.getMessage("KEY_PTC_14") + "\n");
    }
    if (showKey) {
      textArea.append(key + " ");
    }
    String errorMessage = AcsHod.getMessage(key).trim();
    textArea.append(errorMessage + "\n");
    pw.println(errorMessage);
    if (info.length() > 0) {
      pw.println(info);
      textArea.append(info + "\n");
    }
    textArea.setCaretPosition(textArea.getText().length());

    if (jc != null) {
      jc.selectAll();
      jc.requestFocusInWindow();
    }
  }

  /**
   * Validation order is PDF selection, encoding, then the description checks; each failure reports
   * one message and returns before anything is compiled or the index is touched.
   */
  private void compile()
  {
    try {
      setCursor(WAIT_CURSOR);
      String selectedItem = choice.getHSelectedItem();
      File pdfInfo = new File(PDFDir.getAbsolutePath() + File.separator + selectedItem);
      if (!selectedItem.toLowerCase().endsWith(".pdf") || !pdfInfo.exists()) {
        showError("ECL0171");
        return;
      }

      String charsetName = encoding.getText().trim();
      // An empty encoding is allowed and later selects the PdtCompiler default constructor.
      if (charsetName.length() > 0) {
        boolean badEncoding = false;
        try {
          if (!Charset.isSupported(charsetName)) {
            badEncoding = true;
          }
        }
        catch (IllegalCharsetNameException e) {
          badEncoding = true;
        }
        if (badEncoding) {
          showError("KEY_PDT_ENCODING_INVALID", false, encoding);
          return;
        }
      }
      String desc = description.getText();
      // The description checks run in order: empty, only whitespace, leading space, then starting
      // with KEY in any case.
      if (desc.length() < 1) {
        showError("ECL0170", true, description);
        return;
      }
      if (desc.trim().length() < 1) {
        showError("ECL0173", true, description);
        return;
      }
      if (desc.startsWith(" ")) {
        showError("ECL0169", true, description);
        return;
      }
      if (desc.toUpperCase().startsWith("KEY")) {
        showError("ECL0172", true, description);
        return;
      }

      // Having traceOn anywhere in the description switches on tracing, which isTraceOn exposes.
      traceOn = desc.indexOf("traceOn") > -1;

      PrinterNameDirectory pdtIndex = null;
      // Create builds a new directory for the AcsOnly.getPDTIndex() path; otherwise the existing
      // one is loaded, with the generate choice passed through.
      if (indexCreate.isSelected()) {
        pdtIndex = PrinterNameDirectory.createPrinterNameDirectory(AcsOnly.getPDTIndex());
      }
      else {
        pdtIndex = AcsOnly.loadPrinterNameDirectory(indexGenerate.isSelected());
      }

      // see if there is already a PDT with that description. If the user selects to generate or create
      // an index, the description check is skipped
      boolean force = (indexGenerate.isSelected() || indexCreate.isSelected());
      // In update mode a description already in the index is accepted only when it belongs to the
      // PDT built from the same PDF; a null conflict path, or a path without usr or .hodpdt, lets
      // compilation proceed.
      if (!force && pdtIndex.isPrinterNameConflicting(description.getText().trim())) {
        // a conflicting PDT with the same base name as the selected PDF is overwritten; any other
        // conflict is reported as an error
        String fullPathName = pdtIndex.theConflictingPrinterPath();
        if (fullPathName != null) {
          LogUtility.logConfig("Description already exists: " + description.getText().trim());
          LogUtility.logConfig("Conflicting PDT: " + fullPathName);

          // For a conflict path such as .../pdfpdt/usrreport.hodpdt the text between usr and
          // .hodpdt gives pdtName report, which is compared with the selected PDF name minus its
          // extension.
          int start = fullPathName.indexOf("usr");
          int end = fullPathName.lastIndexOf(".hodpdt");
          if (start > 0 && end > 0) {
            String pdtName = fullPathName.substring(start + "usr".length(), end);
            String pdfName = choice.getHSelectedItem().trim();
            LogUtility.logConfig("Selected PDF: " + pdfName);
            int pdfExtension = pdfName.lastIndexOf(".");
            if (pdfExtension > 0) {
              pdfName = pdfName.substring(0, pdfExtension);
              LogUtility.logConfig("PDT root name: " + pdtName);
              LogUtility.logConfig("PDF root name: " + pdfName);
              if (!pdtName.equals(pdfName)) {
                showError(AcsHod.getMessage("KEY_PTC_18", fullPathName), false, description);
                LogUtility.logConfig("Description is already being used: " + pdtName);
                return;
              }
              else {
                LogUtility.logConfig("An existing description is being updated: " + pdtName);
              }
            }
          }
        }
      }
      else {
        LogUtility.logConfig("Description is unique: " + description.getText().trim());
      }

      // OK stays disabled while compiling; the finally block re-enables it on every exit.
      ok.setEnabled(false);
      showTimestamp();

      String pdfFile = choice.getHSelectedItem().trim();
      String input = PDFDir.getAbsolutePath() + File.separator + pdfFile;
      LogUtility.logConfig("Input: " + input);
      // The selected name is known to end with .pdf, so dropping four characters leaves the base
      // name; report.pdf becomes <PDTDir>/usrreport.hodpdt.
      pdfFile = pdfFile.substring(0, pdfFile.length() - 4);
      String output = PDTDir.getAbsolutePath() + File.separator + "usr" + pdfFile + ".hodpdt";
      LogUtility.logConfig("Output: " + output);

      // descriptor is updated before each step so the catch block can say which step threw.
      String descriptor = "compile";
      String encoding = this.encoding.getText().trim();
      try {
        PdtCompiler compiler = (encoding.length() > 0 ? new PdtCompiler(encoding) : new PdtCompiler());
        compiler.compile(input, output);

        // Only an error-free compile goes on to stamp, save and index the PDT; otherwise the index
        // is left unchanged.
        if (compiler.getErrorCount() == 0) {
          showInfo(AcsHod.getMessage("KEY_PTC_16"));

          descriptor = "opening the new PDT";
          PDT pdt = PDT.createPDT(output);

          descriptor = "setting the local description in the new PDT";
          // The trimmed description is stored in the PDT and then saved over the compiler's output
          // file.
          pdt.setParameter("LocalDescription", description.getText().trim());
          // Having printPdT in the description dumps the PDT to standard output.
          if (description.getText().trim().indexOf("printPdT") > -1) {
            showInfo("Printing contents of pdt to standard output.");
            pdt.print();
          }

          descriptor = "saving the serialzed PDT after setting description";
          pdt.savePDT(output);

          showInfo("KEY_PTC_11");

          descriptor = "creating an index";
          // Stores the path relative to PDTDir under /pdfpdt/; for the example above the index
          // gets /pdfpdt/usrreport.hodpdt.
          String name = "/pdfpdt/" + output.substring(PDTDir.getAbsolutePath().length() + 1);
          LogUtility.logConfig("Adding new description to INDEX: " + description.getText().trim() + "=" + name);
          pdtIndex.addDescription(description.getText().trim(), name);
          showInfo("KEY_PTC_17");

          // The index is written only after the PDT itself has been saved.
          AcsOnly.savePrinterNameDirectory(pdtIndex);
          LogUtility.logConfig("Local INDEX has been saved: " + pdtIndex.getPrinterNameProperties().size());
        }
        else {
          // Errors during compilation
          showError("KEY_PTC_34", false);
          showInfo("KEY_PTC_12");
        }
      }
      catch (Exception e) {
        // Exception during compilation
        showError("ECL0174");
        showInfo("INTERNAL DIAGNOSTIC:\n" + descriptor + ": " + e.toString());
      }
    }
    catch (Throwable compilerFail) {
      LogUtility.logSevere(compilerFail);
    }
    finally {
      ok.setEnabled(true);
      setCursor(DEFAULT_CURSOR);
    }
  }

  /**
   * Lazily builds a full date and time format for the current locale once, then writes the
   * timestamp to the log after a blank line and shows it in the text area to separate runs.
   */
  private void showTimestamp()
  {
    if (sdf == null) {
      sdf = (SimpleDateFormat) DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.FULL, new Locale(
                                       HODLocaleInfo.getCurrentLocale().getLanguage(), HODLocaleInfo.getCurrentLocale()
                                                                                                     .getCountry()));
    }
    String dateStr = sdf.format(new Date());
    pw.println("\n" + dateStr);
    showInfo(dateStr);
  }

  public boolean isTraceOn()
  {
    return traceOn;
  }

  /**
   * Opens the folder that holds the PDT index in the desktop file browser; failures are logged
   * only.
   */
  private void openDirectory()
  {
    try {
      Desktop.getDesktop().open(new File(AcsOnly.getPDTIndex()).getParentFile());
    }
    catch (Throwable t) {
      LogUtility.logWarning(t);
    }
  }

  /**
   * Copies every jar entry whose name starts with pdfpdt and ends with .pdf into the directory
   * above the index folder, so the entry path recreates the pdfpdt layout there; files that
   * already exist are left as they are.
   */
  private void createSamples()
  {
    try {
      // copy the sample PDFs from the jar that holds the PDT index
      File parentDir = new File(AcsOnly.getPDTIndex()).getParentFile();
      if (!parentDir.exists()) {
        parentDir.mkdirs();
      }
      JarFile jar = new JarFile(getIndexFile());
      int filesWritten = 0;
      for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements();) {
        JarEntry entry = entries.nextElement();
        if (entry.getName().startsWith("pdfpdt") && entry.getName().endsWith(".pdf")) {
          File written = new File(parentDir.getParentFile().getAbsolutePath() + File.separator + entry.getName());
          if (!written.exists()) {
            BufferedInputStream bis = new BufferedInputStream(jar.getInputStream(entry));
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(written), 1024);
            byte[] buf = new byte[1024];
            int len;
            // Copies in 1024-byte chunks until read signals end of stream with -1.
            while ((len = bis.read(buf, 0, 1024)) != -1) {
              bos.write(buf, 0, len);
            }
            bos.close();
            bis.close();
            filesWritten++;
          }
          else {
            LogUtility.logConfig("Sample already exists: " + written.getAbsolutePath());
          }
        }
      }
      LogUtility.logConfig("Extracted files: " + filesWritten);
    }
    catch (Throwable t) {
      LogUtility.logWarning(t);
    }
    // open the working directory for the user
    openDirectory();
  }

  /**
   * For a resource inside a jar, getFile yields the jar's URL, a separator character, then the
   * entry path; cutting at that separator leaves the jar URL, which becomes a File.
   */
  private File getIndexFile() throws IOException, URISyntaxException
  {
    try {
      String fileName = PdtCompileUI.class.getResource("/pdfpdt/INDEX.ndx").getFile();
      LogUtility.logConfig("getIndexFile: " + fileName);
      // When the separator is absent indexOf returns -1, substring throws, and the catch below
      // supplies the jar another way.
      fileName = fileName.substring(0, fileName.indexOf((char) 33));
      URL url = new URL(fileName);
      return new File(url.toURI());
    }
    catch (StringIndexOutOfBoundsException e) {
      // the index is not inside a jar URL; copy the embedded jar to a temporary file instead
      InputStream is = PdtCompileUI.class.getResourceAsStream("/plugins/emulator/acshod2.jar");
      try {
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        File jarFile = File.createTempFile("acshod2", ".jar");
        LogUtility.logConfig("Temporary file: " + jarFile);
        FileOutputStream fos = new FileOutputStream(jarFile);
        is.transferTo(fos);
        fos.close();
        is.close();
        return jarFile;
      }
      finally {
        setCursor(Cursor.getDefaultCursor());
      }
    }
  }

  /**
   * Commands are the message keys set in addButton, compared without regard to case.
   */
  public void actionPerformed(ActionEvent e)
  {
    String command = e.getActionCommand();
    if (command.equalsIgnoreCase("KEY_OK")) {
      compile();
    }
    else if (command.equalsIgnoreCase("KEY_EXIT")) {
      dispose();
    }
    else if (command.equalsIgnoreCase("KEY_PDT_FILES_VIEW")) {
      openDirectory();
    }
    else if (command.equalsIgnoreCase("KEY_PDT_FILES_CREATE")) {
      createSamples();
    }
    else if (command.equalsIgnoreCase("KEY_HELP")) {
      AcsHelp.displayHelp(AcsHelp.HELP_PDT_COMPILER);
    }
  }

  public void focusGained(FocusEvent e)
  {
    if (e.getSource() instanceof JTextComponent) {
      ((JTextComponent) e.getSource()).selectAll();
    }
  }

  /**
   * Clears the selection so leaving a field does not leave text highlighted.
   */
  public void focusLost(FocusEvent e)
  {
    if (e.getSource() instanceof JTextComponent) {
      ((JTextComponent) e.getSource()).select(0, 0);
    }
  }

  public void keyTyped(KeyEvent e)
  {
  }

  public void keyReleased(KeyEvent e)
  {
  }

  /**
   * Enter on the choice, a radio button or an editable field starts a compile; the read-only
   * directory field instead opens the directory.
   */
  public void keyPressed(KeyEvent e)
  {
    // a return on any field is considered an OK, except on the read-only directory field
    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
      if (e.getSource() instanceof HTextField && !((HTextField) e.getSource()).isEditable()) {
        openDirectory();
      }
      else {
        compile();
      }
    }
  }

  private static final Cursor DEFAULT_CURSOR = new Cursor(Cursor.DEFAULT_CURSOR);
  private static final Cursor WAIT_CURSOR = new Cursor(Cursor.WAIT_CURSOR);

  /**
   * Folder holding the PDFs offered for compiling, and the folder the output .hodpdt files are
   * written to.
   */
  private File PDFDir;
  private File PDTDir;
  private HChoice choice;
  private HTextArea textArea;
  /**
   * Log writer for pdtc.log, or an in-memory writer when the log could not be opened.
   */
  private PrintWriter pw;
  /**
   * True once at least one PDF was listed; false means the choice holds only the placeholder.
   */
  private boolean choicesValid;
  private HTextField description;
  private HButton ok;
  /**
   * Created on the first timestamp and reused afterwards.
   */
  private SimpleDateFormat sdf;
  private HTextField encoding;
  /**
   * Set by compile from the description text and read through isTraceOn.
   */
  private boolean traceOn;
  /**
   * Collects every row label so addNorthPanel can give them one common size.
   */
  private Vector<HLabel> labels;
  private JRadioButton indexGenerate;
  private JRadioButton indexCreate;

  @Copyright("Licensed Materials - Property of IBM\n(C) Copyright IBM Corp. 2011, 2014. All Rights Reserved.\nUS "
              + "Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule "
              + "Contract with IBM Corp.\n")
  private class LimitedTextField extends PlainDocument
  {
    LimitedTextField(int limitIn)
    {
      limit = limitIn;
    }

    @Override
    public void insertString(int offset, String str, AttributeSet a) throws BadLocationException
    {
      // A null insert is ignored rather than passed on to PlainDocument.
      if (str == null) {
        return;
      }

      if ((getLength() + str.length()) <= limit) {
        super.insertString(offset, str, a);
      }
    }

    private int limit;
  }
}
