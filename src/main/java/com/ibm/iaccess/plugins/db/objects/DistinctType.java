package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.utils.Script;
import com.ibm.iaccess.plugins.db.utils.ScriptOperation;

import java.util.Objects;

/**
 * A user-defined distinct type
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n" +
		"(C) Copyright Example Corp 2012, 2020.\n" +
		"All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class DistinctType extends UserDefinedType {

	/**
	 * The rule starts as NONE, and the setter maps null to NONE, so it is never null.
	 */
	private TYPE_RULES typeRule = TYPE_RULES.NONE;

	/** Valid distinct type rule types to use when creation distinct types */
	public static enum TYPE_RULES {

		STRONG('S'), WEAK('W'), NONE(' ');

		private final char m_ruleChar;

		TYPE_RULES(char ruleChar) {
			m_ruleChar = ruleChar;
		}

		public char getCharValue() {
			return m_ruleChar;
		}

		/**
		 * All possible distinct rule types
		 * 
		 * @param c char representation of the type
		 * @return corresponding constant
		 */
		public static TYPE_RULES whatType(char c) {
			// Any character other than 'S', 'W' or a space maps to NONE; a space matches NONE
			// directly.
			TYPE_RULES match = NONE;
			for (TYPE_RULES rule : values()) {
				if (rule.getCharValue() == c) {
					match = rule;
					break;
				}
			}
			return match;
		}

		public String getDisplayType() {
			switch (this) {
			case WEAK:
				return Utils.mri(AcsMriKeys_db.WEAK);
			case STRONG:
				return Utils.mri(AcsMriKeys_db.STRONG);
			case NONE:
			default:
				// NONE has no display text.
				return "";
			}
		}
	}

	protected DistinctType(SQLIdentifier name, SQLIdentifier sourceType, SystemIdentifier sourceSchema,
			SystemIdentifier sbSubtype) {
		super(name, sourceType, sourceSchema, sbSubtype);
		this.m_type = "DISTINCTTYPE";
	}

	@Override
	public String getDisplayType() {
		return Utils.mri(AcsMriKeys_db.DISTINCT_TYPE);
	}

	/**
	 * Sets the type rule for this distinct type.
	 * 
	 * @param typeRule new type rule of this distinct type.
	 */
	public void setTypeRule(TYPE_RULES typeRule) {
		// Mapping null to NONE means the switch on getTypeRule in getScript never receives null.
		this.typeRule = Objects.isNull(typeRule) ? TYPE_RULES.NONE : typeRule;
	}

	/**
	 * Returns this type rule for this distinct type.
	 */
	public TYPE_RULES getTypeRule() {
		return this.typeRule;
	}

	/**
	 * Generate a list of SQL commands to create this distinct type.
	 * 
	 * @param theEnv the DbEnvironment.
	 */
	@Override
	public Script getScript(DBEnvironment theEnv) {
		Script script = new Script();
		String qualifiedSqlName = getQualifiedNameForSQL(theEnv);
		String qualifiedDisplayName = getQualifiedDisplayName(theEnv);

		/*
		 * Note: at present the only attribute on the distinct type clone is the label
		 * text.
		 */
		if (Objects.isNull(this.clone)) {
			// CREATE TYPE is emitted only when there is no clone. With a clone, only the label can
			// change.
			StringBuilder typeScript = new StringBuilder();
			// The source type text is the statement of the first operation in the data type
			// attributes' script.
			typeScript.append(
					"CREATE TYPE " + qualifiedSqlName + " AS " + dataTypeAttributes.getScript(theEnv, m_type).get(0)
							.getStatement());
			switch (getTypeRule()) {
			// WEAK adds only its type rule clause, and NONE adds only WITH COMPARISONS.
			case WEAK:
				typeScript.append("WITH WEAK TYPE RULES ");
				break;
			case STRONG:
				typeScript.append("WITH STRONG TYPE RULES ");
			default:
				typeScript.append("WITH COMPARISONS ");
				break;
			}
			script.add(new ScriptOperation(Script.ADD_TYPE, Script.SQL_STATEMENT, typeScript.toString(), true,
					Utils.mri(AcsMriKeys_db.CREATING_OBJECT, qualifiedDisplayName, this.getDisplayType()), theEnv));
		}

		// A label is written for a new type with non-empty text, or for a clone whose text
		// differs. A clone with the same text produces no label statement.
		if (Objects.isNull(this.clone) && AcsStringUtil.isValidNonEmptyString(m_text) || Objects.nonNull(this.clone) && !this.clone.getText().equals(m_text)) {
			// The text goes through formatLiteralValueForCommand before being placed inside the
			// quoted literal.
			script.add(new ScriptOperation(Script.TYPE_LABEL, Script.SQL_STATEMENT,
					"LABEL ON " + "TYPE " + qualifiedSqlName + " IS '" + Utils.formatLiteralValueForCommand(m_text)
							+ "'",
					true, Utils.mri(AcsMriKeys_db.SETTING_LABEL_TEXT_FOR, qualifiedDisplayName), theEnv));
		}
		return script;
	}

}
