package com.ibm.as400.access;

import java.util.ArrayList;

/**
 * AS400MemberList encapsulates a collection of members is an array list.
 * <p>
 * AS400MemberList is returned as from AS400BeanOperation getFiles method and
 * used as input to another subsequent call.
 * <p>
 * For example:
 * <p>
 * 
 * <pre>
 * {
 * 	&#064;code
 * 	import com.ibm.as400.access.*;
 * 	import java.util.*;
 * 	
 * 	public class ListMemberObjects {
 * 		
 * 		public static void main(String[] args) throws Exception {
 * 			
 * 			// Check if needed arguments are available from args
 * 			AS400 sys = null; // remote system
 * 			String libName = "PRO1"; // library name
 * 			String fileName = "WILDFILE"; // file name
 * 			
 * 			if (libName.length() > 0 && fileName.length() > 0) {
 * 				// Create AS400 System object using user id password if
 * 				// available
 * 				sys = new AS400("SYSTEM1", "", "");
 * 				 AS400Bean cs = new AS400Bean(); //Contains methods for
 * 				// CallableStatements
 * 				AS400SIEngine sie = new AS400SIEngine(); // SIE used to construct
 * 				// select parser
 * 				AS400SelectInput inpsel = new AS400SelectInput(); //
 * 				// AS400SelectInput is sort of a dummy input to produce proper
 * 				// BAQ file
 * 				inpsel.setInfoReturnMask(sie.SIE_FSI_FILE); // Pick file level
 * 				int[] membselid = { 0 };
 * 				// Use AS400BeanRuntimeSelectParser to save selected parameters
 * 				// to pick up
 * 				inpsel.setInfoReturnMask(sie, membselid);
 * 				AS400MemberList list = new AS400MemberList();
 * 				AS400MemberInput inparm = new AS400MemberInput(libName, fileName);
 * 				// Get list of files from the BAQ call
 * 				if (null != inpsel.getAS400StdPathImplementAttributes()) {
 * 				list = (AS400MemberList) cs.getFiles(inpsel, inparm, sys);
 * 				}
 * 				// Iterate thru returned members for given search pattern
 * 				System.out.println("---- Example of AS400MemberList ----");
 * 				Iterator<AS400MemberAttributes> it = (list.iterator());
 * 				// Get each member entry object and print member names
 * 				while (it.hasNext()) {
 * 					AS400MemberAttributes m = (AS400MemberAttributes) it.next();
 * 					System.out.println("Member: " + m.toString());
 * 					System.out.println("Desc: " + m.getMemberDesc());
 * 					System.out.println("\n");
 * 				}
 * 			} else {
 * 				System.out
 * 						.println("Library name and file name required to run this bean method.\n");
 * 			}
 * 		}
 * 	}
 * }
 * </pre>
 * 
 * @see AS400BeanOperation#getFiles(String)
 * @see AS400SIEngine
 * @see AS400MemberAttributes
 **/

public class AS400MemberList extends ArrayList<AS400MemberAttributes> {

	/**
	 * ArrayList is Serializable, so a version id is declared here. The class adds no fields or
	 * methods of its own, so a member list behaves, and serializes, exactly like an ArrayList of
	 * AS400MemberAttributes entries, with iteration in insertion order and duplicates allowed.
	 */
	private static final long serialVersionUID = 1L;
	
	
}
