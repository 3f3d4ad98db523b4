package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.plugins.db.DBEnvironment;

/**
 * The database job list grid under the names the SQL details window calls.
 */
@Copyright(Copyright.COPYRIGHT)
public class JobListBean extends DbfJobListGridBean {

	public JobListBean(DBEnvironment environment) {
		super(environment);
	}

	/** Rebuilds the grid, reloading the jobs from the host where asked. */
	public void refreshData(boolean loadFromHost) {
		refreshListL1C(loadFromHost);
	}

	public String[] getPreferredColumnsNames() {
		return getPrefferedColumnsNames();
	}
}
