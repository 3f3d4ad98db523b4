/*
 * Shows a modeless, undecorated popup at the script editor's caret that lists SQL completion
 * proposals, with a hint bar below it and an HTML details window on its right. The constructor
 * records the statement text and the caret offset. launch() then places the popup and fetches
 * proposals off the event thread, trying the other list type when the first gives nothing usable.
 * Keys typed in the list go into both the local statement copy and the editor document, and
 * charactersAdded counts them so each refilter asks the provider about the same spot. Choosing a
 * proposal either opens a category or writes its text into the document and sets replacement
 * highlights. Closing or hiding saves the sizes to Settings and cancels any pending request.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.etools.iseries.edit.sql.SQLFormatter;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsFontUtil;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsPair;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.base.AcsUtilities;
import com.ibm.iaccess.base.gui.AcsBusyIcon;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.base.gui.AcsJScrollPane;
import com.ibm.iaccess.base.gui.AcsJSyntaxPane;
import com.ibm.iaccess.base.gui.AcsResizableUndecoratedDialog;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.AcsSqlParser;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.ibmi.sql.parser.SqlDefinitionType;
import com.ibm.ibmi.sql.parser.proposals.impl.SqlCompletionItemProvider;
import com.ibm.ibmi.sql.proposals.ICompletionItem;
import com.ibm.ibmi.sql.proposals.ICompletionItemSettings;
import com.ibm.ibmi.sql.proposals.Region;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;
import java.sql.SQLException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Stream;

import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Highlighter;
import javax.swing.text.Position;

/**
 * The statement and caret offsets are fixed when the dialog is built. Only charactersAdded tracks
 * changes made afterwards through the popup, so any offset sent to the provider or used in the
 * document is built from these three values.
 */
