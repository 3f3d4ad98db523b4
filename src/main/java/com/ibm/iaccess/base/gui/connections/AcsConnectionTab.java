/*
 * Builds the Connection settings tab. It holds a group of four mutually exclusive password-prompt
 * radio buttons with a default user field, and a performance group holding an IP address lookup
 * frequency combo box and a manual IP address field. setTabInformation copies an AcsSystemConfig
 * into the widgets, and validateTabFields and saveTabChanges read them back through getFrequency,
 * which checks the manual address and returns null when it is rejected. itemStateChanged reacts to
 * each radio or combo selection by enabling Apply and rerunning the user row and address field
 * checks. LookupFrequency pairs each combo display string with its lookup frequency enum by array
 * index.
 */
package com.ibm.iaccess.base.gui.connections;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.gui.AcsInputEntryPanel;
import com.ibm.iaccess.base.gui.AcsInsetPanel;
import com.ibm.iaccess.base.gui.AcsJComboBox;
import com.ibm.iaccess.baselite.AcsInetAddress;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_connections;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.StringTokenizer;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

//-------------------------------------------------------------------------------------------------

@Copyright(
"Licensed Materials - Property of IBM\n" +
"5733-XJ1\n" +
"(C) Copyright IBM Corp. 2012, 2016.\n" +
"All Rights Reserved.\n" +
"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n" )

public class AcsConnectionTab extends AcsTab implements ItemListener
{
	// constants

	private static final long serialVersionUID = 1L;

	// members

	private final AcsSystemUI systemUI;

	/**
	 * Lives as a row inside buttons, which hides it and shows it again by row position; it is
	 * visible only while session duration is selected.
	 */
	private final JTextField userName;

	/**
	 * All four buttons join one ButtonGroup, so selecting one deselects the others;
	 * getSelectedPromptMode turns the selection into a PromptMode.
	 */
	private final JRadioButton rbKerberos;
	private final JRadioButton rbOncePerProcess;
	private final JRadioButton rbSessionDuration;
	private final JRadioButton rbShared;

	/**
	 * Translates between the strings shown in ipFrequency and the lookup frequency enum values.
	 */
	private final LookupFrequency lookupFrequency;
	private final AcsJComboBox ipFrequency;

	/**
	 * Editable only while the never/manually entered frequency is chosen; checkAddressEnablement
	 * clears it for every other frequency.
	 */
	private final JTextField manualIpAddress;

	private final AcsInputEntryPanel buttons;
	/**
	 * Kept as a field so setPerformanceEnabled can switch its enablement and saveTabChanges can
	 * test it.
	 */
	private final AcsInsetPanel performance;

	// constructors

