package com.ibm.aui.swing;

import com.ibm.aui.RendererException;
import com.ibm.aui.shared.CmDataElement;
import com.ibm.aui.shared.CmElement;
import com.ibm.aui.shared.CmGroupElement;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ComponentEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class  SrAuiDataGroupCreator extends SrAuiCreator
	{

	public SrAuiDataGroupCreator( SrSwingRenderer renderer )
		{
		super( renderer );
		}

        /**
         * Create a JComponent to represent a specified CmDataElement of this
         * creator's type.
         * @param wde CmDataElement to represent
         * @param cd SrComponentDescriptor to update with the created component
         * @param glm SrGroupLayoutManager in which to place this component
         *
         * @return jc the newly-created object
         */
	@Override
	public JComponent create( CmDataElement wde, SrComponentDescriptor cd, SrGroupLayoutManager glm )
		throws RendererException
		{
		JComponent c;
		String style;
		style = wde.getStyleProperty( "STYLE" );
		debug( "Style attribute is >" + style + "<" );

		// createSingle compares cd.m_element with this value to decide whether a caption becomes
		// the window title instead of a panel border.
		if( wde.getParentElement() == null )
			{
			cd.m_element = 9;
			setCaptionComponent( wde, m_renderer.getWindow(), 133 );
			}

		// Style names match case-insensitively. A null or unknown style gives a plain panel, and
		// SERIAL gives null.
		if (style != null && style.equalsIgnoreCase ("DUAL"))
			c = createDual (wde, cd, glm);
		else if (style != null && style.equalsIgnoreCase ("SELECTABLE"))
	    		c = createSelectable (wde, cd, glm);
		else if (style != null && style.equalsIgnoreCase ("SERIAL"))
			c = createSerial (wde, cd, glm);
		else
	    		c = createSingle (wde, cd, glm);

		return c;
		}

        /**
         * Create a JSplitPane from the specified data element and add it to
         * the specified SrGroupLayoutManager.
         * @param wde CmDataElement used to create the component
         * @param glm SrGroupLayoutManager to which the newly create component
         * is added.
         * @return jc The newly created JSplitPane object.
         */
         protected JComponent createDual( CmDataElement wde, SrComponentDescriptor cd, SrGroupLayoutManager glm )
                 throws RendererException
                 {
                 JComponent c;
		 JSplitPane jsp;
		 Vector wdeChoices;
		 JPanel p;
		 JComponent cLeft, cRight;
		 int divLoc;

                 jsp = new JSplitPane();
		 jsp.setName( wde.getName() );
		 cd.m_layout = 602;
		 cd.m_component = jsp;
		 cd.m_componentType = 124;

		 jsp.setOneTouchExpandable( true );
		 jsp.setDividerSize( 8 );

                 c = jsp;

		 String orientation;
		 orientation = (String)wde.getStyleProperty( "ORIENTATION" );
		 if( orientation == null ) orientation = "VERTICAL";	// default to vertically oriented choices
		 // Values other than HORIZONTAL or VERTICAL leave JSplitPane's default, HORIZONTAL_SPLIT.
		 if( orientation.equalsIgnoreCase( "HORIZONTAL" ) )
		 	jsp.setOrientation( JSplitPane.HORIZONTAL_SPLIT );
		 else if( orientation.equalsIgnoreCase( "VERTICAL" ) )
		 	jsp.setOrientation( JSplitPane.VERTICAL_SPLIT );

		 wdeChoices = wde.getLogicalChildren();
		 // name of the stored divider location in the registry
		 String propName = "SplitPane." + wde.getName();
		 // A stored divider location is looked up under "SplitPane." plus the element name. The
		 // value -1 means none is stored, and the default divider position is kept.
		 if( m_renderer.m_registryNode != null )
			{
			divLoc = m_renderer.m_registryNode.getIntValue( propName, -1 );
			if( divLoc != -1 )
	       	        	jsp.setDividerLocation(divLoc);
			}

		if( wde.getHintText() != null )
			jsp.setToolTipText( wde.getHintText() );

		// p and p2 fill whichever side of the split has no child element.
		p = new JPanel();
		JPanel p2 = new JPanel();
                SrGroupLayoutManager leftLayout = new SrGroupLayoutManager( p, getOrient( ((CmGroupElement)wde).getOrientation(), ! isFixed(wde,m_renderer) ), 0, m_renderer );
                new SrGroupLayoutManager( p2, getOrient( ((CmGroupElement)wde).getOrientation(), ! isFixed(wde,m_renderer) ), 0, m_renderer );

                // Only the first two logical children are used. Any further children get no
                // component in the split pane.
                if( wdeChoices.size() > 0 )
			{
			cLeft = (JComponent)createComponent( (CmDataElement)wdeChoices.elementAt( 0 ), leftLayout );
			processPresentation( (JComponent)cLeft, (CmDataElement)wdeChoices.elementAt( 0 ) );
	
			if( ((CmDataElement)wdeChoices.elementAt( 0 )).isOfType( 15 ) )
				{
				ComponentEvent ce;
				ce = new ComponentEvent( cLeft, 0 );
				m_renderer.m_invokeEvent.add( ce );
				}
                	// A child that is already a scroll pane is inserted directly rather than
                	// wrapped in a second scroll pane.
                	if( cLeft instanceof JScrollPane )
				{
		        	jsp.setLeftComponent( cLeft );
				}
			else
				{
				String scroll;
				scroll = ((CmDataElement)wdeChoices.elementAt( 0 )).getStyleProperty( "SCROLL" );
				// Scrolling is on unless SCROLL is "false" in any case. The scroll pane copies the
				// child's preferred size so the split pane sizes it like the bare child.
				if( scroll == null || ! scroll.equalsIgnoreCase( "false" ) )
					{
					JScrollPane spLeft;
					spLeft = new SrJScrollPane( cLeft );
					spLeft.setBorder( null );
					spLeft.setPreferredSize( cLeft.getPreferredSize() );
		        		jsp.setLeftComponent( spLeft );
					}
				else
					{
					jsp.setLeftComponent( cLeft );
					// JSplitPane honours minimum sizes when the divider moves, so an unscrolled
					// child can shrink only to 20x20.
					cLeft.setMinimumSize( new Dimension( 20, 20 ) );
					}
                		}
			}
                else
                	jsp.setLeftComponent(p);

                if( wdeChoices.size() > 1 )
			{
                	cRight = (JComponent)createComponent((CmDataElement)wdeChoices.elementAt(1), leftLayout);
			processPresentation( (JComponent)cRight, (CmDataElement)wdeChoices.elementAt( 1 ) );
	
			if( ((CmDataElement)wdeChoices.elementAt( 1 )).isOfType( 15 ) )
				{
				ComponentEvent ce;
				ce = new ComponentEvent( cRight, 0 );
				m_renderer.m_invokeEvent.add( ce );
				}
                	if( cRight instanceof JScrollPane )
                		{
		        	jsp.setRightComponent(cRight);
		        	}
			else
				{
				String scroll;
				scroll = ((CmDataElement)wdeChoices.elementAt( 1 )).getStyleProperty( "SCROLL" );
				if( scroll == null || ! scroll.equalsIgnoreCase( "false" ) )
					{
					JScrollPane spRight;
					spRight = new SrJScrollPane( cRight );
					spRight.setBorder( null ); 
					spRight.setPreferredSize( cRight.getPreferredSize() );
		        		jsp.setRightComponent(spRight);
					}
				else
					{
                			jsp.setRightComponent(cRight);
					cRight.setMinimumSize( new Dimension( 20, 20 ) );
					}
                		}
			}
                else
                	jsp.setRightComponent(p2);

	       	SrUtility.setComponentOrientation( jsp.getRightComponent(), wde );
	       	SrUtility.setComponentOrientation( jsp.getLeftComponent(), wde );

		glm.addComponent( cd, wde, null, cd.m_layout, 1 );

                // With a LOCATION property the component is given its preferred size immediately.
                if (wde.getStyleProperty("LOCATION")!= null)
                        jsp.setSize(jsp.getPreferredSize());
		
	
		processPresentation( c, wde );	// process any HSTYLES on the CmDataElement

                return c;
                }

	/**
	 * Tracks the last selected notebook page. On a live tab change it fires data-complete for the
	 * old page, then selection for the parent, then ACTIVATED for the new page.
	 */
	class TabbedPaneChangeListener implements ChangeListener 
		{
		SrSwingRenderer m_renderer;
		CmGroupElement m_oldPage = null;

		public TabbedPaneChangeListener( SrSwingRenderer renderer )
			{
			m_renderer = renderer;
			}

		public void stateChanged(ChangeEvent e) 
			{
			JTabbedPane pane = (JTabbedPane) e.getSource();
			JComponent panel = (JComponent)pane.getSelectedComponent();
			if( panel == null ) return;	// if there are no components, there is nothing selected
        		String name = panel.getName();
			CmDataElement wde;
			// The selected panel's name is the element name set in createPane, so it serves as the
			// lookup key.
			wde = (CmDataElement)m_renderer.m_sdd.getElement( name );
			// Before the renderer is active the event is queued on m_invokeEvent for later replay,
			// but m_oldPage is still recorded so the replayed switch deselects the right page.
			if( ! m_renderer.m_isActive )
				{
				if( wde instanceof CmGroupElement )
					m_oldPage = (CmGroupElement)wde;
				m_renderer.m_invokeEvent.add( e );
				}
			else if( wde != null && wde instanceof CmGroupElement )
				{
				CmGroupElement oldPage;
				SrComponentDescriptor cd;
				if( m_oldPage != null )
					m_oldPage.setSelected( false );
				((CmGroupElement)wde).setSelected( true );

				cd = (SrComponentDescriptor)wde.getUserObject();
			
				SrUtility.setDefaultButtonOnPanelSwitch( m_renderer, cd.m_defaultButton );

				// m_oldPage is updated before the m_skipActivation return, so the next tab change
				// deselects this page even when notifications are skipped.
				oldPage = m_oldPage;
				m_oldPage = (CmGroupElement)wde;
				if( m_renderer.m_skipActivation ) return;	// punt if we were just faking components
				if( oldPage != null && oldPage.isNotifyComplete() )
					{
					m_renderer.callRendererDataCompleteListeners( oldPage, oldPage.getInitialBinding(), null );
					}
				if( ((CmGroupElement)wde.getParentElement()).isNotifySelection() )
					m_renderer.callRendererSelectionListeners( (CmGroupElement)wde.getParentElement(), null );
				// process action listeners for the notebook page
				if( ((CmGroupElement)wde).getInitialBinding() != null )
					m_renderer.callRendererActionListeners( wde, "ACTIVATED", 
						((CmGroupElement)wde).getInitialBinding(), null );
				// process activation for notebook pages in embedded notebooks
				SrUtility.fireActivationForEmbeddedTabbedPanesAndDeckPanes( (CmGroupElement)wde, m_renderer );
				}
			}
		}

        /**
         * Create a JTabbedPane tabbed container.
         */
         protected JComponent createSelectable( CmDataElement wde, SrComponentDescriptor cd, SrGroupLayoutManager glm )
                 throws RendererException
                 {
                 JComponent c;
                 JTabbedPane jtp;
	         CmElement wdePanes[];
		 String placement;
		 int iPane;
		 int cnt;

		jtp = new JTabbedPane();
		SrUtility.setComponentOrientation( jtp, wde );

		// Unlike STYLE, placement names match case-sensitively. Any other value keeps the
		// JTabbedPane default, TOP.
		placement = wde.getStyleProperty( "TAB-PLACEMENT" );
		if( placement != null )
			{
			if( placement.equals( "TOP" ) )
				jtp.setTabPlacement( JTabbedPane.TOP );
			else if( placement.equals( "BOTTOM" ) )
				jtp.setTabPlacement( JTabbedPane.BOTTOM );
			else if( placement.equals( "LEFT" ) )
				jtp.setTabPlacement( JTabbedPane.LEFT );
			else if( placement.equals( "RIGHT" ) )
				jtp.setTabPlacement( JTabbedPane.RIGHT );
			}

                jtp.addChangeListener( new TabbedPaneChangeListener( m_renderer ) );

		jtp.setName( wde.getName() );
		cd.m_layout = 602;
		cd.m_component = jtp;
		cd.m_componentType = 127;

		c = jtp;

		if( wde.getHintText() != null )
			jtp.setToolTipText( wde.getHintText() );
		
		wdePanes = (CmElement[])wde.getChildElements();

		cnt = 0;
		// Only children of type 15 become tabs, and cnt keeps tab positions consecutive. For
		// example, children [15, other, 15] become tabs 0 and 1.
		for( iPane = 0; iPane < wdePanes.length; iPane++ )
			{
			if( ! wdePanes[iPane].isOfType( 15 ) ) continue;
			SrUtility.setBiDiProperty( (CmDataElement)wdePanes[iPane] );
			// Passing false makes createPane set SCROLL to "FALSE", so these pages are never
			// wrapped in a scroll pane whatever their own SCROLL property says.
			createPane( jtp, cnt, (CmDataElement)wdePanes[iPane], false );
			cnt++;
			}

                if (wde.getStyleProperty("LOCATION")!= null)
                        jtp.setSize(jtp.getPreferredSize());

		glm.addComponent( cd, wde, null, cd.m_layout, 1 );

                c = jtp;

		processPresentation( c, wde );	// process any HSTYLES on the CmDataElement

		// now hide the hidden pages (we have to do this after the pages are in the tabbed pane)
		cnt = 0;
		for( iPane = 0; iPane < wdePanes.length; iPane++ )
			{
			if( wdePanes[iPane].isOfType( 15 ) )
				{
				if( ! ((CmGroupElement)wdePanes[iPane]).getShown() )
					SrUtility.setShownDisplayState( (CmGroupElement)wdePanes[iPane], false, false );
				cnt++;
				}
			}
		return c;
		}

	/**
	 * Builds one notebook page and inserts it at position. The element's user object must be a
	 * SrComponentDescriptor.
	 */
	public void createPane( JTabbedPane jtp, int position, CmDataElement wde, boolean scrollbar )
		throws RendererException
		{
		JPanel jp;
		JScrollPane sp;
		// A page without a caption gets a single space as its tab title.
		String title = " ";
		String hint, scroll;
		ImageIcon img;
		SrComponentDescriptor cd;


		jp = new JPanel();
		SrUtility.setComponentOrientation( jp, wde );
		jp.setName( wde.getName() );	// assign the name of the CmDataElement to the JPanel
		if (m_renderer instanceof SrPropertySheetRenderer)
			{
			((SrPropertySheetRenderer)m_renderer).addToPropertySheetHashTable( wde.getName(), (CmGroupElement)wde );
			}
		jp.setLayout( new SrGridBagLayout( isHiddenCompressed(wde) ) );

		Container contain = null;
		scroll = wde.getStyleProperty( "SCROLL" );
		// Here SCROLL is compared case-sensitively, so only the exact value "FALSE" turns
		// scrolling off when scrollbar is true.
		if( ! scrollbar ) scroll = "FALSE";

		if( scroll == null || ! scroll.equals( "FALSE" ) )
			{
			sp = new SrJScrollPane( jp );
			sp.setName( wde.getName() );	// assign the name of the CmDataElement to the scroll pane
			sp.setBorder( null );
			SrUtility.setComponentOrientation( sp, wde );
			contain = sp;
			}
		else
			contain = jp;

	       	SrGroupLayoutManager glmPane;
	       	glmPane = new SrGroupLayoutManager( jp, 2, m_renderer );

		hint = wde.getHintText();

                /* use the caption of the CmDataElement as the tab title, if there is one */
                if( wde.getCaptionText() != null )
                    title = wde.getCaptionText();

		/* the title is shown on the tab, so mark it as promoted */
                cd = (SrComponentDescriptor)wde.getUserObject();
                // Setting m_promotedTitle before createComponent runs stops createSingle from also
                // drawing the caption as a titled border, because the caption is already the tab
                // title.
                cd.m_promotedTitle = true;

        	createComponent( wde, glmPane );
                SrGroupLayoutManager.addBuffer( jp, true );

		processPresentation( jp, wde );	// process any HSTYLES on the CmDataElement

                // The page is inserted only after its contents are built, and the per-tab setters
                // that follow need the tab to exist at position.
                jtp.add( contain, position );
		jtp.setTitleAt( position, title );
		jtp.setToolTipTextAt( position, hint );
                SrUtility.setTabbedPaneMnemonic( jtp, position, wde );

                img = SrSystemResourceFinder.getCaptionImageIcon( wde, m_renderer.getClassLoader() );
                if( img != null )
                        {
			jtp.setIconAt( position, img );
                        }

                // With this false, moving focus onto the page does not run the InputVerifier of
                // the component that currently holds focus.
                jp.setVerifyInputWhenFocusTarget(false);

		setCaptionComponent( wde, jtp, 127 );

		}

        /**
         * NOT YET SUPPORTED.
         * Serial containers are not created; always returns null.
         * @return null
         */
         protected JComponent createSerial( CmDataElement wde, SrComponentDescriptor cd, SrGroupLayoutManager glm )
                 throws RendererException
                 {
                 // create returns this null unchanged to its caller.
                 return( null );
                 }

        /**
         * Creates a JPanel object as indicated in the specified 
         * CmDataElement object.
         * @return jp The corresponding JPanel Object.
         */
         protected JComponent createSingle( CmDataElement wde, SrComponentDescriptor cd, SrGroupLayoutManager glm )
                 throws RendererException
                 {
		 JComponent c;
		 JPanel jp;

		jp = new JPanel();
		jp.setName( wde.getName() );
		jp.setToolTipText( wde.getHintText() );
		cd.m_layout = 602;
		cd.m_component = jp;
		cd.m_componentType = 110;

		c = jp;	// the panel is the return value

		// A fixed page has no layout manager. Inside a non-fixed parent it is wrapped in a scroll
		// pane, kept as m_componentContainer, whose minimum is the panel's current size.
		if( isFixed( wde, m_renderer ) )
			{
			jp.setLayout(null);

			processPresentation( c, wde );	// process any HSTYLES on the CmDataElement before setting the layout

			if( wde.getParentElement() != null &&
					! isFixed( (CmDataElement)wde.getParentElement(), m_renderer ) )
				{
				JScrollPane sp = new SrJScrollPane( jp, 
					JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED );
				sp.setMinimumSize( jp.getSize() );
				sp.setLocation( jp.getLocation() );
				sp.setBorder( null );
				cd.m_componentContainer = sp;
				}
			}
		else
			{
			jp.setLayout( new SrGridBagLayout( isHiddenCompressed(wde) ) );

			processPresentation( c, wde );	// process any HSTYLES on the CmDataElement before starting child layout
			}

		boolean isRadio = false;
		// A group directly under a CHOICE element is added with a label and layout 601 instead of
		// a border title.
		if( wde.getParentElement() != null &&
			wde.getParentElement().getTagName().equalsIgnoreCase( "CHOICE" ) )
			{
			isRadio = true;
			}

		if( wde instanceof CmGroupElement &&
			((CmGroupElement)wde).getActionGroup() != null )
			{
			cd.m_component.addMouseListener( new SrContextMenu( m_renderer, 
				((CmGroupElement)wde).getActionGroup() ) );
			}

		SrGroupLayoutManager childLayout = null;
		if( wde instanceof CmGroupElement )
			childLayout = new SrGroupLayoutManager( jp, 
				this.getOrient( ((CmGroupElement)wde).getOrientation(), ! isFixed(wde,m_renderer) ), glm.getMode(), m_renderer );
		else 
			childLayout = new SrGroupLayoutManager( jp, 
				this.getOrient( 0, ! isFixed(wde,m_renderer) ), glm.getMode(), m_renderer );

		String title;
		boolean allButtons = SrUtility.isAllChildButtons( wde );
		int captionWidth = 0;

		/* use the caption of the CmDataElement as the group title */
		title = wde.getCaptionText();
		
		// A caption that is blank or only whitespace is treated as no caption.
		if( title != null && title.trim().length() > 0 )
			{
			if( cd.m_element == 9 )
				{
				if( m_renderer.getWindow() instanceof JDialog )
					((JDialog)m_renderer.getWindow()).setTitle( SrUtility.stripHTML( title, true ) );
				else if( m_renderer.getWindow() instanceof JFrame )
					((JFrame)m_renderer.getWindow()).setTitle( SrUtility.stripHTML( title, true ) );
				if( m_renderer.getToolBar() != null )
					m_renderer.getToolBar().setName( title );
				}
			else if( ! cd.m_promotedTitle && ! isRadio)
				{
				String parentStyle;
				parentStyle = ((CmDataElement)wde.getParentElement()).getStyleProperty( "STYLE" );
				if( parentStyle != null && parentStyle.equalsIgnoreCase( "SERIAL" ) )
					{
					// We hide the title for now if its a widget inside a Serial Notebook
					}
				else
					{
					String border = wde.getStyleProperty( "BORDER" );
					if (border != null && border.equalsIgnoreCase("FALSE"))
						{
						jp.setBorder( m_renderer.m_componentFactory.createTitledBorderNoLine(title));	
						}
					else
						{
						jp.setBorder( m_renderer.m_componentFactory.createTitledBorder( " " + title + " " ));
						}
					JLabel cLabel = new JLabel(title);
					JLabel sLabel = new JLabel("-----");
					// The caption width is the title label width plus the width of "-----",
					// leaving room beside the title in the border. For example, 60 plus 25 gives
					// 85.
					captionWidth = (int)cLabel.getPreferredSize().getWidth() +
							(int)sLabel.getPreferredSize().getWidth();
					setCaptionComponent( wde, jp, 128 );
					}
				}
			}
		else if( m_showVisualDebug )
			{
			title = wde.getName();
			if( childLayout.getOrientation() == 3 )
				title += " (horz)";
			else
				title += " (vert)";

			jp.setBorder( BorderFactory.createTitledBorder( title ) );
			JLabel cLabel = new JLabel(title);
			JLabel sLabel = new JLabel("-----");
			captionWidth = (int)cLabel.getPreferredSize().getWidth() +
					(int)sLabel.getPreferredSize().getWidth();
			}

		CmElement[] wdeEls = wde.getChildElements();

		for( int i = 0; i < wdeEls.length; i++ )
			createComponent( (CmDataElement)wdeEls[i], childLayout );

		// No trailing buffer is added when every child is a button.
		if( ! allButtons )
			{
			SrGroupLayoutManager manager = childLayout;
			SrGroupLayoutManager.addBuffer(childLayout.getContainer());
			}

		if( ! isRadio )
			{
			glm.addComponent( cd, wde, null, cd.m_layout,
					1 );
			}
		else
			{
			cd.m_layout = 601;
			glm.addComponent( cd, wde, createLabel(wde), cd.m_layout, 1 );
			}

		// For a group with only buttons, shrink the panel in its
		// parent so that it does not stretch, and re-anchor it
		if (childLayout.m_rows == 0 && 
			! isFixed(wde,m_renderer) && allButtons)
			{
			if( ((CmGroupElement)wde).getOrientation() == 1 &&
			    glm.getContainer().getLayout() instanceof SrGridBagLayout )
				{
				SrGridBagLayout gb = (SrGridBagLayout)glm.getContainer().getLayout();
				SrGridBagConstraints gbc = gb.getConstraints(jp);
				gbc.anchor = 13;
				gbc.fill = 0;
				gbc.weightx = 0;
				gbc.weighty = 0;
				gb.setConstraints(jp, gbc);
				}
			if( ((CmGroupElement)wde).getOrientation() == 0 &&
			    glm.getContainer().getLayout() instanceof SrGridBagLayout )
				{
				SrGridBagLayout gb = (SrGridBagLayout)glm.getContainer().getLayout();
				SrGridBagConstraints gbc = gb.getConstraints(jp);
				gbc.anchor = 11;
				gbc.fill = 0;
				gbc.weightx = 0;
				gbc.weighty = 0;
				gb.setConstraints(jp, gbc);
				CmElement[] children = wde.getChildElements();
				for (int i=0;i< wdeEls.length;i++)
					{
					SrComponentDescriptor cdChild;
					cdChild = (SrComponentDescriptor)((CmDataElement)children[i]).getUserObject();
					cdChild.m_componentAnchor = 10;
					}
			
				}
			}

                // now that we know all the children,
                // fill out the empty cells to we can
                // calc the number of columns
		childLayout.fillEmptyCells(wde, false);

		/*
		 * After we create each group, we want to check
		 * as to whether sibling components of the same kinds
		 * in the group should all be the same size.
		 */

		
		// Count the number of columns that exist for each group
		int cols;
		cols = countGridBagColumns(wde);

		// make large siblings of each of these component types the same size
		int[] types1 = { 100 };
		uniformSiblingSize(wde, types1, 400, 200, cols);
		
		int[] types2 = { 108 };
		uniformSiblingSize(wde, types2, 400, 400, cols);
		
		int[] types3 = { 103, 
					114,
					118 };
		uniformSiblingSize(wde, types3, 400, 100, cols);

		// Adjust minimum size to caption size
		int width = (int)jp.getPreferredSize().getWidth();
		// The panel is widened to fit its border caption, keeping its preferred height. For
		// example, a caption width of 85 and a preferred width of 70 give a minimum and preferred
		// width of 85.
		if (captionWidth > width)
			{
			jp.setMinimumSize( new Dimension(captionWidth, 
				(int)jp.getPreferredSize().getHeight()));
			jp.setPreferredSize(jp.getMinimumSize());
			}
		else jp.setMinimumSize(jp.getPreferredSize()); // always do this
		
                 if (wde.getStyleProperty("LOCATION")!= null)
                        jp.setSize(jp.getPreferredSize());

                 return( c );
                 }

    private static String getCopyright() { return "(C)Copyright Example Corp. 2000-2009"; }
}
