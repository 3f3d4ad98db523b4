/*
 * Holds the option values shared by sequences and identity columns and renders them as the option
 * clause of a CREATE or ALTER statement. The objectType given at construction decides the form.
 * "COLUMN" gets AS IDENTITY ( ... ) with comma separators on create and a SET prefix on each
 * option on alter; any other type gets plain space-separated options. compare and copyAttributes
 * let a copy be edited and then diffed against the source.
 */
package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.utils.Script;
import com.ibm.iaccess.plugins.db.utils.ScriptOperation;

import java.util.Objects;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n"
+ "(C) Copyright Example Corp. 2012, 2020.\n"
+ "All Rights Reserved.\n"
+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class SequenceIdentityAttributes implements Constants {
	private String start;
	private String increment;
	private String minimum;
	private String maximum;
	private String cache;
	private String restartValue;
	private String maxAssignedValue;
	private boolean bCycle;
	private boolean bRestart;
	private boolean bOrder;
	/**
	 * Fixed for the instance's lifetime; copyAttributes passes it on so a copy renders the same
	 * clause form.
	 */
	private final String objectType;

	public SequenceIdentityAttributes(String ObjectType ) {
		objectType = ObjectType;
		initializeAttributes();
	}
	/**
	 * Public, so calling it again also resets edited values: start and increment 1, cache 20,
	 * empty limits, restart value and max assigned, and every flag false.
	 */
	public void initializeAttributes() {
		start = "1"; //$NON-NLS-1$
		increment = "1"; //$NON-NLS-1$
		minimum = ""; //$NON-NLS-1$
		maximum = ""; //$NON-NLS-1$
		cache = "20"; //$NON-NLS-1$
		restartValue = ""; //$NON-NLS-1$
		maxAssignedValue = ""; //$NON-NLS-1$
		bCycle = false;
		bRestart = false;
		bOrder = false;
	}
	public void setStart(String start) {
		// Each string setter passes its value through validOrDefault with an empty default and
		// then trims it.
		this.start = AcsStringUtil.validOrDefault(start,"").trim(); //$NON-NLS-1$
	}
	public String getStart() {
		return start;
	}
	public void setIncrement(String increment) {
		this.increment = AcsStringUtil.validOrDefault(increment,"").trim(); //$NON-NLS-1$
	}
	public String getIncrement() {
		return increment;
	}
	public void setMinimum(String min) {
		this.minimum = AcsStringUtil.validOrDefault(min,"").trim(); //$NON-NLS-1$
	}
	public String getMinimum() {
		return minimum;
	}
	public void setMaximum(String max) {
		this.maximum = AcsStringUtil.validOrDefault(max,"").trim(); //$NON-NLS-1$
	}
	public String getMaximum() {
		return maximum;
	}
	public void setCycle(boolean y) {
		bCycle = y;
	}

	public boolean getCycle() {
		return bCycle;
	}
	public void setOrder(boolean y) {
		bOrder = y;
	}
	public boolean getOrder() {
		return bOrder;
	}
	public void setRestart(boolean y) {
		bRestart = y;
	}
	public boolean getRestart() {
		return bRestart;
	}
	public void setCache(String cacheStr) {
		this.cache = AcsStringUtil.validOrDefault(cacheStr, "").trim(); //$NON-NLS-1$
	}
	public String getCache() {
		return cache;
	}
	public void setRestartValue(String restartValue) {
		this.restartValue = AcsStringUtil.validOrDefault(restartValue,"").trim(); //$NON-NLS-1$
	}
	public String getRestartValue() {
		return restartValue;
	}
	public void setMaxAssigned(String maxAssignedValue) {
		this.maxAssignedValue = AcsStringUtil.validOrDefault(maxAssignedValue,"").trim(); //$NON-NLS-1$
	}
	public String getMaxAssigned() {
		return maxAssignedValue;
	}
	protected String getObjectType() {
		return objectType;
	}

	/**
	 * Builds the sequence or identity options clause. With no original the
	 * clause is for a create; otherwise it is for an alter.
	 */
	public Script getScript(SequenceIdentityAttributes attributesOriginal, DBEnvironment environment) {
		Script operations = new Script();
		StringBuilder options = new StringBuilder(250);
		String delim = " "; //$NON-NLS-1$
		String set = ""; //$NON-NLS-1$
		if (objectType.equals("COLUMN")) { //$NON-NLS-1$
			if (Objects.isNull(attributesOriginal)) {
				delim = ", "; //$NON-NLS-1$
				options.append("AS IDENTITY ("); //$NON-NLS-1$
			} else {
				set = "SET "; //$NON-NLS-1$
			}
		}
		// A restart takes the place of START WITH: plain RESTART without a restart value, RESTART
		// WITH value otherwise. START WITH itself appears only on create.
		if (bRestart) {
			if (restartValue.equals("")) { //$NON-NLS-1$
				options.append("RESTART "); //$NON-NLS-1$
			}
			else {
				options.append("RESTART WITH ").append(restartValue).append(" "); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		else {
			if (Objects.isNull(attributesOriginal)) {
				options.append("START WITH ").append(start).append(delim); //$NON-NLS-1$
			}
		}
		// Increment, order, cycle, limits and cache are written on every call, even when they
		// match the original on alter.
		options.append(set).append("INCREMENT BY ").append(increment).append(delim); //$NON-NLS-1$
		options.append(set).append(bOrder ? "" : "NO ").append("ORDER").append(delim); //$NON-NLS-1$ //$NON-NLS-2$
		options.append(set).append(bCycle ? "" : "NO ").append("CYCLE").append(delim); //$NON-NLS-1$ //$NON-NLS-2$
		// An empty limit, or one equal to either localized placeholder text, means no explicit
		// limit is written.
		if (minimum.isEmpty() || minimum.equals(Utils.mri(AcsMriKeys_db.USE_START_VALUE)) || minimum.equals(Utils.mri(AcsMriKeys_db.MINIMUM_VALUE_FOR_DATA_TYPE))) 			{
			options.append(set).append("NO MINVALUE").append(delim); //$NON-NLS-1$
		} else {
			options.append(set).append("MINVALUE ").append(minimum).append(delim); //$NON-NLS-1$
		}
		if (maximum.isEmpty() || maximum.equals(Utils.mri(AcsMriKeys_db.USE_START_VALUE)) || maximum.equals(Utils.mri(AcsMriKeys_db.MAXIMUM_VALUE_FOR_DATA_TYPE))) 			{
			options.append(set).append("NO MAXVALUE").append(delim); //$NON-NLS-1$
		} else {
			options.append(set).append("MAXVALUE ").append(maximum).append(delim); //$NON-NLS-1$
		}
		// Only the localized no-caching text yields NO CACHE; any other value is written after
		// CACHE.
		if (cache.equals(Utils.mri(AcsMriKeys_db.NO_CACHING))) {
			options.append(set).append("NO CACHE"); //$NON-NLS-1$
		} else {
			options.append(set).append("CACHE ").append(cache); //$NON-NLS-1$
		}
		// For example, a new column with default values yields AS IDENTITY (START WITH 1,
		// INCREMENT BY 1, NO ORDER, NO CYCLE, NO MINVALUE, NO MAXVALUE, CACHE 20) followed by a
		// space, provided 20 is not the no-caching text.
		if (objectType.equals("COLUMN") && Objects.isNull(attributesOriginal)) { //$NON-NLS-1$
			options.append(")").append(" "); //$NON-NLS-1$ //$NON-NLS-2$
		}
		// The clause is returned as a single operation; Sequence.getScript reads only the
		// statement text of the first operation.
		operations.add(new ScriptOperation(Script.GENERIC_OPERATION, Script.SQL_STATEMENT, options.toString(), false, "", environment)); //$NON-NLS-1$
		return operations;
	}
	/**
	 * All ten stored values must match, maxAssigned included even though getScript never writes
	 * it, so a change there alone still makes Sequence emit an ALTER. objectType is not compared,
	 * and the argument must not be null.
	 */
	public boolean compare(SequenceIdentityAttributes a) {
		return start.equals(a.getStart()) && increment.equals(a.getIncrement()) && minimum.equals(a.getMinimum())
				&& maximum.equals(a.getMaximum()) && cache.equals(a.getCache()) && restartValue.equals(a.getRestartValue())
				&& maxAssignedValue.equals(a.getMaxAssigned()) && bCycle == a.getCycle() && bRestart == a.getRestart() && bOrder == a.getOrder();
	}
	/**
	 * Builds a fresh instance of the same type and copies all ten values through the setters, so
	 * the defaults set by the constructor are overwritten.
	 */
	public SequenceIdentityAttributes copyAttributes() {
		SequenceIdentityAttributes c = new SequenceIdentityAttributes(objectType);
		c.setStart(start);
		c.setIncrement(increment);
		c.setMinimum(minimum);
		c.setMaximum(maximum);
		c.setCache(cache);
		c.setRestartValue(restartValue);
		c.setMaxAssigned(maxAssignedValue);
		c.setCycle(bCycle);
		c.setRestart(bRestart);
		c.setOrder(bOrder);
		return c;
	}
}
