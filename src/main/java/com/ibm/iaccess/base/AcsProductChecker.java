/*
 * Decides whether a licensed program is installed on an IBM i system by working out the product-ID
 * prefix for the system's release and querying that full product ID. The prefix comes from a fixed
 * release table. Only for releases outside that table is it found by scanning the installed
 * products for one whose ID ends in SS1. isProductInstalled disconnects every service of the
 * connection it used before returning.
 */
package com.ibm.iaccess.base;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Exception;
import com.ibm.as400.access.AS400SecurityException;
import com.ibm.as400.access.ErrorCompletingRequestException;
import com.ibm.as400.access.ObjectDoesNotExistException;
import com.ibm.as400.access.Product;
import com.ibm.as400.access.ProductList;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.exception.AcsAS400SecurityException;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsStringFormatException;

import java.awt.Component;
import java.io.IOException;

/**
 * Detects installed iSeries products.
 */
@Copyright("Licensed Materials - Property of Sample Vendor\n5733-XJ1\n(C) Copyright Sample Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n")
public enum AcsProductChecker implements AcsConstants {

	/**
	 * Single shared instance; the enum holds no state.
	 */
	INSTANCE;

	// Gets the VRM reported by the system
	private static String getVRM(AS400 as400) throws AS400SecurityException, IOException{
		// Builds a string such as V7R4M0 from version 7, release 4, modification 0.
		return "V" + as400.getVersion() + "R" + as400.getRelease() + "M" + as400.getModification();
	}


	// Call this if getPidPrefixFromVrmOrNull() returns null
	private static String getPIDPrefixTheHardWay(AS400 as400) throws AcsAS400SecurityException, IOException, AS400Exception, AcsStringFormatException, ErrorCompletingRequestException, InterruptedException, ObjectDoesNotExistException{

		final ProductList productList = new ProductList(as400); // filters set here are not applied to the list queried below
		productList.setProductFilter("*INSTLD");
		productList.setProductOption("*BASE");

		try{
			for(Product prod : new ProductList(as400).getProducts()){

				String product = prod.getProductID().toUpperCase();

				// The scan takes the first product whose ID ends in SS1 and strips that suffix, so
				// 5770SS1 gives 5770.
				if(product.endsWith("SS1"))
					return product.replaceFirst("SS1$", "");
			}
		}catch(AS400SecurityException e){
			throw new AcsAS400SecurityException(e, as400.getUserId(), as400.getSystemName());
		}

		// If no SS1 product is found, the prefix falls back to 5770.
		return "5770";
	}


	// Maps known VRM prefixes to product ID prefixes; null if the VRM is not known
	private static String getPidPrefixFromVrmOrNull(String vrm) throws AS400Exception, AcsStringFormatException, AS400SecurityException, IOException, ErrorCompletingRequestException, InterruptedException, ObjectDoesNotExistException{

		String PIDPrefix = null;

		// Matching is by prefix, so V7R3M0 and V7R5M0 both map to 5770, while V6R1M0 maps to 5761
		// and V5R3M0 gives null.
		if(vrm.toUpperCase(LOC_US).startsWith("V6R1"))
			PIDPrefix = "5761";
		else if(vrm.toUpperCase(LOC_US).startsWith("V5R4"))
			PIDPrefix = "5722";
		else if(vrm.toUpperCase(LOC_US).startsWith("V7"))
			PIDPrefix = "5770";

		return PIDPrefix;
	}

	public boolean isProductInstalled(Component parent, AcsSystemConfig config, String productId, String release) throws AcsException{

		return isProductInstalled(parent, config.getAS400Connection(parent), productId, release);
	}

	public boolean isProductInstalled(Component parent, AS400 as400, String productId, String release) throws AcsException{

		try{

			String VRM = getVRM(as400);

			String PIDPrefix = getPidPrefixFromVrmOrNull(VRM);

			if(null == PIDPrefix)
				PIDPrefix = getPIDPrefixTheHardWay(as400);

			// For example, prefix 5770 and productId SS1 check 5770SS1 at the given release.
			String fullId = PIDPrefix + productId;

			return new Product(as400, fullId, release).isInstalled();

		}catch(AS400SecurityException e){

			throw new AcsAS400SecurityException(e, as400.getUserId(), as400.getSystemName());

		}catch(Exception e){

			// Any other failure, including IOException and InterruptedException from the system
			// calls, is converted to an AcsException.
			throw AcsException.getFromException(e);

		}finally{

			// Runs on success and failure alike, so the caller's connection is left disconnected
			// after every call.
			if(null != as400){
				as400.disconnectAllServices();
			}
		}
	}
}
