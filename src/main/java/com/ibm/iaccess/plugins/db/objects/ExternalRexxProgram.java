/*
 * Extends the program description with a source member, which is shown in parentheses after the
 * qualified display and SQL names built by the superclass. When no member is set, the names are
 * the same as the superclass's.
 */
package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;

import java.util.Objects;

/**
 * ExternalRexxProgram representation class
 *
 */
class ExternalRexxProgram extends ExternalProgram implements Constants {
	public SystemIdentifier member = null;

	public ExternalRexxProgram(SystemIdentifier schema, SystemIdentifier name, SystemIdentifier member) {
		super(schema, name);
		setMember(member);
	}

	public String getDisplayMember() {
		return Objects.isNull(member) ? "" : member.toDisplay();
	}

	public SystemIdentifier getMember() {
		return member;
	}

	public void setMember(SystemIdentifier member) {
		this.member = member;
	}

	@Override
	public String getProgramType() {
		return "*PGM";
	}

	@Override
	public String getQualfiedDisplayName(DBEnvironment theEnv) {
		// For example, schema LIB, name PGM and member SRC would give the superclass's formatted
		// LIB/PGM text followed by "(SRC)".
		return super.getQualfiedDisplayName(theEnv) + (Objects.nonNull(member) ? "(" + member.toSqlObjectReference() + ")" : "");
	}

	@Override
	public String getQualifiedNameForSQL(DBEnvironment theEnv) {
		return super.getQualifiedNameForSQL(theEnv) + (Objects.nonNull(member) ? "(" + member.toSqlObjectReference() + ")" : "");
	}

	@Override
	public String toString() {
		// Appends the member object itself rather than its display text, so the output depends on
		// SystemIdentifier's toString.
		return super.toString() + " Member: " + (Objects.isNull(member) ? "" : member );
	}
	
}