	public AcsConnectionTab( AcsSystemUI sysUI )
	{
		super( 5, 10, 10, 10 );

		setName( AcsResourceUtil.getString( AcsMriKeys_connections.KEY_CONNECTION ));
		setLayout( new GridBagLayout());

		systemUI = sysUI;

		//

		AcsInsetPanel securityGroup = new AcsInsetPanel( 10, 5, 10, 5 );
		securityGroup.setLayout( new BorderLayout());
		securityGroup.setTitledBorder( AcsMriKeys_connections.KEY_PASSWORD_PROMPT );

		ButtonGroup radio = new ButtonGroup();

		buttons = new AcsInputEntryPanel();

		//

		userName = buttons.addJTextFieldRow( AcsMriKeys_connections.KEY_DEFAULT_USER );

		try
		{
			// Casts the layout of the user field's row to FlowLayout to center the field; if the
			// row uses another layout the cast throws, the exception is logged, and construction
			// goes on with the alignment unchanged.
			FlowLayout fl = (FlowLayout) buttons.getRow( buttons.getRowForComponent( userName )).getLayout();
			fl.setAlignment( FlowLayout.CENTER );
		}
		catch (Exception e)
		{
			AcsLogUtil.logSevere( e );
		}

		//

		rbShared = buttons.addJRadioButtonRow( radio, AcsMriKeys_connections.KEY_PROMPT_SHARED );
		rbSessionDuration = buttons.addJRadioButtonRow( radio, AcsMriKeys_connections.KEY_PROMPT_SESSION );
		rbOncePerProcess = buttons.addJRadioButtonRow( radio, AcsMriKeys_connections.KEY_PROMPT_ALWAYS );
		rbKerberos = buttons.addJRadioButtonRow( radio, AcsMriKeys_connections.KEY_PROMPT_NONE );

		//

		securityGroup.add( buttons.getPanel(), BorderLayout.CENTER );

		//

		performance = new AcsInsetPanel( 10, 5, 10, 5 );
		performance.setLayout( new BorderLayout());
		performance.setTitledBorder( AcsMriKeys_connections.KEY_PERFORMANCE );

		//

		AcsInputEntryPanel optionsPanel = new AcsInputEntryPanel();

		lookupFrequency = new LookupFrequency();
		// The combo's entries come from LookupFrequency in its fixed order, so index 0 is the
		// always-lookup string.
		ipFrequency = optionsPanel.addJComboBoxRow( AcsMriKeys_connections.KEY_IP_ADDRESS_LOOKUP, lookupFrequency.getMriOptions());
		manualIpAddress = optionsPanel.addJTextFieldRow( AcsMriKeys_connections.KEY_IP_ADDRESS_COLON );

		performance.add( optionsPanel.getPanel(), BorderLayout.CENTER );

		//

		userName.addKeyListener( sysUI );

		// Item listeners on every selectable control route selection changes to itemStateChanged,
		// while the key listeners hand keystrokes to the system UI.
		rbShared.addItemListener( this );
		rbShared.addKeyListener( sysUI );

		rbSessionDuration.addItemListener( this );
		rbSessionDuration.addKeyListener( sysUI );

		rbOncePerProcess.addItemListener( this );
		rbOncePerProcess.addKeyListener( sysUI );

		rbKerberos.addItemListener( this );
		rbKerberos.addKeyListener( sysUI );

		ipFrequency.addItemListener( this );
		ipFrequency.addKeyListener( sysUI );

		manualIpAddress.addKeyListener( sysUI );

		//

		final AcsInsetPanel gobbler = new AcsInsetPanel( 0, 0, 0, 0 );

		add( securityGroup,  AcsMainUI.getConstraints( 0, 0, 0, GridBagConstraints.HORIZONTAL ));
		add( performance,    AcsMainUI.getConstraints( 0, 1, 0, GridBagConstraints.HORIZONTAL ));
		// An empty panel in a third grid row, filling both directions, placed below the two
		// groups.
		add( gobbler,        AcsMainUI.getConstraints( 0, 2, 100,  GridBagConstraints.BOTH  ));
	}

	// methods

	protected void setTabInformation( AcsSystemConfig sysCfg )
	{
		// With no configuration the tab shows defaults: session duration prompting, no user, the
		// first (always) lookup frequency and no manual address.
		if (sysCfg == null)
		{
			rbSessionDuration.setSelected( true );
			userName.setText( "" );
			ipFrequency.setSelectedIndex( 0 );
			manualIpAddress.setText( "" );
		}
		else
		{
			AcsSystemConfig.PromptMode value = sysCfg.getPromptMode();

			// Each button is set from a comparison with the stored mode; inside the ButtonGroup
			// only the call passing true changes which button is selected.
			rbKerberos.setSelected( value.equals( AcsSystemConfig.PromptMode.KERBEROS ));
			rbOncePerProcess.setSelected( value.equals( AcsSystemConfig.PromptMode.PROMPT_EVERY_TIME ));
			rbSessionDuration.setSelected( value.equals( AcsSystemConfig.PromptMode.SESSION_DURATION ));
			rbShared.setSelected( value.equals( AcsSystemConfig.PromptMode.SHARED_CREDS ));

			userName.setText( sysCfg.getDefaultCAUser() );

			// getOptionFromEnum returns the display string at the matching index, or null when the
			// stored frequency has no entry.
			ipFrequency.setSelectedItem( lookupFrequency.getOptionFromEnum( sysCfg.getIPAddrLookupFrequency() ));

			manualIpAddress.setText( sysCfg.getManualIPAddr() );
		}

		// hide the default user name row; it is shown again if needed.

		buttons.hideRow( userName );

		//

		checkUserNameEnablement();
		// Runs after the combo is set, so a stored manual address survives only when the stored
		// frequency is manual entry; any other frequency clears the field.
		checkAddressEnablement();
	}

