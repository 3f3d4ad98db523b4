/*
 * Pairs a base file name with a directional flag, both set by the package-private constructor and
 * read directly through package-visible fields.
 */
package com.ibm.iaccess.plugins.db.ve;

import com.ibm.iaccess.Copyright;

@Copyright("Licensed Materials - Property of Sample Vendor\n5733-XJ1\n(C) Copyright Sample Vendor 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n")
public class VeGifAttributes {
		String baseFileName;
		boolean isDirectional=false;
		VeGifAttributes(String baseName,boolean bIsDirectional)
		{
			baseFileName=baseName;
			isDirectional=bIsDirectional;
		}
}