@Copyright("Licensed Materials - Property of IBM\n" + 
           "5733-XJ1\n" + 
           "(C) Copyright IBM Corp. 2012, 2020.\n" + 
           "All Rights Reserved.\n" + 
           "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class ContentAssistDialog extends AcsResizableUndecoratedDialog implements Constants {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Owner of the script editor. It also supplies the replacement highlights, the content assist
	 * cache, the naming toggle and the message tab used by this dialog.
	 */
	private final RunSqlScripts rss;
	private final AcsJSyntaxPane editor;
	private final Settings settings = Settings.getInstance();
	
	/**
	 * Compared by identity (==) with keystrokes built by KeyStroke.getKeyStroke, which hands out
	 * shared instances, so equal keystrokes match.
	 */
	private final KeyStroke invokingKeyStroke;
	
	// List control data
	private ListType proposalListType = ListType.DATABASE_PROPOSALS;
	/**
	 * Filled by showProposals while holding this model's monitor, then installed on the list on
	 * the EDT. ProposalList.reset swaps in a throwaway model while a fetch runs.
	 */
	private final DefaultListModel<Proposal> proposalListModel = new DefaultListModel<>();
	private final ProposalList proposalList = new ProposalList(proposalListModel);
	
	// Hint panel
	private final HintPanel hintPanel;
	
	// Current editor position data
	private String workingStatement;
	/**
	 * Local copy of the statement that typed characters are spliced into, so the provider sees the
	 * text the editor now holds.
	 */
	private final int offsetIntoScript;
	/**
	 * Caret offset relative to the statement start, taken after any highlight adjustment. For
	 * example, a statement starting at 120 with the caret at 135 gives 15.
	 */
	private final int offsetIntoStatement;
	/**
	 * Passed to every provider call. It is forced to 0 when the caret sat inside a replacement
	 * highlight.
	 */
	private int selectionLength = 0;
	/**
	 * Number of characters inserted through the popup since it opened. A leading comma added by
	 * getUpdateDetails counts too. It is added to offsetIntoStatement for every provider request.
	 */
	private int charactersAdded = 0;
	
	// Completion request object
	private CompletionRequeset completionRequest = null;
	
	// Details dialog
	private final DetailsDialog detailsDialog;
	
	// Prototype proposal used to give the list enough visual space
	// while avoiding scalability problems when the proposal list is very long
	private final PrototypeProposal prototypeProposal = new PrototypeProposal();
	
	// Message to show user while retrieving proposal list
	private final RetrievingListProposal loadingListProposal = new RetrievingListProposal();
	
	// Maps proposal type to corresponding image
	private final HashMap<Object,ImageIcon> proposalTypeImages = new HashMap<>();
	
	/**
	 * The order matters. The offset is read only after the highlight loop has moved the caret.
	 * detailsDialog is built after initGUICustom, so the location handlers must cope with it being
	 * null. launch() comes last because it shows the popup and starts the first fetch.
	 */
	public ContentAssistDialog(AcsSqlParser.ParseEntry entry, RunSqlScripts rss, SqlCompletionItemProvider cip, KeyStroke invokingKs) {
		
		this.rss = rss;
		this.completionRequest = new CompletionRequeset(cip);
		this.workingStatement = entry.getStatement();
		this.offsetIntoScript = entry.getBeginIndex();
		this.editor = rss.getScriptEditor();
		this.selectionLength = editor.getSelectionEnd() - editor.getSelectionStart();
		
		// Only the first highlight containing the caret is used. Both ends are inclusive, so a
		// caret exactly at a highlight's end also counts as inside it.
		for (Highlighter.Highlight h : this.rss.getReplacementHighlights()) {
			if (editor.getCaretPosition() >= h.getStartOffset() & editor.getCaretPosition() <= h.getEndOffset()) {
				// Move the caret to the start of the replacement highlight the caret is in
				this.rss.highlightStatement(h.getStartOffset(), h.getStartOffset());
				this.selectionLength = 0;
				break;
			}
		}
		
		this.offsetIntoStatement = editor.getCaretPosition() - entry.getBeginIndex();
		this.invokingKeyStroke = invokingKs;
		this.hintPanel = new HintPanel();
		
		initGUI();
		initGUICustom();
		
		detailsDialog = new DetailsDialog();
		
		launch();
	}
	
	/**
	 * Horizontal scrolling is turned off, so labels wider than the popup are clipped instead of
	 * widening the list.
	 */
	private void initGUI() {
		setLayout(new BorderLayout());
		AcsJScrollPane listPane = new AcsJScrollPane();
		add(listPane, BorderLayout.CENTER);
		listPane.setHorizontalScrollBarPolicy(AcsJScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		listPane.setViewportView(proposalList);
		add(hintPanel, BorderLayout.SOUTH);
	}
	
	private void initGUICustom() {
		// Centering is suppressed because launch() positions the popup at the caret.
		doNotCenterOnInitialSetVisible();
		setModalityType(ModalityType.MODELESS);
		
		// If the editor's font is not fixed-width use the default font
		Font editorFont = editor.getFont();
		// A proportional editor font is swapped for the default font family, keeping the editor's
		// style and size. The loading and prototype rows get the same font so their row height
		// matches the real proposals.
		Font listFont = AcsFontUtil.isFontFixedWidth(editorFont) ? editorFont : RunSqlScripts.DEFAULT_FONT.deriveFont(editorFont.getStyle(), editorFont.getSize());
		proposalList.setFont(listFont);
		loadingListProposal.setFont(listFont);
		prototypeProposal.setFont(listFont);
		
		addComponentListener(new ComponentAdapter() {
			@Override
			public void componentResized(ComponentEvent event) {
				Rectangle bounds = ContentAssistDialog.this.getBounds();
				ContentAssistDialog.this.setDetailsLocationRelative((int)bounds.getX(), (int)bounds.getY());
				Rectangle detailsBounds = ContentAssistDialog.this.detailsDialog.getBounds();
				ContentAssistDialog.this.detailsDialog.setBounds((int)detailsBounds.getX(), (int)detailsBounds.getY(), (int)detailsBounds.getWidth(), (int)bounds.getHeight());
			}
		});
		
		// pack() lays the children out first. The stored size then replaces the packed size, and
		// the minimum is 100 by 200 pixels.
		pack();
		AcsGuiUtils.setBothSizes(this, settings.getContentAssistSize());
		setMinimumSize(new Dimension(100, 200));
		// This placement is provisional; launch() moves the popup to the caret.
		setLocationRelativeTo(editor);
	}
	
	@Override
	public void setLocation(int x, int y) {
		super.setLocation(x, y);
		setDetailsLocationRelative(x, y);
	}
	
	private void setDetailsLocationRelative(int x, int y) {
		// The null check is needed because setLocation can run during initGUICustom, before
		// detailsDialog is assigned in the constructor.
		if (Objects.nonNull(detailsDialog)) {
			detailsDialog.setLocation((int)(x + getBounds().getWidth()), y);
		}
	}
	
	@Override
	public void close() {
		settings.setContentAssistSize(getSize());
		settings.setContentAssistDetailsWidth((int)detailsDialog.getSize().getWidth());
		settings.save();
		loadingListProposal.stopAnimation();
		detailsDialog.close();
		completionRequest = null;
		super.close();
	}
	
	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		if (visible) {
			// Edits made while the popup is up are bracketed by startCombiningEdits here and
			// stopCombiningEdits when it is hidden.
			editor.startCombiningEdits();
		} else {
			// Hiding takes these steps: hide the details window, cancel an in-flight request,
			// dispose this window, stop the busy animation, and end edit combining.
			AcsGuiUtils.setVisible(false, new Component[]{detailsDialog});
			if (Objects.nonNull(completionRequest) && !completionRequest.isCancelled()) {
				completionRequest.cancelRequest();
			}
			dispose();
			loadingListProposal.stopAnimation();
			detailsDialog.close();
			editor.stopCombiningEdits();
		}
	}
	
	private void launch() {
		// The popup goes just below the caret: x + 2 and y + font size + 2. For example, a caret
		// at screen point (400, 300) with a 12 point font gives (402, 314).
		Rectangle bounds = getBounds(null);
		// The magic caret position can be null, for example before any vertical caret movement;
		// the editor's own location is used then.
		Point cPos = editor.getCaret().getMagicCaretPosition();
		if (Objects.isNull(cPos)) {
			cPos = editor.getLocation();
		}
		Point point = new Point(cPos.x, cPos.y);
		
		SwingUtilities.convertPointToScreen(point, editor);
		
		int lineHeight = editor.getFont().getSize() + 2;
		int x = point.x + 2;
		int y = point.y + lineHeight;
		
		int maxHeight = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds().height;
		// When the popup would run past the usable screen height, it flips above the caret, but
		// never above y 0 (25 on Mac). If it still does not fit, its height is cut. Example: max
		// 1000, height 300, caret y 800: 814 + 300 > 1000, so y = 500.
		if (y + bounds.getHeight() > maxHeight) {
			y = (int)Math.max(AcsUtilities.isMac() ? 25 : 0, (point.y - bounds.getHeight()));
			if (y + bounds.getHeight() > maxHeight) {
				setSize((int)bounds.getWidth(), maxHeight - y);
			}
		}
		
		setLocation(x, y);
		
		AcsGuiUtils.setVisible(true, new Component[]{this});
		
		// At most two fetches happen. Starting with DATABASE_PROPOSALS, a null, empty or
		// ERROR-first result switches to SYNTAX_PROPOSALS and fetches again. If that also fails,
		// the next type equals the starting type, so the starting type and its first result are
		// restored, which lets an ERROR item still be shown.
		showProposals(true, (dialog) -> {
			// Try each list type in turn until one has usable proposals
			CompletionRequeset completionRequestLocal = this.completionRequest;
			ListType currentListType = this.proposalListType;
			List<ICompletionItem> completionProposals = completionRequestLocal.getProposals();
			List<ICompletionItem> localProposals = completionProposals;
			while (Objects.isNull(localProposals) || localProposals.isEmpty() || ICompletionItem.CompletionType.ERROR == localProposals.get(0).getCompletionType()) {
				if (currentListType == this.proposalListType.getNextListType()) {
					this.proposalListType = currentListType;
					localProposals = completionProposals;
					break;
				} else {
					this.proposalListType = this.proposalListType.getNextListType();
					localProposals = completionRequestLocal.getProposals();
				}
			}
			return Objects.isNull(localProposals) ? Collections.emptyList() : localProposals;
		});
	}
	
	/**
	 * Runs in the background in this order. First the list is reset, with the loading row only
	 * when loadingVisible and with all key and selection handling off. Then the supplier blocks on
	 * the provider, and the non-null items are wrapped into the model. Last, the list is updated
	 * on the EDT, and the call waits for that to finish before labels update and the animation
	 * stops.
	 */
	private void showProposals(boolean loadingVisible, Function<Object, List<ICompletionItem>> supplier) {
		AcsGuiUtils.runOffEDT(() -> {
			proposalList.reset(loadingVisible);
			final List<ICompletionItem> completionProposals = supplier.apply(this);
			synchronized(proposalListModel) {
				proposalListModel.clear();
				for (ICompletionItem completionProposal : completionProposals) {
					if (Objects.nonNull(completionProposal)) {
						proposalListModel.addElement(new Proposal(completionProposal));
					}
				}
				AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions(() -> {
					proposalList.setSelectionMode(proposalListType.getListSelectionMode());
					proposalList.setModel(proposalListModel);
					proposalList.enableRefreshListener();
					// An empty result shows a placeholder row. Typing and Backspace are re-enabled
					// only when the user has already typed, so they can keep refining or undo the
					// filter. A first fetch that returns nothing leaves typed keys unhandled.
					if (proposalListModel.isEmpty()) {
						proposalListModel.addElement(new EmptyListProposal());
						if (charactersAdded > 0) {
							proposalList.enableUpdateListener();
						}
					} else {
						// Details for the first row are shown directly. enableListeners comes
						// before setSelectedIndex so that later selection changes update the
						// details.
						detailsDialog.display(getProposalDetails(Collections.singletonList(proposalListModel.get(0))));
						proposalList.enableListeners();
						proposalList.setSelectedIndex(0);
					}
					AcsGuiUtils.offThreadRepaint(new Component[]{proposalList});
				}, false);
			}
			hintPanel.updateLabels();
			loadingListProposal.stopAnimation();
		});
	}
	
	/**
	 * Merges the HTML details of the selected rows into one document. Before each further entry,
	 * the last "</html>" becomes "<br>", and the entry's first "<html>" is dropped. Example:
	 * "<html>A</html>" and "<html>B</html>" become "<html>A<br>B</html>". Rows without details are
	 * skipped; an empty result hides the details window.
	 */
	private String getProposalDetails(List<Proposal> selectedValuesList) {
		StringBuilder sb = new StringBuilder();
		for (Proposal p : selectedValuesList) {
			String details = Objects.nonNull(p) && Objects.nonNull(p.getCompletionItem()) ? p.getCompletionItem().getDetails() : "";
			if (AcsStringUtil.isValidNonEmptyString(details)) {
				if (sb.length() > 0) {
					int ndx = sb.lastIndexOf("</html>");
					if (ndx > -1) {
						sb.replace(ndx, ndx + "</html>".length(), "<br>");
					}
					sb.append(details.replaceFirst("<html>", ""));
				} else {
					sb.append(details);
				}
			}
		}
		return sb.toString();
	}
	
	/**
	 * Database proposals allow multi-interval selection, so several names can be inserted
	 * together, joined with commas. Syntax proposals allow only one. The captions are resolved
	 * once, when the enum is first used.
	 */
	private enum ListType {
		DATABASE_PROPOSALS(ICompletionItem.CompletionType.DATABASE_ELEMENT, ListSelectionModel.MULTIPLE_INTERVAL_SELECTION, AcsMriKeys_db.DATABASE_PROPOSALS, AcsMriKeys_db.NO_DATABASE_PROPOSALS, AcsMriKeys_db.RETRIEVING_DATABASE_PROPOSALS), 
		SYNTAX_PROPOSALS(ICompletionItem.CompletionType.SQL_SYNTAX, ListSelectionModel.SINGLE_SELECTION, AcsMriKeys_db.SYNTAX_PROPOSALS, AcsMriKeys_db.NO_SYNTAX_PROPOSALS, AcsMriKeys_db.RETRIEVING_SYNTAX_PROPOSALS);
		
		private final ICompletionItem.CompletionType m_completionType;
		private final int listSelectionMode;
		private final String m_caption;
		private final String m_noProposals;
		private final String m_retrievingProposals;
		private ListType(ICompletionItem.CompletionType completionType, int listSelectionMode, String caption, String noProposals, String retrievingProposals) {
			m_completionType = completionType;
			this.listSelectionMode = listSelectionMode;
			m_caption = Utils.mri(caption);
			m_noProposals = Utils.mri(noProposals);
			m_retrievingProposals = Utils.mri(retrievingProposals);
		}
		public ICompletionItem.CompletionType getCompletionType() {
			return m_completionType;
		}
		public int getListSelectionMode() {
			return listSelectionMode;
		}
		public String getCaption() {
			return m_caption;
		}
		public String getRetrievingProposalsCaption() {
			return m_retrievingProposals;
		}
		public String getNoProposalsCaption() {
			return m_noProposals;
		}
		/**
		 * Alternates between the two types; any other constant maps to DATABASE_PROPOSALS.
		 */
		public ListType getNextListType() {
			switch (this) {
				case DATABASE_PROPOSALS:
					return SYNTAX_PROPOSALS;
					
				case SYNTAX_PROPOSALS:
				default:
					return DATABASE_PROPOSALS;
			}
		}
	}
	
	@Copyright("Licensed Materials - Property of IBM\n" + 
	           "5733-XJ1\n" + 
	           "(C) Copyright IBM Corp. 2012, 2020.\n" + 
	           "All Rights Reserved.\n" + 
	           "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	private class CompletionRequeset {
		private SqlCompletionItemProvider m_cip = null;
		private boolean m_bCancelled = false;
		
		public CompletionRequeset(SqlCompletionItemProvider cip) {
			m_cip = cip;
		}
		
		/**
		 * The naming flag and the formatter preferences are reapplied before every fetch, so an
		 * F11 toggle or a settings change takes effect on the next request. The offset is the
		 * original caret plus typed characters, e.g. 15 + 3 = 18.
		 */
		public synchronized List<ICompletionItem> getProposals() {
			m_bCancelled = false;
			SQLFormatter formatter = SqlFmtSettings.getInstance().getFormatter();
			m_cip.setDisplaySystemNames(rss.isContentAssistSystemNames());
			m_cip.setPreferences(new CompletionItemSettings(), SQLFormatter.createMatchingSettings(formatter.getFormatting(), formatter.getUppercasing()));
			final String scriptText = AcsStringUtil.validOrDefault(workingStatement, "");
			final int offset = offsetIntoStatement + charactersAdded;
	        List<ICompletionItem> proposals;
	        switch (proposalListType.getCompletionType()) {
	        	case SQL_SYNTAX:
	        		proposals = m_cip.provideSyntaxCompletionItems(scriptText, offset, selectionLength);
	        		break;
	        	case DATABASE_ELEMENT:
	        		proposals = m_cip.provideDatabaseCompletionItems(scriptText, offset, selectionLength);
	        		break;
	        	default:
	        		proposals = Collections.emptyList();
	        		break;
	        }
			return isCancelled() ? Collections.emptyList() : proposals;
		}
		
		/**
		 * Fetches the children of a category item, with the same cancel handling as getProposals.
		 */
		public synchronized List<ICompletionItem> getCategoryProposals(ICompletionItem categoryItem) {
			m_bCancelled = false;
			List<ICompletionItem> proposals = m_cip.provideProposalsInCategory(categoryItem);
			return isCancelled() ? Collections.emptyList() : proposals;
		}
		
		/**
		 * Asks the provider to narrow its last list by one typed character, or by '\b' for a
		 * backspace. Its result is returned even if a cancel arrived.
		 */
		public synchronized List<ICompletionItem> filterProposals(char character) {
			m_bCancelled = false;
			return m_cip.refilterItems(character);
		}
		
		public boolean isCancelled() {
			return m_bCancelled;
		}
		
		/**
		 * The provider is told to cancel only on the first call, and in the background; the flag
		 * is then set whatever its earlier value.
		 */
		public void cancelRequest() {
			if (!m_bCancelled) {
				AcsGuiUtils.runOffEDT(() -> { m_cip.cancelRequest(); });
			}
			m_bCancelled = true;
		}
	}
	
	@Copyright("Licensed Materials - Property of IBM\n" + 
	           "5733-XJ1\n" + 
	           "(C) Copyright IBM Corp. 2012, 2020.\n" + 
	           "All Rights Reserved.\n" + 
	           "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	private class ProposalList extends JList<Proposal> {
		private static final long serialVersionUID = 1L;
		
		/**
		 * selectionEnabled gates details updates and choosing a row. updateEnabled gates typing
		 * and Backspace. refreshEnabled gates F5 and F11.
		 */
		private boolean selectionEnabled = false;
		private boolean updateEnabled = false;
		private boolean refreshEnabled = false;
		
		public ProposalList(DefaultListModel<Proposal> model) {
			super(model);
			
			// Each Proposal supplies its own prebuilt JLabel; only its colours are set here, to
			// match the selection state.
			setCellRenderer((list, value, index, isSelected, cellHasFocus) -> {
				@SuppressWarnings("hiding")
				JLabel lbl = Objects.nonNull(value) ? value.toJLabel() : new JLabel("");
				lbl.setForeground(UIManager.getColor(isSelected ? "List.selectionForeground" : "List.foreground"));
				lbl.setBackground(UIManager.getColor(isSelected ? "List.selectionBackground" : "List.background"));
				return lbl;
			});
			
			setPrototypeCellValue(prototypeProposal);
			
			addFocusListener(new FocusListener() {
				@Override
				public void focusGained(FocusEvent event) {}
				@Override
				public void focusLost(FocusEvent event) {
					// Losing focus closes the popup, for example when the user clicks back in the
					// editor.
					close();
				}
			});
			
			addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent event) {
					// Any even click count, such as a double click, chooses the selected row.
					if ((event.getClickCount() % 2) == 0) {
						processSelectedProposals();
					}
				}
			});
			
			addListSelectionListener((event) -> {
				if (selectionEnabled) {
					detailsDialog.display(getProposalDetails(getSelectedValuesList()));
				}
			});
			
			addKeyListener(new KeyListener());
		}
		
		@SuppressWarnings("unused")
		@Override
		public int getNextMatch(String prefix, int startIndex, Position.Bias bias) {
			// Disable the list's own prefix navigation; typed characters are handled by the key listener
			return -1;
		}

		protected synchronized void disableListeners() {
			selectionEnabled = false;
			updateEnabled = false;
			refreshEnabled = false;
		}
		
		protected synchronized void enableListeners() {
			selectionEnabled = true;
			enableUpdateListener();
		}
		
		protected synchronized void enableRefreshListener() {
			refreshEnabled = true;
		}
		
		protected synchronized void enableUpdateListener() {
			updateEnabled = true;
		}
		
		/**
		 * A fresh model empties the list at once, so rows from the earlier fetch cannot be chosen
		 * while the new fetch runs. The animation starts even when the loading row is not added.
		 */
		protected void reset(boolean loadingVisible) {
			DefaultListModel<Proposal> model = new DefaultListModel<>();
			setModel(model);
			if (loadingVisible) {
				model.addElement(loadingListProposal);
			}
			loadingListProposal.startAnimation();
			clearSelection();
			disableListeners();
		}
		
		/**
		 * Placeholder rows only clear the selection. For a category, every typed character is
		 * first removed from both the editor and the working copy. The category's items are then
		 * loaded without a loading row. Any other row is inserted.
		 */
		private void processSelectedProposals() {
			if (selectionEnabled) {
				Proposal p = getSelectedValue();
				if (!Objects.isNull(p) && !(p instanceof EmptyListProposal) && !(p instanceof RetrievingListProposal)) {
					if (SqlDefinitionType.CATEGORY == p.getCompletionItem().getDefinitionType()) {
						while (charactersAdded > 0) {
							undoUserAddedCharacter();
						}
						showProposals(false, (dialog) -> {
							return completionRequest.getCategoryProposals(p.getCompletionItem());
						});
					} else {
						insertProposalText();
					}
				} else {
					clearSelection();
				}
			}
		}
		
		/**
		 * Writes the joined text of the selected rows into the document and then closes the popup,
		 * even when a BadLocationException was logged.
		 */
		private void insertProposalText() {
			String insertionText = prepareInsertionText();
			if (Objects.nonNull(insertionText)) {
				try {
					final ICompletionItem completionItem = getSelectedValue().getCompletionItem();
					// Provider offsets are relative to the statement start. The caret is used as
					// the base only when the working statement is empty.
					int caretPosition, offset = AcsStringUtil.isValidNonEmptyString(workingStatement) ? offsetIntoScript : editor.getCaretPosition();
					int beginReplaceOffset = completionItem.getReplaceBeginOffset(); 
					int endReplaceOffset = completionItem.getReplaceEndOffset();
					caretPosition = editor.getCaretPosition();
					Document doc = editor.getDocument();
					// The replace range is inclusive at both ends and is cut off at the last
					// document character. Example: base 100, begin 5, end 9, length 500: the five
					// characters 105 to 109 are removed and the text goes in at 105. A start past
					// the document end inserts at the end instead.
					if (beginReplaceOffset != -1 && endReplaceOffset != -1) {
						caretPosition = offset + beginReplaceOffset;
						int docLength = doc.getLength();
						if (caretPosition < docLength) {
							doc.remove(caretPosition, Math.min(offset + endReplaceOffset, docLength - 1) - caretPosition + 1);
						} else if (caretPosition > docLength) {
							caretPosition = docLength;
						}
					}
					doc.insertString(caretPosition, insertionText, null);
					// The caret goes after the inserted text first; highlightReplacements may then
					// replace this selection.
					rss.highlightStatement(caretPosition + insertionText.length(), caretPosition + insertionText.length());
					highlightReplacements(completionItem);
				} catch (BadLocationException e) {
					AcsLogUtil.logSevere(e);
				}
			}
			close();
		}
		
		/**
		 * Joins the content of the selected rows in list order. Database elements are separated by
		 * ", " unless the content already starts with a comma; other items are separated by a
		 * blank line. Example: COL1 and COL2 give "COL1, COL2". Null content counts as empty text.
		 */
		private String prepareInsertionText() {
			StringBuilder sb = new StringBuilder();
			for (Proposal p : getSelectedValuesList()) {
				ICompletionItem item = p.getCompletionItem();
				if (Objects.nonNull(item)) {					
					String text = AcsStringUtil.validOrEmpty(item.getContent());
					if (sb.length() > 0) {
						if (ICompletionItem.CompletionType.DATABASE_ELEMENT.equals(item.getCompletionType())) {
							if (!text.startsWith(",")) {								
								sb.append(", ");
							}
						} else {
							sb.append("\n\n ");
						}
					}
					sb.append(text);
				}
			}
			return sb.toString();
		}
		
		/**
		 * Each region is registered as a replacement highlight, mapped from statement offsets to
		 * document offsets, and the first one is selected. The cursor region is applied last, so
		 * its selection or caret position wins. With no regions and no cursor region, the caret
		 * jumps to the next existing replacement highlight instead.
		 */
		private void highlightReplacements(ICompletionItem completionItem) {
			List<Region> regions = completionItem.getHighlightRegions();
			Region r = completionItem.getRegionOfCursor();
			if (regions.isEmpty()) {
				if (Objects.isNull(r)) {
					rss.jumpToNextReplacementHighlight();
				}
			} else {
				for (int i=0; i<regions.size(); i++) {
					Region region = regions.get(i);
					int beginOffset = offsetIntoScript + region.getOffset();
					int endOffset = beginOffset + region.getLength();
					rss.highlightReplacement(beginOffset, endOffset);
					if ( i == 0) {
						// Select the first highlighted region
						rss.highlightStatement(beginOffset, endOffset);	
					}
				}
			}
			if (Objects.nonNull(r)) {
				int beginOffset = offsetIntoScript + r.getOffset();
				int length = r.getLength();
				if (length > 0) {
					// Select the cursor region
					rss.highlightStatement(beginOffset, beginOffset + length); 
				} else {
					rss.highlightStatement(beginOffset, beginOffset);
				}
			}
		}
		
		/**
		 * Removes the character just before the working caret from both copies. Example:
		 * offsetIntoStatement 15 and charactersAdded 2 remove statement index 16, leaving
		 * charactersAdded at 1.
		 */
		private void undoUserAddedCharacter() {
			if (charactersAdded > 0) {
				String preChar = workingStatement.substring(0, offsetIntoStatement + charactersAdded - 1);
				String postChar = workingStatement.substring(offsetIntoStatement + charactersAdded);
				workingStatement = preChar + postChar;
				
				charactersAdded--;
				
				sendBackspaceToScriptEditor();
			}
		}
		
		/**
		 * Removes the character before the editor caret. At caret 0 the removal throws, the error
		 * is logged and the caret is left where it was.
		 */
		private void sendBackspaceToScriptEditor() {
			try {
				int pos = editor.getCaretPosition();
				editor.getDocument().remove(pos - 1, 1);
				editor.setCaretPosition(pos - 1);
			} catch (BadLocationException e) {
				AcsLogUtil.logSevere(e);
			}
		}
		
		@Copyright("Licensed Materials - Property of IBM\n" + 
		           "5733-XJ1\n" + 
		           "(C) Copyright IBM Corp. 2012, 2020.\n" + 
		           "All Rights Reserved.\n" + 
		           "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
		private class KeyListener extends KeyAdapter {
			@Override
			public void keyPressed(KeyEvent event) {
				boolean consume = true;
				switch (event.getKeyCode()) {
					case KeyEvent.VK_BACK_SPACE:
						processBackspace();
						break;
					case KeyEvent.VK_ENTER:
						processSelectedProposals();
						break;
					case KeyEvent.VK_ESCAPE:
						close();
						break;
					case KeyEvent.VK_F4:
						cycleProposalList(event);
						break;
					case KeyEvent.VK_F5:
						resetContentAssistCache();
						break;
					case KeyEvent.VK_F11:
						toggleDatabaseProposalNaming();
						break;
					// A plain space drops into the default branch and is typed like any other
					// character.
					case KeyEvent.VK_SPACE:
						if (event.isControlDown()) {
							cycleProposalList(event);
							break;
						}
					 	// FALL THROUGH
					default:
						consume = processCharacter(event.getKeyChar());
						break;
				}
				if (consume) {
					event.consume();
				}
			}
			
			/**
			 * Each accepted character updates the working copy and the editor, then refilters the
			 * current list by that character.
			 */
			private boolean processCharacter(char character) {
				boolean result = false;
				if (updateEnabled && isValidCharacter(character)) {
					
					AcsPair<String,Boolean> updateDetails = getUpdateDetails(String.valueOf(character), false);
					
					String insertText = updateDetails.getKey();
					boolean moveBack = updateDetails.getValue();
					// This increment comes after getUpdateDetails, which may already have counted
					// a leading comma, so one key can add 2.
					charactersAdded++;
					updateScriptEditor(insertText, moveBack);
					
					showProposals(false, (dialog) -> {
						return completionRequest.filterProposals(character);
					});
					
					result = true;
				}
				return result;
			}
			
			private void processBackspace() {
				// Backspace refilters even when no typed characters remain to undo.
				if (updateEnabled) {
					if (charactersAdded > 0) {
						undoUserAddedCharacter();
					}
					
					showProposals(false, (dialog) -> {
						return completionRequest.filterProposals('\b');
					});
				}
			}
			
			/**
			 * Splits the working copy at the current working caret. Only on the first typed
			 * character, the trimmed content of the first row decides whether commas are added. A
			 * leading comma is prepended and counted. A trailing comma is appended, and moveBack
			 * is set so the caret ends before it. Example: first row ", COL1" and key 'C' insert
			 * ",C".
			 */
			private AcsPair<String, Boolean> getUpdateDetails(String character, boolean moveBack) {
				String preChar = workingStatement.substring(0, offsetIntoStatement + charactersAdded);
				String postChar = workingStatement.substring(offsetIntoStatement + charactersAdded);
				
				if (charactersAdded == 0 && !proposalListModel.isEmpty()) {
					Proposal firstProposal = proposalListModel.get(0);
					String contentStartingChar = firstProposal.getCompletionItem().getContent().trim();
					if (contentStartingChar.startsWith(",")) {
						character = "," + character;
						charactersAdded++;
					}
					moveBack = contentStartingChar.endsWith(",");
					if (moveBack) {
						character = character + ',';
					}
				}
				
				workingStatement = preChar + character + postChar;
				return new AcsPair<>(character, moveBack);
			}
			
			/**
			 * Accepts letters, digits, Unicode space characters and the six listed symbols. Other
			 * punctuation such as '.' or '(' is left unconsumed and is not written to the editor.
			 */
			private boolean isValidCharacter(char character) {
				return Character.isLetter(character) 
						|| Character.isDigit(character)
						|| Character.isSpaceChar(character)
						|| Stream.of("\"", "'", "_", "#", "@", "$")
						.anyMatch((s) -> s.charAt(0) == character);
			}
			
			/**
			 * moveBack steps the caret back one place so it sits before the appended trailing
			 * comma.
			 */
			private void updateScriptEditor(String character, boolean moveBack) {
				try {
					editor.getDocument().insertString(editor.getCaretPosition(), character, null);
					if (moveBack) {
						editor.setCaretPosition(editor.getCaretPosition() - 1);
					}
				} catch (BadLocationException e) {
					AcsLogUtil.logSevere(e);
				}
			}
			
			/**
			 * Clears the cache and refetches the current list with the loading row, all in the
			 * background. When not connected, the popup is only hidden. An SQLException is first
			 * posted to the message tab, and then the popup is hidden.
			 */
			private void resetContentAssistCache() {
				if (refreshEnabled) {
					AcsGuiUtils.runOffEDT(() -> {
						try {
							rss.clearContentAssistCache();
							
							showProposals(true, (dialog) -> { 
								return completionRequest.getProposals();
							});
							
						} catch (RunSqlScripts.NotConnectedException e) {
							AcsGuiUtils.setVisible(false, new Component[]{ContentAssistDialog.this});
						} catch (SQLException e) {
							rss.postSqlErrorToMessageTab(e);
							AcsGuiUtils.setVisible(false, new Component[]{ContentAssistDialog.this});
						}
					});
				}
			}
			
			/**
			 * Only the keystroke that opened the popup switches lists. If it was opened with
			 * Ctrl+Space, F4 is consumed and ignored. Any in-flight request is cancelled before
			 * the type flips, so its late result comes back empty.
			 */
			private void cycleProposalList(KeyEvent event) {
				if (KeyStroke.getKeyStroke(event.getKeyCode(), event.getModifiersEx()) == invokingKeyStroke) {
					CompletionRequeset completionRequeset = completionRequest;
					if (Objects.nonNull(completionRequeset) && !completionRequeset.isCancelled()) {
						completionRequeset.cancelRequest();
					}
					
					cycleListType();
					
					hintPanel.updateLabels();
					
					showProposals(true, (dialog) -> { 
						return completionRequest.getProposals();
					});
				}
			}
			
			/**
			 * Flips between system and SQL names. getProposals reads this flag on each call, so
			 * the refetch uses the new naming.
			 */
			private void toggleDatabaseProposalNaming() {
				if (refreshEnabled) {
					AcsGuiUtils.runOffEDT(() -> {
						rss.toggleContentAssistSystemNames();
						hintPanel.updateLabels();
						showProposals(true, (dialog) -> { 
							return completionRequest.getProposals();
						});
					});
				}
			}
			
			private void cycleListType() {
				proposalListType = proposalListType.getNextListType();
			}
		}
	}
	
	@Copyright("Licensed Materials - Property of IBM\n" + 
	           "5733-XJ1\n" + 
	           "(C) Copyright IBM Corp. 2012, 2020.\n" + 
	           "All Rights Reserved.\n" + 
	           "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	private class HintPanel extends AcsJPanel {
		private static final long serialVersionUID = 1L;
		
		private final JLabel refreshLbl;
		private final JLabel namesLbl;
		private final JLabel switchLbl;
		private final String nextListCaptionMri;
		
		protected HintPanel() {
			
			nextListCaptionMri = KeyStroke.getKeyStroke(KeyEvent.VK_F4, 0) == invokingKeyStroke ? 
					AcsMriKeys_db.CONTENT_ASSIST_F4_SWITCH : AcsMriKeys_db.CONTENT_ASSIST_CTRL_SPACE_SWITCH;
			
			setLayout(new BoxLayout(this, BoxLayout.LINE_AXIS));
			
			AcsJPanel leftPnl = new AcsJPanel(new FlowLayout(FlowLayout.LEADING, 5, 0));
			leftPnl.setOpaque(false);
			add(leftPnl);
			
			setBackground(Color.DARK_GRAY);
			
			refreshLbl = createLabel(Utils.mri(AcsMriKeys_db.CONTENT_ASSIST_F5_REFRESH));
			leftPnl.add(refreshLbl);
			
			namesLbl = createLabel(Utils.mri(AcsMriKeys_db.CONTENT_ASSIST_F11_SYSTEM_NAMES));
			leftPnl.add(namesLbl);
			
			AcsJPanel rightPnl = new AcsJPanel(new FlowLayout(FlowLayout.TRAILING, 5, 0));
			rightPnl.setOpaque(false);
			add(rightPnl);
			
			switchLbl = createLabel(getNextListCaption());
			rightPnl.add(switchLbl);
		}
		
		private JLabel createLabel(String caption) {
			JLabel lbl = new JLabel(caption);
			lbl.setFont(getFont());
			lbl.setForeground(Color.LIGHT_GRAY);
			lbl.setBackground(Color.DARK_GRAY);
			lbl.setOpaque(true);
			return lbl;
		}
		
		private String getNextListCaption() {
			return Utils.mri(nextListCaptionMri, proposalListType.getNextListType().getCaption());
		}
		
		/**
		 * The names label shows the naming that F11 would switch to. It is visible only for the
		 * database list, or once completionRequest is null.
		 */
		protected void updateLabels() {
			AcsGuiUtils.runOnEDT(() -> {
				namesLbl.setText(Utils.mri(rss.isContentAssistSystemNames() ? AcsMriKeys_db.CONTENT_ASSIST_F11_SQL_NAMES : AcsMriKeys_db.CONTENT_ASSIST_F11_SYSTEM_NAMES));
				switchLbl.setText(getNextListCaption());
				AcsGuiUtils.setVisible(Objects.isNull(completionRequest) || ListType.DATABASE_PROPOSALS == proposalListType, new Component[]{namesLbl});
			});
		}
	}
	
	@Copyright("Licensed Materials - Property of IBM\n" + 
	           "5733-XJ1\n" + 
	           "(C) Copyright IBM Corp. 2012, 2020.\n" + 
	           "All Rights Reserved.\n" + 
	           "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	private class Proposal {
		private final ICompletionItem completionItem;
		protected final JLabel proposalLabel = new JLabel("");
		
		/**
		 * A null item leaves a blank label for the placeholder subclasses. Otherwise the icon is
		 * chosen by completion type and then by definition type, and column lists are shown in
		 * bold.
		 */
		public Proposal(ICompletionItem item) {
			this.completionItem = item;
			if (Objects.nonNull(completionItem)) {
				setFont(proposalList.getFont());
				proposalLabel.setText(completionItem.getLabel());
				proposalLabel.setIconTextGap(6);
				proposalLabel.setOpaque(true);
				ICompletionItem.CompletionType completionType = completionItem.getCompletionType();
				SqlDefinitionType sqlDefinitionType = completionItem.getDefinitionType();
				switch (completionType) {
		    		case SQL_SYNTAX:
		    			if (SqlDefinitionType.CATEGORY == sqlDefinitionType) {
		    				proposalLabel.setIcon(getProposalTypeImage(sqlDefinitionType, (def) -> {
		    	    			return AcsJarAccessor.getIconFromMrmResourcesIcons("category.gif");
		    	    		}));
		    			} else {
		    				proposalLabel.setIcon(getProposalTypeImage(completionType, (def) -> {
		    					return AcsJarAccessor.getIconFromMrmResourcesIcons("syntaxproposal.gif");
		    				}));
		    			}
		    			break;
		    		case DATABASE_ELEMENT:
		    			switch (sqlDefinitionType) {
		    				case COLUMN:
		    					proposalLabel.setIcon(getProposalTypeImage(sqlDefinitionType, (def) -> { 
		    						return AcsJarAccessor.getIconFromMrmResourcesIcons("immutableproperty.gif");
		    					}));
		    					break;
		    				case TABLE:
		    					proposalLabel.setIcon(getProposalTypeImage(sqlDefinitionType, (def) -> DbObject.getIcon("TB")));
		    					break;
		    				case FUNCTION:
		    					proposalLabel.setIcon(getProposalTypeImage(sqlDefinitionType, (def) -> DbObject.getIcon("FU")));
		    					break;
		    				case UDTF:
		    					proposalLabel.setIcon(getProposalTypeImage(sqlDefinitionType, (def) -> { 
		    						return AcsJarAccessor.getIconFromMrmResourcesIcons("udtf1.gif");
		    					}));
		    					break;
		    				case PROCEDURE:
		    					proposalLabel.setIcon(getProposalTypeImage(sqlDefinitionType, (def) -> DbObject.getIcon("PR")));
		    					break;
		    				case PARAMETER:
		    					proposalLabel.setIcon(getProposalTypeImage(sqlDefinitionType, (def) -> { 
		    						return AcsJarAccessor.getIconFromMrmResourcesIcons("mutableproperty.gif");
		    					}));
		    					break;
		    				case TRIGGER:
		    					proposalLabel.setIcon(getProposalTypeImage(sqlDefinitionType, (def) -> DbObject.getIcon("TRIGGER")));
		    					break;
		    				case VIEW:
		    					proposalLabel.setIcon(getProposalTypeImage(sqlDefinitionType, (def) -> DbObject.getIcon("VW")));
		    					break;
		    				case SCHEMA:
		    					proposalLabel.setIcon(getProposalTypeImage(sqlDefinitionType, (def) -> DbObject.getIcon("SCHEMA")));
		    					break;
		    				case CATALOG:
		    					proposalLabel.setIcon(getProposalTypeImage(sqlDefinitionType, (def) -> { 
		    						return AcsJarAccessor.getIconFromMrmResourcesIcons("databasesysbase16.gif");
		    					}));
		    					break;
		    				case COLUMN_LIST:
		    				case COLUMN_LIST_ORDINAL:
		    					proposalLabel.setIcon(getProposalTypeImage(sqlDefinitionType, (def) -> { 
		    						return AcsJarAccessor.getIconFromMrmResourcesIcons("Aggregate1.gif");
		    					}));
		    					proposalLabel.setFont(proposalList.getFont().deriveFont(Font.BOLD));
		    					break;
		    				default:
		    					proposalLabel.setIcon(getProposalTypeImage(sqlDefinitionType, (def) -> { 
		    						return AcsJarAccessor.getIconFromMrmResourcesIcons("GenericObjt1.gif");
		    					}));
		    					break;
		    			}
		    			break;
		    		// ERROR items get the error icon; no other type changes are made here.
		    		case ERROR:
		    			proposalLabel.setIcon(getProposalTypeImage(completionType, (def) -> { 
		    				return AcsJarAccessor.getIconFromMrmResourcesIcons("ping_error.gif");
		    			}));
		    		default:
		    			break;
				}
			}
		}
		
		public void setFont(Font f) {
			proposalLabel.setFont(f);
		}
		
		public JLabel toJLabel() {
			return proposalLabel;
		}
		
		public ICompletionItem getCompletionItem() {
			return completionItem;
		}
		
		/**
		 * Each key's loader runs only when the key is missing, and the first loader to run for a
		 * key decides that key's icon. The image is scaled to a square of the list font size, e.g.
		 * 12 by 12 for a 12 point font. computeIfAbsent stores no null, so a failed load is tried
		 * again next time.
		 */
		private ImageIcon getProposalTypeImage(Object definitionType, Function<Object, ImageIcon> f) {
			ImageIcon icon;
			synchronized (proposalTypeImages) {
				icon = proposalTypeImages.computeIfAbsent(definitionType, f
						.andThen((i) -> {
							if (Objects.nonNull(i)) {
								int fontSize = proposalList.getFont().getSize();
								BufferedImage image = new BufferedImage(fontSize, fontSize, BufferedImage.TYPE_INT_ARGB);
								Graphics2D g2d = image.createGraphics();
								g2d.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
								g2d.drawImage(i.getImage(), 0, 0, fontSize, fontSize, null);
								g2d.dispose();
								return new ImageIcon(image);
							} else {
								return i;
							}
						}));
			}
			
			return icon;
		}

		@Override
		public String toString() {
			// Returns null for placeholder rows, which have no item.
			return Objects.nonNull(completionItem) ? completionItem.getLabel() : null;
		}
	}
	
	@Copyright("Licensed Materials - Property of IBM\n" + 
	           "5733-XJ1\n" + 
	           "(C) Copyright IBM Corp. 2012, 2020.\n" + 
	           "All Rights Reserved.\n" + 
	           "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	private class RetrievingListProposal extends Proposal implements ImageObserver {
		
		private final AcsBusyIcon m_busyIcon = new AcsBusyIcon();
		
		public RetrievingListProposal() {
			super(null);
			m_busyIcon.setImageObserver(this);
			proposalLabel.setIcon(m_busyIcon);
			proposalLabel.setOpaque(true);
			updateText();
		}
		
		@Override
		public void setFont(Font f) {
			super.setFont(f.deriveFont(Font.ITALIC));
		}

		private void updateText() {
			proposalLabel.setText(proposalListType.getRetrievingProposalsCaption());
		}
		
		@Override
		public JLabel toJLabel() {
			updateText();
			return super.toJLabel();
		}
		
		@Override
		public boolean imageUpdate(Image img, int infoflags, int x, int y, int w, int h) {
			try {
				if ((infoflags & (FRAMEBITS | ALLBITS)) != 0) {
					Rectangle cellBounds = proposalList.getCellBounds(0, 0);
					proposalList.repaint(cellBounds);
				}
			} catch (Exception e) {}
			return ((infoflags & (ALLBITS | ABORT)) == 0);
		}
		
		/**
		 * The busy icon is only started or stopped on the EDT. Returning this allows calls to be
		 * chained.
		 */
		public RetrievingListProposal startAnimation() {
			AcsGuiUtils.runOnEDT(m_busyIcon::startAnimation);
			return this;
		}
		
		public RetrievingListProposal stopAnimation() {
			AcsGuiUtils.runOnEDT(m_busyIcon::stopAnimation);
			return this;
		}
	}
	
	@Copyright("Licensed Materials - Property of IBM\n" + 
	           "5733-XJ1\n" + 
	           "(C) Copyright IBM Corp. 2012, 2020.\n" + 
	           "All Rights Reserved.\n" + 
	           "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	private class EmptyListProposal extends ContentAssistDialog.Proposal {
		
		/**
		 * The caption is taken from the list type that is current when the placeholder is created.
		 */
		public EmptyListProposal() {
			super(null);
			proposalLabel.setFont(proposalList.getFont().deriveFont(Font.ITALIC));
			proposalLabel.setText(proposalListType.getNoProposalsCaption());
			proposalLabel.setOpaque(true);
		}
	}
	
	@Copyright("Licensed Materials - Property of IBM\n" + 
	           "5733-XJ1\n" + 
	           "(C) Copyright IBM Corp. 2012, 2020.\n" + 
	           "All Rights Reserved.\n" + 
	           "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	private class PrototypeProposal extends ContentAssistDialog.Proposal {
		
		public PrototypeProposal() {
			super(null);
			// The label holds 128 spaces in the list font.
			proposalLabel.setText(AcsStringUtil.padString("", 128, " ".charAt(0)));
		}
	}
	
	@Copyright("Licensed Materials - Property of IBM\n" + 
	           "5733-XJ1\n" + 
	           "(C) Copyright IBM Corp. 2012, 2020.\n" + 
	           "All Rights Reserved.\n" + 
	           "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	private class DetailsDialog extends AcsResizableUndecoratedDialog {
		private static final long serialVersionUID = 1L;
		
		private final JEditorPane m_detailsPane = new JEditorPane("text/html", "");
		
		protected DetailsDialog() {
			super();
			setModalityType(ModalityType.MODELESS);
			setFocusableWindowState(false);
			doNotCenterOnInitialSetVisible();
			
			setLayout(new BorderLayout());
			m_detailsPane.putClientProperty(JEditorPane.HONOR_DISPLAY_PROPERTIES, Boolean.TRUE);
			m_detailsPane.setBorder(null);
			m_detailsPane.setEditable(false);
			m_detailsPane.setBackground(UIManager.getColor("ToolTip.background"));
			m_detailsPane.setForeground(UIManager.getColor("ToolTip.foreground"));
			m_detailsPane.setFont(editor.getFont());
			
			JScrollPane scrollPane = new JScrollPane();
			scrollPane.setViewportView(m_detailsPane);
			add(scrollPane, BorderLayout.CENTER);

			setLocationRelativeTo(ContentAssistDialog.this);
			
			setGrabPointEnabled(GrabPoint.NORTHWEST, false);
			setGrabPointEnabled(GrabPoint.NORTH, false);
			setGrabPointEnabled(GrabPoint.NORTHEAST, false);
			setGrabPointEnabled(GrabPoint.WEST, false);
			setGrabPointEnabled(GrabPoint.SOUTHWEST, false);
			
			AcsGuiUtils.setBothSizes(this, new Dimension(settings.getContentAssistDetailsWidth(), (int)getSize().getHeight()));
		}
		
		/**
		 * Scrolls back to the top for each new text. It is shown only while the popup is visible
		 * and the text is non-empty.
		 */
		protected void display(String text) {
			AcsGuiUtils.runOnEDT(() -> {
				m_detailsPane.setText(text);
				m_detailsPane.setCaretPosition(0);
				AcsGuiUtils.setVisible(ContentAssistDialog.this.isVisible() && AcsStringUtil.isValidNonEmptyString(text), new Component[]{this});
			});
		}
	}

	@Copyright("Licensed Materials - Property of IBM\n" + 
	           "5733-XJ1\n" + 
	           "(C) Copyright IBM Corp. 2012, 2020.\n" + 
	           "All Rights Reserved.\n" + 
	           "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	private class CompletionItemSettings implements ICompletionItemSettings {
		
		private final boolean m_bDataType;
		private final boolean m_bTextDescription;
		
		public CompletionItemSettings() {
			Settings settings = Settings.getInstance();
			m_bDataType = settings.isContentAssistDataTypeInProposals();
			m_bTextDescription = settings.isContentAssistTextInProposals();
		}
		
		@Override
		public boolean isDataTypeIncluded() {
			return m_bDataType;
		}
		
		@Override
		public boolean isTextDescriptionIncluded() {
			return m_bTextDescription;
		}
	}
}