	/**
	 * Returns false when the lookup frequency fails validation or any step throws; values already
	 * written to sysCfg before the failure stay there, and the prompt mode and user are always
	 * written first.
	 */
	protected boolean saveTabChanges( AcsSystemConfig sysCfg )
	{
		// Note -- we call a local function once to get the selected radio button,
		// and reuse its value below.

		boolean success = true;

		try
		{
			AcsSystemConfig.PromptMode sel = getSelectedPromptMode(); // local function
			sysCfg.setPromptMode( sel );

			// if non-prompting, store user name as empty string.

			if (sel.equals( AcsSystemConfig.PromptMode.KERBEROS )
			 || sel.equals( AcsSystemConfig.PromptMode.PROMPT_EVERY_TIME )
			 || sel.equals( AcsSystemConfig.PromptMode.SHARED_CREDS ))
			{
				// Only session duration keeps a user name; the other three modes clear the field
				// on screen as well, so selecting Kerberos with a user typed saves an empty user.
				userName.setText( "" );
			}

			sysCfg.setDefaultCAUser( userName.getText());

			// if performance panel is enabled, check for input validity.

			if (performance.isEnabled())
			{
				// getFrequency shows an error dialog and returns null when the manual address is
				// empty or malformed.
				AcsSystemConfig.IPAddressLookupFrequency newFreq = getFrequency();
	
				if (newFreq == null)
				{
					AcsLogUtil.logConfig( "Logic error: should never happen" );
					success = false;
				}
				else
				{
					sysCfg.setIPAddrLookupFrequency( newFreq );
		
					// The manual address is written only for manual entry; for other frequencies
					// the stored address is left as it was.
					if (newFreq.equals( AcsSystemConfig.IPAddressLookupFrequency.NEVER_MANUALLY_ENTERED ))
					{
						sysCfg.setManualIPAddr( manualIpAddress.getText());
					}
				}
			}
			else
			{
				AcsLogUtil.logConfig( "The performance group on the Connection tab is disabled." );
				// A disabled performance group always saves the always-lookup frequency, whatever
				// the combo shows.
				sysCfg.setIPAddrLookupFrequency( AcsSystemConfig.IPAddressLookupFrequency.ALWAYS );
			}
		}
		catch (Exception e)
		{
			AcsLogUtil.logConfig( e );
			success = false;
		}

		return success;
	}

	protected void requestTabFocus()
	{
		// Switches the tabbed pane to this tab before focusing its first radio button.
		systemUI.getTabbedPane().setSelectedComponent( this );
		rbShared.requestFocusInWindow();
	}

	/**
	 * Runs the same check as saveTabChanges, so an invalid manual address shows its error dialog
	 * during validation too.
	 */
	protected boolean validateTabFields()
	{
		// returns true if and only if we have valid non-null info.

		return getFrequency() != null; // local method
	}

	/**
	 * Collapse the two values that comprise our frequency data to a single value.
	 *
	 * Can return null -- ensure caller checks this!
	 */
	private AcsSystemConfig.IPAddressLookupFrequency getFrequency()
	{
		// Looks up by the combo's displayed string; the enum comes from the matching index in
		// LookupFrequency.
		AcsSystemConfig.IPAddressLookupFrequency freq = 
			lookupFrequency.getEnumFromOption( ipFrequency.getSelectedItem().toString());

		// if it's manual entry, then there's a bit more work to do.

		if (freq.equals( AcsSystemConfig.IPAddressLookupFrequency.NEVER_MANUALLY_ENTERED ))
		{
			// Empty text gets the value-required dialog and a null result.
			if (manualIpAddress.getText().length() == 0)
			{
				showEmptyIPAddressError();
				freq = null;
			}
			else
			{
				try
				{
					if (AcsInetAddress.isIPv4LiteralAddress( manualIpAddress.getText()))
					{
						// IPv4 addresses must consist of four dotted parts.

						AcsLogUtil.logConfig( "isIPv4LiteralAddress(" + manualIpAddress.getText() + ")=true" );

						StringTokenizer tok = new StringTokenizer( manualIpAddress.getText(), "." );

						if (tok.countTokens() != 4)
						{
							showInvalidFormatIPAddressError( manualIpAddress.getText());
							freq = null;
						}
					}
					else if (AcsInetAddress.isIPv6LiteralAddress( manualIpAddress.getText()))
					{
						// IPv6 addresses are accepted as long as they are valid literals.

						AcsLogUtil.logConfig( "isIPv6LiteralAddress(" + manualIpAddress.getText() + ")=true" );
					}
					else
					{
						// Text that is neither literal form gets the format dialog, which lists
						// both accepted formats.
						showInvalidFormatIPAddressError( manualIpAddress.getText());
						freq = null;
					}
				}
				catch (Exception e)
				{
					// An exception from the literal checks is logged and treated as invalid, with
					// no dialog.
					AcsLogUtil.logSevere( e );
					freq = null;
				}
			}
		}

		return freq;
	}

	/**
	 * If Session Duration prompting is selected, show the
	 * default User field below that button.
	 */
	private void checkUserNameEnablement()
	{
		// -1 marks no placement and stays so when session duration is not selected, so the guard
		// below then skips showing the row.
		int row = -1;
		if( rbSessionDuration.isSelected() )
		{
			// the user field goes in the row after the session duration button.
			row = buttons.getRowForComponent( rbSessionDuration ) + 1;
		}

		if( row > 0 ) // if Valid row
		{
			buttons.showHiddenRow( userName, row );
		}
	}

	/**
	 * Enable the user's ability to change the Address only
	 *   when the Never option is selected.
	 *
	 * Clear the Address otherwise
	 */
	private void checkAddressEnablement()
	{
		// Decides from the combo's current string, so it must run after the combo selection is
		// set, as it does in setTabInformation and itemStateChanged.
		AcsSystemConfig.IPAddressLookupFrequency freq = 
			lookupFrequency.getEnumFromOption( ipFrequency.getSelectedItem().toString());
		
		manualIpAddress.setEnabled( freq.equals( AcsSystemConfig.IPAddressLookupFrequency.NEVER_MANUALLY_ENTERED ));
		
		if( !freq.equals( AcsSystemConfig.IPAddressLookupFrequency.NEVER_MANUALLY_ENTERED ))
		{
			manualIpAddress.setText( "" );
		}
	}  	
	
	//--------------------------------------------------------------------------------
	// Check for performance enable or disable, and set the contents of the panel appropriately
	//--------------------------------------------------------------------------------
	protected void setPerformanceEnabled( boolean enabled )
	{
		// Enables or disables the group and every component nested in it.
		recursiveSetEnabled( performance, enabled );

		if (enabled)
		{
			// The recursive enable also makes the manual address field editable, so this reapplies
			// the rule that it is editable only for manual entry.
			checkAddressEnablement();
		}
	}

	//--------------------------------------------------------------------------------
	// Recursively set children enablement
	//--------------------------------------------------------------------------------

	private void recursiveSetEnabled( Container c, boolean enabled )
	{
		// Swing components are Containers, so the recursion reaches every nested component; the
		// else branch covers plain AWT components.
		c.setEnabled( enabled );

		for( Component comp : c.getComponents() )
		{
			if( comp instanceof Container )
			{
				recursiveSetEnabled( (Container)comp, enabled );
			}
			else
			{
				comp.setEnabled( enabled );
			}
		}
	}

	// local functions

	/**
	 * Return the PromptMode value that corresponds to the chosen radio button.
	 */
	private AcsSystemConfig.PromptMode getSelectedPromptMode()
	{
		// Checks the buttons in a fixed order and falls back to SHARED_CREDS when none is
		// selected, so it never returns null.
		AcsSystemConfig.PromptMode sel = null;

		if (rbKerberos.isSelected())
		{
			sel = AcsSystemConfig.PromptMode.KERBEROS;
		}
		else if (rbSessionDuration.isSelected())
		{
			sel = AcsSystemConfig.PromptMode.SESSION_DURATION;
		}
		else if (rbOncePerProcess.isSelected())
		{
			sel = AcsSystemConfig.PromptMode.PROMPT_EVERY_TIME;
		}
		else // (rbShared.isSelected()) or default to shared creds
		{
			sel = AcsSystemConfig.PromptMode.SHARED_CREDS;
		}

		return sel;
	}

	protected void showInvalidFormatIPAddressError( String invalidAddress )
	{
		// Joins four resource strings with newlines; String.format then fills the invalid address
		// into the message's format specifiers.
		StringBuilder builder = new StringBuilder( AcsResourceUtil.getString( AcsMriKeys_connections.KEY_IP_ADDRESS_INVALID )).append( "\n" );
		builder.append( AcsResourceUtil.getString( AcsMriKeys_connections.KEY_FORMAT )).append( "\n" );
		builder.append( AcsResourceUtil.getString( AcsMriKeys_connections.KEY_IP_ADDRESS_IPV4_FORMAT )).append( "\n" );
		builder.append( AcsResourceUtil.getString( AcsMriKeys_connections.KEY_IP_ADDRESS_IPV6_FORMAT ));

		String msg = String.format( builder.toString(), invalidAddress );
		AcsMsgUtil.errorMsg( systemUI, msg );

		// After the dialog the tab is shown and the whole bad text selected so typing replaces it;
		// empty text leaves nothing to select.
		systemUI.getTabbedPane().setSelectedComponent( this );
		manualIpAddress.requestFocusInWindow();

		if( invalidAddress.length() > 0 )
		{
			manualIpAddress.setSelectionStart( 0 );
			manualIpAddress.setSelectionEnd( invalidAddress.length());
		}
	}

	protected void showEmptyIPAddressError()
	{
		// Builds two lines, the IP address label and the value-required text; no address is
		// inserted.
		StringBuilder builder = new StringBuilder( AcsResourceUtil.getString( AcsMriKeys_connections.KEY_IP_ADDRESS )).append( "\n" );
		builder.append( AcsResourceUtil.getString( AcsMriKeys_connections.KEY_VALUE_REQUIRED ));

		AcsMsgUtil.errorMsg( systemUI, builder.toString());
		systemUI.getTabbedPane().setSelectedComponent( this );
		manualIpAddress.requestFocusInWindow();
	}

	/**
	 * Methods for ItemListener interface
	 */

	public void itemStateChanged( ItemEvent ev )
	{
		// Switching radio buttons or combo items fires DESELECTED for the old choice and SELECTED
		// for the new one; only leaving session duration hides the user row.
		if (ev.getStateChange() == ItemEvent.DESELECTED)
		{
			if (ev.getSource().equals( rbSessionDuration ))
			{
				buttons.hideRow( userName );
			}
		}
		else if (ev.getStateChange() == ItemEvent.SELECTED)
		{
			// Any selection, whether radio or combo, marks the settings changed and rechecks both
			// the user row and the address field.
			systemUI.enableApplyButton();
			
			checkUserNameEnablement();
			checkAddressEnablement();
		}
	}

	//-----------------------------------------------------------------------------------------------
	// Encapsulation of frequency names and their translation into enumerations
	//-----------------------------------------------------------------------------------------------

	@Copyright(
	"Licensed Materials - Property of IBM\n" +
	"5733-XJ1\n" +
	"(C) Copyright IBM Corp. 2012, 2016.\n" +
	"All Rights Reserved.\n" +
	"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n" )

	private static class LookupFrequency
	{
		// members

		private static final String[] mriNames = new String[7];
		/**
		 * Parallel to mriNames, so index i of one pairs with index i of the other; both arrays are
		 * static, so each construction refills the shared arrays.
		 */
		private static final AcsSystemConfig.IPAddressLookupFrequency[] enums = new AcsSystemConfig.IPAddressLookupFrequency[7];

		// constructors

		public LookupFrequency()
		{
			// The order here fixes the combo's item order; index 0 (always) is the default that
			// setTabInformation picks.
			mriNames[0] = AcsResourceUtil.getString( AcsMriKeys_connections.KEY_ALWAYS );
			mriNames[1] = AcsResourceUtil.getString( AcsMriKeys_connections.KEY_ONE_HOUR );
			mriNames[2] = AcsResourceUtil.getString( AcsMriKeys_connections.KEY_ONE_DAY );
			mriNames[3] = AcsResourceUtil.getString( AcsMriKeys_connections.KEY_ONE_WEEK );
			mriNames[4] = AcsResourceUtil.getString( AcsMriKeys_connections.KEY_ONE_MONTH );
			mriNames[5] = AcsResourceUtil.getString( AcsMriKeys_connections.KEY_NEVER_SPECIFY_IP );
			mriNames[6] = AcsResourceUtil.getString( AcsMriKeys_connections.KEY_AFTER_STARTUP );

			enums[0] = AcsSystemConfig.IPAddressLookupFrequency.ALWAYS;
			enums[1] = AcsSystemConfig.IPAddressLookupFrequency.HOURLY;
			enums[2] = AcsSystemConfig.IPAddressLookupFrequency.DAILY;
			enums[3] = AcsSystemConfig.IPAddressLookupFrequency.WEEKLY;
			enums[4] = AcsSystemConfig.IPAddressLookupFrequency.MONTHLY;
			enums[5] = AcsSystemConfig.IPAddressLookupFrequency.NEVER_MANUALLY_ENTERED;
			enums[6] = AcsSystemConfig.IPAddressLookupFrequency.ONCE_PER_PROCESS;
		}

		// methods

		public String[] getMriOptions()
		{
			// Returns the array itself, the same one the combo was built from.
			return mriNames;
		}

		/**
		 * Linear search that returns null when value matches no entry, a null value included,
		 * since every enums entry is non-null.
		 */
		public String getOptionFromEnum( AcsSystemConfig.IPAddressLookupFrequency value )
		{
			String answer = null;

			for (int i = 0; i < enums.length; ++i)
			{
				if (enums[i].equals( value ))
				{
					answer = mriNames[i];
					break;
				}
			}

			return answer;
		}

		/**
		 * Compares the displayed text with equals; a string that is not one of the seven entries
		 * gives null.
		 */
		public AcsSystemConfig.IPAddressLookupFrequency getEnumFromOption( String name )
		{
			AcsSystemConfig.IPAddressLookupFrequency answer = null;

			for (int i = 0; i < mriNames.length; ++i)
			{
				if (mriNames[i].equals( name ))
				{
					answer = enums[i];
					break;
				}
			}

			return answer;
		}
	}
}
